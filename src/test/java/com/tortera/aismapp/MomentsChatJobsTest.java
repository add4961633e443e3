package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.tortera.aismapp.data.request.CommentListRequest;
import com.tortera.aismapp.data.request.HomeListRequest;
import com.tortera.aismapp.data.request.HostListRequest;
import com.tortera.aismapp.data.response.CommentListResponse;
import com.tortera.aismapp.data.response.DynamicDataResponse;
import com.tortera.aismapp.data.response.HostResponse;
import com.tortera.aismapp.function.dynamic.DynamicDataFragment;
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity;
import com.tortera.aismapp.function.dynamic.PublishDynamicsActivity;
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment;
import com.tortera.aismapp.data.bean.PhotoMediaInfo;
import com.tortera.aismapp.function.reading.KnowledgeDetailActivity;
import com.tortera.aismapp.function.reading.ReadingFragment;
import com.tortera.aismapp.utils.intercepter.StarHttpHost;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 9, 10, 13 (moments, reading) and 15 (chat), from the screens that start them. */
public class MomentsChatJobsTest extends AppTest {

    private StarHttpHost.IGoLemonLoginService api() {
        return ApiEndpointClient.getInstance().apiService;
    }

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000009");
    }

    private List<DynamicDataResponse> latestMoments() {
        return api().circleList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L))
                .blockingFirst().getData().getList();
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static int listItems(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            int n = ((RecyclerView) view).getAdapter().getItemCount();
            if (n > 0) {
                return n;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                int n = listItems(group.getChildAt(i));
                if (n > 0) {
                    return n;
                }
            }
        }
        return 0;
    }

    @Test
    public void feedListsMomentsFromTheServer() {
        DynamicDataFragment feed = new DynamicDataFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        assertEquals(latestMoments().get(0).getMoment_id(), feed.getAdapter().getData().get(0).getMoment_id());
    }

    @Test
    public void commentOnAMomentReachesTheServer() {
        long id = latestMoments().get(0).getMoment_id();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("id", id);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the moment", () -> detail.getDynamic() != null);
        detail.mBinding.etPostComment.setText("Nice one j9");
        AppTestSupport.click(detail.mBinding.tvSend);
        AppTestSupport.waitFor("the comment on the server", () -> {
            for (CommentListResponse c : api().commentList(new CommentListRequest(1, 50, id)).blockingFirst().getData()) {
                if ("Nice one j9".equals(c.getContent())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void readingListsArticlesAndOpensOne() {
        ReadingFragment reading = new ReadingFragment();
        AppCompatActivity activity = host(reading);
        AppTestSupport.waitFor("the reading list", () -> listItems(activity.getWindow().getDecorView()) > 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity.class).putExtra("id", 1L);
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the article", () -> article.getKnowledgeDetail() != null);
        assertEquals("Talking about limits", article.getKnowledgeDetail().getKnowledge_title());
    }
}
