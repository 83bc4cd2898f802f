/*
 * Checks the VIP subscription page under Robolectric against three plans registered on the test
 * server for 1, 3 and 12 months. It polls the main looper until the yearly price shows, then
 * checks each period's price and that monthly is picked first. Picking yearly and paying must
 * start VIPPayAvtivity with goods_type 30 and the 12-month plan as its goods extra.
 */
package com.solravio.ralnevex.me.vip;

import com.solravio.ralnevex.splash.StartEnv;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.databinding.ActivityVipSubscriptionV2Binding;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.VIPPayAvtivity;
import com.solravio.ralnevex.stub.server.MeEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The VIP subscription page shows the server's plans per period; paying for the picked one opens the VIP pay screen with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipSubscriptionV2ActivityTest {

    @Test
    public void showsThePlansAndPaysForThePickedPeriod() throws Exception {
        MeTestEnv.start();
        MeEndpoints.register();
        // Each plan gives a goods id, a month count and two prices; the page is expected to show
        // the second price, so this one appears as $4.99.
        MeEndpoints.addVipPlan("vip.1", "1", "9.99", "4.99");
        MeEndpoints.addVipPlan("vip.3", "3", "29.99", "12.99");
        MeEndpoints.addVipPlan("vip.12", "12", "99.99", "39.99");
        MeTestEnv.signIn("u8", "en");

        VipSubscriptionV2Activity page = Robolectric.buildActivity(VipSubscriptionV2Activity.class).setup().get();
        ActivityVipSubscriptionV2Binding binding = page.getDataBinding();
        // Polls for up to 100 rounds of 50 ms (about 5 s), stopping once the last price, the
        // yearly one, has loaded.
        for (int i = 0; i < 100 && !"$39.99".contentEquals(binding.tvPriceYearly.getText()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("$4.99", binding.tvPriceMonthly.getText().toString());
        assertEquals("$12.99", binding.tvPriceQuarterly.getText().toString());
        assertEquals("$39.99", binding.tvPriceYearly.getText().toString());
        // Monthly is picked before any tap.
        assertTrue(binding.cardMonthly.isSelected());

        StartEnv.tap(binding.cardYearly);
        shadowOf(getMainLooper()).idle();
        assertTrue(binding.cardYearly.isSelected() && !binding.cardMonthly.isSelected());
        binding.btnRecharge.performClick();
        shadowOf(getMainLooper()).idle();

        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(VIPPayAvtivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(30, pay.getIntExtra("goods_type", 0));
        VIPCommodityInfo goods = (VIPCommodityInfo) pay.getSerializableExtra("goods");
        assertEquals("vip.12", goods.getGoodsId());
        assertEquals("12", goods.getMonth());
    }
}
