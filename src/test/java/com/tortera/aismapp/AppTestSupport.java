package com.tortera.aismapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.star.common.db.entities.User;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.userhelper.UserInfoCache;
import com.star.common.utils.userhelper.UserUtils;
import com.tortera.aismapp.data.request.LoginPhoneRequest;
import com.tortera.aismapp.data.request.SearchUserRequest;
import com.tortera.aismapp.data.response.HomeUserResponse;
import com.tortera.aismapp.data.response.HttpResponse;
import com.tortera.aismapp.utils.intercepter.StarHttpHost;
import stubserver.StubServer;

/**
 * What the job tests share: one stand-in backend for the whole run (the app reads its address once,
 * from the system property app.api.base), waiting for the app's background work, and screenshots.
 */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in backend on a free port of 127.0.0.1 and points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("app.api.base", server.baseUrl());
        }
        return server;
    }

    /** The app's API client, as the app itself calls the backend. */
    public static StarHttpHost.IGoLemonLoginService api() {
        return ApiEndpointClient.getInstance().apiService;
    }

    /** A seed user's id, found as the app's search finds it. */
    public static long seedUser(String nickname) {
        for (HomeUserResponse u : api().searchUser(new SearchUserRequest(nickname)).blockingFirst().getData().getUser_list()) {
            if (nickname.equals(u.getNickname())) {
                return u.getUid();
            }
        }
        throw new AssertionError("no seed user " + nickname);
    }

    /** The text of the last toast the app showed, or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Shows a fragment in a plain activity of its own. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Waits until the manager holds a fragment of the type with its view made, and returns it. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        waitFor(type.getSimpleName(), () -> fm.getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(fm.getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null).findFirst().get());
    }

    /**
     * Signs in as the app's phone login does (send code, log in with the code the server printed)
     * and stores the user the server answers as the app's current user.
     */
    public static User signIn(String phone) {
        api().sendCode(phone).blockingFirst();
        HttpResponse<User> login = api().phoneLogin(new LoginPhoneRequest(phone, server().lastCode(phone))).blockingFirst();
        User user = login.getData();
        boolean[] stored = new boolean[1];
        UserUtils.update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] ids) {
                stored[0] = true;
            }
        });
        waitFor("the user to be stored", () -> stored[0]);
        return UserInfoCache.getInstance().getUserInfo();
    }

    /**
     * Runs the main looper, moving the app's clock on, until the condition holds; the app's
     * requests run on other threads.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits for the app to start another screen and returns the Intent it started it with. */
    public static Intent nextStarted(String what) {
        waitFor(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view as a person would: the app ignores taps closer than half a second together. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a person would: it must be shown, have a width and a height, and lie inside its
     * window (a scrolling parent first scrolls it into view); then it is clicked.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " can't be seen: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        Rect visible = new Rect();
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(visible) || !visible.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside its window, at " + visible);
        }
        if (view.isEnabled()) { // a finger on a disabled control clicks nothing
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Location allowed, and the device's network provider at the given place. */
    public static void placeDeviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity, null, name);
    }

    /** Saves the dialog's own window, drawn where its gravity puts it over the activity, as target/screens/NAME.png. */
    public static File screenshot(Activity activity, Dialog dialog, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int frame = 0; frame < 6; frame++) { // pictures still on their way arrive, and fade in from their first frame
            root.draw(canvas);
            if (dialog != null) {
                dialog.getWindow().getDecorView().draw(canvas);
            }
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity;
            int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.drawColor(0x99000000);
            canvas.translate(h == Gravity.LEFT ? 0 : h == Gravity.RIGHT ? 720 - window.getWidth() : (720 - window.getWidth()) / 2,
                    v == Gravity.TOP ? 0 : v == Gravity.BOTTOM ? 1280 - window.getHeight() : (1280 - window.getHeight()) / 2);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
