/*
 * Drives a WeChat app payment and then confirms it with the server. A caller sets payOrderId and
 * payListener on the shared instance, then passes the order JSON to doWechatPay, which hands a
 * PayReq to the WeChat SDK. The SDK's answer comes back through WXPayEntryActivity into
 * onWechatPayResult or onWechatPayFail. A zero result code starts a short polling loop, and its
 * server replies report success or failure to the listener.
 */
package com.garratix.manghe.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonSyntaxException
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garratix.manghe.R
import com.garratix.manghe.api.BaseObserver
import com.garratix.manghe.api.RetrofitHandler
import com.garratix.manghe.listener.OnAlipayListener
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.base.RxTransformerHelper
import com.garratix.service.dto.WeChatBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WechatPayUtil private constructor() {

    /**
     * Read with !! while polling, so it must be set before a zero result code arrives.
     */
    var payOrderId: String? = null
    var payListener: OnAlipayListener? = null
    /**
     * Holds the polling subscription so a reply handler can cancel the remaining ticks once the
     * outcome is known.
     */
    var disposable : Disposable? = null

    companion object {
        /**
         * One shared instance lets the callback activity reach the same listener and order id that
         * the caller set.
         */
        val instance: WechatPayUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WechatPayUtil()
        }
    }

    fun doWechatPay(orderInfo: String) {
        try {
            val iwxapi = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), "YOUR_WECHAT_APP_ID")
            // Only malformed JSON is caught below, and each parsed field is copied one-to-one into
            // the SDK request.
            val bean = GsonUtils.fromJson(orderInfo, WeChatBean::class.java)
            val req = PayReq()
            req.appId = bean.appid
            req.partnerId = bean.partnerid
            req.prepayId = bean.prepayid
            req.nonceStr = bean.noncestr
            req.timeStamp = bean.timestamp
            req.packageValue = bean.packageValue
            req.sign = bean.sign
            req.extData = "app data" // optional
            iwxapi.sendReq(req)

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
        }
    }

    /**
     * 处理微信支付回调
     */
    fun onWechatPayResult(errCode: Int?) {
        // A null code makes no listener call at all. A code of 0 starts server confirmation, -2 is
        // reported as a cancel, and every other code is reported as a failure.
        errCode?.apply {
            when (this) {
                0 -> {
//                    微信侧交易成功
                    checkPayResult()
                }
                -2 -> payListener?.onPayFail(StringUtils.getString(R.string.string_pay_cancel))
                -1 -> payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
                else -> payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
            }
        }
    }

    /**
     * 处理微信支付回调
     */
    fun onWechatPayFail() {
        payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
    }

    // Asks the server for the order status four times, one second apart
    private fun checkPayResult() {
        // Emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s on the main thread. Each value starts one
        // request and is passed to it as its count.
        disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                requestPayResult(it)
            }
            .doOnComplete {
            }.subscribe()
    }

    private fun requestPayResult(count: Long) {
        val map: MutableMap<String?, String?> = HashMap()
        map["orderId"] = payOrderId!!
        val requestBody = HttpUtil.getRequestBody(map)
        RetrofitHandler.getInstance().getAPIService().checkPayResult(requestBody)
            .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity())).subscribe(object :
                BaseObserver<Boolean?>(ActivityUtils.getTopActivity(), false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Boolean?>?) {
                    if (null != tBaseEntity && tBaseEntity.data == true) {
                        disposable?.dispose()
                        payListener?.onPaySuccess()
                    } else {
                        // Only the reply to the last request (count 3) turns a negative answer
                        // into a failure. Earlier negative answers wait for the later ticks.
                        if (count==3L){
                            disposable?.dispose()
                            payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
                        }
                    }
                }

                override fun onFailure(code: Int, errorMessage: String) {
                    // Request errors follow the same rule and are ignored until the fourth
                    // request.
                    if (count==3L) {
                        disposable?.dispose()
                        payListener?.onPayFail(StringUtils.getString(R.string.string_pay_fail))
                    }
                }
            })
    }
}
