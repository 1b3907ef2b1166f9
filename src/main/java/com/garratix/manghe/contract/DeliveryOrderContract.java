/*
 * Address fetch, logistics prepay for a list of cabinet ids and freight payment, each with a view
 * setter for its AddressBean, PrepayBean or PayResultBean.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.AddressBean;
import com.garratix.service.dto.PayFreightBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.util.List;

public class DeliveryOrderContract {
    public interface IView extends IBaseView {

        void setAddressData(AddressBean data);

        void setPrepayData(PrepayBean data);


        void setPayResultBean(PayResultBean payResultBean);

    }

    public interface IPresenter extends IBasePresenter{
        void getAddressData();

        /**
         * Ids come as a List of boxed Long; the signature itself allows an empty list or null
         * entries.
         */
        void prepayLogistics(List<Long> cabinetIds);

        void payFreight(PayFreightBean payFreightBean);

    }
}
