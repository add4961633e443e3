/*
 * Draws alphabet group headers for a RecyclerView whose adapter is an AZBaseAdapter. Each row
 * whose sort letter differs from the row before gets a titleHeight band above it, and the current
 * group's letter stays pinned at the top. getItemOffsets reserves the space, onDraw paints a band
 * and letter into it above each visible group head, and onDrawOver paints the pinned header over
 * the list, shifted up as the next group's band arrives. Any other adapter, or an empty list,
 * draws nothing.
 */
package com.tortera.aismapp.view.az;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.data.bean.IAZItem;

import java.util.List;

@SuppressWarnings({"unused"})
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    public final TitleAttributes attributes;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;


    public AZTitleDecoration(TitleAttributes titleAttributes) {
        attributes = titleAttributes;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(titleAttributes.textSize);
        textPaint.setColor(titleAttributes.textColor);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(titleAttributes.backgroundColor);
    }

    // A row is a group head when it is at position 0 or its sort letter differs from the previous
    // row's, compared with TextUtils.equals so two null letters count as equal. For letters A, A,
    // B the heads are positions 0 and 2. Rows without an adapter position are never heads.
    public static boolean isGroupHead(RecyclerView view, View item) {
        if (view.getAdapter() == null) return false;
        if (view.getAdapter() != null && !(view.getAdapter() instanceof AZBaseAdapter))
            return false;
        AZBaseAdapter adapter = (AZBaseAdapter) view.getAdapter();
        if (adapter.items == null || adapter.items.isEmpty()) return false;
        int position = view.getChildAdapterPosition(item);
        if (position == RecyclerView.NO_POSITION) return false;
        if (position == 0) return true;
        Object itemData = adapter.items.get(position);
        if (itemData == null) return false;
        if (TextUtils.equals(adapter.getSortLetter(position), adapter.getSortLetter(position - 1))) {
            return false;
        }
        return true;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isGroupHead(parent, view)) {
            // Only the top inset grows, leaving room for the band that onDraw paints.
            outRect.set(0, attributes.titleHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() == null) return;
        if (parent.getAdapter() != null && !(parent.getAdapter() instanceof AZBaseAdapter))
            return;
        AZBaseAdapter adapter = (AZBaseAdapter) parent.getAdapter();
        if (adapter.items == null || adapter.items.isEmpty()) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isGroupHead(parent, view)) {
                String textLine = adapter.getSortLetter(position);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The band ends at the row's top minus its bottom margin and extends titleHeight
                // upward, into the inset from getItemOffsets.
                c.drawRect(parent.getPaddingLeft(), view.getTop() - layoutParams.bottomMargin - attributes.titleHeight,
                        parent.getWidth() - parent.getPaddingRight(), view.getTop() - layoutParams.bottomMargin, backgroundPaint);
                float baseline = view.getTop() - layoutParams.bottomMargin - (attributes.titleHeight / 2);
                float x = parent.getPaddingLeft() + view.getPaddingLeft() + attributes.leftPadding;
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Centres the text on the band vertically: with font metrics top -40 and bottom
                // 10, the baseline lands 25 - 10 = 15 pixels below the band's middle.
                float tfbaseline = baseline + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                c.drawText(textLine, x, tfbaseline, textPaint);
            }
        }
    }

    @Override
    public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) return;
        if (parent.getAdapter() != null && !(parent.getAdapter() instanceof AZBaseAdapter))
            return;
        AZBaseAdapter adapter = (AZBaseAdapter) parent.getAdapter();
        if (adapter.items == null || adapter.items.isEmpty()) return;
        // The first child on screen decides which group's letter is pinned.
        final View headView = parent.getChildAt(0);
        if (headView == null) return;
        int headerPosition = parent.getChildAdapterPosition(headView);
        if (headerPosition == RecyclerView.NO_POSITION) return;
        c.save();
        // Find the first item of the next group to push the sticky header up
        int next = -1;
        // next becomes the first position after headerPosition whose letter differs, or stays -1
        // when the rest of the list is one group.
        List<IAZItem> data = adapter.items;
        if (data != null && !data.isEmpty()) {
            int sourceSize = data.size();
            int headerNext = headerPosition + 1;
            if (sourceSize > headerNext) {
                for (int index = headerNext; index < data.size(); index++) {
                    if (!data.get(headerPosition).getSortLetters()
                            .equals(data.get(index).getSortLetters())) {
                        next = index;
                        break;
                    }
                }
            }
        }
        if (next != -1) {
            // Converts the adapter position to a child index, which requires the children to be
            // laid out in adapter order from headerPosition with no gaps.
            int headerNextPosition = next - headerPosition;
            if (headerNextPosition < parent.getChildCount()) {
                View nextView = parent.getChildAt(headerNextPosition);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) nextView.getLayoutParams();
                int delY = nextView.getTop() - layoutParams.bottomMargin - parent.getPaddingTop();
                // The next group's band starts titleHeight above its row's top, so the two bands
                // touch once delY falls below twice titleHeight. The canvas then moves up by the
                // shortfall: with titleHeight 78 and delY 120, the pinned header shifts up 36
                // pixels, and it is pushed fully off when delY reaches titleHeight.
                if (delY < attributes.titleHeight * 2) {
                    c.translate(0, delY - attributes.titleHeight * 2);
                }
            }
        }
        // Colour and size are set again on each frame because the paints are public fields that
        // other code can change.
        backgroundPaint.setColor(attributes.backgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + attributes.titleHeight, backgroundPaint);
        textPaint.setTextSize(attributes.textSize);
        textPaint.setColor(attributes.textColor);
        String title = adapter.getSortLetter(headerPosition);

        float baseline = parent.getPaddingTop() + (attributes.titleHeight / 2);
        float x = parent.getPaddingLeft() + headView.getPaddingLeft() + attributes.leftPadding;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float tfbaseline = baseline + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        c.drawText(title, x, tfbaseline, textPaint);
        // Restoring undoes the translate, so later drawing on this canvas is not shifted.
        c.restore();
    }

    // Fixed header styling: a 26 dp height and 16 dp left padding converted to pixels, a 16 sp
    // text size, each truncated to int, plus fixed text and background colours.
    public static class TitleAttributes {
        public final int titleHeight;
        public final int leftPadding;
        public final int textSize;
        public final int textColor;
        public final int backgroundColor;

        public TitleAttributes(Context context) {
            this.titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
                    context.getResources().getDisplayMetrics());
            this.leftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                    context.getResources().getDisplayMetrics());
            this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                    context.getResources().getDisplayMetrics());
            this.textColor = Color.parseColor("#333333");
            this.backgroundColor = Color.parseColor("#F1F1F1");
        }
    }
}
