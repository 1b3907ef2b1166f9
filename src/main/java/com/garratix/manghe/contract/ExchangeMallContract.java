/*
 * A single parameterless request for the kind list, answered through setKindList with a list of
 * KindBean.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class ExchangeMallContract {
    public interface IView extends IBaseView {

        void setKindList(List<KindBean> data);

    }

    public interface IPresenter extends IBasePresenter {
        void getKindList();
    }
}
