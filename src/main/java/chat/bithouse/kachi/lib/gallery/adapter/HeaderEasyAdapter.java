/*
 * Wraps the list items of EasyRecyclerAdapter with header views before them and footer views after
 * them in one position space: with h headers and n items, positions 0 to h-1 are headers, h to
 * h+n-1 are items and the rest are footers. Each header or footer is a ViewState holding the view
 * and its index in its own list; getItemViewType encodes that index as a reserved negative view
 * type, and onCreateViewHolder decodes it back to the view. Only item positions are bound, through
 * bindItem with getItem removing the header offset; header and footer rows are never bound and,
 * under StaggeredGridLayoutManager, span the full row.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderEasyAdapter<T> extends EasyRecyclerAdapter<T> {
    /**
     * Both constructors set it to true; while it is true, header and footer rows take the full
     * span in a staggered grid.
     */
    public final boolean fullSpanHeader;
    /**
     * List order is display order; each ViewState's index is the list size when it was added, so
     * the first footer gets index 0.
     */
    public final ArrayList<ViewState> footerViews = new ArrayList<>();
    public final ArrayList<ViewState> headerViews = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder() {
            super(null);
        }
    }

    public static class ViewState {
        public View view;
        public int index;
    }

    public HeaderEasyAdapter(Context context) {
        super(context);
        this.fullSpanHeader = true;
    }

    public HeaderEasyAdapter(FragmentActivity fragmentActivity, ArrayList<T> arrayList, Object t) {
        super(fragmentActivity, arrayList, t);
        this.fullSpanHeader = true;
    }

    @Override
    public final int getHeaderCount() {
        return getHeaderViewCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        int headerViewCount = getHeaderViewCount();
        int itemCount = super.getItemCount();
        // With 2 headers and 5 items, positions 0 and 1 and everything from 7 on land here; they
        // only get the full span and are not bound.
        if (i < headerViewCount || i >= headerViewCount + itemCount) {
            ViewGroup.LayoutParams layoutParams = recyclerViewHolder.itemView.getLayoutParams();
            if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) && this.fullSpanHeader) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                return;
            }
            return;
        }
        // The adapter position goes in unchanged; getItem removes the offset, so position 3 with 2
        // headers reads dataList index 1.
        bindItem(recyclerViewHolder, i, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i, List<Object> list) {
        int headerViewCount = getHeaderViewCount();
        int itemCount = super.getItemCount();
        // Payload binds skip headers and footers; item positions go through the base payload
        // handling into bindItem.
        if (i >= headerViewCount && i < headerViewCount + itemCount) {
            super.onBindViewHolder(recyclerViewHolder, i, list);
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerViewHolder recyclerViewHolder) {
        super.onViewAttachedToWindow(recyclerViewHolder);
        ItemViewHolder itemHolder = recyclerViewHolder.itemHolder;
        ViewGroup.LayoutParams layoutParams = recyclerViewHolder.itemView.getLayoutParams();
        if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            int layoutPosition = recyclerViewHolder.getLayoutPosition();
            boolean isContent = false;
            boolean isHeader = getHeaderViewCount() > 0 && layoutPosition < getHeaderViewCount();
            if (!isHeader && !isFooterPosition(layoutPosition)) {
                isContent = true;
            }
            // Header and footer views span the whole row.
            if (!isContent && this.fullSpanHeader) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerViewHolder recyclerViewHolder) {
        super.onViewDetachedFromWindow(recyclerViewHolder);
        ItemViewHolder itemHolder = recyclerViewHolder.itemHolder;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        getHeaderViewCount();
        // Placeholder holder for header and footer rows: its itemView is set to the stored view
        // below, and its layout id 0 is never inflated because these rows return before
        // super.onCreateViewHolder.
        ItemViewHolder<T> emptyHolder = new ItemViewHolder<T>() {
            public void bind() {
            }

            public void onBindItem(T t, PositionInfo positionInfo) {
            }

            public int getLayoutResId() {
                return 0;
            }
        };
        View view = null;
        // Header view types start at Integer.MIN_VALUE, footer view types 1000 above that.
        if (i < Integer.MIN_VALUE + 1000) {
            for (ViewState state : this.headerViews) {
                // For example, header index 2 has type MIN_VALUE + 2, and i - MIN_VALUE = 2 finds
                // that ViewState; if none matches, a null itemView reaches RecyclerViewHolder.
                if (state.index == i - Integer.MIN_VALUE) {
                    view = state.view;
                }
            }
            emptyHolder.itemView = view;
            return new RecyclerViewHolder(emptyHolder);
        }
        // Footer types run from MIN_VALUE + 1000 (-2147482648) up to just below MIN_VALUE + 2000;
        // footer index 0 has type -2147482648, and adding 2147482648 gives back 0.
        if (i >= -2147482648 && i < -2147481648) {
            for (ViewState state : this.footerViews) {
                if (state.index == i + 2147482648) {
                    view = state.view;
                }
            }
            emptyHolder.itemView = view;
            return new RecyclerViewHolder(emptyHolder);
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final T getItem(int i) {
        int contentCount = getContentCount();
        int headerViewCount = getHeaderViewCount();
        // Headers, and positions past the items, which are footers, have no item and yield null;
        // with 2 headers and 5 items, i = 4 reads dataList index 2.
        if (i < headerViewCount) {
            return null;
        }
        if (headerViewCount > i || i >= contentCount + headerViewCount) {
            return null;
        }
        return super.getItem(i - headerViewCount);
    }

    @Override
    public final int getItemCount() {
        return getHeaderViewCount() + getFooterViewCount() + super.getItemCount();
    }

    @Override
    public final int getItemViewType(int i) {
        int contentCount = getContentCount();
        int headerViewCount = getHeaderViewCount();
        if (i < headerViewCount) {
            return this.headerViews.get(i).index + Integer.MIN_VALUE;
        }
        if (headerViewCount <= i && i < headerViewCount + contentCount) {
            // Item types come from getContentViewType with the position relative to the list;
            // RecyclerView's default of 0 lies outside the reserved negative ranges.
            return getContentViewType(i - headerViewCount);
        }
        // Remaining positions are footers: with 2 headers and 5 items, position 8 is footer 1, and
        // its type is its index minus 2147482648.
        return this.footerViews.get((i - headerViewCount) - contentCount).index - 2147482648;
    }

    /**
     * Adding a view that is already present, by equals, does nothing; otherwise the view is
     * appended with the next index and the whole list is rebound.
     */
    public final void addHeaderView(ImageView view) {
        if (getHeaderPosition(view) < 0) {
            ViewState state = new ViewState();
            state.view = view;
            state.index = this.headerViews.size();
            this.headerViews.add(state);
            notifyDataSetChanged();
        }
    }

    public final void addFooterView(View view) {
        if (getFooterPosition(view) < 0) {
            ViewState state = new ViewState();
            state.view = view;
            state.index = this.footerViews.size();
            this.footerViews.add(state);
            notifyDataSetChanged();
        }
    }

    private int getHeaderPosition(View view) {
        for (int i = 0; i < this.headerViews.size(); i++) {
            if (this.headerViews.get(i).view.equals(view)) {
                return i;
            }
        }
        return -1;
    }

    private int getFooterPosition(View view) {
        for (int i = 0; i < this.footerViews.size(); i++) {
            if (this.footerViews.get(i).view.equals(view)) {
                return i;
            }
        }
        return -1;
    }

    public final int getHeaderViewCount() {
        return this.headerViews.size();
    }

    private int getFooterViewCount() {
        return this.footerViews.size();
    }

    /**
     * Override this to give items several types; the values must stay outside MIN_VALUE to
     * MIN_VALUE + 1999, which headers and footers use.
     */
    public int getContentViewType(int i) {
        return super.getItemViewType(i);
    }

    /**
     * Counts only the list items, bypassing this class's getItemCount, which also adds headers and
     * footers.
     */
    private int getContentCount() {
        return super.getItemCount();
    }

    /**
     * Footers fill the last f positions: with 10 rows and 3 footers, i > 9 - 3 holds for positions
     * 7 to 9.
     */
    public final boolean isFooterPosition(int i) {
        int footerViewCount = getFooterViewCount();
        int itemCount = getItemCount();
        return footerViewCount > 0 && i > (itemCount - 1) - footerViewCount;
    }
}
