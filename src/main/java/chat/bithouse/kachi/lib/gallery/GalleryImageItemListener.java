package chat.bithouse.kachi.lib.gallery;

import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;

/**
 * Selection events of the gallery grid, given to each item holder as the adapter's payload.
 */
public abstract class GalleryImageItemListener {
    /** The item at position is to be selected or unselected. */
    public abstract void onItemSelected(int position, LocalMediaData data);

    /** The item's select mark was tapped: toggles the item's selection. */
    public void onCheckClick(int position, LocalMediaData data) {
        onItemSelected(position, data);
    }
}
