package com.solravio.ralnevex.chat.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** I5: "My AIs" lists the signed-in user's public characters, and on its private tab the private ones, from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiMyRoleActivityTest {

    @Test
    public void listsTheUsersCharactersPerTab() throws Exception {
        MeTestEnv.start();
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        AiEndpoints.AGENTS.clear();
        AiEndpoints.AGENTS.add(agent(1, "Iris", "u3", 0, 1));
        AiEndpoints.AGENTS.add(agent(2, "Kai", "u9", 0, 1));
        AiEndpoints.AGENTS.add(agent(3, "Juno", "u3", 1, 0));
        AiEndpoints.AGENTS.add(agent(4, "Vera", "u3", 0, 0));
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u3");
        user.addProperty("username", "user3");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u3");
        info.setUsername("user3");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u3", info);

        // the me tab opens /ai/MYAIActivity
        ARouter.getInstance().build("/ai/MYAIActivity").navigation();
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiMyRoleActivity.class.getName(), open.getComponent().getClassName());
        AiMyRoleActivity screen = Robolectric.buildActivity(AiMyRoleActivity.class, open).setup().get();
        // the list asks for its first page 100 ms after it is built
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(StartEnv.idleUntil(() -> names(screen).size() == 2));
        assertEquals(Arrays.asList("Vera", "Iris"), names(screen));

        screen.findViewById(R.id.rl_private).performClick();
        assertTrue(StartEnv.idleUntil(() -> names(screen).equals(Arrays.asList("Juno"))));
    }

    private static JsonObject agent(int id, String name, String owner, int agentsType, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("nickName", name);
        a.addProperty("nickname", name);
        a.addProperty("des", name + " likes to talk");
        a.addProperty("sex", "F");
        a.addProperty("gagaId", "ai" + id);
        a.addProperty("imUser", "ai_im_" + id);
        a.addProperty("ownerGagaId", owner);
        a.addProperty("agentsType", agentsType);
        a.addProperty("status", status);
        return a;
    }

    private static List<String> names(AiMyRoleActivity screen) {
        List<String> names = new ArrayList<>();
        for (AiRoleBean bean : screen.getRecyclerListHelper().getDataList()) {
            names.add(bean.getNickName());
        }
        return names;
    }
}
