package ly.omegle.android.app.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Two-column vertical staggered grid for the moment and search feeds. A layout pass that meets
 * an adapter changed under it (IndexOutOfBoundsException) is dropped instead of crashing; the next
 * pass lays out the new data.
 */
class MyStaggeredGridLayoutManager : StaggeredGridLayoutManager(2, VERTICAL) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
