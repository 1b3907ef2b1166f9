/*
 * Holds the view and context a presenter works with, set once in the constructor for subclasses to
 * use.
 */
package com.garratix.manghe.base;

import android.content.Context;

/**
 * 描述：所有presenter的基类，持有view和context
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected V mView;
    protected Context mContext;

    public BasePresenter(V view, Context context) {
        this.mView = view;
        this.mContext = context;
    }
}
