/*
 * Runnable that performs one of two delayed UI steps on a certification screen, picked by action.
 * With 0 it shows the success hint dialog on a CertificationActivity, but only if that activity is
 * not destroyed. With any other value it opens the soft keyboard on the name field of a
 * CertificationRealActivity. target must be the activity type matching the action, or the cast
 * throws ClassCastException.
 */
package com.tortera.aismapp.function.me.certification

import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.CertificationSuccessHintDialog
import com.star.common.base.BaseA
import com.star.common.utils.KeyBoardUtils

/**
 * 认证的任务
 */
class CertificationActionTask(val target: BaseA<*>, val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            // 认证成功提示弹窗
            0 -> {
                val activity = target as CertificationActivity
                if (!ActivityUtil.isActivityDestroyed(activity)) {
                    CertificationSuccessHintDialog.newInstance(2, false)
                        .show(activity.supportFragmentManager)
                }
            }
            // 姓名输入框弹出软键盘
            else -> {
                val activity = target as CertificationRealActivity
                KeyBoardUtils.showSoftInput(activity, activity.mBinding.etName)
            }
        }
    }
}
