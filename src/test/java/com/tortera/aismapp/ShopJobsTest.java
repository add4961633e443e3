package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortera.aismapp.data.request.DecorateListRequest;
import com.tortera.aismapp.data.response.DecorateListResponse;
import com.tortera.aismapp.data.response.GoldRecordResponse;
import com.tortera.aismapp.function.backpackshopping.BottomPropsFragment;
import com.tortera.aismapp.function.backpackshopping.MyBackpackActivity;
import com.tortera.aismapp.function.home.HomeFragment;
import com.tortera.aismapp.pay.GoldRecordActivity;
import com.tortera.aismapp.pay.MyVipActivity;
import com.tortera.aismapp.pay.MyWalletActivity;
import com.tortera.aismapp.pay.VipFragment;
import com.tortera.aismapp.pay.VipRecordActivity;
import com.tortera.aismapp.pay.WealthLevelActivity;
import com.tortera.aismapp.pay.adapter.VipProductAdapter;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.view.dialog.BuyPropsDialog;
import com.tortera.aismapp.view.dialog.CanReceiveVipDialog;
import com.tortera.aismapp.view.dialog.GoldNoHintDialog;
import com.tortera.aismapp.view.dialog.PromptTipsDialog;
import com.tortera.aismapp.view.dialog.PropsHintDialog;
import com.tortera.aismapp.view.dialog.UseShoutOutPropsDialog;
import com.tortera.aismapp.wxapi.WXPayEntryActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 25-27 (issue 12): VIP, wallet and gold, backpack and props. Each test signs in a new user, who has no gold until a test gives it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest extends AppTest {

    private static com.star.common.db.entities.User me() {
        return api().userInfo().blockingFirst().getData();
    }

    /** WeChat (the billing stand-in) answers through the app's WXPayEntryActivity; the screen shows the failed payment. */
    private static void payAnswerIsUnpaid() {
        Intent answer = AppTestSupport.nextStarted("WeChat's answer");
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.string_pay_failed);
        AppTestSupport.waitFor("the failed payment", () -> failed.equals(latestToast()));
    }

    @Test
    public void vipOrderStaysUnpaidTheFreeDayIsGrantedAndLogged() throws Exception {
        long uid = AppTestSupport.signIn("13900000031").getUid();
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        VipFragment tab = shown(vip.getSupportFragmentManager(), VipFragment.class);
        VipProductAdapter products = (VipProductAdapter) tab.mBinding.rvProduct.getAdapter();
        AppTestSupport.waitFor("a chosen VIP product", () -> products.getSelectedProduct() != null);
        AppTestSupport.screenshot(vip, "25-vip-centre");
        AppTestSupport.click(tab.mBinding.ivAgreementState);
        AppTestSupport.click(tab.mBinding.tvPayVip);
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        assertEquals(List.of(products.getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        assertEquals(0, me().getVip());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main.getSupportFragmentManager(), HomeFragment.class);
        AppTestSupport.waitFor("the free VIP badge", () -> home.getHomeModel().getCanReceiveVipData().getValue() != null);
        AppTestSupport.click(home.mBinding.ivCanReceiveVip);
        CanReceiveVipDialog claim = shown(home.getChildFragmentManager(), CanReceiveVipDialog.class);
        AppTestSupport.click(claim.mBinding.imageView);
        AppTestSupport.waitFor("the free VIP day", () -> me().getVip() > 0);

        AppTestSupport.click(vip.mBinding.tvRecord);
        VipRecordActivity log = Robolectric.buildActivity(VipRecordActivity.class, AppTestSupport.nextStarted("the VIP log")).setup().get();
        AppTestSupport.waitFor("the VIP log rows", () -> log.getAdapter().getData().size() == 1);
    }

    @Test
    public void walletOrderStaysUnpaidAndShowsGoldLogAndWealthLevel() throws Exception {
        long uid = AppTestSupport.signIn("13900000032").getUid();
        AppTestSupport.server().giveGold(uid, 100);
        AppTestSupport.signIn("13900000032"); // the wallet shows the balance the app stored at sign-in
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        AppTestSupport.waitFor("a chosen gold product", () -> wallet.getProductAdapter().getSelectedProduct() != null);
        AppTestSupport.screenshot(wallet, "26-wallet");
        assertEquals("100", wallet.mBinding.k.getText().toString());
        AppTestSupport.click(wallet.findViewById(R.id.iv_agreement_state));
        AppTestSupport.click(wallet.findViewById(R.id.tv_pay_gold));
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        assertEquals(List.of(wallet.getProductAdapter().getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        assertEquals(100, me().getGold());

        AppTestSupport.click(wallet.findViewById(R.id.tv_record));
        GoldRecordActivity log = Robolectric.buildActivity(GoldRecordActivity.class, AppTestSupport.nextStarted("the gold log")).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) log.mBinding.recyclerView.getAdapter();
        AppTestSupport.waitFor("the gold log rows", () -> rows.getData().size() == 1);
        assertEquals("Given by a test", ((GoldRecordResponse) rows.getData().get(0)).getTitle());

        AppTestSupport.click(wallet.findViewById(R.id.tv_wealth_value_des));
        WealthLevelActivity level = Robolectric.buildActivity(WealthLevelActivity.class, AppTestSupport.nextStarted("the wealth level")).setup().get();
        String name = me().getReal_user_info().getNickname();
        AppTestSupport.waitFor("the wealth level", () -> name.equals(level.mBinding.tvNickname.getText().toString()));
    }

    /** Opens the shop as the Me tab does (ActivityUtil.startMyBackpackDefault) on a page; awaits that tab's items. */
    private static BottomPropsFragment openShop(int page, int type, String screenshot) throws Exception {
        ActivityUtil.startMyBackpackDefault(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 1, page);
        MyBackpackActivity shop = Robolectric.buildActivity(MyBackpackActivity.class, AppTestSupport.nextStarted("the shop")).setup().get();
        BottomPropsFragment[] tab = new BottomPropsFragment[1];
        AppTestSupport.waitFor("the tab's items", () -> (tab[0] = (BottomPropsFragment) shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomPropsFragment && ((BottomPropsFragment) f).getType() == type && f.getView() != null)
                .findFirst().orElse(null)) != null && tab[0].mBinding.f.getChildCount() > 0);
        assertEquals(5, shop.mBinding.tabLayout.getTabCount());
        assertEquals(type - 1, shop.mBinding.tabLayout.getSelectedTabPosition());
        AppTestSupport.screenshot(shop, screenshot);
        return tab[0];
    }

    /** The default page (6 is past the last tab) is the first tag, the avatar frames; taps the first one and buys it. */
    private static BottomPropsFragment chooseFirstFrame(String screenshot) throws Exception {
        BottomPropsFragment frames = openShop(6, 1, screenshot);
        AppTestSupport.click(frames.mBinding.f.getChildAt(0).findViewById(R.id.cl_vip));
        AppTestSupport.click(frames.mBinding.d);
        return frames;
    }

    private static DecorateListResponse ownedFrame() {
        List<DecorateListResponse> owned = api().mineDecorateBackpack(new DecorateListRequest(1)).blockingFirst().getData();
        return owned.isEmpty() ? null : owned.get(0);
    }

    @Test
    public void shopBuysAFrameWithGoldAndWearsIt() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000033").getUid(), 100);
        BottomPropsFragment frames = chooseFirstFrame("27-shop");
        PromptTipsDialog bought = shown(frames.getChildFragmentManager(), PromptTipsDialog.class);
        AppTestSupport.click(bought.mBinding.textConfirm);
        AppTestSupport.waitFor("the frame worn", () -> ownedFrame() != null && ownedFrame().getUsing());
        assertEquals(101, ownedFrame().getId());
        assertEquals(70, me().getGold());
    }

    /** The props tab: the horn is bought with gold (after the price hint), then used to shout; the server keeps the use. */
    @Test
    public void shopBuysAHornWithGoldAndShoutsWithIt() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000035").getUid(), 100);
        BottomPropsFragment props = openShop(4, 5, "27-shop-props");
        FragmentManager fm = props.getChildFragmentManager();
        AppTestSupport.click(props.mBinding.f.getChildAt(2).findViewById(R.id.cl_vip));
        AppTestSupport.click(shown(fm, BuyPropsDialog.class).mBinding.buyButton);
        AppTestSupport.click(shown(fm, PropsHintDialog.class).mBinding.confirmView);
        AppTestSupport.click(shown(fm, PromptTipsDialog.class).mBinding.textConfirm);
        AppTestSupport.click(shown(fm, UseShoutOutPropsDialog.class).mBinding.confirmButton);
        AppTestSupport.waitFor("the shout", () -> !AppTestSupport.server().records("tool_horn").isEmpty());
        assertTrue(AppTestSupport.server().records("tool_horn").get(0).contains("\"fun\":\"ON_LINE\""));
        assertEquals(70, me().getGold());
        assertTrue(api().mineDecorateBackpack(new DecorateListRequest(5)).blockingFirst().getData().isEmpty());
    }

    @Test
    public void buyingWithoutEnoughGoldOpensTheGoldHintAndBuysNothing() throws Exception {
        AppTestSupport.signIn("13900000034"); // a new user has no gold
        BottomPropsFragment frames = chooseFirstFrame("27-shop-no-gold");
        shown(frames.getChildFragmentManager(), GoldNoHintDialog.class);
        assertEquals(0, me().getGold());
        assertTrue(ownedFrame() == null);
    }
}
