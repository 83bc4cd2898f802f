/*
 * Logs in with a phone number and SMS code after the slider puzzle. runUntil polls a condition
 * while advancing the looper clock, and drag sets the slider to a position in puzzle pixels. The
 * gap comes from SignEndpoints.PUZZLES under the dialog's codeToken. A wrong drop must bring a new
 * token and no code; the right drop must store a code and close the dialog. That code then logs in
 * through the SMS endpoint, and the stored token must belong to the seeded account.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.phonecode;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Phone + SMS code login; the code is sent once the slider puzzle is solved where the server put the gap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPhoneCodeFragmentTest {

    /** Runs the main looper, its clock going on 50 ms a round, until check holds (at most 8 s). */
    private static boolean runUntil(BooleanSupplier check) throws InterruptedException {
        // At most 160 rounds of 50 ms gives the 8 s limit; each round also sleeps 50 ms of real
        // time so work done off the main looper can post back.
        for (int i = 0; i < 160 && !check.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checks once more after the loop, so a condition that first holds after the last round
        // still counts.
        return check.getAsBoolean();
    }

    /** Drags the slider so the piece stands x puzzle pixels from the left, as a finger would. */
    private static void drag(DragImageView view, double x) {
        // The piece can travel the cover's width minus its own; dividing by widthScale converts
        // view pixels to puzzle pixels, e.g. cover 600, block 100, widthScale 2 gives range 250.
        double range = (view.cover.getMeasuredWidth() - view.block.getMeasuredWidth()) / view.widthScale;
        // The start and stop tracking calls wrap setProgress as a finger's touch would, so the
        // view handles a drop at the new position.
        view.onStartTrackingTouch(view.seekBar);
        // The progress is the same fraction of the bar's maximum as x is of range: x 125 of 250
        // with max 1000 gives 500; rounding to int can lose up to half a step.
        view.seekBar.setProgress((int) Math.round(x * view.seekBar.getMax() / range));
        view.onStopTrackingTouch(view.seekBar);
    }

    @Test
    public void solvedPuzzleSendsTheCodeThatLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        SignEndpoints.CODES.clear();
        SignEndpoints.addAccount("12025550123", "secret12", "Ada");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpSignUtils.INSTANCE.toLogin(host);
        Intent started = shadowOf(app).getNextStartedActivity();
        SignMixActivity sign = Robolectric.buildActivity(SignMixActivity.class, started).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(sign); // as the app's activity callbacks do
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(sign.findViewById(R.id.iv_phone));
        shadowOf(getMainLooper()).idle();
        // The login jump opens with country code 1, shown as "+1", which makes the seeded account
        // key "12025550123".
        assertEquals("the country code shows with its plus sign", "+1",
                ((android.widget.TextView) sign.findViewById(R.id.tv_country_code)).getText().toString());

        ((InputLayoutEditText) sign.findViewById(R.id.et_member)).getEditText().setText("2025550123");
        // With a phone number, asking for a code shows the puzzle first; nothing is sent until it
        // is solved.
        StartEnv.tap(sign.findViewById(R.id.btn_get_code));
        assertTrue("the puzzle is shown", runUntil(() -> ShadowDialog.getLatestDialog() instanceof BlockPuzzleDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        BlockPuzzleDialog puzzle = (BlockPuzzleDialog) ShadowDialog.getLatestDialog();
        // The token keys the server's puzzle record, whose "x" is the gap position in puzzle
        // pixels.
        String firstToken = puzzle.codeToken;
        double gap = SignEndpoints.PUZZLES.get(firstToken).get("x").getAsDouble();

        // a piece dropped beside the gap fails, no code goes out and a new puzzle comes
        drag(puzzle.dragView, gap + 40);
        assertTrue(runUntil(() -> puzzle.codeToken != null && !puzzle.codeToken.equals(firstToken)));
        assertFalse(SignEndpoints.CODES.containsKey("12025550123"));

        // Uses the gap of the current token, since the first puzzle's gap no longer applies.
        drag(puzzle.dragView, SignEndpoints.PUZZLES.get(puzzle.codeToken).get("x").getAsDouble());
        assertTrue("the code is sent", runUntil(() -> SignEndpoints.CODES.containsKey("12025550123")));
        // The dialog closes once the code is sent.
        assertTrue(runUntil(() -> !puzzle.isShowing()));

        ((InputLayoutEditText) sign.findViewById(R.id.et_code)).getEditText().setText(SignEndpoints.CODES.get("12025550123"));
        StartEnv.tap(sign.findViewById(R.id.btn_login));
        assertTrue("logged in, on to home", runUntil(sign::isFinishing));
        assertNotNull(UserManager.INSTANCE.getToken());
        // Identity check: the token's user is the very object stored under this phone account.
        assertTrue(StubServer.USERS.get(UserManager.INSTANCE.getToken())
                == SignEndpoints.ACCOUNTS.get("12025550123").get("user"));
        // The login went through the SMS-code endpoint, not a password one.
        assertTrue(StubServer.LOG.contains("POST /login/smscode"));
    }
}
