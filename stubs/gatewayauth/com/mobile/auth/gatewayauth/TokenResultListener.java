/*
 * Stand-in for the one-tap sign-in SDK's TokenResultListener (com.mobile.auth.gatewayauth):
 * OnePassUtil's listener for environment checks and login tokens. Each call carries a JSON
 * result {"code": ..., "msg": ...} that OnePassUtil parses into TokenRet.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
