/*
 * Looks up boxes by a long goods id; the view receives them as a list of BoxBean through
 * setBoxData.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.BoxBean;

import java.util.List;

public class GoodsDetailContract {
    public interface IView extends IBaseView {

        void setBoxData(List<BoxBean> data);
    }

    public interface IPresenter extends IBasePresenter{
        void getBoxDataByGoodsId(long goodsId);
    }
}
