/*
 * Holds one mutable flag, needsRefresh, for whoever receives this object.
 */
package chat.bithouse.kachi.lib.gallery.utils;

public class ImageRefreshEvent {
    public boolean needsRefresh;
}
