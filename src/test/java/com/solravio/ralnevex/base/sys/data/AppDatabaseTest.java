/*
 * Builds the Room AppDatabase in memory for each test and checks that its DAOs store, update,
 * query and clear rows. The tests cover login info, user power, pay orders, search history and
 * failed-network records. The second test shows that inserting a login for an existing userId
 * replaces the row, and that lookups for unknown users return null. The last test checks which
 * failed requests are returned for replay, and in what order.
 */
package com.solravio.ralnevex.base.sys.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder;
import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Room store opens with its checked-in schema and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        // An in-memory database starts empty for each test; main-thread queries are allowed
        // because the DAO calls run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closing after each test discards the in-memory data, so no rows leak between tests.
        db.close();
    }

    @Test
    public void storesAndReadsBackLoginPowerOrdersAndSearches() {
        LoginInfoTable login = new LoginInfoTable();
        login.userId = "u1";
        login.token = "t1";
        login.account = "mail@example.com";
        db.loginInfoDao().insert(login);
        assertEquals("t1", db.loginInfoDao().findByUserId("u1").token);

        UserPowerTable power = new UserPowerTable();
        power.userId = "u1";
        power.buyChars = 120;
        power.userSurplusGoldCount = 3.5;
        db.userPowerDao().insert(power);
        UserPowerTable readPower = db.userPowerDao().findByUserId("u1");
        assertEquals(120, readPower.buyChars);
        // Delta 0 demands the double read back exactly as stored.
        assertEquals(3.5, readPower.userSurplusGoldCount, 0);

        PayOrder order = new PayOrder();
        order.orderId = "o1";
        order.sku = "vip_month";
        order.gagaId = "u1";
        db.payOrderDao().saveOrder(order);
        // The false argument selects unfinished orders; the new order is the first and only one
        // for "u1".
        PayOrder pending = db.payOrderDao().queryMyOrder("u1", false).get(0);
        pending.isFinished = true;
        db.payOrderDao().updateOrder(pending);
        // After marking it finished, the same unfinished query returns nothing; the order now
        // shows up only under queryAllOrder(true).
        assertTrue(db.payOrderDao().queryMyOrder("u1", false).isEmpty());
        assertEquals("vip_month", db.payOrderDao().queryAllOrder(true).get(0).sku);

        SearchHisTable first = new SearchHisTable();
        first.text = "cat";
        db.searchHisDao().saveSearchText(first);
        SearchHisTable second = new SearchHisTable();
        second.text = "dog";
        db.searchHisDao().saveSearchText(second);
        List<SearchHisTable> history = db.searchHisDao().queryAll();
        // The later entry "dog" comes back first, so history is expected newest first.
        assertEquals("dog", history.get(0).text);
        assertEquals(1, db.searchHisDao().queryByText("cat").size());
        db.searchHisDao().clearAll();
        assertTrue(db.searchHisDao().queryAll().isEmpty());
    }

    @Test
    public void loginOfTheSameUserReplacesItsRowAndUnknownUserHasNone() {
        LoginInfoTable login = new LoginInfoTable();
        login.userId = "u1";
        login.token = "old";
        db.loginInfoDao().insert(login);
        LoginInfoTable again = new LoginInfoTable();
        again.userId = "u1";
        again.token = "new";
        // Same userId as the first row; the lookup below shows the newer token replaced the old
        // one and no duplicate is read.
        db.loginInfoDao().insert(again);

        assertEquals("new", db.loginInfoDao().findByUserId("u1").token);
        assertNull(db.loginInfoDao().findByUserId("u2"));
    }

    @Test
    public void onlyUnansweredRequestsWithFewerThanThreeTriesAreReplayed() {
        // Four cases: /a has 0 tries and no response, /b has 3 tries, /c already has a response,
        // /d has 2 tries and none. Only /a and /d should be replayed.
        db.networkErrorDao().insert(record("/a", 0, null));
        db.networkErrorDao().insert(record("/b", 3, null));
        db.networkErrorDao().insert(record("/c", 1, "{\"code\":200}"));
        db.networkErrorDao().insert(record("/d", 2, null));

        List<NetWorkErrorTable> untreated = db.networkErrorDao().getUntreatedRequestRecords();
        assertEquals(2, untreated.size());
        // The result is expected in createdAt order; createdAt is the character after the slash,
        // e.g. 'a' is 97 and 'd' is 100, so /a comes before /d.
        assertEquals("/a", untreated.get(0).requestUrl);
        assertEquals("/d", untreated.get(1).requestUrl);
        // Filtering leaves rows in place: loadAll still returns all four.
        assertEquals(4, db.networkErrorDao().loadAll().size());
    }

    private static NetWorkErrorTable record(String url, int tries, String response) {
        NetWorkErrorTable table = new NetWorkErrorTable();
        table.requestUrl = url;
        table.requestMethod = "post";
        table.requestBody = "{}";
        table.tryNum = tries;
        table.responseBody = response;
        // Gives each record a distinct, increasing creation time taken from its URL letter.
        table.createdAt = url.charAt(1);
        return table;
    }
}
