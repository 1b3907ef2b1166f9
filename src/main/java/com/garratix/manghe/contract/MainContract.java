/*
 * A parameterless unopened-box request whose data reaches the view as a String-to-String map whose
 * keys this contract does not fix.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;

import java.util.Map;

public class MainContract {

    public interface IView extends IBaseView {
        void setUnOpenBoxData(Map<String, String> data);

    }

    public interface IPresenter extends IBasePresenter {
        void getUnOpenBoxData();
    }
}
