/*
 * Opens XPopup dialogs from one place. The screenshot tips dialog is kept as one shared instance,
 * while the top message banner is built fresh on every call. showScreenShotDialog and
 * showTopMessage only forward to showScreenshotTips and xPopTopMessageDialog.
 */
package com.tortera.aismapp.view.dialog

import android.content.Context
import com.tortera.aismapp.data.response.TopMessageDialogResponse
import com.tortera.aismapp.utils.DensityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.interfaces.SimpleCallback
import com.star.common.base.BaseA

object XpopDialogManage {

    /**
     * Holds the last screenshot tips dialog. A new one is created only when none exists or the
     * last one has been dismissed; while one is open, later calls do nothing.
     */
    private var dialog: ScreenshotTipsDialog? = null

    @JvmStatic
    fun showScreenshotTips(context: Context) {
        val current = dialog
        val currentStatus = current?.popupStatus
        if(current == null || currentStatus == PopupStatus.Dismiss){
            dialog = ScreenshotTipsDialog(context).apply {
                popupInfo = XPopup.Builder().popupInfo.apply {
                    // The tips dialog cannot be closed by tapping outside it.
                    isDismissOnTouchOutside = false
                }
                show()
            }
        }
    }

    /**
     * 显示顶部消息弹窗。
     * @param activity 弹窗所依附的 Activity
     * @param data 弹窗数据（头像、昵称、性别、年龄、消息类型）
     * @param onConfirm 用户确认回调
     */
    @JvmStatic
    // The names other callers use for showScreenshotTips and xPopTopMessageDialog.
    fun showScreenShotDialog(context: Context) = showScreenshotTips(context)

    fun showTopMessage(activity: BaseA<*>, data: TopMessageDialogResponse, onConfirm: (userId: Long) -> Unit) =
        xPopTopMessageDialog(activity, data, onConfirm)

    fun xPopTopMessageDialog(activity: BaseA<*>, data: TopMessageDialogResponse, onConfirm: (userId: Long) -> Unit) {
        // The data and the confirm callback are set before show(), because the popup's onCreate
        // reads fromUser when the banner is built.
        val popup = XpopTopMessageDialog(activity)
        popup.setData(data)
        popup.setOnConfirmListener(onConfirm)
        popup.popupInfo = XPopup.Builder().popupInfo.apply {
            // Hides the shadow background and stops outside taps and back presses from dismissing
            // the banner. The banner is centered horizontally and offset 25 dp down.
            hasShadowBg = false
            p = true
            q = true
            isDismissOnTouchOutside = false
            isDismissOnBackPressed = false
            o = false
            isCenterHorizontal = true
            offsetY = DensityUtils.dpToPxWithContext(activity, 25)
            xPopupCallback = object : SimpleCallback() {}
        }
        popup.show()
    }
}
