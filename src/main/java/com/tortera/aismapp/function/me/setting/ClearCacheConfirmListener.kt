/*
 * Handles the right button of a BaseConfirmDialog shown by SettingActivity: the dialog is
 * dismissed first, then ActivityUtil.loginOut runs with the flag true.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DataCleanManager
import com.star.common.base.BaseConfirmDialog

/**
 * 确定按钮
 *
 */
class ClearCacheConfirmListener(val activity: SettingActivity) : BaseConfirmDialog.OnRightBtnClickListener,
    DataCleanManager.IClearCacheListener {

    override fun onClick(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        logoutAndGoToLogin(true)
    }

    /**
     * 退出登录
     */
    private fun logoutAndGoToLogin(loginOut: Boolean) {
        // The flag passes straight through, and onClick is the only caller here, always with true.
        ActivityUtil.loginOut(activity, loginOut)
    }
}
