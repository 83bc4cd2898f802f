/*
 * Drives the email login page end to end: openEmailPage starts from a plain host activity, follows
 * the login jump into SignMixActivity and taps the email icon, and type fills a field and runs the
 * main looper. The test seeds one account in SignEndpoints. A known email must bring up the
 * password field and finish the sign screen once logged in. An unknown email must bring up the
 * code field, get a mailed code, create the account with the typed password and start
 * SignPerfectInfoChinaActivity. LoginEmailRecheckTest reuses both helpers, so openEmailPage must
 * leave the email page showing.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.email;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The email page asks the server whether the email is used: a known email logs in with its password, a new one registers with a mailed code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginEmailFragmentTest {

    static SignMixActivity openEmailPage(Application app) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Clearing the queue first makes getNextStartedActivity return the intent toLogin starts
        // now, not one left from earlier in the same test, such as the home start after the first
        // login when the test calls this a second time.
        shadowOf(app).clearNextStartedActivities();
        JumpSignUtils.INSTANCE.toLogin(host);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Building from the captured intent hands the sign activity whatever extras the login jump
        // put on it.
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign); // as the app's activity callbacks do
        // Runs work posted during setup before the tap, and again after it, so the email page's
        // fields exist when callers look them up.
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.iv_email));
        shadowOf(getMainLooper()).idle();
        return sign;
    }

    /** Types into a field, taking a second as a user would (the button ignores taps 1 s apart or closer). */
    static void type(SignMixActivity sign, int id, String text) throws InterruptedException {
        ((InputLayoutEditText) sign.findViewById(id)).getEditText().setText(text);
        // The pause is real time, not looper time; the idle that follows runs whatever the text
        // change posted.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void usedEmailLogsInAndNewEmailRegisters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // ACCOUNTS and CODES are static, so entries left by another test could decide which branch
        // the page takes; they are cleared before the one account is seeded.
        SignEndpoints.ACCOUNTS.clear();
        SignEndpoints.CODES.clear();
        SignEndpoints.addAccount("max@example.com", "secret12", "Max");

        SignMixActivity sign = openEmailPage(app);
        type(sign, R.id.et_member, "max@example.com");
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        View pwd = sign.findViewById(R.id.et_pwd);
        // The check-used reply arrives asynchronously, so the field's visibility is polled rather
        // than read once.
        assertTrue("a used email asks for its password", StartEnv.idleUntil(() -> pwd.getVisibility() == View.VISIBLE));
        // A hidden code field shows the page chose login, not sign-up, for this email.
        assertEquals(View.GONE, sign.findViewById(R.id.et_code).getVisibility());
        type(sign, R.id.et_pwd, "secret12");
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        boolean home = StartEnv.idleUntil(sign::isFinishing);
        assertTrue("logged in, on to home; server saw " + StubServer.LOG, home);
        // Identity, not equality: the token the app stored must map to the very JsonObject held by
        // this account, so the session belongs to it.
        assertTrue(StubServer.USERS.get(UserManager.INSTANCE.getToken()) == SignEndpoints.ACCOUNTS.get("max@example.com").get("user"));

        SignMixActivity second = openEmailPage(app);
        type(second, R.id.et_member, "new@example.com");
        StartEnv.tap(second.findViewById(R.id.btn_login));
        View code = second.findViewById(R.id.et_code);
        assertTrue("a new email gets the code field", StartEnv.idleUntil(() -> code.getVisibility() == View.VISIBLE));
        StartEnv.tap(second.findViewById(R.id.btn_get_code));
        // The code exists only in the server's CODES table, so the test reads it from there after
        // the request.
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.CODES.containsKey("new@example.com")));
        type(second, R.id.et_code, SignEndpoints.CODES.get("new@example.com"));
        type(second, R.id.et_pwd, "fresh456");
        StartEnv.tap(second.findViewById(R.id.btn_login));
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.ACCOUNTS.containsKey("new@example.com")));
        // The new account must hold exactly the password typed on the sign-up branch.
        assertEquals("fresh456", SignEndpoints.ACCOUNTS.get("new@example.com").get("password").getAsString());
        // A one-element array lets the lambda store the intent it pulls; polling keeps taking
        // started intents until one targets SignPerfectInfoChinaActivity, passing over any started
        // before it.
        Intent[] next = new Intent[1];
        assertTrue(StartEnv.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(SignPerfectInfoChinaActivity.class.getName())));
    }
}
