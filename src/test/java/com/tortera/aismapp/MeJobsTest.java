package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.tortera.aismapp.function.edit.activity.ModifyRealInfoFragment;
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity;
import com.tortera.aismapp.view.dialog.UpdateUserNameDialog;

/** Jobs 21, 22 and 24 (issue 11): the Me tab, editing the profile and photos, certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest extends AppTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000041");
    }

    private static String serverNickname() {
        return ApiEndpointClient.getInstance().apiService.userInfo().blockingFirst().getData().getReal_user_info().getNickname();
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModifyReallnfoPolymerizationActivity.class).putExtra("content", 0);
        ModifyReallnfoPolymerizationActivity edit = Robolectric.buildActivity(ModifyReallnfoPolymerizationActivity.class, open).setup().get();
        AppTestSupport.waitFor("the real-info tab", () -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ModifyRealInfoFragment && f.getView() != null));
        Fragment tab = edit.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ModifyRealInfoFragment).findFirst().get();
        AppTestSupport.click(tab.requireView().findViewById(R.id.et_name));
        AppTestSupport.waitFor("the nickname dialog", () -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateUserNameDialog && ((UpdateUserNameDialog) f).mBinding != null));
        UpdateUserNameDialog dialog = (UpdateUserNameDialog) tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof UpdateUserNameDialog).findFirst().get();
        int[] ticks = new int[1];
        AppTestSupport.waitFor("the dialog's own loads", () -> ++ticks[0] > 15);
        dialog.mBinding.nameInput.setText("Nora Renamed");
        AppTestSupport.click(dialog.mBinding.confirmButton);
        AppTestSupport.waitFor("the new nickname on the server", () -> "Nora Renamed".equals(serverNickname()));
        AppTestSupport.screenshot(edit, "22-nickname-edited");
    }
}
