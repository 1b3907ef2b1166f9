/*
 * A paged box-cabinet list request, with page and per_page as ints, paired with a view that
 * receives a list or a no-argument failure call.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.BoxCabinetBean;

import java.util.List;

public class BoxCabinetContract {
    public interface IView extends IBaseView{
        void setBoxCabinetData(List<BoxCabinetBean> data);

        void getDataFail();
    }

    public interface IPresenter extends IBasePresenter{
        void getBoxCabinetData(int page, int per_page);
    }
}
