/*
 * Two presenter requests keyed by the same long box id, one for the box and one for its records,
 * each with its own view setter; records arrive as a GoodsBean list.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

public class BoxDetailContract {

    public interface IView extends IBaseView {
        void setBoxData(BoxBean boxBean);

        void setBoxRecordData(List<GoodsBean> boxRecordBeans);
    }

    public interface IPresenter extends IBasePresenter {
        void getBoxData(long boxId);

        void getBoxRecordByBoxId(long boxId);
    }
}
