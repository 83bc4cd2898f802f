package com.solravio.ralnevex.me.advert;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ShopEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** P8: ad coins are bought from the wallet (too few coins first: recharge), and a release is scheduled and priced in them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertTest {

    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        return done.getAsBoolean();
    }

    @Test
    public void adCoinsBoughtFromTheWalletPayForTheDaysScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        StartEnv.pointAtServer();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u8");
        user.addProperty("gold", 3);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u8");
        info.setToken("token-u8");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u8", info);
        ShopEndpoints.addAdPack("100 ad coins", "5", "100");
        ShopEndpoints.addAdPack("300 ad coins", "12", "300");

        // the ad manager (nothing in the app opens it; see the README)
        ActivityController<AdvertManageAvtivity> manageController = Robolectric.buildActivity(AdvertManageAvtivity.class).setup();
        AdvertManageAvtivity manage = manageController.get();
        assertTrue(idleUntil(() -> "0.00".equals(manage.balanceText.getText().toString())));
        manage.rechargeButton.performClick();
        AdvertRechargeActivity recharge = Robolectric.buildActivity(AdvertRechargeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> recharge.getSelectedPosition() == 0));
        recharge.tvPay.performClick();
        ActivityController<AdvertPayAvtivity> payController = Robolectric.buildActivity(AdvertPayAvtivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AdvertPayAvtivity pay = payController.get();
        assertTrue(idleUntil(() -> "3".equals(pay.goldBalance)));

        // 5 coins due, 3 held: the recharge prompt, and nothing bought
        pay.payButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog);
        assertTrue(!user.has("adGold"));

        // back from a recharge, the balance is read again and the pack is bought
        prompt.dismiss();
        user.addProperty("gold", 20);
        payController.pause().resume();
        assertTrue(idleUntil(() -> "20".equals(pay.goldBalance)));
        pay.payButton.performClick();
        assertTrue(idleUntil(pay::isFinishing));
        assertEquals(AdvertPaySuccessfulActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(15, user.get("gold").getAsInt());
        // a release: the calendar's seven days at 10 ad coins a day
        manage.releaseButton.performClick();
        AdvertReleaseAvtivity release = Robolectric.buildActivity(AdvertReleaseAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> release.unitPrice == 10));
        assertEquals("100", release.moneyText.getText().toString());
        release.schedulingView.performClick();
        Robolectric.buildActivity(AdvertSchedulingAvtivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(idleUntil(() -> release.advertRequest.getDateCount() == 7));
        assertEquals("Total: 70", release.totalText.getText().toString());
        assertEquals("70", release.advertRequest.getAdGold());
        // the page has no title yet: paying asks for one
        release.payView.performClick();
        assertEquals(release.getString(R.string.ads_please_title), ShadowToast.getTextOfLatestToast());
    }
}
