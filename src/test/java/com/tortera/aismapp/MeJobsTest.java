package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.host;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortera.aismapp.data.bean.PhotoMediaInfo;
import com.tortera.aismapp.data.request.GenerateImageRequest;
import com.tortera.aismapp.data.response.CertificationInfoResponse;
import com.tortera.aismapp.function.edit.activity.ModifyAvatarActivity;
import com.tortera.aismapp.function.edit.activity.ModifyRealInfoFragment;
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity;
import com.tortera.aismapp.function.me.NewMeFragment;
import com.tortera.aismapp.function.me.certification.CertificationActivity;
import com.tortera.aismapp.function.me.certification.CertificationBVActivity;
import com.tortera.aismapp.function.me.certification.CertificationCircleActivity;
import com.tortera.aismapp.function.me.certification.CertificationCircleStartActivity;
import com.tortera.aismapp.function.me.certification.CertificationRealActivity;
import com.tortera.aismapp.function.me.certification.CertificationVideoActivity;
import com.tortera.aismapp.function.profile.MeRealFragment;
import com.tortera.aismapp.function.profile.relation.RelationActivity;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.view.dialog.AlbumSelectDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 21, 22 and 24 (issue 11): the Me tab, editing the profile and photos, certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest extends AppTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000041");
    }

    private static String serverNickname() {
        return api().userInfo().blockingFirst().getData().getReal_user_info().getNickname();
    }

    private static int certStatus(int type) {
        for (CertificationInfoResponse c : api().getCertification().blockingFirst().getData()) {
            if (c.getType() == type) {
                return c.getStatus();
            }
        }
        throw new AssertionError("no certification " + type);
    }

    /** A picture as the gallery hands it over. */
    private static PhotoMediaInfo photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new PhotoMediaInfo(file, file.getAbsolutePath(), 64.0, 64.0, Uri.fromFile(file));
    }

    private static ModifyRealInfoFragment realInfoTab() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModifyReallnfoPolymerizationActivity.class).putExtra("content", 0);
        ModifyReallnfoPolymerizationActivity edit = Robolectric.buildActivity(ModifyReallnfoPolymerizationActivity.class, open).setup().get();
        AppTestSupport.waitFor("the real-info tab", () -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ModifyRealInfoFragment && f.getView() != null));
        return (ModifyRealInfoFragment) edit.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ModifyRealInfoFragment).findFirst().get();
    }

    @Test
    public void meTabShowsOwnDataAndOpensTheFriends() throws Exception {
        String balance = api().userSetMine().blockingFirst().getData().getBuy_gold_title();
        long uid = api().userInfo().blockingFirst().getData().getUnique_id();
        NewMeFragment me = new NewMeFragment();
        AppCompatActivity screen = host(me);
        AppTestSupport.waitFor("own data", () -> balance.equals(me.mBinding.tvBuyGoldTitle.getText().toString())
                && me.mBinding.tvUserCode.getText().toString().contains(String.valueOf(uid)));
        AppTestSupport.screenshot(screen, "21-me-tab");
        AppTestSupport.click(me.mBinding.friendView);
        Intent next = AppTestSupport.nextStarted("the relations screen");
        assertEquals(RelationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        ModifyRealInfoFragment tab = realInfoTab();
        AppTestSupport.click(tab.requireView().findViewById(R.id.et_name));
        UpdateUserNameDialog dialog = shown(tab.getChildFragmentManager(), UpdateUserNameDialog.class);
        int[] ticks = new int[1];
        AppTestSupport.waitFor("the dialog's own loads", () -> ++ticks[0] > 15);
        dialog.mBinding.nameInput.setText("Nora Renamed");
        AppTestSupport.click(dialog.mBinding.confirmButton);
        AppTestSupport.waitFor("the new nickname on the server", () -> "Nora Renamed".equals(serverNickname()));
        AppTestSupport.screenshot(tab.requireActivity(), "22-nickname-edited");
    }

    @Test
    public void photoAddedToASlotIsStoredAndRemoved() throws Exception {
        ModifyRealInfoFragment tab = realInfoTab();
        AppTestSupport.click(tab.requireView().findViewById(R.id.iv_avatar1));
        tab.onPhotosSelected(new ArrayList<>(List.of(photo("slot1"))));
        AppTestSupport.waitFor("the photo on the server and in its slot", () -> figures() == 1 && tab.mBinding.clear1Image.getVisibility() == View.VISIBLE);
        AppTestSupport.screenshot(tab.requireActivity(), "22-photo-added");
        AppTestSupport.click(tab.requireView().findViewById(R.id.iv_clear1));
        AppTestSupport.waitFor("the photo removed", () -> figures() == 0 && tab.mBinding.clear1Image.getVisibility() != View.VISIBLE);
    }

    @Test
    public void avatarChangeIsSavedOnTheServer() throws Exception {
        String before = avatar();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModifyAvatarActivity.class).putExtra("type", 1);
        ModifyAvatarActivity screen = Robolectric.buildActivity(ModifyAvatarActivity.class, open).setup().get();
        AppTestSupport.click(screen.findViewById(R.id.cl_upload_avatar));
        screen.onPhotosSelected(new ArrayList<>(List.of(photo("avatar"))));
        AppTestSupport.waitFor("the new avatar on the server", () -> !avatar().equals(before) && avatar().startsWith("http"));
    }

    private static String avatar() {
        return String.valueOf(api().userInfo().blockingFirst().getData().getReal_user_info().getAvatar());
    }

    private static int figures() {
        return api().userInfo().blockingFirst().getData().getFigure().size();
    }

    @Test
    public void aiPhotoStopsAtTheVipGateOnceTheFreeTimesAreUsed() throws Exception {
        String source = AppTestSupport.server().baseUrl() + "assets/ai-source.png";
        while (api().generateImage(new GenerateImageRequest(source, "0", "PHOTO")).blockingFirst().getCode() == 200) {
            // the day's free pictures
        }
        MeRealFragment profile = new MeRealFragment();
        profile.setArguments(new android.os.Bundle());
        profile.requireArguments().putLong("id", api().userInfo().blockingFirst().getData().getUid());
        host(profile);
        AppTestSupport.click(profile.mBinding.clUploadPhotoAlbum);
        AppTestSupport.click(shown(profile.getChildFragmentManager(), AlbumSelectDialog.class).mBinding.tvPhoto);
        shown(profile.getChildFragmentManager(), VipDialog.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void certificationListComesFromTheServerAndOpensTheRealNameCheck() throws Exception {
        CertificationActivity list = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        AppTestSupport.waitFor("the certifications", () -> list.getAdapter() != null && list.getAdapter().getData().size() == 2);
        AppTestSupport.screenshot(list, "24-certifications");
        CertificationInfoResponse first = (CertificationInfoResponse) list.getAdapter().getData().get(0);
        assertEquals(1, (int) first.getType());
        assertEquals(certStatus(1), (int) first.getStatus());
        AppTestSupport.click(list.getAdapter().getViewByPosition(0, R.id.tv_certification));
        Intent next = AppTestSupport.nextStarted("the real-name check");
        assertEquals(CertificationRealActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void circleQuizIsScoredOnTheServer() throws Exception {
        CertificationCircleStartActivity start = Robolectric.buildActivity(CertificationCircleStartActivity.class).setup().get();
        AppTestSupport.click(start.findViewById(R.id.tv_next));
        CertificationCircleActivity quiz = Robolectric.buildActivity(CertificationCircleActivity.class, AppTestSupport.nextStarted("the quiz")).setup().get();
        RecyclerView.Adapter<?> pages = quiz.mBinding.viewPager.getAdapter();
        AppTestSupport.waitFor("the questions", () -> pages.getItemCount() == 2);
        String[] right = {"Stopping at once", "Consent"};
        for (String answer : right) {
            int page = quiz.mBinding.viewPager.getCurrentItem();
            AppTestSupport.waitFor("the options", () -> {
                RecyclerView options = (RecyclerView) ((BaseQuickAdapter<?, ?>) pages).getViewByPosition(page, R.id.rv_list);
                if (options == null) {
                    return false;
                }
                for (int i = 0; i < options.getChildCount(); i++) {
                    if (answer.contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                        options.getChildAt(i).findViewById(R.id.cl_bg).performClick();
                        return true;
                    }
                }
                return false;
            });
            AppTestSupport.click(quiz.mBinding.tvNext);
        }
        AppTestSupport.waitFor("the score", () -> quiz.mBinding.tvScore.length() > 0);
        assertEquals(View.VISIBLE, quiz.mBinding.clPassed.getVisibility());
        AppTestSupport.screenshot(quiz, "24-circle-quiz");
        assertEquals("100", quiz.mBinding.tvScore.getText().toString());
        assertEquals(1, certStatus(3));
    }

    private static CertificationBVActivity bvForm(String platform) throws Exception {
        CertificationBVActivity form = Robolectric.buildActivity(CertificationBVActivity.class).setup().get();
        AppTestSupport.click(form.findViewById(R.id.tv_certification_apply));
        form.mBinding.etRealName.setText("Nora Test");
        form.mBinding.etPlatform.setText(platform);
        form.mBinding.etFollowerCn.setText("12000");
        form.mBinding.etContact.setText("nora@example.org");
        form.onPhotoSelected(photo("bv"));
        return form;
    }

    @Test
    public void bvFormIsSubmittedToTheServer() throws Exception {
        CertificationBVActivity form = bvForm("Weibo");
        AppTestSupport.click(form.findViewById(R.id.tv_submit));
        AppTestSupport.waitFor("the form sent", form::isFinishing);
        assertEquals(3, certStatus(4));
    }

    @Test
    public void bvFormWithoutPlatformSubmitsNothing() throws Exception {
        int before = certStatus(4);
        CertificationBVActivity form = bvForm("");
        AppTestSupport.click(form.findViewById(R.id.tv_submit));
        AppTestSupport.waitFor("the platform hint", () -> RuntimeEnvironment.getApplication().getString(R.string.string_please_certification_bv_platform).equals(latestToast()));
        assertFalse(form.isFinishing());
        assertEquals(before, certStatus(4));
    }

    @Test
    public void recordedVideoStatementIsUploadedAndSubmitted() throws Exception {
        CertificationVideoActivity screen = Robolectric.buildActivity(CertificationVideoActivity.class).setup().get();
        android.view.SurfaceHolder surface = screen.mBinding.c.getHolder();
        shadowOf(screen.mBinding.c).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(surface));
        AppTestSupport.click(screen.mBinding.a);
        AppTestSupport.waitFor("two seconds recorded", () -> "8s".contentEquals(screen.mBinding.f.getText()));
        Field output = CertificationVideoActivity.class.getDeclaredField("videoPath");
        output.setAccessible(true);
        Files.write(Paths.get((String) output.get(screen)), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}); // the recorder's file on a device
        AppTestSupport.click(screen.mBinding.a);
        AppTestSupport.click(screen.mBinding.a);
        AppTestSupport.waitFor("the statement submitted", screen::isFinishing);
        assertEquals(3, certStatus(2));
    }

    @Test
    public void faceVerificationEndsAtTheStandInsUnavailable() throws Exception {
        CertificationRealActivity real = Robolectric.buildActivity(CertificationRealActivity.class).setup().get();
        real.mBinding.etName.setText("Nora Test");
        real.mBinding.etCode.setText("110101199001011234");
        AppTestSupport.click(real.findViewById(R.id.tv_open));
        AppTestSupport.waitFor("the unavailable answer", () -> String.valueOf(latestToast()).contains("not available"));
        AppTestSupport.screenshot(real, "24-face-unavailable");
        assertFalse(real.isFinishing());
    }
}
