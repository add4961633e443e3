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
import com.tortera.aismapp.pay.MyVipActivity;
import com.tortera.aismapp.pay.MyWalletActivity;
import com.tortera.aismapp.pay.VipFragment;
import com.tortera.aismapp.function.edit.activity.ModifyRealInfoFragment;
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity;
import com.tortera.aismapp.view.dialog.UpdateUserNameDialog;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 30, 33, 35 and 37 (issue 13) and 22, 25, 26 (issues 11, 12): settings and the Me screens. */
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

    @Test
    public void vipCentreShowsProductsFromTheServer() throws Exception {
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        AppTestSupport.waitFor("the VIP tab", () -> vip.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipFragment));
        VipFragment tab = (VipFragment) vip.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VipFragment).findFirst().get();
        AppTestSupport.waitFor("the VIP products", () -> tab.mBinding.rvProduct.getAdapter() != null && tab.mBinding.rvProduct.getAdapter().getItemCount() > 0);
        AppTestSupport.screenshot(vip, "25-vip-centre");
        assertEquals(0, ApiEndpointClient.getInstance().apiService.userInfo().blockingFirst().getData().getVip());
    }

    @Test
    public void walletShowsGoldProductsFromTheServer() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        AppTestSupport.waitFor("the gold products", () -> wallet.getProductAdapter() != null && !wallet.getProductAdapter().getData().isEmpty());
        AppTestSupport.screenshot(wallet, "26-wallet");
    }

    private static String serverNickname() {
        return ApiEndpointClient.getInstance().apiService.userInfo().blockingFirst().getData().getReal_user_info().getNickname();
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModifyReallnfoPolymerizationActivity.class).putExtra("content", 0);
        ModifyReallnfoPolymerizationActivity edit = Robolectric.buildActivity(ModifyReallnfoPolymerizationActivity.class, open).setup().get();
        AppTestSupport.waitFor("the real-info tab", () -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ModifyRealInfoFragment && f.getView() != null));
        Fragment tab = edit.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ModifyRealInfoFragment).findFirst().get();
        AppTestSupport.click(tab.requireView().findViewById(R.id.et_name));
        AppTestSupport.waitFor("the nickname dialog", () -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateUserNameDialog && ((UpdateUserNameDialog) f).mBinding != null));
        UpdateUserNameDialog dialog = (UpdateUserNameDialog) tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof UpdateUserNameDialog).findFirst().get();
        int[] ticks = new int[1];
        AppTestSupport.waitFor("the dialog's own loads", () -> ++ticks[0] > 15);
        dialog.mBinding.nameInput.setText("Nora Renamed");
        AppTestSupport.click(dialog.mBinding.confirmButton);
        AppTestSupport.waitFor("the new nickname on the server", () -> "Nora Renamed".equals(serverNickname()));
        AppTestSupport.screenshot(edit, "22-nickname-edited");
    }
}
