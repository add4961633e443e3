/*
 * Handles the preview screen's toolbar taps: action 0 finishes the activity at once, and anything
 * else opens the activity's popup menu under the tapped view. Before showing, it sets whether the
 * popup's actions are visible according to the photo at currentIndex.
 */
package com.tortera.aismapp.function.profile

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.utils.DoubleClickUtil

class MediaPreviewClickListener(val activity: MediaPreviewActivity, val action: Int) : View.OnClickListener {
    companion object {
        private const val ACTION_BACK = 0
    }
    override fun onClick(v: View) {
        when (action) {
            // Back needs no double-click guard, since a second finish on a finishing activity has
            // no further effect.
            ACTION_BACK -> {
                activity.finish()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The size check keeps the lookup in range; when currentIndex is past the end,
                // visibility keeps its previous setting but the popup still opens.
                if (activity.currentIndex < activity.mAdapter.photos.size) {
                    val id = activity.mAdapter.photos[activity.currentIndex].photo_id
                    //control down actions visibility
                    if ((id ?: 0L) > 0L) {/*Must greater than 0*/
                        activity.popWindow?.setActionsVisible(activity.isSelf && activity.mediaType == 0)
                    } else {
                        activity.popWindow?.setActionsVisible(false)
                    }
                }
                // Shifted left by 36 dp converted to pixels, directly under the tapped view.
                activity.popWindow?.showAsDropDown(
                    v,
                    -DensityUtils.dpToPx(36.0f), 0, Gravity.BOTTOM
                )
            }
        }
    }
}
