/*
 * Creates folder-row views for a RecyclerView: onCreateViewHolder inflates the gallery_folder_item
 * layout, and the ViewHolder looks up a SimpleDraweeView with id img_thumb and TextViews with ids
 * tv_name and image_count in that row.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class LocalFolderAdapter extends RecyclerView.Adapter<LocalFolderAdapter.ViewHolder> {

    public interface OnFolderSelectListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            SimpleDraweeView thumbView = (SimpleDraweeView) view.findViewById(R.id.img_thumb);
            TextView nameView = (TextView) view.findViewById(R.id.tv_name);
            TextView countView = (TextView) view.findViewById(R.id.image_count);
        }
    }

    public void setOnFolderSelectListener(OnFolderSelectListener onFolderSelectListener) {
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // LayoutInflater.from takes the parent's context; attachToRoot false applies the parent's
        // layout params but leaves adding the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_folder_item, viewGroup, false));
    }
}
