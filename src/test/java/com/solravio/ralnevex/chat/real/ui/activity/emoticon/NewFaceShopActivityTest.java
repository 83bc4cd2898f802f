/*
 * Robolectric tests of the emoticon shop screens against the stub chat endpoints. Both tests seed
 * a paid pack (p1, Cats) and a free pack (f1, Dogs), sign alice in with a JSON record whose gold
 * field the stub server debits, and open screens through JumpUtils or the intents the previous
 * screen started. The first test goes from the shop through buying and adding to My emoticons, the
 * pack details and removal. The second tries a purchase with too few coins from the recommended
 * list. row lays the list out before returning a view, because a RecyclerView that has not been
 * laid out holds no view holders. idleUntil advances the looper's clock, since the lists load
 * after a delay.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The emoticon shop (/message/NewFaceShopActivity) lists the server's packs; buying the paid one with coins makes
 * the server record it and debit the user, adding the free one records it too; My emoticons lists both, opens the
 * bought one's and the free one's details with their faces, and removes the free one from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewFaceShopActivityTest {

    @Test
    public void buysListsAndRemovesPacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        ChatEndpoints.clear();
        // p1 is the paid pack. Buying it must leave alice with 100 − 30 = 70 coins.
        ChatEndpoints.addFacePack("p1", "Cats", false, 30, 30);
        ChatEndpoints.addFacePack("f1", "Dogs", true, 0, 0);
        JsonObject alice = new JsonObject();
        alice.addProperty("gagaId", "1001");
        alice.addProperty("imUser", "alice");
        alice.addProperty("gold", 100);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(alice, "token-alice", info);

        JumpUtils.create("/message/NewFaceShopActivity").navigation(app);
        NewFaceShopActivity shop = Robolectric.buildActivity(NewFaceShopActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // The packs are expected in the order the server holds them, Cats then Dogs.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> names(list).equals(List.of("Cats", "Dogs"))));

        // buy the paid pack: its price asks for confirmation
        row(list, 0).findViewById(R.id.chat_new_face_shop_tv_price).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Taps the confirm button of the dialog the price tap opened; only this tap sends the
        // purchase.
        confirm.findViewById(R.id.chat_give_or_buy_comfirm).performClick();
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> shop.getString(R.string.chat_buy_success).equals(ShadowToast.getTextOfLatestToast())));
        // The server now lists p1 among alice's packs.
        assertTrue(ChatEndpoints.faces("1001").containsKey("p1"));
        assertEquals(70, alice.get("gold").getAsLong());

        // add the free pack (the shop has reloaded after the purchase)
        assertTrue(idleUntil(() -> names(list).size() == 2 && ((EmoticonModel) adapter(list).getData().get(0)).getStatus() == 1));
        row(list, 1).findViewById(R.id.chat_new_face_shop_tv_download).performClick();
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> shop.getString(R.string.chat_emoticon_add_use_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ChatEndpoints.faces("1001").containsKey("f1"));
        // Adding the free pack does not change alice's coins, which stay at 70.
        assertEquals(70, alice.get("gold").getAsLong());

        // my emoticons, from the title's right icon, lists both; only the free one can be removed
        shop.findViewById(R.id.iv_title_right).performClick();
        Intent open = shadowOf(shop).getNextStartedActivity();
        MyEmoticonActivity mine = Robolectric.buildActivity(MyEmoticonActivity.class, open).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.recycler_view);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> names(mineList).equals(List.of("Cats", "Dogs"))));
        // The bought pack's row hides its delete button, so only the free pack can be removed.
        assertEquals(View.GONE, row(mineList, 0).findViewById(R.id.chat_tv_emotion_manage_delete).getVisibility());
        // the bought pack's detail opens from its row with the server's faces
        row(mineList, 0).performClick();
        NewFaceShopDetailActivity detail = Robolectric.buildActivity(NewFaceShopDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView faces = detail.findViewById(R.id.recycler_view);
        // The detail screen loads its faces from the server, and two are expected for this pack.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> adapter(faces).getData().size() == 2));
        assertEquals("Cats", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // a face's long press shows it large; once that closes, a second long press shows it again
        View face = row(faces, adapter(faces).getHeaderLayoutCount()).findViewById(R.id.face_image);
        face.performLongClick();
        // Closing the first large view and long-pressing again checks that a second popup opens
        // after the first was dismissed.
        shadowOf(app).getLatestPopupWindow().dismiss();
        face.performLongClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // the free pack's detail opens with its faces and its add button dimmed (added)
        MeTestEnv.afterASecond();
        row(mineList, 1).performClick();
        NewFaceShopDetailActivity free = Robolectric.buildActivity(NewFaceShopDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView freeFaces = free.findViewById(R.id.recycler_view);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> adapter(freeFaces).getData().size() == 2));
        // The add button shows on the free pack's detail, dimmed to alpha 175 of 255 because the
        // pack is already added.
        assertEquals(View.VISIBLE, free.findViewById(R.id.tv_free).getVisibility());
        assertEquals(175, free.findViewById(R.id.tv_free).getBackground().getAlpha());
        // The row is fetched again through row, which lays the list out afresh after the detail
        // screens were opened.
        View dogs = row(mineList, 1);
        assertEquals(View.VISIBLE, dogs.findViewById(R.id.chat_tv_emotion_manage_delete).getVisibility());
        dogs.findViewById(R.id.chat_tv_emotion_manage_delete).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirms the removal in the dialog the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> names(mineList).equals(List.of("Cats"))));
        // Only the free pack leaves the server's list, and the bought one stays.
        assertFalse(ChatEndpoints.faces("1001").containsKey("f1"));
        assertTrue(ChatEndpoints.faces("1001").containsKey("p1"));
    }

    /**
     * The recommended packs (/message/EmoticonRecommendActivity) are the shop's paid ones; buying one with too
     * few coins is refused by the server, which the prompt to buy coins tells.
     */
    @Test
    public void recommendedPackNeedsEnoughCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        ChatEndpoints.addFacePack("p1", "Cats", false, 30, 30);
        ChatEndpoints.addFacePack("f1", "Dogs", true, 0, 0);
        JsonObject owned = new JsonObject();
        owned.addProperty("emoticonId", "f1");
        // f1 is already alice's before the screen opens, and only the paid pack is expected in the
        // recommended list.
        ChatEndpoints.faces("1001").put("f1", owned);
        JsonObject alice = new JsonObject();
        alice.addProperty("gagaId", "1001");
        alice.addProperty("imUser", "alice");
        // 10 coins are fewer than the paid pack needs, so the server refuses the purchase.
        alice.addProperty("gold", 10);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(alice, "token-alice", info);

        JumpUtils.create("/message/EmoticonRecommendActivity").navigation(app);
        EmoticonRecommendActivity recommend = Robolectric.buildActivity(EmoticonRecommendActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = recommend.findViewById(R.id.recycler_view);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> names(list).equals(List.of("Cats"))));
        row(list, 0).findViewById(R.id.tv_buy).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // A one-element array lets the polling lambda keep the dialog it found, since a lambda
        // cannot assign a local variable.
        Dialog[] shortOfGold = new Dialog[1];
        // Polls until the latest dialog is showing and its txt view reads the short-of-gold
        // message, after the server has refused.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> (shortOfGold[0] = ShadowDialog.getLatestDialog()) != null
                && shortOfGold[0].isShowing() && shortOfGold[0].findViewById(R.id.txt) != null
                && ((TextView) shortOfGold[0].findViewById(R.id.txt)).getText().toString()
                .equals(recommend.getString(R.string.Your_account_balance_is_short_of_gold))));
        // The refused purchase leaves alice without the pack and with her 10 coins.
        assertFalse(ChatEndpoints.faces("1001").containsKey("p1"));
        assertEquals(10, alice.get("gold").getAsLong());
        // The prompt's ok button reads the string for buy.
        assertEquals(recommend.getString(R.string.buy), ((TextView) shortOfGold[0].findViewById(R.id.ok)).getText().toString());

    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Returns an empty list while the adapter is not yet set, so idleUntil can poll before the
        // screen has loaded.
        if (list.getAdapter() == null) return names;
        for (Object o : adapter(list).getData()) names.add(((EmoticonModel) o).getEmoticonBagName());
        return names;
    }

    /** The row of the adapter position, the list laid out at a phone's size. */
    private static View row(RecyclerView list, int position) {
        // Runs pending main-looper work first, so the adapter holds its latest data before the
        // list is scrolled and laid out.
        shadowOf(getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper, its clock moving on (the lists load after a delay), until done holds; at most 10 s. */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Tries at most 100 rounds, each moving the looper's clock by 100 ms and sleeping 50 ms of
        // real time. That gives 10 s of looper time for the delayed loads and lets background work
        // finish.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A last idle and check after the loop, so a condition met in the final round still
        // counts.
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
