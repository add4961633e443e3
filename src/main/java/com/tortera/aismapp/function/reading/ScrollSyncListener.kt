/*
 * Copies the watched view's vertical scroll onto the detail activity's webview. The horizontal
 * target is the watched view's previous scrollX, not its new one.
 */
package com.tortera.aismapp.function.reading

import android.view.View

class ScrollSyncListener(private val activity: KnowledgeDetailActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        activity.mBinding.webview.scrollTo(oldScrollX, scrollY)
    }
}
