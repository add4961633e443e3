/*
 * Base RecyclerView adapter over IAZItem elements that exposes each position's sort letter, which
 * the title decoration compares between neighbouring rows to find group starts. The list passed in
 * is stored, not copied, and a null list counts as zero items.
 */
package com.tortera.aismapp.view.az;

import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.data.bean.IAZItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all"})
public abstract class AZBaseAdapter<DATA extends IAZItem, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final List<DATA> items;

    public AZBaseAdapter(ArrayList<DATA> mItems) {
        this.items = mItems;
    }

    // Returns null for a null or empty list; a position outside the list throws from List.get.
    public final String getSortLetter(int position) {
        if (items == null || items.isEmpty()) return null;
        DATA item = items.get(position);
        return item.getSortLetters();
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
