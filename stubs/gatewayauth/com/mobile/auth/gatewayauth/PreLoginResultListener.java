/*
 * Stand-in for the one-tap sign-in SDK's PreLoginResultListener: the result of preloading the
 * sign-in page (PhoneNumberAuthHelper.accelerateLoginPage). OnePassUtil ignores it.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
