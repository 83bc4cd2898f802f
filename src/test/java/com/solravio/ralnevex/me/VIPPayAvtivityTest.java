package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/**
 * P1: paying for a VIP plan from the wallet takes the price off the user's coins on the server and makes
 * them VIP, and the success page shows it; the Play Store path (the screen's default) answers unpaid and
 * leaves the user as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VIPPayAvtivityTest {

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void walletPayMakesTheUserVipWhileTheStoreLeavesThemUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        Common.GAGAURL_FRIEND_CALLBACKURL = StubServer.url();
        PayEndpoints.ORDERS.clear();
        PayEndpoints.RECORDS.clear();
        MeEndpoints.addVipPlan("vip.pay.3", "3", "29.99", "12.99");
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u9");
        user.addProperty("gold", 20);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u9");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u9", info);
        for (String pkg : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo play = new PackageInfo();
            play.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(play);
        }

        VIPCommodityInfo goods = new VIPCommodityInfo();
        goods.setGoodsId("vip.pay.3");
        goods.setIosId("vip.pay.3");
        goods.setMonth("3");
        goods.setDiscountPrice("12.99");
        goods.setGoodsName("VIP 3");
        Intent open = new Intent(app, VIPPayAvtivity.class).putExtra("goods", goods).putExtra("goods_type", 30);
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, open).setup().get();
        assertEquals("$12.99", screen.priceYText.getText().toString());

        // Play, the way the screen offers: an order is opened, the store answers unpaid, the order is closed
        screen.payButton.performClick();
        assertTrue(idleUntil(() -> PayEndpoints.ORDERS.values().stream().anyMatch(o -> o.has("state"))));
        assertEquals("failed", PayEndpoints.ORDERS.values().iterator().next().get("state").getAsString());
        assertFalse(user.has("vipLevel"));

        // the wallet: the screen's pay action opens a new order and pays it from the user's coins
        screen.payAction.gotoBuy("dalvotorPay", screen.chatGagaId, screen.rewardType, null, screen.receiverPcId);
        assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VIPPaySuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(0, new BigDecimal("7.01").compareTo(user.get("gold").getAsBigDecimal()));
        assertEquals(30, user.get("vipLevel").getAsInt());
        assertEquals(LocalDate.now().plusMonths(3).toString(), user.get("vipDay").getAsString());
        assertEquals("12.99", PayEndpoints.RECORDS.get("token-u9").get(0).get("money").getAsString());

        // the success page reads the new VIP state from the server
        VIPPaySuccessfulActivity done = Robolectric.buildActivity(VIPPaySuccessfulActivity.class, next).setup().get();
        TextView tip = done.findViewById(R.id.tv_pay_success);
        String expected = Html.fromHtml(String.format(done.getString(R.string.vip_pay_success_Diamond_membership),
                "3", done.getString(R.string.buy_vip_member))).toString();
        assertTrue(idleUntil(() -> expected.equals(tip.getText().toString())));
    }
}
