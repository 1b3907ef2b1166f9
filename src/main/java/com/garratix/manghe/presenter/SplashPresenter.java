/*
 * Connects the splash view to BasePresenter. getSplashData has an empty body, so calling it sends
 * no request and leaves the view unchanged.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.SplashContract;

public class SplashPresenter extends BasePresenter<SplashContract.IView> implements SplashContract.IPresenter {

    public SplashPresenter(SplashContract.IView iView, Context context) {
        super(iView, context);
    }

    @Override
    public void getSplashData() {
    }

}
