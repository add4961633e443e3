/*
 * Builds its three text views in code. Their widths and text sizes come from AmountView attributes
 * or from dp defaults. Button taps and setMax both route through setAmount, which clamps the
 * value, updates the text and notifies the listener.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortera.aismapp.R;

/**
 * An amount picker: "-", the amount, "+". The amount stays between 1 and the maximum (99 unless
 * set) and every change is reported to the OnAmountChangeListener.
 */
public class InputNumber extends LinearLayout implements View.OnClickListener {
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * Starts at 1, the value the amount text shows when built.
     */
    private int amount = 1;
    private int max = 99;
    private final TextView minusView;
    private final TextView amountView;
    private final TextView plusView;
    private OnAmountChangeListener listener;

    public InputNumber(Context context) {
        this(context, null);
    }

    public InputNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int btnWidth = (int) (28 * density);
        int tvWidth = (int) (40 * density);
        float btnTextSize = 16;
        float tvTextSize = 14;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmountView);
            btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, btnWidth);
            tvWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, tvWidth);
            // getDimension returns pixels, so dividing by density turns the size back into dp for
            // addText, which sets it in dip. The default is multiplied by density first, so a
            // missing attribute comes back unchanged: 16 * 3 / 3 = 16.
            btnTextSize = a.getDimension(R.styleable.AmountView_btnTextSize, btnTextSize * density) / density;
            tvTextSize = a.getDimension(R.styleable.AmountView_tvTextSize, tvTextSize * density) / density;
            a.recycle();
        }
        minusView = addText("-", btnWidth, btnTextSize);
        amountView = addText(String.valueOf(amount), tvWidth, tvTextSize);
        plusView = addText("+", btnWidth, btnTextSize);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
    }

    private TextView addText(String text, int width, float textSizeDp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // The maximum is never below 1, so the range 1..max is never empty. Lowering it under the
        // current amount pulls the amount down, and that also notifies the listener.
        this.max = Math.max(1, max);
        if (amount > this.max) setAmount(this.max);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int value) {
        // Clamps to 1..max: with max 99, 0 becomes 1 and 120 becomes 99. The listener is called
        // even when the value stays the same, as when minus is tapped at 1.
        amount = Math.max(1, Math.min(value, max));
        amountView.setText(String.valueOf(amount));
        if (listener != null) listener.onAmountChange(this, amount);
    }

    @Override
    public void onClick(View v) {
        // Only the minus and plus views have this listener, and any click not from minus counts as
        // plus.
        setAmount(v == minusView ? amount - 1 : amount + 1);
    }
}
