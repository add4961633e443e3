/*
 * Shows one image page inside ImageScanHolder's list. onBindItem sizes the view to the screen
 * width, keeping the image's aspect ratio and capping the height at the screen height, then loads
 * the image by URI. The three-argument bind catches an ImageRefreshEvent payload and, instead of
 * rebinding, returns this page's index to the calling Activity and finishes it.
 */
package chat.bithouse.kachi.lib.gallery.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import chat.bithouse.kachi.lib.gallery.OnAlphaChangeListener;
import chat.bithouse.kachi.lib.gallery.R;
import chat.bithouse.kachi.lib.gallery.SmoothGestController;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.adapter.PositionInfo;
import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.ImageRefreshEvent;

import java.util.List;

public class PhotoViewHolder extends ItemViewHolder<LocalMediaData> {
    public SmoothPhotoView imageView;
    /**
     * Shared with the enclosing ImageScanHolder, which passes the same builder to every page.
     */
    public final ImageScanBuilder builder;

    /**
     * The position last bound; the refresh path sends it back as the result.
     */
    public int position;
    @Override
    public int getLayoutResId() {
        return R.layout.gallery_image_scan_item_layout;
    }

    public PhotoViewHolder(ImageScanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void bind() {
        imageView = itemView.findViewById(R.id.item_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards a tap on the image to the item view, so click handling on the whole row
                // also sees taps on the image.
                itemView.performClick();
            }
        });
        imageView.setDrawingCacheEnabled(false);
        imageView.setAlphaChangeListener(new OnAlphaChangeListener() {
        });
        imageView.setOnTransformListener(new SmoothGestController.onTransformListener() {
        });
    }

    @Override
    public void bind(LocalMediaData item, PositionInfo position, Object o) {
        this.position = position.position;
        // Any other payload, or none, falls through to a full rebind.
        if (o != null && o instanceof ImageRefreshEvent && ((ImageRefreshEvent) o).needsRefresh) {
            Activity activity = (Activity) getContext();
            Intent data = new Intent();
            // The page index goes under "param1" with RESULT_OK; the context must be an Activity.
            data.putExtra("param1", this.position);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            onBindItem(item, position);
        }
    }

    @Override
    public void onBindItem(LocalMediaData item, PositionInfo position) {
        this.position = position.position;
        List<Rect> mediaBounds = builder.mediaBounds;
        if (mediaBounds != null) {
            mediaBounds.size();
        }

        /* 图片按屏幕宽度适配，高度不超过屏幕高度 */
        if (item.width > 0 && item.height > 0) {
            // Reached only with a positive width and height; otherwise the view keeps the layout
            // size from its previous bind.
            int screenWidth = GalleryUtils.context.getResources().getDisplayMetrics().widthPixels;
            int targetWidth = screenWidth;
            // Width is always the screen width and height follows the image ratio: on a 1080 by
            // 2340 screen, a 2000 by 1000 image gets 1080 by 540, while a 500 by 3000 image
            // computes 6480 and is capped to 2340 below.
            int targetHeight = (int) (((float) screenWidth) / item.width * item.height);

            int screenHeightPixels = GalleryUtils.context.getResources().getDisplayMetrics().heightPixels;
            if (targetHeight > screenHeightPixels) {
                targetHeight = screenHeightPixels;
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Sets new layout params only when the size differs, so a rebind at the same size
            // requests no new layout.
            if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
                layoutParams.width = targetWidth;
                layoutParams.height = targetHeight;
                imageView.setLayoutParams(layoutParams);
            }
        }

        /* 展示图片 */
        String uri = GalleryUtils.addFileScheme(item.url);
        imageView.setImageURI(uri);
    }
}
