/*
 * Receives the authorization page events and page results from the secverify SDK and turns them
 * into debug logs, plus a dialog close and toast for results. initCallback builds a fresh handler
 * per event, each sharing the same LoginModel and carrying a type code from 2 to 9 that tells
 * handle() which event it stands for. Only pageCallback touches the UI.
 */
package com.tortera.aismapp.function.login

import android.widget.Toast
import com.tortera.aismapp.utils.ToastUtils
import com.mob.secverify.OAuthPageEventCallback
import com.mob.secverify.PageCallback
import com.mob.secverify.UiLocationHelper
import com.mob.secverify.ui.component.CommonProgressDialog

// 授权页面事件及页面回调的处理类，type 决定处理哪种事件
class PageEventHandler(val model:LoginModel, val type:Int) : OAuthPageEventCallback,PageCallback,
    OAuthPageEventCallback.PageOpenedCallback, OAuthPageEventCallback.LoginBtnClickedCallback,
    OAuthPageEventCallback.AgreementPageClosedCallback,
    OAuthPageEventCallback.AgreementClickedCallback,
    OAuthPageEventCallback.CusAgreement1ClickedCallback,
    OAuthPageEventCallback.CusAgreement2ClickedCallback,
    OAuthPageEventCallback.CheckboxStatusChangedCallback,
    OAuthPageEventCallback.PageClosedCallback {

    /**
     * Types 2 to 7 each log one event line; any other type, including 9 for page close, takes the
     * else branch.
     */
    override fun handle(){
        when(type){
            2 -> {
                model.logger.debug("${System.currentTimeMillis()} pageOpened")
                // Elapsed time since model.lastRequestTime, e.g. 1500 when the request was stamped
                // 1.5 s before the page opened.
                model.logger.debug("${System.currentTimeMillis() - model.lastRequestTime}ms is the time pageOpen take ")
            }
            3 -> {
                model.logger.debug("${System.currentTimeMillis()} loginBtnClicked")
            }
            4 -> {
                model.logger.debug("${System.currentTimeMillis()} agreementPageClosed")
            }
            5 -> {
                model.logger.debug("${System.currentTimeMillis()} agreementPageOpened")
            }
            6 -> {
                model.logger.debug("${System.currentTimeMillis()} cusAgreement1ClickedCallback")
            }
            7 -> {
                model.logger.debug("${System.currentTimeMillis()} cusAgreement2ClickedCallback")
            }
            else -> {
                model.logger.debug("${System.currentTimeMillis()} pageClosed")
                // 在授权页关闭后获取listCell位置和大小信息
                val viewLocations = UiLocationHelper.getInstance().viewLocations
                // viewLocations is null-checked, so nothing is logged when it is null; each key
                // maps to a list of ints, logged one per line.
                viewLocations?.let {
                    val keySet: Set<String> = viewLocations.keys
                    for (key in keySet) {
                        //key即为id，获取到位置和宽高信息。
                        val vals: List<Int>? = viewLocations[key]
                        if(vals != null && vals.isNotEmpty()){
                            for (location in vals) {
                                model.logger.debug("$location xywh")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers one handler per event, each with its own type code so that handle() can tell the
     * events apart; the type-8 handler receives checkbox changes through handle(isChecked).
     */
    override fun initCallback(resultCallback: OAuthPageEventCallback.OAuthPageEventResultCallback) {
        resultCallback.apply {
            pageOpenCallback(PageEventHandler(model,2))                // 授权页面弹起后的回调接口

            loginBtnClickedCallback(PageEventHandler(model,3))         // 授权页面“登录/注册”按钮的点击回调

            agreementPageClosedCallback(PageEventHandler(model,4))     // 授权页面中服务条款页面关闭后的回调接口。

            agreementPageOpenedCallback(PageEventHandler(model,5))     // 授权页面中服务条款页面打开后的回调接口。

            cusAgreement1ClickedCallback(PageEventHandler(model,6))    // “自定义条款1”的点击回调

            cusAgreement2ClickedCallback(PageEventHandler(model,7))    // “自定义条款2”的点击回调

            checkboxStatusChangedCallback(PageEventHandler(model,8))   // 授权页勾选框状态改变的回调。

            pageCloseCallback(PageEventHandler(model,9))               // 授权页面关闭的回调。
        }
    }

    override fun pageCallback(code: Int, message: String?) {
        model.logger.debug("$code $message")
        // Every code except 6119140 closes the progress dialog, and of those every code except
        // 6119150 also shows the message as a short toast.
        if (code != 6119140) {
            CommonProgressDialog.dismissProgressDialog()
            if (code != 6119150) {
                ToastUtils.showFormattedToast(
                    Toast.LENGTH_SHORT,
                    "$message"
                )
            }
        }
    }

    override fun handle(isChecked: Boolean) {
        model.logger.debug("${System.currentTimeMillis()} current status is $isChecked")
    }

}
