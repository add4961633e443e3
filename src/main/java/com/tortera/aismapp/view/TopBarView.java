/*
 * Builds the bar's three text views in code and places them with RelativeLayout rules: back at the
 * start, title centred, action at the end. Callers reach them through the public fields to set
 * text, visibility and click handlers.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortera.aismapp.R;

/**
 * The H5 pages' title bar: a back button (id top_bar_left_btn) on the left, the title in the
 * middle and an optional text action on the right.
 */
public class TopBarView extends RelativeLayout {
    public final TextView mTvLeft;
    public final TextView titleTv;
    /** The title under the name ActivitySubscriptH5Inner uses. */
    public final TextView mTvTitle;
    public final TextView rightTextView;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp of horizontal padding on both side views widens their touch area.
        int pad = dp(15);
        mTvLeft = new TextView(context);
        // The fixed id lets other code find the back button with top_bar_left_btn.
        mTvLeft.setId(R.id.top_bar_left_btn);
        mTvLeft.setGravity(Gravity.CENTER_VERTICAL);
        mTvLeft.setPadding(pad, 0, pad, 0);
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nav_back_black, 0, 0, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_START);
        addView(mTvLeft, left);

        titleTv = new TextView(context);
        titleTv.setSingleLine(true);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred against the whole bar, not the space left between the side views.
        title.addRule(CENTER_IN_PARENT);
        addView(titleTv, title);
        // Both fields point to the same TextView, so text set through either shows in the one
        // title.
        mTvTitle = titleTv;

        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setPadding(pad, 0, pad, 0);
        // Hidden until a caller gives it text and makes it visible.
        rightTextView.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_END);
        addView(rightTextView, right);
    }

    private int dp(float value) {
        // applyDimension multiplies by density: 15 dp at density 3 gives 45 px. The int cast drops
        // any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
