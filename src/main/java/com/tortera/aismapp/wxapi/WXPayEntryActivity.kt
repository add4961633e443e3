/*
 * Turns the WeChat SDK's payment result into one SimpleEventBus event and then closes itself.
 * initViews hands the launching intent to the IWXAPI, onNewIntent does the same for later intents,
 * and the SDK reports the outcome through onResp.
 */
package com.tortera.aismapp.wxapi

import android.content.Intent

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityWxPayResultBinding
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @description 微信支付回调界面
 */
class WXPayEntryActivity : BaseA<ActivityWxPayResultBinding>(), IWXAPIEventHandler {
    lateinit var api: IWXAPI
    override fun getContentViewId() = R.layout.activity_wx_pay_result

    override fun initEvents() {

    }

    override fun initViews() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_PAY_APP_ID")
        // Because api is lateinit, onNewIntent relies on this assignment having happened first.
        api.handleIntent(intent, this)
    }

    override fun initDataObserver() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() returning the latest intent rather than the one that started the
        // activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Any response whose type is not 5 is reported as a failure.
        if (resp.type == 5) {
            // errCode 0 maps to success and -2 to cancel; -1 and every other code, such as -3,
            // dispatch event_weixin_pay_failure.
            when (resp.errCode) {
                0 -> {
                    SimpleEventBus.dispatchEvent(this, "event_weixin_pay_success", null)
                }
                -1 -> {
                    SimpleEventBus.dispatchEvent(this, "event_weixin_pay_failure", null)
                }
                -2 -> {
                    SimpleEventBus.dispatchEvent(this, "event_weixin_pay_cancel", null)
                }
                else->{
                    SimpleEventBus.dispatchEvent(this, "event_weixin_pay_failure", null)
                }
            }
        } else {
            SimpleEventBus.dispatchEvent(this, "event_weixin_pay_failure", null)
        }
        // Finishes after every response, whatever the outcome.
        finish()
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
