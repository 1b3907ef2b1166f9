/*
 * Pairs an address add and edit presenter with a view told only of success or failure, with no
 * data; both presenter calls take a whole AddressBean.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.AddressBean;

public class AddressOperateContract {
    public interface IView extends IBaseView {

        void success();

        void failure();

    }

    public interface IPresenter extends IBasePresenter{
        void addAddress(AddressBean addressBean);
        void editAddress(AddressBean addressBean);
    }
}
