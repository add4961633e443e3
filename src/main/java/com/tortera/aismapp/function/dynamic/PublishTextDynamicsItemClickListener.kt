/*
 * Refreshes PublishTextDynamicsFragment's publish button when an item-click event delivers an Int
 * count.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.view.listener.ItemClickListener

/**
 * 发布文字动态项目点击侦听器
 */
class PublishTextDynamicsItemClickListener(val fragment: PublishTextDynamicsFragment, val action: Int) : ItemClickListener {

    override fun onItemClick(data: Any?) {
        when (action) {
            0 -> {
                // Action 0 updates the button only for a count above 0. The data must be a
                // non-null Int, or the cast or !! throws.
                val number = data as Int?
                if (number!! > 0) {
                    fragment.updatePublishButton()
                }
            }

            else -> {
                // Other actions update the button whatever the count is, but the data must still
                // be an Int or null.
                val number = data as Int?
                fragment.updatePublishButton()
            }
        }
    }
}
