/*
 * Adapts a list to RecyclerView while subclasses supply an ItemViewHolder per view type and an
 * item per position. onCreateViewHolder gets a holder from createItemViewHolder, inflates that
 * holder's layout as its itemView, hands it the shared payload, calls its no-argument bind once
 * and wraps it in a RecyclerViewHolder. Every bind path ends in bindItem, which fetches the item,
 * stores it on the holder, calls the holder's three-argument bind, then attaches click and
 * long-click listeners that report to the callbacks set through the two setters.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseEasyRecyclerAdapter<T> extends RecyclerView.Adapter<BaseEasyRecyclerAdapter.RecyclerViewHolder> {
    /**
     * Checked when a row is bound and again on click, so setting it only affects rows bound later,
     * while clearing it stops forwarding at once.
     */
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;
    public LayoutInflater inflater;
    /**
     * Handed to every holder in onCreateViewHolder; it stays null when the Context-only
     * constructor is used.
     */
    public Object payload;

    /**
     * Uses the item holder's itemView as the RecyclerView row view, so itemView must already be
     * set when this is built.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewHolder itemHolder;

        public RecyclerViewHolder(ItemViewHolder itemViewHolder) {
            super(itemViewHolder.itemView);
            this.itemHolder = itemViewHolder;
        }
    }

    /**
     * Captures position and item at bind time, so a click reports the values from that row's
     * latest bind, not a fresh lookup.
     */
    public static abstract class InnerOnItemClickListener<T> implements View.OnClickListener {
        public final int position;
        public final T item;

        public InnerOnItemClickListener(int i, T t) {
            this.position = i;
            this.item = t;
        }
    }

    public static abstract class InnerOnLongClickListener<T> implements View.OnLongClickListener {
        public final T item;

        public InnerOnLongClickListener(int i, T t) {
            this.item = t;
        }
    }

    public interface OnItemClickListener<W> {
        void onItemClick(int i, W w);
    }

    public interface OnItemLongClickListener<W> {
        void onItemLongClick(W w);
    }

    /**
     * i is the view type RecyclerView passes to onCreateViewHolder; return a new holder each time,
     * since each receives its own inflated itemView.
     */
    public abstract ItemViewHolder createItemViewHolder(int i);

    public abstract T getItem(int i);

    public int getDataCount() {
        return 0;
    }

    public int getHeaderCount() {
        return 0;
    }

    public BaseEasyRecyclerAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public BaseEasyRecyclerAdapter(FragmentActivity fragmentActivity, Object t) {
        this.inflater = (LayoutInflater) fragmentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.payload = t;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder createItemViewHolder = createItemViewHolder(i);
        createItemViewHolder.itemView = this.inflater.inflate(createItemViewHolder.getLayoutResId(), viewGroup, false);
        createItemViewHolder.payload = this.payload;
        // Runs after itemView and payload are set, so the holder can find its child views and read
        // the payload here.
        createItemViewHolder.bind();
        return new RecyclerViewHolder(createItemViewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        bindItem(recyclerViewHolder, i, null);
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder recyclerViewHolder) {
        ItemViewHolder itemHolder = recyclerViewHolder.itemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i, List<Object> list) {
        // Only the first partial-update payload is passed on: a list [a, b] binds with a, while a
        // null or empty list binds with null as a full bind.
        if (list == null || list.size() <= 0) {
            bindItem(recyclerViewHolder, i, null);
        } else {
            bindItem(recyclerViewHolder, i, list.get(0));
        }
    }

    public final void bindItem(RecyclerViewHolder recyclerViewHolder, final int i, Object obj) {
        // i is the adapter position; a subclass may map it, as HeaderEasyAdapter does by
        // subtracting its header count.
        final Object item = getItem(i);
        ItemViewHolder itemHolder = recyclerViewHolder.itemHolder;
        getHeaderCount();
        getHeaderCount();
        getDataCount();
        PositionInfo positionInfo = new PositionInfo(i);
        getDataCount();
        // Set before bind so the holder's item field already matches this row while binding.
        itemHolder.item = item;
        try {
            // An exception from a holder's bind is logged and not rethrown, so one failing row does
            // not stop the others. The listeners below are still attached.
            itemHolder.bind(item, positionInfo, obj);
        } catch (Exception e) {
            Log.e("BaseEasyRecyclerAdapter", "bind failed at position " + i, e);
        }
        if (this.clickListener != null) {
            itemHolder.itemView.setTag(Integer.valueOf(i));
            // A fresh listener replaces the one from the view's previous bind; with clickListener
            // null none is set here, so a recycled view keeps its old one.
            itemHolder.itemView.setOnClickListener(new InnerOnItemClickListener<Object>(i, item) {
                public void onClick(View view) {
                    if (BaseEasyRecyclerAdapter.this.clickListener != null) {
                        BaseEasyRecyclerAdapter.this.clickListener.onItemClick(this.position, this.item);
                    }
                }
            });
        }
        if (this.longClickListener != null) {
            itemHolder.itemView.setTag(Integer.valueOf(i));
            itemHolder.itemView.setOnLongClickListener(new InnerOnLongClickListener<Object>(i, item) {
                public boolean onLongClick(View view) {
                    if (BaseEasyRecyclerAdapter.this.longClickListener != null) {
                        BaseEasyRecyclerAdapter.this.longClickListener.onItemLongClick(this.item);
                    }
                    // Returning true consumes the long press, so Android does not also deliver a
                    // click for it.
                    return true;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.longClickListener = onItemLongClickListener;
    }
}
