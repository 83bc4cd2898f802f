/*
 * Follows one translation-pack purchase across four screens, under a plain Application with
 * MeTestEnv supplying the server and the sign-in. MyFragment's translation row starts
 * BuyTranslateActivity. Tapping the first pack and then pay starts TranslationPayAvtivity, and its
 * pay button leads to TranslationPaySuccessfulActivity. Each started intent is taken from its
 * shadow and used to build the next activity, so extras pass as the app set them. The server side
 * is checked through the shared user JsonObject and the single order in PayEndpoints.ORDERS.
 */
package com.solravio.ralnevex.translatepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static com.solravio.ralnevex.splash.StartEnv.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.MyFragment;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the me tab's translation row the packs on sale are listed; paying for one opens a server order; once the store sells it the server adds its characters and the success page names the pack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationPayAvtivityTest {

    @Test
    public void aPaidPackAddsItsCharactersOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // Clearing ORDERS leaves only the order this purchase creates, so iterator().next() below
        // reads that one.
        PayEndpoints.ORDERS.clear();
        // The price "2.99" and label "5000 characters" are what the shop total, the pay screen and
        // the success text are checked against; 5000 is the count expected to be added to chars.
        MeEndpoints.addTranslationPack("trans.5000", "5000 characters", "2.99", "trans_5000", 5000);
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u12");
        user.addProperty("chars", 100);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u12");
        info.setLangId("en");
        // The user object is kept by reference: the later check reads chars from it directly and
        // expects 5100, the starting 100 plus the pack's 5000.
        MeTestEnv.signIn(user, "token-u12", info);
        // Primed before any pay button is pressed, so the store's answer to this purchase is a
        // sale.
        MeTestEnv.storeSellsNextPurchase();

        // the me tab's translation row: the packs on sale, the first one picked, and its pay
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.findViewById(R.id.cl_translate_money).performClick();
        Intent toShop = shadowOf(app).getNextStartedActivity();
        assertEquals(BuyTranslateActivity.class.getName(), toShop.getComponent().getClassName());
        BuyTranslateActivity shop = Robolectric.buildActivity(BuyTranslateActivity.class, toShop).setup().get();
        TextView total = shop.findViewById(R.id.tv_trans_total);
        // The total shows the first pack's price only once the pack list has come back over HTTP,
        // hence the polling.
        assertTrue(idleUntil(() -> total.getText().toString().contains("2.99")));
        // a pack is tapped: the screen settles (the app bar's unchanged offset starts no title animation)
        androidx.recyclerview.widget.RecyclerView packs = shop.findViewById(R.id.recycler_view_info);
        assertTrue(idleUntil(() -> packs.findViewHolderForAdapterPosition(0) != null));
        StartEnv.tap(packs.findViewHolderForAdapterPosition(0).itemView);
        // Runs queued main-looper tasks one at a time, capped at 10000; a task that kept reposting
        // itself would leave the looper busy and fail the next assert instead of looping forever.
        for (int i = 0; i < 10000 && !shadowOf(getMainLooper()).isIdle(); i++) shadowOf(getMainLooper()).runOneTask();
        assertTrue(shadowOf(getMainLooper()).isIdle());
        // tap asserts the pay button is shown, enabled, sized and uncovered at its centre before
        // clicking it, unlike performClick.
        StartEnv.tap(shop.findViewById(R.id.tv_trans_pay));
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // that follows.
        assertTrue(idleUntil(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Intent open = shadowOf(shop).getNextStartedActivity();
        TranslationPayAvtivity screen = Robolectric.buildActivity(TranslationPayAvtivity.class, open).setup().get();
        // The pay screen shows the pack's "2.99" with a "$" prefix.
        assertEquals("$2.99", screen.goodsPriceYView.getText().toString());

        screen.payButton.performClick();
        assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TranslationPaySuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5100, user.get("chars").getAsInt());
        JsonObject order = PayEndpoints.ORDERS.values().iterator().next();
        assertEquals("paid", order.get("state").getAsString());
        // The order's money matches the pack price as a string, and its state is "paid" after the
        // store's sale.
        assertEquals("2.99", order.get("money").getAsString());

        TranslationPaySuccessfulActivity done = Robolectric.buildActivity(TranslationPaySuccessfulActivity.class, next).setup().get();
        // The expected text is built the same way from the string resource, and Html.fromHtml
        // drops any markup, so only the plain text is compared.
        String expected = Html.fromHtml(String.format(done.getString(R.string.pay_success_trans_package_hint), "5000 characters")).toString();
        assertEquals(expected, ((TextView) done.findViewById(R.id.tv_pay_success)).getText().toString());
    }
}
