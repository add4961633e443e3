package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.tortera.aismapp.pay.MyVipActivity;
import com.tortera.aismapp.pay.MyWalletActivity;
import com.tortera.aismapp.pay.VipFragment;

/** Jobs 25-27 (issue 12): VIP, wallet and gold, backpack and props. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest extends AppTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("13900000031");
    }

    @Test
    public void vipCentreShowsProductsFromTheServer() throws Exception {
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        AppTestSupport.waitFor("the VIP tab", () -> vip.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipFragment));
        VipFragment tab = (VipFragment) vip.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VipFragment).findFirst().get();
        AppTestSupport.waitFor("the VIP products", () -> tab.mBinding.rvProduct.getAdapter() != null && tab.mBinding.rvProduct.getAdapter().getItemCount() > 0);
        AppTestSupport.screenshot(vip, "25-vip-centre");
        assertEquals(0, ApiEndpointClient.getInstance().apiService.userInfo().blockingFirst().getData().getVip());
    }

    @Test
    public void walletShowsGoldProductsFromTheServer() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        AppTestSupport.waitFor("the gold products", () -> wallet.getProductAdapter() != null && !wallet.getProductAdapter().getData().isEmpty());
        AppTestSupport.screenshot(wallet, "26-wallet");
    }
}
