package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.star.common.base.BaseConfirmDialog;
import com.star.common.utils.DataStoreRepository;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.me.setting.BlackListActivity;
import com.tortera.aismapp.function.me.setting.FeedbackActivity;
import com.tortera.aismapp.function.me.setting.SettingActivity;
import com.tortera.aismapp.function.me.setting.TeenModeActivity;
import com.tortera.aismapp.function.me.setting.TeenModePasswordActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 30, 33, 35 and 37 (issue 13): settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeSettingsJobsTest extends AppTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000011");
    }

    private static BaseConfirmDialog confirmDialog(FragmentActivity activity) {
        AppTestSupport.waitFor("a confirm dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BaseConfirmDialog && ((BaseConfirmDialog) f).mBinding != null));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseConfirmDialog) {
                return (BaseConfirmDialog) f;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    @Test
    public void settingsLogOutReturnsToLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.click(settings.findViewById(R.id.tv_logout));
        BaseConfirmDialog dialog = confirmDialog(settings);
        AppTestSupport.screenshot(settings, "30-settings-logout");
        AppTestSupport.click(dialog.mBinding.tvRightBtn);
        Intent next = AppTestSupport.nextStarted("the next screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(UserInfoCache.getInstance().getUserInfo() == null
                || UserInfoCache.getInstance().getUserInfo().getToken() == null);
    }

    @Test
    public void blackListShowsTheUserBlockedOnTheServer() throws Exception {
        ApiEndpointClient.getInstance().apiService.blockFriend(100002L).blockingFirst();
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        AppTestSupport.waitFor("the blocked user", () -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        BlackUserResponse first = (BlackUserResponse) list.getAdapter().getData().get(0);
        assertEquals(100002L, first.getUid());
        assertEquals("Leo", first.getNickname());
        AppTestSupport.screenshot(list, "33-black-list");
    }

    private static void type(TeenModePasswordActivity screen, String digits) {
        java.util.List<EditText> boxes = screen.mBinding.codeInput.editTexts;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(digits.charAt(i % digits.length())));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void teenModeTurnsOnWithAPasswordEnteredTwice() throws Exception {
        DataStoreRepository.INSTANCE.encodeData("teen_mode", false);
        TeenModeActivity teen = Robolectric.buildActivity(TeenModeActivity.class).setup().get();
        AppTestSupport.click(teen.mBinding.tvSwitch);
        Intent next = AppTestSupport.nextStarted("the next screen");
        assertEquals(TeenModePasswordActivity.class.getName(), next.getComponent().getClassName());
        TeenModePasswordActivity password = Robolectric.buildActivity(TeenModePasswordActivity.class, next).setup().get();
        type(password, "1234");
        AppTestSupport.click(password.mBinding.tvConfirm);
        assertTrue(password.getConfirmStep());
        type(password, "1234");
        AppTestSupport.click(password.mBinding.tvConfirm);
        assertTrue(password.isFinishing());
        assertTrue(DataStoreRepository.INSTANCE.decodeBoolean("teen_mode"));
        assertEquals(password.getPassword(), DataStoreRepository.INSTANCE.decodeString("teen_mode_password"));
        AppTestSupport.waitFor("the status to read on", () -> teen.mBinding.tvStatus.getText().toString()
                .equals(teen.getString(R.string.string_teen_mode_ok)));
        AppTestSupport.screenshot(teen, "35-teen-mode-on");
        DataStoreRepository.INSTANCE.encodeData("teen_mode", false);
    }

    @Test
    public void feedbackIsSentToTheServer() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.mBinding.etContent.setText("The map does not load");
        AppTestSupport.click(feedback.findViewById(R.id.tv_submit));
        BaseConfirmDialog thanks = confirmDialog(feedback);
        assertEquals(feedback.getString(R.string.string_feed_back_success), thanks.mBinding.tvTitle.getText().toString());
        AppTestSupport.screenshot(feedback, "37-feedback-sent");
    }
}
