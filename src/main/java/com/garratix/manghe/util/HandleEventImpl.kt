/*
 * Carries out event actions requested through HandleEventInterface by calling backend endpoints.
 * Each request uses the current top activity as context, runs through the IO-to-main transformer
 * and is observed by a BaseObserver created with false. generalHttp can toast the reply's message;
 * the other callbacks are empty, so those calls only reach the server and give nothing back to
 * callers.
 */
package com.garratix.manghe.util

import com.blankj.utilcode.util.ActivityUtils
import com.garratix.manghe.api.BaseObserver
import com.garratix.manghe.api.RetrofitHandler
import com.garratix.manghe.listener.HandleEventInterface
import com.garratix.manghe.store.ApiVersionConfigUtil
import com.garratix.service.ObservableAPI
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.base.RxTransformerHelper

import okhttp3.RequestBody

class HandleEventImpl : HandleEventInterface {
    /**
     * 获取最新的版本文档信息
     */
    override fun getVersionDoc() {
        // The work is handed to the shared ApiVersionConfigUtil instance.
        ApiVersionConfigUtil.getInstance().getVersionConfig()
    }

    /**
     * 过期优惠券提醒
     */
    override fun couponListAboutTo() {
        // The activity on top at call time becomes the context, so the request is tied to
        // whichever screen is in front rather than to a screen the caller passes in.
        val context = ActivityUtils.getTopActivity()
        RetrofitHandler.getInstance().apiService.couponListAboutTo()
            .compose(RxTransformerHelper.observableIO2Main(context))
            .subscribe(object : BaseObserver<Any>(context, false) {

                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {

                }

                override fun onFailure(code: Int, errorMessage: String?) {

                }

            })
    }

    /**
     * 有要提醒的优惠券
     */
    override fun couponListAlert() {
        val context = ActivityUtils.getTopActivity()
        RetrofitHandler.getInstance().apiService.couponListAlert()
            .compose(RxTransformerHelper.observableIO2Main(context))
            .subscribe(object :BaseObserver<Any>(context, false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                    
                }

                override fun onFailure(code: Int, errorMessage: String?) {
                    
                }

            })
    }

    /**
     * 检查活动是否该显示
     */
    override fun checkActivity(activityCode: String) {
        val context = ActivityUtils.getTopActivity()
        RetrofitHandler.getInstance().apiService.checkActivity(activityCode)
            .compose(RxTransformerHelper.observableIO2Main(context))
            .subscribe(object :BaseObserver<Any>(context, false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                    
                }

                override fun onFailure(code: Int, errorMessage: String?) {
                    
                }

            })
    }

    /**
     * 一般的请求
     */
    override fun generalHttp(url: String, method: String, param: String?, isShowMessage: Boolean) {
        // A null param means no body; otherwise HttpUtil turns the string into a RequestBody.
        val value: RequestBody? = if (param != null) HttpUtil.getRequestBody(param) else null
        val context = ActivityUtils.getTopActivity()
        val observableAPI: ObservableAPI = RetrofitHandler.getInstance().apiService
        // Only the exact lowercase "get" sends a GET. Any other value, such as "GET" or "post",
        // goes to POST, with the body when param was given and without one when it was null.
        val observable = when (method) {
            "get" -> observableAPI.generalHttpGet(url)
            else -> if (value == null) observableAPI.generalHttpPost(url) else observableAPI.generalHttpPost(
                url,
                value
            )
        }
        observable.compose(RxTransformerHelper.observableIO2Main(context))
            .subscribe(object : BaseObserver<Any>(context, false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                    // A toast appears only when the caller asked for it and the reply carries a
                    // non-empty msg. Failures show nothing here.
                    if (isShowMessage) {
                        tBaseEntity.msg?.let {
                            if(it.isNotEmpty()) {
                                ToastUtil.showToast(tBaseEntity.msg)
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, errorMessage: String?) {

                }

            })
    }
}
