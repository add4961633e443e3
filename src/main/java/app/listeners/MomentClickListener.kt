/*
 * Handles clicks on a moment. A clickType of 0 flips the like state through
 * UserService.likeDynamic. Any other value opens the moment's detail screen, and the branch for 1
 * and the default branch do the same thing.
 */
package app.listeners

import android.view.View
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class MomentClickListener(val data: DynamicDataResponse, val clickType: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val momentId = data.moment_id
                    // With a null moment_id, no like request is sent.
                    if (momentId != null) {
                        // toggles the current like state
                        val isChecked = 1.equals(data.liked)
                        // For example, liked = 1 sends 0, while liked = 0 or null sends 1. Because
                        // 1.equals is used, a null liked counts as not liked.
                        UserService.likeDynamic(if (isChecked) 0 else 1, null,
                            momentId, data.like_cnt)
                    }
                }
            }
            1 -> {
                if (!DoubleClickUtil.isDoubleClick())
                    // A null view throws NullPointerException here.
                    ActivityUtil.startDynamicDetail(v!!.context, data.moment_id)
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick())
                    ActivityUtil.startDynamicDetail(v!!.context, data.moment_id)
            }
        }
    }
}
