/*
 * Reacts to an avatar upload result for ModifyRealInfoFragment: a null or empty URL dismisses the
 * dialog and shows a failure toast, otherwise the URL goes into the pending request before
 * submission.
 */
package com.tortera.aismapp.function.edit.activity

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils

internal class ModifyRealInfoFragmentUploadedImageObserver(
    private val fragment: ModifyRealInfoFragment
) : (String?) -> Unit {
    
    override fun invoke(avatarUrl: String?) {
        if (avatarUrl.isNullOrEmpty()) {
            DialogUtils.getInstance().dismiss()
            ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
            return
        }

        fragment.avatarFile = null
        // If realInfoRequest is still null this assignment is skipped, but submitRealInfo below
        // still runs.
        fragment.realInfoRequest?.avatar = avatarUrl

        // 提交真实信息
        fragment.submitRealInfo()
    }
}
