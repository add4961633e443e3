/*
 * Pager snap helper that tells an optional listener which page a fling lands on and keeps that
 * page in a field.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyPageSnapHelper extends PagerSnapHelper {

    public final int step;
    public int page;//页码

    public MyPageSnapHelper() {
        super();
        this.step = 1;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // With step fixed at 1, scaling the velocity and dividing by step change nothing. A
        // NO_POSITION (-1) or out-of-range target returns without notifying and leaves page at its
        // last value.
        int targetPos = super.findTargetSnapPosition(layoutManager, velocityX * step, velocityY);
        if (listener != null && targetPos >= 0 && targetPos < layoutManager.getItemCount()) {
            page = targetPos / step;
            listener.onPageSelected(page);
        }
        return targetPos;
    }

    public MyPageSnapHelper.OnPageSelectLisener listener;

    public interface OnPageSelectLisener {
        void onPageSelected(int page);
    }
}
