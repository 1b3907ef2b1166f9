/*
 * Kind list and paged goods list requests, each with its own list setter on the view.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class MallContract {
    public interface IView extends IBaseView {

        void setKindData(List<KindBean> data);

        void setGoodsData(List<GoodsBean> data);
    }

    public interface IPresenter extends IBasePresenter {
        void getKindData();

        /**
         * pageSize comes before pageNo and both are Integer, so swapping them still compiles; the
         * boxed types also let null through.
         */
        void getGoodsData(long kindId, String orderColumn, String ascOrDesc, Integer pageSize, Integer pageNo);

    }
}
