/*
 * Runs ThirdBindAction.bindThird twice on a bare activity, for a user signed in from a
 * SignEndpoints account. The first call has no authorisation queued; the second follows
 * ShareSDK.authoriseNextSignIn. The bind listener fills a list, which the second call waits on
 * before the server's third-party map, the user JSON and BaseManager's current info are checked.
 */
package com.solravio.ralnevex.me.action;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** ThirdBindAction binds the signed-in user's Twitter account through settingThird once the sign-in is authorised. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdBindActionTest {

    @Test
    public void anAuthorisedTwitterAccountIsBoundAndARefusedOneIsNot() throws Exception {
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        // The account's user object is the server's own copy, so server-side changes can be read
        // from it afterwards.
        JsonObject account = SignEndpoints.addAccount("12025550166", "secret12", "Tia");
        JsonObject user = account.getAsJsonObject("user");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(user.get("gagaId").getAsString());
        info.setPid("p" + info.getGagaId());
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-tia", info);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdBindAction action = new ThirdBindAction(screen);
        // A list is used because the lambda cannot assign a local; a non-empty list means the bind
        // listener fired.
        List<Boolean> bound = new ArrayList<>();
        action.setOnBindListener(() -> bound.add(true));

        // the sign-in service refuses: nothing is sent, the user is told
        action.bindThird(Twitter.NAME, "TT");
        // Idling lets the failure toast post.
        shadowOf(getMainLooper()).idle();
        assertEquals("Auth error", ShadowToast.getTextOfLatestToast());
        // The refusal must leave no settingThird request in the log; List.contains matches only a
        // whole log entry equal to this text.
        assertFalse(StubServer.LOG.contains("POST /businessServlet/settingThird"));

        ShareSDK.authoriseNextSignIn("tw-tia", "tok-tia");
        action.bindThird(Twitter.NAME, "TT");
        assertTrue("server saw " + StubServer.LOG, StartEnv.idleUntil(() -> !bound.isEmpty()));
        // The server keys the binding by the type plus the account id, and the value is the
        // account's login number.
        assertEquals("12025550166", SignEndpoints.THIRD.get("TT:tw-tia"));
        assertEquals("tw-tia", user.getAsJsonObject("privateUserInfo").get("twitter").getAsString());
        // The app's current user info picks up the binding as well as the server.
        assertEquals("tw-tia", BaseManager.INSTANCE.getCurrentGagaInfo().getTwitter());
    }
}
