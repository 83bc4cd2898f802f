package com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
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

/** From the sign screen's Register link to the email sign-up page: the server mails a code; email + that code + password make an account,
 *  whose profile the user finishes by the avatar step's Skip, without a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignEmailCodePwdFragmentTest {

    @Test
    public void emailCodeAndPasswordRegisterAnAccountThatSkipsTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        SignEndpoints.CODES.clear();
        SignEndpoints.addAccount("taken@example.com", "secret12", "Tom");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpSignUtils.INSTANCE.toLogin(host);
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        // the start page's Register link leads to the sign-up choices, email among them
        TextView register = sign.findViewById(R.id.tv_register);
        assertEquals("Register", register.getText().toString());
        register.performClick();
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.ll_email_register));
        shadowOf(getMainLooper()).idle();
        EditText email = sign.findViewById(R.id.et_email);
        assertNotNull("the email sign-up page is shown", email);

        // an email already registered gets no code
        email.setText("taken@example.com");
        StartEnv.tap(sign.findViewById(R.id.btn_code));
        StartEnv.settle();
        assertTrue(StartEnv.idleUntil(() -> StubServer.LOG.contains("GET /open/email/check-used")));
        StartEnv.settle();
        assertFalse(SignEndpoints.CODES.containsKey("taken@example.com"));

        email.setText("nova@example.com");
        Thread.sleep(1100); // the button ignores a second tap within 1 s; a user types the new address first
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.btn_code));
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.CODES.containsKey("nova@example.com")));
        String code = SignEndpoints.CODES.get("nova@example.com");
        ((EditText) sign.findViewById(R.id.et_code)).setText(code);
        ((EditText) sign.findViewById(R.id.et_pwd)).setText("pass1234");
        StartEnv.tap(sign.findViewById(R.id.iv_use_agreement));
        StartEnv.tap(sign.findViewById(R.id.btn_register));

        // a new account has no profile yet: the app goes on to complete it with the new session
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.ACCOUNTS.containsKey("nova@example.com")));
        JsonObject account = SignEndpoints.ACCOUNTS.get("nova@example.com");
        assertEquals("pass1234", account.get("password").getAsString());
        Intent[] next = new Intent[1];
        assertTrue(StartEnv.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(SignPerfectInfoChinaActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(StubServer.USERS.get(next[0].getStringExtra("token")) == account.get("user"));
        assertFalse("the code is used up", SignEndpoints.CODES.containsKey("nova@example.com"));

        // the profile: a sex, Next, and on the avatar step Skip finishes sign-up without a picture
        SignPerfectInfoChinaActivity info = Robolectric.buildActivity(SignPerfectInfoChinaActivity.class, next[0]).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(info); // as the app's activity callbacks do
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(info.findViewById(R.id.rb_girl));
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(info.findViewById(R.id.btn_info));
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(info.findViewById(R.id.tv_jump_over));
        JsonObject user = account.getAsJsonObject("user");
        assertTrue("server saw " + StubServer.LOG, StartEnv.idleUntil(() -> user.get("userinfoComplete").getAsBoolean()));
        assertEquals("", user.getAsJsonObject("baseUserInfo").get("avatarUrl").getAsString());
        Intent[] home = new Intent[1];
        assertTrue(StartEnv.idleUntil(() -> (home[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("com.solravio.ralnevex.MainActivity", home[0].getComponent().getClassName());
    }
}
