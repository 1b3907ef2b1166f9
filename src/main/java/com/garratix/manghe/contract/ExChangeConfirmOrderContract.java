/*
 * Barter prepay and payment calls on the presenter are paired with view setters for a PrepayBean
 * and a PayResultBean; neither interface here declares a failure method of its own.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.PayBarterBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

public class ExChangeConfirmOrderContract {
    public interface IView extends IBaseView {
        void setPrepayData(PrepayBean data);

        void setPayBoxResultData(PayResultBean payResultBean);

    }

    public interface IPresenter extends IBasePresenter{
        /**
         * Both arguments are long, so swapping barterGoodsId and cabinetId still compiles. Keep
         * this order.
         */
        void prepayBarter(long barterGoodsId, long cabinetId);
        /**
         * Takes a single bean rather than the two ids that prepayBarter takes.
         */
        void payBarter(PayBarterBean payBarterBean);
    }
}
