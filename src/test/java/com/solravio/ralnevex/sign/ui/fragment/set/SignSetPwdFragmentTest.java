/*
 * Reaches the password pages of the sign screen from settings: openFromSettings registers a token
 * for an account, loads its profile through SignViewModel, taps the settings password row and
 * builds the SignMixActivity it starts. Which page appears follows the account: old-password
 * change for one with a password, a mailed code for an email without one, a phone code behind the
 * slider puzzle, or binding a new email. Each case asserts on the account's JsonObject in
 * SignEndpoints, which the server updates in place. Both tests clear the static SignEndpoints
 * tables they rely on first.
 */
package com.solravio.ralnevex.sign.ui.fragment.set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.set.MeSetActivity;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleDialog;
import com.solravio.ralnevex.sign.utils.widget.DragImageView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings' password row opens the sign screen's set-password, set-by-code and bind pages, the server checking and storing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignSetPwdFragmentTest {

    /** Signs the account in as the app does once the server gave it a token (its profile loaded, IM), and taps the password row of the settings screen. */
    private static SignMixActivity openFromSettings(Application app, JsonObject account, String token) throws InterruptedException {
        // Registering the token first lets the profile request below find this account's user.
        StubServer.USERS.put(token, account.getAsJsonObject("user"));
        GaGaActivityManager.INSTANCE.setCurrentActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        SignViewModel login = new SignViewModel(app);
        // Loads the profile for the token as after a login; waiting for the LiveData makes the
        // settings screen and sign pages see this user.
        login.getUserInfoByToken(new LoginInfo(token, "", 0, 0, "login", "phone", null), false);
        assertTrue(StartEnv.idleUntil(() -> login.getUserInfo().getValue() != null));
        MeSetActivity settings = Robolectric.buildActivity(MeSetActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        // The settings screen is built after the profile loads, so the row opens the page fitting
        // this account.
        settings.findViewById(com.solravio.ralnevex.R.id.set_password_lin).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign);
        shadowOf(getMainLooper()).idle();
        return sign;
    }

    /** Types into a field, taking a second as a user would (buttons ignore taps 1 s apart or closer). */
    private static void type(SignMixActivity sign, int id, String text) throws InterruptedException {
        ((InputLayoutEditText) sign.findViewById(id)).getEditText().setText(text);
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns a six-digit code that differs from the real one: "111111" gives "222222", anything
     * else gives "111111".
     */
    private static String wrong(String code) {
        return "111111".equals(code) ? "222222" : "111111";
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        JsonObject account = SignEndpoints.addAccount("lea@example.com", "oldPass1", "Lea");

        SignMixActivity sign = openFromSettings(app, account, "token-lea");
        type(sign, R.id.et_old_pwd, "wrongOld1");
        type(sign, R.id.et_new_pwd, "newPass12");
        type(sign, R.id.et_new_pwd_too, "newPass12");
        StartEnv.tap(sign.findViewById(R.id.btn_find));
        // Waits for the request, then settles, so the refusal has been handled before the password
        // and the open page are checked.
        assertTrue(StartEnv.idleUntil(() -> StubServer.LOG.contains("POST /api/user/password/change")));
        StartEnv.settle();
        assertEquals("a wrong old password is refused", "oldPass1", account.get("password").getAsString());
        assertFalse(sign.isFinishing());

        // Only the old password is retyped; both new-password fields keep "newPass12".
        type(sign, R.id.et_old_pwd, "oldPass1");
        StartEnv.tap(sign.findViewById(R.id.btn_find));
        assertTrue(StartEnv.idleUntil(sign::isFinishing));
        assertEquals("newPass12", account.get("password").getAsString());
    }

    @Test
    public void aCodeByEmailOrPhoneSetsThePasswordAndBindsANewEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        SignEndpoints.CODES.clear();

        // an account with an email and no password: a code mailed to that email sets one
        JsonObject eve = SignEndpoints.addAccount("eve@example.com", null, "Eve");
        // Eve has an email and no password, so the page offers a code mailed to that email.
        SignMixActivity sign = openFromSettings(app, eve, "token-eve");
        StartEnv.tap(sign.findViewById(R.id.btn_code));
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.CODES.containsKey("eve@example.com")));
        String code = SignEndpoints.CODES.get("eve@example.com");
        // A wrong code must leave the account without a "password" key.
        type(sign, R.id.et_code, wrong(code));
        type(sign, R.id.et_pwd, "evePass1");
        StartEnv.tap(sign.findViewById(R.id.btn_register));
        assertTrue(StartEnv.idleUntil(() -> StubServer.LOG.contains("POST /businessServlet/settingEmailResetPassword")));
        StartEnv.settle();
        assertFalse("a wrong code is refused", eve.has("password"));
        // The right code with the same typed password now sets it and finishes the page.
        type(sign, R.id.et_code, code);
        StartEnv.tap(sign.findViewById(R.id.btn_register));
        assertTrue(StartEnv.idleUntil(sign::isFinishing));
        assertEquals("evePass1", eve.get("password").getAsString());

        // an account with only a phone: a code sent to it, after the slider puzzle, sets one
        JsonObject cy = SignEndpoints.newAccount("1", "2025550166", null);
        SignMixActivity phone = openFromSettings(app, cy, "token-cy");
        StartEnv.tap(phone.findViewById(R.id.btn_code));
        assertTrue("the puzzle is shown", StartEnv.idleForUntil(() -> ShadowDialog.getLatestDialog() instanceof BlockPuzzleDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        BlockPuzzleDialog puzzle = (BlockPuzzleDialog) ShadowDialog.getLatestDialog();
        DragImageView view = puzzle.dragView;
        // Same drag as LoginPhoneCodeFragmentTest: the gap in puzzle pixels becomes a progress
        // value scaled by the slider's maximum over the travel range.
        double range = (view.cover.getMeasuredWidth() - view.block.getMeasuredWidth()) / view.widthScale;
        view.onStartTrackingTouch(view.seekBar);
        view.seekBar.setProgress((int) Math.round(SignEndpoints.PUZZLES.get(puzzle.codeToken).get("x").getAsDouble() * view.seekBar.getMax() / range));
        view.onStopTrackingTouch(view.seekBar);
        assertTrue("the code is sent", StartEnv.idleForUntil(() -> SignEndpoints.CODES.containsKey("12025550166")));
        type(phone, R.id.et_code, SignEndpoints.CODES.get("12025550166"));
        type(phone, R.id.et_pwd, "cyPass123");
        // The phone page sets the password with btn_set rather than btn_register.
        StartEnv.tap(phone.findViewById(R.id.btn_set));
        // the page reloads Cy's profile and goes home: waited for, so that reload cannot land after Bo signs in
        assertTrue(StartEnv.idleUntil(phone::isFinishing));
        assertEquals("cyPass123", cy.get("password").getAsString());

        // an account with only a phone goes from the phone page to bind an email, with a password
        JsonObject bo = SignEndpoints.newAccount("1", "2025550177", null);
        SignMixActivity second = openFromSettings(app, bo, "token-bo");
        // From Bo's phone page, tv_set_email leads to the bind-email page.
        StartEnv.tap(second.findViewById(R.id.tv_set_email));
        shadowOf(getMainLooper()).idle();
        type(second, R.id.et_email, "bo@example.com");
        StartEnv.tap(second.findViewById(R.id.btn_code));
        assertTrue(StartEnv.idleUntil(() -> SignEndpoints.CODES.containsKey("bo@example.com")));
        type(second, R.id.et_code, SignEndpoints.CODES.get("bo@example.com"));
        type(second, R.id.et_pwd, "boPass123");
        StartEnv.tap(second.findViewById(R.id.btn_register));
        assertTrue(StartEnv.idleUntil(second::isFinishing));
        // Identity: the new email key points to Bo's existing account object, not a new account.
        assertTrue("the email is bound to Bo's account", SignEndpoints.ACCOUNTS.get("bo@example.com") == bo);
        assertEquals("bo@example.com", bo.getAsJsonObject("user").getAsJsonObject("privateUserInfo").get("email").getAsString());
        assertEquals("boPass123", bo.get("password").getAsString());
    }
}
