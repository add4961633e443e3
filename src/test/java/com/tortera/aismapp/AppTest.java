package com.tortera.aismapp;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.WindowManagerGlobal;
import java.lang.reflect.Field;
import java.util.ArrayList;
import com.star.common.db.entities.User;
import com.star.common.network.GolemonHttp;
import com.star.common.utils.DoubleClickUtil;
import com.star.common.utils.userhelper.UserInfoCache;
import com.luck.picture.lib.utils.DoubleUtils;
import com.star.dialogmanager.DialogManager;
import com.tortera.aismapp.utils.SimpleEventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the stand-in backend runs, and after each test the app's requests still under way
 * are cancelled (they would reach the server with the next test's session) and its one-per-process
 * CCApplication.instance, the signed-in user, its screens' event listeners and the dialog queue are cleared,
 * because Robolectric makes a new Application for every test in the same class loader. The windows a test
 * left open are taken down and their lists dropped from RecyclerView's prefetcher, which lives on
 * Robolectric's main thread across tests (each frame would draw and walk every screen of every earlier test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.server();
    }

    /**
     * As Android does when the app's process starts, the manifest's content providers are created (utilcode
     * starts from its own); Robolectric creates them only when they are first asked for. And the tap guards
     * of the app and of its gallery keep the last tap time across tests while Robolectric's clock starts again.
     */
    @Before
    public void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        for (Class<?> guard : new Class<?>[] {DoubleClickUtil.class, DoubleUtils.class}) {
            Field lastTap = guard.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
        }
    }

    @After
    public void forgetApplication() throws Exception {
        GolemonHttp.getInstance().getOkHttpClient().dispatcher().cancelAll();
        Field delegate = CCApplication.class.getDeclaredField("instance$delegate");
        delegate.setAccessible(true);
        Object holder = delegate.get(null);
        Field value = holder.getClass().getDeclaredField("value");
        value.setAccessible(true);
        value.set(holder, null);
        Field user = UserInfoCache.class.getDeclaredField("mUser");
        user.setAccessible(true);
        user.set(UserInfoCache.getInstance(), new User());
        SimpleEventBus.INSTANCE.setListeners(new ArrayList<>());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        Field prefetcher = Class.forName("androidx.recyclerview.widget.GapWorker").getDeclaredField("sGapWorker");
        prefetcher.setAccessible(true);
        ((ThreadLocal<?>) prefetcher.get(null)).remove();
        for (String name : new String[]{"showing", "queue"}) {
            Field f = DialogManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(DialogManager.getInstance(), name.equals("queue") ? new ArrayList<>() : null);
        }
    }
}
