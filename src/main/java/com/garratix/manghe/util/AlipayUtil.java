/*
 * Runs an Alipay app payment and reports the outcome to an OnAlipayListener through one shared
 * instance. doAlipay calls the SDK on a new thread and posts the result map to a main-looper
 * handler. For status 9000 the handler parses the returned JSON and starts a server check; every
 * other status becomes a listener failure. The check polls the backend up to four times, a second
 * apart, using the order id and the parsed trade fields. A true answer stops polling and reports
 * success, while a false answer or failed request on the last tick reports failure. The listener
 * and order id live on the singleton, so set them before each doAlipay.
 */
package com.garratix.manghe.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.listener.OnAlipayListener;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.AlipayResult;
import com.garratix.service.dto.PayResultDto;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 支付宝
 */
public class AlipayUtil {

    private OnAlipayListener payListener;// 支付监听
    private String payOrderId;// 支付的订单id
    /**
     * Written by the handler on status 9000 and read by every poll, so a later payment replaces
     * it.
     */
    private PayResultDto mPayResultDto;// 支付返回结果

    /**
     * The setters return the single instance so calls chain, for example
     * getInstance().setPayListener(l).setPayOrderId(id).doAlipay(info).
     */
    public AlipayUtil setPayListener(OnAlipayListener payListener) {
        this.payListener = payListener;
        return alipayUtil;
    }

    public AlipayUtil setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
        return alipayUtil;
    }

    private static AlipayUtil alipayUtil;

    /**
     * The first call creates the instance under the class lock. Every later call returns the same
     * object.
     */
    public static AlipayUtil getInstance() {
        synchronized (AlipayUtil.class) {
            if (alipayUtil == null) {
                synchronized (AlipayUtil.class) {
                    if (alipayUtil == null) {
                        alipayUtil = new AlipayUtil();
                    }
                }
            }
            return alipayUtil;
        }
    }

    private AlipayUtil() {
    }

    /**
     * Tags the handler message that carries the SDK result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝
     *
     * @param orderInfo
     */
    public void doAlipay(String orderInfo) {
        // The SDK is given the current top activity. Its result map goes to the main-looper
        // handler, so result handling and listener calls run on the main thread.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // 订单支付结果
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    int status = Integer.parseInt(resultStatus);
                    // The status string is parsed as an int, so a non-numeric status throws here
                    // on the main thread.
                    switch (status) {
                        // 判断resultStatus 为9000则代表支付成功
                        case 9000:
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            mPayResultDto = GsonUtils.fromJson(payResult.getResult(), PayResultDto.class);
                            // Status 9000 does not report success by itself. The listener hears
                            // only after the server check.
                            checkPayResult();
                            break;
                        // 6002 maps to the network-error message and 6001 to the cancel message.
                        // Every other code gets the generic failure message.
                        case 6002:
                            if (payListener != null) {
                                payListener.onPayFail(StringUtils.getString(R.string.network_error));
                            }
                            break;
                        case 6001:
                            if (payListener != null) {
                                payListener.onPayFail(StringUtils.getString(R.string.string_pay_cancel));
                            }
                            break;
                        default:
                            if (payListener != null) {
                                payListener.onPayFail(StringUtils.getString(R.string.string_pay_fail));
                            }
                            // 其他异常错误
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // rx请求
    private static Disposable disposable;

    /**
     * 支付成功后检查四次，每秒执行一次
     */
    private void checkPayResult() {
        // Emits ticks 0 to 3 at 0, 1, 2 and 3 seconds, and each tick sends its own request. The
        // disposable is kept statically so a response can stop the remaining ticks.
        disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::requestPayResult).doOnComplete(() -> {
        }).subscribe();
    }

    /**
     * 请求服务器 验证是否支付成功
     *
     * @param aLong
     */
    private void requestPayResult(Long aLong) {
        // Without a parsed trade response every tick returns here, and the listener is never
        // called.
        if (ObjectUtils.isEmpty(mPayResultDto) || ObjectUtils.isEmpty(mPayResultDto.getAlipay_trade_app_pay_response())) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("totalAmount", mPayResultDto.getAlipay_trade_app_pay_response().getTotal_amount());
        params.put("orderId", payOrderId);
        params.put("outTradeNo", mPayResultDto.getAlipay_trade_app_pay_response().getOut_trade_no());
        params.put("tradeNo", mPayResultDto.getAlipay_trade_app_pay_response().getTrade_no());
        RequestBody body = HttpUtil.getRequestBody(params);
        RetrofitHandler.getInstance().getAPIService().checkPayResult(body)
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<Boolean>(ActivityUtils.getTopActivity(), false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Boolean> baseResponseEntity) {
                        // A null data field counts as not yet paid.
                        if (baseResponseEntity.getData() != null && baseResponseEntity.getData()) {
                            if (disposable != null) {
                                // Disposing cancels ticks not yet emitted, so no further requests
                                // are sent after success.
                                disposable.dispose();
                            }

                            if (payListener != null) {
                                payListener.onPaySuccess();
                            }
                        } else {
                            // Only the fourth tick, number 3, gives up. A false answer on ticks 0
                            // to 2 just waits for the next poll.
                            if (aLong == 3) {
                                if (disposable != null) {
                                    disposable.dispose();
                                }

                                if (payListener != null) {
                                    payListener.onPayFail(StringUtils.getString(R.string.string_pay_fail));
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // A failed request is treated like a false answer: it is ignored until the
                        // last tick.
                        if (aLong == 3) {
                            if (disposable != null) {
                                disposable.dispose();
                            }

                            if (payListener != null) {
                                payListener.onPayFail(StringUtils.getString(R.string.string_pay_fail));
                            }
                        }
                    }
                });

    }
}
