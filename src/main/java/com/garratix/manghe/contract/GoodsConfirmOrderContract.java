/*
 * Goods purchase contract: prepayGoods takes a long goods id and an int multiple, payGoods takes a
 * PayGoodsBean, and the view has setters for the resulting PrepayBean and PayResultBean.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.PayGoodsBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

public class GoodsConfirmOrderContract {
    public interface IView extends IBaseView {

        void setPrepayBean(PrepayBean prepayBean);

        void setPayBoxResultData(PayResultBean payResultBean);
    }

    public interface IPresenter extends IBasePresenter {
        void prepayGoods(long goodsId, int multiple);
        void payGoods(PayGoodsBean payGoodsBean);
    }
}
