/*
 * Supplies the OkHttp interceptors for the API client: one adds auth and device headers, one logs
 * through HttpLogger, one forces cache-only reads when offline, and one parses each response body
 * and reports non-success codes to an error-log endpoint. The reporting step calls the API
 * synchronously through RetrofitHandler, so that upload runs through these same interceptors, and
 * reporting is skipped when the failing request is itself the log upload.
 */
package com.garratix.manghe.api;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.service.HttpCode;
import com.garratix.service.HttpLogger;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.dto.ErrorLogBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;

/**
 * Interceptor 帮助类
 */
public class InterceptorHelper {
    public static String TAG = "Interceptor";
    /**
     * 获取日志拦截器
     *
     * @return HttpLoggingInterceptor
     */
    public static HttpLoggingInterceptor getLogInterceptor(boolean isDebug) {
        // BODY logs headers and bodies of requests and responses; NONE keeps the interceptor in
        // the chain but logs nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        if (isDebug) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        return loggingInterceptor;
    }


    /**
     * 获取缓存拦截器
     *
     * @return Interceptor
     */
    public static Interceptor getCacheInterceptor() {
        return chain -> {
            Request request = chain.request();
            // Online requests pass unchanged; offline ones may be served only from cache, stale
            // entries accepted up to the given age, and OkHttp answers 504 when nothing is cached.
            if (!NetworkUtils.isConnected()) {
                CacheControl cacheControl = new CacheControl.Builder().onlyIfCached().maxStale(40320, TimeUnit.SECONDS).build();
                request = request.newBuilder().cacheControl(cacheControl).build();
            }
            return chain.proceed(request);
        };
    }


    /**
     * 获取重试拦截器
     *

     * @return Interceptor
     */
    public static Interceptor getRetryInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The request is sent once; the interceptor only inspects the result.
            Response response = chain.proceed(request);
            try {
                BufferedSource source = response.body().source();
                // Buffering the whole body and reading a clone leaves the original bytes
                // unconsumed, so the caller can still parse the response.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();
                String responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"));
                // A body that fails to parse throws, is caught and printed below, and the response
                // is returned untouched.
                int errorCode = GsonUtils.fromJson(responseBodyString, BaseResponseEntity.class).getCode();
                if (errorCode != HttpCode.SUCCESS_CODE) {

                    Log.d(TAG, "LogInterceptor---------: 上传错误日志" + request.url());
                    // Without this check a failing log upload would report itself, again on each
                    // failure.
                    if (request.url().url().toString().contains("/user/behavior/reportErrorLog")) {
                        return response;
                    }
                    reportErrorLog(errorCode,responseBodyString, request);

                }
                } catch(Exception e){
                    e.printStackTrace();
                }
                return response;

        };
    }

    /**
     * 上报错误日志
     *
     * @param errorCode
     * @param request
     */
    private static void reportErrorLog(int errorCode,String errorMessage, Request request) {
        // Records the error code, the request's string form and the raw response body.
        ErrorLogBean errorLog = new ErrorLogBean(errorCode, request.toString(), errorMessage);
        // Blocking call on the current OkHttp thread; the original response waits until the upload
        // finishes or fails.
        Call<BaseResponseEntity<Boolean>> call = RetrofitHandler.getInstance().getAPIService().reportErrorLog(HttpUtil.getRequestBody(errorLog));
        try {
            BaseResponseEntity<Boolean> body = call.execute().body();
            // Null or false data is treated as not reported and only skips the success log.
            if(body.getData()!=null&&body.getData()) {
                Log.d(TAG, "LogInterceptor---------: 上传错误日志成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取Headers拦截器
     *
     * @return Interceptor
     */
    public static Interceptor getHeaderInterceptor() {
        // The token is read on every request, so a new login applies without rebuilding the
        // client.
        return chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + LoginUtil.getInstance().getAccessToken())
                .addHeader("platform", "android")
                .addHeader("device_id", DeviceUtils.getUniqueDeviceId())
                .addHeader("version_code", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("channel_code", CommonUtil.INSTANCE.getChannelCode())
                .build());
    }


}
