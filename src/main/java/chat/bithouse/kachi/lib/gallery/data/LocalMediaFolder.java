package chat.bithouse.kachi.lib.gallery.data;

import java.util.ArrayList;

/**
 * Both lists are final references, but their contents stay mutable.
 */
public class LocalMediaFolder {
    public String name = "";
    /** How many of this folder's items are selected now. */
    public int item_selected_count;
    public final ArrayList images = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();
}
