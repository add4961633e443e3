/*
 * Robolectric tests that drive the settings screens the way a person does: they tap rows, follow
 * each screen the tap starts, answer dialogs, and then check the screen, the local store and the
 * server through api() and AppTestSupport.server(). Each test starts from the account signed in by
 * signIn, and some tests sign in again to work on their own account. Navigation is chained through
 * next, which takes the intent the last tap started and builds that activity from it, so screens
 * are reached in the same order the app opens them. STORE is one shared instance that keeps its
 * values between tests, so tests that change teen_mode set it before they start and reset it when
 * they finish.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.star.common.base.BaseConfirmDialog;
import com.star.common.base.BaseDialog;
import com.star.common.db.entities.User;
import com.star.common.utils.DataStoreRepository;
import com.tortera.aismapp.data.bean.MediaInfo;
import com.tortera.aismapp.data.request.AnyListRequest;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.data.response.QualificationResponse;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.login.PhoneVerifyActivity;
import com.tortera.aismapp.function.me.certification.AppealFeedbackActivity;
import com.tortera.aismapp.function.me.setting.*;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper;
import com.tortera.aismapp.view.dialog.APPLockModelSelectDialog;
import com.tortera.aismapp.view.dialog.AccountCancelDialog;
import com.tortera.aismapp.view.dialog.BanDialog;
import com.tortera.aismapp.view.dialog.MsgPushDialog;
import com.tortera.aismapp.view.dialog.NotificationPermissionDialog;
import com.tortera.aismapp.view.webview.ui.ActivityH5Inner;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Settings, app lock, account, notifications, teen mode, about, ban, web pages, each from where a person starts it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeSettingsJobsTest extends AppTest {
    /**
     * The app's own key-value store. Tests write to it to set a starting state and read from it to
     * check what a screen saved locally. Because it is a single instance, a value one test leaves
     * behind is still there for the next test.
     */
    private static final DataStoreRepository STORE = DataStoreRepository.INSTANCE;
    /**
     * The account signed in before each test; the about test compares its uid with the one the
     * debug screen shows.
     */
    private User me;

    /**
     * Runs before every test, so every screen opens signed in. Tests that need a different account
     * call AppTestSupport.signIn again afterwards.
     */
    @Before
    public void signIn() {
        me = AppTestSupport.signIn("13900000011");
    }

    /**
     * Opens a screen the way a launcher would, with no extras; it passes a null intent to the
     * two-argument form.
     */
    private static <T extends FragmentActivity> T open(Class<T> type) {
        return open(type, null);
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned screen is laid
     * out and can take taps at once.
     */
    private static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Follows navigation: it takes the intent the last action started and fails if that intent
     * targets a different class than type. It then builds the screen from that same intent, so any
     * extras the app put there reach it. Calling it after a tap that started nothing, or started
     * another screen, fails the test.
     */
    private static <T extends FragmentActivity> T next(Class<T> type) {
        Intent intent = AppTestSupport.nextStarted(type.getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Waits until a fragment of type is attached and its mBinding is set, meaning its views exist.
     * Returning before that would give a dialog whose binding is null. The first attached match is
     * the one returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends BaseDialog<?>> T dialog(FragmentActivity activity, Class<T> type) {
        AppTestSupport.waitFor(type.getSimpleName(), () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && ((BaseDialog<?>) f).mBinding != null));
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Rows exist only after the adapter has data and the list has been laid out, so this waits for
     * a view holder at position before returning its item view. Nested lists are reached by
     * calling it twice, first on the outer list and then on the inner list of that row.
     */
    private static View row(RecyclerView list, int position) {
        AppTestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Assertions compare against the app's own string resources instead of literal text, so they
     * follow whatever wording the resources hold.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types one digit a box, as a person does. */
    private static void type(List<EditText> boxes, String digits) {
        // Box i gets digits[i % length], so a short string repeats: "12" in four boxes becomes 1,
        // 2, 1, 2. Extra digits beyond the boxes are ignored, and an empty string throws
        // ArithmeticException because of the modulo by zero.
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(digits.charAt(i % digits.length())));
        }
        // Runs the work posted to the main looper, so whatever the last digit triggers (a confirm
        // step, a finish, a request) has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens Settings' row and returns the screen it starts. */
    private static <T extends FragmentActivity> T fromSettings(SettingActivity settings, int row, Class<T> type) {
        // The row's tap must start exactly type; otherwise next fails.
        AppTestSupport.tap(settings.findViewById(row));
        return next(type);
    }

    /**
     * The app's shared yes/no dialog. Tests press its tvRightBtn to confirm and read its tvTitle
     * for the result text.
     */
    private static BaseConfirmDialog confirmDialog(FragmentActivity activity) {
        return dialog(activity, BaseConfirmDialog.class);
    }

    /** The gallery opened by the tap hands back one picture, as it does when a person picks it. */
    private static void pickPicture(ActivityUtil.PhotoCallBack screen, String name) throws Exception {
        // Only checks that the tap started the picture selector; the selector itself never runs.
        // Instead, a 64x64 magenta PNG is written to the cache directory and passed to the
        // screen's onMediaSelected, which is how the selector reports a choice.
        assertTrue(AppTestSupport.nextStarted("the gallery").getComponent().getClassName().contains("PictureSelector"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-item list whose width and height, 64.0, match the bitmap written above. Idling
        // afterwards lets the screen finish showing the picture before the test goes on.
        screen.onMediaSelected(new ArrayList<>(List.of(new MediaInfo(1, file, Uri.fromFile(file), file.getAbsolutePath(), 64.0, 64.0, null, null))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the privacy options back from the server, flattens the groups into one stream and
     * returns the value of the first item with key. If the key is absent, get() throws
     * NoSuchElementException and the test fails. In these tests 1 means on and 0 means off.
     */
    private static int privacyValue(String key) {
        return api().getPrivacyList().blockingFirst().getData().stream().flatMap(List::stream)
                .filter(item -> item.getKey().equals(key)).findFirst().get().getValue();
    }

    @Test
    public void settingsClearCacheAndPrivacySwitchesAreKeptOnTheServer() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        AppTestSupport.screenshot(settings, "30-settings");
        AppTestSupport.tap(settings.findViewById(R.id.cl_clear_cache));
        // Clearing the cache gives no result except a toast, so the test waits for that text.
        AppTestSupport.waitFor("the cache-cleared toast", () -> str(R.string.string_clear_cache_tip).equals(latestToast()));
        // The recommendation switch is stored locally under gxh, read with true as the default
        // when unset. Recording the state before the tap lets the check pass whichever way the
        // switch starts.
        boolean recommend = settings.mBinding.scIndividualization.isChecked();
        AppTestSupport.tap(settings.mBinding.scIndividualization);
        assertEquals(!recommend, STORE.decodeBoolean("gxh", true));

        PrivacySettingActivity privacy = fromSettings(settings, R.id.cl_privacy_setting, PrivacySettingActivity.class);
        // The privacy screen is an outer list of groups, each with its own inner list. Group 1,
        // item 0 is checked by its title first, so if the list is reordered the test fails here
        // instead of toggling the wrong option.
        View hideFriends = row(row(privacy.mBinding.rvList, 1).findViewById(R.id.rv_list), 0);
        assertEquals("Hide my friends", ((TextView) hideFriends.findViewById(R.id.tv_invisible_title)).getText().toString());
        AppTestSupport.tap(hideFriends.findViewById(R.id.sc_undisturbed));
        // The switch counts only once the server holds hide_friend as 1.
        AppTestSupport.waitFor("hide_friend on the server", () -> privacyValue("hide_friend") == 1);
        // Do not disturb is for VIP members: the switch stays off and the VIP offer shows (a finger keeps it pressed).
        privacy.mBinding.privacySwitch.setPressed(true);
        AppTestSupport.tap(privacy.mBinding.privacySwitch);
        dialog(privacy, VipDialog.class);
        assertFalse(privacy.mBinding.privacySwitch.isChecked());
        // The refused switch changes nothing on the server: undisturbed stays 0.
        assertEquals(0, api().userInfo().blockingFirst().getData().getUndisturbed());
        AppTestSupport.screenshot(privacy, "30-privacy-settings");
    }

    @Test
    public void aVipPrivacyOptionRefusedToANonVipGoesBackOff() throws Exception {
        PrivacySettingActivity privacy = fromSettings(open(SettingActivity.class), R.id.cl_privacy_setting, PrivacySettingActivity.class);
        // Group 0, item 0 is the hide-age option, which shows the VIP offer to this account.
        View hideAge = row(row(privacy.mBinding.rvList, 0).findViewById(R.id.rv_list), 0);
        assertEquals("Hide my age", ((TextView) hideAge.findViewById(R.id.tv_invisible_title)).getText().toString());
        AppTestSupport.tap(hideAge.findViewById(R.id.sc_undisturbed));
        dialog(privacy, VipDialog.class);
        // The row is looked up again inside the condition, so the check reads whatever view the
        // list binds at that position now instead of a view captured before the dialog.
        AppTestSupport.waitFor("the hide-age switch back off", () -> !((CompoundButton) row(row(privacy.mBinding.rvList, 0)
                .findViewById(R.id.rv_list), 0).findViewById(R.id.sc_undisturbed)).isChecked());
        // The refusal is local only; the server never got hide_age set, so it still reads 0.
        assertEquals(0, privacyValue("hide_age"));
    }

    @Test
    public void appLockAsksForItsCodeWhenTheAppReturnsAndSmsResetsIt() throws Exception {
        // Settings -> Privacy -> Application lock; switching the lock on is for VIP members: this user gets the VIP
        // offer (a VIP goes on to the code screen).
        AppTestSupport.tap(open(SettingActivity.class).findViewById(R.id.cl_privacy_setting));
        AppTestSupport.tap(next(PrivacySettingActivity.class).findViewById(R.id.clApplicationLock));
        ApplicationLockActivity gate = next(ApplicationLockActivity.class);
        AppTestSupport.screenshot(gate, "31-app-lock-off");
        gate.mBinding.scUndisturbed.setPressed(true);
        AppTestSupport.tap(gate.mBinding.scUndisturbed);
        dialog(gate, VipDialog.class);
        assertFalse(gate.mBinding.scUndisturbed.isChecked());
        // The switch is refused to this account, so the code-setting screen is opened directly
        // with an intent carrying index 0.
        Intent set = new Intent(RuntimeEnvironment.getApplication(), SetApplicationLockPawActivity.class).putExtra("index", 0);
        ActivityController<SetApplicationLockPawActivity> setting = Robolectric.buildActivity(SetApplicationLockPawActivity.class, set).setup();
        AppTestSupport.screenshot(setting.get(), "31-app-lock-set");
        // The same four digits are typed twice, first to enter the code and then to confirm it;
        // only after both entries is the code found under application_lock_number.
        type(setting.get().mBinding.codeView.editTexts, "2580");
        type(setting.get().mBinding.codeView.editTexts, "2580");
        assertEquals("2580", STORE.decodeString("application_lock_number"));
        // The setting screen is closed before the lock screen opens, so the lock screen reads its
        // state from the store; the switch reading on shows the code was saved as an active lock.
        setting.pause().stop().destroy();
        ApplicationLockActivity lock = open(ApplicationLockActivity.class);
        assertTrue(lock.mBinding.scUndisturbed.isChecked());
        AppTestSupport.tap(lock.findViewById(R.id.cl_secure));
        APPLockModelSelectDialog modes = dialog(lock, APPLockModelSelectDialog.class);
        AppTestSupport.screenshot(lock, modes.getDialog(), "31-app-lock-modes");
        // The fourth option in the mode dialog is the one labelled super mode, and the lock screen
        // shows that label once it is picked.
        AppTestSupport.tap(modes.mBinding.fourthText);
        assertEquals(str(R.string.string_super_mode), lock.mBinding.tvModelType.getText().toString());
        AppTestSupport.screenshot(lock, "31-app-lock-on");

        // The app goes to the background and comes back (screens of earlier tests never stopped).
        ActivityController<SettingActivity> home = Robolectric.buildActivity(SettingActivity.class).setup();
        // Setting startedCount to 1 makes this screen's stop the only one the helper still counts,
        // whatever earlier screens left behind, so stopping it reads as the app leaving the
        // foreground.
        ActivityLifecycleHelper.getInstance().startedCount = 1;
        home.pause().stop();
        // The empty loop drains every intent already queued, so the next() after start sees only
        // the screen that the return to the foreground starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Starting again brings the app back. With a lock code set, the code-entry screen is
        // started and prompts for the password.
        home.start();
        SetApplicationLockPawActivity ask = next(SetApplicationLockPawActivity.class);
        assertEquals(str(R.string.string_password_input), ask.mBinding.promptView.getText().toString());
        AppTestSupport.screenshot(ask, "31-app-lock-ask");
        AppTestSupport.tap(ask.findViewById(R.id.tvForgottenPassword));
        ForgottenLockPasswordActivity reset = next(ForgottenLockPasswordActivity.class);
        // a code sent to another number is refused: the reset works only with the account's own number
        reset.mBinding.etPhone.setText("13900000099");
        AppTestSupport.tap(reset.findViewById(R.id.tv_to_login));
        AppTestSupport.waitFor("the refusal", () -> "This is not the phone number of your account".equals(latestToast()));
        // No code was sent to the wrong number, and the phone step stays on screen.
        assertNull(AppTestSupport.server().lastCode("13900000099"));
        assertEquals(View.VISIBLE, reset.mBinding.inputLayout.getVisibility());
        reset.mBinding.etPhone.setText("13900000011");
        AppTestSupport.screenshot(reset, "31-app-lock-reset");
        AppTestSupport.tap(reset.findViewById(R.id.tv_to_login));
        // The title changes to the verify step only after a code has gone to the account's number.
        AppTestSupport.waitFor("the code step", () -> str(R.string.verify_mobile_number).equals(reset.mBinding.titleText.getText().toString()));
        AppTestSupport.screenshot(reset, "31-app-lock-reset-code");
        // Types the code the test server recorded for that number, as if read from the SMS.
        type(reset.mBinding.codeInput.getInputs(), AppTestSupport.server().lastCode("13900000011"));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted("the main screen").getComponent().getClassName());
        // decodeBoolean defaults to true here, so reading false shows the reset explicitly stored
        // the lock as off.
        assertFalse(STORE.decodeBoolean("application_lock", true));
    }

    @Test
    public void accountSecurityChangesThePhoneThenCancelsTheAccount() throws Exception {
        // A separate account is used because this test cancels it; its uid is kept to compare with
        // the account signed in at the end.
        long uid = AppTestSupport.signIn("13900000021").getUid();
        AccountSecurityActivity security = fromSettings(open(SettingActivity.class), R.id.cl_secure, AccountSecurityActivity.class);
        AppTestSupport.screenshot(security, "32-account-security");
        AppTestSupport.tap(security.findViewById(R.id.cl_phone));
        ModifyPhoneActivity modify = next(ModifyPhoneActivity.class);
        modify.mBinding.etPhone.setText("13900000022");
        AppTestSupport.screenshot(modify, "32-modify-phone");
        AppTestSupport.tap(modify.findViewById(R.id.tv_get_code));
        PhoneVerifyActivity verify = next(PhoneVerifyActivity.class);
        AppTestSupport.screenshot(verify, "32-phone-verify");
        // Entering the code sent to the new number and confirming the dialog makes the change; the
        // server then reports 13900000022 as the account's phone.
        type(verify.mBinding.scvCodeEdit.getInputs(), AppTestSupport.server().lastCode("13900000022"));
        AppTestSupport.tap(confirmDialog(verify).mBinding.tvRightBtn);
        AppTestSupport.waitFor("the new phone on the server",
                () -> "13900000022".equals(api().userInfo().blockingFirst().getData().getTel()));

        AppTestSupport.tap(security.findViewById(R.id.cl_cancel_account));
        CancelAccountActivity cancel = next(CancelAccountActivity.class);
        // The agreement box must be ticked before tv_ok leads on to the confirm dialog and then
        // the reason dialog.
        AppTestSupport.tap(cancel.findViewById(R.id.iv_agreement_state));
        AppTestSupport.screenshot(cancel, "32-cancel-account");
        AppTestSupport.tap(cancel.findViewById(R.id.tv_ok));
        AppTestSupport.tap(confirmDialog(cancel).mBinding.tvRightBtn);
        AccountCancelDialog reason = dialog(cancel, AccountCancelDialog.class);
        reason.mBinding.contentEdit.setText("Moving abroad");
        // Confirm counts down five seconds before it can be pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(reason.mBinding.confirmText.isEnabled());
        AppTestSupport.screenshot(cancel, reason.getDialog(), "32-cancel-reason");
        AppTestSupport.tap(reason.mBinding.confirmText);
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted("the login screen").getComponent().getClassName());
        // Signing in again with the changed number gives a different uid, so the cancelled account
        // is not the one that comes back.
        assertNotEquals(uid, AppTestSupport.signIn("13900000022").getUid());
    }

    @Test
    public void settingsLogOutReturnsToLogin() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        AppTestSupport.tap(settings.findViewById(R.id.tv_logout));
        BaseConfirmDialog dialog = confirmDialog(settings);
        AppTestSupport.screenshot(settings, dialog.getDialog(), "30-settings-log-out");
        AppTestSupport.tap(dialog.mBinding.tvRightBtn);
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted("the next screen").getComponent().getClassName());
        // Logging out both starts the login screen and finishes settings.
        assertTrue(settings.isFinishing());
        User user = com.star.common.utils.userhelper.UserInfoCache.getInstance().getUserInfo();
        // Either no cached user or a cached user without a token counts as logged out.
        assertTrue(user == null || user.getToken() == null);
    }

    @Test
    public void blackListShowsTheUserBlockedOnTheServerAndRemovesHim() throws Exception {
        // The block is made through the API first, so the list can only show it if the screen
        // loads it from the server.
        api().blockFriend(100002L).blockingFirst();
        BlackListActivity list = fromSettings(open(SettingActivity.class), R.id.cl_black_list, BlackListActivity.class);
        AppTestSupport.waitFor("the blocked user", () -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        // The adapter holds untyped data, so the first entry is cast to read its uid and nickname.
        BlackUserResponse first = (BlackUserResponse) list.getAdapter().getData().get(0);
        assertEquals(100002L, first.getUid());
        assertEquals("Leo", first.getNickname());
        AppTestSupport.screenshot(list, "33-black-list");
        AppTestSupport.tap(row(list.mBinding.recyclerView, 0).findViewById(R.id.tv_relieve));
        AppTestSupport.waitFor("the row to go", () -> list.getAdapter().getData().isEmpty());
        // Removing the row also removes the block on the server: the first page of the black list
        // comes back empty.
        assertTrue(api().blackUserList(new AnyListRequest(1, 20)).blockingFirst().getData().isEmpty());
    }

    @Test
    public void notificationStyleIsSavedOnTheServer() throws Exception {
        MessageNotificationActivity notes = fromSettings(open(SettingActivity.class), R.id.cl_msg_push, MessageNotificationActivity.class);
        // A new account starts on the second style.
        assertEquals(str(R.string.string_msg_push_two), notes.mBinding.typeText.getText().toString());
        AppTestSupport.screenshot(notes, "34-notifications");
        // The dialog highlights the stored style (a new account hides details), and Confirm stores the one highlighted.
        AppTestSupport.tap(notes.findViewById(R.id.cl_new_msg_notification));
        MsgPushDialog push = dialog(notes, MsgPushDialog.class);
        assertEquals(str(R.string.string_msg_push_two_des), push.mBinding.descText.getText().toString());
        // Choosing option one changes the description at once, before anything is saved.
        AppTestSupport.tap(push.mBinding.optionOneView);
        assertEquals(str(R.string.string_msg_push_one_des), push.mBinding.descText.getText().toString());
        AppTestSupport.screenshot(notes, push.getDialog(), "34-notification-style");
        AppTestSupport.tap(push.mBinding.confirmView);
        assertEquals(str(R.string.string_msg_push_one), notes.mBinding.typeText.getText().toString());
        // Confirm saves option one as push_mode 0 on the server; the second round below saves
        // option two as 1.
        AppTestSupport.waitFor("push mode 0 on the server", () -> api().userInfo().blockingFirst().getData().getPush_mode() == 0);

        AppTestSupport.tap(notes.findViewById(R.id.cl_new_msg_notification));
        MsgPushDialog again = dialog(notes, MsgPushDialog.class);
        // Reopening shows the style just saved, not the default.
        assertEquals(str(R.string.string_msg_push_one_des), again.mBinding.descText.getText().toString());
        AppTestSupport.tap(again.mBinding.optionTwoView);
        AppTestSupport.tap(again.mBinding.confirmView);
        assertEquals(str(R.string.string_msg_push_two), notes.mBinding.typeText.getText().toString());
        AppTestSupport.waitFor("push mode 1 on the server", () -> api().userInfo().blockingFirst().getData().getPush_mode() == 1);
    }

    @Test
    public void withoutNotificationPermissionConfirmOpensTheSystemSettingsAndCloseOnlyCloses() throws Exception {
        // Notifications are turned off for the app, so tapping the push row shows the permission
        // dialog instead of the notification screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SettingActivity settings = open(SettingActivity.class);
        AppTestSupport.tap(settings.findViewById(R.id.cl_msg_push));
        NotificationPermissionDialog ask = dialog(settings, NotificationPermissionDialog.class);
        AppTestSupport.screenshot(settings, ask.getDialog(), "34-notification-permission");
        AppTestSupport.tap(ask.getDialog().findViewById(R.id.tv_close));
        // Close only removes the dialog and starts nothing; no intent is queued.
        assertFalse(ask.isAdded());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppTestSupport.tap(settings.findViewById(R.id.cl_msg_push));
        NotificationPermissionDialog again = dialog(settings, NotificationPermissionDialog.class);
        AppTestSupport.tap(again.getDialog().findViewById(R.id.tv_confirm));
        // Confirm starts the system screen for this app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppTestSupport.nextStarted("the system settings").getAction());
    }

    @Test
    public void teenModeTurnsOnWithAPasswordEnteredTwice() throws Exception {
        // teen_mode is set off first because STORE keeps the value from earlier tests.
        STORE.encodeData("teen_mode", false);
        AppTestSupport.tap(open(SettingActivity.class).findViewById(R.id.cl_teen_mode));
        TeenModeActivity teen = next(TeenModeActivity.class);
        AppTestSupport.screenshot(teen, "35-teen-mode-off");
        AppTestSupport.tap(teen.mBinding.tvSwitch);
        TeenModePasswordActivity password = next(TeenModePasswordActivity.class);
        type(password.mBinding.scvPassword.editTexts, "1234");
        AppTestSupport.screenshot(password, "35-teen-mode-password");
        AppTestSupport.tap(password.mBinding.tvNext);
        // The first entry moves the same screen to its confirm step, which the title also shows.
        assertTrue(password.getConfirmStep());
        assertEquals(str(R.string.string_confirm_password), password.mBinding.tvTeenMode.getText().toString());
        type(password.mBinding.scvPassword.editTexts, "1234");
        AppTestSupport.tap(password.mBinding.tvNext);
        // A matching second entry turns the mode on, stores the password and closes the screen.
        assertTrue(password.isFinishing());
        assertTrue(STORE.decodeBoolean("teen_mode"));
        assertEquals(password.getPassword(), STORE.decodeString("teen_mode_password"));
        // The teen mode screen updates its status only after the password screen finishes, so the
        // test waits for the new text.
        AppTestSupport.waitFor("the status to read on", () -> teen.mBinding.tvStatus.getText().toString()
                .equals(teen.getString(R.string.string_teen_mode_ok)));
        AppTestSupport.screenshot(teen, "35-teen-mode-on");
        // Put back off so later tests start with teen mode off.
        STORE.encodeData("teen_mode", false);
    }

    @Test
    public void teenModeTurnsOffOnlyWithItsPassword() throws Exception {
        // Starts with the mode on and a known password, so the tap opens the password screen in
        // turn-off form, which shows the forgotten-password link.
        STORE.encodeData("teen_mode", true);
        STORE.encodeData("teen_mode_password", "1234");
        AppTestSupport.tap(open(TeenModeActivity.class).mBinding.tvSwitch);
        TeenModePasswordActivity password = next(TeenModePasswordActivity.class);
        assertEquals(View.VISIBLE, password.mBinding.tvForgottenPassword.getVisibility());
        // A wrong password gives a toast and leaves the mode on; the correct one then turns it off
        // and closes the screen.
        type(password.mBinding.scvPassword.editTexts, "9999");
        AppTestSupport.tap(password.mBinding.tvNext);
        assertEquals(str(R.string.string_password_no), latestToast());
        assertTrue(STORE.decodeBoolean("teen_mode"));
        type(password.mBinding.scvPassword.editTexts, "1234");
        AppTestSupport.screenshot(password, "35-teen-mode-turn-off");
        AppTestSupport.tap(password.mBinding.tvNext);
        assertTrue(password.isFinishing());
        assertFalse(STORE.decodeBoolean("teen_mode"));
    }

    @Test
    public void teenModeWithoutPasswordAndFeedbackWithoutContentAreRefused() throws Exception {
        STORE.encodeData("teen_mode", false);
        TeenModePasswordActivity password = open(TeenModePasswordActivity.class);
        // With no digits typed, Next gives a toast and stays on the first step.
        AppTestSupport.tap(password.mBinding.tvNext);
        assertEquals(str(R.string.string_password_input), latestToast());
        assertFalse(password.getConfirmStep());
        assertFalse(STORE.decodeBoolean("teen_mode"));
        // Feedback records are counted before submitting, so an empty submit that sends nothing
        // leaves the same count.
        int sent = AppTestSupport.server().records("feedback").size();
        AppTestSupport.tap(open(FeedbackActivity.class).findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_please_import_content), latestToast());
        assertEquals(sent, AppTestSupport.server().records("feedback").size());
    }

    @Test
    public void feedbackWithATypeAndAPictureIsSentToTheServer() throws Exception {
        AboutActivity about = fromSettings(open(SettingActivity.class), R.id.cl_about_us, AboutActivity.class);
        AppTestSupport.tap(about.findViewById(R.id.cl_feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Selects the third type, position 2; the adapter then reports that type's text as
        // selected.
        AppTestSupport.tap(row(feedback.mBinding.rvType, 2).findViewById(R.id.cl_bg));
        assertEquals(str(R.string.string_feedback_type_des3), feedback.getCommonSelectAdapter().getSelectedItem());
        feedback.mBinding.etContent.setText("The map does not load");
        AppTestSupport.tap(feedback.mBinding.ivImg);
        pickPicture(feedback, "feedback");
        AppTestSupport.screenshot(feedback, "37-feedback");
        AppTestSupport.tap(feedback.findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_feed_back_success), confirmDialog(feedback).mBinding.tvTitle.getText().toString());
        // The server record must hold the text, the chosen type and a /files/ path together.
        assertTrue(AppTestSupport.server().records("feedback").stream().anyMatch(r -> r.contains("The map does not load")
                && r.contains(str(R.string.string_feedback_type_des3)) && r.contains("/files/")));
    }

    @Test
    public void inviteCodeShowsMyCodeAndBindsAFriendsCode() throws Exception {
        // The friend's account signs in first only to learn its invite code, then the test
        // switches to the account under test.
        AppTestSupport.signIn("13900000032");
        String friends = api().getInviteInfo().blockingFirst().getData().getMy_invite_code();
        AppTestSupport.signIn("13900000031");
        InviteCodeActivity invite = fromSettings(open(SettingActivity.class), R.id.cl_invite_code, InviteCodeActivity.class);
        String mine = api().getInviteInfo().blockingFirst().getData().getMy_invite_code();
        // The screen loads the code from the server, so the test waits until it matches the code
        // the API returns.
        AppTestSupport.waitFor("my invite code", () -> mine.equals(invite.mBinding.tvMyInviteCode.getText().toString()));
        assertEquals(str(R.string.string_friend_invite_code), invite.mBinding.tvTitle.getText().toString());
        invite.mBinding.etInviteCode.setText(friends);
        AppTestSupport.screenshot(invite, "36-invite-code");
        AppTestSupport.tap(invite.mBinding.tvSubmit);
        // Binding the friend's code shows the friend's card with that code and changes the title
        // to the bound form.
        AppTestSupport.waitFor("the friend's card", () -> invite.mBinding.clUserInfo.getVisibility() == View.VISIBLE);
        assertEquals(friends, invite.mBinding.tvCode.getText().toString());
        assertEquals(str(R.string.string_binding_invite_code), invite.mBinding.tvTitle.getText().toString());
        AppTestSupport.screenshot(invite, "36-invite-code-bound");
    }

    @Test
    public void aboutOpensLogQualificationsAndAgreement() throws Exception {
        AboutActivity about = fromSettings(open(SettingActivity.class), R.id.cl_about_us, AboutActivity.class);
        AppTestSupport.screenshot(about, "37-about");
        // Five taps on the logo open the debug log screen, which shows the signed-in uid.
        for (int i = 0; i < 5; i++) {
            AppTestSupport.tap(about.findViewById(R.id.iv_logo));
        }
        LogActivity log = next(LogActivity.class);
        assertEquals(String.valueOf(me.getUid()), log.mBinding.uidText.getText().toString());
        AppTestSupport.screenshot(log, "37-debug-info");
        AppTestSupport.tap(about.findViewById(R.id.cl_qualification_certificate));
        QualificationCertificateActivity list = next(QualificationCertificateActivity.class);
        // The server lists two qualifications; the first is the business licence.
        AppTestSupport.waitFor("the qualifications", () -> list.getQualificationAdapter().getData().size() == 2);
        QualificationResponse licence = list.getQualificationAdapter().getData().get(0);
        assertEquals("Business licence", licence.getName());
        AppTestSupport.screenshot(list, "37-qualifications");
        AppTestSupport.tap(row(list.mBinding.recyclerView, 0));
        Intent show = AppTestSupport.nextStarted("the certificate");
        // Tapping a row starts a page whose url comes from the test server and ends with that
        // qualification's code.
        assertTrue(show.getStringExtra("url").startsWith(AppTestSupport.server().baseUrl()) && show.getStringExtra("url").endsWith("code=licence"));
        QualificationCertificateShowActivity page = open(QualificationCertificateShowActivity.class, show);
        assertEquals("Business licence", page.mBinding.titleText.getText().toString());
        // The picture loads from the url, so the test waits until the photo view holds an image.
        AppTestSupport.waitFor("the licence's picture", () -> page.mBinding.photoView.getHierarchy().hasImage());
        AppTestSupport.screenshot(page, "37-qualification-show");
        AppTestSupport.tap(page.mBinding.close);
        assertTrue(page.isFinishing());
        // The agreement page is opened directly with type 1, which gives it the agreement title.
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", 1);
        AgreementActivity agreement = open(AgreementActivity.class, terms);
        assertEquals(str(R.string.string_agreement), agreement.mBinding.tvTitle.getText().toString());
        AppTestSupport.screenshot(agreement, "37-agreement");
    }

    @Test
    public void requestsAnsweredBanShowOneBanDialogAndTheAppealIsSentWithAPicture() throws Exception {
        // The test server answers this account's requests with a ban, so the main screen shows the
        // ban dialog on opening.
        AppTestSupport.signIn("19900000402");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BanDialog ban = dialog(main, BanDialog.class);
        // Idles three more seconds, during which more requests can be refused, then checks that
        // only one ban dialog is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(BanDialog.class::isInstance).count());
        assertEquals("Your account was banned for sending spam messages.", ban.mBinding.tripText.getText().toString());
        assertEquals(str(R.string.string_appeal), ban.mBinding.actionButton.getText().toString());
        AppTestSupport.screenshot(main, ban.getDialog(), "38-ban");
        AppTestSupport.tap(ban.mBinding.actionButton);
        AppealFeedbackActivity appeal = next(AppealFeedbackActivity.class);
        appeal.mBinding.etContent.setText("I only sent one message");
        AppTestSupport.tap(appeal.mBinding.ivImg);
        pickPicture(appeal, "appeal");
        AppTestSupport.screenshot(appeal, "38-appeal");
        AppTestSupport.tap(appeal.findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_appeal_feed_back_success), confirmDialog(appeal).mBinding.tvTitle.getText().toString());
        // The appeal record holds the typed reason and a /files/ path together.
        assertTrue(AppTestSupport.server().records("appeal").stream().anyMatch(r -> r.contains("I only sent one message") && r.contains("/files/")));
    }

    @Test
    public void webPageOfTheServerOpensWithItsTitle() throws Exception {
        AppTestSupport.tap(open(SettingActivity.class).findViewById(R.id.clFraudPrevention));
        ActivityH5Inner page = next(ActivityH5Inner.class);
        // The web screen takes its title from the tapped row, and loads a URL under the server's
        // official path.
        assertEquals(str(R.string.string_fraud_prevention), page.topBar.titleTv.getText().toString());
        assertTrue(shadowOf(page.mWebView).getLastLoadedUrl().startsWith(AppTestSupport.server().baseUrl() + "official"));
        AppTestSupport.screenshot(page, "40-web-page");
        // The page takes the screen below its 48dp title bar (under Robolectric a WebView reports no frame, so its measure is read);
        // the error's Back and Retry show only with the error.
        assertEquals(96, page.topBar.getHeight());
        assertEquals(page.displayView.getHeight(), page.mWebView.getMeasuredHeight());
        // More than 1000 pixels shows the page fills the screen below the bar rather than
        // collapsing.
        assertTrue(page.displayView.getHeight() > 1000);
        assertFalse(page.findViewById(R.id.no_net_work_erro_back).isShown());
        assertFalse(page.findViewById(R.id.tv_page_error_retry).isShown());
        // The title bar's left button closes the page.
        AppTestSupport.tap(page.topBar.mTvLeft);
        assertTrue(page.isFinishing());
    }
}
