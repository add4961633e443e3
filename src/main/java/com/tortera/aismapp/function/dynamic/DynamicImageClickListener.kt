/*
 * Serves the image grid and confirm dialog of DynamicDetailActivity. A tapped image opens a media
 * preview over all files of the current dynamic, starting at the tapped index. The dialog's right
 * button calls UserService.setBlackUser for the dynamic's author, then dismisses.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.DynamicMediaInfo
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.ImageLayout
import com.star.common.base.BaseConfirmDialog

class DynamicImageClickListener(private val activity: DynamicDetailActivity) : ImageLayout.OnImgItemClick,BaseConfirmDialog.OnRightBtnClickListener {
    override fun onItemClick(index: Int) {
        activity.dynamic?.moment_files?.let {
            // Indexes at or past the end are ignored; with 3 files, index 3 opens nothing.
            if (index < it.size) {
                val momentFiles: ArrayList<DynamicMediaInfo> = ArrayList()
                momentFiles.addAll(it)
                // The liked flag is true only when liked == 1.
                ActivityUtil.startDynamicMediaPreview(
                    activity,
                    activity.dynamic?.uid,
                    activity.dynamic?.moment_id,
                    activity.dynamic?.like_cnt,
                    activity.dynamic?.comment_cnt,
                    momentFiles,
                    index,
                    activity.dynamic?.liked == 1,
                    0
                )
            }
        }
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        UserService.setBlackUser(NoOpOperateCallBack(),activity.dynamic?.uid,true)
        dialog.dismiss()
    }
}
