package com.solravio.ralnevex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.solravio.ralnevex.splash.StartEnv.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.res.utils.click.AntiShake;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.me.vip.VipDesActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Buying VIP from the me tab's VIP row (VipDesActivity) and from the route notices, contacts and moods open
 * (BuyVIPAndSeniormemberActivity), both paying on VIPPayAvtivity: a purchase the store takes makes the user VIP on
 * the server and the success page says so; the store's default answer (unpaid) closes the order and changes nothing.
 * Wallet pay (WalletPayController, CB /payVip/CallbackDalvoTor) takes the price off the user's coins, and with too
 * few coins the server refuses the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VIPPayAvtivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject user;

    private Intent nextStarted() throws InterruptedException {
        assertTrue(idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        // taps are guarded per view id for 1 s of the (test) clock, which each test starts again
        AntiShake.recentClicks.items.clear();
        MeTestEnv.start();
        Common.GAGAURL_FRIEND_CALLBACKURL = StubServer.url();
        PayEndpoints.ORDERS.clear();
        PayEndpoints.RECORDS.clear();
        while (MeEndpoints.VIP_PLANS.size() > 0) MeEndpoints.VIP_PLANS.remove(0);
        MeEndpoints.addVipPlan("vip.1", "1", "9.99", "4.99");
        MeEndpoints.addVipPlan("vip.3", "3", "29.99", "12.99");
        MeEndpoints.addVipPlan("vip.12", "12", "99.99", "39.99");
        user = new JsonObject();
        user.addProperty("gagaId", "u9");
        user.addProperty("gold", 20);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u9");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u9", info);
    }

    @Test
    public void theMeTabsVipRowBuysAPlanTheStoreSells() throws Exception {
        MeTestEnv.storeSellsNextPurchase();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.findViewById(R.id.rl_vip).performClick();

        Intent des = nextStarted();
        assertEquals(VipDesActivity.class.getName(), des.getComponent().getClassName());
        VipDesActivity plans = Robolectric.buildActivity(VipDesActivity.class, des).setup().get();
        assertTrue(idleUntil(() -> plans.getVipList().size() == 3));
        plans.getDataBinding().btnBuy.performClick();

        Intent pay = nextStarted();
        assertEquals(VIPPayAvtivity.class.getName(), pay.getComponent().getClassName());
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, pay).setup().get();
        assertEquals("$4.99", screen.priceYText.getText().toString());
        screen.payButton.performClick();

        Intent next = nextStarted();
        assertEquals(VIPPaySuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(30, user.get("vipLevel").getAsInt());
        assertEquals(LocalDate.now().plusMonths(1).toString(), user.get("vipDay").getAsString());
        assertEquals("paid", PayEndpoints.ORDERS.values().iterator().next().get("state").getAsString());

        // the success page reads the new VIP state from the server and names the months bought
        VIPPaySuccessfulActivity done = Robolectric.buildActivity(VIPPaySuccessfulActivity.class, next).setup().get();
        TextView tip = done.findViewById(R.id.tv_pay_success);
        String expected = Html.fromHtml(String.format(done.getString(R.string.vip_pay_success_Diamond_membership),
                "1", done.getString(R.string.buy_vip_member))).toString();
        assertTrue(idleUntil(() -> expected.equals(tip.getText().toString())));
        assertTrue(expected.contains("1"));
    }

    @Test
    public void theVipRouteOpensThePayScreenAndAnUnpaidPurchaseChangesNothing() throws Exception {
        MeTestEnv.installPlay();
        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(app);
        Intent route = nextStarted();
        BuyVIPAndSeniormemberActivity upgrade = Robolectric.buildActivity(BuyVIPAndSeniormemberActivity.class, route).setup().get();
        // the plans come longest first; the third (1 month) is offered, at its list price
        assertTrue(idleUntil(() -> upgrade.selectedCommodity != null));
        assertEquals("vip.1", upgrade.selectedCommodity.getGoodsId());
        // the 12-month row: its length, its price a month and its saving on the 1-month plan's
        assertTrue(idleUntil(() -> upgrade.commodityList.findViewHolderForAdapterPosition(0) != null));
        android.view.View row = upgrade.commodityList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12 months", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("$8.33", ((TextView) row.findViewById(R.id.tv_month_money)).getText().toString());
        assertEquals("Save 17.0%", ((TextView) row.findViewById(R.id.tv_discount)).getText().toString());
        assertEquals(String.format(upgrade.getString(R.string.trans_total_price), "9.99"), upgrade.totalPriceView.getText().toString());
        assertTrue(upgrade.totalPriceView.getText().toString().contains("9.99"));
        // the user picks the 12-month plan and pays by the Pay the page shows
        StartEnv.tap(row);
        assertEquals(String.format(upgrade.getString(R.string.trans_total_price), "99.99"), upgrade.totalPriceView.getText().toString());
        StartEnv.tap(upgrade.payButton);

        Intent pay = nextStarted();
        assertEquals(VIPPayAvtivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(30, pay.getIntExtra("goods_type", 0));
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, pay).setup().get();
        assertEquals("$39.99", screen.priceYText.getText().toString());
        StartEnv.tap(screen.payButton);

        // an order is opened, the store answers unpaid, and the order is closed
        assertTrue(idleUntil(() -> PayEndpoints.ORDERS.values().stream().anyMatch(o -> o.has("state"))));
        assertEquals("failed", PayEndpoints.ORDERS.values().iterator().next().get("state").getAsString());
        assertFalse(user.has("vipLevel"));
        assertFalse(screen.isFinishing());
        assertEquals(20, user.get("gold").getAsInt());
    }

    @Test
    public void payingShowsTheWaitViewWhileTheOrderIsOpened() throws Exception {
        MeTestEnv.installPlay();
        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(app);
        BuyVIPAndSeniormemberActivity upgrade = Robolectric.buildActivity(BuyVIPAndSeniormemberActivity.class, nextStarted()).setup().get();
        assertTrue(idleUntil(() -> upgrade.selectedCommodity != null));
        upgrade.payButton.performClick();
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, nextStarted()).setup().get();

        screen.payButton.performClick();
        assertTrue(screen.payAction.dialog.isShowing());
        assertTrue(screen.payAction.dialogView.isShown());
    }

    @Test
    public void walletPayTakesTheCoinsAndTooFewCoinsAreRefused() throws Exception {
        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(app);
        BuyVIPAndSeniormemberActivity upgrade = Robolectric.buildActivity(BuyVIPAndSeniormemberActivity.class, nextStarted()).setup().get();
        assertTrue(idleUntil(() -> upgrade.selectedCommodity != null));
        upgrade.payButton.performClick();
        Intent pay = nextStarted();
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, pay).setup().get();

        // the screen's pay action with the wallet: 4.99 of the user's 20 coins
        screen.payAction.gotoBuy("dalvotorPay", screen.chatGagaId, screen.rewardType, null, screen.receiverPcId);
        Intent next = nextStarted();
        assertEquals(VIPPaySuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, new BigDecimal("15.01").compareTo(user.get("gold").getAsBigDecimal()));
        assertEquals(30, user.get("vipLevel").getAsInt());
        assertEquals("4.99", PayEndpoints.RECORDS.get("token-u9").get(0).get("money").getAsString());

        // too few coins: the server refuses the order (802) with the balance, and the screen shows it and offers a recharge
        user.addProperty("gold", 1);
        VIPPayAvtivity again = Robolectric.buildActivity(VIPPayAvtivity.class, pay).setup().get();
        int orders = PayEndpoints.ORDERS.size();
        again.payAction.gotoBuy("dalvotorPay", again.chatGagaId, again.rewardType, null, again.receiverPcId);
        String balance = Html.fromHtml(again.getString(R.string.translation_last_gold, "1")).toString();
        assertTrue(idleUntil(() -> balance.equals(again.walletUsdAvailableText.getText().toString())));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(orders, PayEndpoints.ORDERS.size());
        assertEquals(1, user.get("gold").getAsInt());
        assertFalse(again.isFinishing());
    }
}
