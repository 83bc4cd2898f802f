/*
 * Drives MyFragment inside a bare AppCompatActivity under Robolectric, against StubServer
 * endpoints whose state each test seeds before the fragment loads: users, agents, heartbeats and
 * banners. Each test follows the user's path away from the me tab. The screen a tap starts is read
 * from a shadow's next started intent and then built from that intent, so each screen's output
 * feeds the next. Server replies arrive asynchronously, so waits idle the main looper until a view
 * or model condition holds. signInAndShowMeTab stores host and me in fields that openFollowed and
 * the later tests reuse, so it has to run first.
 */
package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.chat.ai.ui.AiPersonalActivity;
import com.solravio.ralnevex.me.attention.AiAttentionActivity;
import com.solravio.ralnevex.me.attention.PinnedHeaderEntity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The me tab shows the signed-in user's name and ID, and the coins the server holds for them; its followed AIs and active users. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFragmentTest {

    @Test
    public void showsTheSignedInUserAndTheirCoins() throws Exception {
        // The environment is started before any endpoint is registered or any user is signed in,
        // the order every test here keeps.
        MeTestEnv.start();
        // The final assertion expects a walletMyGold request in the log, so the pay endpoints are
        // registered before the fragment first asks for the coins.
        PayEndpoints.register();

        // the server's user, and the login info the sign-in stored for them
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u7");
        // 250 is the value the coin view must end up showing as the text "250".
        user.addProperty("gold", 250);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u7");
        // The server user carries no nickName or username, so the nickname and the "ID: 100007"
        // text checked below can only come from this login info.
        info.setUsername("100007");
        info.setNickName("Mira");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u7", info);

        // setup() drives the activity to resumed, and commitNow attaches the fragment
        // synchronously, so its views can be looked up on the very next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView coins = fragment.findViewById(R.id.tv_mycoin);
        // Polls for up to 100 rounds of idling the main looper and sleeping 50 ms, about five
        // seconds, because the coins arrive off the main thread. The loop stops as soon as the
        // text reads "250"; if it never does, the later assertEquals fails and shows the text that
        // was there.
        for (int i = 0; i < 100 && !"250".contentEquals(coins.getText()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Mira", ((TextView) fragment.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("ID: 100007", ((TextView) fragment.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("250", coins.getText().toString());
        // StubServer.LOG records each request, so this ties the shown coins to a walletMyGold call
        // rather than to a value set locally.
        assertTrue(StubServer.LOG.stream().anyMatch(l -> l.contains("walletMyGold")));
    }

    @Test
    public void followedAisAreListedAndOneUnfollowedFromItsProfileLeaves() throws Exception {
        // The returned JSON is the server's copy of the user; the test adds its follows below and
        // reads them back after the unfollow.
        JsonObject user = signInAndShowMeTab("u5");
        // The IM id matches the imUser value that signInAndShowMeTab sets, which is "im_" followed
        // by the gagaId.
        MeTestEnv.imLogin("im_u5");
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        // The agent list is cleared first, so only the two agents added below exist, whatever an
        // earlier test left in it.
        AiEndpoints.AGENTS.clear();
        AiEndpoints.AGENTS.add(agent(1, "Luna"));
        AiEndpoints.AGENTS.add(agent(2, "Nova"));
        JsonArray follows = new JsonArray();
        // Follows name agents by username, which agent() builds as "agent" plus the id, so these
        // are Luna and Nova.
        follows.add("agent1");
        follows.add("agent2");
        // The follows are attached after sign-in; the followed list reads them when it opens.
        user.add("collects", follows);

        AiAttentionActivity followed = openFollowed();
        assertEquals(Arrays.asList("Luna", "Nova"), names(followed));

        // a tap opens the chat; its title opens the profile, where the follow button unfollows
        MeTestEnv.itemAt(followed.findViewById(R.id.listRecyclerView), 0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent toChat = shadowOf(followed).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), toChat.getComponent().getClassName());
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, toChat).setup().get();
        // The title tap is made only once the chat's AI user data has loaded, and idleUntil
        // returns false if it never does.
        assertTrue(StartEnv.idleUntil(() -> chat.getViewModel().getAiUserData().getValue() != null));
        chat.findViewById(com.solravio.ralnevex.chat.R.id.title).performClick();
        shadowOf(getMainLooper()).idle();
        // The profile start is read from the application's shadow, not from the chat activity's.
        Intent toProfile = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AiPersonalActivity profile = Robolectric.buildActivity(AiPersonalActivity.class, toProfile).setup().get();
        TextView followers = profile.findViewById(com.solravio.ralnevex.chat.R.id.tv_collect);
        // Luna has one follower, this user, and the failure message carries the current text and
        // the request log.
        assertTrue(followers.getText() + " " + StubServer.LOG, StartEnv.idleUntil(() -> "1".contentEquals(followers.getText())));
        // Tapping the count toggles the follow: the count falls to 0 and the server's follows keep
        // only agent2.
        followers.performClick();
        assertTrue(StartEnv.idleUntil(() -> "0".contentEquals(followers.getText())));
        assertEquals("[\"agent2\"]", user.get("collects").toString());

        // A second is let pass before the me tab's follow row is tapped again.
        MeTestEnv.afterASecond();
        AiAttentionActivity again = openFollowed();
        // Only Nova is left after the unfollow.
        assertEquals(Arrays.asList("Nova"), names(again));
    }

    @Test
    public void activeUsersAreListedAndATapOpensTheChat() throws Exception {
        signInAndShowMeTab("u6");
        // Users are keyed by their session token; Cleo is given no avatar URL.
        StubServer.USERS.put("token-b", person("u8", "Bob", "http://127.0.0.1/bob.png"));
        StubServer.USERS.put("token-c", person("u9", "Cleo", null));
        // Four heartbeats hold Bob twice and the signed-in user's own token once, yet the list
        // below must show two rows: Bob and Cleo.
        StubServer.HEARTBEATS.addAll(Arrays.asList("token-b", "token-c", "token-u6", "token-b"));

        me.findViewById(R.id.ll_active_user).performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ActiveUserActivity.class.getName(), open.getComponent().getClassName());
        ActiveUserActivity active = Robolectric.buildActivity(ActiveUserActivity.class, open).setup().get();
        // Idling lets the activity attach its page fragment, which holds the list.
        shadowOf(getMainLooper()).idle();
        Fragment page = active.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // The test waits until the adapter exists and holds exactly two rows.
        assertTrue(StartEnv.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));

        // Cleo shows no picture: her row opens nothing; Bob's opens the chat with him
        MeTestEnv.itemAt(list, 1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(null, shadowOf(active).getNextStartedActivity());
        MeTestEnv.itemAt(list, 0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent toChat = shadowOf(active).getNextStartedActivity();
        // The chat class is named by its string, and the IM id is the "im_u8" that person() gave
        // Bob.
        assertEquals("com.solravio.ralnevex.chat.real.ChatActivity", toChat.getComponent().getClassName());
        assertEquals("im_u8", toChat.getStringExtra("chatImId"));
    }

    @Test
    public void theServersBannerShowsAndATapOpensItsWebPage() throws Exception {
        // Banners are cleared and seeded before sign-in, so the fragment's first load sees only
        // this one.
        MeEndpoints.BANNERS.clear();
        JsonObject page = new JsonObject();
        // The content's androidMethod URL is what later arrives in the fromsplashurl extra.
        page.addProperty("androidMethod", "http://127.0.0.1/summer.html");
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 1);
        banner.addProperty("positionType", "2");
        banner.addProperty("imageUrl", "http://127.0.0.1/summer.png");
        banner.addProperty("title", "Summer");
        banner.addProperty("redirectType", 9);
        banner.addProperty("sortOrder", 1);
        banner.add("content", page);
        MeEndpoints.BANNERS.add(banner);
        signInAndShowMeTab("u4");

        android.view.View single = me.findViewById(R.id.img_single);
        // The test waits for the single-banner image to be shown, with the request log as the
        // failure message.
        assertTrue(StubServer.LOG.toString(), StartEnv.idleUntil(single::isShown));
        StartEnv.tap(single);
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ActiveDetialActivity.class.getName(), open.getComponent().getClassName());
        // The page URL and the banner title travel as extras to the detail page.
        assertEquals("http://127.0.0.1/summer.html", open.getStringExtra("fromsplashurl"));
        assertEquals("Summer", open.getStringExtra("fromsplashtitle"));
    }

    /**
     * host and me are both set by signInAndShowMeTab and read by openFollowed and by the tests.
     */
    private AppCompatActivity host;
    private MyFragment me;

    /** Signs the user in and shows the me tab. */
    private JsonObject signInAndShowMeTab(String gagaId) {
        MeTestEnv.start();
        JsonObject user = person(gagaId, "Mira", null);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setUsername("user" + gagaId);
        info.setImUser("im_" + gagaId);
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-" + gagaId, info);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return user;
    }

    private AiAttentionActivity openFollowed() throws Exception {
        me.findViewById(R.id.tv_my_focus).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AiAttentionActivity.class.getName(), open.getComponent().getClassName());
        AiAttentionActivity followed = Robolectric.buildActivity(AiAttentionActivity.class, open).setup().get();
        // This waits for a non-empty list, so a page whose follows were all removed would make the
        // assertion fail here.
        assertTrue(StartEnv.idleUntil(() -> !followed.getData().isEmpty()));
        return followed;
    }

    /**
     * Every row is cast to AiRoleBean, so a row holding any other data would throw
     * ClassCastException.
     */
    private static List<String> names(AiAttentionActivity followed) {
        List<String> names = new ArrayList<>();
        for (PinnedHeaderEntity<Object> row : followed.getData()) {
            names.add(((AiRoleBean) row.getData()).getNickname());
        }
        return names;
    }

    private static JsonObject person(String gagaId, String nickName, String avatarUrl) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("username", "user" + gagaId);
        u.addProperty("nickName", nickName);
        u.addProperty("imUser", "im_" + gagaId);
        // Without a URL the avatarUrl key is left out entirely rather than set to null.
        if (avatarUrl != null) u.addProperty("avatarUrl", avatarUrl);
        return u;
    }

    private static JsonObject agent(int id, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("nickName", name);
        // The name is stored under both nickName and nickname, and username "agent" plus the id is
        // what a follow list refers to.
        a.addProperty("nickname", name);
        a.addProperty("des", name + " likes to talk");
        a.addProperty("gagaId", "ai" + id);
        a.addProperty("imUser", "ai_im_" + id);
        a.addProperty("username", "agent" + id);
        a.addProperty("appBizId", "biz" + id);
        a.addProperty("status", 1);
        return a;
    }
}
