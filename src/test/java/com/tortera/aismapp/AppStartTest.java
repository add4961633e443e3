package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.tortera.aismapp.function.login.LoginActivity;
import com.tortera.aismapp.function.splash.SplashActivity;
import com.tortera.aismapp.view.dialog.UniversalBottomDialog;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the first start asks for consent; accepting goes on to log in, declining closes the app. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    private static UniversalBottomDialog consent(SplashActivity splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof UniversalBottomDialog) {
                return (UniversalBottomDialog) f;
            }
        }
        throw new AssertionError("no consent dialog");
    }

    @Test
    public void firstStartAsksConsentThenOpensPhoneLogin() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        AppTestSupport.waitFor("consent dialog", () -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        UniversalBottomDialog dialog = consent(splash);
        AppTestSupport.screenshot(splash, "01-splash-consent");

        AppTestSupport.click(dialog.mBinding.tvConfirm);
        Intent next = AppTestSupport.nextStarted("the login screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppTestSupport.screenshot(login, "02-login");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor("consent dialog", () -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        AppTestSupport.click(consent(splash).mBinding.tvCancel);
        AppTestSupport.waitFor("the splash to finish", splash::isFinishing);
        assertTrue(splash.isFinishing());
    }
}
