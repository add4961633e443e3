/*
 * Draws adapter items as a vertical wheel, with the selected item between two divider lines, and
 * scrolls it by touch. Drags change totalScrollY directly. When the finger lifts, smoothScroll
 * works out the pixel offset to the nearest item (or the tapped one) and runs a task every 10 ms
 * on this view's own scheduled executor. The task's handle is kept in future so a new touch,
 * selection or detach can cancel it first. The position is initPosition plus totalScrollY divided
 * by itemHeight, which comes from the font size and line spacing.
 */
package com.tortera.aismapp.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.tortera.aismapp.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items. totalScrollY is the scroll in pixels from initPosition; a fling runs
 * InertiaTimerTask and every stop settles on the nearest item through SmoothScrollTimerTask, after
 * which onItemSelectedListener gets the item (see MessageHandler).
 */
public class WheelView extends View {
    /**
     * smoothScroll treats CLICK as a tap on a row; every other value settles on the row nearest
     * the centre.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 7;

    public final Handler handler = new MessageHandler(this);
    public final ScheduledExecutorService executor = newIdleExitingExecutor();
    /**
     * The running scroll task, if any; cancelFuture cancels and clears it before smoothScroll
     * schedules a new one.
     */
    public ScheduledFuture<?> future;
    public OnItemSelectedListener onItemSelectedListener;

    public boolean isLoop = true;
    public float itemHeight;
    public int initPosition;
    /**
     * Pixels scrolled past initPosition; positive values move toward later items.
     */
    public int totalScrollY;

    private WheelAdapter<?> adapter;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineSpacingMultiplier = 1.6f;
    private int gravity = Gravity.CENTER;
    private float previousY;
    private long startTime;

    public WheelView(Context context) {
        this(context, null);
    }

    /** Single worker thread that ends while no task is queued, so a detached view holds no thread. */
    private static ScheduledExecutorService newIdleExitingExecutor() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        // Cancelled tasks leave the queue at once, so the queue can empty and the idle thread can
        // end after one second.
        pool.setRemoveOnCancelPolicy(true);
        pool.setKeepAliveTime(1, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textColorOut = 0xFFA8A8A8;
        int textColorCenter = 0xFF2A2A2A;
        int dividerColor = 0xFFD5D5D5;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelview, 0, 0);
            gravity = a.getInt(R.styleable.wheelview_gravity, Gravity.CENTER);
            textColorOut = a.getColor(R.styleable.wheelview_textColorOut, textColorOut);
            textColorCenter = a.getColor(R.styleable.wheelview_textColorCenter, textColorCenter);
            dividerColor = a.getColor(R.styleable.wheelview_dividerColor, dividerColor);
            a.recycle();
        }
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        // Also sets itemHeight through remeasure, so it has a value before the first measure.
        setSpSize(16f);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setSpSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        remeasure();
    }

    public final void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        remeasure();
    }

    public final void setFontFamily(int fontRes) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), fontRes);
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        remeasure();
    }

    public final void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public final void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public final void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        remeasure();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int item) {
        cancelFuture();
        int count = getItemsCount();
        // The item is clamped into 0..count-1 and the scroll reset, so initPosition alone picks
        // the item; onItemSelectedListener is not called here.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(item, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Rounds to the nearest row: with itemHeight 32, totalScrollY 50 is 1.56 rows, so two rows
        // past initPosition.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // Java % keeps the sign, so a negative index is moved up by count: -1 with 5 items
            // becomes 4.
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Settles on the item nearest the centre line (or the tapped one for CLICK). */
    public final void smoothScroll(ACTION action) {
        cancelFuture();
        int offset;
        if (action == ACTION.CLICK) {
            // This is the touch's distance from the centre, rounded to whole rows: centre 112,
            // touch 180 and itemHeight 32 give 2.125, so 2 rows and offset 64. The next line
            // corrects for any part-row scroll already present.
            offset = (int) (Math.round((previousY - getHeight() / 2f) / itemHeight) * itemHeight);
            offset += nearestOffset(totalScrollY + offset);
        } else {
            offset = nearestOffset(totalScrollY);
        }
        // Runs with no initial delay and repeats every 10 ms.
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private int nearestOffset(float scrollY) {
        // This is the scroll's remainder within one row, forced into 0..itemHeight even for
        // negative scrolls: -40 with itemHeight 32 gives -8, then 24.
        float r = ((scrollY % itemHeight) + itemHeight) % itemHeight;
        // Past half a row it rounds forward (remainder 24 gives +8, landing on -32); otherwise it
        // rounds back (scroll 40 has remainder 8, gives -8, lands on 32).
        return (int) (r > itemHeight / 2 ? itemHeight - r : -r);
    }

    private void remeasure() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Row height is the text height times the spacing, so 20 px text and 1.6 give 32 px. Only
        // paintCenter is read, because the setters keep both text paints at the same size and
        // typeface.
        itemHeight = lineSpacingMultiplier * (fm.descent - fm.ascent);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        // Width is taken from the spec as given; the height of seven rows is fitted to the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) return;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        // Counts whole rows scrolled, floored so negative scrolls round down: -40 with rows of 32
        // gives change -2 and shift 24.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - change * itemHeight;
        // Draws one row more than half the visible rows on each side, so rows partly scrolled in
        // at the edges are drawn too.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i rows from the centre, moved up by the part-row shift.
            float y = centerY + i * itemHeight - shift;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(index));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline so the text's vertical middle sits on y.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            float textWidth = paint.measureText(text);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2;
            }
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy and scrolls toward later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // Without looping, the scroll stops with the first or last item on the centre
                    // line: initPosition 2, 5 items and rows of 32 allow -64..64.
                    totalScrollY = (int) Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                // Lift, cancel and other actions settle the wheel unless the gesture detector
                // consumed the event; a press shorter than 120 ms counts as a tap.
                if (!fling) {
                    previousY = event.getY();
                    boolean tap = System.currentTimeMillis() - startTime < 120;
                    smoothScroll(tap ? ACTION.CLICK : ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running scroll task so it does not keep moving a detached view.
        cancelFuture();
    }
}
