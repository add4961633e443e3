/*
 * Drives the app's start-up as a person would under Robolectric: it builds SplashActivity, waits
 * for the consent dialog fragment and taps its buttons, then follows each Intent the app starts by
 * building that activity from the Intent itself. The three tests rely on AppTest's reset between
 * tests. The first test walks consent, phone-code login, registration and MainActivity, saving a
 * screenshot of each stop. The second declines consent. The third writes a signed-in user to the
 * database and empties the in-memory cache, so the splash has to find the session in storage.
 */
package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.hyphenate.chat.EMClient;
import com.star.common.db.AppDatabase;
import com.star.common.db.entities.User;
import com.star.common.db.entities.UserBean;
import com.star.common.db.utils.UserDaoUtils;
import com.star.common.utils.DataStoreRepository;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.userhelper.UserInfoCache;
import com.star.common.utils.userhelper.UserUtils;
import com.tortera.aismapp.data.request.RegistrationUserInfoRequest;
import java.lang.reflect.Field;
import java.util.Calendar;
import androidx.fragment.app.Fragment;
import com.tortera.aismapp.function.edit.activity.RegistrationActivity;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.login.PhoneVerifyActivity;
import com.tortera.aismapp.view.dialog.SelectSexDialog;
import com.tortera.aismapp.function.splash.SplashActivity;
import com.tortera.aismapp.view.dialog.UniversalBottomDialog;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher: the first start with consent, declining it, and a later start with a stored session. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    /**
     * Returns the first UniversalBottomDialog among the splash's fragments. Callers first wait
     * until the manager holds any fragment at all. A list without one fails the test here instead
     * of handing back null.
     */
    private static UniversalBottomDialog consent(SplashActivity splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof UniversalBottomDialog) {
                return (UniversalBottomDialog) f;
            }
        }
        throw new AssertionError("no consent dialog");
    }

    /** The view in the tree whose text is this, as a person finds a button by its word. */
    static View withText(View root, String text) {
        // contentEquals compares characters, so a TextView whose text is a Spanned or other
        // CharSequence still matches a plain String. A view that is not a TextView falls through
        // to the group search.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first search in child order: the first match in an earlier subtree wins, so when
        // two views carry the same label, the one earlier in tree order is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither this view nor any descendant shows the text. The caller here passes
        // the result straight to tap, so a missing label stops the test at that step.
        return null;
    }

    /**
     * The README's start: consent, phone login with the code the server sent, the profile (name,
     * gender and birthday picked in their dialogs), then main; a picture of each screen and dialog it reaches.
     */
    @Test
    public void firstStartGoesThroughConsentAndPhoneLoginToMain() throws Exception {
        // setup() takes the splash through create, start and resume, so its start logic has run
        // before the first screenshot.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        AppTestSupport.screenshot(splash, "01-splash");
        // The consent dialog is not asserted right after setup. waitFor runs the main looper until
        // a fragment exists, and only then does consent() search the list.
        AppTestSupport.waitFor("consent dialog", () -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        UniversalBottomDialog dialog = consent(splash);
        AppTestSupport.screenshot(splash, dialog.getDialog(), "01-splash-consent");

        // The login screen is not built by Robolectric on its own. nextStarted hands back the
        // Intent, and the test builds LoginActivity from that Intent so its extras reach the
        // screen.
        AppTestSupport.tap(dialog.mBinding.tvConfirm);
        Intent next = AppTestSupport.nextStarted("the login screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra returns the given default of 0 when the extra is absent, so a missing type
        // fails against 2 instead of passing.
        assertEquals(2, next.getIntExtra("type", 0)); // one-click login is unavailable: phone code
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppTestSupport.screenshot(login, "02-login");
        PhoneVerifyActivity verify = StartJobsTest.sendCode(login, "13900000600");
        AppTestSupport.screenshot(verify, "03-phone-verify");
        // The code entered is the one the server recorded for this phone, read only after sendCode
        // has asked for it.
        StartJobsTest.enterCode(verify, AppTestSupport.server().lastCode("13900000600"));
        next = AppTestSupport.nextStarted("the screen after login");
        // A phone that has never registered must land on RegistrationActivity, and the verify
        // screen must be finishing behind it.
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(verify.isFinishing());

        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        AppTestSupport.screenshot(reg, "04-registration-avatar");
        AppTestSupport.tap(reg.mBinding.tvAvatarNotUpload); // no picture of my own: the default avatar
        reg.mBinding.etName.setText("Mira");
        AppTestSupport.tap(reg.findViewById(R.id.rl_gender));
        // Tapping the gender row adds SelectSexDialog as a fragment. The stream takes the first
        // one from the registration screen, or fails the test.
        SelectSexDialog sex = (SelectSexDialog) reg.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectSexDialog).findFirst().orElseThrow(() -> new AssertionError("gender dialog"));
        AppTestSupport.tap(sex.mBinding.layoutFirst);
        AppTestSupport.screenshot(reg, sex.getDialog(), "04-registration-gender");
        // The second option is tapped after the screenshot. The row must then read gender_female,
        // and the saved profile is later expected to have gender 2.
        AppTestSupport.tap(sex.mBinding.textSecond);
        assertEquals(reg.getString(R.string.gender_female), reg.mBinding.tvGender.getText().toString());
        AppTestSupport.tap(reg.findViewById(R.id.rl_birthday));
        // The birthday picker is a plain Dialog, not a fragment, so it is taken from ShadowDialog
        // as the most recent dialog shown.
        Dialog birthday = ShadowDialog.getLatestDialog();
        AppTestSupport.screenshot(reg, birthday, "04-registration-birthday");
        // Confirm is found by its string_confirm label anywhere in the picker's decor view. The
        // picker is not changed, so its default selection is what gets kept.
        AppTestSupport.tap(withText(birthday.getWindow().getDecorView(), reg.getString(R.string.string_confirm)));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 19); // the youngest year offered
        // Only the start of the text is compared, so the day and month the picker defaults to
        // don't matter.
        assertTrue(reg.mBinding.birthdayText.getText().toString().startsWith(year));
        // The rows' fade-in has ended (it keeps its end); a picture is drawn at drawing time 0, before it began.
        reg.mBinding.clInfo.clearAnimation();
        AppTestSupport.screenshot(reg, "04-registration");
        // tvStar submits the profile, and the next Intent must open MainActivity.
        AppTestSupport.tap(reg.mBinding.tvStar);
        next = AppTestSupport.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Reads the profile back through the app's own API client, blocking for the first answer,
        // to check what registration sent: nickname, gender 2 and the expected birth year.
        UserBean saved = ApiEndpointClient.getInstance().apiService.userInfo().blockingFirst().getData().getReal_user_info();
        assertEquals("Mira", saved.getNickname());
        assertEquals(2, saved.getGender());
        assertTrue(saved.getBirthday().startsWith(year));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity loads its start data off the main thread. Waiting for the model's LiveData
        // to hold a value keeps the screenshot from catching an empty screen.
        AppTestSupport.waitFor("the start data", () -> main.mModel.getAppData().getValue() != null);
        AppTestSupport.screenshot(main, "05-main");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor("consent dialog", () -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        // Cancel declines consent. The test waits on isFinishing because finish may only run once
        // the looper's queued work has been processed.
        AppTestSupport.tap(consent(splash).mBinding.tvCancel);
        AppTestSupport.waitFor("the splash to finish", splash::isFinishing);
        assertTrue(splash.isFinishing());
    }

    /** A later start: the stored user's token logs in to IM and opens the main screen; the start is reported. */
    @Test
    public void aStoredSessionStartsStraightIntoMain() throws Exception {
        AppDatabase.getInstance().clearAllTables(); // a fresh install
        // signIn returns the cached user. Its token and IM id are what the splash's later start
        // must reproduce.
        User me = AppTestSupport.signIn("13900000605");
        ApiEndpointClient.getInstance().apiService
                .userRegistration(new RegistrationUserInfoRequest(1, "Nora", null, 2, "1995-06-01", null)).blockingFirst();
        User current = new User(); // the app's login stores the user marked as the current one
        current.setIsCurrentUser(1);
        // A one-element array lets the anonymous callback write a flag that waitFor can poll from
        // the test thread.
        boolean[] stored = new boolean[1];
        UserUtils.update(current, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] ids) {
                stored[0] = true;
            }
        });
        AppTestSupport.waitFor("the user to be stored", () -> stored[0]);
        Field cache = UserInfoCache.class.getDeclaredField("mUser"); // the next process: nothing in memory
        cache.setAccessible(true);
        // Setting the field to null leaves the cache with no user, unlike AppTest's teardown,
        // which puts in an empty User.
        cache.set(UserInfoCache.getInstance(), null);
        // Ending the IM session means the final check on EMClient's current user can only pass if
        // the splash logs in to IM itself.
        EMClient.getInstance().logout(false);
        assertEquals(me.getToken(), UserDaoUtils.getCurrentUser().getToken()); // what the splash reads
        DataStoreRepository.INSTANCE.encodeData("app_first_start", true); // consent given on the first start
        // The finally block removes the key even when an assertion fails.
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = AppTestSupport.nextStarted("the main screen");
            // With the first-start flag set, no consent dialog appears, and the first Intent must
            // already be MainActivity.
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            DataStoreRepository.INSTANCE.removeKey("app_first_start"); // the store outlives the test's application
        }
        // getCurrentUser returns the IM user name as a string, so the numeric IM id is compared
        // through String.valueOf.
        assertEquals(String.valueOf(me.getIm_hx_id()), EMClient.getInstance().getCurrentUser());
        // Each "point" record is JSON text. Matching the uid together with the following comma
        // keeps a uid from matching a longer uid that begins with it, such as 12 inside 123.
        AppTestSupport.waitFor("the start point on the server", () -> AppTestSupport.server().records("point").stream()
                .anyMatch(p -> p.contains("\"fun\":\"start\"") && p.contains("\"uid\":" + me.getUid() + ",")));
    }
}
