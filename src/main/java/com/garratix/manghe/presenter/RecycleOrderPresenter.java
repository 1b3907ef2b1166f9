/*
 * Wires a generic recycler-list view to a presenter through BasePresenter. getData takes page and
 * rows but sends no request and calls nothing on the view.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;

public class RecycleOrderPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

    public RecycleOrderPresenter(BaseRecyclerViewContracat.IView iView, Context context) {
        super(iView, context);
    }

    @Override
    public void getData(int page, int rows) {

    }
}
