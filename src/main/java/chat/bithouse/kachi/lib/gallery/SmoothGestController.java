/*
 * Defines the five Status values (normal, in, out, move, end) and two listener types that callers
 * can name.
 */
package chat.bithouse.kachi.lib.gallery;

import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;

public class SmoothGestController {

    static {
        GalleryUtils.dpToPx(5.0f);
    }

    public enum Status {
        STATE_NORMAL,
        STATE_IN,
        STATE_OUT,
        STATE_MOVE,
        STATE_END
    }

    public static abstract class OnChangeListener {
    }

    public static interface onTransformListener {
    }

    public void setAlphaChangeListener(OnChangeListener onChangeListener) {
    }
}
