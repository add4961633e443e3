package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.tortera.aismapp.data.bean.PhotoMediaInfo;
import com.tortera.aismapp.data.request.CommentListRequest;
import com.tortera.aismapp.data.request.GiftGiveRequest;
import com.tortera.aismapp.data.request.HomeListRequest;
import com.tortera.aismapp.data.request.PublishDynamicRequest;
import com.tortera.aismapp.data.response.CommentListResponse;
import com.tortera.aismapp.data.response.DynamicDataResponse;
import com.tortera.aismapp.data.response.DynamicGiftListResponse;
import com.tortera.aismapp.data.response.TopicDetailResponse;
import com.tortera.aismapp.function.dynamic.DynamicDataFragment;
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity;
import com.tortera.aismapp.function.dynamic.DynamicRecommendFragment;
import com.tortera.aismapp.function.dynamic.PublishDynamicsActivity;
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment;
import com.tortera.aismapp.function.dynamic.TopicDetailsActivity;
import com.tortera.aismapp.function.dynamic.processer.TopicDetailsUserFragment;
import com.tortera.aismapp.function.profile.ReportActivity;
import com.tortera.aismapp.function.reading.KnowledgeDetailActivity;
import com.tortera.aismapp.function.reading.ReadingFragment;
import com.tortera.aismapp.function.reading.adapter.ReadListAdapter;
import com.tortera.aismapp.utils.intercepter.StarHttpHost;
import com.tortera.aismapp.view.dialog.PublishSelectTopicDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9-13 (moments feed, detail, publishing, topics, reading), from the screens that start them. */
public class MomentsChatJobsTest extends AppTest {

    private StarHttpHost.IGoLemonLoginService api() {
        return ApiEndpointClient.getInstance().apiService;
    }

    private long me;

    @Before
    public void signIn() {
        me = AppTestSupport.signIn("13900000009").getUid();
    }

    private List<DynamicDataResponse> latestMoments() {
        return api().circleList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L))
                .blockingFirst().getData().getList();
    }

    private DynamicDataResponse latest(String content) {
        for (DynamicDataResponse m : latestMoments()) {
            if (content.equals(m.getMoment_content())) {
                return m;
            }
        }
        return null;
    }

    private static DynamicDetailActivity detail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("id", id);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the moment", () -> detail.getDynamic() != null);
        return detail;
    }

    /** The recommended feed tab, once its first row shows. */
    private static DynamicRecommendFragment recommended() {
        DynamicRecommendFragment feed = new DynamicRecommendFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && firstRow(feed) != null);
        return feed;
    }

    private static View firstRow(DynamicRecommendFragment feed) {
        RecyclerView.ViewHolder row = feed.mBinding.recyclerView.findViewHolderForAdapterPosition(feed.getAdapter().getHeaderLayoutCount());
        return row == null ? null : row.itemView;
    }

    @SuppressWarnings("unchecked")

    /** The list on screen whose rows an adapter of this type fills, once it shows a row. */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).findViewHolderForAdapterPosition(0) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The publish screen as the feed's publish button opens it (no topic yet), text page shown. */
    private PublishTextDynamicsFragment publishScreen(String text, byte[] photo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicsActivity.class);
        PublishDynamicsActivity screen = Robolectric.buildActivity(PublishDynamicsActivity.class, intent).setup().get();
        PublishTextDynamicsFragment page = shown(screen.getSupportFragmentManager(), PublishTextDynamicsFragment.class);
        page.mBinding.etContent.setText(text);
        AppTestSupport.click(page.getView().findViewById(R.id.llSelectTopic));
        PublishSelectTopicDialog topics = shown(screen.getSupportFragmentManager(), PublishSelectTopicDialog.class);
        AppTestSupport.waitFor("the topics", () -> topics.mBinding.rvTopic.findViewHolderForAdapterPosition(1) != null);
        AppTestSupport.click(topics.mBinding.rvTopic.findViewHolderForAdapterPosition(1).itemView);
        File file = File.createTempFile("moment", ".png");
        Files.write(file.toPath(), photo);
        ArrayList<PhotoMediaInfo> picked = new ArrayList<>();
        picked.add(new PhotoMediaInfo(file, file.getPath(), 4.0, 4.0, null));
        page.onPhotosSelected(picked);
        return page;
    }

    @Test
    public void feedListsMomentsFromTheServer() {
        DynamicDataFragment feed = new DynamicDataFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        assertEquals(latestMoments().get(0).getMoment_id(), feed.getAdapter().getData().get(0).getMoment_id());
    }

    @Test
    public void publishTextAndPhotoWithATopicShowsInTheFeed() throws Exception {
        PublishTextDynamicsFragment page = publishScreen("Lake walk j9", new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        assertEquals("Sport", page.mBinding.tvTopic.getText().toString());
        AppTestSupport.click(page.mBinding.tvPublish);
        AppTestSupport.waitFor("the moment on the server", () -> latest("Lake walk j9") != null);
        DynamicDataResponse moment = latest("Lake walk j9");
        assertEquals(Long.valueOf(2), moment.getTopic_id());
        assertTrue(moment.getMoment_files().get(0).getCover().startsWith(AppTestSupport.server().baseUrl() + "files/"));

        DynamicDataFragment feed = new DynamicDataFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        assertEquals("Lake walk j9", feed.getAdapter().getData().get(0).getMoment_content());
    }

    @Test
    public void aRefusedUploadPublishesNothing() throws Exception {
        PublishTextDynamicsFragment page = publishScreen("Empty photo j9", new byte[0]);
        AppTestSupport.click(page.mBinding.tvPublish);
        AppTestSupport.waitFor("the failure toast", () -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_publish_failed), text.getText().toString());
        assertEquals(null, latest("Empty photo j9"));
    }

    @Test
    public void ownMomentDetailLikeCommentReplyAndDelete() {
        api().publishDynamic(new PublishDynamicRequest("Mine j9", 0, 1L, null)).blockingFirst();
        long id = latest("Mine j9").getMoment_id();
        DynamicDetailActivity detail = detail(id);

        AppTestSupport.click(detail.mBinding.ivLike);
        AppTestSupport.waitFor("the like on the server", () -> api().dynamicDetail(id).blockingFirst().getData().getLiked() == 1);

        detail.mBinding.etPostComment.setText("Nice one j9");
        AppTestSupport.click(detail.mBinding.tvSend);
        RecyclerView comments = detail.dynamicCommentFragment.mBinding.recyclerView;
        AppTestSupport.waitFor("the comment listed", () -> comments.findViewHolderForAdapterPosition(0) != null);
        AppTestSupport.click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.first_tvReply));
        detail.mBinding.etPostComment.setText("Thanks j9");
        AppTestSupport.click(detail.mBinding.tvSend);
        AppTestSupport.waitFor("the reply on the server", () -> {
            for (CommentListResponse c : api().commentList(new CommentListRequest(1, 50, id)).blockingFirst().getData()) {
                if ("Nice one j9".equals(c.getContent()) && c.getReply_comments() != null && !c.getReply_comments().isEmpty()) {
                    return "Thanks j9".equals(c.getReply_comments().get(0).getContent());
                }
            }
            return false;
        });

        AppTestSupport.click(detail.mBinding.getRoot().findViewById(R.id.iv_more));
        AppTestSupport.click(detail.getMorePopWindow().binding.tvDelete);
        AppTestSupport.waitFor("the screen closed", detail::isFinishing);
        assertEquals(null, latest("Mine j9"));
    }

    @Test
    public void topicShowsItsParticipantsAndPublishesIntoIt() {
        TopicDetailResponse stored = api().topicDetail("1").blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class).putExtra("id", "1");
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the topic", () -> topic.getTopicDetail() != null);
        assertEquals("#" + stored.getTopic_name(), topic.mBinding.f.getText().toString());

        topic.mBinding.i.setCurrentItem(1);
        TopicDetailsUserFragment users = shown(topic.getSupportFragmentManager(), TopicDetailsUserFragment.class);
        AppTestSupport.waitFor("the participants", () -> users.getAdapter().getData().size() == stored.getTopic_user_count());

        AppTestSupport.click(topic.mBinding.b);
        Intent publish = AppTestSupport.nextStarted("the publish screen");
        assertEquals(PublishDynamicsActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1L, publish.getLongExtra("id", 0));
    }

    @Test
    public void readingListsArticlesAndOpensOne() {
        AppCompatActivity activity = host(new ReadingFragment());
        View decor = activity.getWindow().getDecorView();
        AppTestSupport.waitFor("the reading list", () -> list(decor, ReadListAdapter.class) != null);
        // Row 0 is the banner header; the first article follows it.
        View row = list(decor, ReadListAdapter.class).findViewHolderForAdapterPosition(1).itemView;
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        AppTestSupport.click(row);

        Intent intent = AppTestSupport.nextStarted("the article");
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the article", () -> article.getKnowledgeDetail() != null);
        assertEquals(title, article.getKnowledgeDetail().getKnowledge_title());
    }

    @Test
    public void likeFromTheRecommendedFeedRow() {
        DynamicRecommendFragment feed = recommended();
        long id = feed.getAdapter().getData().get(0).getMoment_id();
        AppTestSupport.click(firstRow(feed).findViewById(R.id.iv_item_like));
        AppTestSupport.waitFor("the like on the server", () -> api().dynamicDetail(id).blockingFirst().getData().getLiked() == 1);
        String count = String.valueOf(api().dynamicDetail(id).blockingFirst().getData().getLike_cnt());
        AppTestSupport.waitFor("the row's count", () -> count.equals(((TextView) firstRow(feed).findViewById(R.id.tv_item_like_num)).getText().toString()));
    }

    @Test
    public void feedLoadMoreAppendsTheNextPage() {
        for (int i = 0; i < 21; i++) {
            api().publishDynamic(new PublishDynamicRequest("Page j9 " + i, 0, 1L, null)).blockingFirst();
        }
        DynamicRecommendFragment feed = recommended();
        assertEquals(20, feed.getAdapter().getData().size());
        feed.mBinding.refreshLayout.autoLoadMore(); // as a swipe up past the last row does
        AppTestSupport.waitFor("page 2", () -> feed.getAdapter().getData().size() > 20);
        List<DynamicDataResponse> rows = feed.getAdapter().getData();
        assertEquals(rows.size(), rows.stream().map(DynamicDataResponse::getMoment_id).distinct().count());
    }

    /** Another's moment: the likes and gifts tabs list what the server holds; "more" reports its author. */
    @Test
    public void othersMomentLikesGiftsAndReport() {
        DynamicDataResponse lake = latest("First sunny day of the month, spent it by the lake.");
        api().giftGive(new GiftGiveRequest(lake.getUid(), "1", 2, "MOMENT", lake.getMoment_id())).blockingFirst();
        DynamicDetailActivity detail = detail(lake.getMoment_id());
        AppTestSupport.waitFor("the tabs", () -> detail.dynamicLikeFragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null
                && detail.dynamicGiftFragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(api().likeList(new CommentListRequest(1, 20, lake.getMoment_id())).blockingFirst().getData(),
                detail.dynamicLikeFragment.getAdapter().getData());
        DynamicGiftListResponse gift = detail.dynamicGiftFragment.getAdapter().getData().get(0);
        assertEquals("Rose x2 " + me, gift.getGift_name() + " " + gift.getUid());

        AppTestSupport.click(detail.mBinding.getRoot().findViewById(R.id.iv_more));
        AppTestSupport.click(detail.getMorePopWindow().binding.tvReport);
        Intent report = AppTestSupport.nextStarted("the report screen");
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals((long) lake.getUid(), report.getLongExtra("id", 0));
    }
}
