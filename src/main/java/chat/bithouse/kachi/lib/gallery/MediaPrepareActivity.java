/*
 * Hosts a media picker that loads local folders through MediaReader and shows the first one in a
 * GalleryVideoFragment grid. The fragment pulls the folder's items page by page through its
 * listener. Options arrive as a serialized BuilderBean under "param1", with defaults when the
 * extra is absent. The preview button either opens the selected images in ImageNewScanActivity,
 * handing the data over through the static ImageScanBuilder.crossInstance, or plays the first
 * selected video. A list returned from that viewer makes the fragment confirm its selection, while
 * back closes with RESULT_CANCELED.
 */
package chat.bithouse.kachi.lib.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;
import chat.bithouse.kachi.lib.gallery.data.VideoBuilder;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.MediaReader;

import com.hjq.language.MultiLanguages;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaPrepareActivity extends FragmentActivity {

    /**
     * Options from the launching intent, or a default instance. The same object is handed to the
     * fragment and to MediaReader.loadMedia.
     */
    public BuilderBean builderBean;

    public static final int defaultCode = 0;
    /** Items the grid loads at a time. */
    public static final int PAGE_SIZE = 60;
    public GalleryVideoFragment galleryFragment;
    public TextView selectPictureText;
    public TextView confirmButton;
    public TextView previewButton;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with MultiLanguages so resource lookups follow the language it
        // selects.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    /**
     * Raw List of the folders from the last MediaReader callback; it stays null until loading
     * finishes.
     */
    public List mediaList;
    public MediaReader mediaReader;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_media_prepare_activity_layout);

        // Vendor-specific notch checks; fullscreen is only used on screens without a notch
        boolean hasNech = false;
        try {
            Class huaweiNotchUtil = getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            hasNech = (Boolean) huaweiNotchUtil.getMethod("hasNotchInScreen").invoke(huaweiNotchUtil);
        } catch (Exception e) {}
        if (!hasNech) {
            try {
                Class featureClass = getClassLoader().loadClass("android.util.FtFeature");
                hasNech = (Boolean) featureClass.getMethod("isFeatureSupport", int.class).invoke(featureClass, 32);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!hasNech) {
            try {
                Class propertiesClass = getClassLoader().loadClass("android.os.SystemProperties");
                // Reads an integer system property with default 0; only a value of exactly 1
                // counts as a notch.
                hasNech = ((Integer) propertiesClass.getMethod("getInt", String.class, int.class)
                        .invoke(propertiesClass, "ro.miui.notch", Integer.valueOf(0))).intValue() == 1;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (!hasNech) {
            try {
                hasNech = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            } catch (Exception e) {}
        }

        if(!hasNech){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // A recreated instance finishes at once, so the grid and selection are never rebuilt from
        // saved state.
        if(savedInstanceState!=null){
            this.finish();
            return;
        }
        // A missing or wrongly typed extra is swallowed here and replaced by defaults just below.
        try{
            this.builderBean  = (BuilderBean)getIntent().getSerializableExtra("param1");
        }catch (Exception e){}

        if(this.builderBean ==null){
            this.builderBean = new BuilderBean();
        }

        galleryFragment = new GalleryVideoFragment();
        galleryFragment.setArguments(new Bundle());
        galleryFragment.builder = builderBean;

        // The fragment is added hidden in one transaction and shown in a second. The first
        // tolerates state loss; the second uses a plain commit.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, galleryFragment)
                .hide(galleryFragment)
                .commitAllowingStateLoss();

        getSupportFragmentManager().beginTransaction()
                .show(galleryFragment)
                .commit();

        galleryFragment.listener = new GalleryVideoFragment.MyListener() {
            /**
             * One page of the folder: PAGE_SIZE items from its photos and videos, in the order
             * MediaReader sorted them. A page past the end is empty.
             */
            @Override
            public List<LocalMediaData> loadMedias(int page, LocalMediaFolder folder) {
                if (folder == null) {
                    return null;
                }
                // Images come first, then the other items. When both lists hold entries, the
                // merged list is sorted by LocalMediaData's natural ordering; otherwise the single
                // list keeps its own order.
                ArrayList<LocalMediaData> all = new ArrayList<LocalMediaData>(folder.images);
                all.addAll(folder.items);
                if (!folder.images.isEmpty() && !folder.items.isEmpty()) {
                    Collections.sort((List) all);
                }
                // Pages are numbered from 1. With 130 items, page 1 yields items 0 to 59 and page
                // 3 yields 120 to 129. Page 4 starts at 180, past the end, so it gets an empty
                // list, and page 0 or below clamps to the first page.
                int from = Math.max(0, (page - 1) * PAGE_SIZE);
                if (from >= all.size()) {
                    return new ArrayList<>();
                }
                // The sublist is copied so the returned page is a standalone list, detached from
                // the temporary merged list.
                return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
            }

            /** The confirm button counts the selection and is usable only with one. */
            @Override
            public void updateConfirmButton(int selectedCount) {
                // Enabled for any positive count; the label is rebuilt from R.string.apply_num on
                // every call.
                confirmButton.setEnabled(selectedCount > 0);
                confirmButton.setText(getString(R.string.apply_num, selectedCount));
            }
        };


        // Created with the application context; an instance set earlier is reused.
        if(mediaReader==null){
            mediaReader =  new MediaReader(getApplicationContext());
        }

        if(mediaReader!=null){
            mediaReader.loadMedia(new MediaReader.LocalMediaLoadListener() {
                @Override
                public void onMediaLoaded(List<LocalMediaFolder> medias) { mediaList = medias;
                    if(medias.size()>=1) {
                        galleryFragment.folder = medias.get(0);
                        galleryFragment.loadPage(1);
                        // The 100 dp spacer footer is added only while the adapter has no footer,
                        // so repeated callbacks don't stack spacers.
                        if(galleryFragment.adapter!=null && galleryFragment.adapter.footerViews.size()==0) {
                            View bottomView = new View(galleryFragment.getContext());
                            bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GalleryUtils.dpToPx(100)));
                            galleryFragment.adapter.addFooterView(bottomView);
                        }
                    }
                    // Also runs when the folder list is empty, so the loading indicator is
                    // dismissed either way.
                    galleryFragment.dismissLoading();
                }
            }, builderBean);
        }

        selectPictureText = findViewById(R.id.select_picture);
        confirmButton = findViewById(R.id.confirm_btn);


        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryFragment.confirmSelection();
            }
        });

        previewButton = findViewById(R.id.preview_btn);

        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview does nothing while the grid has no data, even if selectedList holds
                // items.
                if(galleryFragment.adapter.getDataCount()<=0)return;

                ArrayList<LocalMediaData> results = galleryFragment.selectedList;

                if(results.size()>0){
                    // The first selected item's type picks the viewer. "image" previews the
                    // selection, "video" plays only that first item, and any other type does
                    // nothing.
                    if(results.get(0).type.equals("image")){
                        ArrayList<LocalMediaData> replaceLst = new ArrayList<>();
                        ArrayList<Rect> bounds = new ArrayList<>();
                        for (int i=0; i<results.size(); i++){
                            LocalMediaData replaceMsg = results.get(i);
                            // Only entries with a positive id are previewed, and each one gets a
                            // Rect at the same index in bounds.
                            if(replaceMsg.id>0){
                                replaceLst.add(replaceMsg);
                                Rect mediaBound = new Rect();
                                int index = galleryFragment.adapter.dataList.indexOf(replaceMsg);
                                if(index>=0) {
                                    View itemView ;
                                    // Adapter positions count header views, so the data index is
                                    // shifted by the header count. An item with no laid-out view
                                    // keeps an empty Rect.
                                    itemView = galleryFragment.layoutManager.findViewByPosition(galleryFragment.adapter.getHeaderViewCount() + index);
                                    if (itemView != null) {
                                        itemView.getGlobalVisibleRect(mediaBound);
                                    }
                                }
                                bounds.add(mediaBound);
                            }
                        }
                        ImageNewScanActivity.Builder builder = new ImageNewScanActivity.Builder();
                        // The viewer opens at the default position with a select button and the
                        // recorded on-screen bounds.
                        builder.scanBuilder = new ImageScanBuilder(replaceLst).useSelectBtn(true).setPosition(ImageNewScanActivity.defaultPosition).setMediaBounds(bounds);
                        FragmentActivity activity = galleryFragment.getActivity();
                        Intent intent = new Intent(activity, ImageNewScanActivity.class);
                        // ImageNewScanActivity reads its builder from this static field rather
                        // than from the intent, so the field must be set before the activity
                        // starts.
                        ImageScanBuilder.crossInstance = builder.scanBuilder;
                        if (activity instanceof Activity) {
                            // Request code 20036 is matched in onActivityResult; the zero
                            // animations replace the default transition.
                            activity.startActivityForResult(intent, 20036);
                            activity.overridePendingTransition(0, 0);
                        }
                    }else if(results.get(0).type.equals("video")){

                        new VideoBuilder().setVideoData(results.get(0)).build(galleryFragment.getContext());

                    }

                }

            }
        });

        // IMAGE_MODE2 and unknown modes fall to the default, which uses the same all-media title
        // as ALL_MODE.
        switch (this.builderBean.mode){
            case BuilderBean.IMAGE_MODE:
                selectPictureText.setText(R.string.all_photos);
                break;
            case BuilderBean.VIDEO_MODE:
                selectPictureText.setText(R.string.all_videos);
                break;
            case BuilderBean.ALL_MODE:
                selectPictureText.setText(R.string.all_medias);
                break;
            default:selectPictureText.setText(R.string.all_medias);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMediaData> result = null;
        // The fragment sees every result first, whatever the request code.
        galleryFragment.onActivityResult(requestCode, resultCode, data);

        // Only an OK reply to request 20036 that carries data is read, as a parcelable list under
        // "param1".
        if(resultCode== Activity.RESULT_OK && requestCode==20036 && result==null && data!=null) {
            result = data.getParcelableArrayListExtra("param1");
        }

        // Any non-null list, even an empty one, confirms the fragment's current selection; the
        // list's contents are not used here.
        if(result!=null){
            galleryFragment.confirmSelection();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_CANCELED with an empty intent, whatever is selected.
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }


    /**
     * Picker options passed from the caller as a Serializable extra. Fields without a modifier are
     * visible only within this package.
     */
    public static class BuilderBean  implements Serializable {

        /**
         * Values for mode; IMAGE_MODE is the default.
         */
        public final static int IMAGE_MODE = 1;
        public final static int VIDEO_MODE = 2;
        public final static int ALL_MODE = 3;
        public final static int IMAGE_MODE2 = 4;

        /**
         * Values for cropType; GET_FIRST is the default.
         */
        public final static int GET_FIRST = 1;
        public final static int FORCE_CROP = 2;

        public  boolean needCrop;

        int mCropWidth = 1024;
        int MAX_WIDTH = 1024;

        int mCropHeight = 1024;
        int MAX_HEIGHT = 1024;
        public boolean withGif=false;
        public int needPictureSize = 9;
        public int mode = IMAGE_MODE;
        /**
         * 100*1024*1024 evaluates to 104,857,600.
         */
        public int maxImageSize = 100*1024*1024;

        public int cropType = GET_FIRST;

        /**
         * The defaults evaluate to 3000 and 15000.
         */
        public int minVideoDuration = 3*1000;
        public int maxVideoDuration = 15*1000;
        public boolean useHighComrpess = false;
        public boolean isUpGift = true;
        int mCropAspectX = 1;
        int mCropAspectY = 1;
        int mCropAspectX_HUAWEI = 9998;
        int mCropAspectY_HUAWEI = 9999;
        Bitmap.CompressFormat mCropOutputFormat = Bitmap.CompressFormat.JPEG;
    }
}
