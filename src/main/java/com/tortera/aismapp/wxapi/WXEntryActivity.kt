/*
 * Handles WeChat sign-in callbacks. onCreate and onNewIntent pass each launching intent to the
 * IWXAPI, which calls back onResp. A successful SendAuth code becomes an access-token request
 * through WxNetworkUtil, and its reply returns to handleMessage via the WeakHandler tagged 1. If
 * that reply's expires_in is not positive, a refresh request tagged 3 follows. Every response also
 * dispatches a login-state event on SimpleEventBus, and onEvent finishes the activity when that
 * event arrives.
 */
package com.tortera.aismapp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.PersistableBundle

import com.tortera.aismapp.function.login.utils.WxNetworkUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.webview.WeakHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONException
import org.json.JSONObject
import org.slf4j.LoggerFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler, WeakHandler.IHandler, SimpleEventBus.OnEventListener {
    private val logger = LoggerFactory.getLogger(WXEntryActivity::class.java)

    private val appId = "YOUR_WECHAT_APP_ID"

    var handler: WeakHandler? = null

    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SimpleEventBus.Listener(this)
        handler = WeakHandler(this)
        // The api must be created and registered before handleIntent below, which routes the
        // intent to onResp; if creation yields null, the safe calls skip all of it.
        api = WXAPIFactory.createWXAPI(this, appId, true)
        api?.registerApp(appId)
        try {
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to this existing instance carries a fresh result, so it goes
        // through the same handleIntent path.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // Only a successful authorization yields a code. Cancelled or failed responses skip the
        // token request but still reach the event dispatch below.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code: String = (resp as SendAuth.Resp).code
            val url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                appId, "YOUR_WECHAT_APP_SECRET", code)
            // Tag 1 lets handleMessage tell a token reply from a refresh reply, which uses tag 3.
            WxNetworkUtil.requestUrl(handler, url, 1)
        }
        // Sent after every response, so the activity closes whether or not sign-in succeeded,
        // provided the event reaches onEvent.
        SimpleEventBus.dispatchEvent(this, "key_weixin_login_state", null)
    }

    override fun handleMessage(msg: Message?) {
        msg?.let {
            when (it.what) {
                1, 3 -> {
                    val bundle = it.data
                    val jsonObj = bundle.getString("result")
                    try {
                        val obj = JSONObject(jsonObj)
                        val openid: String = obj.getString("openid")
                        val access_token: String = obj.getString("access_token")
                        val refresh_token: String = obj.getString("refresh_token")
                        val expiresTime: Long = obj.getLong("expires_in")
                        val scope: String = obj.getString("scope")
                        // Only a first token reply can trigger a refresh; for example, tag 1 with
                        // expires_in 0 sends one. A refresh reply is parsed but never refreshes
                        // again, so no loop forms. A missing field throws JSONException, which is
                        // only logged at debug level.
                        if (it.what == 1 && expiresTime <= 0) {
                            val url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=%s&refresh_token=%s",
                                appId, "refresh_token", refresh_token)
                            WxNetworkUtil.requestUrl(handler, url, 3)
                        }
                    } catch (e: JSONException) {
                        logger.debug(e.message)
                    }
                }

            }
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data?.eventType) {
            "key_weixin_login_state" -> {
                finish()
            }
        }
    }
}
