/*
 * Shows selected media as a grid of square thumbnails, three per row, followed by an add-button
 * tile while fewer than `maxCount` items are shown. `setMediaData` is the single rebuild path: it
 * removes every child, inflates one tile per media entry and tags each tile and its delete icon
 * with the entry's index. `addMedia` and the delete handler `onClick` both change `mediaList` and
 * then call it. `onMeasure` sizes the cells from the available width and stores the row count and
 * cell size, and `onLayout` reads those stored values to place the children row by row.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.tortera.aismapp.R;
import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo;
import com.tortera.aismapp.utils.DensityUtils;
import com.tortera.aismapp.view.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PushImgLayout extends ViewGroup implements View.OnClickListener {
    /**
     * The 5 px default is replaced by 4dp when the view is attached.
     */
    public int spacing = 5;
    public int columnCount = 3;
    /**
     * `rowCount`, `itemCount`, `cellWidth` and `cellHeight` are written by `onMeasure` and read by
     * `onLayout`, so layout depends on a measure having run first.
     */
    public int rowCount;
    public int itemCount = 0;
    public int maxCount = 3;

    public int cellWidth;
    public int cellHeight;

    public List<PublishDynamicMediaInfo> mediaList = new ArrayList();
    public ItemClickListener deleteClickListener;
    public FrameLayout addButton;
    public View.OnClickListener pushButtonClickListener;

    public PushImgLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public PushImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public final Context context;

    private void setSingleImg(int size) {
        float height = size * 1.6F;
        float width = (float) (height / 3.0);
        float base = 0;
        float ratio = base / (base / height);
        if (ratio < width) {
            float scaled = height / (ratio / width);
            if (!(scaled > height)) {
                height = scaled;
            }
        } else {
            width = ratio;
        }

        cellHeight = (int) height;
        cellWidth = (int) width;
    }

    /**
     * Appends to the live list and then rebuilds every child view, not just the new one.
     */
    public final void addMedia(PublishDynamicMediaInfo info) {
        if (this.mediaList == null) {
            this.mediaList = new ArrayList();
        }

        this.mediaList.add(info);
        this.setMediaData(this.mediaList);
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it show up in the next
     * rebuild.
     */
    public List<PublishDynamicMediaInfo> getSelectFilePath() {
        return this.mediaList;
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.spacing = DensityUtils.dpToPxWithContext(this.context, 4);
        // Passing null makes `setMediaData` swap `mediaList` for a new empty list, so each attach
        // starts with no media and shows only the add button.
        this.setMediaData((List) null);
    }

    public final void onClick(View view) {
        // The tag is the index that `setMediaData` stored on the delete icon. The list is rebuilt
        // before the listener is called, and the listener is called without a null check, so
        // `setDeleteClick` must come before any delete tap.
        int position = (Integer) view.getTag();
        if (position != -1) {
            this.mediaList.remove(position);
            this.setMediaData(this.mediaList);
            deleteClickListener.onItemClick(position);
        }

    }

    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.itemCount != 0) {
            int rows = this.rowCount;
            int width = this.cellWidth;
            int height = this.cellHeight;
            int top = this.spacing;

            for (int row = 0; row < rows; ++row) {
                for (int column = 0; column < this.columnCount; ++column) {
                    // Children are taken in row-major order. The first missing index ends layout,
                    // which handles a last row with fewer than three tiles.
                    View child = this.getChildAt(row * this.columnCount + column);
                    if (child == null) {
                        return;
                    }

                    // For example, a width of 300 and spacing 4 give a cell size of 94, so column
                    // 2 starts at 188 + 12 = 200 and ends at 294.
                    int left = column * width + this.spacing * (column + 1);
                    child.layout(left, top, left + width, top + height);
                }
                top += this.spacing + height;
            }

        }
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        this.itemCount = this.getChildCount();
        if (this.itemCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            this.columnCount = 3;
            // This is the ceiling of `itemCount / 3`, so 4 children give 2 rows and 3 children
            // give 1 row.
            if (this.itemCount % 3 != 0) {
                this.rowCount = this.itemCount / 3 + 1;
            } else {
                this.rowCount = this.itemCount / 3;
            }

            // Spacing is counted on both outer edges and between columns, which is four gaps for
            // three columns.
            this.cellWidth = (width - this.spacing * (this.columnCount + 1)) / this.columnCount;
            this.cellHeight = this.cellWidth;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(this.cellWidth, MeasureSpec.getMode(widthMeasureSpec));
            int childHeightSpec = MeasureSpec.makeMeasureSpec(this.cellHeight, MeasureSpec.getMode(widthMeasureSpec));

            for (int index = 0; index < this.itemCount; ++index) {
                View child = this.getChildAt(index);
                if (child.getVisibility() != GONE) {
                    child.measure(childWidthSpec, childHeightSpec);
                }
            }
            // The height adds a spacing above each row and one below the last row. For example, 2
            // rows of 94 with spacing 4 give 200.
            this.setMeasuredDimension(width, this.spacing * (this.rowCount + 1) + this.cellHeight * this.rowCount);
        }
    }

    public void setDeleteClick(ItemClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMediaData(List<PublishDynamicMediaInfo> list) {
        if (list == null) {
            list = new ArrayList();
        }

        mediaList = list;
        int index = 0;
        // Clearing first also detaches a reused `addButton`, so it can be added again without
        // already having a parent.
        this.removeAllViews();
        int size = list.size();
        // one extra slot for the add button while below the maximum
        int total = size;
        // For example, with `maxCount` 3, two media items give three children including the add
        // button, while three items give no add button.
        if (size < this.maxCount) {
            total = size + 1;
        }

        while (index < total) {
            if (index < size) {
                PublishDynamicMediaInfo info = mediaList.get(index);
                Context viewContext = this.getContext();
                if (viewContext != null) {

                    // This layout's `onMeasure` passes its own size specs to each child, so these
                    // params are not read here.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(111.0F), DensityUtils.dpToPx(111.0F));
                    int column = index % this.columnCount;
                    View itemView = LayoutInflater.from(viewContext).inflate(R.layout.item_img_dy, null, false);
                    int id = R.id.iv_delete;
                    AppCompatImageView ivDelete = ViewBindings.findChildViewById(itemView, id);
                    PhotoStyleView pvImg = null;
                    if (ivDelete != null) {
                        id = R.id.pv_img;
                        pvImg = ViewBindings.findChildViewById(itemView, id);
                    }
                    // If the delete icon is missing, `id` still holds its ID, so the exception
                    // names whichever required view was not found first.
                    if (pvImg == null) {
                        String resourceName = itemView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                    FrameLayout mixImageView = (FrameLayout) itemView;
                    mixImageView.setLayoutParams(params);
                    String file_url = info.getFile_url();
                    String cover = info.getCover();
                    // A `file_type` of 2 takes priority over `show_type`. A `show_type` of 3
                    // passes both the cover and the file URL. Any other item uses its file URL,
                    // falling back to the cover. An item with no usable URL gets a tile with no
                    // image applied.
                    if (2 == info.getFile_type()) {
                        if (file_url != null) {
                            pvImg.applyStyle(-1, file_url, null);
                        }
                    } else if (3 == info.getShow_type()) {
                        if (cover != null) {
                            pvImg.applyStyle(3, cover, file_url);
                        }
                    } else {
                        if (file_url == null) {
                            file_url = cover;
                        }
                        if (file_url != null) {
                            pvImg.applyStyle(1, file_url, null);
                        }
                    }

                    mixImageView.setTag(index);
                    // The delete icon's tag is the position that `onClick` removes.
                    ivDelete.setTag(index);
                    ivDelete.setOnClickListener(this);
                    this.addView(mixImageView);
                }
            } else if (index == size) {
                // The same add-button view is kept across rebuilds until `setPushBtnClick` clears
                // it.
                if (this.addButton != null) {
                    this.addView(this.addButton);
                } else if (this.getContext() != null) {
                    View buttonView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_btn_img_dy, null, false);
                    if (buttonView == null) {
                        throw new NullPointerException("rootView");
                    }
                    this.addButton = (FrameLayout) buttonView;
                    this.addView(this.addButton);
                }

                if (this.pushButtonClickListener != null) {
                    this.addButton.setOnClickListener(this.pushButtonClickListener);
                }
            }

            ++index;
        }
    }

    /**
     * Setting `addButton` to null forces the next rebuild to inflate a fresh button, which then
     * gets this listener attached.
     */
    public void setPushBtnClick(View.OnClickListener listener) {
        this.addButton = null;
        this.pushButtonClickListener = listener;
    }
}
