/*
 * Handles an avatar upload result: a null or empty URL dismisses the shared dialog and shows a
 * failure toast, otherwise the URL is put into the pending request and the profile is submitted.
 */
package com.tortera.aismapp.function.edit.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils

class ModifyRealInfoAvatarObserver(private val activity: ModifyRealInfoActivity) : Observer<String?> {
    override fun onChanged(s: String?) {
        if (s.isNullOrEmpty()) {
            DialogUtils.getInstance().dismiss()
            ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
        } else {
            // The local file is cleared and the URL stored before submitRealInfo runs, so that
            // call finds the uploaded avatar already in request.
            activity.avatarFile = null
            activity.request?.avatar = s
            activity.submitRealInfo()
        }
    }
}
