/*
 * Reacts to the outcome of an album operation started from an AlbumSelectDialog. Success dismisses
 * the dialog; failure shows a VIP user a long hint toast and any other user the default VIP dialog
 * on the fragment's child fragment manager. Cancel, message and result callbacks are ignored.
 */
package com.tortera.aismapp.function.profile

import android.widget.Toast

import com.tortera.aismapp.utils.isVip

import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.AlbumSelectDialog

class AddMediaAlbumVipCallback(
    private val fragment: MeRealFragment,
    private val dialog: AlbumSelectDialog
) : OperateCallBack {
    override fun onFailure() {
        if (isVip()) {
            ToastUtils.showResourceToast(R.string.string_vip_use_v_photo_hint, Toast.LENGTH_LONG)
            return
        }
        ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
    }

    override fun onSuccess() {
        dialog.dismiss()
    }

    override fun onCancel() {

    }

    override fun onMessage(message: String?) {

    }

    override fun onResult(result: Boolean?) {
    }
}
