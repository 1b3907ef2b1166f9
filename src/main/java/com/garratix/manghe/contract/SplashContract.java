/*
 * A parameterless splash request whose view callback, setSplashData, carries no data.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;

public class SplashContract {
    public interface IView extends IBaseView{
        void setSplashData();
    }

    public interface IPresenter extends IBasePresenter{
        void getSplashData();
    }
}
