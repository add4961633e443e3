/*
 * Robolectric tests that build real screens of the app against the test server reached through
 * AppTestSupport, and check what the user sees or what the platform shadows record. The upgrade
 * tests publish a newer version before building MainActivity and publish 1.1.1 again in a finally
 * block, so the version is put back even when an assert fails. The showing helper finds the dialog
 * that the start-up queue has put on screen, and waitFor polls until such a screen state appears.
 * Other tests drive the chat model through the IM client, feed console messages to the web page's
 * chrome client, answer the screenshot monitor's permission request, make the media provider
 * refuse reads and count sensor listeners.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity;
import com.android.screenshot.screenshot.ScreenShotMonitor;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.star.common.base.BaseConfirmDialog;
import com.star.common.db.entities.User;
import com.star.common.utils.DataStoreRepository;
import com.tortera.aismapp.function.chat.im.IMCore;
import com.tortera.aismapp.function.chat.im.listener.QueryMessageCallback;
import com.tortera.aismapp.function.chat.model.ConversationModel;
import com.tortera.aismapp.utils.H5Utils;
import com.tortera.aismapp.view.dialog.AppUpgradeDialog;
import com.tortera.aismapp.view.dialog.DiscountVipDialog;
import com.tortera.aismapp.view.webview.ui.ActivityH5Inner;
import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The main screen's start dialogs through the app's dialog queue, chat through the IM stand-in, the web page's bridge
 * and the screenshot watch.
 */
public class CoreJobsTest extends AppTest {

    /**
     * Returns the first fragment of the given type whose dialog exists and is showing, or null
     * otherwise. A fragment that is still added but dismissed, or not yet shown, counts as absent,
     * so tests can wait for the result to turn non-null and assert null once a dialog has closed.
     */
    private static DialogFragment showing(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Upgrade (HIGH) crowds out the teen-mode prompt; Cancel on it brings no second offer (the in-app package has no
     * release), and the teen-mode prompt shows; its Cancel closes it and the VIP offer follows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainStartShowsTheUpgradeFirstThenTheQueuedPrompts() throws Exception {
        // Each test in this class signs in with a different number.
        AppTestSupport.signIn("13900000631");
        // Clearing the stored teen-mode flag lets the teen-mode prompt be queued on this start,
        // which the test expects after the upgrade closes.
        DataStoreRepository.INSTANCE.removeKey("teen_mode_show");
        // 1.2.0 against the app's 1.1.1 makes the upgrade offer due.
        AppTestSupport.server().publishAppVersion("1.2.0");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The offer appears only after the server answers, so the test polls for it instead of
            // checking once.
            AppTestSupport.waitFor("the upgrade offer", () -> showing(main, AppUpgradeDialog.class) != null);
            AppUpgradeDialog upgrade = (AppUpgradeDialog) showing(main, AppUpgradeDialog.class);
            assertEquals("A new version is available", upgrade.mBinding.tvContent.getText().toString());
            assertEquals(View.GONE, upgrade.mBinding.progressBar.getVisibility()); // nothing downloads yet
            // While the upgrade shows, the teen-mode prompt waits in the queue rather than
            // stacking on top.
            assertNull(showing(main, BaseConfirmDialog.class));
            AppTestSupport.screenshot(main, upgrade.getDialog(), "39-upgrade");

            AppTestSupport.tap(upgrade.mBinding.tvCancel);
            AppTestSupport.waitFor("the teen-mode prompt", () -> showing(main, BaseConfirmDialog.class) != null);
            // Waiting for the in-app package data ensures that check has finished before the test
            // asserts that no VIP offer came ahead of the teen-mode prompt.
            AppTestSupport.waitFor("the in-app package check", () -> main.mModel.getConversionBaseDataLive().getValue() != null);
            assertNull(showing(main, AppUpgradeDialog.class));
            BaseConfirmDialog teen = (BaseConfirmDialog) showing(main, BaseConfirmDialog.class);
            assertEquals(main.getString(R.string.string_teen_mode), teen.mBinding.tvTitle.getText().toString());
            assertNull(showing(main, DiscountVipDialog.class));
            AppTestSupport.screenshot(main, teen.getDialog(), "35-teen-mode-prompt");

            // The left button is the prompt's Cancel; closing it lets the next queued dialog, the
            // VIP offer, show.
            AppTestSupport.tap(teen.mBinding.tvLeftBtn);
            AppTestSupport.waitFor("the VIP offer", () -> showing(main, DiscountVipDialog.class) != null);
            assertNull(showing(main, BaseConfirmDialog.class));
        } finally {
            AppTestSupport.server().publishAppVersion("1.1.1");
        }
    }

    /** A release numbered with fewer parts ("1.2" against the app's 1.1.1) is still offered as newer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainStartOffersAReleaseWithFewerVersionParts() {
        AppTestSupport.signIn("13900000634");
        // The test expects 1.2 to rank above 1.1.1: comparing part by part, the second part, 2
        // against 1, decides before the missing third part is reached.
        AppTestSupport.server().publishAppVersion("1.2");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTestSupport.waitFor("the upgrade offer", () -> showing(main, AppUpgradeDialog.class) != null);
            AppUpgradeDialog upgrade = (AppUpgradeDialog) showing(main, AppUpgradeDialog.class);
            assertEquals("A new version is available", upgrade.mBinding.tvContent.getText().toString());
        } finally {
            AppTestSupport.server().publishAppVersion("1.1.1");
        }
    }

    /** The platform's download service, which Robolectric only records: as on a device, a request starts pending with its size unknown. */
    @Implements(DownloadManager.class)
    public static class PlatformDownloads extends ShadowDownloadManager {
        /**
         * Sets the recorded request to pending with a total size of -1, the platform's value for
         * an unknown size, before the parent stores it, so the app first sees the state a device
         * reports.
         */
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            ShadowDownloadManager.ShadowRequest queued = Shadow.extract(request);
            queued.setStatus(DownloadManager.STATUS_PENDING);
            queued.setTotalSize(-1);
            return super.enqueue(request);
        }
    }

    /** Update now downloads the package the server offers (the test doing the platform's part), with the progress, to the install step. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = PlatformDownloads.class)
    public void updateNowDownloadsTheReleaseWithProgressToTheInstallStep() throws Exception {
        AppTestSupport.signIn("13900000633");
        AppTestSupport.server().publishAppVersion("1.2.0");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTestSupport.waitFor("the upgrade offer", () -> showing(main, AppUpgradeDialog.class) != null);
            AppUpgradeDialog upgrade = (AppUpgradeDialog) showing(main, AppUpgradeDialog.class);
            AppTestSupport.tap(upgrade.mBinding.tvConfirm);
            // The shadow of the activity's own download service holds the requests the app
            // enqueued.
            ShadowDownloadManager downloads = Shadow.extract(main.getSystemService(Context.DOWNLOAD_SERVICE));
            // Exactly one request is expected after Update now.
            AppTestSupport.waitFor("the download", () -> downloads.getRequestCount() == 1);
            ShadowDownloadManager.ShadowRequest job = Shadow.extract(downloads.getRequest(0));
            byte[] apk;
            // The test fetches the package from the request's URL itself, doing the work the
            // platform would do.
            try (InputStream in = new URL(job.getUri().toString()).openStream()) {
                apk = in.readAllBytes();
            }
            // The bytes go to the request's destination so the install step finds a real file; the
            // parent folders may not exist yet.
            File target = new File(job.getDestination().getPath());
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), apk);
            job.setTotalSize(apk.length);
            // Half the bytes with a running status: the bar should show about 50. With integer
            // division an odd length, e.g. 1001, gives 500 of 1001, about 49.95, which rounds down
            // to 49, hence the wait accepts 49 or more.
            job.setBytesSoFar(apk.length / 2);
            job.setStatus(DownloadManager.STATUS_RUNNING);
            AppTestSupport.waitFor("the progress", () -> upgrade.mBinding.progressBar.getProgress() >= 49);
            assertTrue(upgrade.mBinding.progressBar.isShown() && upgrade.mBinding.tvDownloading.isShown());
            AppTestSupport.screenshot(main, upgrade.getDialog(), "39-upgrade-downloading");

            job.setStatus(DownloadManager.STATUS_PAUSED); // waiting for the network: the download goes on later
            // The pause lets 1.5 s of real time pass, then the main looper is drained, so whatever
            // the dialog does about the paused status has run before the asserts.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            // Both checks hold the dialog in its downloading state: the bar stays visible and the
            // request stays queued.
            assertTrue("a paused download shows as failed", upgrade.mBinding.progressBar.isShown());
            assertEquals("the paused download was removed", 1, downloads.getRequestCount());

            // All bytes and a successful status finish the download.
            job.setBytesSoFar(apk.length);
            job.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            String install = main.getString(R.string.str_app_install);
            // The confirm button switching to the install text marks the end of the download.
            AppTestSupport.waitFor("the install step", () -> install.equals(upgrade.mBinding.tvConfirm.getText().toString()));
            // Before installing, the app starts the screen for allowing installs from unknown
            // sources; nextStarted returns that started intent.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, AppTestSupport.nextStarted("the install permission").getAction());
            AppTestSupport.screenshot(main, upgrade.getDialog(), "39-upgrade-downloaded");
        } finally {
            AppTestSupport.server().publishAppVersion("1.1.1");
        }
    }

    /** A text sent through the chat model is checked by the server, kept by the IM client and listed. */
    @Test
    public void aSentTextIsKeptAndListedByTheImClient() {
        // The signed-in user carries the IM id and token used for the IM login.
        User me = AppTestSupport.signIn("13900000632");
        // The peer is the service account id from the app's base data; blockingFirst waits for the
        // server's reply.
        long peer = api().getAppBaseData().blockingFirst().getData().getService_uid();
        // A one-element array lets the anonymous callback set the flag. An error is ignored, so a
        // failed login ends in waitFor giving up.
        boolean[] online = new boolean[1];
        IMCore.getInstance().loginIm(String.valueOf(me.getIm_hx_id()), me.getIm_token(), new EMCallBack() {
            @Override public void onSuccess() { online[0] = true; }
            @Override public void onError(int code, String error) { }
        });
        AppTestSupport.waitFor("the IM login", () -> online[0]);

        // The model is created directly, not by a screen, so its onCreate is called by hand before
        // use.
        ConversationModel chat = new ConversationModel();
        chat.onCreate();
        chat.setChatUserId(peer);
        chat.setOtherUser(api().otherUserInfo(peer, 1).blockingFirst().getData());
        // Sending goes through the model, which has the server check the text before the IM client
        // keeps it.
        chat.sendText("Hello from core", false, null);

        List<?>[] listed = new List<?>[1];
        // The query is issued again on each poll until the callback has delivered a non-empty
        // list.
        AppTestSupport.waitFor("the conversation list", () -> {
            IMCore.getInstance().getMessageModel().queryConversations(new QueryMessageCallback() {
                @Override public void onMessagesLoaded(List<?> conversations) { listed[0] = conversations; }
                @Override public void queryHistoryMsgResult(String cursor, List<EMMessage> messages) { }
            });
            return listed[0] != null && !listed[0].isEmpty();
        });
        EMConversation conversation = (EMConversation) listed[0].get(0);
        // The listed conversation is keyed by the peer's id as a string.
        assertEquals(String.valueOf(peer), conversation.conversationId());
        chat.loadHistoryMsg(conversation.conversationId());
        AppTestSupport.waitFor("the history", () -> chat.getHistoryMessagesData().getValue() != null);
        List<EMMessage> history = chat.getHistoryMessagesData().getValue();
        // The newest message in the loaded history, the last element, must be the text just sent.
        assertEquals("Hello from core", ((EMTextMessageBody) history.get(history.size() - 1).getBody()).getMessage());
    }

    /** A braced console message of the web page reaches the page's bridge from the app's own site only. */
    @Test
    public void webPageBridgeTakesConsoleMessagesOnlyFromTheAppsSite() {
        // The page is opened on the test server's own address, which counts as the app's site.
        H5Utils.INSTANCE.openH5Page(RuntimeEnvironment.getApplication(), AppTestSupport.server().baseUrl() + "official");
        // The activity is built from the intent openH5Page started.
        ActivityH5Inner page = Robolectric.buildActivity(ActivityH5Inner.class, AppTestSupport.nextStarted("the web page")).setup().get();
        WebChromeClient chrome = shadowOf(page.mWebView).getWebChromeClient();
        // A braced message while on the app's site should reach the bridge.
        chrome.onConsoleMessage(new ConsoleMessage("{\"method\":\"own\"}", page.mWebView.getUrl(), 1, ConsoleMessage.MessageLevel.LOG));
        // Passing a foreign address through the web view client stands for the page moving off the
        // app's site.
        shadowOf(page.mWebView).getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "https://elsewhere.example/page");
        // This message carries the same source URL as the first, so only the navigation seen by
        // the web view client sets the two apart.
        chrome.onConsoleMessage(new ConsoleMessage("{\"method\":\"foreign\"}", page.mWebView.getUrl(), 1, ConsoleMessage.MessageLevel.LOG));
        // Of all logged lines, only bridge messages are kept; exactly one, the own-site one, must
        // be there.
        assertEquals(List.of("JSBridge: js message=={\"method\":\"own\"}"), ShadowLog.getLogs().stream()
                .map(log -> log.msg).filter(msg -> msg.contains("js message==")).collect(Collectors.toList()));
    }

    /** Started without the media permission, the screenshot watch registers its media observers once the permission is granted. */
    @Test
    public void screenshotWatchObservesTheMediaOnceThePermissionIsGranted() throws Exception {
        // A plain activity is enough as the monitor's host screen.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenShotMonitor monitor = ScreenShotMonitor.Companion.getInstance();
        // startListen is a suspend function, so from Java it runs in runBlocking with the lambda's
        // continuation passed as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> monitor.startListen(new WeakReference<>(screen), done));
        // The broadcast carries the permission result the monitor waits for, granting the
        // media-images permission.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("action_permissions_response")
                .putExtra("extra_permissions", new String[] {Manifest.permission.READ_MEDIA_IMAGES})
                .putExtra("extra_permissions_result", new int[] {PackageManager.PERMISSION_GRANTED}));
        // Draining the main looper delivers the broadcast and lets the monitor register its
        // observers.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // One observer on the external images collection is expected.
            assertEquals(1, shadowOf(screen.getContentResolver()).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size());
        } finally {
            // The monitor comes from getInstance, so it is stopped in finally, keeping its
            // observer from outliving this test even when the assert fails.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> monitor.stopListen(new WeakReference<>(screen), done));
        }
    }

    /** With no leave to read the photos, the gallery's scan fails: the gallery stops loading and shows no pictures. */
    @Test
    public void galleryStopsLoadingWhenThePhotosCantBeRead() {
        // The provider registered under the media authority throws SecurityException on every
        // query, as a read without permission does on a device.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                throw new SecurityException("Permission Denial: reading " + uri);
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        MediaPrepareActivity gallery = Robolectric.buildActivity(MediaPrepareActivity.class).setup().get();
        // The loading view going away shows the gallery handled the failed scan rather than
        // waiting forever.
        AppTestSupport.waitFor("the gallery to stop loading", () -> gallery.galleryFragment.loadingView.getVisibility() == View.GONE);
        // No pictures reach the adapter.
        assertEquals(0, gallery.galleryFragment.adapter.getDataCount());
    }

    /** Closing the main screen stops the motion sensor readings it started. */
    @Test
    public void closedMainScreenStopsItsSensorReadings() {
        AppTestSupport.signIn("13900000658");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added so the main screen has a sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup leaves exactly one sensor listener registered.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        // The screen goes through pause, stop and destroy in order, as when it is closed.
        main.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
