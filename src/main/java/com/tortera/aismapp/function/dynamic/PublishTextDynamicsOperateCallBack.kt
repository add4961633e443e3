/*
 * An OperateCallBack whose only active case is failure: a VIP user, as read from
 * CurrentUserHolder, sees a hint toast, and anyone else is shown the default VIP dialog through
 * the given activity's fragment manager. Success, result, message and cancel do nothing.
 */
package com.tortera.aismapp.function.dynamic

import androidx.fragment.app.FragmentActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ToastUtils

/**
 * 操作回调
 */
class PublishTextDynamicsOperateCallBack(private val activity: FragmentActivity) : OperateCallBack {
    override fun onSuccess() {

    }

    override fun onResult(r: Boolean?) {

    }

    override fun onMessage(err: String?) {

    }

    override fun onFailure() {
        if (CurrentUserHolder.isVip) {
            ToastUtils.showResourceToast(R.string.string_vip_use_v_photo_hint, 1)
        } else {
            val fragmentManager = activity.supportFragmentManager
            ActivityUtil.showDefaultVipDialog(fragmentManager)
        }
    }

    override fun onCancel() {

    }

}
