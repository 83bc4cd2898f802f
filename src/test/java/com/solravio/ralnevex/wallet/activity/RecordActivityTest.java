/*
 * Drives the wallet record flow end to end under Robolectric against the in-process stub server.
 * It seeds records for the signed-in token and for one other token, walks from the Me tab through
 * the recharge screen to the record list, and checks the list, the spend filter and the detail
 * screen. Robolectric only records activity starts, so each screen is built by hand from the
 * intent the previous one started. The main looper is idled between steps so that posted work and
 * server replies are handled. The server is reset and the records seeded before any screen is
 * built.
 */
package com.solravio.ralnevex.wallet.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.WalletRecord;
import com.solravio.ralnevex.me.MeTestEnv;
import com.dalvotor.lib.base.utils.SPUtils;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;
import org.robolectric.RuntimeEnvironment;
import com.solravio.ralnevex.stub.server.PayEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The record screen lists the user's wallet records from the server, filters the spends, and a spend opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms each round, which gives
     * replies from other threads about 5 seconds. A last idle runs any callbacks posted after the
     * final sleep. False means the condition never held.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private static List<WalletRecord> rows(RecordActivity screen) {
        // Reads the adapter's data list, which holds only data rows, so index 0 is the first
        // record even when headers come before it in adapter positions.
        return (List<WalletRecord>) screen.recordListHelper.getHelperAdapter().getData();
    }

    @Test
    public void listsFiltersAndOpensTheUsersRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) app).initSDK();
        // RECORDS is cleared so that only the records seeded below exist for this test.
        PayEndpoints.RECORDS.clear();
        MeTestEnv.signIn("u11", "en");
        // a reward and a refund as the server stores them, with no redType
        PayEndpoints.addRecord("token-u11", 6, "dalvotorPay", "2", "+", "reward", "order-6");
        PayEndpoints.addRecord("token-u11", 5, "dalvotorPay", "3", "+", "refund", "order-5");
        PayEndpoints.addRecord("token-u11", 4, "googleplay", "4.99", "+", "600 M", "order-1");
        PayEndpoints.addRecord("token-u11", 8, "dalvotorPay", "12.99", "-", "VIP 3 month", "order-2");
        // This record sits under another token, and the list below expects exactly the four
        // token-u11 records, so it must not appear.
        PayEndpoints.addRecord("token-other", 8, "dalvotorPay", "1", "-", "someone else's", "order-3");

        // the Me tab's coin row opens the recharge screen, whose top-right button opens the records
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Index 3 is the tab whose coin row is clicked next.
        main.selectTab(3);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.cl_m_coin).performClick();
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        RechargeActivity wallet = Robolectric.buildActivity(RechargeActivity.class, recharge).setup().get();
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(wallet.findViewById(R.id.iv_right));
        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), records.getComponent().getClassName());
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, records).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the list loads 100 ms after it is built
        // Rows come back through the stub server, so the looper is polled until all four of the
        // user's records are listed.
        assertTrue(idleUntil(() -> rows(screen).size() == 4));
        assertEquals("order-2", rows(screen).get(0).getOrderId());

        // the spend filter asks the server again and keeps the spend alone
        screen.consumeButton.performClick();
        // Of the user's transType values 6, 5, 4 and 8, only order-2 has 8, so exactly one row
        // should remain after the filter reloads.
        assertTrue(idleUntil(() -> rows(screen).size() == 1));
        assertEquals(8, rows(screen).get(0).getTransType());

        // the row shows the coins spent; a tap opens the record's detail from the server
        RecyclerView list = screen.recordListHelper.getRecyclerView();
        // Layout is forced by hand because RecyclerView creates view holders only after layout.
        // Without it, the lookup below finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Headers take the first adapter positions, so the header count is the adapter position of
        // the first data row.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(screen.recordListHelper.getHelperAdapter().getHeaderLayoutCount());
        // The sign "-" and the amount "12.99" from the seeded record are shown together as -12.99.
        assertEquals("-12.99", ((TextView) row.itemView.findViewById(R.id.tv_trading)).getText().toString());
        // the server's time, shown in the app's date form
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        row.itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), open.getComponent().getClassName());

        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, open).setup().get();
        // The detail screen fetches the record from the server, so the test polls until the order
        // number is shown.
        assertTrue(idleUntil(() -> "order-2".contentEquals(detail.recordNumber.getText())));
        assertEquals("-12.99", detail.money.getText().toString());
        assertEquals("VIP 3 month", detail.content.getText().toString());
        // The record's channel was dalvotorPay, and the detail screen shows it as the wallet way.
        assertEquals(detail.getString(R.string.record_way_wallet), detail.recordWay.getText().toString());
    }
}
