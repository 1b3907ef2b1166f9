/*
 * Base RxJava observer for API calls whose payload is wrapped in BaseResponseEntity. Subscribing
 * shows a loading dialog; a next or error event closes it and then routes the result: success
 * codes go through the notice hook to onSuccess, token-failure and jump-login codes log out and
 * open the login screen, and other codes or network errors go to onFailure. Subclasses supply only
 * onSuccess and onFailure.
 */
package com.garratix.manghe.api;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.garratix.manghe.MyApplication;
import com.garratix.manghe.R;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.NoticeHandle;
import com.garratix.service.HttpCode;
import com.garratix.service.base.BaseResponseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseResponseEntity<T>> {

    /**
     * Context for building the dialog; replaced by the top activity when null or finishing.
     */
    protected Context mContext;

    private QMUITipDialog mDialog;

    private String dialogText;
    /**
     * True by default; only the boolean constructor can turn the loading dialog off.
     */
    private boolean isShowDialog = true;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    public BaseObserver(Context context, String text) {
        this.dialogText = text;
        this.mContext = context;
    }

    public BaseObserver(Context context, boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        this.mContext = context;
    }


    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseResponseEntity<T> baseResponseEntity) {
        // The dialog closes before any branch runs, so it disappears even when onSuccess throws or
        // the user is sent to login.
        onRequestEnd();

        if (baseResponseEntity.getCode() == HttpCode.SUCCESS_CODE) {
            // Exceptions from the notice handler or onSuccess are caught and printed here, so they
            // neither reach onError nor trigger onFailure.
            try {
                NoticeHandle.INSTANCE.doNotice(baseResponseEntity);
                onSuccess(baseResponseEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (baseResponseEntity.getCode() == HttpCode.TOKEN_FAIL_CODE || baseResponseEntity.getCode() == HttpCode.JUMPLOGIN_CODE) {
            // Token failure clears login state and opens the login page; onFailure is not called
            // for these codes.
            LoginUtil.getInstance().loginOut();
            JumpUtil.jumLogin();
        } else {
            onFailure(baseResponseEntity.getCode(), baseResponseEntity.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        String networkError = MyApplication.getContext().getResources().getString(R.string.network_error);
        String timeoutError = MyApplication.getContext().getResources().getString(R.string.timeout_error);
        try {
            // Connection, timeout, network and unknown-host failures all report the timeout
            // message under NETWORKERROR_CODE.
            if ((e instanceof ConnectException) ||
                    (e instanceof TimeoutException) ||
                    (e instanceof NetworkErrorException) ||
                    (e instanceof UnknownHostException)) {
                onFailure(HttpCode.NETWORKERROR_CODE, timeoutError);
            } else if (e.getMessage() == null || !e.getMessage().contains(String.valueOf(HttpCode.TOKEN_FAIL_CODE))) {
                onFailure(HttpCode.NETWORKERROR_CODE, networkError);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }


    /**
     * 请求开始的时候
     */
    protected void onRequestStart() {

        showProgressDialog();
    }

    /**
     * 请求结束的时候
     */
    protected void onRequestEnd() {
        closeProgressDialog();
    }

    /**
     * 返回成功的时候
     *

     * @param baseResponseEntity
     */
    protected abstract void onSuccess(BaseResponseEntity<T> baseResponseEntity);

    /**
     * 返回失败的时候
     *

     */
    protected abstract void onFailure(int code, String message);


    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        // When no usable activity is held, the top activity takes its place and is kept for later
        // dialogs.
        if (mContext == null || (((Activity)mContext).isFinishing())) {
            mContext = ActivityUtils.getTopActivity();
        }
        if (isShowDialog) {
            // A new dialog is built per request; the tip falls back to loading_text when
            // dialogText is null or empty.
            mDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(StringUtils.isEmpty(dialogText) ? mContext.getString(R.string.loading_text) : dialogText)
                    .create();
            mDialog.show();
        }

    }

    /**
     * 关闭加载框
     */
    public void closeProgressDialog() {
        // Nulling the field makes a second close a no-op.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
