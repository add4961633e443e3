/*
 * Subclasses read and update the paging state in currentPage and noMoreData. The scroll listener
 * only reads it and calls loadPage. onCreateView inflates gallery_base_layout and fills
 * recyclerView and loadingView, so both stay null until it has run.
 */
package chat.bithouse.kachi.lib.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.adapter.EasyRecyclerAdapter;

/**
 * A paged grid of media: a list with a loading view over it. Subclasses set recyclerAdapter and
 * load pages (from 1); scrolling to the last row asks for the next page until one comes back
 * empty (noMoreData).
 */
public abstract class GalleryBaseFragment<T> extends Fragment {
    public RecyclerView recyclerView;
    public View loadingView;
    public EasyRecyclerAdapter<T> recyclerAdapter;
    /**
     * Pages count from 1, so the first page a subclass loads is 1 and the listener asks for
     * currentPage + 1 after it.
     */
    public int currentPage = 1;
    public boolean noMoreData;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Upward or sideways scrolls (dy <= 0) never page, and neither does a finished list or
            // one whose adapter is not yet set.
            if (dy <= 0 || noMoreData || recyclerAdapter == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            // Only a LinearLayoutManager is checked; GridLayoutManager extends it. With 20 items,
            // a last visible index of 19 is >= 19 and triggers a load. The listener never advances
            // currentPage itself, so it asks for the same page again on each later downward scroll
            // event until other code changes currentPage or noMoreData.
            if (layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                loadPage(currentPage + 1);
            }
        }
    };

    public abstract void loadPage(int page);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_base_layout, container, false);
        recyclerView = view.findViewById(R.id.my_recyclerView);
        loadingView = view.findViewById(R.id.gallery_loading_view);
        return view;
    }

    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
