/*
 * Shows a list of local images as horizontal full-screen pages, working like a pager. A horizontal
 * LinearLayoutManager lays out one PhotoViewHolder per image, and MyPageSnapHelper snaps to whole
 * pages and reports the settled page. bind() reads the ImageScanBuilder for the list, the start
 * page and which controls to show, then builds one indicator dot per image; each page change calls
 * updateIndicator to move the checked dot and the index text. Taps either go to MyListener or
 * toggle the top and bottom control bars, and the select and back buttons end the host Activity.
 * refreshImage sends a payload to the current page, whose holder then ends the Activity.
 */
package chat.bithouse.kachi.lib.gallery.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.R;
import chat.bithouse.kachi.lib.gallery.adapter.BaseEasyRecyclerAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.HeaderEasyAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.adapter.PositionInfo;
import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.utils.ImageRefreshEvent;
import chat.bithouse.kachi.lib.gallery.utils.MyPageSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里的 viewholder 实现类似 viewpager2，利用 LinearLayoutManager 和 pageSnapHelper 实现横向翻页
 */
public class ImageScanHolder extends ItemViewHolder<List<LocalMediaData>> {
    public HeaderEasyAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Its page field is the index shared by getCurrentImage, refreshImage and the page callback;
     * bind seeds it with the builder's start position.
     */
    public MyPageSnapHelper pageSnapHelper;
    public ViewGroup dotLayout;
    public ViewGroup topControlLayout;
    public TextView indexTip;
    public ViewGroup bottomControlLayout;
    public TextView selectButton;
    /**
     * Must be set before bind runs; when it is null, bind sets up the views but loads no list,
     * dots or control settings.
     */
    public ImageScanBuilder builder;
    /**
     * Called on a tap only when the builder turns the control bars off.
     */
    public MyListener listener;

    public interface MyListener {
        void onTap();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.gallery_image_scan_holder_layout;
    }

    @Override
    public void onBindItem(List<LocalMediaData> item, PositionInfo position) {
    }

    @Override
    public void bind() {
        recyclerView = itemView.findViewById(R.id.my_recyclerView);
        // Horizontal and not reversed, so swiping left moves to the next image.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = new HeaderEasyAdapter<LocalMediaData>(getContext()) {
            @Override
            public ItemViewHolder createItemViewHolder(int viewType) {
                // Both view types get the same PhotoViewHolder; the type still separates
                // RecyclerView's recycle pools.
                if (viewType == 9) {
                    return new PhotoViewHolder(builder);
                } else {
                    return new PhotoViewHolder(builder);
                }
            }

            @Override
            public int getContentViewType(int position) {
                LocalMediaData item = (LocalMediaData) adapter.dataList.get(position);
                // Both ratios are compared with 2.667 so tall and wide images count alike: 1000
                // wide and 3000 high gives a = 3.0, which is long. With a width of 0 and a
                // positive height, a is Infinity and the image counts as long; with both 0, both
                // ratios are NaN and it does not.
                float a = (float) item.height / item.width; // 高宽比
                float b = (float) item.width / item.height; // 宽高比
                boolean isLongImage = a > 2.667f || b > 2.667f;

                // 长图（非 gif）返回 9，其余返回 11
                if (isLongImage && !TextUtils.isEmpty(item.url) && item.url.toLowerCase().endsWith(".gif")) {
                    // A long image whose url ends in .gif, checked case-insensitively, still gets
                    // the normal type 11.
                    return 11;
                } else if (isLongImage) {
                    return 9;
                } else {
                    return 11;
                }
            }
        };
        adapter.setOnItemClickListener(new BaseEasyRecyclerAdapter.OnItemClickListener<LocalMediaData>() {
            @Override
            public void onItemClick(int viewType, LocalMediaData item) {
                // Without control bars the tap goes only to the listener; with them it toggles the
                // bars and the listener is not called.
                if (!builder.useControlLayout) {
                    if (listener != null) listener.onTap();
                } else {
                    if (topControlLayout.getVisibility() == View.VISIBLE) {
                        topControlLayout.setVisibility(View.GONE);
                        bottomControlLayout.setVisibility(View.GONE);
                    } else {
                        topControlLayout.setVisibility(View.VISIBLE);
                        // The bottom bar reappears only when the select button is in use, so a
                        // viewer without that button never shows an empty bottom bar.
                        if (selectButton.getVisibility() == View.VISIBLE) {
                            bottomControlLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseEasyRecyclerAdapter.OnItemLongClickListener<LocalMediaData>() {
            @Override
            public void onItemLongClick(LocalMediaData item) {
            }
        });

        topControlLayout = itemView.findViewById(R.id.top_control_layout);
        // Assumes the context is an Activity; back finishes it without setting a result.
        itemView.findViewById(R.id.left_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        indexTip = itemView.findViewById(R.id.index_tip);

        bottomControlLayout = itemView.findViewById(R.id.bottom_control_layout);
        selectButton = itemView.findViewById(R.id.select_btn);

        recyclerView.setAdapter(adapter);

        // pageSnapHelper 支持 page 模式
        pageSnapHelper = new MyPageSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);
        pageSnapHelper.listener = new MyPageSnapHelper.OnPageSelectLisener() {
            @Override
            public void onPageSelected(int page) {
                if (listener != null) {
                }
                // Runs each time the snap helper settles on a new page, keeping the dots and index
                // text in step with the visible image.
                updateIndicator(page);
            }
        };

        if (builder != null) {
            // The adapter uses the builder's list itself, so the select button later returns this
            // same list's contents.
            adapter.dataList = builder.urls;
            adapter.notifyDataSetChanged();
            // Jumps without animation so the start image shows at once; offset 0 aligns its left
            // edge with the list's.
            layoutManager.scrollToPositionWithOffset(builder.position, 0);
            // Keeps the helper's page in step with the jump above, since getCurrentImage and
            // refreshImage read that field.
            pageSnapHelper.page = builder.position;

            /* 设置指示器 */
            dotLayout = itemView.findViewById(R.id.dot_layout);
            List<LocalMediaData> urls = builder.urls;
            // One dot per image, in list order, so dot i matches page i; dot 0 starts checked and
            // updateIndicator below moves the check to the start position.
            for (int i = 0; i < urls.size(); i++) {
                ImageView dotView = new ImageView(getContext());
                if (i == 0) {
                    dotView.setImageResource(R.drawable.dot_checked);
                } else {
                    dotView.setImageResource(R.drawable.dot_nomal);
                }
                // Padding is in pixels, 6 on each side, so neighbouring dots sit at least 12 px
                // apart.
                dotView.setPadding(6, 0, 6, 0);
                dotLayout.addView(dotView);
            }
            /* 更新指示器和右上角 Index 角标文字 */
            updateIndicator(builder.position);

            // Shows the bottom bar and the button here; the control-layout check below may still
            // hide the bar.
            if (builder.useSelectBtn) {
                bottomControlLayout.setVisibility(View.VISIBLE);
                selectButton.setVisibility(View.VISIBLE);

                /* 单选模式: 点击后直接返回上一个页面 */
                String text = getContext().getResources().getString(R.string.apply_num, builder.urls.size());
                // apply_num is formatted with the image count, e.g. 4 for a list of four images.
                selectButton.setText(text);
                selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // putParcelableArrayListExtra needs an ArrayList, so the list is copied
                        // into one; every image goes back under "param1" with RESULT_OK, not only
                        // the current page.
                        ArrayList<LocalMediaData> datas = new ArrayList<>();
                        datas.addAll(adapter.dataList);
                        Intent data = new Intent();
                        data.putParcelableArrayListExtra("param1", datas);
                        ((Activity) getContext()).setResult(Activity.RESULT_OK, data);
                        ((Activity) getContext()).finish();
                    }
                });
            }

            /* 外部可关闭右上侧 index 显示 */
            if (!builder.showRightIndex) {
                indexTip.setVisibility(View.GONE);
            }

            // Sets the starting state that later item taps toggle from.
            if (builder.useControlLayout) {
                topControlLayout.setVisibility(View.VISIBLE);
                if (selectButton.getVisibility() == View.VISIBLE) {
                    bottomControlLayout.setVisibility(View.VISIBLE);
                }
            } else {
                topControlLayout.setVisibility(View.GONE);
                bottomControlLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The image of the page shown now (the page the snap helper last settled on); null when the
     * list is empty.
     */
    public LocalMediaData getCurrentImage() {
        // Returns null for a holder not bound yet, a missing list or an empty list.
        if (adapter == null || adapter.dataList == null || adapter.dataList.isEmpty()) {
            return null;
        }
        // Clamps the page into the list: with 5 images, a page of 7 gives 4 and a page of -1 gives
        // 0.
        int page = Math.max(0, Math.min(pageSnapHelper.page, adapter.dataList.size() - 1));
        return (LocalMediaData) adapter.dataList.get(page);
    }

    /**
     * Back was pressed: when the current page is on screen, it gets a refresh payload and ends
     * the viewer itself, returning its index (see PhotoViewHolder). True when that happens.
     */
    public boolean refreshImage() {
        if (getCurrentImage() == null) {
            return false;
        }
        // Adds the header count because adapter positions count header views before the images:
        // with one header, page 2 is adapter position 3.
        int position = adapter.getHeaderViewCount() + pageSnapHelper.page;
        // Returns false when that row has no view laid out, so the payload is sent only to a page
        // that is showing.
        if (layoutManager.findViewByPosition(position) == null) {
            return false;
        }
        ImageRefreshEvent event = new ImageRefreshEvent();
        event.needsRefresh = true;
        // The event travels as the change payload into PhotoViewHolder.bind(item, position,
        // payload), which sets the result and finishes the Activity.
        adapter.notifyItemChanged(position, event);
        return true;
    }

    /**
     * Checks dot i only when i equals position and clears the rest; the index text is 1-based, so
     * position 0 shows "1".
     */
    public void updateIndicator(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ImageView view = (ImageView) dotLayout.getChildAt(i);
            if (position == i) {
                view.setImageResource(R.drawable.dot_checked);
            } else {
                view.setImageResource(R.drawable.dot_nomal);
            }
        }
        indexTip.setText(String.valueOf(position + 1));
    }

}
