/*
 * One parameterless presenter request, getLookOpenBoxData, whose result reaches the view as a list
 * of LookOpenBoxBean through setLookOpenBoxData.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.List;

public class LookOpenBoxContract {
    public interface IView extends IBaseView {

        void setLookOpenBoxData(List<LookOpenBoxBean> lookOpenBoxBean);
    }

    public interface IPresenter extends IBasePresenter {
        void getLookOpenBoxData();
    }
}
