/*
 * Follows the sign service that other modules call, from a guest screen's JumpSignUtils.toLogin to
 * a signed-in state. The intent that toLogin starts is built into SignMixActivity, made current by
 * hand, and driven as a user would: switch to email, type the address, tap login, type the
 * password, tap login again. MeTestEnv.start brings up the app and the stub server first. At the
 * end the service reports a login, and its token maps on the server to the account's own user
 * object. The sign screen finishes after starting MainActivity.
 */
package com.solravio.ralnevex.sign.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.service.sign.SignService;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign entry other modules use, from a guest's tap (JumpSignUtils.toLogin) to the signed-in home that SignServiceImpl reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignServiceImplTest {

    @Test
    public void aGuestsTapSignsInAndTheServiceReportsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        JsonObject account = SignEndpoints.addAccount("ann@example.com", "secret12", "Ann");
        SignService service = ServiceManagerKt.signService();
        // Before any sign-in, the service must report a guest.
        assertFalse("a guest", service.isLogin());

        AppCompatActivity guestScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(guestScreen);
        assertNotNull("the one-click login service is there", ServiceManagerKt.oneCLickService());
        // Clearing the queue makes the next getNextStartedActivity return the screen that toLogin
        // starts, not one left over from setup.
        shadowOf(app).clearNextStartedActivities();
        JumpSignUtils.INSTANCE.toLogin(guestScreen);
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign);
        shadowOf(getMainLooper()).idle();
        // isTopOfStackFromSign is checked only after the sign screen is made current and the
        // looper has run.
        assertTrue(service.isTopOfStackFromSign());

        // Switches the sign screen to its email form before the address is typed.
        StartEnv.tap(sign.findViewById(R.id.iv_email));
        shadowOf(getMainLooper()).idle();
        ((InputLayoutEditText) sign.findViewById(R.id.et_member)).getEditText().setText("ann@example.com");
        // Thread.sleep lets wall-clock time pass, which idling the looper does not; a real second
        // goes by before each login tap.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        // The first login tap leads to the password field; the wait ends when that field becomes
        // visible.
        assertTrue(StartEnv.idleUntil(() -> sign.findViewById(R.id.et_pwd).getVisibility() == android.view.View.VISIBLE));
        ((InputLayoutEditText) sign.findViewById(R.id.et_pwd)).getEditText().setText("secret12");
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        // The server log goes into the message, so a failed wait shows which calls were made.
        assertTrue("home; server saw " + StubServer.LOG, StartEnv.idleUntil(sign::isFinishing));

        assertTrue(service.isLogin());
        // == compares identity: the session's user must be the very JsonObject that addAccount
        // stored.
        assertTrue(StubServer.USERS.get(service.getToken()) == account.get("user"));
        assertEquals(account.getAsJsonObject("user").get("gagaId").getAsString(), service.getUserInfo().getGagaId());
        // The home intent is read from the sign activity's own list of started activities.
        Intent home = shadowOf(sign).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.MainActivity", home.getComponent().getClassName());
    }
}
