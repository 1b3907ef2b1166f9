/*
 * Base popup that sets its content from a layout id and gets its presenter in the constructor,
 * then builds the view binding and calls initView once the library reports the content view
 * created. Showing registers the popup with PopupWindowManage and dismissing removes it.
 */
package com.garratix.manghe.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garratix.manghe.util.PopupWindowManage;

import razerdp.basepopup.BasePopupWindow;

public abstract class MyBasePopupWindow<VB extends ViewBinding, T extends IBasePresenter> extends BasePopupWindow {

    protected VB mBinding;
    protected T mPresenter;


    public MyBasePopupWindow(Context context) {
        super(context);
        setContentView(getLayoutViewId());
        // Called from the constructor, so subclass fields with initializers are not yet set when
        // getPresenter runs.
        mPresenter = getPresenter();
    }

    protected abstract T getPresenter();

    protected abstract int getLayoutViewId();

    protected abstract void initView();

    protected abstract VB initViewBinding(View view);


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = initViewBinding(contentView);
        initView();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        PopupWindowManage.INSTANCE.removePopup(this);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        PopupWindowManage.INSTANCE.addShowPoup(this);
    }
}
