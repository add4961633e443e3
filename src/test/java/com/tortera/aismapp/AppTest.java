package com.tortera.aismapp;

import java.lang.reflect.Field;
import com.blankj.utilcode.util.Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the stand-in backend runs, and after each test the app's one-per-process
 * CCApplication.instance is cleared, because Robolectric makes a new Application for every test in
 * the same class loader.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.server();
    }

    /** utilcodex starts from a provider in its own manifest, which Robolectric does not install. */
    @Before
    public void startUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetApplication() throws Exception {
        Field delegate = CCApplication.class.getDeclaredField("instance$delegate");
        delegate.setAccessible(true);
        Object holder = delegate.get(null);
        Field value = holder.getClass().getDeclaredField("value");
        value.setAccessible(true);
        value.set(holder, null);
    }
}
