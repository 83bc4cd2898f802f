/*
 * Covers password recovery by email. It resets accounts and codes, adds one account, opens the
 * sign screen through JumpSignUtils.toLogin, and goes from the login page through the phone
 * recovery form to the email one. The stub server records the code it sends in CODES, and the test
 * types that code back in with a new password. Once the server's account holds the new password,
 * the test waits for the login page and logs in with it. Success means the sign screen finishes
 * and the app's token maps to the account's nickname.
 */
package com.solravio.ralnevex.sign.ui.fragment.find;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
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

/** Forgot password by email: the server mails a code, sets the new password, and the login page takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignFindEmailCodePwdFragmentTest {

    @Test
    public void mailedCodeSetsANewPasswordThatLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        // CODES is cleared as well, so the wait for the mailed code cannot end on a code left from
        // an earlier run.
        SignEndpoints.CODES.clear();
        SignEndpoints.addAccount("lea@example.com", "forgot12", "Lea");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpSignUtils.INSTANCE.toLogin(host);
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign); // as the app's activity callbacks do
        // Running the looper lets the login page attach before its views are looked up.
        shadowOf(getMainLooper()).idle();
        // login page -> "forgot password" (by phone) -> "by email"
        StartEnv.tap(sign.findViewById(R.id.tv_forget_pwd));
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.tv_find_email));
        shadowOf(getMainLooper()).idle();

        ((EditText) sign.findViewById(R.id.et_email)).setText("lea@example.com");
        // Asking for a code sends the request to the server, which answers on HTTP threads, so the
        // result is awaited rather than read at once.
        StartEnv.tap(sign.findViewById(R.id.btn_code));
        // The code is taken from the server's CODES map, keyed by address, instead of from a
        // mailbox.
        assertTrue("the code is mailed", StartEnv.idleUntil(() -> SignEndpoints.CODES.containsKey("lea@example.com")));
        ((EditText) sign.findViewById(R.id.et_code)).setText(SignEndpoints.CODES.get("lea@example.com"));
        ((EditText) sign.findViewById(R.id.et_pwd)).setText("fresh456");
        StartEnv.tap(sign.findViewById(R.id.btn_find));
        // The new password is checked in the server's record before the login is tried with it.
        assertTrue(StartEnv.idleUntil(() -> "fresh456".equals(
                SignEndpoints.ACCOUNTS.get("lea@example.com").get("password").getAsString())));

        // back on the login page, the new password logs in
        assertTrue(StartEnv.idleUntil(() -> sign.findViewById(R.id.tv_forget_pwd) != null));
        ((InputLayoutEditText) sign.findViewById(R.id.et_member)).getEditText().setText("lea@example.com");
        ((InputLayoutEditText) sign.findViewById(R.id.et_pwd)).getEditText().setText("fresh456");
        // The login page's fields are InputLayoutEditText wrappers, unlike the plain EditTexts on
        // the recovery form, so the text above goes in through getEditText.
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        assertTrue("logged in, on to home", StartEnv.idleUntil(sign::isFinishing));
        // The token the app holds must be a live session on the server, and the user behind it
        // must be the recovered account.
        assertNotNull(StubServer.USERS.get(UserManager.INSTANCE.getToken()));
        assertEquals("Lea", StubServer.USERS.get(UserManager.INSTANCE.getToken())
                .getAsJsonObject("baseUserInfo").get("nickName").getAsString());
    }
}
