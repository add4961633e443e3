/*
 * Wraps one mutable int position so holders can share and update it.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

public class PositionInfo {
    public int position;

    public PositionInfo(int position) {
        this.position = position;
    }
}
