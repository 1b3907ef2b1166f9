/*
 * Serialises any object to JSON with Gson and wraps it as a UTF-8 application/json request body.
 * Input that ObjectUtils.isEmpty judges empty gives null instead.
 */
package com.garratix.manghe.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {

    public static RequestBody getRequestBody(Object object) {
        if (ObjectUtils.isEmpty(object)) {
            return null;
        }
        return RequestBody.create(GsonUtils.toJson(object), MediaType.parse("application/json; charset=utf-8"));
    }
}
