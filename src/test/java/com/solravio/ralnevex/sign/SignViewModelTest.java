/*
 * Drives SignViewModel's account-and-password login against the local stub server. setUp wires up
 * the app's storage, HTTP client, router and managers, starts the server, points the base URLs at
 * it and registers one account. The test first tries a wrong password and checks that the login
 * state turns false with no session made. It then uses the right password and checks that the
 * token, id and nickname all agree with the server's account. Answers come from HTTP threads, so
 * each wait polls the main looper through idleUntil.
 */
package com.solravio.ralnevex.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import http.EasyHttp;

/** Account + password login gets a session from the server, loads the profile and logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignViewModelTest {
    private SignViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        // The server and the account table are reset so each run starts with no sessions and no
        // accounts; start() returns the base URL, and the business calls go to /businessServlet
        // under it.
        StubServer.reset();
        SignEndpoints.ACCOUNTS.clear();
        Common.GAGAURL_FRIEND_BASE = StubServer.start();
        Common.GAGAURL_FRIEND = Common.GAGAURL_FRIEND_BASE + "/businessServlet";
        SignEndpoints.register();
        SignEndpoints.addAccount("mia@example.com", "secret12", "Mia");
        // The view model is built only after both base URLs point at the stub server and the
        // account exists.
        viewModel = new SignViewModel(app);
        // the sign-in screen in front, as when the user logs in from it
        GaGaActivityManager.INSTANCE.setCurrentActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    /** Runs the main looper until check holds (answers arrive from OkHttp's threads), at most 5 s. */
    private static boolean idleUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        // Each round first runs the main-looper tasks already queued, then sleeps in real time so
        // the HTTP threads can post their answer.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle after the loop runs any answer posted during the final sleep, so a result
        // that lands at the very end still counts.
        shadowOf(getMainLooper()).idle();
        return check.getAsBoolean();
    }

    @Test
    public void loginByMemberPwdLogsInWithTheServersSession() throws Exception {
        viewModel.getAccount().setValue("mia@example.com");
        viewModel.getPwd().setValue("wrong-pw");
        // The login state stays null until the server answers, so this wait ends on a refusal as
        // well as on a success.
        viewModel.loginByMemberPwd(1);
        assertTrue(idleUntil(() -> viewModel.getLoginState().getValue() != null));
        assertFalse("wrong password refused", viewModel.getLoginState().getValue());
        // A refused login must leave the server with no session.
        assertTrue(StubServer.USERS.isEmpty());

        // The login goes on to the IM login (chat's ChatServiceImpl, ARouter /message/ChatServiceImpl).
        viewModel.getPwd().setValue("secret12");
        viewModel.loginByMemberPwd(1);
        // This wait is on the user info, not on the login state, because the login state still
        // holds false from the refused try and would end the wait at once.
        assertTrue(idleUntil(() -> viewModel.getUserInfo().getValue() != null));

        // StubServer.USERS maps each session token to a user, so the token the app keeps must be
        // one the server handed out.
        String token = UserManager.INSTANCE.getToken();
        assertNotNull(StubServer.USERS.get(token));
        String gagaId = SignEndpoints.ACCOUNTS.get("mia@example.com").getAsJsonObject("user").get("gagaId").getAsString();
        assertEquals(gagaId, viewModel.getUserInfo().getValue().getGagaId());
        assertEquals("Mia", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
        // Besides the nickname in BaseManager, the log shows that the profile was fetched with a
        // GET to the user-info endpoint.
        assertTrue(StubServer.LOG.contains("GET /api/user/userinfo"));
    }
}
