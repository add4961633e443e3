/*
 * Drives the people screens under Robolectric with native graphics. Before every test it signs in
 * as PHONE, then builds activities or hosts fragments, taps views through AppTestSupport, waits
 * for server data to appear and takes screenshots. Results are checked through the next started
 * intent, the views, or server state read back through api(). The helpers find shown fragments at
 * any depth, bring a list row on screen, find visible text, and switch to a second account with
 * asOtherUser so visits, gifts and answers come from someone else. The static gender filter and
 * the stored place are shared state, so the tests that change them restore them in finally blocks.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.seedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.star.common.utils.DataStoreRepository;
import com.tortera.aismapp.data.request.ExploreListRequest;
import com.tortera.aismapp.data.response.ExploreUserResponse;
import com.tortera.aismapp.data.response.HomeUserResponse;
import com.tortera.aismapp.data.response.HttpResponse;
import com.tortera.aismapp.data.response.RankingDataResponse;
import com.tortera.aismapp.function.home.MatchFragment;
import com.tortera.aismapp.function.home.NearbyFragment;
import com.tortera.aismapp.function.home.model.HomeRankListCallback;
import com.tortera.aismapp.function.home.OnLineFragment;
import com.tortera.aismapp.function.home.online.OnLineFriendsFragment;
import com.tortera.aismapp.function.home.online.OnlineFriendActivity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import com.tortera.aismapp.view.dialog.SendGiftDialog;
import android.widget.TextView;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.view.dialog.HornPurposeDialog;
import com.star.common.base.BaseConfirmDialog;
import org.robolectric.annotation.GraphicsMode;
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
import com.tortera.aismapp.data.request.RegistrationUserInfoRequest;
import com.tortera.aismapp.data.response.AllQuestionResponse;
import com.tortera.aismapp.function.edit.activity.QuestionRecordActivity;
import com.tortera.aismapp.function.edit.activity.SetQuestionActivity;
import com.tortera.aismapp.function.home.HomeFragment;
import com.tortera.aismapp.function.home.NewFragment;
import com.tortera.aismapp.function.home.search.SearchActivity;
import com.tortera.aismapp.function.me.FollowFragment;
import com.tortera.aismapp.function.me.SeenFragment;
import com.tortera.aismapp.function.me.VisitorActivity;
import com.tortera.aismapp.function.me.VisitorFragment;
import com.tortera.aismapp.function.profile.ProfileActivity;
import com.tortera.aismapp.function.profile.RealFragment;
import com.tortera.aismapp.function.profile.ReportActivity;
import com.tortera.aismapp.view.dialog.InformationDetailedDialog;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleJobsTest extends AppTest {

    /**
     * Number of the account every test signs in as; asOtherUser signs back in with it after the
     * foreign step.
     */
    private static final String PHONE = "13900000007";
    /**
     * Uid of that account, set again before each test; tests pass it as the target when the other
     * account visits, gives a gift or answers questions.
     */
    private long me;

    @Before
    public void signIn() {
        // Runs before every test, so each one starts signed in as PHONE whatever the previous test
        // left behind.
        me = AppTestSupport.signIn(PHONE).getUid();
    }

    /** Runs a step as another signed-in user, then signs back in as the test's user; returns the other's id. */
    private static long asOtherUser(Runnable step) {
        long other = AppTestSupport.signIn("13900000077").getUid();
        // The step runs between the two sign-ins, so every api() call and screen inside it acts as
        // the other account. An exception from the step ends the method before it signs back in.
        step.run();
        AppTestSupport.signIn(PHONE);
        return other;
    }

    private static <A extends Activity> A open(Class<A> screen, String key, long value) {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // intent carries exactly one long extra, for screens the tests open directly instead of
        // tapping through to them.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).setup().get();
    }

    /** The first shown fragment of the type, at any depth, that passes the check (null if none). */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Predicate<T> ok) {
        // Depth-first search over the manager's fragments. A match also needs a created view, so
        // fragments that are added but have no view yet are passed over; every fragment is
        // searched into through its child manager.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && ok.test(type.cast(f))) {
                return type.cast(f);
            }
            // getChildFragmentManager fails on a fragment with no host, so detached fragments are
            // skipped instead of searched.
            T inner = f.getHost() == null ? null : find(f.getChildFragmentManager(), type, ok);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at the position as the list shows it on screen, scrolled into view. */
    private static View shownRow(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the layout pass run. Without it,
        // findViewHolderForAdapterPosition would return null for a row that was only just scrolled
        // to.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The position is an adapter position with headers counted, which is why callers add
        // getHeaderLayoutCount() to reach the first data row.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return holder.itemView;
    }

    /** The first shown text view, at any depth, that reads the text (null if none). */
    private static TextView shownText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches by its
        // characters. isShown also requires every ancestor to be visible, so a hidden tab holding
        // the same string is skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // Children are searched in order, so the first visible match in depth-first order
            // wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or its nearest parent that a tap on it reaches. */
    private static View clickable(View view) {
        View v = view;
        // Climbs until it reaches a view with a click listener or the root; if no ancestor has a
        // listener, the topmost view is returned.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A view of the pop-up window shown last. */
    private static View popup(int id) {
        // Reads the popup that Robolectric recorded last for the application, so it must be called
        // after the tap that opens the menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The Home tab with its newcomer list loaded. */
    private static HomeFragment home() {
        HomeFragment home = new HomeFragment();
        // host() attaches the fragment to a running activity. The wait ends only when a
        // NewFragment with a view has a non-empty adapter, so callers can read row 0 at once.
        AppCompatActivity host = host(home);
        AppTestSupport.waitFor("the newcomer tab", () -> find(host.getSupportFragmentManager(), NewFragment.class, f -> !f.getAdapter().getData().isEmpty()) != null);
        return home;
    }

    private static ProfileActivity openProfile(long uid) {
        // startProfile needs an activity to start from, so a plain AppCompatActivity is built only
        // for launching. The intent it starts is then used to build the real ProfileActivity, so
        // the extras are the ones the app sends.
        ActivityUtil.startProfile(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), uid);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, AppTestSupport.nextStarted("the profile")).setup().get();
        // getUser stays null until the profile's data has arrived.
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        return profile;
    }

    private static void search(SearchActivity screen, String keyword) {
        // The first tap focuses the field as a person would. IME_ACTION_SEARCH then runs the
        // field's editor-action handling, which is the way the search is sent.
        AppTestSupport.tap(screen.mBinding.inputUserDynamicSearch);
        screen.mBinding.inputUserDynamicSearch.setText(keyword);
        screen.mBinding.inputUserDynamicSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void newcomerTabListsUsersAndTapOpensProfile() throws Exception {
        HomeFragment home = home();
        NewFragment tab = find(home.requireActivity().getSupportFragmentManager(), NewFragment.class, f -> true);
        long first = tab.getAdapter().getData().get(0).getUid();
        // Asks the server for the newcomer list with the same page the tab loads. The tab's first
        // row must be that list's first uid, so the tab keeps the server's order.
        assertEquals(api().newComerList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L)).blockingFirst().getData().getList().get(0).getUid(), first);
        AppTestSupport.screenshot(home.requireActivity(), "people-home-new");
        // Adding the header count skips any header, so the tap lands on the first user row. The
        // tap must start ProfileActivity with that row's uid under "id".
        AppTestSupport.tap(shownRow(tab.mBinding.recyclerView, tab.getAdapter().getHeaderLayoutCount()).findViewById(R.id.cl_bg));
        Intent intent = AppTestSupport.nextStarted("the profile");
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first, intent.getLongExtra("id", 0));
    }

    @Test
    public void homeFilterKeepsOnlyTheChosenGender() throws Exception {
        HomeFragment home = home();
        NewFragment tab = find(home.requireActivity().getSupportFragmentManager(), NewFragment.class, f -> true);
        // The unfiltered list must already hold a gender 2 user, or the gender-1-only check after
        // filtering would prove nothing.
        assertTrue(tab.getAdapter().getData().stream().anyMatch(u -> u.getGender() == 2));
        try {
            AppTestSupport.tap(home.mBinding.ivFilter);
            // The filter dialog fills its options asynchronously, so the wait lasts until its
            // adapter has data.
            AppTestSupport.waitFor("the filter", () -> find(home.getChildFragmentManager(), HomeFilterDialog.class, d -> !d.getAdapter().getData().isEmpty()) != null);
            HomeFilterDialog filter = find(home.getChildFragmentManager(), HomeFilterDialog.class, d -> true);
            assertEquals("opt_gender", filter.getAdapter().getData().get(0).getColumn());
            // The first option group must be the gender column. Its nested list rl_list holds the
            // choices, and choice 0 is the one the wait below expects to keep only gender 1.
            View men = shownRow((RecyclerView) shownRow(filter.mBinding.list, 0).findViewById(R.id.rl_list), 0).findViewById(R.id.cl_bg);
            AppTestSupport.tap(men);
            assertEquals(View.VISIBLE, men.findViewById(R.id.iv_select).getVisibility());
            AppTestSupport.screenshot(home.requireActivity(), filter.getDialog(), "people-home-filter");
            AppTestSupport.tap(filter.mBinding.confirmView);
            // Confirming reloads the tab. The wait also needs a non-empty list, because allMatch
            // is true for an empty stream.
            AppTestSupport.waitFor("men only", () -> !tab.getAdapter().getData().isEmpty()
                    && tab.getAdapter().getData().stream().allMatch(u -> u.getGender() == 1));
        } finally {
            // primaryFilter is static, so clearing it here keeps the chosen gender out of later
            // tests even when an assertion fails.
            DataConstant.primaryFilter = null;
        }
    }

    /** With location allowed, the Nearby tab asks for the place, stores it, and lists people nearest first. */
    @Test
    public void nearbyTabListsPeopleByDistanceFromTheUsersPlace() throws Exception {
        AppTestSupport.placeDeviceAt(31.22, 121.48); // Shanghai
        try {
            HomeFragment home = home();
            // Tab index 1 is Nearby. Opening it must store the device's place under app_latitude;
            // the wait compares it exactly with the value placed above.
            AppTestSupport.tap(home.mBinding.tabLayout.getTabAt(1).view);
            AppTestSupport.waitFor("the stored place", () -> DataStoreRepository.INSTANCE.decodeDouble("app_latitude") == 31.22);
            NearbyFragment nearby = find(home.requireActivity().getSupportFragmentManager(), NearbyFragment.class, f -> true);
            nearby.mBinding.refreshLayout.autoRefresh(); // a pull down, as a person refreshes
            // The wait needs more than two rows and a first row whose distance is set and below
            // 10, so a list that has no distances yet does not end it.
            AppTestSupport.waitFor("people by distance", () -> nearby.getAdapter().getData().size() > 2
                    && nearby.getAdapter().getData().get(0).getDistance() != null && nearby.getAdapter().getData().get(0).getDistance() < 10);
            double last = 0;
            for (HomeUserResponse u : nearby.getAdapter().getData()) { // people with no place come last
                // A missing distance counts as Double.MAX_VALUE, so rows without a place pass only
                // after all measured ones. Distances 0.5, 3.2, none pass; none, 0.5 fails at the
                // second row because 0.5 is below MAX_VALUE.
                double km = u.getDistance() == null ? Double.MAX_VALUE : u.getDistance();
                assertTrue(km >= last);
                last = km;
            }
            AppTestSupport.screenshot(home.requireActivity(), "people-home-nearby");
            // Taps the whole first data row and expects the profile of data row 0.
            AppTestSupport.tap(shownRow(nearby.mBinding.rvList, nearby.getAdapter().getHeaderLayoutCount()));
            assertEquals(nearby.getAdapter().getData().get(0).getUid(), AppTestSupport.nextStarted("the profile").getLongExtra("id", 0));
        } finally {
            // The place persists in DataStoreRepository, so both keys are removed whatever the
            // test's outcome.
            DataStoreRepository.INSTANCE.removeKey("app_latitude");
            DataStoreRepository.INSTANCE.removeKey("app_longitude");
        }
    }

    @Test
    public void onlineTabAndOnlineFriendsScreenShowTheirLists() throws Exception {
        HomeFragment home = home();
        // Tab index 2 is the online list, and the wait requires its adapter to have users.
        AppTestSupport.tap(home.mBinding.tabLayout.getTabAt(2).view);
        AppTestSupport.waitFor("the online tab", () -> find(home.requireActivity().getSupportFragmentManager(), OnLineFragment.class, f -> !f.getAdapter().getData().isEmpty()) != null);
        AppTestSupport.screenshot(home.requireActivity(), "people-home-online");
        OnlineFriendActivity friends = Robolectric.buildActivity(OnlineFriendActivity.class).setup().get();
        // The friends list may be empty, so either the empty view being visible or loaded data
        // ends the wait.
        AppTestSupport.waitFor("the online friends list", () -> find(friends.getSupportFragmentManager(), OnLineFriendsFragment.class,
                f -> f.mBinding.layoutEmpty.getVisibility() == View.VISIBLE || !f.getAdapter().getData().isEmpty()) != null);
        AppTestSupport.screenshot(friends, "people-online-friends");
        AppTestSupport.tap(friends.mBinding.miTitle);
    }

    @Test
    public void searchFromHomeListsTheMatchingUserAndOpensTheProfile() throws Exception {
        // ivEntry on the home screen starts the search screen, which is then built from that very
        // intent.
        AppTestSupport.tap(home().mBinding.ivEntry);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, AppTestSupport.nextStarted("the search")).setup().get();
        search(screen, "Mira");
        // Item type 0 rows carry a user; the wait ends when such a row holds the searched
        // nickname.
        AppTestSupport.waitFor("search results", () -> screen.getSearchAdapter().getData().stream()
                .anyMatch(row -> row.getItemType() == 0 && "Mira".equals(row.getUser().getNickname())));
        assertEquals(View.VISIBLE, screen.mBinding.rvList.getVisibility());
        AppTestSupport.screenshot(screen, "people-search");
        // Row 0 must be the match, and its profile must open for the seeded user's uid.
        AppTestSupport.tap(shownRow(screen.mBinding.rvList, 0).findViewById(R.id.cl_bg));
        assertEquals(seedUser("Mira"), AppTestSupport.nextStarted("the profile").getLongExtra("id", 0));
    }

    @Test
    public void emptySearchIsNotSent() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty keyword must not be sent. Instead the hint toast appears, clHint is not made
        // visible, and no row of item type 3 or below is listed.
        search(screen, "");
        AppTestSupport.waitFor("the hint toast", () -> latestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_search_hint), latestToast());
        assertNotEquals(View.VISIBLE, screen.mBinding.clHint.getVisibility());
        for (SearchInfo row : screen.getSearchAdapter().getData()) {
            assertTrue(row.getItemType() > 3);
        }
    }

    @Test
    public void profileFromAListRowShowsTheUserAndTheNicknameDetails() throws Exception {
        HomeFragment home = home();
        NewFragment tab = find(home.requireActivity().getSupportFragmentManager(), NewFragment.class, f -> true);
        long first = tab.getAdapter().getData().get(0).getUid();
        AppTestSupport.tap(shownRow(tab.mBinding.recyclerView, tab.getAdapter().getHeaderLayoutCount()).findViewById(R.id.cl_bg));
        // Built from the intent the row tap started, so the uid extra is the one the list sent.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, AppTestSupport.nextStarted("the profile")).setup().get();
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        assertEquals(first, profile.getUser().getUid());
        RealFragment real = find(profile.getSupportFragmentManager(), RealFragment.class, f -> true);
        AppTestSupport.waitFor("the name", () -> real.mBinding.tvName.getText().length() > 0);
        AppTestSupport.screenshot(profile, "people-profile");
        // Each action button must be showing, with a non-empty visible rectangle whose bottom is
        // no lower than y 1280 on the window.
        for (View button : new View[] {profile.mBinding.tvFollow, profile.mBinding.clChat.findViewById(R.id.tv_chat), profile.mBinding.clChat.findViewById(R.id.ly_hi), profile.mBinding.relSubscribed}) {
            Rect at = new Rect();
            assertTrue(button.isShown() && button.getGlobalVisibleRect(at) && at.height() > 0 && at.bottom <= 1280);
        }
        // Tapping the name opens the details dialog. Its VIP line must follow the profile's vip
        // flag: 1 gives string_yes_vip, any other value string_not_vip.
        AppTestSupport.tap(real.mBinding.tvName);
        InformationDetailedDialog details = AppTestSupport.shown(profile.getSupportFragmentManager(), InformationDetailedDialog.class);
        AppTestSupport.waitFor("the details", () -> details.getUser() != null);
        assertEquals(profile.getUser().getVip() == 1 ? profile.getString(R.string.string_yes_vip) : profile.getString(R.string.string_not_vip),
                details.mBinding.tvVipStatus.getText().toString());
        assertTrue(details.mBinding.tvWealthLevel.getText().length() > 0);
        AppTestSupport.screenshot(profile, details.getDialog(), "people-profile-details");
        AppTestSupport.tap(details.mBinding.ivClose);
        AppTestSupport.tap(profile.mBinding.ivMore);
        // Blocking from the more menu's icon must close the profile.
        AppTestSupport.tap(profile.mBinding.ivBlack);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void virtualTabOfAProfileShowsThePersonasPhotosInTheTopBanner() throws Exception {
        ProfileActivity profile = openProfile(seedUser("Yuki"));
        // Tab index 1 switches the profile to the persona. The banner must hold exactly three
        // pictures, and its first slot must already have an image in its Fresco hierarchy.
        AppTestSupport.tap(profile.mBinding.tabLayout.getTabAt(1).view);
        AppTestSupport.waitFor("the persona's avatar and two photos", () -> profile.mBinding.vpPicsV.isShown() && profile.mBinding.vpPicsV.getRealCount() == 3
                && ((SimpleDraweeView) profile.mBinding.vpPicsV.findViewById(R.id.iv_type1)).getHierarchy().hasImage());
        AppTestSupport.screenshot(profile, "people-profile-virtual");
    }

    @Test
    public void followFromProfileShowsInFollowListAndUnfollowRemoves() throws Exception {
        long rin = seedUser("Rin");
        // Checks the server's follow list, read with AnyListRequest(1, 50), so a follow is proved
        // on the server and not only by the button text.
        Predicate<Long> followed = uid -> api().followList(new AnyListRequest(1, 50)).blockingFirst().getData().stream().anyMatch(u -> u.getUid() == uid);
        ProfileActivity profile = openProfile(rin);
        AppTestSupport.tap(profile.mBinding.tvFollow);
        AppTestSupport.waitFor("the follow on the server", () -> followed.test(rin));
        // The button text changes only after the server answers; contentEquals compares it with
        // the CharSequence the view holds.
        AppTestSupport.waitFor("the button to read Following", () -> profile.getString(R.string.string_followed).contentEquals(profile.mBinding.tvFollow.getText()));
        ActivityUtil.startRelation(profile, 1); // as the Me tab's "following" count opens it
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, AppTestSupport.nextStarted("the relations")).setup().get();
        AppTestSupport.waitFor("the follow list", () -> find(relation.getSupportFragmentManager(), FollowFragment.class,
                f -> f.getFollowAdapter().getData().stream().anyMatch(u -> u.getUid() == rin)) != null);
        FollowFragment follows = find(relation.getSupportFragmentManager(), FollowFragment.class, f -> true);
        // Row 0 must be the followed user, because the tap below expects that profile, while the
        // wait only shows the user is somewhere in the list.
        View row = shownRow(follows.mBinding.recyclerView, 0);
        AppTestSupport.screenshot(relation, "people-relations-follow");
        TextView rowFollow = row.findViewById(R.id.tv_follow);
        assertTrue(rowFollow.isShown() && rowFollow.getWidth() > 0 && rowFollow.getText().length() > 0);
        AppTestSupport.tap(row.findViewById(R.id.cl_bg));
        assertEquals(rin, AppTestSupport.nextStarted("the followed profile").getLongExtra("id", 0));
        // The first ProfileActivity is still live, so tapping its button again unfollows, and both
        // the server list and the text must change back.
        AppTestSupport.tap(profile.mBinding.tvFollow);
        AppTestSupport.waitFor("the unfollow on the server", () -> !followed.test(rin));
        AppTestSupport.waitFor("the button to read Follow", () -> profile.getString(R.string.string_follow).contentEquals(profile.mBinding.tvFollow.getText()));
    }

    /** One look at a profile is one visit, in the visited user's "who saw me" and the visitor's "whom I saw". */
    @Test
    public void oneProfileViewCountsOneVisitOnBothSides() throws Exception {
        // As the second account, opening my profile records one visit, and that account's Seen tab
        // (index 1) must then list my uid.
        long visitor = asOtherUser(() -> {
            ProfileActivity profile = openProfile(me);
            find(profile.getSupportFragmentManager(), RealFragment.class, f -> true);
            VisitorActivity seen = Robolectric.buildActivity(VisitorActivity.class).setup().get();
            AppTestSupport.tap(seen.mBinding.tabLayout.getTabAt(1).view);
            AppTestSupport.waitFor("whom I saw", () -> find(seen.getSupportFragmentManager(), SeenFragment.class,
                    f -> f.getAdapter().getData().stream().anyMatch(u -> u.getUid() == me)) != null);
            try {
                AppTestSupport.screenshot(seen, "people-visitors-seen");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Back as PHONE, the visitor screen must list the other account.
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        AppTestSupport.waitFor("who saw me", () -> find(visitors.getSupportFragmentManager(), VisitorFragment.class,
                f -> f.getVisitorAdapter().getData().stream().anyMatch(u -> u.getUid() == visitor)) != null);
        VisitorFragment who = find(visitors.getSupportFragmentManager(), VisitorFragment.class, f -> true);
        // The single opening must count once, so visitor_cnt for that account must be exactly 1.
        assertEquals(Integer.valueOf(1), who.getVisitorAdapter().getData().stream().filter(u -> u.getUid() == visitor).findFirst().get().getVisitor_cnt());
        AppTestSupport.screenshot(visitors, "people-visitors");
        AppTestSupport.tap(shownRow(who.mBinding.recyclerView, 0).findViewById(R.id.cl_info));
        // The wait only checks that a second fragment has been added to the visitor screen after
        // the tap.
        AppTestSupport.waitFor("the VIP offer for a visitor's profile", () -> visitors.getSupportFragmentManager().getFragments().size() > 1);
    }

    @Test
    public void rankingFromHomeShowsTheTopThreeAndTheUsersOwnRank() throws Exception {
        // ivShortcut on the home screen starts the ranking screen.
        AppTestSupport.tap(home().mBinding.ivShortcut);
        RankingLiskActivity ranking = Robolectric.buildActivity(RankingLiskActivity.class, AppTestSupport.nextStarted("the ranking")).setup().get();
        AppTestSupport.waitFor("the ranking tabs", () -> shownText(ranking.getWindow().getDecorView(), ranking.getString(R.string.string_all_list)) != null);
        // The tab label is found by its visible text, and clickable climbs to the view holding the
        // listener, since the label itself may have none.
        AppTestSupport.tap(clickable(shownText(ranking.getWindow().getDecorView(), ranking.getString(R.string.string_all_list))));
        // The wait ends only on a resumed ALL fragment whose first podium nickname equals the
        // first entry the server returns for the same cycle and rank type. A page still showing
        // another cycle does not pass.
        AppTestSupport.waitFor("the all-time ranking", () -> find(ranking.getSupportFragmentManager(), RankingListItemFragment.class,
                f -> "ALL".equals(f.getCycle()) && f.isResumed() && f.mBinding.tvNickname1.getText().toString().equals(api()
                        .rankList(new RankingListRequest("ALL", f.getRankType(), "")).blockingFirst().getData().getList().get(0).getNickname())) != null);
        RankingListItemFragment all = find(ranking.getSupportFragmentManager(), RankingListItemFragment.class, f -> "ALL".equals(f.getCycle()) && f.isResumed());
        AppTestSupport.screenshot(ranking, "people-ranking");
        for (View v : new View[] {all.mBinding.clFirst, all.mBinding.clSecond, all.mBinding.clThird, all.mBinding.tvMyRank, all.mBinding.tvMyScore}) {
            Rect at = new Rect();
            // Same on-screen bounds check as on the profile, applied to the podium and to the
            // user's own rank and score.
            assertTrue(v.isShown() && v.getGlobalVisibleRect(at) && at.bottom <= 1280 && at.height() > 0);
        }
        AppTestSupport.tap(all.mBinding.clFirst);
        assertEquals(ProfileActivity.class.getName(), AppTestSupport.nextStarted("the top user's profile").getComponent().getClassName());
    }

    /** A ranking answer of exactly three puts the third on the podium too. */
    @Test
    public void rankingOfThreeShowsTheThirdOnThePodium() throws Exception {
        RankingListItemFragment all = RankingListItemFragment.Companion.newInstance(2, "ALL");
        AppCompatActivity screen = host(all);
        // Waits for the fragment's own first load, so the trimmed answer fed in below is the last
        // one applied.
        AppTestSupport.waitFor("the ranking", () -> all.mBinding.tvNickname1.getText().length() > 0);
        HttpResponse<RankingDataResponse> three = api().rankList(new RankingListRequest("ALL", 2, "")).blockingFirst();
        // subList(3, size).clear() removes index 3 onward from the answer's backing list, so 10
        // entries become 3. The answer is then given straight to the callback to test how exactly
        // three rows are shown.
        three.getData().getList().subList(3, three.getData().getList().size()).clear();
        new HomeRankListCallback(all.getHomeModel()).onSuccess(three);
        // Idling the main looper runs any work the callback posted before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.screenshot(screen, "people-ranking-three");
        assertEquals(View.VISIBLE, all.mBinding.clThird.getVisibility());
        assertEquals(three.getData().getList().get(2).getNickname(), all.mBinding.tvNickname3.getText().toString());
    }

    /** The explore list opens on the server's first page. */
    @Test
    public void exploreListOpensOnTheFirstPage() throws Exception {
        // Fetches the explore list with the request the fragment is expected to load first, and
        // the list must not be empty.
        List<ExploreUserResponse> first = api().exploreList(new ExploreListRequest(1, 20, 1, null)).blockingFirst().getData();
        assertTrue(!first.isEmpty());
        MatchFragment match = new MatchFragment();
        AppCompatActivity screen = host(match);
        // Equal sizes mark the first page as loaded; comparing the first uid then shows the order
        // is kept.
        AppTestSupport.waitFor("the first page", () -> match.getExploreAdapter().getData().size() == first.size());
        AppTestSupport.screenshot(screen, "people-explore");
        assertEquals(first.get(0).getUid(), match.getExploreAdapter().getData().get(0).getUid());
    }

    @Test
    public void giftWallFromTheProfileShowsReceivedGifts() throws Exception {
        long mira = seedUser("Mira");
        ProfileActivity profile = openProfile(mira);
        RealFragment real = find(profile.getSupportFragmentManager(), RealFragment.class, f -> true);
        View wall = real.mBinding.getRoot().findViewById(R.id.gv_gift);
        // The summary is a view group, and the wait needs children and a laid-out height so the
        // tap reaches it.
        AppTestSupport.waitFor("the gift wall summary", () -> ((android.view.ViewGroup) wall).getChildCount() > 0 && wall.getHeight() > 0);
        AppTestSupport.tap(wall);
        GiftWallActivity screen = Robolectric.buildActivity(GiftWallActivity.class, AppTestSupport.nextStarted("the gift wall")).setup().get();
        AppTestSupport.waitFor("the gift wall", () -> screen.getHomeGiftList() != null);
        List<GiftWallBean> server = api().giftWall(mira).blockingFirst().getData().getHome_gift_list();
        assertTrue(!server.isEmpty());
        // The screen's first showcase gift must be the first entry of the server's home_gift_list.
        assertEquals(server.get(0).getGift_id(), screen.getHomeGiftList().get(0).getGift_id());
        AppTestSupport.screenshot(screen, "people-gift-wall");
        assertTrue(shownRow(screen.mBinding.recyclerView, 0).getHeight() > 0);
        // Row 5 is scrolled into view, and its visible rectangle must be exactly as tall as the
        // row.
        View lastGift = shownRow(screen.mBinding.recyclerView, 5);
        Rect seen = new Rect();
        assertTrue(lastGift.getGlobalVisibleRect(seen) && seen.height() == lastGift.getHeight()); // every gift shows above the bar
        AppTestSupport.tap(screen.mBinding.tvGive);
        SendGiftDialog gifts = AppTestSupport.shown(screen.getSupportFragmentManager(), SendGiftDialog.class);
        AppTestSupport.waitFor("the gifts", () -> gifts.getAdapter().getData().size() > 1);
        // Selecting row 0 and then row 1 must move the selection. As the checks below read it, a
        // selected item has a BitmapDrawable background and an unselected one a ColorDrawable.
        AppTestSupport.tap(shownRow(gifts.mBinding.rvGift, 0).findViewById(R.id.cl_gift));
        AppTestSupport.tap(shownRow(gifts.mBinding.rvGift, 1).findViewById(R.id.cl_gift));
        AppTestSupport.screenshot(screen, gifts.getDialog(), "people-gift-dialog-second-selected");
        assertTrue(shownRow(gifts.mBinding.rvGift, 0).findViewById(R.id.cl_gift).getBackground() instanceof ColorDrawable); // the first is no longer drawn as selected
        assertTrue(shownRow(gifts.mBinding.rvGift, 1).findViewById(R.id.cl_gift).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void giftRecordsFromTheOwnGiftWallNameTheGiver() throws Exception {
        long giver = asOtherUser(() -> {
            // The giver registers a nickname so records can show it, gets 100 gold from the
            // server, and gives gift 2 to my uid; the give call must report success.
            api().userRegistration(new RegistrationUserInfoRequest(1, "Tomo", null, 1, "1994-03-01", null)).blockingFirst();
            AppTestSupport.server().giveGold(UserInfoCache.getInstance().getUserInfo().getUid(), 100);
            assertTrue(api().giftGive(new GiftGiveRequest(me, "2", 1, "profile", null)).blockingFirst().getData().getSuccess());
        });
        GiftWallActivity wall = open(GiftWallActivity.class, "uid", me);
        AppTestSupport.waitFor("the received gift in the showcase's first slot", () -> wall.mBinding.tvReplace1.getVisibility() == View.VISIBLE);
        AppTestSupport.tap(wall.mBinding.tvRecord);
        GiftRecordActivity records = Robolectric.buildActivity(GiftRecordActivity.class, AppTestSupport.nextStarted("the gift records")).setup().get();
        // The record must name the giving account and gift id 2. Its first row must show the
        // registered nickname with a laid-out width.
        AppTestSupport.waitFor("the gift record", () -> records.getGiftAdapter().getData().stream().anyMatch(g -> g.getUid() == giver && g.getGift_id() == 2));
        assertEquals(View.VISIBLE, records.mBinding.recyclerView.getVisibility());
        TextView name = shownRow(records.mBinding.recyclerView, 0).findViewById(R.id.tv_name);
        assertEquals("Tomo", name.getText().toString());
        assertTrue(name.getWidth() > 0);
        AppTestSupport.screenshot(records, "people-gift-records");
    }

    @Test
    public void setQuestionsReachServer() throws Exception {
        // The screen is opened with type 1 as its intent extra, and its questions load
        // asynchronously.
        SetQuestionActivity set = Robolectric.buildActivity(SetQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetQuestionActivity.class).putExtra("type", 1)).setup().get();
        AppTestSupport.waitFor("the questions", () -> set.getQuestionList() != null);
        int[] slots = {R.id.tv_select_q1, R.id.tv_select_q2, R.id.tv_select_q3};
        RecyclerView[] questions = {set.mBinding.rlQ1, set.mBinding.rlQ2, set.mBinding.rlQ3};
        RecyclerView[] answers = {set.mBinding.rlA1, set.mBinding.rlA2, set.mBinding.rlA3};
        // For each of the three slots: open the slot, take question row 0, then answer row 1.
        for (int i = 0; i < 3; i++) {
            AppTestSupport.tap(set.findViewById(slots[i]));
            AppTestSupport.tap(shownRow(questions[i], 0));
            AppTestSupport.tap(shownRow(answers[i], 1));
        }
        AppTestSupport.screenshot(set, "people-set-questions");
        AppTestSupport.tap(set.findViewById(R.id.tv_next));
        // The wait ends when the screen finishes after tv_next; the server is read only after
        // that.
        AppTestSupport.waitFor("the questions to be saved", set::isFinishing);
        List<Integer> ids = new ArrayList<>();
        for (AllQuestionResponse q : api().myQuestion().blockingFirst().getData()) {
            ids.add(q.getQuestion_id());
        }
        // The server's questions must be exactly the three chosen ones in slot order, since
        // List.equals checks both order and length.
        assertEquals(List.of(set.getSelectedQuestionId1(), set.getSelectedQuestionId2(), set.getSelectedQuestionId3()), ids);
    }

    /** Answers chosen in the dialog are sent by its submit button, scored, and counted in the owner's record. */
    @Test
    public void answersSubmittedInAnswerDialogAreScoredAndShowInQuestionRecord() throws Exception {
        List<QuestionBean> mine = new ArrayList<>();
        // Sets my own questions directly on the server: the first three of allQuestion, each with
        // its first answer as the chosen one.
        api().allQuestion().blockingFirst().getData().subList(0, 3).forEach(q -> mine.add(new QuestionBean(q.getQuestion_id(), q.getAnswer().get(0).getAnswer_id())));
        api().setQuestion(new SetQuestionRequest(mine)).blockingFirst();
        asOtherUser(() -> {
            AnswerDialog d = new AnswerDialog();
            // The dialog reads the target uid from its arguments, so they are filled before show;
            // the target is my account.
            d.setArguments(new android.os.Bundle());
            d.requireArguments().putLong("uid", me);
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            d.show(host.getSupportFragmentManager());
            // A non-zero third question id shows that all three of my questions have loaded.
            AppTestSupport.waitFor("my questions", () -> d.getThirdQuestionId() != 0);
            for (RecyclerView answers : new RecyclerView[] {d.mBinding.rlA1, d.mBinding.rlA2, d.mBinding.rlA3}) {
                // With row 0 being the answer set above, picking rows 0, 0 and 1 gives three
                // answers and two right ones, the counts the record must show.
                AppTestSupport.tap(shownRow(answers, answers == d.mBinding.rlA3 ? 1 : 0).findViewById(R.id.cl_bg)); // the third one wrong
            }
            try {
                AppTestSupport.screenshot(host, d.getDialog(), "people-answer-questions");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            AppTestSupport.tap(d.mBinding.tvConfirm);
            // The wait ends when the dialog is no longer added after confirm.
            AppTestSupport.waitFor("the answers to be sent", () -> !d.isAdded());
        });
        SetQuestionActivity questions = Robolectric.buildActivity(SetQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetQuestionActivity.class).putExtra("type", 1)).setup().get();
        AppTestSupport.tap(questions.mBinding.tvRecord);
        QuestionRecordActivity record = Robolectric.buildActivity(QuestionRecordActivity.class, AppTestSupport.nextStarted("the answer records")).setup().get();
        // My record's first entry must show answer_cnt 3 and right_cnt 2 from the other account's
        // answers.
        AppTestSupport.waitFor("the scored record", () -> !record.getAdapter().getData().isEmpty()
                && record.getAdapter().getData().get(0).getAnswer_cnt() == 3 && record.getAdapter().getData().get(0).getRight_cnt() == 2);
        RecyclerView firstAnswers = shownRow(record.mBinding.recyclerView, 0).findViewById(R.id.rl_a1);
        // Only the other account answered, and it chose row 0 of the first question, so that
        // answer reads "(1 chose this)".
        assertEquals("(1 chose this)", ((TextView) shownRow(firstAnswers, 0).findViewById(R.id.item_title)).getText().toString());
        AppTestSupport.screenshot(record, "people-question-record");
    }

    @Test
    public void subscribeFromProfileShowsInSubscriptionListAndCancelling() throws Exception {
        long ava = seedUser("Ava");
        ProfileActivity profile = openProfile(ava);
        AppTestSupport.tap(profile.mBinding.relSubscribed);
        // relSubscribed opens the subscription dialog; the wait lasts until its list has items.
        AppTestSupport.waitFor("the subscription items", () -> find(profile.getSupportFragmentManager(), SubscribedUserDialog.class,
                d -> d.mBinding.rvList.getAdapter().getItemCount() > 0) != null);
        SubscribedUserDialog items = find(profile.getSupportFragmentManager(), SubscribedUserDialog.class, d -> true);
        AppTestSupport.screenshot(profile, items.getDialog(), "people-subscribe");
        AppTestSupport.tap(items.mBinding.tvConfirm);
        // After confirming, the subscription list screen must list the subscribed user.
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class).setup().get();
        AppTestSupport.waitFor("the subscription list", () -> list.getAdapter().getData().stream().anyMatch(u -> ((SubscribersListItem) u).getUid() == ava));
        AppTestSupport.screenshot(list, "people-subscriptions");
        // Row 0 is tapped as that subscription, and its cancel button must open a
        // HornPurposeDialog for confirmation.
        AppTestSupport.tap(shownRow(list.mBinding.recyclerView, 0).findViewById(R.id.tv_cancel));
        AppTestSupport.waitFor("the cancel dialog", () -> find(list.getSupportFragmentManager(), HornPurposeDialog.class, d -> true) != null);
        HornPurposeDialog confirm = find(list.getSupportFragmentManager(), HornPurposeDialog.class, d -> true);
        AppTestSupport.screenshot(list, confirm.getDialog(), "people-subscription-cancel");
        AppTestSupport.tap(confirm.mBinding.confirmLayout);
        // The server's subscriber list must come back empty and the empty view must show, so the
        // account must hold no other subscription.
        AppTestSupport.waitFor("the subscription to end", () -> api().subscribersList(new AnyListRequest(1, 20)).blockingFirst().getData().getList().isEmpty()
                && list.mBinding.llEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void reportFromTheProfileMenuWithReasonReachesServer() throws Exception {
        ProfileActivity profile = openProfile(seedUser("Leo"));
        AppTestSupport.tap(profile.mBinding.ivMore);
        // The more menu opens as a popup window, which popup() reads after the tap.
        AppTestSupport.tap(popup(R.id.tv_report));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, AppTestSupport.nextStarted("the report")).setup().get();
        AppTestSupport.tap(report.mBinding.tvSelectType);
        // Choosing type 1 must write its label into the type selector.
        AppTestSupport.tap(report.mBinding.tvType1);
        assertEquals(report.getString(R.string.string_report_type1), report.mBinding.tvSelectType.getText().toString());
        AppTestSupport.tap(report.mBinding.etDescription);
        report.mBinding.etDescription.setText("Rude messages");
        AppTestSupport.screenshot(report, "people-report");
        AppTestSupport.tap(report.findViewById(R.id.tv_confirm));
        // Confirm must finish the screen, show the success toast, and leave the description in the
        // server's report records.
        AppTestSupport.waitFor("the report to be accepted", report::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_report_success), latestToast());
        assertTrue(AppTestSupport.server().records("report").stream().anyMatch(r -> r.contains("Rude messages")));
    }

    @Test
    public void reportWithoutTypeIsRefused() {
        ReportActivity report = open(ReportActivity.class, "id", seedUser("Leo"));
        report.mBinding.etDescription.setText("Rude messages");
        // Without a type, confirm must only show the select-type hint and keep the screen open.
        AppTestSupport.tap(report.findViewById(R.id.tv_confirm));
        AppTestSupport.waitFor("the hint toast", () -> latestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_please_select_type), latestToast());
        assertTrue(!report.isFinishing());
    }

    @Test
    public void blockFromTheProfileMenuPutsTheUserInTheBlackList() throws Exception {
        long kai = seedUser("Kai");
        ProfileActivity profile = openProfile(kai);
        AppTestSupport.tap(profile.mBinding.ivMore);
        AppTestSupport.screenshot(profile, "people-profile-more");
        AppTestSupport.tap(popup(R.id.tv_blocked));
        // The block item asks for confirmation, and its right button confirms.
        BaseConfirmDialog confirm = AppTestSupport.shown(profile.getSupportFragmentManager(), BaseConfirmDialog.class);
        AppTestSupport.tap(confirm.mBinding.tvRightBtn);
        // The block is proved by the server's black list, read with AnyListRequest(1, 50),
        // containing the user.
        AppTestSupport.waitFor("the block", () -> api().blackUserList(new AnyListRequest(1, 50)).blockingFirst().getData().stream().anyMatch(u -> u.getUid() == kai));
    }

}
