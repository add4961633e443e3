package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Stand-in for MagicIndicator's CommonPagerTitleView: a title built from any layout, styled by its listener. */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    /**
     * Told when the title's page is selected or left. Some of the app's listeners implement the shorter
     * forms instead: {@code onSelected(index)}, {@code onDeselected(index)}, {@code onLeave()},
     * {@code onEnter()}; the full methods fall back to them.
     */
    public interface OnPagerTitleChangeListener {
        /**
         * In MagicIndicator these four full methods are abstract, and the one-argument and
         * no-argument forms below do not exist. Here a listener may implement either form, and a
         * listener that implements neither hears nothing.
         */
        default void onSelected(int index, int totalCount) {
            onSelected(index);
        }

        default void onDeselected(int index, int totalCount) {
            onDeselected(index);
        }

        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            onLeave();
        }

        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            onEnter();
        }

        default void onLeave() {
        }

        default void onDeselected(int index) {
        }

        default void onSelected(int index) {
        }

        default void onEnter() {
        }
    }

    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return onPagerTitleChangeListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        onPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
