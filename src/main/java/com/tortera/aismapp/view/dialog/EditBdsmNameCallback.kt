/*
 * onSuccess has three outcomes: a failed response only toasts its message, result 702 branches
 * into buying the needed prop through UpdateUserBDSMDialog.buyDecorate, and any other success
 * writes the new value into the cached user. The save is chained: UserUtils.update persists the
 * user, and its callback tells the dialog's listener and closes the dialog. Only after
 * UserInfoCache.update finishes is the event sent, so the event always follows the cache update.
 */
package com.tortera.aismapp.view.dialog

import android.widget.Toast
import com.tortera.aismapp.data.bean.EditNickNameResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import org.json.JSONObject

/**
 * Answer of the BDSM edit sent by UpdateUserBDSMClickListener, handled as in UpdateUserBDSMDialog:
 * result 702 means the prop card must be bought first (after the hint dialog unless
 * "send_props_hint" is set); otherwise the cached user's bdsm is saved, the dialog's listener told,
 * the dialog closed and "event_update_info_status" sent.
 */
class EditBdsmNameCallback(private val dialog: UpdateUserBDSMDialog) : DataResponse() {

    override fun onSuccess(result: Any?) {
        // The untyped result is cast to the nick-name response type that the edit request returns.
        val response = result as HttpResponse<EditNickNameResponse>?
        if (!HttpRequestUtil.isSuccessWithData(response)) {
            // When msg is missing, no toast is shown.
            response?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            return
        }
        if (response?.data?.result == 702) {
            val tool = response.data?.tool
            try {
                // Once "send_props_hint" is stored as true, the hint is skipped and the purchase
                // starts at once.
                if (!DataStoreRepository.decodeBoolean("send_props_hint")) {
                    val propsHintDialog = PropsHintDialog.newInstance(tool?.gold, tool?.name, tool?.image)
                    propsHintDialog.setOnClickListener(object : PropsHintDialog.OnClickListener {
                        override fun onConfirm() {
                            // buyDecorate needs the tool's id as a Long and a non-null type.
                            UpdateUserBDSMDialog.buyDecorate(dialog, tool?.id!!.toLong(), tool?.type!!)
                        }
                    })
                    // The hint is shown on the child fragment manager, so it belongs to the BDSM
                    // dialog.
                    propsHintDialog.show(dialog.childFragmentManager)
                } else {
                    UpdateUserBDSMDialog.buyDecorate(dialog, tool?.id!!.toLong(), tool?.type!!)
                }
            } catch (e: Exception) {
                // Any exception thrown while building or showing the hint, or during the direct
                // purchase, is printed, and the edit stops there.
                e.printStackTrace()
            }
            // On 702 the new value is not written to the cached user.
            return
        }
        ToastUtils.showFormattedToast(Toast.LENGTH_LONG, response?.msg)
        val userInfo = UserInfoCache.getInstance().userInfo
        val realUserInfo = userInfo.real_user_info
        // The value comes from the dialog, not from the response; realUserInfo is reached through
        // userInfo, which is the object that gets saved.
        realUserInfo.bdsm = dialog.bdsm
        UserUtils.update(userInfo, object : ResultCallBack<LongArray?>() {
            override fun result(result: LongArray?) {
                // orEmpty passes an empty string when bdsm is null, so the listener always gets a
                // non-null value.
                dialog.clickListener?.onBdsmSelected(realUserInfo.bdsm.orEmpty())
                dialog.dismiss()
                UserInfoCache.getInstance().update(userInfo, object : ResultCallBack<LongArray?>() {
                    override fun result(result: LongArray?) {
                        val obj = JSONObject()
                        // The event's only payload is the dialog's userType, under key_type.
                        obj.put("key_type", dialog.userType)
                        SimpleEventBus.dispatchEvent(this, "event_update_info_status", obj)
                    }
                })
            }

            override fun error(e: Throwable) {
            }
        })
    }
}
