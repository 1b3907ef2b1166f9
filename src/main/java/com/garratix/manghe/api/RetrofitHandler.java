/*
 * Holds a process-wide Retrofit client and the ObservableAPI proxy built from it. The base URL
 * comes from the manghe.api.url system property with a built-in default; getInstance rebuilds
 * Retrofit whenever that property no longer matches the URL last used, while the OkHttpClient with
 * its interceptors and disk cache is created once and shared by every rebuild. Because the fields
 * are static, getAPIService returns whichever proxy was built last.
 */
package com.garratix.manghe.api;

import com.garratix.service.HttpConfig;
import com.garratix.service.ObservableAPI;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 操作类
 */
public class RetrofitHandler {
    private static Retrofit mRetrofit;
    private static ObservableAPI mObservableAPI;
    private static OkHttpClient mOkHttpClient;

    private static RetrofitHandler mRetrofitHandler;
    /**
     * Base URL of the last build, compared with the system property on each getInstance call.
     */
    private static String mBaseUrl=System.getProperty("manghe.api.url", "http://203.0.113.10:8080");
    private RetrofitHandler() {
        mBaseUrl=System.getProperty("manghe.api.url", "http://203.0.113.10:8080");
        initRetrofit(mBaseUrl);
    }

    private RetrofitHandler(String baseUrl) {
        mBaseUrl = baseUrl;
        initRetrofit(mBaseUrl);
    }

    public static RetrofitHandler getInstance() {
        synchronized (RetrofitHandler.class) {
            // A changed property builds a new handler that stores the new URL, so the next call
            // matches and reuses it: switching servers rebuilds once.
            if(!mBaseUrl.equals(System.getProperty("manghe.api.url", "http://203.0.113.10:8080"))){
                synchronized (RetrofitHandler.class) {
                    mRetrofitHandler = new RetrofitHandler();
                }
            }else if (mRetrofitHandler == null) {
                synchronized (RetrofitHandler.class) {
                    if (mRetrofitHandler == null) {
                        mRetrofitHandler = new RetrofitHandler();

                    }
                }
            }
            return mRetrofitHandler;
        }
    }

    /**
     * Always rebuilds for the given URL; a later no-argument getInstance rebuilds again if that
     * URL differs from the property.
     */
    public static RetrofitHandler getInstance(String baseUrl) {
        synchronized (RetrofitHandler.class) {
            synchronized (RetrofitHandler.class) {
                mRetrofitHandler = new RetrofitHandler(baseUrl);
            }
            return mRetrofitHandler;
        }
    }

    private void initRetrofit(String baseUrl) {
        // The client is created first so the builder below receives a non-null client.
        initOkHttpClient();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();

        mObservableAPI = mRetrofit.create(ObservableAPI.class);
    }

    private static void initOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (RetrofitHandler.class) {
                if (mOkHttpClient == null) {
                    File cacheFile = new File(HttpConfig.DIR_CACHE_FILE, "HttpCache");//缓存目录
                    // Size is in bytes.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);//100M缓存
                    // 构建OkHttpClient
                    mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(InterceptorHelper.getHeaderInterceptor())
                            .addInterceptor(InterceptorHelper.getLogInterceptor(false))
                            .addInterceptor(InterceptorHelper.getCacheInterceptor())
                            .addInterceptor(InterceptorHelper.getRetryInterceptor())
                            .cache(cache)
                            .build();
                }
            }
        }
    }

    public ObservableAPI getAPIService() {
        return mObservableAPI;
    }
}
