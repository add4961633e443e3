package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.bean.SearchInfo;
import com.tortera.aismapp.data.request.AnyListRequest;
import com.tortera.aismapp.data.request.SearchUserRequest;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.data.response.FollowUserResponse;
import com.tortera.aismapp.data.response.HomeUserResponse;
import com.tortera.aismapp.function.home.search.SearchActivity;
import com.tortera.aismapp.function.me.service.UserService;
import com.tortera.aismapp.function.profile.ProfileActivity;
import com.tortera.aismapp.function.profile.ReportActivity;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.utils.intercepter.StarHttpHost;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Jobs of the people area: search, profile and follow, report, block. */
public class PeopleJobsTest extends AppTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000007");
    }

    private static StarHttpHost.IGoLemonLoginService api() {
        return ApiEndpointClient.getInstance().apiService;
    }

    /** A seed user's id, found as the app's search finds it. */
    private static long seedUser(String nickname) {
        for (HomeUserResponse u : api().searchUser(new SearchUserRequest(nickname)).blockingFirst().getData().getUser_list()) {
            if (nickname.equals(u.getNickname())) {
                return u.getUid();
            }
        }
        throw new AssertionError("no seed user " + nickname);
    }

    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static void search(SearchActivity screen, String keyword) {
        screen.mBinding.inputUserDynamicSearch.setText(keyword);
        screen.mBinding.inputUserDynamicSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchByKeywordListsTheMatchingUser() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(screen, "Mira");
        AppTestSupport.waitFor("search results", () -> {
            for (SearchInfo row : screen.getSearchAdapter().getData()) {
                if (row.getItemType() == 0 && "Mira".equals(row.getUser().getNickname())) {
                    return true;
                }
            }
            return false;
        });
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
        SearchActivity list = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivityUtil.startProfile(list, mira);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        assertEquals(mira, profile.getUser().getUid());
    }

    @Test
    public void reportWithReasonReachesServer() {
        long leo = seedUser("Leo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("id", leo);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        AppTestSupport.click(report.mBinding.tvSelectType);
        AppTestSupport.click(report.mBinding.tvType1);
        report.mBinding.etDescription.setText("Rude messages");
        AppTestSupport.click(report.findViewById(R.id.tv_confirm));
        AppTestSupport.waitFor("the report to be accepted", report::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_report_success), latestToast());
    }

    @Test
    public void reportWithoutTypeIsRefused() {
        long leo = seedUser("Leo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("id", leo);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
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
        UserService.INSTANCE.setBlackUser(new com.tortera.aismapp.function.me.service.OperateCallBack() {
            @Override public void onCancel() { }
            @Override public void onResult(Boolean result) { done[0] = Boolean.TRUE.equals(result); }
            @Override public void onFailure() { }
            @Override public void onSuccess() { }
            @Override public void onMessage(String s) { }
        }, kai, true);
        AppTestSupport.waitFor("the block", () -> done[0]);
        boolean listed = false;
        for (BlackUserResponse u : api().blackUserList(new AnyListRequest(1, 50)).blockingFirst().getData()) {
            listed |= u.getUid() == kai;
        }
        assertTrue(listed);
    }
}
