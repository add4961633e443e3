/*
 * Drives the VIP, wallet, gold and shop screens through taps and checks both what they show and
 * what the server then holds. Each test signs a user in first and gives gold before a screen
 * opens; the wallet test signs in again so the stored balance matches. The open and next helpers
 * build each screen from the intent the previous step started, so extras pass through unchanged.
 * The showing and row helpers wait until a dialog is visible or a list row is bound. Every payment
 * ends the same way: the server lists an UNPAID order, and payAnswerIsUnpaid replays the answer
 * activity and waits for the failure toast. Users are told apart by their uid; the event bus used
 * is a shared singleton.
 */
package com.tortera.aismapp;

import static com.tortera.aismapp.AppTestSupport.api;
import static com.tortera.aismapp.AppTestSupport.latestToast;
import static com.tortera.aismapp.AppTestSupport.shown;
import static com.tortera.aismapp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortera.aismapp.data.request.BuryDecorateRequest;
import com.tortera.aismapp.data.request.DecorateListRequest;
import com.tortera.aismapp.data.response.BdsmResponse;
import com.tortera.aismapp.data.response.DecorateListResponse;
import com.tortera.aismapp.data.response.GoldRecordResponse;
import com.tortera.aismapp.function.backpackshopping.BottomPropsFragment;
import com.tortera.aismapp.function.backpackshopping.MyBackpackActivity;
import com.tortera.aismapp.function.backpackshopping.TopPropsPreviewFragment;
import com.tortera.aismapp.function.edit.adapter.BdsmAdapter;
import com.tortera.aismapp.function.home.HomeFragment;
import com.tortera.aismapp.function.me.service.BdsmService;
import com.tortera.aismapp.pay.GoldRecordActivity;
import com.tortera.aismapp.pay.MyVipActivity;
import com.tortera.aismapp.pay.MyWalletActivity;
import com.tortera.aismapp.pay.SvipFragment;
import com.tortera.aismapp.pay.VipFragment;
import com.tortera.aismapp.pay.VipRecordActivity;
import com.tortera.aismapp.pay.WealthLevelActivity;
import com.tortera.aismapp.pay.adapter.VipProductAdapter;
import com.tortera.aismapp.pay.dailog.GoldDialog;
import com.tortera.aismapp.pay.dailog.VipDialog;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.utils.SimpleEventBus;
import com.star.common.base.BaseConfirmDialog;
import com.tortera.aismapp.view.dialog.BuyPropsDialog;
import com.tortera.aismapp.view.dialog.CanReceiveVipDialog;
import com.tortera.aismapp.view.dialog.DiscountVipDialog;
import com.tortera.aismapp.view.dialog.GoldNoHintDialog;
import com.tortera.aismapp.view.dialog.PromptImageDialog;
import com.tortera.aismapp.view.dialog.PromptTipsDialog;
import com.tortera.aismapp.view.dialog.PropsHintDialog;
import com.tortera.aismapp.view.dialog.UpdateUserBDSMDialog;
import com.tortera.aismapp.view.dialog.UseShoutOutPropsDialog;
import com.tortera.aismapp.view.dialog.VipPaySuccessDialog;
import com.tortera.aismapp.wxapi.WXPayEntryActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * VIP, wallet and gold, backpack and props. Each test signs in a new user, who has no gold until a
 * test gives it, and opens the screen as the Me tab's entry does (the Me tab's own rows belong to its screen's
 * tests). Every payment is answered unpaid.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest extends AppTest {

    /**
     * Reads the signed-in user fresh from the server on each call, so gold and VIP values reflect
     * what the server holds now rather than what a screen shows.
     */
    private static com.star.common.db.entities.User me() {
        return api().userInfo().blockingFirst().getData();
    }

    /**
     * Formats a string resource with the given arguments, so expected texts come from the app's
     * resources instead of copies in the test.
     */
    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Starts what the call starts from a screen, as the Me tab's entries do, and returns the new screen. */
    private static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> entry) {
        // A bare AppCompatActivity serves as the launching screen; entry is handed it so the app's
        // own starter builds the intent with its extras.
        entry.accept(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        Intent next = AppTestSupport.nextStarted(type.getSimpleName());
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building the target from the captured intent keeps the extras the starter put in, and
        // setup runs it through to resumed.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The next screen the app starts, started. */
    private static <T extends Activity> T next(Class<T> type) {
        // Unlike open, nothing is started here; the intent comes from a tap the test made just
        // before, such as a record link.
        Intent next = AppTestSupport.nextStarted(type.getSimpleName());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits until the manager shows a dialog of the type and returns it. */
    private static <T extends DialogFragment> T showing(FragmentManager fm, Class<T> type) {
        // shown finds the fragment, and the wait then covers the gap until its dialog exists and
        // is visible, since the fragment can be added before its window appears.
        T dialog = shown(fm, type);
        AppTestSupport.waitFor(type.getSimpleName() + " on screen", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }

    private static boolean closed(DialogFragment dialog) {
        // Treats a dialog fragment as closed both when it has no dialog and when its dialog exists
        // but is hidden.
        return dialog.getDialog() == null || !dialog.getDialog().isShowing();
    }

    /** The row the list shows for an adapter position, scrolled to as a person scrolls. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for positions on screen, so scrolling first is what lets
        // findViewHolderForAdapterPosition return non-null for far rows.
        list.scrollToPosition(position);
        AppTestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on the dimmed screen beside a dialog's window: it must leave room for one. */
    private static void tapOutside(Dialog dialog) {
        View window = dialog.getWindow().getDecorView();
        int screen = window.getResources().getDisplayMetrics().heightPixels;
        // Without a gap below the window there is no outside point to hit, so the test fails here
        // instead of tapping the dialog itself.
        assertTrue("room beside the dialog", window.getHeight() < screen);
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same time and point forms one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The touch lands halfway down the gap below the window: with a window 800 px tall on
            // a 1920 px screen, y is 800 + 1120 / 2 = 1360, outside the window.
            MotionEvent event = MotionEvent.obtain(now, now, action, window.getWidth() / 2f, window.getHeight() + (screen - window.getHeight()) / 2f, 0);
            dialog.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool once dispatched.
            event.recycle();
        }
        AppTestSupport.waitFor("the dialog closed", () -> !dialog.isShowing());
    }

    /** WeChat (the billing stand-in) answers through the app's WXPayEntryActivity; the screen shows the failed payment. */
    private static void payAnswerIsUnpaid() {
        // The payment call starts the app's answer activity, and building it from that intent
        // drives the result handling.
        Intent answer = AppTestSupport.nextStarted("WeChat's answer");
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        String failed = text(R.string.string_pay_failed);
        AppTestSupport.waitFor("the failed payment", () -> failed.equals(latestToast()));
    }

    @Test
    public void vipOrderStaysUnpaidTheFreeDayIsGrantedAndLogged() throws Exception {
        // The uid keys every server lookup of this user's orders.
        long uid = AppTestSupport.signIn("13900000031").getUid();
        MyVipActivity vip = open(MyVipActivity.class, ActivityUtil::startMyVip);
        VipFragment tab = shown(vip.getSupportFragmentManager(), VipFragment.class);
        VipProductAdapter products = (VipProductAdapter) tab.mBinding.rvProduct.getAdapter();
        // Products load asynchronously; a selected product means the list is filled and one is
        // chosen.
        AppTestSupport.waitFor("the VIP products", () -> products.getSelectedProduct() != null);
        // A new user starts without VIP, so the status shows the not-VIP text.
        assertEquals(text(R.string.string_me_vip_not), tab.mBinding.tvVipStatus.getText().toString());
        AppTestSupport.screenshot(vip, "25-vip-centre");

        // Tapping the first card selects it, and the pay label then begins with the currency sign
        // and that product's price.
        tap(row(tab.mBinding.rvProduct, 0).findViewById(R.id.cl_vip));
        assertEquals(products.getData().get(0), products.getSelectedProduct());
        assertTrue(tab.mBinding.tvPayVip.getText().toString().startsWith("¥" + products.getData().get(0).getProduct_price()));
        tap(tab.mBinding.tvPayVip);
        // Without the agreement tick, Pay only shows the agreement hint and no order reaches the
        // server.
        assertEquals(text(R.string.string_please_agree_recharge_agreement), latestToast());
        assertTrue(AppTestSupport.server().orders(uid).isEmpty());
        tap(tab.mBinding.ivAgreementState);
        tap(tab.mBinding.tvPayVip);
        // The second Pay, after the tick, places the order; the server lists orders as product id
        // and status, so exactly one unpaid order for the chosen product is expected.
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        assertEquals(List.of(products.getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        // An unpaid order grants nothing, so VIP stays 0.
        assertEquals(0, me().getVip());

        // The SVIP hint switches the pager to its second page, position 1.
        tap(tab.mBinding.tvSvipHint);
        SvipFragment svip = shown(vip.getSupportFragmentManager(), SvipFragment.class);
        AppTestSupport.waitFor("the SVIP tab", () -> vip.mBinding.vpPage.getCurrentItem() == 1);
        AppTestSupport.screenshot(vip, "25-svip-tab");
        assertTrue(svip.mBinding.tvPayVip.isShown());

        // A main screen is built separately to reach Home's free-VIP badge, while the VIP centre
        // built above stays alive and is later expected to show the claim.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main.getSupportFragmentManager(), HomeFragment.class);
        // The badge is tapped only once the home model has loaded the can-receive data.
        AppTestSupport.waitFor("the free VIP badge", () -> home.getHomeModel().getCanReceiveVipData().getValue() != null);
        tap(home.mBinding.ivCanReceiveVip);
        CanReceiveVipDialog claim = showing(home.getChildFragmentManager(), CanReceiveVipDialog.class);
        AppTestSupport.screenshot(main, claim.getDialog(), "25-free-vip");
        assertTrue(claim.mBinding.closeButton.isShown());
        tap(claim.mBinding.imageView);
        // Claiming through the dialog's image raises VIP above 0 on the server.
        AppTestSupport.waitFor("the free VIP day", () -> me().getVip() > 0);
        // The expected prefix is the valid-until label formatted without a date, since the date
        // depends on when the day was granted.
        String until = text(R.string.string_valid_until, "");
        AppTestSupport.waitFor("the centre showing the VIP", () -> tab.mBinding.tvVipStatus.getText().toString().startsWith(until));

        tap(vip.mBinding.tvRecord);
        VipRecordActivity log = next(VipRecordActivity.class);
        // The record screen loads its rows from the server, and exactly one row is awaited.
        AppTestSupport.waitFor("the VIP log rows", () -> log.getAdapter().getData().size() == 1);
        AppTestSupport.screenshot(log, "25-vip-records");
        assertTrue(row(log.mBinding.recyclerView, 0).isShown());
        // Back finishes only the record screen.
        tap(log.mBinding.ivBack);
        assertTrue(log.isFinishing());
    }

    /** The offer a new user gets on the main screen: one product, chosen; the tick agrees, Pay orders, Skip closes. */
    @Test
    public void discountOfferTicksPaysUnpaidAndSkips() throws Exception {
        long uid = AppTestSupport.signIn("13900000036").getUid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        // Each poll dismisses any BaseConfirmDialog on the main screen and stops once a
        // DiscountVipDialog has its dialog.
        AppTestSupport.waitFor("the VIP offer", () -> {
            fm.getFragments().stream().filter(f -> f instanceof BaseConfirmDialog).forEach(f -> ((BaseConfirmDialog) f).dismiss());
            return fm.getFragments().stream().anyMatch(f -> f instanceof DiscountVipDialog && ((DiscountVipDialog) f).getDialog() != null);
        });
        DiscountVipDialog offer = showing(fm, DiscountVipDialog.class);
        AppTestSupport.screenshot(main, offer.getDialog(), "25-discount-offer");
        // The offer opens with a product already chosen.
        assertNotNull(offer.getProductAdapter().getSelectedProduct());

        tap(offer.mBinding.tvPay);
        assertEquals(text(R.string.string_please_agree_recharge_agreement), latestToast());
        tap(offer.mBinding.cbAgree);
        // The tick alone places no order; the offer stays open and reports loading.
        assertTrue(offer.isLoading());
        assertFalse(closed(offer));
        tap(offer.mBinding.tvPay);
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        // The order is for the offer's chosen product and stays unpaid.
        assertEquals(List.of(offer.getProductAdapter().getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        // The failed payment leaves the offer open; only the close icon dismisses it.
        assertFalse(closed(offer));
        tap(offer.mBinding.ivClose);
        AppTestSupport.waitFor("the offer closed", () -> closed(offer));
        assertEquals(0, me().getVip());

        // the free day claimed from Home's badge afterwards: the closed offer claims no purchase of its own
        boolean[] vipEvent = new boolean[1];
        // A one-element array lets the lambda record, with |=, whether any event_pay_vip event
        // went by.
        SimpleEventBus.OnEventListener watcher = (from, event) -> vipEvent[0] |= "event_pay_vip".equals(event.getEventType());
        // Registered on the singleton bus, so it hears events from every screen.
        SimpleEventBus.INSTANCE.register(new SimpleEventBus.Listener(watcher));
        HomeFragment home = shown(fm, HomeFragment.class);
        AppTestSupport.waitFor("the free VIP badge", () -> home.getHomeModel().getCanReceiveVipData().getValue() != null);
        tap(home.mBinding.ivCanReceiveVip);
        tap(showing(home.getChildFragmentManager(), CanReceiveVipDialog.class).mBinding.imageView);
        AppTestSupport.waitFor("the free day's VIP event", () -> vipEvent[0]);
        // Running pending fragment transactions first means a success dialog queued by the VIP
        // event would already be in the fragment list when it is checked.
        fm.executePendingTransactions();
        assertTrue(me().getVip() > 0);
        // The free day sends the VIP event, but no VipPaySuccessDialog appears.
        assertTrue(fm.getFragments().stream().noneMatch(f -> f instanceof VipPaySuccessDialog));
    }

    /** The VIP offer every locked feature shows: its tick is the agreement, the order stays unpaid, a tap beside it closes it. */
    @Test
    public void lockedFeaturesVipOfferOrdersUnpaidAndCloses() throws Exception {
        long uid = AppTestSupport.signIn("13900000037").getUid();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The helper adds the default VipDialog to the given manager, and a bare activity hosts
        // it.
        ActivityUtil.showDefaultVipDialog(screen.getSupportFragmentManager());
        VipDialog offer = showing(screen.getSupportFragmentManager(), VipDialog.class);
        AppTestSupport.waitFor("the products", () -> offer.getProductAdapter().getSelectedProduct() != null);
        AppTestSupport.screenshot(screen, offer.getDialog(), "25-vip-offer");

        // This dialog starts ticked: the first tap clears the tick, so Open now is refused with
        // the agreement hint.
        tap(offer.mBinding.ivAgreementState);
        assertFalse(offer.getAgreed());
        tap(offer.mBinding.tvOpenNow);
        assertEquals(text(R.string.string_please_agree_recharge_agreement), latestToast());
        tap(offer.mBinding.ivAgreementState);
        // The first payment layout sets pay type 1; the other is tapped after it, so the order is
        // placed with that other choice.
        tap(offer.mBinding.layoutAliPay);
        assertEquals(1, offer.getPayType());
        tap(offer.mBinding.layoutWechatPay);
        tap(offer.mBinding.tvOpenNow);
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        assertEquals(List.of(offer.getProductAdapter().getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        // After the failed payment, a tap beside the dialog closes it and VIP is still 0.
        tapOutside(offer.getDialog());
        assertEquals(0, me().getVip());
    }

    @Test
    public void walletOrderStaysUnpaidAndShowsGoldLogAndWealthLevel() throws Exception {
        long uid = AppTestSupport.signIn("13900000032").getUid();
        AppTestSupport.server().giveGold(uid, 100);
        AppTestSupport.signIn("13900000032"); // the wallet shows the balance the app stored at sign-in
        MyWalletActivity wallet = open(MyWalletActivity.class, ActivityUtil::startMyWallet);
        AppTestSupport.waitFor("a chosen gold product", () -> wallet.getProductAdapter().getSelectedProduct() != null);
        AppTestSupport.screenshot(wallet, "26-wallet");
        // The balance shown is the 100 given above, read from the value stored at the second
        // sign-in.
        assertEquals("100", wallet.mBinding.tvGoldCoins.getText().toString());
        // The second card, position 1, becomes the selection.
        tap(row(wallet.mBinding.rvList, 1).findViewById(R.id.cl_gold));
        assertEquals(wallet.getProductAdapter().getData().get(1), wallet.getProductAdapter().getSelectedProduct());
        // The agreement must be ticked before Pay places the order.
        tap(wallet.findViewById(R.id.iv_agreement_state));
        tap(wallet.findViewById(R.id.tv_pay_gold));
        AppTestSupport.waitFor("the order", () -> !AppTestSupport.server().orders(uid).isEmpty());
        assertEquals(List.of(wallet.getProductAdapter().getSelectedProduct().getProduct_id() + " UNPAID"), AppTestSupport.server().orders(uid));
        payAnswerIsUnpaid();
        // Gold is still 100 after the unpaid order.
        assertEquals(100, me().getGold());

        tap(wallet.findViewById(R.id.tv_record));
        GoldRecordActivity log = next(GoldRecordActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) log.mBinding.recyclerView.getAdapter();
        // One log row is awaited: the grant giveGold made, whose title the next check reads.
        AppTestSupport.waitFor("the gold log rows", () -> rows.getData().size() == 1);
        assertEquals("Given by a test", ((GoldRecordResponse) rows.getData().get(0)).getTitle());
        AppTestSupport.screenshot(log, "26-gold-records");

        tap(wallet.findViewById(R.id.tv_wealth_value_des));
        WealthLevelActivity level = next(WealthLevelActivity.class);
        String name = me().getReal_user_info().getNickname();
        // The nickname appears once the level screen has loaded the user.
        AppTestSupport.waitFor("the wealth level", () -> name.equals(level.mBinding.tvNickname.getText().toString()));
        AppTestSupport.screenshot(level, "26-wealth-level");
        tap(level.mBinding.tipsView);
        PromptImageDialog about = showing(level.getSupportFragmentManager(), PromptImageDialog.class);
        AppTestSupport.screenshot(level, about.getDialog(), "26-wealth-levels-explained");
        tap(about.mBinding.viewClose);
        // The close view dismisses the explanation.
        AppTestSupport.waitFor("the explanation closed", () -> closed(about));

        // Tapping iv_black finishes the wallet.
        tap(wallet.findViewById(R.id.iv_black));
        assertTrue(wallet.isFinishing());
    }

    /** Opens the shop or the backpack as the Me tab does (ActivityUtil.startMyBackpackDefault) on a page; awaits that tab's items. */
    private static BottomPropsFragment openShop(Integer shop, int page, int type, String screenshot) throws Exception {
        // The shop value, null included, and the page go straight to the starter.
        MyBackpackActivity screen = open(MyBackpackActivity.class, from -> ActivityUtil.startMyBackpackDefault(from, shop, page));
        BottomPropsFragment[] tab = new BottomPropsFragment[1];
        // The array holds the match because a lambda cannot assign a local; the wait ends when a
        // props tab of the given type has a view and at least one row laid out.
        AppTestSupport.waitFor("the tab's items", () -> (tab[0] = (BottomPropsFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomPropsFragment && ((BottomPropsFragment) f).getType() == type && f.getView() != null)
                .findFirst().orElse(null)) != null && tab[0].mBinding.rvList.getChildCount() > 0);
        // The type is one more than the selected tab's position: type 5 expects position 4, and
        // type 1 position 0.
        assertEquals(5, screen.mBinding.tabLayout.getTabCount());
        assertEquals(type - 1, screen.mBinding.tabLayout.getSelectedTabPosition());
        AppTestSupport.screenshot(screen, screenshot);
        return tab[0];
    }

    /** The shop's default page (6 is past the last tab) is the first tag, the avatar frames; taps the first one and buys it. */
    private static BottomPropsFragment chooseFirstFrame(String screenshot) throws Exception {
        // Shop 1, page 6 and type 1: the page is past the last tab, so the first tab, type 1, is
        // awaited.
        BottomPropsFragment frames = openShop(1, 6, 1, screenshot);
        tap(row(frames.mBinding.rvList, 0).findViewById(R.id.cl_vip));
        // reBuy buys the selected frame; the balance decides whether the success tip or the
        // not-enough-gold hint follows.
        tap(frames.mBinding.reBuy);
        return frames;
    }

    private static DecorateListResponse ownedFrame() {
        // Lists the user's type 1 backpack items from the server and returns the first, or null
        // when none is owned.
        List<DecorateListResponse> owned = api().mineDecorateBackpack(new DecorateListRequest(1)).blockingFirst().getData();
        return owned.isEmpty() ? null : owned.get(0);
    }

    @Test
    public void shopBuysAFrameWithGoldAndWearsIt() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000033").getUid(), 100);
        BottomPropsFragment frames = chooseFirstFrame("27-shop");
        PromptTipsDialog bought = showing(frames.getChildFragmentManager(), PromptTipsDialog.class);
        AppTestSupport.screenshot(frames.requireActivity(), bought.getDialog(), "27-bought");
        tap(bought.mBinding.textConfirm);
        // Confirming the tip wears the frame; the wait polls the server until the owned frame is
        // in use.
        AppTestSupport.waitFor("the frame worn", () -> ownedFrame() != null && ownedFrame().getUsing());
        assertEquals(101, ownedFrame().getId());
        // 100 gold less the frame's price leaves 70, so the frame costs 30.
        assertEquals(70, me().getGold());
        LottieAnimationView card = row(frames.mBinding.rvList, 0).findViewById(R.id.iv_avatar_frame);
        // The preview of type 1 is looked up in the activity's manager, and get throws if none is
        // there.
        TopPropsPreviewFragment preview = frames.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TopPropsPreviewFragment && ((TopPropsPreviewFragment) f).getPreviewType() == 1)
                .map(f -> (TopPropsPreviewFragment) f).findFirst().get();
        // A Lottie view holds a composition only after its animation has loaded, so non-null on
        // both means the frame is drawn.
        AppTestSupport.waitFor("the frame on its card and in the preview", () -> card.getComposition() != null && preview.mBinding.ivAvatarFrame.getComposition() != null);
        AppTestSupport.screenshot(frames.requireActivity(), "27-shop-frame");

        // A null shop opens the backpack on the same first tab.
        BottomPropsFragment backpack = openShop(null, 6, 1, "27-backpack");
        View worn = row(backpack.mBinding.rvList, 0).findViewById(R.id.tvGetStatus);
        LottieAnimationView wornFrame = row(backpack.mBinding.rvList, 0).findViewById(R.id.iv_avatar_frame);
        AppTestSupport.waitFor("the worn frame pictured", () -> wornFrame.getComposition() != null);
        assertTrue(worn.isShown());
        // The owned frame's first row carries the in-use label.
        assertEquals(text(R.string.string_in_use), ((android.widget.TextView) worn).getText().toString());
    }

    /** The props tab: the horn is bought with gold (after the price hint), then used to shout; the server keeps the use. */
    @Test
    public void shopBuysAHornWithGoldAndShoutsWithIt() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000035").getUid(), 100);
        BottomPropsFragment props = openShop(1, 4, 5, "27-shop-props");
        FragmentManager fm = props.getChildFragmentManager();
        // Finds the first product whose name contains the marker text; if none does, get throws
        // and the test fails.
        int horn = 0;
        while (!props.getAdapter().getData().get(horn).getName().contains("喊话")) {
            horn++;
        }
        tap(row(props.mBinding.rvList, horn).findViewById(R.id.cl_vip));
        BuyPropsDialog buy = showing(fm, BuyPropsDialog.class);
        AppTestSupport.screenshot(props.requireActivity(), buy.getDialog(), "27-buy-prop");
        // Buy opens the price hint; confirming it buys the horn, and the success tip's confirm
        // then opens the shout dialog.
        tap(buy.mBinding.buyButton);
        PropsHintDialog price = showing(fm, PropsHintDialog.class);
        AppTestSupport.screenshot(props.requireActivity(), price.getDialog(), "27-prop-price");
        tap(price.mBinding.confirmView);
        tap(showing(fm, PromptTipsDialog.class).mBinding.textConfirm);
        UseShoutOutPropsDialog shout = showing(fm, UseShoutOutPropsDialog.class);
        tap(shout.mBinding.photoOption);
        // The photo option fills in the photo text; greet is chosen after it, before confirming.
        assertEquals(text(R.string.string_shout_photo), shout.mBinding.shoutContentText.getText().toString());
        tap(shout.mBinding.greetOption);
        AppTestSupport.screenshot(props.requireActivity(), shout.getDialog(), "27-shout");
        // Confirm sends the shout, which the server records under tool_horn; the first record's
        // JSON must carry fun ON_LINE.
        tap(shout.mBinding.confirmButton);
        AppTestSupport.waitFor("the shout", () -> !AppTestSupport.server().records("tool_horn").isEmpty());
        assertTrue(AppTestSupport.server().records("tool_horn").get(0).contains("\"fun\":\"ON_LINE\""));
        // The horn also cost 30 of the 100 gold.
        assertEquals(70, me().getGold());
        // Using the horn consumed it, so no type 5 items remain in the backpack.
        assertTrue(api().mineDecorateBackpack(new DecorateListRequest(5)).blockingFirst().getData().isEmpty());
    }

    /** A role card from the backpack: Use opens the role dialog, and the role chosen in it is saved. */
    @Test
    public void backpackRoleCardChangesTheRole() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000038").getUid(), 10);
        // Buys item 502 of type 5 straight through the API with the 10 gold, so the backpack holds
        // the card before its screen opens.
        api().buyDecorate(new BuryDecorateRequest(502L, 5, 1)).blockingFirst();
        BdsmService.INSTANCE.initData(); // as the app's start loads the roles
        // The role dialog lists these roles, so they must be loaded before it opens.
        AppTestSupport.waitFor("the roles", () -> BdsmService.INSTANCE.getCircleResponses() != null);
        BottomPropsFragment props = openShop(null, 4, 5, "27-backpack-props");
        tap(row(props.mBinding.rvList, 0).findViewById(R.id.cl_vip));
        tap(showing(props.getChildFragmentManager(), BuyPropsDialog.class).mBinding.buyButton);
        UpdateUserBDSMDialog role = showing(props.getChildFragmentManager(), UpdateUserBDSMDialog.class);
        AppTestSupport.screenshot(props.requireActivity(), role.getDialog(), "27-role-card");
        // The second role is captured before the tap so its value can be compared with what the
        // server saves.
        BdsmResponse chosen = ((BdsmAdapter) role.mBinding.rlList.getAdapter()).getData().get(1);
        tap(row(role.mBinding.rlList, 1).findViewById(R.id.cl_bg));
        tap(role.mBinding.tvConfirm);
        AppTestSupport.waitFor("the new role on the server", () -> chosen.getValue().equals(me().getReal_user_info().getBdsm()));
    }

    /** A refused purchase shows the not-enough-gold hint (no error text); its top-up offer shows the balance the server holds. */
    @Test
    public void buyingWithoutEnoughGoldOpensTheGoldHintAndBuysNothing() throws Exception {
        AppTestSupport.server().giveGold(AppTestSupport.signIn("13900000034").getUid(), 10); // the frame costs 30
        BottomPropsFragment frames = chooseFirstFrame("27-shop-no-gold");
        GoldNoHintDialog hint = showing(frames.getChildFragmentManager(), GoldNoHintDialog.class);
        AppTestSupport.screenshot(frames.requireActivity(), hint.getDialog(), "27-not-enough-gold");
        // The last toast may be null; the check only rejects an exception text.
        String toast = latestToast();
        assertTrue(toast, toast == null || !toast.contains("Exception"));
        assertEquals(text(R.string.string_gold_not_enough), ((android.widget.TextView) hint.getView().findViewById(R.id.tv_title)).getText().toString());
        // Nothing is bought: gold stays 10 and no frame is owned.
        assertEquals(10, me().getGold());
        assertTrue(ownedFrame() == null);

        tap(hint.mBinding.tvConfirm);
        GoldDialog topUp = showing(frames.getChildFragmentManager(), GoldDialog.class);
        // The top-up dialog must show the server balance, 10, and its three products.
        AppTestSupport.waitFor("the balance and the products", () -> "10".equals(topUp.mBinding.tvNum.getText().toString())
                && topUp.getProductAdapter().getData().size() == 3);
        // The pay label starts with the currency sign, and the message shows the actual text if it
        // does not.
        assertTrue(topUp.mBinding.tvPlay.getText().toString(), topUp.mBinding.tvPlay.getText().toString().startsWith("¥"));
        AppTestSupport.screenshot(frames.requireActivity(), topUp.getDialog(), "26-gold-top-up");
        tap(topUp.mBinding.ivClose);
        // The close icon dismisses the top-up.
        AppTestSupport.waitFor("the top-up closed", () -> closed(topUp));
    }
}
