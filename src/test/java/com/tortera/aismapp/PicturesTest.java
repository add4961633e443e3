/*
 * Robolectric test that signs in, opens a seeded user's profile and waits until the avatar, first
 * photo, first gift and first moment each show the server picture behind their URL. The expected
 * URLs come from the user the screen loaded or from calling the same API directly. The private
 * check draws the view into a bitmap and counts pixels matching the reference image's colour.
 * Native graphics mode lets that drawing produce real pixels.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.seedUser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tortera.aismapp.data.bean.GiftWallBean;
import com.tortera.aismapp.data.request.PhotoListRequest;
import com.tortera.aismapp.function.dynamic.UserDynamicFragment;
import com.tortera.aismapp.function.profile.ProfileActivity;
import com.tortera.aismapp.function.profile.RealFragment;
import com.tortera.aismapp.utils.ActivityUtil;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Pictures: what the app loads through Fresco from the server shows, decoded, in the screens' pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends AppTest {

    @Before
    public void signIn() {
        // Runs before each test, so every screen loads as this signed-in account.
        AppTestSupport.signIn("13900000250");
    }

    /**
     * Whether the picture shows the one at the URL: drawn as a person sees it, at least a fifth of it
     * is in that picture's own colour (the server's pictures are a colour field with a white disc).
     */
    private static boolean shows(View picture, String url) {
        // Returns false instead of failing, so waitFor keeps polling while Fresco has no image yet
        // or the view is unlaid; a zero size would also make createBitmap throw. The cast assumes
        // a SimpleDraweeView.
        if (picture == null || !((SimpleDraweeView) picture).getHierarchy().hasImage() || picture.getWidth() == 0 || picture.getHeight() == 0) {
            return false;
        }
        int want;
        try {
            // Reads the reference colour near the image's top-left corner; an IOException becomes
            // an AssertionError so an unreachable server fails at once instead of polling.
            want = ImageIO.read(new URL(url)).getRGB(4, 4);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        int same = 0;
        for (int p : pixels) {
            // Opaque enough and each channel within 11 of the reference, which tolerates scaling
            // and filtering blur.
            if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(want)) < 12
                    && Math.abs(Color.green(p) - Color.green(want)) < 12 && Math.abs(Color.blue(p) - Color.blue(want)) < 12) {
                same++;
            }
        }
        // For example, a 100×100 view has 10000 pixels, so at least 2000 must match.
        return same * 5 >= pixels.length;
    }

    @Test
    public void profileShowsItsAvatarPhotoGiftsAndMomentPictures() throws Exception {
        long mira = seedUser("Mira");
        ActivityUtil.startProfile(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), mira);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, AppTestSupport.nextStarted("the profile")).setup().get();
        AppTestSupport.waitFor("the profile", () -> profile.getUser() != null);
        RealFragment page = AppTestSupport.shown(profile.getSupportFragmentManager(), RealFragment.class);

        String avatar = profile.getUser().getReal_user_info().getAvatar();
        AppTestSupport.waitFor("the avatar's picture", () -> shows(page.mBinding.ivAvatar, avatar));
        // Asks the API for the photo list directly to learn which URL the first photo should show.
        String photo = api().photoList(new PhotoListRequest(1, 50, 1, mira)).blockingFirst().getData().get(0).getPhoto_url();
        AppTestSupport.waitFor("the first photo's picture", () -> shows(page.mBinding.pv1.findViewById(R.id.iv_type1), photo));
        GiftWallBean gift = api().giftWall(mira).blockingFirst().getData().getHome_gift_list().get(0);
        // A positive received count selects the full image; a zero or null count selects the grey
        // one.
        String giftPicture = gift.getReceived_gift_cnt() != null && gift.getReceived_gift_cnt() > 0 ? gift.getImage() : gift.getGrey_image();
        // The first gift's picture is looked for as the first child of the grid's child at index
        // 1.
        AppTestSupport.waitFor("the first gift's picture", () -> shows(((ViewGroup) page.mBinding.gvGift.getChildAt(1)).getChildAt(0), giftPicture));
        UserDynamicFragment moments = page.getDynamicFragment();
        AppTestSupport.waitFor("a moment's picture", () -> { // the list lies below the page's first screen: laid out at a screen's size
            RecyclerView list = moments.mBinding.rvList;
            // Measures and lays out again on every poll, so row 0 gets bound even though the list
            // sits off screen and its adapter may fill late.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && shows(row.itemView.findViewById(R.id.iv_item_img_content).findViewById(R.id.iv_type1),
                    moments.getAdapter().getDataList().get(0).getMoment_files().get(0).getFile_url());
        });
        // Saves a screenshot only after every picture check has passed.
        AppTestSupport.screenshot(profile, "25-profile-pictures");
    }
}
