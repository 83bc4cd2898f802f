/*
 * These Robolectric tests cover the gift shop, the user's gift lists and the orders screens, run
 * against static endpoint tables in ShopEndpoints and PayEndpoints. Each test signs a user in with
 * a coin balance through MeTestEnv and seeds goods, coupons, held gifts or orders. It then opens a
 * screen by its ARouter route or by JumpMineUtils. Every next screen is built from the
 * application's next started intent, so the order of starts decides which activity each step gets.
 * The helpers tab, held and roomGifts find fragments by class and by their type field, and
 * myGiftsFromTheShop chains the shop to the gift lists. Activity results are handed back by hand
 * with receiveResult, and the assertions read both the views and the endpoints' stored gold,
 * coupons and orders.
 */
package com.solravio.ralnevex.chat.ai.mall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.GiftListFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.GoodsDetailFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.LiveGiftsFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.ShopFragment;
import com.solravio.ralnevex.chat.ai.order.OrderActivity;
import com.solravio.ralnevex.chat.ai.order.ShopOrderDetailActivity;
import com.solravio.ralnevex.chat.ai.order.ShopOrderSuccessActivity;
import com.solravio.ralnevex.chat.ai.order.fragment.OrderTypeFragment;
import com.solravio.ralnevex.chat.ai.order.modle.MyOrderListBean;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import static com.solravio.ralnevex.splash.StartEnv.idleForUntil;

/** In the gift shop a gift is picked, paid from the wallet with the user's coupon (too few coins first: recharge), and then held. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopTest {

    /** The shop's tab that shows ShopFragment type (1 gifts, 2 real goods by type). */
    static ShopFragment tab(ShopActivity shop, int type) {
        // Matches the fragment's public type field rather than its position in the pager. The
        // first match wins, and if none matches the test fails with an AssertionError.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment && ((ShopFragment) f).type == type) return (ShopFragment) f;
        }
        throw new AssertionError("no shop tab of type " + type);
    }

    /** The shop opened as the app routes to it, and from it my gifts (its held gifts' tab first). */
    static MyGiftListActivity myGiftsFromTheShop(Application app) {
        // With the application as context, navigation only records a started intent under
        // Robolectric. The activity is then built from that intent, so it gets the extras the
        // route sets.
        ARouter.getInstance().build("/discovermall/ShopActivity").navigation(app);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Each screen is taken from the application's queue, so nothing between these calls may
        // start another activity.
        JumpMineUtils.INSTANCE.toMyGiftListActivity(shop, true, 0);
        return Robolectric.buildActivity(MyGiftListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** My gifts' list of the gifts the user holds (type 0). */
    static GiftListFragment held(MyGiftListActivity mine) {
        // Held gifts are the GiftListFragment whose type is 0; other lists of the same class are
        // skipped.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftListFragment && ((GiftListFragment) f).type == 0) return (GiftListFragment) f;
        }
        throw new AssertionError("no list of held gifts");
    }

    /** My gifts' third tab, tapped: the list of the gifts sent to the user in his live room. */
    static LiveGiftsFragment roomGifts(MyGiftListActivity mine) {
        // The third tab is index 2. The fragments are searched only after the tap, so a fragment
        // created when the tab is selected is found.
        StartEnv.tap(((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tablayout_x)).getTabAt(2).view);
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveGiftsFragment) return (LiveGiftsFragment) f;
        }
        throw new AssertionError("no list of room gifts");
    }

    @Test
    public void giftPaidWithCouponFromTheWalletIsAmongMyGifts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // The returned object is the user's server record, starting with 2 coins. The test later
        // changes its gold to simulate a recharge.
        JsonObject user = MeTestEnv.signInWithGold("u7", 2);
        ShopEndpoints.addGift("g1", "Rose", "5");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponsId", "c1");
        coupon.addProperty("pType", 3);
        // Rose costs 5, and with this coupon the pay screen is expected to show 3.0, which is 5 −
        // 2 with pGold 2.
        coupon.addProperty("pGold", 2);
        // COUPONS is keyed by the session token string, so the key must be the token that
        // signInWithGold gives u7.
        ShopEndpoints.COUPONS.put("token-u7", new CopyOnWriteArrayList<>(List.of(coupon)));

        // the shop, by the route the app's campaign pages open it
        ARouter.getInstance().build("/discovermall/ShopActivity").navigation(app);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShopFragment gifts = tab(shop, 1);
        // The gift grid loads asynchronously, so the looper runs until the single seeded gift is
        // listed.
        assertTrue(idleForUntil(() -> gifts.gridHelper.getDataList().size() == 1));

        // Rose is picked and sent: the coupon is looked up and the pay screen opens
        gifts.gridHelper.onItemClick(null, gifts.gridHelper.getDataList().get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        Intent[] started = new Intent[1];
        // The pay screen starts only after the coupon lookup answers, so the queue is polled until
        // an intent appears. The array carries it out of the lambda.
        assertTrue(idleForUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<ShopGiftsPayActivity> payController = Robolectric.buildActivity(ShopGiftsPayActivity.class, started[0]).setup();
        ShopGiftsPayActivity pay = payController.get();
        // goldBalance is a String, so it is compared with "2", not with a number.
        assertTrue(idleForUntil(() -> "2".equals(pay.goldBalance)));
        assertEquals("3.0", pay.goodsPrice.getText().toString());

        // 3 coins due, 2 held: the recharge prompt, and no order
        int orders = PayEndpoints.ORDERS.size();
        pay.payBtn.performClick();
        // 3 coins are due and 2 are held, so the latest dialog must be the ConfirmDialog that
        // offers the recharge.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog);
        assertEquals(orders, PayEndpoints.ORDERS.size());

        // back from a recharge elsewhere, the balance is read again and the gift is paid
        prompt.dismiss();
        user.addProperty("gold", 20);
        // Pausing and resuming the pay screen makes it read the balance again. The server record
        // was raised to 20 just before, so that value is read.
        payController.pause().resume();
        assertTrue(idleForUntil(() -> "20".equals(pay.goldBalance)));
        pay.payBtn.performClick();
        // A successful payment finishes both the pay screen and the shop that led to it.
        assertTrue(idleForUntil(() -> pay.isFinishing() && shop.isFinishing()));
        // 20 − 3 = 17 coins remain, and the coupon is used up, so u7's coupon list is empty.
        assertEquals(17, user.get("gold").getAsInt());
        assertTrue(ShopEndpoints.COUPONS.get("token-u7").isEmpty());

        // Bo sent the user a Star in his live room
        JsonObject bo = new JsonObject(), star = new JsonObject();
        bo.addProperty("gagaId", "u8");
        bo.addProperty("nickName", "Bo");
        star.addProperty("name", "Star");
        star.addProperty("value", 10);
        // Records a gift Bo sent to u7 in his live room; the first argument is passed as an empty
        // object.
        ShopEndpoints.sentInRoom("u7", new JsonObject(), bo, star);

        // the gifts the user holds, as the notices open them
        JumpMineUtils.INSTANCE.toMyGiftListActivity(shop, true, 0);
        MyGiftListActivity mine = Robolectric.buildActivity(MyGiftListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        GiftListFragment received = held(mine);
        // The Star from the live room belongs to another tab, so Rose is the only held gift.
        assertTrue(idleForUntil(() -> received.gifts.size() == 1));
        assertEquals("Rose", received.gifts.get(0).getGoodsName());
        // itemAt returns the row view at position 0 of the recycler view.
        android.view.View row = MeTestEnv.itemAt(received.recyclerHelper.getRecyclerView(), 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_gift_name)).getText().toString().contains("Rose"));
        // when it was bought, as a date and time
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // the third tab: the gifts sent to the user in his live room
        androidx.recyclerview.widget.RecyclerView liveList = roomGifts(mine).getView().findViewById(R.id.recycler_view);
        // Waits until the first child is a bound gift row; a child count alone could be satisfied
        // by another view.
        assertTrue(idleForUntil(() -> liveList.getChildCount() > 0 && liveList.getChildAt(0).findViewById(R.id.tv_gift_name) != null));
        assertEquals("Star", ((TextView) liveList.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
    }

    /** The live-room gifts' tab, pulled to refresh and scrolled before the first page comes again: it shows the gifts again. */
    @Test
    public void liveGiftsScrolledWhileRefreshingShowTheGiftsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        MeTestEnv.signInWithGold("u11", 0);
        JsonObject bo = new JsonObject(), star = new JsonObject();
        bo.addProperty("gagaId", "u8");
        bo.addProperty("nickName", "Bo");
        star.addProperty("name", "Star");
        star.addProperty("value", 10);
        // Ten gifts fill more than one row, so the list can be scrolled later.
        for (int i = 0; i < 10; i++) ShopEndpoints.sentInRoom("u11", new JsonObject(), bo, star);

        MyGiftListActivity mine = myGiftsFromTheShop(app);
        Fragment liveTab = roomGifts(mine);
        androidx.recyclerview.widget.RecyclerView list = liveTab.getView().findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Both conditions are needed, because the adapter data can be set before the list lays out
        // its rows.
        assertTrue(idleForUntil(() -> rows.getData().size() == 10 && list.getChildCount() > 1));

        // pulled down from the top, let go; the list is scrolled before the first page comes again
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = liveTab.getView().findViewById(R.id.mSmartRefreshLayout);
        // The arguments of MotionEvent.obtain are downTime, eventTime, action, x, y and metaState.
        // The finger goes down at y 20, moves in 20-pixel steps to 800 and is lifted there, a long
        // pull from the top.
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 800; y += 20) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, y, android.view.MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 900, android.view.MotionEvent.ACTION_UP, 50, 800, 0));
        // Running one task at a time stops at the moment the refresh has cleared the data and the
        // first page has not come back yet. A full idle would also run the reload, and the loop is
        // capped at 500 tasks.
        for (int i = 0; i < 500 && !rows.getData().isEmpty(); i++) shadowOf(getMainLooper()).runOneTask();
        assertTrue(rows.getData().isEmpty());
        // The list is scrolled by its own height while it is empty, and the gifts must still
        // return afterward.
        list.scrollBy(0, list.getHeight());
        assertTrue(idleForUntil(() -> rows.getData().size() == 10 && list.getChildCount() > 1));
        assertEquals("Star", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
    }

    /** A system gift the user holds is sent on: the friend picked on the follow screen gets it. */
    @Test
    public void systemGiftHeldIsSentToTheFriendPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        MeTestEnv.signInWithGold("u7", 0);
        JsonObject star = new JsonObject();
        star.addProperty("uuid", "s1");
        star.addProperty("giftid", "g9");
        star.addProperty("goodsName", "Star");
        star.addProperty("imageUrl", "g9.png");
        star.addProperty("sysgift", 2);
        star.addProperty("buyCountryId", "us");
        star.addProperty("membNickName", "Gaga");
        star.addProperty("buyTime", "2024-05-01 10:00:00");
        // HELD is keyed by gagaId, not by token as COUPONS is.
        ShopEndpoints.HELD.put("u7", new CopyOnWriteArrayList<>(List.of(star)));

        MyGiftListActivity mine = myGiftsFromTheShop(app);
        GiftListFragment list = held(mine);
        assertTrue(idleForUntil(() -> list.gifts.size() == 1));

        // send, and Bob picked on the follow screen
        androidx.recyclerview.widget.RecyclerView rows = list.recyclerHelper.getRecyclerView();
        // Waits until row 0 has a view holder, since only a bound row has the send button to tap.
        assertTrue(idleForUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // Tapping the row's tv_rebate view starts the follow screen to pick a friend. The source
        // extra is checked against a default of 0, so a missing extra fails.
        StartEnv.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rebate));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(1, picker.getIntExtra("source", 0));
        Contact bob = new Contact();
        bob.setGagaId("u71");
        bob.setImUser("im-u71");
        bob.setNickName("Bob");
        // The picker's result, carrying the chosen Contact, is delivered to the gift list by hand,
        // as Robolectric does not return it on its own.
        shadowOf(mine).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("contact", bob));
        // Sending moves the gift from u7's held list to the one held for Bob, u71.
        assertTrue(idleForUntil(() -> ShopEndpoints.HELD.get("u7").isEmpty()));
        assertEquals("Star", ShopEndpoints.HELD.get("u71").get(0).get("goodsName").getAsString());
    }

    /** An unpaid order is paid from the orders list: the pay page opens for it and, once it is paid, the success screen. */
    @Test
    public void unpaidOrderPaidFromTheOrdersOpensTheSuccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        JsonObject user = MeTestEnv.signInWithGold("u10", 50);
        // a cup ordered and not yet paid (the stand-in sells it again by the order's id, the goods id the pay page sends)
        JsonObject cup = new JsonObject(), order = new JsonObject();
        cup.addProperty("gireId", 102);
        cup.addProperty("gireName", "Cup");
        cup.addProperty("gireGold", 20);
        cup.addProperty("girePreview", "cup.png");
        cup.addProperty("typeId", 1);
        order.addProperty("grre_id", 102);
        order.addProperty("grre_name", "Cup");
        order.addProperty("grre_preview", "cup.png");
        order.addProperty("grre_count", 1);
        order.addProperty("cons_goldreal", 20);
        order.addProperty("cons_time", "2024-05-01 10:00:00");
        order.addProperty("grre_orderstate", -1);
        ShopEndpoints.REAL_GOODS.add(cup);
        // REAL_ORDERS is keyed by the buyer's gagaId, and its one unpaid order is for the cup.
        ShopEndpoints.REAL_ORDERS.put("u10", new CopyOnWriteArrayList<>(List.of(order)));
        // REAL_GOODS is a static list, so the finally block removes the cup and later tests in the
        // same process do not see it.
        try {
            ARouter.getInstance().build("/discoverorder/OrderActivity").navigation(app);
            OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The first fragment of the orders screen is the list that holds every order.
            OrderTypeFragment all = (OrderTypeFragment) orders.getSupportFragmentManager().getFragments().get(0);
            assertTrue(idleForUntil(() -> all.recyclerHelper != null && all.recyclerHelper.getDataList().size() == 1));
            androidx.recyclerview.widget.RecyclerView rows = all.recyclerHelper.getRecyclerView();
            // the list's pull-to-refresh has settled
            assertTrue(idleForUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.getTranslationY() == 0));
            // The row's tv_pay button starts the pay screen for this order.
            StartEnv.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay));
            Intent toPay = shadowOf(app).getNextStartedActivity();
            ShopGiftsPayActivity pay = Robolectric.buildActivity(ShopGiftsPayActivity.class, toPay).setup().get();
            assertTrue(idleForUntil(() -> "50".equals(pay.goldBalance)));
            pay.payBtn.performClick();
            assertTrue(idleForUntil(pay::isFinishing));
            // 50 − 20 = 30 coins remain after paying for the cup.
            assertEquals(30, user.get("gold").getAsInt());
            // The result code and intent the pay screen set are delivered to the orders screen,
            // which then starts the success screen.
            shadowOf(orders).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Comparing with null when nothing was started gives a readable failure instead of a
            // NullPointerException.
            assertEquals(ShopOrderSuccessActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            ShopEndpoints.REAL_GOODS.remove(cup);
        }
    }

    /** Real goods: from the shop's real-goods tab, two of a kind are ordered for the buyer's own address, paid from the wallet, and listed among the orders. */
    @Test
    public void realGoodsOrderedForOwnAddressArePaidAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        JsonObject user = MeTestEnv.signInWithGold("u9", 50);
        JsonObject mug = new JsonObject();
        mug.addProperty("gireId", 101);
        mug.addProperty("gireName", "Mug");
        mug.addProperty("gireGold", 20);
        mug.addProperty("gireMaterial", "Ceramic");
        mug.addProperty("girePreview", "mug.png");
        mug.addProperty("gireDescription", "<p>A mug</p>");
        mug.addProperty("typeId", 1);
        ShopEndpoints.REAL_GOODS.add(mug);

        ARouter.getInstance().build("/discovermall/ShopActivity").navigation(app);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Type 2 is the tab of real goods, as documented on tab.
        ShopFragment realTab = tab(shop, 2);
        assertTrue(idleForUntil(() -> realTab.gridHelper != null && realTab.gridHelper.getDataList().size() == 1));
        realTab.gridHelper.onItemClick(null, realTab.gridHelper.getDataList().get(0));
        RealShopDetailActivity detail = Robolectric.buildActivity(RealShopDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        GoodsDetailFragment[] page = new GoodsDetailFragment[1];
        assertTrue(idleForUntil(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsDetailFragment) page[0] = (GoodsDetailFragment) f;
            }
            // Waits for the detail fragment and for its hasCoupon flag, which it sets after the
            // coupon lookup answers.
            return page[0] != null && page[0].hasCoupon;
        }));
        // a goods recommended below the detail opens that goods' own detail
        assertTrue(idleForUntil(() -> page[0].recyclerHelper.getDataList().size() == 1));
        page[0].recyclerHelper.onItemClick(null, page[0].recyclerHelper.getDataList().get(0));
        // The mug is the only goods, so the recommended item opens the mug's own detail again,
        // with its id as the String "101".
        assertEquals("101", shadowOf(app).getNextStartedActivity().getStringExtra(RealShopDetailActivity.INTENT_GIFT_ID));

        // the count: not below one, then two
        StartEnv.tap(detail.findViewById(R.id.tv_buy));
        shadowOf(getMainLooper()).idle();
        // The count dialog is the first child fragment of the detail page.
        ShopSelectNumDialog count = (ShopSelectNumDialog) page[0].getChildFragmentManager().getFragments().get(0);
        // Reducing from 1 leaves 1, because the count never goes below one.
        StartEnv.tap(count.reduceIcon);
        assertEquals("1", count.numText.getText().toString());
        StartEnv.tap(count.plusIcon);
        assertEquals("2", count.numText.getText().toString());
        StartEnv.tap(count.buyText);
        shadowOf(getMainLooper()).idle();
        ShopOrderDetailActivity order = Robolectric.buildActivity(ShopOrderDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // 2 × 20 = 40. Removing ".0" lets the check pass whether the total is formatted as 40 or
        // 40.0.
        assertEquals("40", order.totalPriceText.getText().toString().replace(".0", ""));

        // no friend picked, then no address: nothing is paid
        StartEnv.tap(order.buyButton);
        assertEquals(order.getString(R.string.shop_select_friend), ShadowToast.getTextOfLatestToast());
        StartEnv.tap(order.selfLayout);
        StartEnv.tap(order.buyButton);
        assertEquals(order.getString(R.string.shop_please_input_your_address), ShadowToast.getTextOfLatestToast());
        order.addressEdit.setText("1 Harbour Road");
        StartEnv.tap(order.buyButton);
        Intent toPay = shadowOf(app).getNextStartedActivity();
        ShopGiftsPayActivity pay = Robolectric.buildActivity(ShopGiftsPayActivity.class, toPay).setup().get();
        assertTrue(idleForUntil(() -> "50".equals(pay.goldBalance)));
        pay.payBtn.performClick();
        assertTrue(idleForUntil(pay::isFinishing));
        // 50 − 40 = 10 coins remain after paying for two mugs.
        assertEquals(10, user.get("gold").getAsInt());
        // The result is delivered to the order screen, which then starts the success screen taken
        // below.
        shadowOf(order).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // the success screen, then the orders: the order is listed
        ShopOrderSuccessActivity success = Robolectric.buildActivity(ShopOrderSuccessActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("x2", success.orderNumText.getText().toString());
        // The price text is parsed as a double and compared with a delta of 0, so the test does
        // not depend on how it is formatted.
        assertEquals(40, Double.parseDouble(success.orderPriceText.getText().toString()), 0);
        // so does a goods recommended after the purchase
        assertTrue(idleForUntil(() -> success.recyclerHelper.getDataList().size() > 0));
        success.recyclerHelper.onItemClick(null, success.recyclerHelper.getDataList().get(0));
        assertEquals("101", shadowOf(app).getNextStartedActivity().getStringExtra(RealShopDetailActivity.INTENT_GIFT_ID));
        // backOrderText opens the orders screen, and the new order is the only one listed.
        StartEnv.tap(success.backOrderText);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        OrderTypeFragment all = (OrderTypeFragment) orders.getSupportFragmentManager().getFragments().get(0);
        assertTrue(idleForUntil(() -> all.recyclerHelper != null && all.recyclerHelper.getDataList().size() == 1));
        MyOrderListBean.ListBean listed = (MyOrderListBean.ListBean) all.recyclerHelper.getDataList().get(0);
        assertEquals("Mug", listed.getGrre_name());
        assertEquals(2, listed.getGrre_count());
        // The address typed on the order screen is stored on the server's order for u9.
        assertEquals("1 Harbour Road", ShopEndpoints.REAL_ORDERS.get("u9").get(0).get("address").getAsString());
    }
}
