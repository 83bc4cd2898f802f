/*
 * Follows a gift the campaign page offers. The page's "App" JavaScript interface is called with
 * goToController type 2 and the gift's JSON. The dialog's send button then opens FollowActivity as
 * a picker, and a chosen Contact is returned to the page as a result. The page starts
 * ShopGiftsPayActivity for that contact, where paying takes 5 of the 20 gold and records the gift
 * as held for u66. Passing the pay screen's result back to the page starts ChatActivity with the
 * contact's IM id and an isGift flag, and finishes the page.
 */
package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.active.HtmlToAndroid;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ShopEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveDetialGiftTest {

    /** A gift the campaign page offers goes, once sent, to the friend picked, is paid from the wallet, and the chat with the friend opens. */
    @Test
    public void campaignGiftIsSentToTheFriendPickedAndPaidFromTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // The returned object is the server's own user record, which the wallet changes. That is
        // why gold is read from it after paying.
        JsonObject user = MeTestEnv.signInWithGold("u6", 20);
        // g1 priced at 5 matches the id and price in the JSON the page sends, so 20 - 5 leaves 15.
        ShopEndpoints.addGift("g1", "Rose", "5");
        StubServer.route("/h5/campaign/gift.html", r -> "<html><body>gift</body></html>");
        ARouter.getInstance().build("/app/ActiveDetialActivity")
                .withString("fromsplashurl", StubServer.url() + "/h5/campaign/gift.html").navigation();
        ActiveDetialActivity page = Robolectric.buildActivity(ActiveDetialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // the page offers Rose (App.goToController type 2); it is sent, and the friend picker opens
        HtmlToAndroid pageCalls = (HtmlToAndroid) shadowOf(page.webView).getJavascriptInterface("App");
        pageCalls.goToController(2, "{\"id\":\"g1\",\"price\":\"5\",\"goodsName\":\"Rose\",\"img\":\"g1.png\"}");
        shadowOf(getMainLooper()).idle();
        // The latest dialog is taken to be the gift dialog that goToController just showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        shadowOf(getMainLooper()).idle();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is started with source 1.
        assertEquals(1, picker.getIntExtra("source", 0));
        Contact bob = new Contact();
        bob.setGagaId("u66");
        bob.setImUser("im-u66");
        bob.setNickName("Bob");
        bob.setAvatarUrl("bob.png");
        // receiveResult matches the picker intent to its request code and hands the page the
        // chosen contact.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("contact", bob));

        // the gift's pay screen, for Bob
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda. The test polls because the
        // pay screen starts only after asynchronous work.
        assertTrue(StartEnv.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("u66", started[0].getStringExtra("receiverId"));
        ShopGiftsPayActivity pay = Robolectric.buildActivity(ShopGiftsPayActivity.class, started[0]).setup().get();
        // goldBalance reaching "20" shows the balance was loaded from the server before the pay
        // button is pressed.
        assertTrue(StartEnv.idleUntil(() -> "20".equals(pay.goldBalance)));
        pay.payBtn.performClick();
        assertTrue(StartEnv.idleUntil(pay::isFinishing));
        assertEquals(15, user.get("gold").getAsInt());
        assertEquals("Rose", ShopEndpoints.HELD.get("u66").get(0).get("goodsName").getAsString());

        // back on the page, the chat with Bob opens with the gift, and the page closes
        shadowOf(page).receiveResult(started[0], shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(StartEnv.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(ChatActivity.class.getName(), started[0].getComponent().getClassName());
        // chatImId is the contact's imUser, im-u66, not its gagaId.
        assertEquals("im-u66", started[0].getStringExtra("chatImId"));
        assertTrue(started[0].getBundleExtra("extra").getBoolean("isGift"));
        assertTrue(page.isFinishing());
    }
}
