package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.login.PhoneLoginFragment;
import com.tortera.aismapp.function.login.PhoneVerifyActivity;
import com.tortera.aismapp.function.main.MainModel;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: a wrong code, and the main screen's tabs (the login path itself is AppStartTest's walk). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest extends AppTest {

    /** Phone login screen: number + agreement, send code; returns the code screen it opens. */
    static PhoneVerifyActivity sendCode(LoginActivity login, String phone) {
        PhoneLoginFragment fragment = login.getPhoneLoginFragment();
        fragment.mBinding.etPhone.setText(phone);
        AppTestSupport.click(fragment.mBinding.ivAgreementState);
        AppTestSupport.click(fragment.requireView().findViewById(R.id.tv_to_login));
        Intent next = AppTestSupport.nextStarted("the code screen");
        assertEquals(PhoneVerifyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneVerifyActivity.class, next).setup().get();
    }

    static void enterCode(PhoneVerifyActivity verify, String code) {
        List<EditText> boxes = verify.mBinding.scvCodeEdit.getInputs();
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    @Test
    public void wrongCodeIsRefusedAndStaysOnTheCodeScreen() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 2);
        PhoneVerifyActivity verify = sendCode(Robolectric.buildActivity(LoginActivity.class, start).setup().get(), "13900000602");
        String right = AppTestSupport.server().lastCode("13900000602");
        enterCode(verify, right.startsWith("0") ? "1" + right.substring(1) : "0" + right.substring(1));
        AppTestSupport.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Wrong or expired verification code", message.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(verify.isFinishing());
    }

    @Test
    public void mainScreenOpensEveryTabAndLoadsItsStartData() throws Exception {
        AppTestSupport.signIn("13900000604");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainModel model = main.mModel;
        AppTestSupport.waitFor("the start data", () -> model.getAppData().getValue() != null);
        android.view.View[] bars = {main.mBinding.a.binding.mbbBar1, main.mBinding.a.binding.mbbBar2,
                main.mBinding.a.binding.mbbBar3, main.mBinding.a.binding.mbbBar4};
        String[] names = {"home", "dynamic", "chat", "me"};
        String[] pages = {"HomeFragment", "DynamicFragment", "ChatFragment", "NewMeFragment"};
        for (int i = 0; i < bars.length; i++) {
            AppTestSupport.click(bars[i]);
            int page = i;
            AppTestSupport.waitFor(names[i] + " tab", () -> main.mBinding.e.getCurrentItem() == page
                    && tab(main, pages[page]) != null && tab(main, pages[page]).getView() != null);
            assertEquals("f" + page, tab(main, pages[page]).getTag());
            AppTestSupport.screenshot(main, "08-main-" + names[i]);
        }
    }

    private static Fragment tab(MainActivity main, String page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(page)) {
                return f;
            }
        }
        return null;
    }
}
