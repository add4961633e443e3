/*
 * Handles clicks on TopicDetailsActivity for one fixed action code. Code 0 closes the screen. Any
 * other code opens the publish screen prefilled with the current topic's id and name.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * 主题详细点击侦听器
 */
class TopicDetailsClickListener(val activity: TopicDetailsActivity, val action: Int) : View.OnClickListener {
    companion object {
        private const val TYPE_RETURN = 0
    }

    override fun onClick(v: View?) {
        when (action) {
            TYPE_RETURN -> {
                activity.finish()
            }

            else -> {
                // Guarded against double taps. A null topicDetail passes null as both the id and
                // the title.
                if (!DoubleClickUtil.isDoubleClick()) {
                    ActivityUtil.startPublishDynamics(activity,
                        id = activity.topicDetail?.topic_id,
                        title = activity.topicDetail?.topic_name)
                }
            }
        }
    }
}
