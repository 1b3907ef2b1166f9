/*
 * Three presenter calls keyed by one long order id: open one box, open all, and fetch multiples.
 * The view receives one GoodsBean, a GoodsBean list, or a String-to-String map.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.GoodsBean;

import java.util.List;
import java.util.Map;

public class OpenBoxPopContract {
    public interface IView extends IBaseView {
        void setAllGoodsBean(List<GoodsBean> data);

        void setGoodsBean(GoodsBean data);

        void setBoxMultiple(Map<String, String> data);
    }

    public interface IPresenter extends IBasePresenter {
        void openBox(long orderId);

        void openAllBox(long orderId);
        void getBoxMultiple(long orderId);

    }
}
