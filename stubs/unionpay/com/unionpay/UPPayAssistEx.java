/*
 * Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx), which the registry does
 * not serve. Here: BuyBoxPopup hands it the order of a UnionPay payment (pull_type 1). There is no
 * UnionPay plugin or app in this build, so no payment is made and the order stays unpaid: when the
 * user taps "支付完成" the app asks the server (/pay/pay/payResult), which answers unpaid.
 */
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    private static final String TAG = "UPPayAssistEx";

    private UPPayAssistEx() {
    }

    /** No UnionPay plugin: nothing is launched and nothing is paid. */
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w(TAG, "startPay: no UnionPay plugin in this build, order left unpaid");
    }
}
