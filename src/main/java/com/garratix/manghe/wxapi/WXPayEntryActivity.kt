/*
 * Receives WeChat SDK callbacks for payments. Each incoming intent is handed to the SDK, which
 * calls back onResp, and the result is forwarded to WechatPayUtil's shared instance before the
 * activity closes.
 */
package com.garratix.manghe.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garratix.manghe.util.WechatPayUtil

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate, which runs before any onNewIntent call.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps getIntent consistent with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent,this)
    }
    override fun onReq(req: BaseReq?) {}
    override fun onResp(resp: BaseResp?) {
        LogUtils.d("onWeChatPayFinish, errCode = " + resp?.errCode)
        // type 5 is a WeChat pay response
        if (resp != null && resp.type == 5) {
            WechatPayUtil.instance.onWechatPayResult(resp.errCode)
        } else {
            WechatPayUtil.instance.onWechatPayFail()
        }
        // Finishes after every response, whatever its type or code.
        finish()
    }
}
