package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Base64;

import com.android.billingclient.api.PlayStoreStandIn;
import com.dalvotor.lib.pay.Security;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.solravio.ralnevex.wallet.activity.RechargeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.function.BooleanSupplier;

/** P3: the call-minute screen lists the server's packs; a pack the store sells is confirmed by the server, which adds its minutes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeVideoActivityTest {

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void aPaidPackAddsItsMinutesOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        Common.GAGAURL_FRIEND_CALLBACKURL = StubServer.url();
        PayEndpoints.ORDERS.clear();
        PayEndpoints.addVideoPack("video.30", "30 min", 4.99, "video_30", 30);
        PayEndpoints.addVideoPack("video.120", "120 min", 14.99, "video_120", 120);
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u10");
        user.addProperty("remainingTime", 5);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u10");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u10", info);
        for (String pkg : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo play = new PackageInfo();
            play.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(play);
        }
        // the store sells the next purchase, signed with the key the app checks purchases against
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Security.INSTANCE.setGoogleBase64PublicKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        PlayStoreStandIn.approveNextPurchase(json -> {
            try {
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(json.getBytes());
                return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        Intent open = new Intent(app, RechargeVideoActivity.class).putExtra("remainingTime", 5);
        RechargeVideoActivity screen = Robolectric.buildActivity(RechargeVideoActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> screen.goodsList.size() == 2));
        assertEquals("5", screen.tvGold.getText().toString());

        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, screen.tvGold, 1);
        assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("status", false));
        assertEquals(125, user.get("remainingTime").getAsInt());
        JsonObject order = PayEndpoints.ORDERS.values().iterator().next();
        assertEquals("paid", order.get("state").getAsString());
        assertEquals("14.99", order.get("money").getAsString());
    }
}
