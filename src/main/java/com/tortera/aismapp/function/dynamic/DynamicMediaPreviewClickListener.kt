/*
 * Handles clicks on the media preview screen, and each listener instance is fixed to one action
 * code given at construction. Code 0 closes the preview. Code 1 drops the activity's popup below
 * the clicked view. Codes 2 to 4 either close the preview or reopen the moment's detail page,
 * depending on activity.type. Any other code toggles the like through UserService with a
 * LikeResultCallback. Every action except closing is gated by DoubleClickUtil, so quick repeat
 * taps are ignored.
 */
package com.tortera.aismapp.function.dynamic

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.utils.DoubleClickUtil

/**
 * 动态媒体预览点击监听器
 */
class DynamicMediaPreviewClickListener(val activity: DynamicMediaPreviewActivity, val action: Int) : View.OnClickListener {
    /**
     * Action codes. Any value outside 0 to 4 falls through to the like toggle.
     */
    companion object {
        private const val ACTION_FINISH = 0 // 关闭点击事件
        private const val ACTION_RETRIEVE = 1
        private const val ACTION_PERSONAL_HOMEPAGE = 2
        private const val ACTION_DYNAMIC_DETAILS_PICTURE = 3
        private const val ACTION_PERSONAL_DYNAMICS_PICTURE = 4
    }

    override fun onClick(v: View?) {
        when (action) {
            ACTION_FINISH -> {
                activity.finish()
            }

            ACTION_RETRIEVE -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (activity.popWindow != null) {
                        // The popup is shifted 36dp to the left of the clicked view and aligned
                        // with Gravity.BOTTOM. When popWindow is null, nothing is shown.
                        activity.popWindow?.showAsDropDown(v, -DensityUtils.dpToPx(36f), 0, Gravity.BOTTOM)
                    }
                }
            }

            ACTION_PERSONAL_HOMEPAGE -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Type 0 only closes the preview. Any other type first opens the detail page
                    // for activity.id and then finishes, so the preview is removed from the back
                    // stack. Codes 3 and 4 repeat this exact logic.
                    if (activity.type == 0) {
                        activity.finish()
                    } else {
                        ActivityUtil.startDynamicDetail(activity, activity.id)
                        activity.finish()
                    }
                }
            }

            ACTION_DYNAMIC_DETAILS_PICTURE -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (activity.type == 0) {
                        activity.finish()
                    } else {
                        ActivityUtil.startDynamicDetail(activity, activity.id)
                        activity.finish()
                    }
                }
            }

            ACTION_PERSONAL_DYNAMICS_PICTURE -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (activity.type == 0) {
                        activity.finish()
                    } else {
                        ActivityUtil.startDynamicDetail(activity, activity.id)
                        activity.finish()
                    }
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Sends 1 when the moment is not yet liked and 0 when it is, along with the
                    // current likeNum. LikeResultCallback receives the outcome.
                    UserService.likeDynamic(
                        if (!activity.liked) 1 else 0, LikeResultCallback(activity), activity.id, activity.likeNum)
                }
            }
        }
    }
}
