package com.solravio.ralnevex.chat.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** I2: a signed-in user opens the chat with an AI character and sends a text; the character's reply arrives over IM and is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatAiActivityTest {

    @Test
    public void sentTextIsAnsweredByTheCharacter() throws Exception {
        MeTestEnv.start();
        Application app = RuntimeEnvironment.getApplication();
        IMManager.INSTANCE.init(app);
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        AiEndpoints.AGENTS.clear();
        AiEndpoints.CHATS.clear();
        JsonObject luna = new JsonObject();
        luna.addProperty("id", 1);
        luna.addProperty("nickname", "Luna");
        luna.addProperty("nickName", "Luna");
        luna.addProperty("des", "Luna likes to talk");
        luna.addProperty("gagaId", "a1");
        luna.addProperty("appBizId", "biz1");
        luna.addProperty("imUser", "ai_luna");
        luna.addProperty("username", "agent1");
        AiEndpoints.AGENTS.add(luna);

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u1");
        user.addProperty("username", "user1");
        user.addProperty("imUser", "im_u1");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        info.setUsername("user1");
        info.setImUser("im_u1");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u1", info);
        boolean[] imIn = {false};
        com.dalvotor.lib.chat.manager.IMManager.getInstance().login("im_u1", "pwd", new IMCallBack() {
            @Override
            public void onSuccess() {
                imIn[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        assertTrue(StartEnv.idleUntil(() -> imIn[0]));

        // the AI list opens the chat as every caller does (JumpChatUtils.pushAiChat -> /ai/ChatAiActivity)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpChatUtils.INSTANCE.pushAiChat("a1", "ai_luna", null, "Luna", "Luna likes to talk", null, null, host);
        StartEnv.settle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), open.getComponent().getClassName());
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, open).setup().get();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> chat.getViewModel().getAiUserData().getValue() != null));

        EditText input = chat.findViewById(R.id.et_input);
        input.setText("how is the weather on the moon?");
        chat.findViewById(R.id.iv_send).performClick();

        String reply = "Luna heard you say \"how is the weather on the moon?\"";
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> shows(chat, "ai_luna", reply)));
        assertEquals(1, AiEndpoints.CHATS.size());
        assertEquals("how is the weather on the moon?", AiEndpoints.CHATS.get(0).get("content").getAsString());
        assertEquals("biz1_user1", AiEndpoints.CHATS.get(0).get("sessionId").getAsString());
    }

    private static boolean shows(ChatAiActivity chat, String from, String text) {
        for (IMMessageInfo item : chat.getAdapter().getData()) {
            if (from.equals(item.getMessage().getFrom()) && item.getMessage().getImMessageBody() instanceof IMMessageTextBody
                    && text.equals(((IMMessageTextBody) item.getMessage().getImMessageBody()).getContent())) {
                return true;
            }
        }
        return false;
    }
}
