/*
 * Runs GooglePay under Robolectric. setUp registers the Play services and Play Store packages with
 * the shadow package manager, initialises the singleton and creates a host activity. pay starts a
 * purchase carrying a server description and records which GooglePayCallback method fired. Unless
 * PlayStoreStandIn.approveNextPurchase was called first, the purchase ends as a user cancel. An
 * approved purchase is signed with a freshly generated RSA key, whose public half goes to
 * Security, and is then consumed through continuePurchase.
 */
package com.dalvotor.lib.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.PlayStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

/** Google Play purchases stay unpaid unless the store approved one, and a paid one is consumed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooglePayTest {
    /**
     * Callback outcomes in order; paid keeps each GooglePayResult so a test can consume it.
     */
    private final List<String> events = new ArrayList<>();
    private final List<GooglePayResult> paid = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both packages are installed in the shadow package manager before init runs, so init sees
        // them as present.
        for (String pkg : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        GooglePay.get().init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idles so anything queued on the main looper during init and activity setup has run
        // before the first pay.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pay(String sku) {
        GooglePay.get().pay(activity, "{\"orderId\":\"o-1\"}", sku, new GooglePayCallback() {
            @Override public void onSuccess(String goodsId, GooglePayResult result) { events.add("paid:" + goodsId); paid.add(result); }
            @Override public void onError(int code, String message) { events.add("error:" + code); }
            @Override public void onNeedConsume() { events.add("needConsume"); }
            @Override public void onNoClient() { events.add("noClient"); }
            @Override public void onPending() { events.add("pending"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchaseIsUnpaidByDefault() {
        pay("Gold_100");
        // With no approval queued, the purchase ends in onError with USER_CANCELED, and no other
        // callback fires.
        assertEquals("[error:" + GooglePay.USER_CANCELED + "]", events.toString());
    }

    @Test
    public void approvedPurchaseIsVerifiedAndConsumed() throws Exception {
        // A fresh RSA pair per run. The public key goes to Security as Base64 without line breaks.
        // The private key signs the purchase JSON that approveNextPurchase's lambda receives, so
        // the returned signature matches that key.
        final KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Security.INSTANCE.setGoogleBase64PublicKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        PlayStoreStandIn.approveNextPurchase(json -> {
            try {
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(json.getBytes());
                return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            } catch (Exception e) {
                // Checked signing exceptions cannot leave the lambda, so they are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });

        pay("Gold_100");
        // The product id comes back lower-cased, gold_100 for Gold_100. The result keeps the JSON
        // given to pay as its server description.
        assertEquals("[paid:gold_100]", events.toString());
        assertEquals("{\"orderId\":\"o-1\"}", paid.get(0).getServerDesc());

        GooglePay.get().continuePurchase(paid.get(0), new GoogleConsumeCallback() {
            @Override public void onConsume(GooglePayResult result, int code, String message) { events.add("consumed:" + code); }
            @Override public void onPending() { events.add("consumePending"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Checked with contains because the payment events recorded earlier are still in the list.
        assertTrue(events.toString(), events.contains("consumed:0"));

        // Once consumed, the same product can be bought again, and the store is back to unpaid.
        events.clear();
        // Paid again with the lower-case id. The approval was used up by the earlier purchase, so
        // this one ends as a cancel.
        pay("gold_100");
        assertEquals("[error:" + GooglePay.USER_CANCELED + "]", events.toString());
    }
}
