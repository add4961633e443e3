/*
 * Drives the Me tab and the screens it leads to (profile editing, photos, avatars, identity
 * switching and certification) in Robolectric against the test server behind AppTestSupport. Most
 * tests follow the same path: arrange account state directly through api(), open a screen, tap its
 * views, pick up the Intent the app started with nextStarted, and build that activity from the
 * same Intent so its extras reach it. Results are then checked on the screen and again on the
 * server through api(). Gallery and picker answers are fed in by calling the screens' own
 * callbacks, such as onPhotosSelected, with PNG files made by photo(). The static account counter
 * and the VipTimeUtil singleton's listener list are shared across tests, and each test signs in
 * first through the @Before method.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.shown;
import static com.tortera.aismapp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.common.db.entities.User;
import com.star.common.utils.userhelper.UserInfoCache;
import com.tortera.aismapp.data.bean.PhotoMediaInfo;
import com.tortera.aismapp.data.request.GenerateImageRequest;
import com.tortera.aismapp.data.response.CertificationInfoResponse;
import com.tortera.aismapp.function.backpackshopping.MyBackpackActivity;
import com.tortera.aismapp.function.chat.ConversationActivity;
import com.tortera.aismapp.function.edit.activity.ModifyAIInfoFragment;
import com.tortera.aismapp.function.edit.activity.ModifyAvatarActivity;
import com.tortera.aismapp.function.edit.activity.ModifyRealInfoFragment;
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity;
import com.tortera.aismapp.function.me.MeFragment;
import com.tortera.aismapp.function.me.NewMeFragment;
import com.tortera.aismapp.function.me.OriginalMeFragmentActivity;
import com.tortera.aismapp.function.me.VisitorActivity;
import com.tortera.aismapp.function.me.certification.CertificationActivity;
import com.tortera.aismapp.function.me.certification.CertificationBVActivity;
import com.tortera.aismapp.function.me.certification.CertificationCircleActivity;
import com.tortera.aismapp.function.me.certification.CertificationCircleStartActivity;
import com.tortera.aismapp.function.me.certification.CertificationRealActivity;
import com.tortera.aismapp.function.me.certification.CertificationVideoActivity;
import com.tortera.aismapp.function.me.setting.PrivacySettingActivity;
import com.tortera.aismapp.function.me.setting.SettingActivity;
import com.tortera.aismapp.function.profile.MeRealFragment;
import com.tortera.aismapp.function.profile.MeVirtualFragment;
import com.tortera.aismapp.function.profile.SubscriptionListActivity;
import com.tortera.aismapp.function.profile.relation.RelationActivity;
import com.tortera.aismapp.pay.MyVipActivity;
import com.tortera.aismapp.pay.MyWalletActivity;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.utils.VipTimeUtil;
import com.tortera.aismapp.view.dialog.AlbumSelectDialog;
import com.tortera.aismapp.view.dialog.ChangeUserTypeDialog;
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog;
import com.tortera.aismapp.view.dialog.SwitchUserTypeDialog;
import com.tortera.aismapp.view.dialog.UpdateUserNameDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab, editing the profile and photos, certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest extends AppTest {

    /**
     * Counts the accounts made so far in this JVM. It is static, so it survives across test
     * instances and each test gets the next number.
     */
    private static int accounts;

    /** Each test starts as a new account of its own, as a person who has just signed up. */
    @Before
    public void signIn() {
        // Pre-increments, so the first test signs in as 13900041001 and the second as 13900041002.
        // Past 999 the %03d field grows to four digits and the number gets one digit longer.
        AppTestSupport.signIn(String.format("13900041%03d", ++accounts));
    }

    /**
     * Reads the real profile's nickname straight from the server, so a test checks what was stored
     * and not what the screen shows.
     */
    private static String serverNickname() {
        return api().userInfo().blockingFirst().getData().getReal_user_info().getNickname();
    }

    /**
     * Scans the server's certification list for the entry with the given type and returns its
     * status. This file uses types 1 to 4 for the real-name, video, quiz and creator checks.
     */
    private static int certStatus(int type) {
        for (CertificationInfoResponse c : api().getCertification().blockingFirst().getData()) {
            if (c.getType() == type) {
                return c.getStatus();
            }
        }
        // Fails the test outright when the server lists no entry of that type, rather than
        // returning a status that could be mistaken for a real one.
        throw new AssertionError("no certification " + type);
    }

    /** A picture as the gallery hands it over. */
    static PhotoMediaInfo photo(String name) throws Exception {
        // Lives in the app's cache directory; a second call with the same name overwrites the
        // earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A 64 by 64 bitmap filled with one colour is enough for the screens to show and upload a
        // real image; the 64.0 sizes passed below match it.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless; the call writes the whole image
            // before the stream closes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new PhotoMediaInfo(file, Uri.fromFile(file).toString(), 64.0, 64.0, Uri.fromFile(file)); // the path as a URI, as on Android 10 and later
    }

    /** The main screen on its Me tab, as a person opens it from the bottom bar. */
    private static NewMeFragment meTab() {
        // setup() runs the main activity through create, start and resume, as a launch from the
        // home screen would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Me tab reads the start data, so the tab is opened only after the model has published
        // it.
        AppTestSupport.waitFor("the start data", () -> main.mModel.getAppData().getValue() != null);
        // A one-element array so the lambda below can keep a count across calls.
        int[] ticks = new int[1];
        // The condition returns true only on its 21st call, so every check until then cancels any
        // start dialog that has appeared since the last one.
        AppTestSupport.waitFor("the start prompts closed", () -> { // the offers the main screen opens with: closed with Back
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                    ((androidx.fragment.app.DialogFragment) f).getDialog().cancel();
                }
            }
            // Pre-increment: calls 1 to 20 give false, and the 21st gives true.
            return ++ticks[0] > 20;
        });
        // The fourth bottom-bar button is the one that selects the Me tab.
        tap(main.mBinding.bottomBar.binding.mbbBar4);
        // Waits for the NewMeFragment the tap put on screen and returns it.
        return shown(main.getSupportFragmentManager(), NewMeFragment.class);
    }

    /** The screen the app started last, built as Android would build it. */
    private static <T extends Activity> T opened(Class<T> type) {
        // Takes the next Intent the app started; the text only labels that step in case it fails.
        Intent next = AppTestSupport.nextStarted(type.getSimpleName());
        // Checks that the started screen is the expected class before building it, so a wrong
        // navigation fails here instead of at a cast.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the app's own Intent passes its extras, such as "type" or "index", on to
        // the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static <T extends Fragment> T page(Activity screen, Class<T> type) {
        // Activities here are FragmentActivity subclasses, so the cast gives the support fragment
        // manager that holds their pages.
        return shown(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    /** The edit screen as the Me tab's "Edit profile" opens it, on its real-profile tab. */
    private static ModifyRealInfoFragment realInfoTab() {
        // The edit-profile link on the Me tab opens the polymerization activity; its real-info
        // page is the fragment the rename and photo tests work in.
        tap(meTab().mBinding.tvEditProfile);
        ModifyReallnfoPolymerizationActivity edit = opened(ModifyReallnfoPolymerizationActivity.class);
        return page(edit, ModifyRealInfoFragment.class);
    }

    /** The old Me page, as the Me tab's "Moments" entry opens it, with the page of the identity in use. */
    private static MeFragment oldMePage() {
        // messageView is the Me tab entry that opens OriginalMeFragmentActivity, which holds
        // MeFragment.
        tap(meTab().mBinding.messageView);
        // Builds the started activity and returns its MeFragment once shown; each call opens a
        // fresh Me tab and a fresh page.
        return page(opened(OriginalMeFragmentActivity.class), MeFragment.class);
    }

    @Test
    public void meTabShowsOwnDataAndOpensTheFollowing() throws Exception {
        // Both expected values are read from the server before the tab opens, so the test compares
        // the screen with what the server holds for this new account.
        String balance = api().userSetMine().blockingFirst().getData().getBuy_gold_title();
        long uid = api().userInfo().blockingFirst().getData().getUnique_id();
        NewMeFragment me = meTab();
        // The tab loads asynchronously; the user code only has to contain the unique id, because
        // the view may add text around it.
        AppTestSupport.waitFor("own data", () -> balance.equals(me.mBinding.tvBuyGoldTitle.getText().toString())
                && me.mBinding.tvUserCode.getText().toString().contains(String.valueOf(uid)));
        AppTestSupport.screenshot(me.requireActivity(), "21-me-tab");
        // The follow counter's label must be the app's own follow string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_follow), me.mBinding.tvConcernLabel.getText().toString());
        tap(me.mBinding.friendView);
        // friendView opens the relations screen; index 1 selects its follow page, matching the
        // v_follow row in the table of the next test.
        Intent next = AppTestSupport.nextStarted("the relations screen");
        assertEquals(RelationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
    }

    /** Each labelled entry of the Me tab opens the screen its label names. */
    @Test
    public void meTabEntriesOpenWhatTheirLabelsSay() throws Exception {
        NewMeFragment me = meTab();
        View root = me.requireView();
        // Each row holds the clickable view id, the id of the label that names it, the activity it
        // must start, and the expected "index" extra or null when no index is checked. Rows whose
        // two ids are equal use the clicked view as its own label.
        Object[][] entries = {
                {R.id.v_friends, R.id.tv_friends, RelationActivity.class, 0},
                {R.id.v_follow, R.id.tv_follow, RelationActivity.class, 1},
                {R.id.v_fan, R.id.tv_fan, RelationActivity.class, 2},
                {R.id.v_subscribe, R.id.tv_subscribe, SubscriptionListActivity.class, null},
                {R.id.v_visitor, R.id.tv_visitor, VisitorActivity.class, null},
                {R.id.tv_edit, R.id.tv_edit, ModifyReallnfoPolymerizationActivity.class, null},
                {R.id.clVip, R.id.appCompatTextView2, MyVipActivity.class, null},
                {R.id.clWallet, R.id.tvTipsText, MyWalletActivity.class, null},
                {R.id.clShpoping, R.id.appCompatTextView4, MyBackpackActivity.class, 4},
                {R.id.tv_certification_details, R.id.tv_my_certification, CertificationActivity.class, null},
                {R.id.tvDynamic, R.id.tvDynamic, OriginalMeFragmentActivity.class, null},
                {R.id.tvPhoto, R.id.tvPhoto, OriginalMeFragmentActivity.class, null},
                {R.id.tvKnapsack, R.id.tvKnapsack, MyBackpackActivity.class, 6},
                {R.id.tvVipPrivilege, R.id.tvVipPrivilege, MyVipActivity.class, null},
                {R.id.tvPrivacyCenter, R.id.tvPrivacyCenter, PrivacySettingActivity.class, null},
                {R.id.tvSystemSettings, R.id.tvSystemSettings, SettingActivity.class, null},
                {R.id.iv_more, R.id.iv_more, ConversationActivity.class, null},
        };
        // Every row taps on the same tab, so each Intent must be taken off the started list before
        // the next tap.
        for (Object[] entry : entries) {
            View label = root.findViewById((int) entry[1]);
            // Only labels that are TextViews are checked for text; iv_more, for one, may be an
            // image and is skipped by this check.
            if (label instanceof TextView) {
                assertTrue(root.getResources().getResourceEntryName((int) entry[1]) + " has no words",
                        ((TextView) label).getText().length() > 0);
            }
            // The tap goes to the clickable view, which can differ from the label checked above.
            tap(root.findViewById((int) entry[0]));
            Intent next = AppTestSupport.nextStarted(root.getResources().getResourceEntryName((int) entry[0]));
            // The resource entry name of the tapped view is the assertion message, so a failure
            // names the entry that went to the wrong screen.
            assertEquals(root.getResources().getResourceEntryName((int) entry[0]), ((Class<?>) entry[2]).getName(), next.getComponent().getClassName());
            // RelationActivity rows expect 0, 1 and 2 for friends, follow and fans, and the two
            // backpack rows expect 4 and 6.
            if (entry[3] != null) {
                assertEquals((int) entry[3], next.getIntExtra("index", -1));
            }
        }
        AppTestSupport.screenshot(me.requireActivity(), "21-me-tab-scrolled");
    }

    /** The old Me page offers the identities: the switch dialog lists them and one can be taken into use. */
    @Test
    public void oldMePageSwitchesToTheVirtualIdentity() throws Exception {
        MeFragment mine = oldMePage();
        // MeFragment shows the page of the identity in use in its child fragment manager; a new
        // account starts on the real one.
        MeRealFragment real = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        // tvUserCode gains text only once the page's data has arrived, so it marks the page as
        // loaded.
        AppTestSupport.waitFor("the real page's data", () -> real.mBinding.tvUserCode.length() > 0);
        AppTestSupport.screenshot(mine.requireActivity(), "21-old-me-page");
        // A new account is unverified, so the page opens a certification hint first; it must be
        // closed before other taps reach the page.
        com.tortera.aismapp.view.dialog.CertificationHintDialog verify = shown(mine.getChildFragmentManager(), com.tortera.aismapp.view.dialog.CertificationHintDialog.class);
        AppTestSupport.screenshot(mine.requireActivity(), verify.getDialog(), "21-verify-hint"); // an unverified person is asked to verify
        tap(verify.mBinding.btnCancel);
        // The subscribe label on the real page opens the identity switch dialog.
        tap(real.mBinding.tvSubscribeLabel);
        SwitchUserTypeDialog identities = shown(mine.getChildFragmentManager(), SwitchUserTypeDialog.class);
        AppTestSupport.screenshot(mine.requireActivity(), identities.getDialog(), "21-switch-identity");
        tap(identities.mBinding.clCreateVirtual); // a new user has no virtual identity yet
        Intent next = AppTestSupport.nextStarted("the virtual profile form");
        assertEquals(ModifyReallnfoPolymerizationActivity.class.getName(), next.getComponent().getClassName());
        // The "content" extra 1 asks the edit screen to open on its virtual-profile tab.
        assertEquals(1, next.getIntExtra("content", -1));

        // Switching to type 2 and back to type 1 gives the account a virtual identity while the
        // real one stays in use.
        api().changeUserType(new com.tortera.aismapp.data.request.ChangeUserTypeRequest(2)).blockingFirst(); // a virtual identity exists
        api().changeUserType(new com.tortera.aismapp.data.request.ChangeUserTypeRequest(1)).blockingFirst();
        // A new page is opened so the switch dialog reflects the virtual identity that now exists.
        MeFragment again = oldMePage();
        MeRealFragment realAgain = shown(again.getChildFragmentManager(), MeRealFragment.class);
        AppTestSupport.waitFor("the real page's data", () -> realAgain.mBinding.tvUserCode.length() > 0);
        tap(realAgain.mBinding.tvSubscribeLabel);
        // clVirtualInfo is the virtual identity's row, shown now that one exists; tapping it asks
        // the server to switch.
        tap(shown(again.getChildFragmentManager(), SwitchUserTypeDialog.class).mBinding.clVirtualInfo);
        // The switch is checked on the server, where user_type 2 is the virtual identity.
        AppTestSupport.waitFor("the virtual identity in use", () -> api().userInfo().blockingFirst().getData().getUser_type() == 2);
        // After the switch, MeFragment replaces the real page with the virtual one in the same
        // child manager.
        MeVirtualFragment virtual = shown(again.getChildFragmentManager(), MeVirtualFragment.class);
        AppTestSupport.screenshot(again.requireActivity(), "21-old-me-virtual");
        // The virtual page is the identity in use, so its switch button stays hidden.
        assertEquals(View.GONE, virtual.mBinding.tvOnSwitch.getVisibility());
    }

    /** The own page's gift summary shows on the page as it opens, and opens the own gift wall. */
    @Test
    public void ownPageGiftSummaryOpensTheOwnGiftWall() throws Exception {
        MeFragment mine = oldMePage();
        MeRealFragment real = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        // gv_gift is the summary container; its first child is the TextView that gets the summary
        // text.
        View summary = real.requireView().findViewById(R.id.gv_gift);
        // The wait ends once that text view has any text, which shows the summary loaded with the
        // page.
        AppTestSupport.waitFor("the gift summary", () -> ((android.widget.TextView) ((android.view.ViewGroup) summary).getChildAt(0)).length() > 0);
        AppTestSupport.screenshot(mine.requireActivity(), "19-own-page-gift-summary");
        // Tapping the whole summary, not only its text, must open the gift wall.
        tap(summary);
        Intent wall = AppTestSupport.nextStarted("the own gift wall");
        assertEquals(com.tortera.aismapp.function.profile.gift.GiftWallActivity.class.getName(), wall.getComponent().getClassName());
    }

    /** The real page's "use this identity" opens the change dialog, whose confirmation takes the real identity into use. */
    @Test
    public void realPageOffersItsIdentityThroughTheChangeDialog() throws Exception {
        MeFragment mine = oldMePage();
        MeRealFragment real = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        AppTestSupport.waitFor("the real page's data", () -> real.mBinding.tvUserCode.length() > 0);
        // The server now has the virtual identity in use, so confirming the dialog has something
        // to change back.
        api().changeUserType(new com.tortera.aismapp.data.request.ChangeUserTypeRequest(2)).blockingFirst();
        real.mBinding.tvOnSwitch.setVisibility(View.VISIBLE); // as MeFragment shows it while the other identity is in use
        tap(real.mBinding.tvOnSwitch);
        ChangeUserTypeDialog change = shown(mine.getChildFragmentManager(), ChangeUserTypeDialog.class);
        AppTestSupport.screenshot(mine.requireActivity(), change.getDialog(), "21-change-identity");
        // The dialog's title must name the real identity, showing it was opened for that identity.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_use_real_identity), change.mBinding.tvTitle.getText().toString());
        tap(change.mBinding.tvConfirm);
        // Confirmation succeeds only if the server reports user_type 1 again.
        AppTestSupport.waitFor("the real identity in use", () -> api().userInfo().blockingFirst().getData().getUser_type() == 1);
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        ModifyRealInfoFragment tab = realInfoTab();
        AppTestSupport.screenshot(tab.requireActivity(), "22-edit-profile");
        // Tapping the name field opens the rename dialog instead of editing in place.
        tap(tab.requireView().findViewById(R.id.et_name));
        UpdateUserNameDialog dialog = shown(tab.getChildFragmentManager(), UpdateUserNameDialog.class);
        // Counter for a wait that gives the dialog 16 checks to finish its own loading before it
        // is used.
        int[] ticks = new int[1];
        AppTestSupport.waitFor("the dialog's own loads", () -> ++ticks[0] > 15);
        AppTestSupport.screenshot(tab.requireActivity(), dialog.getDialog(), "22-rename");
        // The text is set directly, as a keyboard would leave it.
        dialog.mBinding.etName.setText("Nora Renamed");
        tap(dialog.mBinding.confirmButton);
        AppTestSupport.waitFor("the new nickname on the server", () -> "Nora Renamed".equals(serverNickname()));
        // The dialog closes only after the new user data is stored, so this checks that step as
        // well as the request.
        AppTestSupport.waitFor("the dialog closed once the user is stored", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        AppTestSupport.screenshot(tab.requireActivity(), "22-nickname-edited");
        tap(tab.mBinding.signEdit);
        // Leading and trailing spaces stand for pasted text; the field is expected to trim them at
        // once, as the next assertion checks.
        tab.mBinding.signEdit.setText(" Two words "); // pasted
        assertEquals("Two words", tab.mBinding.signEdit.getText().toString());
        AppTestSupport.screenshot(tab.requireActivity(), "22-introduction");
        // tv_next saves the profile; the introduction reaches the server only through this save.
        tap(tab.requireView().findViewById(R.id.tv_next));
        AppTestSupport.waitFor("the introduction on the server",
                () -> "Two words".equals(api().userInfo().blockingFirst().getData().getReal_user_info().getIntroduction()));
    }

    @Test
    public void photoAddedToASlotIsStoredAndRemoved() throws Exception {
        ModifyRealInfoFragment tab = realInfoTab();
        // Selecting slot 1 first tells the tab which slot the next picked photo belongs to.
        tap(tab.requireView().findViewById(R.id.iv_avatar1));
        // The gallery's answer is delivered by calling the tab's callback with a one-photo list.
        tab.onPhotosSelected(new ArrayList<>(List.of(photo("slot1"))));
        // Counts filled slots on the server and checks that the slot's clear button appeared,
        // which needs both the upload and the local update.
        AppTestSupport.waitFor("the photo on the server and in its slot", () -> figures() == 1 && tab.mBinding.ivClear1.getVisibility() == View.VISIBLE);
        AppTestSupport.screenshot(tab.requireActivity(), "22-photo-added");
        // The clear button removes the photo both on the server and in the slot.
        tap(tab.requireView().findViewById(R.id.iv_clear1));
        AppTestSupport.waitFor("the photo removed", () -> figures() == 0 && tab.mBinding.ivClear1.getVisibility() != View.VISIBLE);
        // Two album photos are put on the server directly, pointing at assets the test server
        // serves, so the album opened next has exactly two items.
        for (String name : new String[] {"album-1", "album-2"}) {
            api().uploadPhoto(new com.tortera.aismapp.data.request.UpdatePhotoRequest(AppTestSupport.server().baseUrl() + "assets/" + name + ".png", null, 1, 1, null)).blockingFirst();
        }
        // The fourth slot opens the album screen instead of the gallery.
        tap(tab.requireView().findViewById(R.id.iv_avatar4));
        com.tortera.aismapp.function.profile.AlbumActivity album = opened(com.tortera.aismapp.function.profile.AlbumActivity.class);
        RecyclerView photos = album.findViewById(R.id.rv_list);
        // The list is checked by its laid-out children, so the wait ends only when both rows are
        // on screen.
        AppTestSupport.waitFor("the album's photos", () -> photos.getChildCount() == 2);
        AppTestSupport.screenshot(album, "22-album");
        // Index 1 is the second photo; either photo would open the preview.
        tap(photos.getChildAt(1)); // a photo opens its preview
        assertEquals(com.tortera.aismapp.function.profile.MediaPreviewActivity.class.getName(), AppTestSupport.nextStarted("the preview").getComponent().getClassName());
        // The album keeps its upload entry visible while it holds photos.
        assertEquals(View.VISIBLE, album.findViewById(R.id.tv_upload).getVisibility());
    }

    /** The edit screen opens when only some photo slots hold a photo. */
    @Test
    public void editProfileOpensWithAnEmptyPhotoSlot() throws Exception {
        // Fills only slot 2 on the server before the edit screen opens, leaving slot 1 empty.
        api().uploadFigure(new com.tortera.aismapp.data.request.UploadFigureRequest(AppTestSupport.server().baseUrl() + "assets/ai-source.png", 2)).blockingFirst();
        ModifyRealInfoFragment tab = realInfoTab();
        AppTestSupport.waitFor("the stored photo in the second slot", () -> tab.mBinding.ivClear2.getVisibility() == View.VISIBLE);
        // Slot 1 has no photo, so its clear button stays gone and its add hint shows.
        assertEquals(View.GONE, tab.mBinding.ivClear1.getVisibility());
        assertEquals(View.VISIBLE, tab.mBinding.clAvatar1Hint.getVisibility());
        // Saving with an empty first slot must not break the screen; the test asserts nothing
        // after this tap.
        tap(tab.requireView().findViewById(R.id.tv_next));
    }

    private static String avatar() {
        // String.valueOf turns a missing avatar into "null", so comparing with the value read
        // before never throws.
        return String.valueOf(api().userInfo().blockingFirst().getData().getReal_user_info().getAvatar());
    }

    /** The photo slots that hold a photo. */
    private static long figures() {
        // A slot counts as filled only when its photo_id is positive; empty slots are listed with
        // a zero or negative id.
        return api().userInfo().blockingFirst().getData().getFigure().stream().filter(f -> f.getPhoto_id() > 0).count();
    }

    @Test
    public void avatarChangeIsSavedOnTheServer() throws Exception {
        // Read before the change so the wait below can tell a new avatar from the old one.
        String before = avatar();
        // The Me tab's avatar opens the avatar screen for the identity in use.
        tap(meTab().mBinding.ivAvatar);
        ModifyAvatarActivity screen = opened(ModifyAvatarActivity.class);
        // "type" 1 marks the real identity's avatar; the virtual test expects 2.
        assertEquals(1, screen.getIntent().getIntExtra("type", 0));
        AppTestSupport.screenshot(screen, "22-avatar");
        tap(screen.findViewById(R.id.cl_upload_avatar));
        screen.onPhotosSelected(new ArrayList<>(List.of(photo("avatar"))));
        // The new value must differ from the old one and be an http URL, which shows the upload
        // finished and the server stored its address.
        AppTestSupport.waitFor("the new avatar on the server", () -> !avatar().equals(before) && avatar().startsWith("http"));
    }

    /** Drags the profile page's header up, as a person's swipe on the page below it does, until the view shows. */
    private static void dragHeaderUpTo(MeRealFragment page, View view) {
        // swipe_target is the coordinator layout that holds the header and the pager; its bottom
        // edge is the visible limit.
        androidx.coordinatorlayout.widget.CoordinatorLayout frame = page.requireView().findViewById(R.id.swipe_target);
        com.google.android.material.appbar.AppBarLayout bar = page.mBinding.appBarLayout;
        int[] at = new int[2];
        int[] bottom = new int[2];
        // Both positions are taken in window coordinates so they can be subtracted directly.
        view.getLocationInWindow(at);
        frame.getLocationInWindow(bottom);
        // dy is how far the view's bottom lies below the frame's bottom. With the view at y 900
        // and 100 tall, and the frame at y 200 and 700 tall, dy is 1000 minus 900, so 100.
        int dy = at[1] + view.getHeight() - (bottom[1] + frame.getHeight());
        // When dy is zero or less the view already shows, and nothing is scrolled.
        if (dy > 0) {
            com.google.android.material.appbar.AppBarLayout.Behavior header = (com.google.android.material.appbar.AppBarLayout.Behavior)
                    ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
            // Feeding dy to the header behaviour's pre-scroll collapses the app bar as a touch
            // scroll on the pager would, moving the content up by up to dy.
            header.onNestedPreScroll(frame, bar, page.mBinding.vpContent, 0, dy, new int[2], androidx.core.view.ViewCompat.TYPE_TOUCH);
        }
        // Runs the layout and callbacks the scroll queued before a test taps or measures the view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aiPhotoStopsAtTheVipGateOnceTheFreeTimesAreUsed() throws Exception {
        String source = AppTestSupport.server().baseUrl() + "assets/ai-source.png";
        // Requests pictures directly until the server stops answering with code 200, which uses up
        // the day's free pictures for this account.
        while (api().generateImage(new GenerateImageRequest(source, "0", "PHOTO")).blockingFirst().getCode() == 200) {
            // the day's free pictures
        }
        MeFragment mine = oldMePage();
        MeRealFragment profile = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        // A new account's album is empty, so the page shows its upload entry.
        AppTestSupport.waitFor("the empty album's upload entry", () -> profile.mBinding.clUploadPhotoAlbum.getVisibility() == View.VISIBLE);
        // The entry may lie below the visible area, so the header is collapsed first to bring it
        // into view.
        dragHeaderUpTo(profile, profile.mBinding.clUploadPhotoAlbum);
        tap(profile.mBinding.clUploadPhotoAlbum);
        AlbumSelectDialog choice = shown(profile.getChildFragmentManager(), AlbumSelectDialog.class);
        AppTestSupport.screenshot(mine.requireActivity(), choice.getDialog(), "22-album-select");
        // tvPhoto is the AI photo choice; with no free pictures left it must stop at the VIP
        // dialog.
        tap(choice.mBinding.tvPhoto);
        shown(profile.getChildFragmentManager(), VipDialog.class);
        // No screen may start, so the photo screen is not reachable past the gate.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The certification list as the Me tab's "My verification" opens it; the controller lets a test bring it back to the front. */
    private static org.robolectric.android.controller.ActivityController<CertificationActivity> certificationList() {
        // bindPhoneView is the Me tab entry that opens the certification list.
        tap(meTab().mBinding.bindPhoneView);
        Intent next = AppTestSupport.nextStarted("the certifications");
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // The controller is returned, not only the activity, so a test can pause and resume the
        // list to make it reload.
        org.robolectric.android.controller.ActivityController<CertificationActivity> list = Robolectric.buildActivity(CertificationActivity.class, next).setup();
        // The list is ready once its adapter holds the two rows the server lists for these tests.
        AppTestSupport.waitFor("the certifications", () -> list.get().getAdapter() != null && list.get().getAdapter().getData().size() == 2);
        return list;
    }

    private static TextView certificationButton(CertificationActivity list, int row) {
        // Gets the row's action button through the adapter; the row must be laid out for the view
        // to be found.
        return (TextView) list.getAdapter().getViewByPosition(row, R.id.tv_certification);
    }

    @Test
    public void certificationListComesFromTheServerAndOpensTheRealNameCheck() throws Exception {
        CertificationActivity list = certificationList().get();
        AppTestSupport.screenshot(list, "24-certifications");
        // Row 0 must be the server's first entry, the real-name check of type 1, with the status
        // the server holds.
        CertificationInfoResponse first = (CertificationInfoResponse) list.getAdapter().getData().get(0);
        assertEquals(1, (int) first.getType());
        assertEquals(certStatus(1), (int) first.getStatus());
        // Both rows must offer the "verify" action and accept taps.
        for (int row = 0; row < 2; row++) { // nothing is verified for a new account
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_certification_hint_to), certificationButton(list, row).getText().toString());
            assertTrue(certificationButton(list, row).isEnabled());
        }
        // The real-name row's button opens the real-name form.
        tap(certificationButton(list, 0));
        CertificationRealActivity real = opened(CertificationRealActivity.class);
        AppTestSupport.screenshot(real, "24-real-name");
    }

    @Test
    public void recordedVideoStatementIsUploadedAndSubmitted() throws Exception {
        org.robolectric.android.controller.ActivityController<CertificationActivity> list = certificationList();
        // Row 1 is the video statement; its button first shows a hint about the permissions
        // recording needs.
        tap(certificationButton(list.get(), 1));
        com.tortera.aismapp.view.dialog.RecordVideoHintDialog hint = shown(list.get().getSupportFragmentManager(), com.tortera.aismapp.view.dialog.RecordVideoHintDialog.class);
        AppTestSupport.screenshot(list.get(), hint.getDialog(), "24-video-permission");
        // Granted before confirming, so the app's permission check passes and it goes on to the
        // recording screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_VIDEO); // the person allows them in the system's dialog
        tap(hint.mBinding.textConfirm);
        CertificationVideoActivity screen = opened(CertificationVideoActivity.class);
        android.view.SurfaceHolder surface = screen.mBinding.mSurfaceview.getHolder();
        // Robolectric does not create the surface on its own, so its callbacks are called by hand
        // to let the camera preview and recorder start.
        shadowOf(screen.mBinding.mSurfaceview).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(surface));
        // The statement to read aloud comes from the server; recording waits for it.
        AppTestSupport.waitFor("the statement", () -> screen.mBinding.tvContent.length() > 0);
        AppTestSupport.screenshot(screen, "24-video");
        // The first tap on ivImg starts recording.
        tap(screen.mBinding.ivImg);
        // The wait ends when the timer shows 8s.
        AppTestSupport.waitFor("two seconds recorded", () -> "8s".contentEquals(screen.mBinding.tvTime.getText()));
        // videoPath is private, so reflection is used to learn where the recording was to be
        // written.
        Field output = CertificationVideoActivity.class.getDeclaredField("videoPath");
        output.setAccessible(true);
        // Writes a few bytes to that path, so the upload step finds a non-empty file.
        Files.write(Paths.get((String) output.get(screen)), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}); // the recorder's file on a device
        // The second tap stops recording, and the third tap below submits.
        tap(screen.mBinding.ivImg);
        AppTestSupport.screenshot(screen, "24-video-recorded");
        tap(screen.mBinding.ivImg);
        // The screen finishes after the upload and the submission succeed.
        AppTestSupport.waitFor("the statement submitted", screen::isFinishing);
        // The server must now hold -1 for the video check, the status these tests expect right
        // after a submission.
        assertEquals(-1, certStatus(2));
        // Pausing and resuming makes the list load again, as coming back from the video screen
        // would.
        list.pause().resume(); // back on the list
        AppTestSupport.waitFor("the video row under review", () -> RuntimeEnvironment.getApplication()
                .getString(R.string.string_certification_hint_review).contentEquals(certificationButton(list.get(), 1).getText()));
        // A row under review is disabled so it cannot be sent again.
        assertFalse(certificationButton(list.get(), 1).isEnabled());
        AppTestSupport.screenshot(list.get(), "24-certifications-review");
    }

    @Test
    public void faceVerificationEndsAtTheStandInsUnavailable() throws Exception {
        CertificationActivity list = certificationList().get();
        tap(certificationButton(list, 0));
        CertificationRealActivity real = opened(CertificationRealActivity.class);
        real.mBinding.etName.setText("Nora Test");
        real.mBinding.etCode.setText("110101199001011234");
        // tv_open starts face verification with the name and id number typed above.
        tap(real.findViewById(R.id.tv_open));
        // The server answers that face verification is not available, and the screen shows that
        // answer as a toast.
        AppTestSupport.waitFor("the unavailable answer", () -> String.valueOf(latestToast()).contains("not available"));
        AppTestSupport.screenshot(real, "24-face-unavailable");
        // The form stays open after that answer so the person can try again.
        assertFalse(real.isFinishing());
    }

    /** The quiz is offered on the list only in the share build, so it starts from its own screen. */
    @Test
    public void circleQuizIsScoredOnTheServer() throws Exception {
        // The "type" extra 1 is passed as the list would pass it.
        CertificationCircleStartActivity start = Robolectric.buildActivity(CertificationCircleStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationCircleStartActivity.class).putExtra("type", 1)).setup().get();
        AppTestSupport.screenshot(start, "24-circle-start");
        tap(start.findViewById(R.id.tv_next));
        CertificationCircleActivity quiz = opened(CertificationCircleActivity.class);
        RecyclerView.Adapter<?> pages = quiz.mBinding.viewPager.getAdapter();
        // The quiz is ready once the server's two questions are in the pager.
        AppTestSupport.waitFor("the questions", () -> pages.getItemCount() == 2);
        // One expected right answer per question, in question order, matched on each option's
        // title.
        String[] right = {"Stopping at once", "Consent"};
        for (String answer : right) {
            // The current page is read inside the loop, because tapping tvNext below moves the
            // pager on.
            int page = quiz.mBinding.viewPager.getCurrentItem();
            // One-element array so the lambda can hand the matching option out.
            View[] option = new View[1];
            AppTestSupport.waitFor("the options", () -> {
                // Pages of the pager are BaseQuickAdapter items, so the options list of the
                // current page is found through the adapter; it is null until that page is bound.
                RecyclerView options = (RecyclerView) ((BaseQuickAdapter<?, ?>) pages).getViewByPosition(page, R.id.rv_list);
                for (int i = 0; options != null && i < options.getChildCount(); i++) {
                    if (answer.contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                        // The option's clickable background is kept, not its title, because the
                        // tap is handled there.
                        option[0] = options.getChildAt(i).findViewById(R.id.cl_bg);
                    }
                }
                // The wait goes on until the answer has been found on the bound page.
                return option[0] != null;
            });
            tap(option[0]);
            if (page == 0) {
                AppTestSupport.screenshot(quiz, "24-circle-quiz-question");
            }
            // tvNext goes to the next question, and after the last one submits the answers for
            // scoring.
            tap(quiz.mBinding.tvNext);
        }
        AppTestSupport.waitFor("the score", () -> quiz.mBinding.tvScore.length() > 0);
        // A pass swaps the question view for the result view.
        assertEquals(View.VISIBLE, quiz.mBinding.clPassed.getVisibility());
        assertEquals(View.GONE, quiz.mBinding.clQuestion.getVisibility());
        AppTestSupport.screenshot(quiz, "24-circle-quiz");
        // Both right answers give a score of 100, and the server records the quiz check as status
        // 1.
        assertEquals("100", quiz.mBinding.tvScore.getText().toString());
        assertEquals(1, certStatus(3));
    }

    /** The creator form is offered on the list only in the share build, so it starts from its own screen. */
    private static CertificationBVActivity bvForm(String platform) throws Exception {
        // Built without an Intent extra, as the test starts it directly.
        CertificationBVActivity form = Robolectric.buildActivity(CertificationBVActivity.class).setup().get();
        AppTestSupport.screenshot(form, "24-bv-intro");
        // tv_certification_apply moves from the intro to the form.
        tap(form.findViewById(R.id.tv_certification_apply));
        form.mBinding.etRealName.setText("Nora Test");
        form.mBinding.etPlatform.setText(platform);
        form.mBinding.etFollowerCn.setText("12000");
        form.mBinding.etContact.setText("nora@example.org");
        // Tapping the photo entry first is what the form expects before a photo arrives.
        tap(form.mBinding.ivPhoto);
        // Delivers the picked photo through the form's callback.
        form.onPhotoSelected(photo("bv")); // the gallery's answer
        AppTestSupport.screenshot(form, "24-bv-form");
        return form;
    }

    @Test
    public void bvFormIsSubmittedToTheServer() throws Exception {
        CertificationBVActivity form = bvForm("Weibo");
        // Submitting a complete form sends it and finishes the screen.
        tap(form.findViewById(R.id.tv_submit));
        AppTestSupport.waitFor("the form sent", form::isFinishing);
        // Type 4 is the creator check; -1 is the status expected right after submission.
        assertEquals(-1, certStatus(4));
    }

    @Test
    public void bvFormWithoutPlatformSubmitsNothing() throws Exception {
        // Read first, so the test can show that the failed submission changed nothing on the
        // server.
        int before = certStatus(4);
        CertificationBVActivity form = bvForm("");
        tap(form.findViewById(R.id.tv_submit));
        // An empty platform is refused on the screen with the platform hint, before anything is
        // sent.
        AppTestSupport.waitFor("the platform hint", () -> RuntimeEnvironment.getApplication().getString(R.string.string_please_certification_bv_platform).equals(latestToast()));
        assertFalse(form.isFinishing());
        assertEquals(before, certStatus(4));
    }

    /** Taps the first style the dialog offers and confirms it; returns its key. */
    static String chooseStyle(androidx.fragment.app.FragmentManager fm) throws Exception {
        SelectAiStyleDialog styles = shown(fm, SelectAiStyleDialog.class);
        RecyclerView list = styles.mBinding.rvList;
        // Styles come from the server, so the dialog is used once its list has rows.
        AppTestSupport.waitFor("the styles", () -> list.getChildCount() > 0);
        AppTestSupport.screenshot(styles.requireActivity(), styles.getDialog(), "22-ai-style");
        // Tapping the first row's background selects that style.
        tap(list.getChildAt(0).findViewById(R.id.cl_bg));
        // The key is read from the adapter's first item, the data behind the tapped row, so
        // callers can compare it with what the app sent.
        String key = ((com.tortera.aismapp.data.response.AiStyleResponse) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getKey();
        // Confirming closes the dialog and starts the picture request in that style.
        tap(styles.mBinding.tvConfirm);
        return key;
    }

    /** The last picture request's style index, as the app sent it. */
    private static String lastStyleSent() {
        // The test server keeps each "ai_generate" request body as JSON text, in the order
        // received.
        List<String> sent = AppTestSupport.server().records("ai_generate");
        // Reads the last body's "index" field as text; this throws if no request was recorded.
        return com.google.gson.JsonParser.parseString(sent.get(sent.size() - 1)).getAsJsonObject().get("index").getAsString();
    }

    /** Creating the virtual identity from the switch dialog: its face is made in a chosen style, and the real profile keeps its gender. */
    @Test
    public void newVirtualFaceKeepsTheRealGender() throws Exception {
        // Registers the real profile with gender 1 before the page opens, so the gender to keep is
        // known.
        api().userRegistration(new com.tortera.aismapp.data.request.RegistrationUserInfoRequest(1, "Nora", // a man's real profile
                AppTestSupport.server().baseUrl() + "assets/ai-source.png", 1, "1995-06-01", null)).blockingFirst();
        MeFragment mine = oldMePage();
        MeRealFragment real = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        AppTestSupport.waitFor("the real page's data", () -> real.mBinding.tvUserCode.length() > 0);
        // Read from the server, so the check at the end compares with what was stored.
        int realGender = api().userInfo().blockingFirst().getData().getReal_user_info().getGender();
        tap(real.mBinding.tvSubscribeLabel);
        // A new account has no virtual identity, so the switch dialog offers to create one.
        tap(shown(mine.getChildFragmentManager(), SwitchUserTypeDialog.class).mBinding.clCreateVirtual);
        ModifyReallnfoPolymerizationActivity edit = opened(ModifyReallnfoPolymerizationActivity.class);
        // The edit screen's AI tab is the fragment that makes the virtual face.
        ModifyAIInfoFragment tab = page(edit, ModifyAIInfoFragment.class);
        // The "content" extra sends the pager to page 1, the AI tab; the screenshot waits for
        // that.
        AppTestSupport.waitFor("the AI tab", () -> edit.mBinding.viewPager.getCurrentItem() == 1);
        AppTestSupport.screenshot(edit, "22-ai-profile");
        // tv_resend_upload asks for a source photo, which arrives through onPhotosSelected below.
        tap(tab.requireView().findViewById(R.id.tv_resend_upload));
        tab.onPhotosSelected(new ArrayList<>(List.of(photo("face")))); // the gallery's answer
        String key = chooseStyle(tab.getChildFragmentManager());
        // The face is ready once the tab holds a non-empty result URL from the server.
        AppTestSupport.waitFor("the virtual face", () -> tab.getResultUrl() != null && !tab.getResultUrl().isEmpty());
        // The style chosen must be the one the request carried.
        assertEquals(key, lastStyleSent());
        tab.mBinding.etName.setText("Nova");
        tap(tab.requireView().findViewById(R.id.rl_age));
        // The age picker has no id for its confirm button, so it is found by its text in the
        // latest dialog.
        tap(button(ShadowDialog.getLatestDialog(), RuntimeEnvironment.getApplication().getString(R.string.string_confirm)));
        tap(tab.requireView().findViewById(R.id.rl_height));
        // Height and weight pickers confirm through confirm_tv, keeping their preset values.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        tap(tab.requireView().findViewById(R.id.rl_weight));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        tab.mBinding.etSign.setText("A quiet virtual me.");
        AppTestSupport.screenshot(edit, "22-ai-profile-filled");
        tap(tab.requireView().findViewById(R.id.tv_next));
        // The virtual identity exists once the server reports its nickname.
        AppTestSupport.waitFor("the virtual identity", () -> "Nova".equals(api().userInfo().blockingFirst().getData().getAi_user_info().getNickname()));
        User saved = api().userInfo().blockingFirst().getData();
        // Both identities must carry the real profile's gender.
        assertEquals(realGender, saved.getReal_user_info().getGender());
        assertEquals(realGender, saved.getAi_user_info().getGender());
    }

    /** The view in the dialog's window that shows the text. */
    private static View button(Dialog dialog, String text) {
        ArrayList<View> out = new ArrayList<>();
        // Searches the whole dialog window, because the button may sit in the dialog's own frame
        // rather than in its content.
        dialog.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first match and throws if no view shows that text.
        return out.get(0);
    }

    /** The virtual avatar is remade in the style chosen on the avatar screen, and saved with that style's number. */
    @Test
    public void virtualAvatarStyleIsSentAsItsNumber() throws Exception {
        // The virtual identity is put in use on the server before the page opens.
        api().changeUserType(new com.tortera.aismapp.data.request.ChangeUserTypeRequest(2)).blockingFirst();
        // Signs in again as the same account, without a new number, so the app stores the user
        // with the identity now in use.
        AppTestSupport.signIn(String.format("13900041%03d", accounts)); // the app stores the identity now in use
        MeFragment mine = oldMePage();
        // With the virtual identity in use, MeFragment shows the virtual page.
        MeVirtualFragment virtual = shown(mine.getChildFragmentManager(), MeVirtualFragment.class);
        AppTestSupport.screenshot(mine.requireActivity(), "21-old-me-virtual");
        tap(virtual.mBinding.ivAvatar);
        ModifyAvatarActivity screen = opened(ModifyAvatarActivity.class);
        // "type" 2 marks the virtual identity's avatar screen.
        assertEquals(2, screen.getIntent().getIntExtra("type", 0));
        tap(screen.findViewById(R.id.cl_upload_avatar));
        screen.onPhotosSelected(new ArrayList<>(List.of(photo("virtual-avatar")))); // the gallery's answer
        String key = chooseStyle(screen.getSupportFragmentManager());
        // The save button appears only once the styled avatar has come back.
        AppTestSupport.waitFor("the new virtual avatar", () -> screen.findViewById(R.id.cl_save).getVisibility() == View.VISIBLE);
        assertEquals(key, lastStyleSent());
        AppTestSupport.screenshot(screen, "22-avatar-virtual");
        tap(screen.findViewById(R.id.cl_save));
        // The style key is a number as text; the saved avatar_index must equal it.
        AppTestSupport.waitFor("the avatar saved with its style", () -> api().userInfo().blockingFirst().getData().getAi_user_info().getAvatar_index() == Integer.parseInt(key));
        // The progress dialog shown during the save must be gone once the save completes.
        AppTestSupport.waitFor("the loading dialog to close after the save", () -> screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.tortera.aismapp.view.dialog.ProgressDialog));
    }

    /** A rename beyond the free one asks for a rename card; confirming buys it with gold and the rename goes through. */
    @Test
    public void secondRenameBuysARenameCard() throws Exception {
        long uid = api().userInfo().blockingFirst().getData().getUid();
        // Exactly ten gold, the rename card's price, so the balance should be zero after buying
        // one.
        AppTestSupport.server().giveGold(uid, 10);
        ModifyRealInfoFragment tab = realInfoTab();
        String[] names = {"Nora One", "Nora Two"};
        for (String name : names) {
            tap(tab.requireView().findViewById(R.id.et_name));
            UpdateUserNameDialog dialog = shown(tab.getChildFragmentManager(), UpdateUserNameDialog.class);
            int[] ticks = new int[1];
            // Gives the dialog 16 checks to finish its own loading before the name is typed.
            AppTestSupport.waitFor("the dialog's own loads", () -> ++ticks[0] > 15);
            dialog.mBinding.etName.setText(name);
            tap(dialog.mBinding.confirmButton);
            // The first rename is free; the second needs a rename card, shown in a dialog inside
            // the rename dialog.
            if (name.equals("Nora Two")) { // the free rename is used
                com.tortera.aismapp.view.dialog.PropsHintDialog card = shown(dialog.getChildFragmentManager(), com.tortera.aismapp.view.dialog.PropsHintDialog.class);
                AppTestSupport.screenshot(tab.requireActivity(), card.getDialog(), "22-rename-card");
                // The card costs 10 gold here.
                assertEquals("10", card.mBinding.giftPriceText.getText().toString());
                // Confirming buys the card, and the rename then goes on.
                tap(card.mBinding.confirmView);
            }
            AppTestSupport.waitFor("the new nickname on the server", () -> name.equals(serverNickname()));
            AppTestSupport.waitFor("the dialog closed once the user is stored", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        }
        // The single card purchase used all ten gold.
        assertEquals(0, api().userInfo().blockingFirst().getData().getGold());
    }

    /** While the day's free AI pictures last, the album's "AI photo" opens the photo screen; a picked photo made in a chosen style is added to the album. */
    @Test
    public void aiPhotoOpensThePhotoScreenWhileFreeTimesLast() throws Exception {
        // Publishes a moment first so the page shows its tabs, which the album tab below needs.
        api().publishDynamic(new com.tortera.aismapp.data.request.PublishDynamicRequest("A moment", 0, 1L, null)).blockingFirst(); // so the tabs show
        tap(meTab().mBinding.messageView);
        // The controller is kept so the page can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<OriginalMeFragmentActivity> page =
                Robolectric.buildActivity(OriginalMeFragmentActivity.class, AppTestSupport.nextStarted("the old Me page")).setup();
        MeFragment mine = page(page.get(), MeFragment.class);
        MeRealFragment profile = shown(mine.getChildFragmentManager(), MeRealFragment.class);
        AppTestSupport.waitFor("the empty album's upload entry", () -> profile.mBinding.clUploadPhotoAlbum.getVisibility() == View.VISIBLE);
        // The album tab holds the empty hint and later the photos.
        com.tortera.aismapp.function.profile.AlbumFragment album = albumTab(profile);
        AppTestSupport.waitFor("the empty album's hint", () -> album.mBinding.tvEmpty.isShown());
        assertEquals("Nothing here yet", album.mBinding.tvEmpty.getText().toString());
        // The empty hint may lie below the visible area, so the header is collapsed up to it
        // before the screenshot.
        dragHeaderUpTo(profile, album.mBinding.tvEmpty);
        AppTestSupport.screenshot(page.get(), "21-old-me-album-empty");
        dragHeaderUpTo(profile, profile.mBinding.clUploadPhotoAlbum);
        tap(profile.mBinding.clUploadPhotoAlbum);
        tap(shown(profile.getChildFragmentManager(), AlbumSelectDialog.class).mBinding.tvPhoto);
        com.tortera.aismapp.function.edit.activity.AddPhotoActivity add = opened(com.tortera.aismapp.function.edit.activity.AddPhotoActivity.class);
        // "type" 1 opens the photo screen for the real identity.
        assertEquals(1, add.getIntent().getIntExtra("type", -1));
        AppTestSupport.screenshot(add, "22-ai-photo");
        // cl_real selects the real photo, which shows the virtual photo type label.
        tap(add.findViewById(R.id.cl_real));
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_virtual_photo_type).getVisibility());
        add.onPhotosSelected(new ArrayList<>(List.of(photo("album-ai")))); // the gallery's answer
        assertEquals(View.VISIBLE, add.findViewById(R.id.cl_photo).getVisibility());
        String key = chooseStyle(add.getSupportFragmentManager());
        // The picture is ready when the add button is enabled and the placeholder avatar has gone.
        AppTestSupport.waitFor("the AI photo", () -> add.findViewById(R.id.tv_add).isEnabled() && add.findViewById(R.id.iv_virtual_avatar).getVisibility() == View.GONE);
        assertEquals(key, lastStyleSent());
        AppTestSupport.screenshot(add, "22-ai-photo-made");
        tap(add.findViewById(R.id.tv_add));
        long uid = api().userInfo().blockingFirst().getData().getUid();
        // The new photo must be in the server's album, found by the "/ai-" part of its URL.
        AppTestSupport.waitFor("the AI photo in the album", () -> api().photoList(new com.tortera.aismapp.data.request.PhotoListRequest(1, 50, 1, uid))
                .blockingFirst().getData().stream().anyMatch(p -> String.valueOf(p.getPhoto_url()).contains("/ai-")));
        // Pausing and resuming the page makes it load again, as coming back from the photo screen
        // would.
        page.pause().resume(); // back on the Me page: its album now has a photo
        // With a photo in the album, the tabs show and the upload entry disappears.
        AppTestSupport.waitFor("the Album tab", () -> profile.mBinding.miTitle.isShown() && profile.mBinding.clUploadPhotoAlbum.getVisibility() == View.GONE);
        dragHeaderUpTo(profile, profile.mBinding.miTitle);
        AppTestSupport.waitFor("the album's photos", () -> album.mBinding.rvAlbum.getChildCount() > 0);
        // Neither empty view may still show once the album has photos.
        assertFalse(album.mBinding.tvEmpty.isShown() || album.mBinding.ivEmpty.isShown());
        AppTestSupport.screenshot(page.get(), "21-old-me-album");
    }

    /** Taps the Me page's Album tab and gives its page. */
    private static com.tortera.aismapp.function.profile.AlbumFragment albumTab(MeRealFragment profile) {
        // The tab row must be on screen before the tab can be found and tapped.
        dragHeaderUpTo(profile, profile.mBinding.miTitle);
        ArrayList<View> titles = new ArrayList<>();
        // Finds the views whose text is "Album" inside the tab row.
        profile.mBinding.miTitle.findViewsWithText(titles, "Album", View.FIND_VIEWS_WITH_TEXT);
        View tab = titles.get(0);
        // The text view may not take clicks itself, so the search climbs to the nearest parent
        // that does.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        // Index 1 of the page adapter's fragments is the album page.
        return (com.tortera.aismapp.function.profile.AlbumFragment) profile.getContactAdapter().getFragments()[1];
    }

    @Test
    public void userPassedInAParcelKeepsItsGoldAndVipEnd() {
        // Uses the cached user of the signed-in account, whose fields are changed below.
        User user = UserInfoCache.getInstance().getUserInfo();
        user.setGold(120);
        user.setVip_end_time(1_900_000_000L);
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // The read must start from the beginning of the parcel, so the position is reset after
        // writing.
        parcel.setDataPosition(0);
        // Rebuilds a user from the parcel the way Android does when it passes one between screens.
        User back = User.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Gold and the VIP end time must both come back unchanged through the parcel.
        assertEquals(120, back.getGold());
        assertEquals(1_900_000_000L, back.getVip_end_time());
    }

    /** The old Me page, opened and closed again, no longer follows the VIP discount countdown. */
    @Test
    public void closedOldMePageNoLongerFollowsTheDiscountCountdown() {
        NewMeFragment me = meTab();
        // The singleton's listener list itself is kept, so later size checks see changes made
        // after this line.
        List<VipTimeUtil.LiveTimeListener> following = VipTimeUtil.Companion.getInstance().getListeners();
        // The Me tab may already follow the countdown; the count before opening the old page is
        // the base.
        int before = following.size();
        tap(me.mBinding.messageView);
        org.robolectric.android.controller.ActivityController<OriginalMeFragmentActivity> page =
                Robolectric.buildActivity(OriginalMeFragmentActivity.class, AppTestSupport.nextStarted("the old Me page")).setup();
        page(page.get(), MeFragment.class);
        // Opening the old page adds exactly one listener.
        assertEquals(before + 1, following.size());
        // Pause, stop and destroy run the activity down as the Back key would.
        page.pause().stop().destroy(); // Back
        // After the page is destroyed its listener must be removed, leaving the count as before.
        assertEquals(before, following.size());
    }
}
