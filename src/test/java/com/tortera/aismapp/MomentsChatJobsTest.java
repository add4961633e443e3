/*
 * Robolectric UI tests for the moments features: the Discover tabs, the moment detail screen,
 * publishing text, photos, video and voice, topics, and the reading articles. A fixed account
 * signs in before every test and its uid is kept in me. Each test builds screens with
 * buildActivity(...).setup() or host, waits for views or data, and taps through them. An intent a
 * screen starts is picked up with nextStarted and usually launched by hand. Outcomes are checked
 * against the server through api(). Tests that change process-wide state (HomeTabService's
 * discover tabs, DataStoreRepository location keys) put it back in a finally block.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.shown;
import static com.tortera.aismapp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.star.common.utils.DataStoreRepository;
import com.star.common.base.BaseConfirmDialog;
import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.data.bean.HomeTabBean;
import com.tortera.aismapp.data.bean.PhotoMediaInfo;
import com.tortera.aismapp.data.request.AnyListRequest;
import com.tortera.aismapp.data.request.CommentListRequest;
import com.tortera.aismapp.data.request.GiftGiveRequest;
import com.tortera.aismapp.data.request.HomeListRequest;
import com.tortera.aismapp.data.request.PublishDynamicRequest;
import com.tortera.aismapp.data.response.BlackUserResponse;
import com.tortera.aismapp.data.response.CommentListResponse;
import com.tortera.aismapp.data.response.DynamicDataResponse;
import com.tortera.aismapp.data.response.DynamicGiftListResponse;
import com.tortera.aismapp.data.response.TopicDetailResponse;
import com.tortera.aismapp.function.dynamic.DynamicDataFragment;
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity;
import com.tortera.aismapp.function.dynamic.DynamicFragment;
import com.tortera.aismapp.function.dynamic.DynamicMediaPreviewActivity;
import com.tortera.aismapp.function.dynamic.DynamicNearbyFragment;
import com.tortera.aismapp.function.dynamic.DynamicRecommendFragment;
import com.tortera.aismapp.function.dynamic.PublishDynamicsActivity;
import com.tortera.aismapp.function.dynamic.PublishSoundDynamiceFragment;
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment;
import com.tortera.aismapp.function.dynamic.TopicDetailsActivity;
import com.tortera.aismapp.function.dynamic.TopicFragment;
import com.tortera.aismapp.function.edit.activity.AddPhotoActivity;
import com.tortera.aismapp.function.dynamic.processer.TopicDetailsUserFragment;
import com.tortera.aismapp.function.me.service.HomeTabService;
import com.tortera.aismapp.function.profile.ReportActivity;
import com.tortera.aismapp.function.reading.KnowledgeDetailActivity;
import com.tortera.aismapp.function.reading.ReadingFragment;
import com.tortera.aismapp.function.reading.adapter.ReadListAdapter;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.utils.intercepter.StarHttpHost;
import com.tortera.aismapp.view.dialog.DynamicSelectDialog;
import com.tortera.aismapp.view.dialog.HomeFilterDialog;
import com.tortera.aismapp.view.dialog.PublishSelectTopicDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The moments feed, detail, publishing, topics and reading, from the Discover tab or the screen's own start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsChatJobsTest extends AppTest {

    /**
     * Returns the apiService of the ApiEndpointClient singleton. Tests call it directly to seed
     * data before a screen opens and to read back what a tap did, so their checks do not depend on
     * the screens under test.
     */
    private StarHttpHost.IGoLemonLoginService api() {
        return ApiEndpointClient.getInstance().apiService;
    }

    /**
     * Uid of the account signed in by signIn. Tests compare it with the uids of likers and gift
     * givers, and use it as the profile id a liker row should open and as the account to give gold
     * to.
     */
    private long me;

    /**
     * JUnit runs this before every test, so each test starts signed in as the same account and me
     * is refreshed. blockFromAnArticleBlocksItsAuthor signs in again as a second account, but me
     * keeps this uid.
     */
    @Before
    public void signIn() {
        me = AppTestSupport.signIn("13900000009").getUid();
    }

    /**
     * Sends one circleList request with fixed arguments and blocks on its first emission,
     * returning the list in the response's data. Only what this single request returns is searched
     * by latest, so a moment the server leaves out of it reads as absent.
     */
    private List<DynamicDataResponse> latestMoments() {
        return api().circleList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L))
                .blockingFirst().getData().getList();
    }

    /**
     * Exact, case-sensitive match on moment content, first match wins. A null result is used two
     * ways: as "not there yet" inside waitFor conditions, and as "never published" or "deleted" in
     * assertEquals(null, ...). Test contents carry a "j9" suffix so they do not clash with the
     * server's own moments.
     */
    private DynamicDataResponse latest(String content) {
        for (DynamicDataResponse m : latestMoments()) {
            if (content.equals(m.getMoment_content())) {
                return m;
            }
        }
        return null;
    }

    /** The main screen's Discover tab, tapped in its bottom bar, once its tabs show. */
    private static DynamicFragment discover(MainActivity main) {
        // Taps the bottom bar item with id mbb_bar2, then looks up the DynamicFragment among the
        // shown fragments.
        tap(main.findViewById(R.id.mbb_bar2));
        DynamicFragment discover = shown(main.getSupportFragmentManager(), DynamicFragment.class);
        // The tab layout is filled after the fragment appears, so callers that index tabs or pages
        // must wait until the adapter exists and at least one tab is present.
        AppTestSupport.waitFor("the Discover tabs", () -> discover.getAdapter() != null && discover.mBinding.tabLayout.getTabCount() > 0);
        return discover;
    }

    /** Taps the Discover tab with this title and returns its page once its view is made. */
    private static <T extends Fragment> T page(DynamicFragment discover, String title, Class<T> type) {
        // Searches the tabs by title and assumes getFragments() lists pages in the same order as
        // the tabs, so index i picks the page behind tab i. contentEquals is used because
        // getText() returns a CharSequence, not a String.
        for (int i = 0; i < discover.mBinding.tabLayout.getTabCount(); i++) {
            if (title.contentEquals(discover.mBinding.tabLayout.getTabAt(i).getText())) {
                tap(discover.mBinding.tabLayout.getTabAt(i).view);
                Fragment page = discover.getFragments().get(i);
                // The page is only handed back once its view exists and is shown, so later lookups
                // in mBinding do not hit an unattached view. If the page is not of the requested
                // type, type.cast throws ClassCastException.
                AppTestSupport.waitFor(title, () -> page.getView() != null && page.getView().isShown());
                return type.cast(page);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The row showing the adapter's data item at this index (after its header rows), once it is laid out. */
    private static View row(RecyclerView list, int index) {
        // BaseQuickAdapter counts header rows in its adapter positions, so the data index is
        // shifted by the header count. For example, with one header, data index 0 is adapter
        // position 1.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = adapter.getHeaderLayoutCount() + index;
        // findViewHolderForAdapterPosition returns null until that row has been laid out, which is
        // why this waits before the second call reads itemView.
        AppTestSupport.waitFor("row " + index, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view a person taps to reach the text shown: the text itself or its nearest clickable parent. */
    private static View labelled(View root, String text) {
        // Matches by prefix, so "Likes" finds a tab reading "Likes 1". Only visible TextViews
        // count.
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        View v = found;
        // Climbs until it reaches a clickable ancestor, or until the parent is no longer a View
        // (the window root). If nothing on the way is clickable, the topmost view is returned and
        // tapping it may do nothing.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first, pre-order search. The first visible TextView whose text starts with the given
     * text is returned, so of two matching views the one earlier in the tree wins. Returns null
     * when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    /** The list on screen whose rows an adapter of this type fills, once it shows a row. */
    private static RecyclerView list(View view, Class<?> adapter) {
        // A list counts only once position 0 has a view holder. An empty list, or one not yet laid
        // out, yields null, so callers wait on a non-null result before using it.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).findViewHolderForAdapterPosition(0) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Recursion stops at the first matching list, so only the first of two lists with
                // the same adapter type is ever found.
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DynamicDetailActivity detail(long id) {
        // Opens the detail screen directly with the moment id as the long extra "id", the same
        // extra the feed rows put on the intent they start. It then waits until the screen's
        // loaded moment is non-null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("id", id);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the moment", () -> detail.getDynamic() != null);
        return detail;
    }

    /** The pop-up the screen opened last, and the view with this id in it. */
    private static View inPopup(int id) {
        // Takes the most recent popup window recorded by the application's shadow and asserts it
        // is showing. It can be used only right after the tap that opens a popup. The returned
        // view is null if the id is not in that popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /**
     * Lets a pager that a tab moved come to rest, as it does on a device within a few frames: the clock moves on
     * and the screen is drawn (a pager's smooth scroll advances when it is drawn).
     */
    private static void settle(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view, so the activity must already be laid out with a
        // nonzero size: Bitmap.createBitmap rejects zero width or height.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Three rounds, each one second of main-looper time followed by a draw, since the pager's
        // scroll advances when it is drawn, as the javadoc explains.
        for (int i = 0; i < 3; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            root.draw(frame);
        }
    }

    private static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // Waits for a fragment of this type whose Dialog has been created, which is how shown
        // dialogs are detected here. If several dialogs of the type exist, the first in the
        // manager's list is returned.
        AppTestSupport.waitFor(type.getSimpleName(), () -> fm.getFragments().stream().anyMatch(f -> type.isInstance(f) && ((DialogFragment) f).getDialog() != null));
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The publish screen as Discover's publish button opens it, text page shown, its text typed and a topic picked. */
    private PublishTextDynamicsFragment publishScreen(String text, byte[] photo) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment discover = discover(main);
        tap(discover.mBinding.clPublishDynamic);
        Intent intent = AppTestSupport.nextStarted("the publish screen");
        PublishDynamicsActivity screen = Robolectric.buildActivity(PublishDynamicsActivity.class, intent).setup().get();
        PublishTextDynamicsFragment page = shown(screen.getSupportFragmentManager(), PublishTextDynamicsFragment.class);
        page.mBinding.etContent.setText(text);
        tap(page.getView().findViewById(R.id.llSelectTopic));
        PublishSelectTopicDialog topics = dialog(screen.getSupportFragmentManager(), PublishSelectTopicDialog.class);
        View sport = row(topics.mBinding.rvTopic, 1);
        AppTestSupport.screenshot(screen, topics.getDialog(), "j11-publish-topics");
        tap(sport);
        if (photo != null) {
            // The bytes go to a fresh temp file and are passed to onPhotosSelected as one
            // PhotoMediaInfo, so the media view gains one photo cell in front of its add cell.
            File file = File.createTempFile("moment", ".png");
            Files.write(file.toPath(), photo);
            ArrayList<PhotoMediaInfo> picked = new ArrayList<>();
            picked.add(new PhotoMediaInfo(file, file.getPath(), 4.0, 4.0, null));
            page.onPhotosSelected(picked); // what the gallery hands back
            AppTestSupport.screenshot(screen, "j11-publish");
        }
        return page;
    }

    /** Discover's "Latest" tab lists the server's moments, and a row opens that moment. */
    @Test
    public void latestTabListsMomentsAndARowOpensItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment discover = discover(main);
        AppTestSupport.screenshot(main, "j9-discover");
        DynamicDataFragment feed = page(discover, "Latest", DynamicDataFragment.class);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        // The feed's first row is compared with the first moment of the direct API request, so
        // both must come back in the same order.
        long first = latestMoments().get(0).getMoment_id();
        assertEquals(first, (long) feed.getAdapter().getData().get(0).getMoment_id());
        View row = row(feed.mBinding.rvList, 0);
        AppTestSupport.screenshot(main, "j9-discover-latest");
        tap(row);
        // The row tap is only checked through the intent it started: its target class and its "id"
        // extra. getLongExtra defaults to 0 when the extra is missing, which would fail the
        // comparison.
        Intent opened = AppTestSupport.nextStarted("the moment's detail");
        assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first, opened.getLongExtra("id", 0));
    }

    /** On a second main screen in the same process (logging in again), Discover still shows its tabs. */
    @Test
    public void discoverShowsItsTabsWhenTheMainScreenStartsAgain() throws Exception {
        discover(Robolectric.buildActivity(MainActivity.class).setup().get());
        // HomeTabService.INSTANCE keeps the tabs from the first main screen. The second screen
        // must show exactly that many tabs, with the publish button visible.
        assertNotNull(HomeTabService.INSTANCE.getDiscoverTabs());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment discover = discover(again);
        assertEquals(HomeTabService.INSTANCE.getDiscoverTabs().size(), discover.mBinding.tabLayout.getTabCount());
        assertTrue(discover.mBinding.clPublishDynamic.isShown());
    }

    /**
     * Discover's filter, as Discover shows it before its tabs have loaded (later its pages hide it): confirming
     * hands the chosen filter back, starting from the default one when none was set before.
     */
    @Test
    public void discoverFilterAppliesWhenConfirmed() throws Exception {
        // The tabs are saved so the finally block can put them back. Other tests in the same
        // process find Discover's tabs through this singleton.
        List<HomeTabBean> tabs = HomeTabService.INSTANCE.getDiscoverTabs();
        HomeTabService.INSTANCE.setDiscoverTabs(null); // a process whose tab list has not arrived yet
        // Cleared so the dialog starts from its default filter, and so a non-null value afterwards
        // can only come from this confirm.
        DataConstant.secondaryFilter = null;
        try {
            DynamicFragment discover = new DynamicFragment();
            // The fragment is hosted directly rather than reached through MainActivity's bottom
            // bar. The filter dialog is therefore looked up in the fragment's child fragment
            // manager.
            AppCompatActivity activity = host(discover);
            tap(discover.mBinding.filterButton);
            HomeFilterDialog filter = dialog(discover.getChildFragmentManager(), HomeFilterDialog.class);
            AppTestSupport.screenshot(activity, filter.getDialog(), "j9-discover-filter");
            tap(filter.getDialog().findViewById(R.id.tv_confirm));
            assertNotNull(DataConstant.secondaryFilter); // the filter the dialog handed back
        } finally {
            HomeTabService.INSTANCE.setDiscoverTabs(tabs);
        }
    }

    /** Publish text, a photo and a topic from Discover's publish button; the moment shows in the feed. */
    @Test
    public void publishTextAndPhotoWithATopicShowsInTheFeed() throws Exception {
        PublishTextDynamicsFragment page = publishScreen("Lake walk j9", new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        assertEquals("Sport", page.mBinding.tvTopic.getText().toString());
        // After publishScreen added one photo, the add cell is the last child of the media view,
        // not the first.
        tap(page.mBinding.publishMediaView.getChildAt(page.mBinding.publishMediaView.getChildCount() - 1)); // Add photos/video
        DynamicSelectDialog select = dialog(page.requireActivity().getSupportFragmentManager(), DynamicSelectDialog.class);
        tap(select.mBinding.tvDynamic); // Virtual photo
        tap(select.mBinding.tvImage); // Confirm
        // The AI photo screen is built from the intent the dialog's confirm started. A real photo
        // is then fed in, a style is chosen with MeJobsTest's helpers, and tv_add is tapped only
        // once it is enabled, which marks the AI photo as made.
        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class, AppTestSupport.nextStarted("the AI photo screen")).setup().get();
        tap(add.findViewById(R.id.cl_real));
        add.onPhotosSelected(new ArrayList<>(List.of(MeJobsTest.photo("moment-ai")))); // the gallery's answer
        MeJobsTest.chooseStyle(add.getSupportFragmentManager());
        AppTestSupport.waitFor("the AI photo", () -> add.findViewById(R.id.tv_add).isEnabled());
        AppTestSupport.screenshot(add, "j11-ai-photo-made");
        tap(add.findViewById(R.id.tv_add));
        // Two entries: the photo publishScreen added plus the AI photo tv_add handed back to this
        // page.
        assertEquals(2, page.mBinding.publishMediaView.getSelectFilePath().size());
        tap(page.mBinding.tvPublish);
        AppTestSupport.waitFor("the moment on the server", () -> latest("Lake walk j9") != null);
        DynamicDataResponse moment = latest("Lake walk j9");
        // Topic id 2 is the topic behind the row publishScreen tapped. The next checks expect the
        // server to hold uploaded files under its "files/" path, not local paths.
        assertEquals(Long.valueOf(2), moment.getTopic_id());
        assertTrue(moment.getMoment_files().get(0).getCover().startsWith(AppTestSupport.server().baseUrl() + "files/"));
        assertTrue(moment.getMoment_files().get(1).getFile_url().contains("/ai-")); // the AI photo, with its real photo as cover
        assertTrue(moment.getMoment_files().get(1).getCover().startsWith(AppTestSupport.server().baseUrl() + "files/"));

        // A fresh feed fragment is hosted on its own, so its first load sees the new moment at the
        // top.
        DynamicDataFragment feed = new DynamicDataFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        assertEquals("Lake walk j9", feed.getAdapter().getData().get(0).getMoment_content());
    }

    /** The add-photo cell offers real or virtual photos, and a video once real photos are chosen. */
    @Test
    public void addPhotoOffersRealVirtualAndVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicsActivity.class);
        PublishDynamicsActivity screen = Robolectric.buildActivity(PublishDynamicsActivity.class, intent).setup().get();
        PublishTextDynamicsFragment page = shown(screen.getSupportFragmentManager(), PublishTextDynamicsFragment.class);
        // On an empty media view, child 0 is the add cell.
        tap(((ViewGroup) page.mBinding.publishMediaView).getChildAt(0));
        DynamicSelectDialog select = dialog(screen.getSupportFragmentManager(), DynamicSelectDialog.class);
        AppTestSupport.screenshot(screen, select.getDialog(), "j11-publish-add-photo");
        // The video option stays GONE until tvStory (real photos) is tapped. After that it is
        // shown, and tvImage starts an activity whose class name contains PictureSelector.
        assertEquals(View.GONE, select.mBinding.tvVideo.getVisibility());
        tap(select.mBinding.tvStory);
        assertTrue(select.mBinding.tvVideo.isShown());
        tap(select.mBinding.tvImage);
        assertTrue(AppTestSupport.nextStarted("the gallery").getComponent().getClassName().contains("PictureSelector"));
        // Switches to tab 1 only for the voice page's screenshot. Nothing is asserted about it
        // here.
        tap(screen.mBinding.tabLayout.getTabAt(1).view);
        AppTestSupport.screenshot(screen, "j11-publish-voice");
    }

    /**
     * Add photo, Real photos, Choose a video; the video the gallery hands back (on Android 10 and up the media
     * store's uri, with the file as its real path) shows in the media cell, is uploaded, and the moment lists with it in Latest.
     */
    @Test
    public void publishAVideoShowsItInLatest() throws Exception {
        PublishTextDynamicsFragment page = publishScreen("River video j9", null);
        // publishScreen was given no photo, so child 0 is still the add cell.
        tap(((ViewGroup) page.mBinding.publishMediaView).getChildAt(0));
        DynamicSelectDialog select = dialog(page.requireActivity().getSupportFragmentManager(), DynamicSelectDialog.class);
        tap(select.mBinding.tvStory);
        tap(select.mBinding.tvVideo);
        assertTrue(AppTestSupport.nextStarted("the gallery").getComponent().getClassName().contains("PictureSelector"));
        Application app = RuntimeEnvironment.getApplication();
        // A small video file is written under external storage, and a FileProvider uri is built
        // for it using the package name plus ".fileprovider" as authority.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/river.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        Uri shared = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", video);
        // Registers a duration for that uri with the shadow retriever, so a MediaMetadataRetriever
        // given that uri reports a duration instead of none.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, shared), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        LocalMedia media = LocalMedia.generateLocalMedia(app, video.getPath());
        // The media's path is swapped to a content uri while its real path stays the file, like an
        // item the gallery returns from the media store.
        media.setPath("content://media/external/video/media/7");
        // Calls the selector's result listener directly, as the gallery would on return, so the
        // page receives the video without a real picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The media cell must hold the file's canonical path, so the page resolves the content uri
        // back to the file on disk.
        assertEquals(video.getCanonicalPath(), page.mBinding.publishMediaView.getSelectFilePath().get(0).getFile_url());
        AppTestSupport.screenshot(page.requireActivity(), "j11-publish-video");
        tap(page.mBinding.tvPublish);
        AppTestSupport.waitFor("the moment on the server", () -> latest("River video j9") != null);
        // File type 2 marks the video moment. pictureMomentShowsNoVideoPlayer selects picture
        // moments by file type 1.
        assertEquals(Integer.valueOf(2), latest("River video j9").getFile_type());
        assertTrue(latest("River video j9").getMoment_files().get(0).getFile_url().startsWith(AppTestSupport.server().baseUrl() + "files/"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main screen is built so the Latest tab loads after the publish, and its first row
        // must show the play icon of a video.
        DynamicDataFragment feed = page(discover(main), "Latest", DynamicDataFragment.class);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        assertEquals("River video j9", feed.getAdapter().getData().get(0).getMoment_content());
        assertTrue(row(feed.mBinding.rvList, 0).findViewById(R.id.iv_play).isShown());
        AppTestSupport.screenshot(main, "j11-latest-video");
    }

    /**
     * The voice page: text and a topic, then a recording that fails (Robolectric's recorder writes no file, so
     * it comes out empty); the publish button the page then shows publishes nothing and leaves no loading up.
     */
    @Test
    public void aFailedRecordingPublishesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Recording and audio-reading permissions are granted up front so the voice page does not
        // stop at a permission request.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO);
        PublishDynamicsActivity screen = Robolectric.buildActivity(PublishDynamicsActivity.class, new Intent(app, PublishDynamicsActivity.class)).setup().get();
        tap(screen.mBinding.tabLayout.getTabAt(1).view);
        // The pager has to come to rest on tab 1 before the voice fragment is looked up as shown.
        settle(screen);
        PublishSoundDynamiceFragment page = shown(screen.getSupportFragmentManager(), PublishSoundDynamiceFragment.class);
        page.mBinding.etContent.setText("Voice note j9");
        tap(page.getView().findViewById(R.id.llSelectTopic));
        tap(row(dialog(screen.getSupportFragmentManager(), PublishSelectTopicDialog.class).mBinding.rvTopic, 1));
        tap(page.getView().findViewById(R.id.reStartSound));
        // Waits until the page's recorder flag reports recording, so the next tap stops a
        // recording that really started.
        AppTestSupport.waitFor("the recording", page.getImRecorderAudio().recorder.recording::get);
        tap(page.getView().findViewById(R.id.reRecordingSound));
        View publish = page.getView().findViewById(R.id.reRelease);
        // The release button only appears once the page is in its recorded state.
        AppTestSupport.waitFor("the recorded state", publish::isShown);
        tap(publish);
        // No ProgressDialog fragment may be left in the manager, and the server must hold no
        // moment with this text.
        assertFalse("a loading dialog is left up", screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.tortera.aismapp.view.dialog.ProgressDialog));
        assertEquals(null, latest("Voice note j9"));
    }

    /** The device's geocoder names the place (Robolectric's knows none). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.US);
            place.setCountryName("China");
            place.setAdminArea("Zhejiang");
            place.setLocality("Hangzhou");
            return List.of(place);
        }
    }

    /** With location allowed, Discover's Nearby asks for the place and lists the moments of people nearby, nearest first; a row opens its detail. */
    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void nearbyTabListsMomentsNearestFirst() throws Exception {
        // Sets the device location for this test only. The finally block removes the location and
        // place keys stored in DataStoreRepository so later tests do not start with a place.
        AppTestSupport.placeDeviceAt(30.26, 120.17); // Hangzhou
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            DynamicNearbyFragment nearby = page(discover(main), "Nearby", DynamicNearbyFragment.class);
            // Polls the server's nearby list until it is non-empty, that is, until the app has
            // sent its place. Only then is a refresh pulled.
            AppTestSupport.waitFor("the place on the server", () -> !api().circleNearList(new HomeListRequest(1, 20, null, null, null, null, null, null, 0L))
                    .blockingFirst().getData().getList().isEmpty());
            nearby.mBinding.refreshLayout.autoRefresh(); // a pull down, as a person refreshes
            AppTestSupport.waitFor("moments nearby", () -> !nearby.getAdapter().getData().isEmpty());
            // Starts at 0 and checks each distance is at least the previous one, so the list must
            // be in non-decreasing distance order.
            double last = 0;
            for (DynamicDataResponse m : nearby.getAdapter().getData()) {
                assertTrue(m.getUser_info().getDistance() >= last);
                last = m.getUser_info().getDistance();
            }
            // The nearest moment must be under 10 in the server's distance units.
            assertTrue(nearby.getAdapter().getData().get(0).getUser_info().getDistance() < 10);
            View row = row(nearby.mBinding.rvList, 0);
            AppTestSupport.screenshot(main, "j9-discover-nearby");
            tap(row);
            Intent opened = AppTestSupport.nextStarted("the moment's detail");
            assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals((long) nearby.getAdapter().getData().get(0).getMoment_id(), opened.getLongExtra("id", 0));
        } finally {
            for (String key : new String[] {"app_latitude", "app_longitude", "app_city", "app_province"}) {
                DataStoreRepository.INSTANCE.removeKey(key);
            }
        }
    }

    /**
     * An upload of a zero-byte photo is refused by the server: publishing shows
     * string_publish_failed as a toast, and no moment with this text reaches the server.
     */
    @Test
    public void aRefusedUploadPublishesNothing() throws Exception {
        PublishTextDynamicsFragment page = publishScreen("Empty photo j9", new byte[0]);
        tap(page.mBinding.tvPublish);
        AppTestSupport.waitFor("the failure toast", () -> AppTestSupport.latestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_publish_failed), AppTestSupport.latestToast());
        assertEquals(null, latest("Empty photo j9"));
    }

    /** On one's own moment: like (the likes tab lists it at once), comment, reply, delete. */
    @Test
    public void ownMomentDetailLikeCommentReplyAndDelete() throws Exception {
        // The moment is made through the API rather than the publish screen, so the test starts
        // straight on the detail screen.
        api().publishDynamic(new PublishDynamicRequest("Mine j9", 0, 1L, null)).blockingFirst();
        long id = latest("Mine j9").getMoment_id();
        DynamicDetailActivity detail = detail(id);
        AppTestSupport.screenshot(detail, "j10-detail-own");

        tap(detail.mBinding.ivLike);
        // The tab text is checked after the server confirms the like. withText matches by prefix,
        // so "Likes 1" also matches longer text that starts with it.
        AppTestSupport.waitFor("the like on the server", () -> api().dynamicDetail(id).blockingFirst().getData().getLiked() == 1);
        AppTestSupport.waitFor("the like counted on its tab", () -> withText(detail.mBinding.magicIndicator, "Likes 1") != null);
        // labelled climbs from the tab's text to its clickable parent, and settle lets the pager
        // reach the likes page before its list is read.
        tap(labelled(detail.mBinding.magicIndicator, "Likes 1"));
        settle(detail);
        RecyclerView likes = detail.dynamicLikeFragment.mBinding.recyclerView;
        View myLike = row(likes, 0);
        // The only like is this account's own, so row 0 holds me, and tapping it starts a profile
        // with me as "id".
        assertEquals(me, (long) detail.dynamicLikeFragment.getAdapter().getData().get(0).getUid());
        AppTestSupport.screenshot(detail, "j10-detail-likes");
        tap(myLike);
        assertEquals(me, AppTestSupport.nextStarted("the liker's profile").getLongExtra("id", 0));

        tap(labelled(detail.mBinding.magicIndicator, "Comments"));
        settle(detail);
        detail.mBinding.etPostComment.setText("Nice one j9");
        tap(detail.mBinding.tvSend);
        RecyclerView comments = detail.dynamicCommentFragment.mBinding.recyclerView;
        // Row 0 is taken to be the comment just sent. Tapping its reply button makes the next send
        // a reply to it.
        tap(row(comments, 0).findViewById(R.id.first_tvReply));
        detail.mBinding.etPostComment.setText("Thanks j9");
        tap(detail.mBinding.tvSend);
        // Scans the comment list for the first comment with this text that has replies, and
        // returns whether its first reply is "Thanks j9". It returns false while no such comment
        // exists yet.
        AppTestSupport.waitFor("the reply on the server", () -> {
            for (CommentListResponse c : api().commentList(new CommentListRequest(1, 50, id)).blockingFirst().getData()) {
                if ("Nice one j9".equals(c.getContent()) && c.getReply_comments() != null && !c.getReply_comments().isEmpty()) {
                    return "Thanks j9".equals(c.getReply_comments().get(0).getContent());
                }
            }
            return false;
        });
        AppTestSupport.screenshot(detail, "j10-detail-comments");

        // Delete is reached through the more button's popup. The screen must finish, and latest
        // must no longer find the moment.
        tap(detail.mBinding.getRoot().findViewById(R.id.iv_more));
        tap(inPopup(R.id.tv_delete));
        AppTestSupport.waitFor("the screen closed", detail::isFinishing);
        assertEquals(null, latest("Mine j9"));
    }

    /** A picture moment shows its picture, with no video player; the picture opens full screen, where saving offers VIP. */
    @Test
    public void pictureMomentShowsNoVideoPlayer() throws Exception {
        // Uses the first moment already on the server with file type 1 and at least one file, and
        // fails when there is none.
        DynamicDataResponse picture = latestMoments().stream()
                .filter(m -> m.getFile_type() != null && m.getFile_type() == 1 && m.getMoment_files() != null && !m.getMoment_files().isEmpty())
                .findFirst().orElseThrow(() -> new AssertionError("no picture moment"));
        DynamicDetailActivity detail = detail(picture.getMoment_id());
        AppTestSupport.screenshot(detail, "j10-detail-picture");
        assertTrue(detail.mBinding.mediaView.isShown());
        assertEquals(View.GONE, detail.mBinding.videoLayout.getVisibility());
        // Tapping the first media cell opens the preview. Its "data" list must hold as many items
        // as the moment has files.
        tap(detail.mBinding.mediaView.getChildAt(0));
        Intent intent = AppTestSupport.nextStarted("the media preview");
        assertEquals(picture.getMoment_files().size(), intent.getParcelableArrayListExtra("data").size());
        DynamicMediaPreviewActivity preview = Robolectric.buildActivity(DynamicMediaPreviewActivity.class, intent).setup().get();
        AppTestSupport.screenshot(preview, "j10-media-preview");
        tap(preview.mBinding.ivMore);
        // The signed-in account is expected to lack VIP, so save brings up VipDialog. ivBlack then
        // finishes the preview.
        tap(inPopup(R.id.tv_save)); // saving a picture is for VIP members
        dialog(preview.getSupportFragmentManager(), VipDialog.class);
        tap(preview.mBinding.ivBlack);
        assertTrue(preview.isFinishing());
    }

    /** Discover's Topics tab opens a topic, its participants tab lists them, and its publish button publishes into it. */
    @Test
    public void topicShowsItsParticipantsAndPublishesIntoIt() throws Exception {
        // Topic "1" is read from the API first, giving the expected name, the participant count in
        // the tab label, and the number of rows the participants list must reach.
        TopicDetailResponse stored = api().topicDetail("1").blockingFirst().getData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicFragment topics = page(discover(main), "Topics", TopicFragment.class);
        AppTestSupport.waitFor("the topics", () -> topics.getTopicAdapter() != null && !topics.getTopicAdapter().getData().isEmpty());
        View first = row(topics.mBinding.list, 0);
        AppTestSupport.screenshot(main, "j12-discover-topics");
        assertEquals(1L, (long) topics.getTopicAdapter().getData().get(0).getTopic_id());
        tap(first);
        Intent intent = AppTestSupport.nextStarted("the topic");
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the topic", () -> topic.getTopicDetail() != null);
        assertEquals("#" + stored.getTopic_name(), topic.mBinding.tvTopicName.getText().toString());
        AppTestSupport.screenshot(topic, "j12-topic");

        // The participants tab is found by its full label, built from string_participate with the
        // stored count.
        tap(labelled(topic.mBinding.miTitle, RuntimeEnvironment.getApplication().getString(R.string.string_participate, stored.getTopic_user_count())));
        settle(topic);
        TopicDetailsUserFragment users = shown(topic.getSupportFragmentManager(), TopicDetailsUserFragment.class);
        AppTestSupport.waitFor("the participants", () -> users.getAdapter().getData().size() == stored.getTopic_user_count());
        // Waits only for a first row to be laid out before the screenshot.
        row(users.mBinding.recyclerView, 0);
        AppTestSupport.screenshot(topic, "j12-topic-people");

        tap(topic.mBinding.clPublishDynamic);
        Intent publish = AppTestSupport.nextStarted("the publish screen");
        assertEquals(PublishDynamicsActivity.class.getName(), publish.getComponent().getClassName());
        // The publish intent from the topic screen carries topic id 1 as "id".
        assertEquals(1L, publish.getLongExtra("id", 0));
    }

    /** From its own screen, the reading list opens an article. */
    @Test
    public void readingListsArticlesAndOpensOne() throws Exception {
        AppCompatActivity activity = host(new ReadingFragment());
        View decor = activity.getWindow().getDecorView();
        // The list is found by its adapter type anywhere in the window, since the test holds no
        // reference to it. list returns null until a row exists.
        AppTestSupport.waitFor("the reading list", () -> list(decor, ReadListAdapter.class) != null);
        View row = row(list(decor, ReadListAdapter.class), 0);
        // The title shown in row 0 must equal the opened article's knowledge_title, so the tap
        // opened that row's article.
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        AppTestSupport.screenshot(activity, "j13-reading");
        tap(row);

        Intent intent = AppTestSupport.nextStarted("the article");
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the article", () -> article.getKnowledgeDetail() != null);
        assertEquals(title, article.getKnowledgeDetail().getKnowledge_title());
        AppTestSupport.screenshot(article, "j13-article");
    }

    /** An article for VIP members, refused to a member without VIP, offers VIP. */
    @Test
    public void aVipArticleOffersVip() throws Exception {
        // The test expects article id 3 to be refused to this account: VipDialog shows, and no
        // article detail is ever set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity.class).putExtra("id", 3L);
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        VipDialog vip = dialog(article.getSupportFragmentManager(), VipDialog.class);
        AppTestSupport.screenshot(article, vip.getDialog(), "j13-article-vip");
        assertEquals(null, article.getKnowledgeDetail());
    }

    /** Block from an article's menu, confirmed, blocks its author. */
    @Test
    public void blockFromAnArticleBlocksItsAuthor() throws Exception {
        // Switches to a second account for this test. me still holds the uid from signIn.
        AppTestSupport.signIn("13900000019");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity.class).putExtra("id", 1L);
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the article", () -> article.getKnowledgeDetail() != null);
        long author = article.getKnowledgeDetail().getUid();
        tap(article.findViewById(R.id.iv_more));
        tap(inPopup(R.id.tv_blocked));
        BaseConfirmDialog confirm = dialog(article.getSupportFragmentManager(), BaseConfirmDialog.class);
        AppTestSupport.screenshot(article, confirm.getDialog(), "j13-article-block");
        tap(confirm.mBinding.tvRightBtn);
        AppTestSupport.waitFor("the block on the server", () -> {
            // Searches one request's worth of the block list for the article's author uid.
            for (BlackUserResponse u : api().blackUserList(new AnyListRequest(1, 50)).blockingFirst().getData()) {
                if (u.getUid() == author) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Like from a row of Discover's Recommended tab, the page it opens on. */
    @Test
    public void likeFromTheRecommendedFeedRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment discover = discover(main);
        // The page at the current index when Discover opens is expected to be the Recommended
        // feed; the cast fails otherwise.
        DynamicRecommendFragment feed = (DynamicRecommendFragment) discover.getFragments().get(discover.getCurrentPage());
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && !feed.getAdapter().getData().isEmpty());
        long id = feed.getAdapter().getData().get(0).getMoment_id();
        tap(row(feed.mBinding.recyclerView, 0).findViewById(R.id.iv_item_like));
        AppTestSupport.waitFor("the like on the server", () -> api().dynamicDetail(id).blockingFirst().getData().getLiked() == 1);
        // The count is read from the server after the like lands. The row must then show exactly
        // that number.
        String count = String.valueOf(api().dynamicDetail(id).blockingFirst().getData().getLike_cnt());
        AppTestSupport.waitFor("the row's count", () -> count.equals(((TextView) row(feed.mBinding.recyclerView, 0).findViewById(R.id.tv_item_like_num)).getText().toString()));
    }

    @Test
    public void feedLoadMoreAppendsTheNextPage() throws Exception {
        // Publishes 21 moments, one more than the first load is expected to hold, so the list has
        // a second page to load.
        for (int i = 0; i < 21; i++) {
            api().publishDynamic(new PublishDynamicRequest("Page j9 " + i, 0, 1L, null)).blockingFirst();
        }
        DynamicRecommendFragment feed = new DynamicRecommendFragment();
        host(feed);
        AppTestSupport.waitFor("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getData().size() >= 20);
        // The first load must stop at exactly 20 rows. After load-more, the size must grow, and
        // every moment id in the combined list must be unique, so the next page adds no repeated
        // rows.
        assertEquals(20, feed.getAdapter().getData().size());
        feed.mBinding.refreshLayout.autoLoadMore(); // as a swipe up past the last row does
        AppTestSupport.waitFor("page 2", () -> feed.getAdapter().getData().size() > 20);
        List<DynamicDataResponse> rows = feed.getAdapter().getData();
        assertEquals(rows.size(), rows.stream().map(DynamicDataResponse::getMoment_id).distinct().count());
    }

    /** On another's moment: the likes and gifts tabs list what the server holds; "more" reports its author. */
    @Test
    public void othersMomentLikesGiftsAndReport() throws Exception {
        // Gives the account 100 gold so it can afford the gift sent next.
        AppTestSupport.server().giveGold(me, 100);
        DynamicDataResponse lake = latest("First sunny day of the month, spent it by the lake.");
        // Sends a gift through the API to the author of a moment already on the server, found by
        // its content. The gifts tab's first row must then read "Rose x2" with this account's uid.
        api().giftGive(new GiftGiveRequest(lake.getUid(), "1", 2, "MOMENT", lake.getMoment_id())).blockingFirst();
        DynamicDetailActivity detail = detail(lake.getMoment_id());
        tap(labelled(detail.mBinding.magicIndicator, "Likes"));
        settle(detail);
        row(detail.dynamicLikeFragment.mBinding.recyclerView, 0);
        // The likes tab's data must equal, element by element, the server's like list for the same
        // moment.
        assertEquals(api().likeList(new CommentListRequest(1, 20, lake.getMoment_id())).blockingFirst().getData(),
                detail.dynamicLikeFragment.getAdapter().getData());
        tap(labelled(detail.mBinding.magicIndicator, "Gifts"));
        settle(detail);
        row(detail.dynamicGiftFragment.mBinding.recyclerView, 0);
        DynamicGiftListResponse gift = detail.dynamicGiftFragment.getAdapter().getData().get(0);
        assertEquals("Rose x2 " + me, gift.getGift_name() + " " + gift.getUid());
        AppTestSupport.screenshot(detail, "j10-detail-gifts");

        tap(detail.mBinding.getRoot().findViewById(R.id.iv_more));
        tap(inPopup(R.id.tv_report));
        Intent report = AppTestSupport.nextStarted("the report screen");
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the moment author's uid as "id", not the moment id.
        assertEquals((long) lake.getUid(), report.getLongExtra("id", 0));
    }
}
