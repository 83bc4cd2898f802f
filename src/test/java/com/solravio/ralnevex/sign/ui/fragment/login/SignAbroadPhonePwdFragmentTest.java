/*
 * Tests third-party sign-in through the Twitter icon in three rounds, each on a fresh sign screen.
 * In the first round no sign-in is authorised, so the app shows a toast and never posts to
 * /login/third. In the second, ShareSDK.authoriseNextSignIn lets a Twitter id already listed in
 * THIRD log into its phone account. In the last, an unknown id is sent to the bind-phone page,
 * where solving the slider puzzle gets a code, and binding creates the account and links it.
 * runUntil moves the looper's clock forward 50 ms a round so that delayed tasks also come due.
 */
package com.solravio.ralnevex.sign.ui.fragment.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleDialog;
import com.solravio.ralnevex.sign.utils.widget.DragImageView;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import cn.sharesdk.framework.ShareSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Third-party sign-in from the sign screen's start page (/login/third). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignAbroadPhonePwdFragmentTest {

    /**
     * idleFor, unlike a plain idle, moves the looper's clock, so delayed posts such as a toast or
     * a dialog run; 160 rounds of 50 ms give up after about 8 s.
     */
    private static boolean runUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 160 && !check.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return check.getAsBoolean();
    }

    /**
     * Clearing the started list first makes the intent read next the one that toLogin starts, so
     * each round gets its own screen.
     */
    private static SignMixActivity openSignScreen(Application app) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        JumpSignUtils.INSTANCE.toLogin(host);
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign); // as the app's activity callbacks do
        shadowOf(getMainLooper()).idle();
        return sign;
    }

    @Test
    public void twitterSignInLogsAKnownAccountInAndBindsAPhoneToANewOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        SignEndpoints.CODES.clear();
        // Only tw-kim is linked in THIRD, to this account's phone, so tw-new is unknown to the
        // server in the last round.
        SignEndpoints.addAccount("12025550100", "secret12", "Kim");
        SignEndpoints.THIRD.put("TT:tw-kim", "12025550100");

        // not authorised: the sign-in service answers no, the app says so and asks the server nothing
        SignMixActivity refused = openSignScreen(app);
        // the app offers no Instagram sign-in: its icon is not shown
        assertFalse(refused.findViewById(R.id.iv_instagram).getVisibility() == android.view.View.VISIBLE);
        // No sign-in has been authorised before this tap, so the sign-in service refuses it.
        StartEnv.tap(refused.findViewById(R.id.iv_twitter));
        assertTrue(runUntil(() -> "Sign auth fail".equals(ShadowToast.getTextOfLatestToast())));
        // This is checked after the toast has appeared, so any call the refused flow made would
        // already be in the log.
        assertFalse(StubServer.LOG.contains("POST /login/third"));

        // a known Twitter account logs in and goes home
        SignMixActivity sign = openSignScreen(app);
        // Authorised just before the tap that should succeed, on a new screen.
        ShareSDK.authoriseNextSignIn("tw-kim", "tok-kim");
        StartEnv.tap(sign.findViewById(R.id.iv_twitter));
        assertTrue("logged in, on to home; server saw " + StubServer.LOG, runUntil(sign::isFinishing));
        // Identity check: the session's user is the account's own stored object.
        assertTrue(StubServer.USERS.get(UserManager.INSTANCE.getToken()) == SignEndpoints.ACCOUNTS.get("12025550100").get("user"));

        // a new one binds a phone first: the code comes after the slider puzzle
        SignMixActivity second = openSignScreen(app);
        ShareSDK.authoriseNextSignIn("tw-new", "tok-new");
        StartEnv.tap(second.findViewById(R.id.iv_twitter));
        // The wait ends once the bind button exists, which means the bind-phone page has been
        // added to the screen.
        assertTrue("the bind-phone page opens", runUntil(() -> second.findViewById(R.id.btn_bind_third_phone) != null));
        ((InputLayoutEditText) second.findViewById(R.id.et_phone)).getEditText().setText("2025550188");
        // Asking for a code opens the slider puzzle; the code is sent only after the puzzle is
        // solved.
        StartEnv.tap(second.findViewById(R.id.btn_code));
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof BlockPuzzleDialog && ShadowDialog.getLatestDialog().isShowing()));
        BlockPuzzleDialog puzzle = (BlockPuzzleDialog) ShadowDialog.getLatestDialog();
        DragImageView view = puzzle.dragView;
        // Range is how far the block can travel, in the server's units. For example, a cover 300
        // wide, a block 60 wide and a widthScale of 1.5 give (300 - 60) / 1.5 = 160.
        double range = (view.cover.getMeasuredWidth() - view.block.getMeasuredWidth()) / view.widthScale;
        // The gap position the server stored for this puzzle's token.
        double gap = SignEndpoints.PUZZLES.get(puzzle.codeToken).get("x").getAsDouble();
        // Start and stop tracking wrap the progress change the way a real drag does, so the stop
        // handler checks the position that was set.
        view.onStartTrackingTouch(view.seekBar);
        // The gap is scaled to the seek bar. For example, a gap of 80 in a range of 160 with a max
        // of 100 gives a progress of 50, rounded to the nearest step.
        view.seekBar.setProgress((int) Math.round(gap * view.seekBar.getMax() / range));
        view.onStopTrackingTouch(view.seekBar);
        assertTrue("the code is sent", runUntil(() -> SignEndpoints.CODES.containsKey("12025550188")));
        ((InputLayoutEditText) second.findViewById(R.id.et_code)).getEditText().setText(SignEndpoints.CODES.get("12025550188"));
        StartEnv.tap(second.findViewById(R.id.btn_bind_third_phone));
        // Binding is done once THIRD maps the new Twitter id to the typed phone.
        assertTrue(runUntil(() -> "12025550188".equals(SignEndpoints.THIRD.get("TT:tw-new"))));
        assertTrue("the new account was made with the phone", SignEndpoints.ACCOUNTS.containsKey("12025550188"));
    }
}
