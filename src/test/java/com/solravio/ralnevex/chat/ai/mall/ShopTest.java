package com.solravio.ralnevex.chat.ai.mall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.GiftListFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.ShopFragment;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.ShopEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** P7: in the gift shop a gift is picked, paid from the wallet with the user's coupon (too few coins first: recharge), and then held. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopTest {

    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        return done.getAsBoolean();
    }

    @Test
    public void giftPaidWithCouponFromTheWalletIsAmongMyGifts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        StartEnv.pointAtServer();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u7");
        user.addProperty("gold", 2);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u7");
        info.setToken("token-u7");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u7", info);
        ShopEndpoints.addGift("g1", "Rose", "5");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponsId", "c1");
        coupon.addProperty("pType", 3);
        coupon.addProperty("pGold", 2);
        ShopEndpoints.COUPONS.put("token-u7", new CopyOnWriteArrayList<>(List.of(coupon)));

        // the shop, by the route the app's campaign pages open it
        ARouter.getInstance().build("/discovermall/ShopActivity").navigation();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShopFragment gifts = (ShopFragment) shop.getSupportFragmentManager().getFragments().get(0);
        assertTrue(idleUntil(() -> gifts.gridHelper.getDataList().size() == 1));

        // Rose is picked and sent: the coupon is looked up and the pay screen opens
        gifts.gridHelper.onItemClick(null, gifts.gridHelper.getDataList().get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        Intent[] started = new Intent[1];
        assertTrue(idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<ShopGiftsPayActivity> payController = Robolectric.buildActivity(ShopGiftsPayActivity.class, started[0]).setup();
        ShopGiftsPayActivity pay = payController.get();
        assertTrue(idleUntil(() -> "2".equals(pay.goldBalance)));
        assertEquals("3.0", pay.goodsPrice.getText().toString());

        // 3 coins due, 2 held: the recharge prompt, and no order
        pay.payBtn.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog);
        assertTrue(PayEndpoints.ORDERS.isEmpty());

        // back from a recharge elsewhere, the balance is read again and the gift is paid
        prompt.dismiss();
        user.addProperty("gold", 20);
        payController.pause().resume();
        assertTrue(idleUntil(() -> "20".equals(pay.goldBalance)));
        pay.payBtn.performClick();
        assertTrue(idleUntil(() -> pay.isFinishing() && shop.isFinishing()));
        assertEquals(17, user.get("gold").getAsInt());
        assertTrue(ShopEndpoints.COUPONS.get("token-u7").isEmpty());

        // the gifts the user holds, as the notices open them
        JumpMineUtils.INSTANCE.toMyGiftListActivity(shop, true, 0);
        MyGiftListActivity mine = Robolectric.buildActivity(MyGiftListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        GiftListFragment held = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftListFragment && ((GiftListFragment) f).type == 0) held = (GiftListFragment) f;
        }
        GiftListFragment received = held;
        assertTrue(idleUntil(() -> received.gifts.size() == 1));
        assertEquals("Rose", received.gifts.get(0).getGoodsName());
    }
}
