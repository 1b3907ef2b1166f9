/*
 * The presenter has two calls, each with its own view outcomes: getBuyBoxData with a long box id
 * and an int multiple leads to a PrepayBean or a failure message, and payBox with a PayBoxBean
 * leads to a PayResultBean or a bare payFail.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.PayBoxBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

public class BuyBoxContract {
    public interface IView extends IBaseView{
        void setBuyBoxData(PrepayBean prepayBean);

        void prepayFail(String msg);

        void setPayBoxResultData(PayResultBean payResultBean);

        void payFail();

    }

    public interface IPresenter extends IBasePresenter{
        void getBuyBoxData(long boxId, int multiple);

        void payBox(PayBoxBean payBoxBean);
    }
}
