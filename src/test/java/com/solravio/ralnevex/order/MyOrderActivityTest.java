package com.solravio.ralnevex.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solravio.ralnevex.splash.StartEnv.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.me.BuyVIPAndSeniormemberActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.VIPPayAvtivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;

/**
 * The store took the money for a VIP plan but the pay callback host could not be reached: the pay screen offers
 * to send it again, then opens MyOrderActivity, which lists the unfinished order; its retry asks the server whether
 * the order is paid (payIsFinished) and sends the purchase again, which fails while the host is down (the order
 * stays) and, once it is back, pays the order, consumes the purchase and takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyOrderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() throws InterruptedException {
        assertTrue(idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOrderTheCallbackMissedIsListedAndFinishedOnRetry() throws Exception {
        MeTestEnv.start();
        while (MeEndpoints.VIP_PLANS.size() > 0) MeEndpoints.VIP_PLANS.remove(0);
        MeEndpoints.addVipPlan("vip.1", "1", "9.99", "4.99");
        MeEndpoints.addVipPlan("vip.3", "3", "29.99", "12.99");
        MeEndpoints.addVipPlan("vip.12", "12", "99.99", "39.99");
        JsonObject user = MeTestEnv.signIn("u11", "en");
        MeTestEnv.storeSellsNextPurchase();
        // the pay callback host is down: its port takes no connections
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Common.GAGAURL_FRIEND_CALLBACKURL = "http://127.0.0.1:" + closedPort;

        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(app);
        BuyVIPAndSeniormemberActivity upgrade = Robolectric.buildActivity(BuyVIPAndSeniormemberActivity.class, nextStarted()).setup().get();
        assertTrue(idleUntil(() -> upgrade.selectedCommodity != null));
        StartEnv.tap(upgrade.payButton);
        VIPPayAvtivity screen = Robolectric.buildActivity(VIPPayAvtivity.class, nextStarted()).setup().get();
        StartEnv.tap(screen.payButton);

        // the store paid, the callback failed: the error dialog says so and its OK sends it again, which fails too
        assertTrue(idleUntil(() -> errorDialog(screen) != null && errorDialog(screen).getView() != null));
        BaseNiceDialog error = errorDialog(screen);
        String orderId = PayEndpoints.ORDERS.keySet().iterator().next();
        TextView message = error.getView().findViewById(R.id.tv_des);
        android.view.View ok = error.getView().findViewById(R.id.tv_repeat_confirm);
        shadowOf(getMainLooper()).idle();
        assertEquals(screen.getString(R.string.my_order_error_des), message.getText().toString());
        assertTrue(message.isShown() && message.getHeight() > 0 && ok.getTop() >= message.getBottom());
        StartEnv.tap(ok);
        assertFalse(error.getDialog() != null && error.getDialog().isShowing());
        Intent orders = nextStarted();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());

        MyOrderActivity page = Robolectric.buildActivity(MyOrderActivity.class, orders).setup().get();
        RecyclerView list = page.getDataBinding().recycleOrder;
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        MyOrderAdapter.MyOrderHolder row = (MyOrderAdapter.MyOrderHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(orderId, row.getTv_id().getText().toString());
        assertEquals(page.getString(R.string.my_order_vip), row.getTv_commodity().getText().toString());
        assertEquals("＄4.99", row.getTv_price().getText().toString());

        // retry while the host is still down: the server says unpaid, sending fails, the order stays
        StartEnv.tap(row.getTv_retry());
        assertTrue(idleUntil(() -> StubServer.LOG.contains("POST /businessServlet/payIsFinished")));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(user.has("vipLevel"));

        // the host is back: the retry pays the order, the purchase is consumed and leaves the list
        Common.GAGAURL_FRIEND_CALLBACKURL = StubServer.url();
        StartEnv.tap(row.getTv_retry());
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 0));
        assertEquals("paid", PayEndpoints.ORDERS.get(orderId).get("state").getAsString());
        assertEquals(30, user.get("vipLevel").getAsInt());
        assertNotNull(page.getPayOrderDao());
        assertTrue(page.getPayOrderDao().queryAllOrder(false).isEmpty());
    }

    private static BaseNiceDialog errorDialog(VIPPayAvtivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) return (BaseNiceDialog) f;
        }
        return null;
    }
}
