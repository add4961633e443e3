package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.seedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.data.bean.GiftWallBean;
import com.tortera.aismapp.data.bean.SearchInfo;
import com.tortera.aismapp.data.bean.SubscribersListItem;
import com.tortera.aismapp.data.bean.QuestionBean;
import com.tortera.aismapp.data.request.AnswerRequest;
import com.tortera.aismapp.data.request.AnyListRequest;
import com.tortera.aismapp.data.request.GiftGiveRequest;
import com.tortera.aismapp.data.request.HomeListRequest;
import com.tortera.aismapp.data.request.RankingListRequest;
import com.tortera.aismapp.data.request.SetQuestionRequest;
import com.tortera.aismapp.data.response.AllQuestionResponse;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.function.edit.activity.QuestionRecordActivity;
import com.tortera.aismapp.function.edit.activity.SetQuestionActivity;
import com.tortera.aismapp.function.home.HomeFragment;
import com.tortera.aismapp.function.home.NewFragment;
import com.tortera.aismapp.function.home.search.SearchActivity;
import com.tortera.aismapp.function.me.FollowFragment;
import com.tortera.aismapp.function.me.SeenFragment;
import com.tortera.aismapp.function.me.VisitorActivity;
import com.tortera.aismapp.function.me.VisitorFragment;
import com.tortera.aismapp.function.me.service.OperateCallBack;
import com.tortera.aismapp.function.me.service.UserService;
import com.tortera.aismapp.function.profile.ProfileActivity;
import com.tortera.aismapp.function.profile.ReportActivity;
import com.tortera.aismapp.function.profile.SubscriptionListActivity;
import com.tortera.aismapp.function.profile.gift.GiftRecordActivity;
import com.tortera.aismapp.function.profile.gift.GiftWallActivity;
import com.tortera.aismapp.function.profile.relation.RelationActivity;
import com.tortera.aismapp.function.ranking.RankingListItemFragment;
import com.tortera.aismapp.function.ranking.RankingLiskActivity;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.view.dialog.AnswerDialog;
import com.tortera.aismapp.view.dialog.HomeFilterDialog;
import com.tortera.aismapp.view.dialog.SubscribedUserDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the people area: home lists, search, profile, follow, visitors, ranking, gifts, questions, subscriptions, report, block. */
public class PeopleJobsTest extends AppTest {

    private static final String PHONE = "13900000007";
    private long me;

    @Before
    public void signIn() {
        me = AppTestSupport.signIn(PHONE).getUid();
    }

    /** Runs a step as another signed-in user, then signs back in as the test's user; returns the other's id. */
    private static long asOtherUser(Runnable step) {
        long other = AppTestSupport.signIn("13900000077").getUid();
        step.run();
        AppTestSupport.signIn(PHONE);
        return other;
    }

    private static <A extends Activity> A open(Class<A> screen, String key, long value) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).setup().get();
    }

    /** The first shown fragment of the type, at any depth, that passes the check (null if none). */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Predicate<T> ok) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && ok.test(type.cast(f))) {
                return type.cast(f);
            }
            T inner = f.getHost() == null ? null : find(f.getChildFragmentManager(), type, ok);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays the list out and returns a row's view. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ProfileActivity openProfile(long uid) {
        ActivityUtil.startProfile(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), uid);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, AppTestSupport.nextStarted("the profile")).setup().get();
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        return profile;
    }

    private static void search(SearchActivity screen, String keyword) {
        screen.mBinding.inputUserDynamicSearch.setText(keyword);
        screen.mBinding.inputUserDynamicSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void newcomerTabListsUsersAndTapOpensProfile() {
        NewFragment tab = new NewFragment();
        host(tab);
        AppTestSupport.waitFor("the newcomers", () -> !tab.getAdapter().getData().isEmpty());
        long first = tab.getAdapter().getData().get(0).getUid();
        assertEquals(api().newComerList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L)).blockingFirst().getData().getList().get(0).getUid(), first);
        AppTestSupport.click(row(tab.mBinding.recyclerView, tab.getAdapter().getHeaderLayoutCount()).findViewById(R.id.cl_bg));
        Intent intent = AppTestSupport.nextStarted("the profile");
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first, intent.getLongExtra("id", 0));
    }

    @Test
    public void homeFilterKeepsOnlyTheChosenGender() {
        HomeFragment home = new HomeFragment();
        AppCompatActivity host = host(home);
        AppTestSupport.waitFor("the newcomer tab", () -> find(host.getSupportFragmentManager(), NewFragment.class, f -> !f.getAdapter().getData().isEmpty()) != null);
        NewFragment tab = find(host.getSupportFragmentManager(), NewFragment.class, f -> true);
        assertTrue(tab.getAdapter().getData().stream().anyMatch(u -> u.getGender() == 2));
        try {
            AppTestSupport.click(home.mBinding.ivFilter);
            AppTestSupport.waitFor("the filter", () -> find(home.getChildFragmentManager(), HomeFilterDialog.class, d -> !d.getAdapter().getData().isEmpty()) != null);
            HomeFilterDialog filter = find(home.getChildFragmentManager(), HomeFilterDialog.class, d -> true);
            assertEquals("opt_gender", filter.getAdapter().getData().get(0).getColumn());
            AppTestSupport.click(row(row(filter.mBinding.list, 0).findViewById(R.id.rl_list), 0).findViewById(R.id.cl_bg));
            AppTestSupport.click(filter.mBinding.confirmView);
            AppTestSupport.waitFor("men only", () -> !tab.getAdapter().getData().isEmpty()
                    && tab.getAdapter().getData().stream().allMatch(u -> u.getGender() == 1));
        } finally {
            DataConstant.primaryFilter = null;
        }
    }

    @Test
    public void searchByKeywordListsTheMatchingUser() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(screen, "Mira");
        AppTestSupport.waitFor("search results", () -> screen.getSearchAdapter().getData().stream()
                .anyMatch(row -> row.getItemType() == 0 && "Mira".equals(row.getUser().getNickname())));
        assertEquals(View.VISIBLE, screen.mBinding.rvList.getVisibility());
    }

    @Test
    public void emptySearchIsNotSent() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(screen, "");
        AppTestSupport.waitFor("the hint toast", () -> latestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_search_hint), latestToast());
        assertNotEquals(View.VISIBLE, screen.mBinding.clHint.getVisibility());
        for (SearchInfo row : screen.getSearchAdapter().getData()) {
            assertTrue(row.getItemType() > 3);
        }
    }

    @Test
    public void profileShowsTheUserFromTheServer() {
        long mira = seedUser("Mira");
        assertEquals(mira, openProfile(mira).getUser().getUid());
    }

    @Test
    public void followFromProfileShowsInFollowListAndUnfollowRemoves() {
        long rin = seedUser("Rin");
        Predicate<Long> followed = uid -> api().followList(new AnyListRequest(1, 50)).blockingFirst().getData().stream().anyMatch(u -> u.getUid() == uid);
        ProfileActivity profile = openProfile(rin);
        AppTestSupport.click(profile.mBinding.j);
        AppTestSupport.waitFor("the follow on the server", () -> followed.test(rin));
        RelationActivity relation = open(RelationActivity.class, "index", 1);
        AppTestSupport.waitFor("the follow list", () -> find(relation.getSupportFragmentManager(), FollowFragment.class,
                f -> f.getFollowAdapter().getData().stream().anyMatch(u -> u.getUid() == rin)) != null);
        AppTestSupport.click(profile.mBinding.j);
        AppTestSupport.waitFor("the unfollow on the server", () -> !followed.test(rin));
    }

    @Test
    public void visitedProfileShowsInWhomISaw() {
        long yuki = seedUser("Yuki");
        openProfile(yuki);
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        AppTestSupport.waitFor("whom I saw", () -> find(visitors.getSupportFragmentManager(), SeenFragment.class,
                f -> f.getAdapter().getData().stream().anyMatch(u -> u.getUid() == yuki)) != null);
    }

    @Test
    public void rankingShowsTheServersTopUser() {
        RankingLiskActivity ranking = Robolectric.buildActivity(RankingLiskActivity.class).setup().get();
        AppTestSupport.waitFor("the all-time ranking", () -> find(ranking.getSupportFragmentManager(), RankingListItemFragment.class,
                f -> "ALL".equals(f.getCycle()) && f.mBinding.tvNickname1.getText().toString().equals(api()
                        .rankList(new RankingListRequest("ALL", f.getRankType(), "")).blockingFirst().getData().getList().get(0).getNickname())) != null);
    }

    @Test
    public void giftWallShowsReceivedGifts() {
        long mira = seedUser("Mira");
        GiftWallActivity wall = open(GiftWallActivity.class, "uid", mira);
        AppTestSupport.waitFor("the gift wall", () -> wall.getHomeGiftList() != null);
        List<GiftWallBean> server = api().giftWall(mira).blockingFirst().getData().getHome_gift_list();
        assertTrue(!server.isEmpty());
        assertEquals(server.get(0).getGift_id(), wall.getHomeGiftList().get(0).getGift_id());
    }

    @Test
    public void giftRecordListsAGiftFromAnotherUser() {
        long giver = asOtherUser(() -> assertTrue(api().giftGive(new GiftGiveRequest(me, "2", 1, "profile", null)).blockingFirst().getData().getSuccess()));
        GiftRecordActivity records = Robolectric.buildActivity(GiftRecordActivity.class).setup().get();
        AppTestSupport.waitFor("the gift record", () -> records.getGiftAdapter().getData().stream().anyMatch(g -> g.getUid() == giver && g.getGift_id() == 2));
        assertEquals(View.VISIBLE, records.mBinding.recyclerView.getVisibility());
    }

    @Test
    public void profileVisitorShowsInWhoSawMe() {
        long visitor = asOtherUser(() -> openProfile(me));
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        AppTestSupport.waitFor("who saw me", () -> find(visitors.getSupportFragmentManager(), VisitorFragment.class,
                f -> f.getVisitorAdapter().getData().stream().anyMatch(u -> u.getUid() == visitor)) != null);
    }

    @Test
    public void setQuestionsReachServer() {
        SetQuestionActivity set = open(SetQuestionActivity.class, "type", 1);
        AppTestSupport.waitFor("the questions", () -> set.getQuestionList() != null);
        int[] slots = {R.id.tv_select_q1, R.id.tv_select_q2, R.id.tv_select_q3};
        RecyclerView[] questions = {set.mBinding.rlQ1, set.mBinding.rlQ2, set.mBinding.rlQ3};
        RecyclerView[] answers = {set.mBinding.rlA1, set.mBinding.rlA2, set.mBinding.rlA3};
        for (int i = 0; i < 3; i++) {
            AppTestSupport.click(set.findViewById(slots[i]));
            AppTestSupport.click(row(questions[i], 0));
            AppTestSupport.click(row(answers[i], 1));
        }
        AppTestSupport.click(set.findViewById(R.id.tv_next));
        AppTestSupport.waitFor("the questions to be saved", set::isFinishing);
        List<Integer> ids = new ArrayList<>();
        for (AllQuestionResponse q : api().myQuestion().blockingFirst().getData()) {
            ids.add(q.getQuestion_id());
        }
        assertEquals(List.of(set.getSelectedQuestionId1(), set.getSelectedQuestionId2(), set.getSelectedQuestionId3()), ids);
    }

    @Test
    public void answersChosenInAnswerDialogAreScoredAndShowInQuestionRecord() {
        List<QuestionBean> mine = new ArrayList<>();
        api().allQuestion().blockingFirst().getData().subList(0, 3).forEach(q -> mine.add(new QuestionBean(q.getQuestion_id(), q.getAnswer().get(0).getAnswer_id())));
        api().setQuestion(new SetQuestionRequest(mine)).blockingFirst();
        int[] status = new int[1];
        asOtherUser(() -> {
            AnswerDialog d = new AnswerDialog();
            d.setArguments(new android.os.Bundle());
            d.requireArguments().putLong("uid", me);
            d.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager());
            AppTestSupport.waitFor("my questions", () -> d.getThirdQuestionId() != 0);
            for (RecyclerView answers : new RecyclerView[] {d.mBinding.b, d.mBinding.c, d.mBinding.d}) {
                AppTestSupport.click(row(answers, answers == d.mBinding.d ? 1 : 0).findViewById(R.id.cl_bg)); // the third one wrong
            }
            status[0] = api().userAnswer(new AnswerRequest(me, List.of(new QuestionBean(d.getFirstQuestionId(), d.getFirstSelectedAnswerId()),
                    new QuestionBean(d.getSecondQuestionId(), d.getSecondSelectedAnswerId()),
                    new QuestionBean(d.getThirdQuestionId(), d.getThirdSelectedAnswerId())))).blockingFirst().getData().getStatus();
        });
        assertEquals(2, status[0]);
        QuestionRecordActivity record = Robolectric.buildActivity(QuestionRecordActivity.class).setup().get();
        AppTestSupport.waitFor("the scored record", () -> !record.getAdapter().getData().isEmpty()
                && record.getAdapter().getData().get(0).getAnswer_cnt() == 3 && record.getAdapter().getData().get(0).getRight_cnt() == 2);
    }

    @Test
    public void subscribeFromProfileShowsInSubscriptionList() {
        long ava = seedUser("Ava");
        ProfileActivity profile = openProfile(ava);
        AppTestSupport.click(profile.findViewById(R.id.relSubscribed));
        AppTestSupport.waitFor("the subscription items", () -> find(profile.getSupportFragmentManager(), SubscribedUserDialog.class,
                d -> d.mBinding.rvList.getAdapter().getItemCount() > 0) != null);
        AppTestSupport.click(find(profile.getSupportFragmentManager(), SubscribedUserDialog.class, d -> true).mBinding.tvConfirm);
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class).setup().get();
        AppTestSupport.waitFor("the subscription list", () -> list.getAdapter().getData().stream().anyMatch(u -> ((SubscribersListItem) u).getUid() == ava));
    }

    @Test
    public void reportWithReasonReachesServer() {
        ReportActivity report = open(ReportActivity.class, "id", seedUser("Leo"));
        AppTestSupport.click(report.mBinding.tvSelectType);
        AppTestSupport.click(report.mBinding.tvType1);
        report.mBinding.etDescription.setText("Rude messages");
        AppTestSupport.click(report.findViewById(R.id.tv_confirm));
        AppTestSupport.waitFor("the report to be accepted", report::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_report_success), latestToast());
    }

    @Test
    public void reportWithoutTypeIsRefused() {
        ReportActivity report = open(ReportActivity.class, "id", seedUser("Leo"));
        report.mBinding.etDescription.setText("Rude messages");
        AppTestSupport.click(report.findViewById(R.id.tv_confirm));
        AppTestSupport.waitFor("the hint toast", () -> latestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_please_select_type), latestToast());
        assertTrue(!report.isFinishing());
    }

    @Test
    public void blockedUserAppearsInBlackList() {
        long kai = seedUser("Kai");
        boolean[] done = new boolean[1];
        UserService.INSTANCE.setBlackUser(new OperateCallBack() {
            @Override public void onCancel() { }
            @Override public void onResult(Boolean result) { done[0] = Boolean.TRUE.equals(result); }
            @Override public void onFailure() { }
            @Override public void onSuccess() { }
            @Override public void onMessage(String s) { }
        }, kai, true);
        AppTestSupport.waitFor("the block", () -> done[0]);
        List<BlackUserResponse> black = api().blackUserList(new AnyListRequest(1, 50)).blockingFirst().getData();
        assertTrue(black.stream().anyMatch(u -> u.getUid() == kai));
    }
}
