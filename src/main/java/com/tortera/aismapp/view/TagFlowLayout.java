/*
 * onMeasure and onLayout walk the visible children with the same wrap rule, so the rows counted
 * for the size match the rows laid out. A child wraps when it would not fit after an hSpace gap,
 * or when its row already holds maxColumns tags. A row's first child never wraps, so a tag wider
 * than the row gets a row of its own. Tags beyond maxLines rows add no height and are laid out
 * with zero size.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tortera.aismapp.R;

/**
 * Lays its children out left to right and wraps to a new line when a row is full. h_space and
 * v_space are the gaps; maxlines and maxcolums (0 = no limit) cap the rows and the tags a row.
 */
public class TagFlowLayout extends ViewGroup {
    private int hSpace;
    private int vSpace;
    private int maxLines;
    private int maxColumns;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            hSpace = a.getDimensionPixelSize(R.styleable.TagFlowLayout_h_space, 0);
            vSpace = a.getDimensionPixelSize(R.styleable.TagFlowLayout_v_space, 0);
            maxLines = a.getInt(R.styleable.TagFlowLayout_maxlines, 0);
            maxColumns = a.getInt(R.styleable.TagFlowLayout_maxcolums, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // With no width limit, only maxColumns can start a new row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) contentWidth = Integer.MAX_VALUE;
        int lines = 1, inLine = 0, x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // With contentWidth 300, hSpace 10, the row ending at x = 250 and a 50 px child: 250 +
            // 10 + 50 = 310 > 300, so the child wraps.
            boolean wrap = inLine > 0 && (x + hSpace + w > contentWidth || (maxColumns > 0 && inLine >= maxColumns));
            if (wrap) {
                // Stops at the row limit, so the height covers maxLines rows only.
                if (maxLines > 0 && lines >= maxLines) break;
                // Each finished row adds its height plus the gap; the last row is added after the
                // loop.
                height += lineHeight + vSpace;
                lines++;
                inLine = 0;
                x = 0;
                lineHeight = 0;
            }
            x += (inLine > 0 ? hSpace : 0) + w;
            inLine++;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept as given. Otherwise the widest row plus padding is used, and
        // resolveSize caps it under AT_MOST.
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? width : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int lines = 1, inLine = 0, x = 0, y = getPaddingTop(), lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean wrap = inLine > 0 && (x + hSpace + w > contentWidth || (maxColumns > 0 && inLine >= maxColumns));
            if (wrap) {
                // Unlike onMeasure the loop goes on, so every child after the limit reaches the
                // zero-size layout below.
                if (maxLines > 0 && lines >= maxLines) full = true;
                y += lineHeight + vSpace;
                lines++;
                inLine = 0;
                x = 0;
                lineHeight = 0;
            }
            if (full) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x + (inLine > 0 ? hSpace : 0);
            child.layout(left, y, left + w, y + h);
            // x becomes the child's right edge measured from the content's start, ready for the
            // next gap.
            x = left - getPaddingLeft() + w;
            inLine++;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
