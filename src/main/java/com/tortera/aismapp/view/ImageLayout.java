/*
 * Lays out one ViewGroup child per media entry in a grid. The grid is 1x1 for one child, a single
 * row of two for two, 2x2 for four, and three columns otherwise. setMediaData inflates and adds
 * one tile per non-null entry and tags each tile with its index in the input list. onMeasure picks
 * rowCount, columnCount and the tile size from the child count and the available width, and stores
 * them in fields. onLayout reads those fields to place the tiles. A tile click passes its tag to
 * the registered OnImgItemClick.
 */
package com.tortera.aismapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortera.aismapp.data.bean.DynamicMediaInfo;
import com.tortera.aismapp.databinding.ItemDynamicImgDyBinding;
import com.tortera.aismapp.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLayout extends ViewGroup implements View.OnClickListener {
    public int rowCount;
    public int itemHeight;
    public int itemSize;
    /**
     * Gap between tiles and above each row, in pixels; the first column starts flush at the left
     * edge.
     */
    public final int spacing = DensityUtils.dpToPx(4);
    public int columnCount = 3;
    public List mediaList;
    public final Context context;
    /**
     * Set by onMeasure and read by onLayout, so a layout pass relies on the measure pass that
     * comes before it.
     */
    public int childCount = 0;
    public OnImgItemClick itemClickListener;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public void setLocation(int location) {}

    private void setSingleImg(int itemSize) {
        float w = itemSize;
        float maxW = itemSize;
        float maxH = (float) (itemSize / 3.0);
        float h = 0;
        h = h / (h / w);
        if (h < maxH) {
            w = w / (h / maxH);
            if (w > maxW) {
                w = maxW;
            }
            h = maxH;
        }
        itemHeight = (int) h;
        this.itemSize = (int) w;
    }


    @Override
    public final void onClick(View v) {
        // The tag is the tile's index in the list given to setMediaData, null entries included, so
        // positions line up with that list and not with the child order.
        int i = (Integer) v.getTag();
        // The listener fires only while mediaList is non-empty.
        if (mediaList != null && mediaList.size() > 0) {
            List mediaInfoList = new ArrayList();
            for (int z = 0; z < mediaList.size(); z++) {
                mediaInfoList.add(((DynamicMediaInfo) mediaList.get(z)));
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(i);
            }


        }
    }

    public void setImgItemClick(OnImgItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // onMeasure sets childCount to 0 when there are no children, so nothing is placed.
        if (childCount == 0) {
            return;// 没有子控件，直接return
        }
        int height = itemHeight;
        int width = itemSize;
        int currentTop = spacing;
        for (int i = 0; i < rowCount; i++) { // 遍历行
            int currentLeft = 0;
            for (int j = 0; j < columnCount; j++) { // 遍历列
                // 根据行列计算索引
                View childView = getChildAt(i * columnCount + j);
                // 控制数组越界
                if (null == childView) {
                    // Stops at the first missing child, so a last row that is only partly filled
                    // ends there and later rows are never reached.
                    return;
                }
                // 则累加当前控件宽度
                if (j > 0) {
                    currentLeft += width + spacing;// IMG与IMG之间为4dp
                }
                int childCurrentLeft = currentLeft;

                // 摆放控件
                childView.layout(childCurrentLeft, currentTop, childCurrentLeft + width, currentTop + height);
            }
            // Each row moves down by one tile height plus one gap, matching the (rowCount + 1) *
            // spacing that onMeasure adds.
            currentTop += height + spacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Counts every child, GONE ones too, so the grid shape follows the number of added tiles.
        childCount = getChildCount();

        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (childCount == 1) {
            rowCount = 1;
            columnCount = 1;
            itemSize = width * 2 / 3 - spacing * 2;
            itemHeight = width * 2 / 3 - spacing * 2;
        } else if (childCount == 2) {
            rowCount = 1;
            columnCount = 2;
            itemSize = width / columnCount - spacing;
            itemHeight = width / columnCount - spacing;
        } else if (childCount == 4) {
            rowCount = 2;
            columnCount = 2;
            // Four tiles use two columns but keep tiles about a third of the width wide, so the
            // 2x2 block does not fill the row.
            itemSize = width / 3 - spacing * 2;
            itemHeight = width / 3 - spacing * 2;
        } else {
            columnCount = 3;
            // Rows round up; for example 5 children give 5 / 3 + 1 = 2 rows, and 6 children give
            // exactly 2.
            if (childCount % columnCount != 0) {
                rowCount = childCount / columnCount + 1;
            } else {
                rowCount = childCount / columnCount;
            }

            // With width 360 and spacing 12, this gives (360 - 24) / 3 = 112 pixels per square
            // tile.
            itemSize = (width - spacing * (columnCount - 1)) / columnCount;
            itemHeight = itemSize;
        }


        // Children get an exact tile size under the parent's mode, which replaces the 112dp params
        // that setMediaData set.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.getMode(widthMeasureSpec));
        int childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.getMode(widthMeasureSpec));

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                childView.measure(childWidthSpec, childHeightSpec);
            }
        }

        // Continuing the example, two rows give 112 * 2 + 3 * 12 = 260 pixels: one gap above each
        // row plus one below the last.
        height = itemHeight * rowCount + (rowCount + 1) * spacing;
        setMeasuredDimension(width, height);
    }


    @SuppressLint("ResourceAsColor")
    public void setMediaData(List<DynamicMediaInfo> mediaInfoList) {
        this.mediaList = mediaInfoList;
        // Old tiles are dropped so the grid always mirrors the latest list.
        removeAllViews();
        int childCount = mediaInfoList.size();
        for (int i = 0; i < childCount; i++) {
            DynamicMediaInfo mediaInfo = mediaInfoList.get(i);
            // Null entries add no tile but still use up an index, so later tags keep their
            // positions in the input list.
            if (mediaInfo == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(112), DensityUtils.dpToPx(112));
            ItemDynamicImgDyBinding binding = ItemDynamicImgDyBinding.inflate(LayoutInflater.from(context));
            String url = mediaInfo.getFile_url();
            String cover = mediaInfo.getCover();
            binding.getRoot().setLayoutParams(layoutParams);
            // File type 2 uses style 0 with only the cover, and nothing is shown when the cover is
            // null.
            if (mediaInfo.getFile_type() == 2) {
                if (cover != null) {
                    PhotoStyleView photoStyleView = binding.pvImg;
                    photoStyleView.applyStyle(0, cover, null);
                }
            } else {
                // Show type 3 gets style 2, with the cover and the file URL passed separately.
                if (3 == mediaInfo.getShow_type()) {
                    if (cover != null) {
                        PhotoStyleView photoStyleView = binding.pvImg;
                        photoStyleView.applyStyle(2, cover, url);
                    }
                } else {
                    // In the default case the file URL replaces the cover when present, so the
                    // cover is only a fallback image.
                    if (url != null) {
                        cover = url;
                    }
                    if (cover != null) {
                        PhotoStyleView photoStyleView = binding.pvImg;
                        photoStyleView.applyStyle(1, cover, url);
                    }
                }
            }
            FrameLayout imageView = binding.getRoot();
            imageView.setTag(i);
            imageView.setOnClickListener(ImageLayout.this);
            this.addView(imageView);
        }
    }

    public interface OnImgItemClick {

        void onItemClick(int position);
    }
}
