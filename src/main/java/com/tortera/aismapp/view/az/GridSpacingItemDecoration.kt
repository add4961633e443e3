package com.tortera.aismapp.view.az

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val spanCount = 3
    private val spacing = 3


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Column and row are taken from the adapter position in a fixed 3-column grid.
        val column = position % spanCount
        val row = position / spanCount

        // 计算右、下间距
        if (column < spanCount - 1) {
            outRect.right = spacing
        }
        // The last row is (itemCount - 1) / 3: with 7 items (7 - 1) / 3 = 2, so rows 0 and 1 get a
        // 3 px bottom gap and row 2 gets none; with 6 items only row 0 gets it.
        if (row < ((parent.adapter?.itemCount ?: 0) - 1) / spanCount) {
            outRect.bottom = spacing
        }

        // 计算左间距
        if(column==0)
        {
            outRect.left = 0
        }

        // 计算上间距
        if (row == 0) {
            outRect.top = 0
        }


    }

}
