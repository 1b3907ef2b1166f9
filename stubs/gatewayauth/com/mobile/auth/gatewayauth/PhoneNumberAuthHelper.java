/*
 * Stand-in for the phone-number one-tap sign-in SDK (com.mobile.auth.gatewayauth), which the
 * registry does not serve. Here: the calls OnePassUtil makes. No carrier gateway exists in this
 * build, so no carrier is identified and the one-tap environment is reported unavailable:
 * checkEnvAvailable answers onTokenFailed with code 600009, and OnePassUtil falls back to SMS
 * login. No sign-in page is ever shown. Results are posted to the main thread, after the call
 * returns, as the SDK answers asynchronously.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    /** Result code: the carrier cannot be identified. */
    private static final String CODE_NO_CARRIER = "600009";

    /** Result code: no login token could be obtained. */
    private static final String CODE_GET_TOKEN_FAILED = "600011";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener mTokenListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        mTokenListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(listener);
        } else {
            sInstance.mTokenListener = listener;
        }
        return sInstance;
    }

    /** The secret is checked by the carrier gateway, which does not exist here. */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        mTokenListener = listener;
    }

    /** No page can be preloaded without a carrier: always fails. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        String ret = result(CODE_NO_CARRIER, "无法判断运营商");
        mMainHandler.post(() -> listener.onTokenFailed(getCurrentCarrierName(), ret));
    }

    /** Reports the one-tap environment unavailable (code 600009) to the token listener. */
    public void checkEnvAvailable(int type) {
        failToken(CODE_NO_CARRIER, "无法判断运营商");
    }

    /** No token can be had without a carrier gateway. */
    public void getLoginToken(Context context, int timeout) {
        failToken(CODE_GET_TOKEN_FAILED, "获取Token失败");
    }

    /** No carrier is identified: empty name. */
    public String getCurrentCarrierName() {
        return "";
    }

    /** The sign-in page is never shown, so it has nothing to configure. */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /** The sign-in page is never shown: nothing to close. */
    public void quitLoginPage() {
    }

    /** The sign-in page is never shown: no loading state to hide. */
    public void hideLoginLoading() {
    }

    private void failToken(String code, String msg) {
        TokenResultListener listener = mTokenListener;
        if (listener != null) {
            String ret = result(code, msg);
            mMainHandler.post(() -> listener.onTokenFailed(ret));
        }
    }

    private static String result(String code, String msg) {
        return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"}";
    }
}
