package com.ralnevex.live.ui.audience;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerMessages;
import com.ralnevex.live.R;
import com.ralnevex.live.message.data.LiveChatEntity;
import com.ralnevex.live.message.data.LiveMessage;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** L3: in a live room the anchor's text reaches the viewer's chat list through the IM chat room, and the viewer's reply goes out into the room. */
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
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setUsername("2001");
        info.setNickName("Viewer");
        info.setLangId("en");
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

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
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
        JsonObject anchor = new JsonObject();
        anchor.addProperty("gagaId", "g1");
        anchor.addProperty("username", "1001");
        anchor.addProperty("nickName", "Mira");
        anchor.addProperty("imUser", "im_g1");
        JsonObject room = LiveEndpoints.openRoom(anchor, "Evening songs", "cover/1.png", 1, 0, 0);
        String chatRoomId = room.get("chatRoomId").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceListActivity.class)
                .putExtra("anchorId", "1001").putExtra("chatRoomId", chatRoomId);
        LiveAudienceListActivity screen = Robolectric.buildActivity(LiveAudienceListActivity.class, intent).setup().get();
        String welcome = RuntimeEnvironment.getApplication().getString(R.string.live_first_msg);
        assertTrue(idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()
                && shows((LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0), "Viewer", welcome)));
        LiveAudienceFragment fragment = (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);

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
}
