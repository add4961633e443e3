/*
 * Tests the login screens, the main screen's tabs and the circle profile steps by building
 * activities directly and tapping their views. sendCode and enterCode are static helpers: the
 * first fills the phone form and returns the code screen it opens, and the second types a code
 * into that screen, one box per character. Server state such as the last issued code and the saved
 * introduction is read back through AppTestSupport. The main-screen test walks the four bottom-bar
 * buttons in order, and tab looks each page up by class name.
 */
package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.tortera.aismapp.function.edit.activity.AIIntroductionActivity;
import com.tortera.aismapp.function.edit.activity.RegistrationBdsmActivity;
import com.tortera.aismapp.function.login.ClickLoginFragment;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.login.PhoneLoginFragment;
import com.tortera.aismapp.function.login.PhoneVerifyActivity;
import com.tortera.aismapp.function.main.MainModel;
import com.tortera.aismapp.view.dialog.BdsmCircleSelectDialog;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A wrong code, the main screen's tabs and the circle profile steps (the login path itself is AppStartTest's walk). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest extends AppTest {

    /** Phone login screen: number + agreement, send code; returns the code screen it opens. */
    static PhoneVerifyActivity sendCode(LoginActivity login, String phone) {
        PhoneLoginFragment fragment = login.getPhoneLoginFragment();
        // Fills the number, ticks the agreement, then taps send; the code screen must be the next
        // started activity.
        fragment.mBinding.etPhone.setText(phone);
        AppTestSupport.tap(fragment.mBinding.ivAgreementState);
        AppTestSupport.tap(fragment.requireView().findViewById(R.id.tv_to_login));
        Intent next = AppTestSupport.nextStarted("the code screen");
        assertEquals(PhoneVerifyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneVerifyActivity.class, next).setup().get();
    }

    /**
     * Puts one character of the code into each box in order, so the code needs at least as many
     * characters as there are boxes.
     */
    static void enterCode(PhoneVerifyActivity verify, String code) {
        List<EditText> boxes = verify.mBinding.scvCodeEdit.getInputs();
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    @Test
    public void wrongCodeIsRefusedAndStaysOnTheCodeScreen() {
        // Login starts with type 2, where the one-click test passes 1; sendCode then fills the
        // phone form.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 2);
        PhoneVerifyActivity verify = sendCode(Robolectric.buildActivity(LoginActivity.class, start).setup().get(), "13900000602");
        // The code the server last issued for the number, from which a wrong one is made.
        String right = AppTestSupport.server().lastCode("13900000602");
        // Changing only the first digit guarantees a different code: 1234 becomes 0234, and 0234
        // becomes 1234.
        enterCode(verify, right.startsWith("0") ? "1" + right.substring(1) : "0" + right.substring(1));
        AppTestSupport.waitFor("the refusal", () -> "Wrong or expired verification code".equals(AppTestSupport.latestToast()));
        // No activity was started, so the app stays on the code screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(verify.isFinishing());
    }

    /**
     * The one-click login page (shown when the carrier check passes): it asks for the agreement first, one-click login
     * fails here with its reason (the stand-in has no carrier), and the phone link opens the code login.
     */
    @Test
    public void oneClickPageWantsTheAgreementAndOffersThePhoneLogin() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        ClickLoginFragment page = AppTestSupport.shown(login.getSupportFragmentManager(), ClickLoginFragment.class);
        AppTestSupport.screenshot(login, "02-login-one-click");
        // Before the tick, one-click login only shows the agreement hint.
        AppTestSupport.tap(page.requireView().findViewById(R.id.tv_one_click));
        assertEquals(login.getString(R.string.please_login_agreement), AppTestSupport.latestToast());
        AppTestSupport.tap(page.mBinding.ivAgreementState);
        AppTestSupport.tap(page.requireView().findViewById(R.id.tv_one_click));
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of failing on a null.
        AppTestSupport.waitFor("the failure", () -> String.valueOf(AppTestSupport.latestToast()).startsWith("Phone sign-in failed"));
        AppTestSupport.tap(page.requireView().findViewById(R.id.tv_phone));
        // shown waits for the phone form to replace the one-click page.
        AppTestSupport.shown(login.getSupportFragmentManager(), PhoneLoginFragment.class);
    }

    @Test
    public void mainScreenOpensEveryTabAndLoadsItsStartData() throws Exception {
        AppTestSupport.signIn("13900000604");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainModel model = main.mModel;
        // The main model's start data loads asynchronously before the tabs are walked.
        AppTestSupport.waitFor("the start data", () -> model.getAppData().getValue() != null);
        assertEquals(1, main.mBinding.bottomBar.getChildCount()); // one bottom bar
        // The four bar buttons line up by index with the names used in screenshots and the pages'
        // simple class names.
        android.view.View[] bars = {main.mBinding.bottomBar.binding.mbbBar1, main.mBinding.bottomBar.binding.mbbBar2,
                main.mBinding.bottomBar.binding.mbbBar3, main.mBinding.bottomBar.binding.mbbBar4};
        String[] names = {"home", "dynamic", "chat", "me"};
        String[] pages = {"HomeFragment", "DynamicFragment", "ChatFragment", "NewMeFragment"};
        for (int i = 0; i < bars.length; i++) {
            AppTestSupport.tap(bars[i]);
            // A final copy of i for the lambda.
            int page = i;
            AppTestSupport.waitFor(names[i] + " tab", () -> main.mBinding.viewPager.getCurrentItem() == page
                    && tab(main, pages[page]) != null && tab(main, pages[page]).getView() != null);
            // Each page's fragment is tagged f followed by its position, so the chat page is f2.
            assertEquals("f" + page, tab(main, pages[page]).getTag());
            assertTrue(tab(main, pages[page]).requireView().getHeight() > 0); // the page shows above the bar
            AppTestSupport.screenshot(main, "08-main-" + names[i]);
        }
    }

    /**
     * The steps after the profile when the app is built with the circle pages (IS_SHARE; this build goes straight
     * to main): each circle row opens its choices, and the suggested introduction is saved before main opens.
     */
    @Test
    public void circleProfileRowsOpenTheirChoicesAndTheIntroductionIsSaved() throws Exception {
        AppTestSupport.signIn("13900000607");
        // Built directly, without the profile steps before it.
        RegistrationBdsmActivity circle = Robolectric.buildActivity(RegistrationBdsmActivity.class).setup().get();
        AppTestSupport.screenshot(circle, "06-registration-circle");
        // Six rows, each expected to open the choice dialog whose type is its index plus one:
        // rl_bdsm gives 1 and rl_purpose gives 6.
        int[] rows = {R.id.rl_bdsm, R.id.rl_own_state, R.id.rl_experience, R.id.rl_sexual, R.id.rl_personal_attitude, R.id.rl_purpose};
        for (int i = 0; i < rows.length; i++) {
            AppTestSupport.tap(circle.findViewById(rows[i]));
            BdsmCircleSelectDialog choices = (BdsmCircleSelectDialog) circle.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BdsmCircleSelectDialog).findFirst().orElseThrow(() -> new AssertionError("circle choices"));
            assertEquals(i + 1, choices.getType());
            // dismissNow removes the dialog at once, so the next search finds the next row's
            // dialog instead of this one.
            choices.dismissNow();
        }
        assertFalse(circle.mBinding.tvStar.isEnabled()); // nothing chosen yet

        AIIntroductionActivity intro = Robolectric.buildActivity(AIIntroductionActivity.class).setup().get();
        // The screen first fills in a suggested introduction, which the test then replaces.
        AppTestSupport.waitFor("the suggested introduction", () -> intro.mBinding.etIntroduction.getText().length() > 0);
        intro.mBinding.etIntroduction.setText("I like long walks.");
        AppTestSupport.screenshot(intro, "07-registration-introduction");
        AppTestSupport.tap(intro.findViewById(R.id.tv_star));
        // Confirming starts main and saves the text, so the server's user then holds it.
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted("the main screen").getComponent().getClassName());
        assertEquals("I like long walks.", AppTestSupport.api().userInfo().blockingFirst().getData().getReal_user_info().getIntroduction());
    }

    /**
     * Returns the first fragment in the main manager whose simple class name matches, or null
     * while that page is not yet added.
     */
    private static Fragment tab(MainActivity main, String page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(page)) {
                return f;
            }
        }
        return null;
    }
}
