package com.solravio.ralnevex.community.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K2: the Moments tab's write button opens the mood editor; a text mood sent there is held, published, under the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WriteMoodActivityTest {

    @Test
    public void sendsATextMoodThatTheServerHolds() throws Exception {
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        // the server's base data holds the malice-user rule that the mood rows' text views read
        JsonObject rule = new JsonObject();
        rule.addProperty("maliceSwitch", 0);
        StubServer.BASE_DATA.add("maliceUserRule", rule);
        CommunityEndpoints.POSTS.clear();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "v1");
        user.addProperty("nickName", "Ada");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-v1", info);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> String.valueOf(SharedPreferencesManager.getInstance().getCommonGaGaBaseData()).contains("maliceUserRule")));
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(R.id.iv_right1).performClick();
        Intent write = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteMoodActivity.class.getName(), write.getComponent().getClassName());

        WriteMoodActivity screen = Robolectric.buildActivity(WriteMoodActivity.class, write).setup().get();
        screen.contentEdit.setText("first snow in the park");
        screen.findViewById(R.id.iv_other).performClick();

        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> CommunityEndpoints.POSTS.containsKey("v1") && screen.isFinishing()));
        JsonObject post = CommunityEndpoints.POSTS.get("v1").get(0);
        assertEquals("first snow in the park", post.get("content").getAsString());
        assertTrue(post.get("published").getAsBoolean());
    }

    /** Runs the main looper, its clock moving 100 ms a step (the lists load 100 ms after they are built), until done holds. */
    private static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
