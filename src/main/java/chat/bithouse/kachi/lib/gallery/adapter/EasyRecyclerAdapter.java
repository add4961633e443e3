/*
 * Backs BaseEasyRecyclerAdapter with a List: the item count and getItem read dataList, and each
 * accessor first replaces a null list with an empty ArrayList, so a null list passed in reads as
 * empty.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class EasyRecyclerAdapter<T> extends BaseEasyRecyclerAdapter<T> {
    public List<T> dataList;

    @Override
    public final int getDataCount() {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        return this.dataList.size();
    }

    public EasyRecyclerAdapter(Context context) {
        super(context);
        this.dataList = new ArrayList();
    }

    public EasyRecyclerAdapter(FragmentActivity fragmentActivity, ArrayList<T> arrayList, Object t) {
        super(fragmentActivity, t);
        // The caller's list is kept by reference, so later changes to it show after a
        // notifyDataSetChanged.
        this.dataList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        return this.dataList.size();
    }

    @Override
    public T getItem(int i) {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        // Throws IndexOutOfBoundsException for i outside 0 to size - 1, per the List.get contract.
        return this.dataList.get(i);
    }
}
