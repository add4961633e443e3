/*
 * Collects the settings for viewing a list of local media: the items, a start position, an
 * optional list of Rect bounds and several on/off flags. Both constructors turn on pan, zoom, the
 * right-hand index and the control layout, while useSelectBtn starts false and position starts at
 * 0. Each setter returns the same object so calls can be chained. The class is Serializable so the
 * settings can be handed over as one object.
 */
package chat.bithouse.kachi.lib.gallery.data;

import android.graphics.Rect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageScanBuilder implements Serializable {
    /**
     * Static slot shared across the process, separate from any instance's own settings.
     */
    public static ImageScanBuilder crossInstance;
    public List<Rect> mediaBounds;
    public boolean panEnabled;
    public int position;
    public boolean showRightIndex;
    public boolean useControlLayout;
    public boolean useSelectBtn;
    public List<LocalMediaData> urls;
    public boolean zoomEnabled;

    /**
     * Keeps the caller's list itself, so later changes to that list show through here.
     */
    public ImageScanBuilder(List<LocalMediaData> list) {
        this.panEnabled = true;
        this.zoomEnabled = true;
        this.showRightIndex = true;
        this.useControlLayout = true;
        this.urls = list;
    }

    public ImageScanBuilder(LocalMediaData localMediaData) {
        this.panEnabled = true;
        this.zoomEnabled = true;
        this.showRightIndex = true;
        this.useControlLayout = true;
        // Wraps the single item in a new mutable list of one element.
        ArrayList arrayList = new ArrayList();
        this.urls = arrayList;
        arrayList.add(localMediaData);
    }

    public ImageScanBuilder setMediaBounds(List<Rect> list) {
        this.mediaBounds = list;
        return this;
    }

    public ImageScanBuilder useSelectBtn(boolean useSelectBtn) {
        this.useSelectBtn = useSelectBtn;
        return this;
    }

    public ImageScanBuilder setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    public ImageScanBuilder setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
        return this;
    }

    public ImageScanBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public ImageScanBuilder showRightIndex(boolean showRightIndex) {
        this.showRightIndex = showRightIndex;
        return this;
    }

    public ImageScanBuilder useControlLayout(boolean useControlLayout) {
        this.useControlLayout = useControlLayout;
        return this;
    }
}
