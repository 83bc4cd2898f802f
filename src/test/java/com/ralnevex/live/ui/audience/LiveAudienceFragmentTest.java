package com.ralnevex.live.ui.audience;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.room.Room;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;
import com.google.gson.JsonObject;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerMessages;
import com.ralnevex.live.R;
import com.ralnevex.live.message.data.LiveChatEntity;
import com.ralnevex.live.liveroom.message.LiveGiftMessage;
import com.ralnevex.live.message.data.LiveMessage;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** In a viewer's live room: room chat, user cards, the end of the live, the timed prompts, gifts, translation and sharing the room with friends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAudienceFragmentTest {

    @Before
    public void setUp() throws Exception {
        MeTestEnv.start();
        LiveApiConstant.INSTANCE.setBaseLiveApiBase(StubServer.url() + "/api/live");
        LiveEndpoints.ROOMS.clear();
        JsonObject viewer = new JsonObject();
        viewer.addProperty("gagaId", "v1");
        viewer.addProperty("username", "2001");
        viewer.addProperty("nickName", "Viewer");
        viewer.addProperty("imUser", "im_v1");
        viewer.addProperty("gold", "100");
        viewer.addProperty("langId", "en");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setUsername("2001");
        info.setNickName("Viewer");
        info.setLangId("en");
        info.setImUser("im_v1");
        MeTestEnv.signIn(viewer, "token-v1", info);
        IMManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        AtomicBoolean in = new AtomicBoolean();
        ServiceManagerKt.chatService().imLogin("im_v1", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                in.set(true);
            }
        });
        assertTrue(idleUntil(in::get));
    }

    /**
     * The viewer leaves each room the test entered, as closing its screen does (its timer stops), and the server
     * has answered before the next test opens its room. A screen left open keeps sending heartbeats as the same
     * viewer: refused in the next test's room before he joins it, that screen leaves the room, which puts the next
     * test's viewer out of it (his own heartbeat is then refused and his prompts stop).
     */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<LiveAudienceListActivity> c : screens) c.pause().stop().destroy();
        assertTrue(idleUntil(() -> EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && EasyHttp.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0));
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static JsonObject anchor(String gagaId, String username, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("username", username);
        u.addProperty("nickName", nickName);
        u.addProperty("imUser", "im_" + gagaId);
        StubServer.USERS.put("token-" + gagaId, u);
        return u;
    }

    /** The viewer opens the anchor's live room (opened unless it is live) as LiveService.toLiveShowDetail does and is in once the welcome line shows. */
    private LiveAudienceListActivity screen;
    private final List<ActivityController<LiveAudienceListActivity>> screens = new ArrayList<>();

    private LiveAudienceFragment enter(JsonObject anchor) throws Exception {
        JsonObject room = LiveEndpoints.ROOMS.get(anchor.get("gagaId").getAsString());
        if (room == null) room = LiveEndpoints.openRoom(anchor, "Evening songs", "cover/1.png", 1, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceListActivity.class)
                .putExtra("anchorId", room.get("anchorUsername").getAsString()).putExtra("chatRoomId", room.get("chatRoomId").getAsString());
        ActivityController<LiveAudienceListActivity> controller = Robolectric.buildActivity(LiveAudienceListActivity.class, intent).setup();
        screens.add(controller);
        screen = controller.get();
        String welcome = RuntimeEnvironment.getApplication().getString(R.string.live_first_msg);
        assertTrue(idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()
                && shows((LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0), "Viewer", welcome)));
        return (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** Lays out a window's views as a phone screen would. */
    private static View laidOut(View root) {
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return root;
    }

    /** The view showing text under root, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view showing text in a showing dialog window (the newest first), laid out, or null. */
    private static View inDialog(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? find(laidOut(shown.get(i).getWindow().getDecorView()), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static View ancestor(View v, int id) {
        while (v != null && v.getId() != id) v = (View) v.getParent();
        return v;
    }

    private static boolean showsGift(LiveAudienceFragment f, String giftName) {
        for (LiveMessage m : f.getMessageAdapter().getData()) {
            LiveChatEntity e = m.getChatEntity();
            if (e != null && e.getType() == 6 && giftName.equals(((LiveGiftMessage) e.getLiveBaseUserInfo()).giftName)) return true;
        }
        return false;
    }

    /** Picks the gift in the open gift panel and taps its send button. */
    private static void sendFromPanel(String giftName) throws Exception {
        assertTrue(idleUntil(() -> inDialog(giftName) != null));
        ancestor(inDialog(giftName), R.id.view_root).performClick();
        shadowOf(getMainLooper()).idle();
        ancestor(inDialog(giftName), R.id.view_root).findViewById(R.id.tv_send_sel).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static long gold(String token) {
        return StubServer.USERS.get(token).get("gold").getAsLong();
    }

    private static boolean shows(LiveAudienceFragment f, String nickName, String text) {
        if (f.getMessageAdapter() == null) return false;
        for (LiveMessage m : f.getMessageAdapter().getData()) {
            LiveChatEntity e = m.getChatEntity();
            if (e != null && text.equals(e.getContent()) && nickName.equals(e.getLiveBaseUserInfo().getUserName())) return true;
        }
        return false;
    }

    @Test
    public void anchorTextReachesTheViewerAndTheViewerRepliesInTheRoom() throws Exception {
        LiveAudienceFragment fragment = enter(anchor("g1", "1001", "Mira"));
        String chatRoomId = "g1";

        // the anchor writes in the room (as the anchor's client sends it: sender fields in the ext)
        Map<String, Object> ext = new HashMap<>();
        ext.put("from_gagaid", "g1");
        ext.put("from_nickname", "Mira");
        ext.put("from_Id", "1001");
        ext.put("msgType", 0);
        EMServerMessages.sendRoomText("im_g1", chatRoomId, "Welcome to my room", ext);
        assertTrue(idleUntil(() -> shows(fragment, "Mira", "Welcome to my room")));

        // the viewer answers through the input box; the room takes it and the line shows as the viewer's
        fragment.dataBinding.tvSendMessage.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("Hi Mira");
        input.findViewById(R.id.confrim_btn).performClick();
        assertTrue(idleUntil(() -> shows(fragment, "Viewer", "Hi Mira")));
    }

    /** The share tip after 5 s, the follow reminder at 30 s, the gift reminder each minute, and a refused heartbeat ends the visit. */
    @Test
    public void promptsComeAtTheirTimesAndARefusedHeartbeatEndsTheVisit() throws Exception {
        LiveEndpoints.GIFTS.clear();
        LiveEndpoints.addGift("11", "Rose", 1, 10);
        LiveEndpoints.addGift("12", "Yacht", 1, 500);
        LiveAudienceFragment f = enter(anchor("g1", "1001", "Mira"));
        assertEquals(View.GONE, f.dataBinding.flInviteTip.getVisibility());
        assertTrue(idleUntil(() -> f.dataBinding.flInviteTip.getVisibility() == View.VISIBLE));

        // the watch clock jumps ahead (as it runs, one tick a second): at 30 s the follow reminder joins the chat
        f.viewModel.setTime(29);
        assertTrue(idleUntil(() -> f.getMessageAdapter().getData().get(f.getMessageAdapter().getData().size() - 1).getFollowEntity() != null));

        // at 60 s the gift reminder offers the server's cheapest gift
        f.viewModel.setTime(59);
        assertTrue(idleUntil(() -> f.getBottomView() != null));
        assertEquals(f.getString(R.string.golds, "10"), ((TextView) f.getBottomView().findViewById(R.id.tv_gold)).getText().toString());

        // the anchor goes off; the next heartbeat (every 10 s) is refused and the viewer is told
        LiveEndpoints.ROOMS.get("g1").addProperty("status", 0);
        f.viewModel.setTime(69);
        String heartError = f.getString(R.string.live_audience_heart_error);
        assertTrue(idleUntil(() -> inDialog(heartError) != null));
    }

    /** The gift panel lists the server's gifts; a sent gift shows in the room and costs the coins; one beyond them offers a recharge. */
    @Test
    public void giftFromThePanelShowsInTheRoomAndCostsTheCoins() throws Exception {
        LiveEndpoints.GIFTS.clear();
        LiveEndpoints.addGift("11", "Rose", 1, 10);
        LiveEndpoints.addGift("12", "Yacht", 1, 500);
        JsonObject mira = anchor("g1", "1001", "Mira");
        LiveAudienceFragment f = enter(mira);

        f.dataBinding.ivOpenGifts.performClick();
        sendFromPanel("Rose");
        assertTrue(idleUntil(() -> showsGift(f, "Rose")));
        // the panel closes once the gift is sent (its dismiss may come after the gift shows)
        assertTrue(idleUntil(() -> inDialog("Rose") == null));
        assertEquals(90, gold("token-v1"));
        assertEquals(0.05, mira.get("commission").getAsDouble(), 1e-9);

        // 500 coins are more than the 90 left: the server refuses (802) and the viewer is offered a recharge
        f.dataBinding.ivOpenGifts.performClick();
        sendFromPanel("Yacht");
        String shortOfGold = f.getString(R.string.Your_account_balance_is_short_of_gold);
        assertTrue(idleUntil(() -> inDialog(shortOfGold) != null));
        assertEquals(90, gold("token-v1"));
        assertFalse(showsGift(f, "Yacht"));
    }

    /** The top bar's follow button follows the anchor; back in his room later, the button shows the viewer is his fan. */
    @Test
    public void followFromTheTopBarHoldsWhenTheViewerComesBack() throws Exception {
        JsonObject mira = anchor("g1", "1001", "Mira");
        LiveAudienceFragment f = enter(mira);
        laidOut(screen.getWindow().getDecorView());
        // the viewer's own audience info (asked on joining) sets the button first: a tap before its answer would be undone by it
        assertTrue(idleUntil(() -> java.util.Collections.frequency(StubServer.LOG, "GET /api/live/audiences/2001") == 2));
        StartEnv.settle();
        StartEnv.tap(f.dataBinding.ivAnchorOption);
        assertTrue(idleUntil(() -> f.isFollowing()));
        screen.finish();
        shadowOf(getMainLooper()).idle();

        LiveAudienceFragment again = enter(mira);
        assertTrue(idleUntil(() -> again.isFollowing()));
        assertEquals(R.drawable.live_ic_fans_audience, shadowOf(again.dataBinding.ivAnchorOption.getDrawable()).getCreatedFromResId());
    }

    /** The row of viewers lists who else is in the room, from the server's list on joining. */
    @Test
    public void theViewersRowListsAnotherViewer() throws Exception {
        JsonObject mira = anchor("g1", "1001", "Mira");
        LiveEndpoints.openRoom(mira, "Evening songs", "cover/1.png", 1, 0, 0);
        signInAs("v2", "Ana");
        MeTestEnv.post("/api/live/chatroom/join", "token-v2", "{\"chatRoomId\":\"g1\"}");
        LiveAudienceFragment f = enter(mira);
        com.ralnevex.live.common.widget.TCUserAvatarListAdapter row = (com.ralnevex.live.common.widget.TCUserAvatarListAdapter) f.dataBinding.anchorRvAvatar.getAdapter();
        assertTrue(idleUntil(() -> row.getData().stream().anyMatch(a -> "Ana".equals(a.getAudienceInfo().getUserName()))));
    }

    /** Three viewers who sent gifts hold the top places; one more comes in: each avatar wears the badge of the place it now has. */
    @Test
    public void aNewViewerMovesTheRankBadgesAlongTheRow() throws Exception {
        JsonObject mira = anchor("g1", "1001", "Mira");
        JsonObject room = LiveEndpoints.openRoom(mira, "Evening songs", "cover/1.png", 1, 0, 0);
        LiveEndpoints.GIFTS.clear();
        LiveEndpoints.addGift("11", "Rose", 1, 10);
        for (String[] v : new String[][]{{"v2", "Ana"}, {"v3", "Bo"}, {"v4", "Cy"}}) {
            signInAs(v[0], v[1]);
            StubServer.USERS.get("token-" + v[0]).addProperty("gold", "100");
            MeTestEnv.post("/api/live/chatroom/join", "token-" + v[0], "{\"chatRoomId\":\"g1\"}");
            MeTestEnv.post("/api/live/live/send/g1", "token-" + v[0], "{\"liveSessionId\":" + room.get("id").getAsInt() + ",\"giftId\":\"11\",\"giftNum\":1}");
        }
        LiveAudienceFragment f = enter(mira);
        androidx.recyclerview.widget.RecyclerView rowView = f.dataBinding.anchorRvAvatar;
        com.ralnevex.live.common.widget.TCUserAvatarListAdapter row = (com.ralnevex.live.common.widget.TCUserAvatarListAdapter) rowView.getAdapter();
        assertTrue(idleUntil(() -> row.getData().stream().filter(a -> a.getScore() > 0).count() == 3));
        MeTestEnv.itemAt(rowView, 0);

        // Dee's client joins the room as LiveAudienceFragment.joinHXRoom does
        EMClient.getInstance().logout(false, null);
        MeTestEnv.imLogin("im_v5");
        EMClient.getInstance().chatroomManager().joinChatRoom(room.get("chatRoomId").getAsString(), true, "{\"gagaId\":\"v5\",\"audienceId\":\"5000\",\"nickName\":\"Dee\",\"avatarUrl\":\"\"}",
                new com.hyphenate.EMValueCallBack<com.hyphenate.chat.EMChatRoom>() {
                    public void onSuccess(com.hyphenate.chat.EMChatRoom value) {
                    }

                    public void onError(int error, String errorMsg) {
                    }
                });
        assertTrue(idleUntil(() -> "Dee".equals(row.getData().get(0).getAudienceInfo().getUserName())));
        EMClient.getInstance().logout(false, null);
        MeTestEnv.imLogin("im_v1");
        int[] badges = {R.drawable.live_ranking_01, R.drawable.live_ranking_02, R.drawable.live_ranking_03};
        for (int p = 0; p < row.getData().size(); p++) {
            android.widget.ImageView badge = MeTestEnv.itemAt(rowView, p).findViewById(R.id.iv_ranking);
            int expected = p < 3 && row.getData().get(p).getScore() > 0 ? badges[p] : 0;
            assertEquals("place " + p, expected, badge.getDrawable() == null ? 0 : shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
    }

    /** Someone in the room writes a line, as his client sends it (sender fields in the ext). */
    private static void says(String gagaId, String nickName, String username, String text) {
        Map<String, Object> ext = new HashMap<>();
        ext.put("from_gagaid", gagaId);
        ext.put("from_nickname", nickName);
        ext.put("from_Id", username);
        ext.put("msgType", 0);
        EMServerMessages.sendRoomText("im_" + gagaId, "g1", text, ext);
    }

    /** The row of the room's chat showing text, laid out on the screen, or null. */
    private View row(String text) {
        return ancestor(find(laidOut(screen.getWindow().getDecorView()), text), R.id.cl_live_chat_message);
    }

    /** The anchor's avatar and a viewer's line open their user cards; the anchor's end of the live (as his screen asks the server) reaches the viewer. */
    @Test
    public void userCardsOpenAndTheAnchorsEndReachesTheViewer() throws Exception {
        LiveAudienceFragment f = enter(anchor("g1", "1001", "Mira"));
        assertTrue(idleUntil(() -> Integer.valueOf(1001).equals(f.getAudienceInfo().getAnchorId())));
        f.dataBinding.ivAnchorAvatar.performClick();
        assertTrue(idleUntil(() -> inDialog(f.getString(R.string.liuve_gaga_id, "g1")) != null));

        signInAs("v2", "Ana");
        says("v2", "Ana", "2000", "Hi all");
        assertTrue(idleUntil(() -> shows(f, "Ana", "Hi all")));
        row("Ana: Hi all").findViewById(R.id.tv_content).performClick();
        assertTrue(idleUntil(() -> inDialog(f.getString(R.string.liuve_gaga_id, "v2")) != null));
        assertTrue(inDialog("ID:2000") != null && inDialog("Ana") != null);

        MeTestEnv.post("/api/live/chatroom/end-live", "token-g1", "{\"chatRoomId\":\"g1\"}");
        assertTrue(idleUntil(() -> f.getView().findViewById(R.id.ll_info) != null));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_info).getVisibility());
    }

    /** A line in another language shows the translate icon; a tap asks for its translation, which the line then shows: a free use first, then coins; without either the viewer is offered coins. */
    @Test
    public void roomLinesAreTranslatedFreeThenForCoins() throws Exception {
        LiveAudienceFragment f = enter(anchor("g1", "1001", "Mira"));
        StubServer.USERS.get("token-v1").addProperty("liveFreeTranslations", 1);
        StubServer.USERS.get("token-v1").addProperty("gold", String.valueOf(LiveEndpoints.TRANSLATION_GOLD));
        for (String[] line : new String[][]{{"Hola amigo", "Hello friend"}, {"Gracias amigo", "Thanks friend"}, {"Mi amor", null}}) {
            says("g1", "Mira", "1001", line[0]);
            assertTrue(idleUntil(() -> shows(f, "Mira", line[0])));
            // the viewer scrolls down to the new line
            f.dataBinding.messageRecyclerView.scrollToPosition(f.getMessageAdapter().getItemCount() - 1);
            assertTrue(idleUntil(() -> row("Mira: " + line[0]) != null));
            View icon = row("Mira: " + line[0]).findViewById(R.id.iv_translate);
            assertEquals(View.VISIBLE, icon.getVisibility());
            icon.performClick();
            assertTrue(idleUntil(() -> inDialog(line[0]) != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_trans).performClick();
            if (line[1] != null) assertTrue(idleUntil(() -> row(line[1]) != null));
        }
        assertTrue(idleUntil(() -> inDialog(f.getString(R.string.recharge)) != null));
        assertEquals(0, StubServer.USERS.get("token-v1").get("liveFreeTranslations").getAsInt());
        assertEquals(0, gold("token-v1"));
    }

    private static UserLoginInfo signInAs(String gagaId, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("username", gagaId.substring(1) + "000");
        u.addProperty("nickName", nickName);
        u.addProperty("imUser", "im_" + gagaId);
        StubServer.USERS.put("token-" + gagaId, u);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setNickName(nickName);
        info.setImUser("im_" + gagaId);
        info.setLangId("en");
        info.setGenderId("F");
        return info;
    }

    private static JsonObject saved(String from, String to) {
        JsonObject m = new JsonObject();
        m.addProperty("gagaId", from);
        m.addProperty("targetGagaId", to);
        return m;
    }

    /** The viewer sends the room to two recent contacts; a friend's chat shows the live share, and a tap opens the room. */
    @Test
    public void viewerSharesTheRoomWithTwoFriendsWhoseChatOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        ChatEndpoints.clear();
        // the base data the app's start loads (chat text checks read its rule)
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        UserLoginInfo ana = signInAs("f1", "Ana");
        signInAs("f2", "Ben");
        ChatEndpoints.MESSAGES.add(saved("v1", "f1"));
        ChatEndpoints.MESSAGES.add(saved("f2", "v1"));
        LiveAudienceFragment f = enter(anchor("g1", "1001", "Mira"));
        assertTrue(idleUntil(() -> Integer.valueOf(1001).equals(f.getAudienceInfo().getAnchorId())));

        for (String name : new String[]{"Ben", "Ana"}) {
            f.dataBinding.ivShareLive.performClick();
            assertTrue(idleUntil(() -> inDialog(name) != null));
            ancestor(inDialog(name), R.id.root).performClick();
            shadowOf(getMainLooper()).idle();
            inDialog(f.getString(R.string.ok)).performClick();
            shadowOf(getMainLooper()).idle();
        }

        // Ana signs in and opens her chat with the viewer: the live share shows and opens the room
        EMClient.getInstance().logout(false, null);
        MeTestEnv.signIn(StubServer.USERS.get("token-f1"), "token-f1", ana);
        AtomicBoolean in = new AtomicBoolean();
        ServiceManagerKt.chatService().imLogin("im_f1", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                in.set(true);
            }
        });
        assertTrue(idleUntil(in::get));
        JumpChatUtils.INSTANCE.createPostcard(false, "im_v1", "v1", null, "Viewer", null, null).navigation(app);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(chat);
        String share = chat.getString(com.solravio.ralnevex.chat.R.string.chat_live_msg_content_2, "Mira");
        assertTrue(idleUntil(() -> find(laidOut(chat.getWindow().getDecorView()), share) != null));
        ancestor(find(laidOut(chat.getWindow().getDecorView()), share), com.solravio.ralnevex.chat.R.id.layout).performClick();
        shadowOf(getMainLooper()).idle();
        Intent room = shadowOf(chat).getNextStartedActivity();
        assertEquals(LiveAudienceListActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("anchorId"));
        assertEquals("g1", room.getStringExtra("chatRoomId"));

        // Ben has it too
        EMClient.getInstance().logout(false, null);
        ServiceManagerKt.chatService().imLogin("im_f2", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals("g1", IMChatManager.getInstance().getLastMessage("im_v1").getAttribute("chatRoomId", ""));
    }
}
