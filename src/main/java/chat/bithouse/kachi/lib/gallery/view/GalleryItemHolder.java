/*
 * Renders one LocalMediaData as a square cell in a three-column media grid. bind() finds the child
 * views, sizes them and hooks up the check button. onBindItem fills them per item and stores the
 * item, position and listener in fields that the click handler and the background thumbnail
 * callback read later. Videos get a duration label and an overlay; when the item has no usable
 * thumbnail path, one is generated off the main thread and applied only if the holder still shows
 * that item.
 */
package chat.bithouse.kachi.lib.gallery.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.bithouse.kachi.lib.gallery.GalleryImageItemListener;
import chat.bithouse.kachi.lib.gallery.R;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.adapter.PositionInfo;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.MyConsumer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.star.common.image.frescolib.FrescoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class GalleryItemHolder extends ItemViewHolder<LocalMediaData> {

    public SimpleDraweeView picture;
    public ImageView checkView;
    public TextView timeView;
    public View videoBg;
    public RelativeLayout rootLayout;

    public TextView checkIndexView;

    @Override
    public final int getLayoutResId() {
        return R.layout.gallery_image_item_layout;
    }

    @Override
    public final void onBindItem(LocalMediaData data, PositionInfo position) {
        if (data.type.equals("video")) {
            timeView.setVisibility(View.VISIBLE);
            videoBg.setVisibility(View.VISIBLE);
            // For videos, dateModified holds the MediaStore duration in milliseconds, as set by
            // loadVideos; 75000 becomes 75 seconds and shows as 01:15.
            long ts = data.dateModified;
            timeView.setText(mm_ss(ts / 1000));
        } else {
            timeView.setVisibility(View.GONE);
            videoBg.setVisibility(View.GONE);
        }

        this.position = position.position;
        this.data = data;
        // The cast is checked at runtime: a payload of another type throws ClassCastException,
        // while null leaves check clicks ignored.
        listener = (GalleryImageItemListener) payload;

        // Stays empty for a video without a ready thumbnail, which clears the picture below until
        // the background result arrives.
        String imageFilePath = "";

        if (data.type.equals("video")) {
            if (GalleryUtils.isSupportedUri(data.name)) {
                imageFilePath = data.name;
            } else {
                // The generated path is written into item.name, so on later binds of the same item
                // the isSupportedUri check above can use it directly.
                Observable.just(data).map(item -> {
                            item.name = GalleryUtils.getVideoThumbnail(item.url, GalleryUtils.getGalleryPhotoDir());
                            return item;
                        })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LambdaObserver<LocalMediaData>(new MyConsumer<LocalMediaData>(data) {
                            @Override
                            public void accept(LocalMediaData item) {
                                // Holders are recycled, so by the time the thumbnail is ready this
                                // one may show another item; the identity check drops such stale
                                // results.
                                if (item != GalleryItemHolder.this.data) {
                                    return;
                                }
                                String path = item.name;
                                picture.setImageURI(GalleryUtils.addFileScheme(path));
                            }
                        }, tr -> {

                        }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        } else {
            imageFilePath = data.url;
        }

        if (TextUtils.isEmpty(imageFilePath)) {
            picture.setImageURI("");
        } else {
            Context context = picture.getContext();
            if (thumbSize <= 0) {
                thumbSize = context == null ? 0
                        : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.0F, context.getResources().getDisplayMetrics());
            }
            // Reached only with a non-empty path: an image's url, or a video's thumbnail already
            // stored in name.
            FrescoUtils.loadView(picture, GalleryUtils.addFileScheme(imageFilePath));
        }

        // A positive id marks the item as selected and is also the number shown in the badge; zero
        // or less shows the unselected icon and hides the badge.
        if (data.id > 0) {
            checkView.setImageResource(R.drawable.gallery_image_item_select);
            //角标显示选择位置
            checkIndexView.setText(String.valueOf(data.id));
            checkIndexView.setVisibility(View.VISIBLE);
        } else {
            checkView.setImageResource(R.drawable.gallery_image_item_unselect);
            checkIndexView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bind() {
        videoBg = itemView.findViewById(R.id.gallery_item_video_bg);
        picture = itemView.findViewById(R.id.picture);
        checkView = itemView.findViewById(R.id.check);
        timeView = itemView.findViewById(R.id.item_video_time);
        rootLayout = itemView.findViewById(R.id.my_root_layout);
        checkIndexView = itemView.findViewById(R.id.check_index);

        // Each cell is a third of the screen width after GalleryUtils.dpToPx(12.0F) is taken off:
        // on a 1080 px screen where that returns 36, cells are 348 px square. GalleryUtils.context
        // must already be set here.
        DisplayMetrics dm = GalleryUtils.context.getResources().getDisplayMetrics();
        int size = (dm.widthPixels - GalleryUtils.dpToPx(12.0F)) / 3;
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        params.width = size;
        params.height = size;
        rootLayout.setLayoutParams(params);

        params = picture.getLayoutParams();
        params.width = size;
        params.height = size;
        picture.setLayoutParams(params);

        params = videoBg.getLayoutParams();
        params.width = size;
        params.height = size;

        // The handler reads the position and data fields at click time, so after recycling it
        // reports whichever item was bound last.
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCheckClick(position, data);
                }
            }
        });
    }

    /**
     * Formats whole seconds as mm:ss and adds an hours field from one hour up: 45 gives 00:45, 125
     * gives 02:05, 3725 gives 01:02:05, and zero or less gives 00:00.
     */
    private static String mm_ss(long seconds) {
        Locale locale = Locale.getDefault();
        if (seconds <= 0) {
            return "00:00";
        } else if (seconds < 60) {
            return String.format(locale, "00:%02d", seconds % 60);
        } else if (seconds < 3600){
            return String.format(locale, "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            return String.format(locale, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
    }

    /**
     * These are rewritten on every onBindItem and shared with the click handler and the thumbnail
     * callback.
     */
    public int position;
    public LocalMediaData data;
    public GalleryImageItemListener listener;
    public int thumbSize = 0;

}
