/*
 * Binds ItemEntity rows from the inherited list into item_contact views, putting getValue into the
 * name text and getContent into the number text.
 */
package com.tortera.aismapp.view.az;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.data.bean.ItemEntity;

import java.util.List;

@SuppressWarnings({"all"})
public class AZListAdapter extends AZBaseAdapter<ItemEntity, RecyclerView.ViewHolder> {


    public AZListAdapter(java.util.ArrayList<ItemEntity> items) {
        super(items);
    }

    // Passes a null list, so getItemCount reports zero rows.
    protected AZListAdapter() {
        super(null);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AZListAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to ItemHolder holds.
        ItemHolder itemHolder = (ItemHolder) holder;
        List<ItemEntity> data = items;
        if (null != data || data.size() > 0) {
            String name = data.get(position).getValue();
            String num = data.get(position).getContent();
            // Null or empty values clear the view's text.
            if (!TextUtils.isEmpty(name)) {
                itemHolder.nameView.setText(name);
            } else {
                itemHolder.nameView.setText("");
            }
            if (!TextUtils.isEmpty(num)) {
                itemHolder.numView.setText(num);
            } else {
                itemHolder.numView.setText("");
            }
        }
    }

    // Looks up the two text views once per inflated row, so binding does no view searches.
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameView;
        public final AppCompatTextView numView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.contact);
            this.nameView = itemView.findViewById(R.id.contact_name);
            this.numView = itemView.findViewById(R.id.contact_num);
        }
    }

}
