/*
 * Runs the app's start from the command line and prints what it sees instead of asserting. It
 * points the app at StubServer and builds LaunchActivity, then dumps its visible view tree. It
 * clicks the ok button of each BaseNiceDialog fragment, waits for the base-data POST and then
 * moves the looper 2 s forward. If the next started activity is MainActivity it is built from that
 * intent and dumped too; the request log is printed between steps.
 */
package com.solravio.ralnevex.splash;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import org.robolectric.RuntimeEnvironment;

import com.solravio.ralnevex.stub.server.StubServer;
import com.dalvotor.lib.dialog.BaseNiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test: surefire runs it only when named, mvn test -Dtest=StartCommand):
 * starts the stand-in server, points the app's settings at it, lets Robolectric create
 * MixApplication and launch LaunchActivity, agrees to the privacy dialog, and prints what each
 * screen shows until MainActivity is up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void run() throws Exception {
        String url = StartEnv.pointAtServer();
        System.out.println("== stand-in server at " + url);
        System.out.println("== MixApplication created: " + RuntimeEnvironment.getApplication().getClass().getName());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        print(launch);
        // Every BaseNiceDialog fragment is treated as the consent dialog; on a start that already
        // has consent stored none is attached and nothing is clicked.
        for (Fragment f : launch.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                System.out.println("== privacy dialog:");
                print(f.getView(), "  ");
                System.out.println("== tapping \"" + ((TextView) f.getView().findViewById(R.id.ok)).getText() + "\"");
                f.getView().findViewById(R.id.ok).performClick();
            }
        }
        // The result of idleUntil is ignored, so after at most 10 s the command carries on and
        // prints whatever has arrived.
        StartEnv.idleUntil(() -> StubServer.LOG.contains("POST /commonService/common-base-data"));
        // Moving the looper's clock 2 s lets the splash's delayed start fire before the next
        // started activity is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("== requests so far: " + StubServer.LOG);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Prints the intent, which may be null, and returns instead of failing when the splash did
        // not go on to MainActivity.
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            System.out.println("== the splash did not go on to MainActivity: " + next);
            return;
        }
        // Building MainActivity from the captured intent keeps any extras the splash put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartEnv.idleUntil(() -> StubServer.LOG.contains("GET /api/setting/upgrade-google"));
        print(main);
        System.out.println("== requests: " + StubServer.LOG);
    }

    private static void print(AppCompatActivity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /** The visible views, indented by depth, with their id and text. */
    private static void print(View v, String indent) {
        // A hidden or gone view is skipped with its whole subtree, since its children cannot be
        // shown either.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id with no resource entry.
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // an id made in code has no name
        }
        // Only non-empty TextView text is printed, in quotes; other views print just their class
        // and id.
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            // Each level adds two spaces: content prints at two, so a TextView inside a group
            // inside content prints at six.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
