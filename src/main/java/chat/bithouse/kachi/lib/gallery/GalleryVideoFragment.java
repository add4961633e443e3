/*
 * Shows one folder's media items in a three-column grid, lets the user pick some, and returns the
 * picks to the host activity as its result. loadPage pulls pages from listener.loadMedias into the
 * base class's recyclerAdapter. Taps go through toggleSelection, which keeps selectedList, each
 * item's id and the folder's selected count in step. confirmSelection checks the picks, then
 * either starts a crop of the first image or calls compressAndFinish, which prepares the files on
 * an io thread, then sets the result and finishes on the main thread. builder must be set before
 * onViewCreated runs.
 */
package chat.bithouse.kachi.lib.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.adapter.BaseEasyRecyclerAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.HeaderEasyAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.HandlerScheduler;
import chat.bithouse.kachi.lib.gallery.view.GalleryItemHolder;

import com.star.common.AppEnvLite;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择Fragment
 */
public class GalleryVideoFragment extends GalleryBaseFragment<LocalMediaData> {
    //  存放已选中图片集合
    public final ArrayList<LocalMediaData> selectedList = new ArrayList<>();
    //  配置信息
    public MediaPrepareActivity.BuilderBean builder;
    /**
     * 裁剪输出的图片路径
     */
    public String cropOutputPath = "";

    /**
     * 当前裁剪的资源
     */
    public LocalMediaData currentMedia;

    /**
     * 拍照后图片的保存路径
     */
    public String cameraPath;
    /**
     * Only the first entry is checked by the camera tile's tap handler before opening the camera.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    //  加载媒体的目录
    public LocalMediaFolder folder;
    /**
     * Created in onViewCreated; loadPage uses it to jump back to the top when page 1 is loaded, so
     * loadPage must not run before the view exists.
     */
    public GridLayoutManager layoutManager;
    /**
     * Becomes the same object as the base class's recyclerAdapter in onViewCreated;
     * toggleSelection refreshes rows through it.
     */
    public HeaderEasyAdapter<LocalMediaData> adapter;

    /**
     * Reports the current pick count to the listener, and does nothing when no listener is
     * attached.
     */
    public final void updateConfirmButton() {
        if (listener != null) {
            listener.updateConfirmButton(selectedList.size());
        }
    }

    //  切换条目的选中状态
    public static void toggleSelection(GalleryVideoFragment fragment, int position, LocalMediaData data) {
        // id 大于0表示该项的选中序号
        // 1.计算已选总数
        // 2.数量不超出限制
        // 3.判断图片大小，大于20M 不可选，显示toast
        // 4.更新选中图片数量
        ArrayList<LocalMediaData> selectedList = fragment.selectedList;
        // id doubles as the pick order: 0 means not picked, and n > 0 means the n-th pick.
        int selectIndex = data.id;
        if (selectIndex > 0) {
            data.id = 0;
            fragment.adapter.notifyItemChanged(position);
            selectedList.remove(data);
            // Renumbers the remaining picks so ids stay 1..n with no gaps. For example, picks A=1,
            // B=2, C=3 with B removed become A=1, C=2, and the full refresh then redraws every
            // visible number.
            for (int i = 0; i < selectedList.size(); i++) {
                selectedList.get(i).id = i + 1;
            }
            fragment.adapter.notifyDataSetChanged();
            // The folder's own counter is kept in step with selectedList on both removal and
            // addition.
            fragment.folder.item_selected_count--;
            fragment.updateConfirmButton();
        } else {
            int count = selectedList.size();
            // The limit only blocks when it is positive: with needPictureSize 0 or below this
            // check never fires, so any number of items can be picked.
            if (count == fragment.builder.needPictureSize
                    && count > 0) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.gallery_max_select_overlimit, fragment.builder.needPictureSize), Toast.LENGTH_SHORT).show();
                fragment.updateConfirmButton();
                return;
            }

            //  20M
            if (data.type.equals("image")
                    && data.size > 20971520L) {
                Toast.makeText(fragment.getContext(), R.string.gallery_max_size_overlimit, Toast.LENGTH_SHORT).show();
                fragment.updateConfirmButton();
                return;
            }
            fragment.adapter.notifyItemChanged(position);
            // An item already in the list is not added twice, yet it still gets the current list
            // size as its id.
            if (selectedList.indexOf(data) < 0) {
                selectedList.add(data);
                fragment.folder.item_selected_count++;
            }
            // A new pick takes the next number; for example, with two existing picks it becomes 3.
            data.id = selectedList.size();

            fragment.updateConfirmButton();
        }
    }

    @Override
    public final void loadPage(final int page) {
        if (listener != null) {
            // The listener does the actual query; a null result is treated as an empty page.
            List<LocalMediaData> list = listener.loadMedias(page, folder);
            if (adapter != null) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                currentPage = page;
                if (recyclerAdapter != null) {
                    // Page 1 (or lower) replaces the grid contents, while a later page only
                    // appends, so an empty later page leaves the data untouched.
                    if (page <= 1) {
                        recyclerAdapter.dataList.clear();
                        recyclerAdapter.dataList.addAll(list);
                        recyclerAdapter.notifyDataSetChanged();
                    } else if (!list.isEmpty()) {
                        recyclerAdapter.dataList.addAll(list);
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
                // Any empty page, page 1 included, sets noMoreData.
                noMoreData = list.isEmpty();
                //  没有任何内容时隐藏列表
                int size = recyclerAdapter.dataList.size();
                // The header counts here, so with the camera tile present the grid stays visible
                // even when the folder has no media.
                if (recyclerAdapter.getHeaderCount() + size == 0) {
                    if (recyclerView != null && recyclerView.getVisibility() != View.GONE) {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (recyclerView != null && recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                // Only exactly page 1 scrolls back to the top; page 0 also replaces the data but
                // keeps the scroll position.
                if (page == 1) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping an item's own select control and tapping the item itself both toggle its
        // selection.
        adapter = new HeaderEasyAdapter<LocalMediaData>(getActivity(), new ArrayList<LocalMediaData>(), new GalleryImageItemListener() {
            @Override
            public void onItemSelected(int position, LocalMediaData data) {
                toggleSelection(GalleryVideoFragment.this, position, data);
            }
        }) {
            @Override
            public ItemViewHolder createItemViewHolder(int viewType) {
                return new GalleryItemHolder();
            }
        };
        adapter.setOnItemClickListener(new BaseEasyRecyclerAdapter.OnItemClickListener<LocalMediaData>() {
            @Override
            public void onItemClick(int position, LocalMediaData data) {
                toggleSelection(GalleryVideoFragment.this, position, data);
            }
        });
        // Three columns; the item decoration and the camera tile size below also assume 3.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer spans the whole row; every other cell, the camera header included,
                // takes one column.
                return adapter.isFooterPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Columns come from the adapter position, which includes the header, so the camera
                // tile is column 0 of the first row. Insets add up to 9 dp per row: 3 dp left on
                // column 0, 2 dp left and 1 dp right on column 1, and 3 dp right on column 2.
                int column = parent.getChildAdapterPosition(view) % 3;
                if (column == 0) {
                    outRect.left = GalleryUtils.dpToPx(3);
                } else if (column == 1) {
                    outRect.left = GalleryUtils.dpToPx(2);
                    outRect.right = GalleryUtils.dpToPx(1);
                } else {
                    outRect.right = GalleryUtils.dpToPx(3);
                }
                outRect.top = GalleryUtils.dpToPx(2);
            }
        });
        // recyclerAdapter must be assigned here, before loadPage(1) below, because loadPage writes
        // into it.
        recyclerView.setAdapter(recyclerAdapter = adapter);
        //  滚动监听
        recyclerView.addOnScrollListener(scrollListener);
        //  拍照入口
        ImageView cameraLl = new ImageView(getActivity());
        // The tile side is one third of the screen width left after the 9 dp of row insets. For
        // example, if dpToPx(9) returns 27, a 1080 px wide screen gives (1080 - 27) / 3 = 351 px.
        int size = (GalleryUtils.context.getResources().getDisplayMetrics().widthPixels - GalleryUtils.dpToPx(9)) / 3;
        ViewGroup.LayoutParams flp2 = new ViewGroup.LayoutParams(size, size);
        cameraLl.setLayoutParams(flp2);
        cameraLl.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cameraLl.setImageResource(R.drawable.gallery_start_camera_ic);
        cameraLl.setOnClickListener(new CameraHeaderClickListener(this));
        // The camera tile is only added when builder.mode is 1; builder must already be set at
        // this point, since it is read without a null check.
        if (builder.mode == 1) {
            adapter.addHeaderView(cameraLl);
        }
        //  加载初始页面
        loadPage(1);
        updateConfirmButton();
    }

    public final void confirmSelection() {
        final ArrayList<LocalMediaData> medias = selectedList;
        // Every pick must pass GalleryUtils.isSupportedUri; the first that fails is named in a
        // toast and nothing else happens.
        for (LocalMediaData data : medias) {
            if (!GalleryUtils.isSupportedUri(data.url)) {
                Toast.makeText(getContext(), getString(R.string.gallery_file_not_exits, data.url), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // With nothing picked, confirming does nothing; the URL loop above does nothing for an
        // empty list.
        if (medias.isEmpty()) {
            return;
        }

        // Only the first pick's extension is checked, and GIFs are refused unless builder.isUpGift
        // is set.
        if (!builder.isUpGift && medias.get(0).url.endsWith(".gif")) {
            Toast.makeText(getContext(), R.string.gallery_gif_not_support, Toast.LENGTH_SHORT).show();
            return;
        }

        // selectState holds the MediaStore SIZE column (MediaReader.loadImages); size is never set.
        if (medias.get(0).selectState > builder.maxImageSize) {
            // The limit is shown in whole MiB by integer division; for example, a maxImageSize of
            // 10485760 shows 10.
            Toast.makeText(getContext(), getString(R.string.gallery_max_size_overlimit_tip, builder.maxImageSize / 1024 / 1024), Toast.LENGTH_SHORT).show();
            return;
        }

        //  需要裁剪
        if (builder.needCrop && medias.get(0).type.equals("image")) {
            // Cropping handles only the first pick and returns, so compressAndFinish is not called
            // here when a crop is started.
            startCrop(medias);
            return;
        }

        compressAndFinish(medias);
    }

    /**
     * Builds a capture intent aimed at a new JPEG file in the app's external Pictures directory,
     * named by the current time in milliseconds, and records that path in cameraPath before the
     * camera starts.
     */
    public static void openCamera(GalleryVideoFragment fragment) {
        if (fragment.getActivity() != null) {
            String pre_image_path = null;
            if (fragment.getContext() != null) {
                File file = new File(fragment.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                if (file.exists() || file.mkdir()) {
                    pre_image_path = file.getAbsolutePath();
                }
            }
            String image_path = new File(pre_image_path, System.currentTimeMillis() + ".jpg").getAbsolutePath();
            fragment.cameraPath = image_path;
            try {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                // From API level Q the file is shared through a FileProvider whose authority is
                // the package name plus ".fileprovider"; older versions get their URI from
                // GalleryUtils.getMediaStoreUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = FileProvider.getUriForFile(fragment.getActivity(), AppEnvLite.getPackageName() + ".fileprovider", new File(fragment.cameraPath));
                } else {
                    uri = GalleryUtils.getMediaStoreUri(new File(fragment.cameraPath));
                }
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Started from the activity, so the result with request code 1002 arrives at the
                // activity's onActivityResult rather than at this fragment's.
                fragment.getActivity().startActivityForResult(captureIntent, 1002);
            } catch (Exception e) {
                //  无法启动相机时忽略
            }
        }
    }

    //  开始裁剪
    public final void startCrop(ArrayList<LocalMediaData> medias) {
        try {
            // Only the first pick is cropped; it is kept in currentMedia, and its output path in
            // cropOutputPath.
            currentMedia = medias.get(0);
            Uri uri;
            File originFile = new File(currentMedia.url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = FileProvider.getUriForFile(getContext(), AppEnvLite.getPackageName() + ".fileprovider", new File(currentMedia.url));
            } else {
                uri = GalleryUtils.getMediaStoreUri(originFile);
            }
            // The crop writes to a new file from GalleryUtils.createImageFile, passed on as a file
            // URI for the destination.
            cropOutputPath = GalleryUtils.createImageFile(originFile);
            final Uri destinationUri = Uri.fromFile(new File(cropOutputPath));
            UCrop uCrop = UCrop.of(uri, destinationUri);
            //  华为机型使用专用裁剪比例
            if (Build.MANUFACTURER.equals("HUAWEI")) {
                uCrop.withAspectRatio(builder.mCropAspectX_HUAWEI, builder.mCropAspectY_HUAWEI);
            } else {
                uCrop.withAspectRatio(builder.mCropAspectX, builder.mCropAspectY);
            }
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ContextCompat.getColor(getActivity(), common.R.color.color_8000FF));
            options.setActiveWidgetColor(ContextCompat.getColor(getActivity(), common.R.color.color_8000FF));
            options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), common.R.color.white));
            // Output is capped at mCropWidth by mCropHeight, and start(getActivity()) delivers the
            // crop result to the activity.
            uCrop.withMaxResultSize(builder.mCropWidth, builder.mCropHeight).withOptions(options).start(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            // If anything in setting up the crop throws, the picks are sent back uncropped
            // instead.
            compressAndFinish(medias);
        }
    }

    //  压缩后退出
    public final void compressAndFinish(final ArrayList<LocalMediaData> medias) {
        // The loading view is only shown when it exists, the activity is alive and the view is
        // currently GONE.
        if (loadingView != null
                && getActivity() != null
                && !getActivity().isFinishing()
                && loadingView.getVisibility() == View.GONE) {
            //  展示加载界面
            loadingView.setVisibility(View.VISIBLE);
        }

        // When called from confirmSelection or startCrop, medias is selectedList itself, so the
        // url, name, width and height written in the io step change the picked items in place.
        io.reactivex.Observable.just(medias)
                .map(new Function<List<LocalMediaData>, List<LocalMediaData>>() {
                    @Override
                    public List<LocalMediaData> apply(List<LocalMediaData> localMediaDatas) throws Exception {
                        // The branch is chosen by the first item's type: a video list only gets a
                        // thumbnail for its first item, and anything else is treated as images.
                        if (localMediaDatas.size() > 0
                                && localMediaDatas.get(0).type.equals("video")) {
                            //  需要生成视频首帧图
                            if (!GalleryUtils.isSupportedUri(localMediaDatas.get(0).name)) {
                                String cut = GalleryUtils.getVideoThumbnail(localMediaDatas.get(0).url, GalleryUtils.getGalleryPhotoDir());
                                localMediaDatas.get(0).name = cut;
                            }
                        } else {
                            if (builder.useHighComrpess) {
                                String galleryPhotoDir = GalleryUtils.getCompressDir();
                                for (LocalMediaData lmd : localMediaDatas) {
                                    // GIF files keep their original url and size values; every
                                    // other file is compressed.
                                    if (!(!TextUtils.isEmpty(lmd.url)
                                            && lmd.url.toLowerCase().endsWith(".gif"))) {
                                        // The index suffix keeps names distinct when several files
                                        // are compressed in the same millisecond, giving for
                                        // example <millis>_0.jpg and <millis>_1.jpg.
                                        File pending = new File(galleryPhotoDir, String.valueOf(System.currentTimeMillis()) + "_" + localMediaDatas.indexOf(lmd) + ".jpg");
                                        GalleryUtils.compressImageToFile(pending, lmd.url);
                                        lmd.url = pending.getAbsolutePath();
                                        // Dimensions are read from the compressed copy, since url
                                        // now points to it; a null size leaves the old width and
                                        // height.
                                        GalleryUtils.BitmapWH cutSize = GalleryUtils.getImageSize(lmd.url);
                                        if (cutSize != null) {
                                            lmd.width = cutSize.width;
                                            lmd.height = cutSize.height;
                                        }
                                    }
                                }
                            } else {
                                // Without high compression the files stay as they are, and only
                                // width and height are refreshed.
                                for (LocalMediaData media : localMediaDatas) {
                                    String cut = media.url;
                                    GalleryUtils.BitmapWH cutSize = GalleryUtils.getImageSize(cut);
                                    if (cutSize != null) {
                                        media.width = cutSize.width;
                                        media.height = cutSize.height;
                                    }
                                }
                            }
                        }
                        return localMediaDatas;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(HandlerScheduler.mainThread())
                .subscribe(new Consumer<List<LocalMediaData>>() {
                    @Override
                    public void accept(List<LocalMediaData> medias) throws Exception {
                        // A result that arrives after the activity is gone or finishing is dropped
                        // without touching the UI.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            //  防泄露
                            return;
                        }
                        dismissLoading();
                        // The result extra needs an ArrayList, so the list is copied into one and
                        // stored under the key "param1".
                        ArrayList<LocalMediaData> dmedias = new ArrayList<>();
                        dmedias.addAll(medias);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("param1", dmedias);
                        // RESULT_OK with the picks goes back to whichever activity started the
                        // host, and the host then closes.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast shows even when the activity is finishing; the loading view is
                        // only hidden while the activity is still alive.
                        Toast.makeText(getContext(), R.string.send_failed, Toast.LENGTH_SHORT).show();
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * Callback the host supplies: loadMedias serves pages of a folder to loadPage, and
     * updateConfirmButton receives the pick count after every change.
     */
    public interface MyListener {
        /**
         * @param page   当前分页
         * @param folder 文件夹
         * @return 返回查询后的结果集合
         */
        List<LocalMediaData> loadMedias(final int page,
                                        final LocalMediaFolder folder);

        void updateConfirmButton(int selectedCount);
    }

    /**
     * May stay null; loadPage and updateConfirmButton then do nothing.
     */
    public MyListener listener;
}
