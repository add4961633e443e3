/*
 * Defers a load-more check so it runs later, for example after a layout pass. Whichever
 * constructor is used, run() ends in the same checkDisableLoadMoreIfNotFullPage call on the held
 * module.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    /**
     * The argument order selects the kind. Passing the module first gives kind 0, and passing the
     * layout manager first, as in the other constructor, gives kind 1.
     */
    public LoadMoreRunnable(BaseLoadMoreModule baseLoadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loadMoreModule = baseLoadMoreModule;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        BaseLoadMoreModule baseLoadMoreModule = this.loadMoreModule;
        // Both branches make the same call, so kind does not change what run does.
        switch (kind) {
            case 0:
                baseLoadMoreModule.checkDisableLoadMoreIfNotFullPage();
                return;
            default:
                baseLoadMoreModule.checkDisableLoadMoreIfNotFullPage();
                return;
        }
    }

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule baseLoadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = baseLoadMoreModule;
    }
}
