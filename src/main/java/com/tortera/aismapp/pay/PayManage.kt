/*
 * Drives in-app payment: orderCreate asks the server for an order, then hands the returned order
 * string to Alipay or WeChat depending on the pay_type the server sends back. Results reach the
 * rest of the app as SimpleEventBus events rather than return values, and the OperateCallBack
 * passed in hears only of failures before payment starts. After a payment succeeds, paySuccess
 * asks the server for the user's product state and saves the VIP fields locally before announcing
 * "event_pay_vip". The WeChat API object is created and registered afresh at each use, so no
 * payment state is kept between calls.
 */
package com.tortera.aismapp.pay

import android.app.Activity
import android.text.TextUtils
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.WxPayBean
import com.tortera.aismapp.data.request.OrderRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderCreateResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.pay.data.PayResult
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.alipay.sdk.app.PayTask
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayManage {

    /***
     * 开始支付，有多种支付方式
     *
     * [useProvidedPayType] 使用传进的支付数据，如果为false，则自动识别是否安装了微信客户端
     */
    fun orderCreate(
        activity: Activity,
        type: String?,
        useProvidedPayType: Boolean = true,
        remark: String? = null,
        payType: String? = null,
        amount: Long? = null,
        couponId: Long? = null,
        callback: OperateCallBack? = null
    ) {
        // With useProvidedPayType false the given payType is ignored: WeChat is chosen when its
        // app is installed, else Alipay.
        var payTypeTemp: String? = payType
        if (!useProvidedPayType) {
            val wxapi = WXAPIFactory.createWXAPI(activity, null)
            // The app is registered before isWXAppInstalled is queried, the same order payWeChat
            // follows.
            wxapi.registerApp("YOUR_WECHAT_APP_ID")
            payTypeTemp = if (wxapi.isWXAppInstalled) "WECHAT_PAY" else "ALI_PAY"
        }
        val request = OrderRequest(type, payTypeTemp, remark, amount, couponId)
        val client = ApiEndpointClient.getInstance()
        val callBack: DataResponse = object : DataResponse() {
            override fun onFailed(i: Int, s: String?) {
                super.onFailed(i, s)
                // Only failures reach callback; a successful start of payment is not reported to
                // it.
                callback?.onFailure()
            }

            override fun onSuccess(o: Any?) {
                val response = o as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(response)) {
                    // If the reply is successful but its data is null, neither payment path runs
                    // and callback is not told.
                    val payCreateResponse = response?.data as OrderCreateResponse?
                    //获取订单创建成功，开启支付
                    payCreateResponse?.let {
                        //腾讯的支付方式
                        if (it.pay_type != null && it.pay_type == 1) {
                            // For pay_type 1 the order string is JSON holding the PayReq fields;
                            // for every other value, including null, it goes to Alipay unchanged.
                            val wxPayBean =
                                GsonConverter.fromJson(it.order_str, WxPayBean::class.java) as WxPayBean?
                            payWeChat(activity, wxPayBean)
                        } else {
                            payAli(activity, payCreateResponse.order_str)
                        }
                    }
                } else {
                    callback?.onFailure()
                }
            }
        }
        client.doJsonRequest(client.goLemonLoginService.orderCreate(request), callBack)
    }

    /**
     * Creates an order for productId. A null payType lets orderCreate pick WeChat or Alipay by
     * whether WeChat is installed. toUid and relationId name the receiver and the gift of a gift
     * order. scene is the caller's own code for the purchase screen; the order request has no
     * field for it.
     */
    fun createOrder(
        activity: Activity,
        productId: String?,
        source: String?,
        payType: String? = null,
        toUid: Long? = null,
        relationId: Long? = null,
        callback: OperateCallBack? = null,
        scene: Int? = null
    ) = orderCreate(activity, productId, payType != null, source, payType, toUid, relationId, callback)

    /** Another name for paySuccess: once a payment reports success, the server is asked to grant. */
    fun confirmPaySuccess() = paySuccess()

    /***
     * 支付宝支付
     */
    fun payAli(act: Activity, aliPayData: String?) {
        // An empty or null order string starts nothing and dispatches no event, so listeners
        // waiting on an Alipay result get none.
        if (!TextUtils.isEmpty(aliPayData)) {
            // The SDK call is made in ThreadRequest.run, and the map it returns is handled
            // separately in ResultCallBack.result.
            ThreadsUtil.operate(object : ThreadRequest<Any?>() {
                override fun run(): Any? {
                    val aliPay = PayTask(act)
                    // 调用支付接口，获取支付结果
                    val result = aliPay.payV2(aliPayData, true)
                    result.toString()
                    return result
                }
            }, object : ResultCallBack<Any?>() {
                override fun result(o: Any?) {
                    if (o != null) {
                        // payV2 returns a map of strings, which PayResult wraps to expose
                        // resultStatus.
                        val result = o as Map<String, String>
                        val payResult = PayResult(result)
                        payResult.result// 同步返回需要验证的信息
                        val resultStatus = payResult.resultStatus
                        // Status is compared as text: "9000" dispatches the success event, "6001"
                        // the cancel event, and any other status, or a null result, the failure
                        // event.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            SimpleEventBus.dispatchEvent(this, "event_ali_pay_success", null)
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                SimpleEventBus.dispatchEvent(this, "event_ali_pay_cancel", null)
                            } else {
                                SimpleEventBus.dispatchEvent(this, "event_ali_pay_failure", null)
                            }
                        }
                    } else {
                        SimpleEventBus.dispatchEvent(this, "event_ali_pay_failure", null)
                    }
                }
            })
        }
    }

    /***
     * 支付成功之后，告诉后端状态，完成vip的发放
     */
    fun paySuccess() {
        val client = ApiEndpointClient.getInstance()
        // Failures and replies without data are dropped here, so no event fires and the stored VIP
        // state stays as it was.
        val dataResponse: DataResponse = object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {

            }

            override fun onSuccess(o: Any?) {
                val response = o as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(response)) {
                    if (response != null) {
                        val oc = response.data as OrderProductResponse?
                        oc?.let {
                            // The VIP flag, cycle and end time from the reply are stored first;
                            // "event_pay_vip" goes out only from the store's result callback,
                            // after the store has reported back.
                            UserUtils.setVip(
                                it.vip,
                                it.vip_cycle,
                                it.vip_end_time,
                                object : ResultCallBack<LongArray>(){
                                    // If storing fails, only the base handler runs and no event is
                                    // dispatched.
                                    override fun error(e: Throwable) {
                                        super.error(e)

                                    }

                                    override fun result(o: LongArray?) {
                                        SimpleEventBus.dispatchEvent(this,
                                            "event_pay_vip", null)
                                    }
                                })
                        }
                    }
                }
            }
        }
        client.doJsonRequest(client.goLemonLoginService.orderProduct(), dataResponse)
    }

    /***
     * 腾讯支付
     */
    fun payWeChat(act: Activity, wxPayBean: WxPayBean?) {
        // A null bean starts nothing and dispatches no event.
        if (wxPayBean != null) {
            val wxapi = WXAPIFactory.createWXAPI(act, null)
            wxapi.registerApp("YOUR_WECHAT_APP_ID")
            // Without the WeChat app, "event_weixin_pay_install" is dispatched with PayManage as
            // its source and no payment is attempted.
            if (wxapi.isWXAppInstalled) {
                val request = PayReq()
                request.appId = wxPayBean.appid
                request.partnerId = wxPayBean.partnerid
                request.prepayId = wxPayBean.prepayid
                request.nonceStr = wxPayBean.noncestr
                request.timeStamp = wxPayBean.timestamp
                // package is a Kotlin keyword, hence the backticks.
                request.packageValue = wxPayBean.`package`
                request.sign = wxPayBean.sign
                // sendReq only hands the request to WeChat; the outcome is not seen in this
                // method, and no success event is dispatched here.
                wxapi.sendReq(request)
            } else {
                SimpleEventBus.dispatchEvent(PayManage, "event_weixin_pay_install", null)
            }
        }
    }
}
