package chat.bithouse.kachi.lib.gallery.data;

import java.util.ArrayList;

/**
 * Both lists are final references, but their contents stay mutable.
 */
public class LocalMediaFolder {
    public String name = "";
    public final ArrayList images = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();
}
