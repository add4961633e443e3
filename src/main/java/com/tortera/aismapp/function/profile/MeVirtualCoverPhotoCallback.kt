/*
 * Handles the outcome of a cover photo operation for MeVirtualFragment. Only failure does
 * anything: a VIP user gets a toast hint, and anyone else gets the default VIP dialog.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.utils.isVip
import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ToastUtils

class MeVirtualCoverPhotoCallback(private val fragment: MeVirtualFragment) : OperateCallBack {
    override fun onSuccess() {
    }

    override fun onFailure() {
        if (isVip()) {
            ToastUtils.showResourceToast(R.string.string_vip_use_v_photo_hint, 1)
        } else {
            // This reads the fragment's childFragmentManager, so the fragment must still be
            // attached to its host when the failure arrives. Otherwise the call throws
            // IllegalStateException.
            ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
        }
    }

    override fun onCancel() {
    }

    override fun onMessage(message: String?) {
    }

    override fun onResult(resultData: Boolean?) {
    }
}
