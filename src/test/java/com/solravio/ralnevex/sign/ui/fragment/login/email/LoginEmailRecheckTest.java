/*
 * Reuses openEmailPage and type from LoginEmailFragmentTest on a single sign screen. Tapping login
 * with the email empty must show a toast and send no check-used request. A mistyped, unregistered
 * address switches the page to sign-up; going back and opening the email page again with the
 * registered address must switch it to login, and logging in must finish the screen without any
 * sign-up request reaching the server.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.email;

import static android.os.Looper.getMainLooper;
import static com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragmentTest.openEmailPage;
import static com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Email login's faults: an empty email is told, not sent; a later email check, not an earlier one, decides login or sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginEmailRecheckTest {

    @Test
    public void anEmptyEmailIsToldAndALaterCheckReplacesAnEarlierOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        // Only ACCOUNTS matters here: no code is ever requested, so CODES is not consulted.
        SignEndpoints.addAccount("max@example.com", "secret12", "Max");

        SignMixActivity sign = openEmailPage(app);
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        // Idling lets the toast post before its text is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Email not empty", ShadowToast.getTextOfLatestToast());
        // LOG records each request line the server handled, so its absence proves the empty email
        // was never sent.
        assertFalse(StubServer.LOG.contains("GET /open/email/check-used"));

        // a mistyped address is new: the page offers sign-up; back, and the right one logs in
        type(sign, R.id.et_member, "mxa@example.com");
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        View code = sign.findViewById(R.id.et_code);
        assertTrue(StartEnv.idleUntil(() -> code.getVisibility() == View.VISIBLE));
        // Back and the email icon give a fresh email page, so the second check starts from the
        // same state as the first.
        StartEnv.tap(sign.findViewById(R.id.iv_back));
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.iv_email));
        shadowOf(getMainLooper()).idle();
        type(sign, R.id.et_member, "max@example.com");
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        View pwd = sign.findViewById(R.id.et_pwd);
        // Both conditions in one poll: the password field alone could show while the code field
        // from the earlier check stayed visible, which would mean the old result still ruled.
        assertTrue(StartEnv.idleUntil(() -> pwd.getVisibility() == View.VISIBLE && sign.findViewById(R.id.et_code).getVisibility() == View.GONE));
        type(sign, R.id.et_pwd, "secret12");
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        assertTrue("logged in, on to home; server saw " + StubServer.LOG, StartEnv.idleUntil(sign::isFinishing));
        // The whole run sent no sign-up request, even though the page offered sign-up along the
        // way.
        assertFalse(StubServer.LOG.contains("POST /signup/email"));
    }
}
