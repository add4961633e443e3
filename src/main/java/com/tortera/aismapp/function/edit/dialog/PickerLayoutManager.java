/*
 * Lays out a vertical wheel-style picker on a RecyclerView. The list is sized to show visibleCount
 * items and padded so the first and last item can sit in the centre. Scrolling snaps so it stops
 * with one item centred, and each visible child is shrunk and faded by its distance from the
 * centre after every layout pass and vertical scroll step. When scrolling settles, the snapped
 * item's adapter position is compared with selectedPosition and the OnSelectedViewListener hears
 * only of a change. The listener should be set before the first settle, since settles with no
 * listener are not recorded.
 */
package com.tortera.aismapp.function.edit.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * Number of item slots the measured size covers; the constructor sets 3.
     */
    public int visibleCount = -1;

    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public final RecyclerView recyclerView;
    public final int orientation;
    public int itemWidth;
    public int itemHeight;
    /**
     * Smallest scale, and alpha when fading, that a child reaches at or beyond half the list's
     * length from the centre; the constructor sets 0.3.
     */
    public float scaleFactor = 0.5f;
    public boolean fadeEnabled = true;

    public OnSelectedViewListener selectedViewListener;

    /**
     * Last position reported to the listener; it starts at 4, so a first settle on position 4
     * produces no callback.
     */
    public int selectedPosition;

    /**
     * Default constructor.
     * Uses vertical orientation, with 3 items as default.
     *
     * @param recyclerView {@link RecyclerView}
     */
    public PickerLayoutManager(Context context, RecyclerView recyclerView) {
        super(context, VERTICAL, false);
        this.visibleCount = 3;
        this.orientation = VERTICAL;
        this.recyclerView = recyclerView;
        this.fadeEnabled = true;
        this.scaleFactor = 0.3f;
        this.selectedPosition = 4;
    }

    public final void scaleChildrenHorizontally() {
        float mid = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            // Scale falls linearly from 1 at the centre to scaleFactor at distance mid or more;
            // with width 300 (mid 150) and scaleFactor 0.3, a child centred 75 px away gets 1 -
            // 0.7 × 75/150 = 0.65.
            float scale = 1 - (1 - scaleFactor) * Math.min(mid, Math.abs(mid - childMid)) / mid;
            child.setScaleX(scale);
            child.setScaleY(scale);

            if (fadeEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public final void scaleChildrenVertically() {
        float mid = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            // Same curve along the height: with height 150 (mid 75), a child 50 px off centre gets
            // 1 - 0.7 × 50/75 ≈ 0.53, while the centred child stays at 1.
            float scale = 1 - (1 - scaleFactor) * Math.min(mid, Math.abs(mid - childMid)) / mid;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (fadeEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes a fling or drag end with one child centred, which
        // onScrollStateChanged relies on to find the selection.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        if (getItemCount() >= 0) {
            // Skips the pre-layout pass used for predictive animations, where child positions are
            // not final.
            if (!state.isPreLayout()) {
                if (orientation == HORIZONTAL) {
                    scaleChildrenHorizontally();
                } else if (orientation == VERTICAL) {
                    scaleChildrenVertically();
                }
            }
        }
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items there is no child to measure, so default measuring is used.
        if (getItemCount() == 0 || visibleCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        // The first item's measured size stands for every item, so all rows are assumed to share
        // it.
        View view = recycler.getViewForPosition(0);
        measureChildWithMargins(view, widthSpec, heightSpec);
        itemWidth = view.getMeasuredWidth();
        itemHeight = view.getMeasuredHeight();

        int width;
        int height;

        if (orientation == HORIZONTAL) {
            int dimension = itemWidth * ((visibleCount - 1) / 2);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(dimension, 0, dimension, 0);

            width = itemWidth * visibleCount;
            height = itemHeight;
            setMeasuredDimension(width, height);

        } else if (orientation == VERTICAL) {
            // Padding of (visibleCount - 1) / 2 items on each side lets the first and last items
            // reach the centre slot; with 3 visible items of height 50 this is 50 px top and
            // bottom and a measured height of 150.
            int dimension = itemHeight * ((visibleCount - 1) / 2);
            // Turning off clip-to-padding lets children that scroll into the padding area still be
            // drawn.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(0, dimension, 0, dimension);

            width = itemWidth;
            height = itemHeight * visibleCount;
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE&&selectedViewListener!=null) {
            if (snapHelper != null) {
                // The snap view is the child nearest the centre after snapping; its adapter
                // position is the selection.
                int currentPosition = getPosition(snapHelper.findSnapView(this));
                // Reports only changes, so repeated settles on the same item stay silent.
                if (currentPosition != selectedPosition) {
                    selectedViewListener.onSelectedView(currentPosition);
                    selectedPosition = currentPosition;
                }
            }
        }
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView calls the onMeasure override above instead of
        // measuring from its children.
        return false;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleChildrenHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Scaling after the scroll so the sizes match the children's new positions.
        scaleChildrenVertically();
        return scrolled;
    }

    /**
     * Sets callback to be triggered when a view becomes selected.
     *
     * @param listener {@link OnSelectedViewListener} callback instance.
     */
    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        selectedViewListener = listener;
    }

    public interface OnSelectedViewListener {
        /**
         * Interface definition for a callback to be invoked when a {@link PickerLayoutManager}
         * finishes scrolling on a view.
         */
        void onSelectedView(int position);
    }
}
