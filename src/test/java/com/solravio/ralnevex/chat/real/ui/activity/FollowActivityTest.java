/*
 * A Robolectric test that stands in a plain AppCompatActivity for the gift shop. Through it, the
 * test starts /message/FollowActivity for a result, with source 1 and ShopFragment.GET_CONTACT as
 * the request code. It builds the picker from that intent, waits until ContactFragment has loaded
 * alice's two server friends, and finds Carol's row among the sticky index rows. It then lays the
 * list out so the row exists and taps it. The picker must finish with RESULT_OK and Carol as the
 * Contact extra "contact".
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.ai.mall.fragment.ShopFragment;
import com.solravio.ralnevex.chat.real.ui.fragment.ContactFragment;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend picker /message/FollowActivity, opened for a gift transfer (source 1) as the gift shop opens it,
 * lists the signed-in user's friends from the server and returns the one tapped as "contact".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowActivityTest {

    @Test
    public void picksAFriendForAGift() throws Exception {
        MeTestEnv.start();
        ChatEndpoints.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        // bob and carol are registered with the stub server by token, giving it the ids and
        // nicknames the friend list expects.
        StubServer.USERS.put("token-bob", user("1002", "bob", "Bob"));
        StubServer.USERS.put("token-carol", user("1003", "carol", "Carol"));
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(user("1001", "alice", "Alice"), "token-alice", info);
        // Two friendships for alice (1001), so the picker is expected to list exactly two
        // contacts.
        ChatEndpoints.addFriends("1001", "1002");
        ChatEndpoints.addFriends("1001", "1003");

        // as the gift shop asks for a recipient (ShopFragment: source 1, request GET_CONTACT)
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because an AppCompatActivity throws while creating its
        // views unless it has an AppCompat theme.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity shop = host.setup().get();
        // Navigating with an activity and a request code starts the picker for a result, which the
        // shadow then records.
        ARouter.getInstance().build("/message/FollowActivity").withInt("source", 1).navigation(shop, ShopFragment.GET_CONTACT);
        ShadowActivity.IntentForResult asked = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(ShopFragment.GET_CONTACT, asked.requestCode);
        FollowActivity picker = Robolectric.buildActivity(FollowActivity.class, asked.intent).setup().get();

        ContactFragment contacts = picker.contactFragment;
        // Polls until the adapter exists and holds both friends, since the list is filled only
        // after the server answers.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> contacts.cityAdapter != null
                && names(contacts.cityAdapter.getData()).size() == 2));
        assertTrue(names(contacts.cityAdapter.getData()).containsAll(List.of("Bob", "Carol")));

        // tap Carol's row
        RecyclerView list = contacts.stickyIndexView.getmRecyclerView();
        int carol = -1;
        // The sticky index rows also hold items that are not contacts, such as index entries. Only
        // a Contact row with Carol's nickname is taken, and its index is used as the adapter
        // position.
        for (int i = 0; i < contacts.stickyIndexView.rows.size(); i++) {
            Object item = contacts.stickyIndexView.rows.get(i).item;
            if (item instanceof Contact && "Carol".equals(((Contact) item).getNickName())) carol = i;
        }
        assertTrue(carol >= 0);
        list.scrollToPosition(carol);
        // Without a measure and layout, the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return nothing for Carol's row.
        layout(list);
        list.findViewHolderForAdapterPosition(carol).itemView.performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked contact comes back as a parcelable, so its id and nickname show that Carol's
        // own row was the one taken.
        Contact picked = shadowOf(picker).getResultIntent().getParcelableExtra("contact");
        assertEquals("1003", picked.getGagaId());
        assertEquals("Carol", picked.getNickName());
    }

    private static JsonObject user(String gagaId, String imUser, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("imUser", imUser);
        u.addProperty("nickName", nickName);
        return u;
    }

    private static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        for (Contact c : contacts) names.add(c.getNickName());
        return names;
    }

    /**
     * Measures and lays out at an exact 1080 × 1920 so the list binds its visible rows, then runs
     * the main looper so posted work finishes.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();
    }
}
