package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.star.common.base.BaseConfirmDialog;
import com.star.common.base.BaseDialog;
import com.star.common.db.entities.User;
import com.star.common.utils.DataStoreRepository;
import com.tortera.aismapp.data.request.AnyListRequest;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.data.response.QualificationResponse;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.login.PhoneVerifyActivity;
import com.tortera.aismapp.function.me.certification.AppealFeedbackActivity;
import com.tortera.aismapp.function.me.setting.*;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper;
import com.tortera.aismapp.view.dialog.APPLockModelSelectDialog;
import com.tortera.aismapp.view.dialog.AccountCancelDialog;
import com.tortera.aismapp.view.dialog.BanDialog;
import com.tortera.aismapp.view.dialog.MsgPushDialog;
import com.tortera.aismapp.view.webview.ui.ActivityH5Inner;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 30-38 and 40 (issue 13): settings, app lock, account, notifications, teen mode, about, ban, web pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeSettingsJobsTest extends AppTest {
    private static final DataStoreRepository STORE = DataStoreRepository.INSTANCE;
    private User me;

    @Before
    public void signIn() {
        me = AppTestSupport.signIn("13900000011");
    }

    private static <T extends FragmentActivity> T open(Class<T> type) {
        return open(type, null);
    }

    private static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends FragmentActivity> T next(Class<T> type) {
        Intent intent = AppTestSupport.nextStarted(type.getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends BaseDialog<?>> T dialog(FragmentActivity activity, Class<T> type) {
        AppTestSupport.waitFor(type.getSimpleName(), () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && ((BaseDialog<?>) f).mBinding != null));
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types one digit a box, as a person does. */
    private static void type(List<EditText> boxes, String digits) {
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(digits.charAt(i % digits.length())));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int privacyValue(String key) {
        return api().getPrivacyList().blockingFirst().getData().stream().flatMap(List::stream)
                .filter(item -> item.getKey().equals(key)).findFirst().get().getValue();
    }

    @Test
    public void settingsClearCacheAndPrivacySwitchesAreKeptOnTheServer() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        AppTestSupport.click(settings.findViewById(R.id.cl_clear_cache));
        AppTestSupport.waitFor("the cache-cleared toast", () -> str(R.string.string_clear_cache_tip).equals(latestToast()));
        boolean recommend = settings.mBinding.d.isChecked();
        AppTestSupport.click(settings.mBinding.d);
        assertEquals(!recommend, STORE.decodeBoolean("gxh", true));

        PrivacySettingActivity privacy = open(PrivacySettingActivity.class);
        View hideFriends = row(row(privacy.mBinding.rvList, 1).findViewById(R.id.rv_list), 0);
        assertEquals("Hide my friends", ((TextView) hideFriends.findViewById(R.id.tv_invisible_title)).getText().toString());
        AppTestSupport.click(hideFriends.findViewById(R.id.sc_undisturbed));
        AppTestSupport.waitFor("hide_friend on the server", () -> privacyValue("hide_friend") == 1);
        // Do not disturb is for VIP members: the switch stays off and the VIP offer shows.
        privacy.mBinding.privacySwitch.setPressed(true);
        AppTestSupport.click(privacy.mBinding.privacySwitch);
        dialog(privacy, VipDialog.class);
        assertFalse(privacy.mBinding.privacySwitch.isChecked());
        assertEquals(0, api().userInfo().blockingFirst().getData().getUndisturbed());
        AppTestSupport.screenshot(privacy, "30-privacy-settings");
    }

    @Test
    public void appLockAsksForItsCodeWhenTheAppReturnsAndSmsResetsIt() throws Exception {
        // Settings -> Privacy -> Application lock; switching the lock on is for VIP members: this user gets the VIP
        // offer (a VIP goes on to the code screen).
        AppTestSupport.tap(open(SettingActivity.class).findViewById(R.id.cl_privacy_setting));
        AppTestSupport.tap(next(PrivacySettingActivity.class).findViewById(R.id.clApplicationLock));
        ApplicationLockActivity gate = next(ApplicationLockActivity.class);
        AppTestSupport.screenshot(gate, "31-app-lock-off");
        gate.mBinding.c.setPressed(true);
        AppTestSupport.tap(gate.mBinding.c);
        dialog(gate, VipDialog.class);
        assertFalse(gate.mBinding.c.isChecked());
        Intent set = new Intent(RuntimeEnvironment.getApplication(), SetApplicationLockPawActivity.class).putExtra("index", 0);
        ActivityController<SetApplicationLockPawActivity> setting = Robolectric.buildActivity(SetApplicationLockPawActivity.class, set).setup();
        AppTestSupport.screenshot(setting.get(), "31-app-lock-set");
        type(setting.get().mBinding.codeInputView.editTexts, "2580");
        type(setting.get().mBinding.codeInputView.editTexts, "2580");
        assertEquals("2580", STORE.decodeString("application_lock_number"));
        setting.pause().stop().destroy();
        ApplicationLockActivity lock = open(ApplicationLockActivity.class);
        assertTrue(lock.mBinding.c.isChecked());
        AppTestSupport.tap(lock.findViewById(R.id.cl_secure));
        APPLockModelSelectDialog modes = dialog(lock, APPLockModelSelectDialog.class);
        AppTestSupport.screenshot(lock, modes.getDialog(), "31-app-lock-modes");
        AppTestSupport.tap(modes.mBinding.fourthText);
        assertEquals(str(R.string.string_super_mode), lock.mBinding.d.getText().toString());
        AppTestSupport.screenshot(lock, "31-app-lock-on");

        // The app goes to the background and comes back (screens of earlier tests never stopped).
        ActivityController<SettingActivity> home = Robolectric.buildActivity(SettingActivity.class).setup();
        ActivityLifecycleHelper.getInstance().startedCount = 1;
        home.pause().stop();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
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
        assertNull(AppTestSupport.server().lastCode("13900000099"));
        assertEquals(View.VISIBLE, reset.mBinding.inputLayout.getVisibility());
        reset.mBinding.etPhone.setText("13900000011");
        AppTestSupport.screenshot(reset, "31-app-lock-reset");
        AppTestSupport.tap(reset.findViewById(R.id.tv_to_login));
        AppTestSupport.waitFor("the code step", () -> str(R.string.verify_mobile_number).equals(reset.mBinding.titleText.getText().toString()));
        AppTestSupport.screenshot(reset, "31-app-lock-reset-code");
        type(reset.mBinding.codeInput.getInputs(), AppTestSupport.server().lastCode("13900000011"));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted("the main screen").getComponent().getClassName());
        assertFalse(STORE.decodeBoolean("application_lock", true));
    }

    @Test
    public void accountSecurityChangesThePhoneThenCancelsTheAccount() throws Exception {
        long uid = AppTestSupport.signIn("13900000021").getUid();
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        AppTestSupport.click(security.findViewById(R.id.cl_phone));
        ModifyPhoneActivity modify = next(ModifyPhoneActivity.class);
        modify.mBinding.editText.setText("13900000022");
        AppTestSupport.click(modify.findViewById(R.id.tv_get_code));
        PhoneVerifyActivity verify = next(PhoneVerifyActivity.class);
        type(verify.mBinding.scvCodeEdit.getInputs(), AppTestSupport.server().lastCode("13900000022"));
        AppTestSupport.click(confirmDialog(verify).mBinding.tvRightBtn);
        AppTestSupport.waitFor("the new phone on the server",
                () -> "13900000022".equals(api().userInfo().blockingFirst().getData().getTel()));

        AppTestSupport.click(security.findViewById(R.id.cl_cancel_account));
        CancelAccountActivity cancel = next(CancelAccountActivity.class);
        AppTestSupport.click(cancel.findViewById(R.id.iv_agreement_state));
        AppTestSupport.click(cancel.findViewById(R.id.tv_ok));
        AppTestSupport.click(confirmDialog(cancel).mBinding.tvRightBtn);
        AccountCancelDialog reason = dialog(cancel, AccountCancelDialog.class);
        reason.mBinding.contentEdit.setText("Moving abroad");
        AppTestSupport.click(reason.mBinding.confirmText);
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted("the login screen").getComponent().getClassName());
        assertNotEquals(uid, AppTestSupport.signIn("13900000022").getUid());
    }

    private static BaseConfirmDialog confirmDialog(FragmentActivity activity) {
        return dialog(activity, BaseConfirmDialog.class);
    }

    @Test
    public void settingsLogOutReturnsToLogin() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        AppTestSupport.click(settings.findViewById(R.id.tv_logout));
        BaseConfirmDialog dialog = confirmDialog(settings);
        AppTestSupport.click(dialog.mBinding.tvRightBtn);
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted("the next screen").getComponent().getClassName());
        assertTrue(settings.isFinishing());
        User user = com.star.common.utils.userhelper.UserInfoCache.getInstance().getUserInfo();
        assertTrue(user == null || user.getToken() == null);
    }

    @Test
    public void blackListShowsTheUserBlockedOnTheServerAndRemovesHim() throws Exception {
        api().blockFriend(100002L).blockingFirst();
        BlackListActivity list = open(BlackListActivity.class);
        AppTestSupport.waitFor("the blocked user", () -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        BlackUserResponse first = (BlackUserResponse) list.getAdapter().getData().get(0);
        assertEquals(100002L, first.getUid());
        assertEquals("Leo", first.getNickname());
        AppTestSupport.click(row(list.mBinding.recyclerView, 0).findViewById(R.id.tv_relieve));
        AppTestSupport.waitFor("the row to go", () -> list.getAdapter().getData().isEmpty());
        assertTrue(api().blackUserList(new AnyListRequest(1, 20)).blockingFirst().getData().isEmpty());
    }

    @Test
    public void notificationStyleIsSavedOnTheServer() throws Exception {
        MessageNotificationActivity notes = open(MessageNotificationActivity.class);
        AppTestSupport.click(notes.findViewById(R.id.cl_new_msg_notification));
        MsgPushDialog push = dialog(notes, MsgPushDialog.class);
        AppTestSupport.click(push.mBinding.confirmView);
        assertEquals(str(R.string.string_msg_push_one), notes.mBinding.typeText.getText().toString());
        AppTestSupport.waitFor("push mode 0 on the server", () -> api().userInfo().blockingFirst().getData().getPush_mode() == 0);
    }

    @Test
    public void teenModeTurnsOnWithAPasswordEnteredTwice() throws Exception {
        STORE.encodeData("teen_mode", false);
        AppTestSupport.tap(open(SettingActivity.class).findViewById(R.id.cl_teen_mode));
        TeenModeActivity teen = next(TeenModeActivity.class);
        AppTestSupport.screenshot(teen, "35-teen-mode-off");
        AppTestSupport.tap(teen.mBinding.tvSwitch);
        TeenModePasswordActivity password = next(TeenModePasswordActivity.class);
        type(password.mBinding.codeInput.editTexts, "1234");
        AppTestSupport.screenshot(password, "35-teen-mode-password");
        AppTestSupport.tap(password.mBinding.tvConfirm);
        assertTrue(password.getConfirmStep());
        assertEquals(str(R.string.string_confirm_password), password.mBinding.tvTitle.getText().toString());
        type(password.mBinding.codeInput.editTexts, "1234");
        AppTestSupport.tap(password.mBinding.tvConfirm);
        assertTrue(password.isFinishing());
        assertTrue(STORE.decodeBoolean("teen_mode"));
        assertEquals(password.getPassword(), STORE.decodeString("teen_mode_password"));
        AppTestSupport.waitFor("the status to read on", () -> teen.mBinding.tvStatus.getText().toString()
                .equals(teen.getString(R.string.string_teen_mode_ok)));
        AppTestSupport.screenshot(teen, "35-teen-mode-on");
        STORE.encodeData("teen_mode", false);
    }

    @Test
    public void teenModeTurnsOffOnlyWithItsPassword() throws Exception {
        STORE.encodeData("teen_mode", true);
        STORE.encodeData("teen_mode_password", "1234");
        AppTestSupport.tap(open(TeenModeActivity.class).mBinding.tvSwitch);
        TeenModePasswordActivity password = next(TeenModePasswordActivity.class);
        assertEquals(View.VISIBLE, password.mBinding.tvForgottenPassword.getVisibility());
        type(password.mBinding.codeInput.editTexts, "9999");
        AppTestSupport.tap(password.mBinding.tvConfirm);
        assertEquals(str(R.string.string_password_no), latestToast());
        assertTrue(STORE.decodeBoolean("teen_mode"));
        type(password.mBinding.codeInput.editTexts, "1234");
        AppTestSupport.screenshot(password, "35-teen-mode-turn-off");
        AppTestSupport.tap(password.mBinding.tvConfirm);
        assertTrue(password.isFinishing());
        assertFalse(STORE.decodeBoolean("teen_mode"));
    }

    @Test
    public void teenModeWithoutPasswordAndFeedbackWithoutContentAreRefused() throws Exception {
        STORE.encodeData("teen_mode", false);
        TeenModePasswordActivity password = open(TeenModePasswordActivity.class);
        AppTestSupport.tap(password.mBinding.tvConfirm);
        assertEquals(str(R.string.string_password_input), latestToast());
        assertFalse(password.getConfirmStep());
        assertFalse(STORE.decodeBoolean("teen_mode"));
        int sent = AppTestSupport.server().records("feedback").size();
        AppTestSupport.click(open(FeedbackActivity.class).findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_please_import_content), latestToast());
        assertEquals(sent, AppTestSupport.server().records("feedback").size());
    }

    @Test
    public void feedbackIsSentToTheServer() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.mBinding.etContent.setText("The map does not load");
        AppTestSupport.click(feedback.findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_feed_back_success), confirmDialog(feedback).mBinding.tvTitle.getText().toString());
        assertTrue(AppTestSupport.server().records("feedback").stream().anyMatch(r -> r.contains("The map does not load")));
    }

    @Test
    public void inviteCodeShowsMyCodeFromTheServer() throws Exception {
        InviteCodeActivity invite = open(InviteCodeActivity.class);
        String mine = api().getInviteInfo().blockingFirst().getData().getMy_invite_code();
        AppTestSupport.waitFor("my invite code", () -> mine.equals(invite.mBinding.tvMyInviteCode.getText().toString()));
        assertEquals(str(R.string.string_friend_invite_code), invite.mBinding.tvTitle.getText().toString());
        AppTestSupport.screenshot(invite, "36-invite-code");
    }

    @Test
    public void aboutOpensLogQualificationsAndAgreement() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        for (int i = 0; i < 5; i++) {
            about.findViewById(R.id.iv_logo).performClick();
        }
        assertEquals(String.valueOf(me.getUid()), next(LogActivity.class).mBinding.uidText.getText().toString());
        AppTestSupport.click(about.findViewById(R.id.cl_qualification_certificate));
        QualificationCertificateActivity list = next(QualificationCertificateActivity.class);
        AppTestSupport.waitFor("the qualifications", () -> list.getQualificationAdapter().getData().size() == 2);
        QualificationResponse licence = list.getQualificationAdapter().getData().get(0);
        assertEquals("Business licence", licence.getName());
        AppTestSupport.screenshot(list, "37-qualifications");
        Intent show = new Intent(RuntimeEnvironment.getApplication(), QualificationCertificateShowActivity.class)
                .putExtra("url", licence.getFile_url()).putExtra("data", licence.getName());
        assertEquals("Business licence", open(QualificationCertificateShowActivity.class, show).mBinding.titleText.getText().toString());
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", 1);
        assertEquals(str(R.string.string_agreement), open(AgreementActivity.class, terms).mBinding.c.getText().toString());
    }

    @Test
    public void banAnsweredByTheServerShowsBanDialogAndTheAppealIsSent() throws Exception {
        AppTestSupport.signIn("19900000402");
        BlackListActivity screen = open(BlackListActivity.class);
        BanDialog ban = dialog(screen, BanDialog.class);
        assertEquals("Your account was banned for sending spam messages.", ban.mBinding.tripText.getText().toString());
        assertEquals(str(R.string.string_appeal), ban.mBinding.actionButton.getText().toString());
        AppTestSupport.click(ban.mBinding.actionButton);
        AppealFeedbackActivity appeal = next(AppealFeedbackActivity.class);
        appeal.mBinding.etContent.setText("I only sent one message");
        AppTestSupport.click(appeal.findViewById(R.id.tv_submit));
        assertEquals(str(R.string.string_appeal_feed_back_success), confirmDialog(appeal).mBinding.tvTitle.getText().toString());
        assertTrue(AppTestSupport.server().records("appeal").stream().anyMatch(r -> r.contains("I only sent one message")));
    }

    @Test
    public void webPageOfTheServerOpensWithItsTitle() throws Exception {
        AppTestSupport.click(open(SettingActivity.class).findViewById(R.id.clFraudPrevention));
        ActivityH5Inner page = next(ActivityH5Inner.class);
        assertEquals(str(R.string.string_fraud_prevention), page.topBar.titleTv.getText().toString());
        assertTrue(shadowOf(page.mWebView).getLastLoadedUrl().startsWith(AppTestSupport.server().baseUrl() + "official"));
        AppTestSupport.screenshot(page, "40-web-page");
    }
}
