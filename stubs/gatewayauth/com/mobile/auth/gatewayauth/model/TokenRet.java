/*
 * Stand-in for the one-tap sign-in SDK's TokenRet: the JSON result passed to
 * TokenResultListener, as OnePassUtil reads it with Gson (result code and login token).
 */
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
