package com.solravio.ralnevex.chat.real.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.contact.ContactsApplyActivity;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import com.solravio.ralnevex.splash.StartEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The friend list shows the server's friends, each row as wide as the list; its "new friends" row opens ContactsApplyActivity, where accepting
 * a waiting request makes the two friends on the server, and the refreshed list shows the new friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactFragmentTest {

    @Test
    public void showsFriendsAndAcceptsARequest() throws Exception {
        MeTestEnv.start();
        ChatEndpoints.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        StubServer.USERS.put("token-bob", user("1002", "bob", "Bob"));
        StubServer.USERS.put("token-carol", user("1003", "carol", "Carol"));
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(user("1001", "alice", "Alice"), "token-alice", info);
        // carol is alice's friend; bob has asked to be
        ChatEndpoints.addFriends("1001", "1003");
        ChatEndpoints.addRequest("1002", "1001");

        // the friend list's host, /message/FollowActivity
        FollowActivity screen = Robolectric.buildActivity(FollowActivity.class, new Intent().putExtra("source", 1)).setup().get();
        ContactFragment contacts = screen.contactFragment;
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> names(contacts.cityAdapter.getData()).equals(List.of("Carol"))));

        // the "new friends" header row shows its word above the friends and opens the requests
        RecyclerView list = contacts.stickyIndexView.getmRecyclerView();
        // as the screen lays it out, each row (the header, carol's letter and carol) fills the list's width
        assertTrue(list.getChildCount() >= 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(contacts.refreshLayout.getWidth(), list.getChildAt(i).getWidth());
        }
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(screen.getString(R.string.add_friend_request), ((TextView) header).getText().toString());
        assertTrue(header.getBottom() <= list.findViewHolderForAdapterPosition(1).itemView.getTop());
        StartEnv.tap(header);
        Intent open = shadowOf(screen).getNextStartedActivity();
        ContactsApplyActivity requests = Robolectric.buildActivity(ContactsApplyActivity.class, open).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recycler_view);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        View bobRow = rows.getChildAt(0);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.tv_contacts_name)).getText().toString());
        assertTrue(bobRow.getHeight() < rows.getHeight());
        StartEnv.tap(bobRow.findViewById(R.id.iv_contacts_add));
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> bobRow.findViewById(R.id.tv_contacts_received).getVisibility() == View.VISIBLE));
        assertTrue(ChatEndpoints.FRIENDS.get("1001").contains("1002"));
        assertTrue(ChatEndpoints.FRIENDS.get("1002").contains("1001"));

        // back on the friend list, a refresh brings bob from the server too
        // (accepting already added bob, off the main thread, to the saved contacts, whose list the fragment shares:
        // so wait for the list the refresh brings, first the cached one, then the server's, and for its rows)
        long asked = StubServer.LOG.stream().filter(l -> l.endsWith("/FriendList")).count();
        List<Contact> before = contacts.contacts;
        contacts.onRefreshRequested(contacts.refreshLayout);
        assertTrue(idleUntil(() -> StubServer.LOG.stream().filter(l -> l.endsWith("/FriendList")).count() > asked
                && contacts.contacts != before && names(contacts.contacts).size() == 2
                && names(contacts.cityAdapter.getData()).containsAll(List.of("Bob", "Carol"))));
        assertTrue(names(contacts.contacts).containsAll(List.of("Bob", "Carol")));
        assertTrue(names(contacts.cityAdapter.getData()).containsAll(List.of("Bob", "Carol")));
    }

    /** Runs the main looper, its clock moving on (the lists refresh after a delay), until done holds; at most 10 s. */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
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
}
