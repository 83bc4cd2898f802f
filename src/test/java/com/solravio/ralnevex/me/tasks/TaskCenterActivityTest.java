/*
 * Runs the task centre end to end against the test server under Robolectric. The test signs u9 in
 * with a check-in for yesterday, an avatar set, notifications on and one server banner. It then
 * opens the task centre from MainActivity's task button and builds the page from that intent. In
 * order, it checks the task list and the seven-day check-in week, the banner's route, today's
 * check-in paying 100 coins, and the notification task's 30 coins. Last, it checks that a second
 * check-in from SiginDialog is sent but changes nothing. Each step waits for the server's replies
 * through StartEnv.idleUntil, because the page loads its data asynchronously.
 */
package com.solravio.ralnevex.me.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.SPUtils;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.databinding.ActivityTaskCenterBinding;
import com.solravio.ralnevex.dialogs.SiginDialog;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.vip.VipDesActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The task centre shows the server's tasks and check-in week; checking in today is recorded by the server
 * (the streak's second day pays 100 coins), and a second check-in the same day, from the check-in dialog, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @Test
    public void showsTasksAndChecksInOncePerDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears server state left by other tests, so the users, banners and request log start
        // empty.
        StubServer.reset();
        StartEnv.pointAtServer();
        // Stored before initSDK runs, so the SDK setup finds it already set.
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) app).initSDK();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u9");
        // A set avatar is what makes the avatar task claimable, so the page shows +50 and a claim
        // button for it.
        user.addProperty("avatarUrl", "a.png");
        JsonArray signed = new JsonArray();
        // A check-in dated yesterday makes today the streak's second day: in the week list,
        // position 0 shows claimed and position 1 shows claim.
        signed.add(LocalDate.now().minusDays(1).toString());
        user.add("signDates", signed);
        user.addProperty("notifyOpen", true);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u9");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u9", info);
        // Cleared so this banner is the only one the page can show at img_single.
        MeEndpoints.BANNERS.clear();
        JsonObject route = new JsonObject();
        route.addProperty("androidMethod", "/app/VipDesActivity");
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 2);
        banner.addProperty("positionType", "2");
        banner.addProperty("imageUrl", "http://127.0.0.1/vip.png");
        banner.addProperty("title", "VIP");
        banner.addProperty("redirectType", 3);
        // The banner's route, which a tap is expected to open as VipDesActivity.
        banner.add("content", route);
        MeEndpoints.BANNERS.add(banner);

        // the AI tab's task button opens the task centre
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.iv_task).performClick();
        shadowOf(getMainLooper()).idle();
        // The start made from MainActivity is read from the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskCenterActivity.class.getName(), started.getComponent().getClassName());
        TaskCenterActivity page = Robolectric.buildActivity(TaskCenterActivity.class, started).setup().get();
        ActivityTaskCenterBinding b = page.getDataBinding();
        RecyclerView week = b.recyclerView;
        String claim = page.getString(R.string.claim);
        // Waits until both the week (seven days) and the task list (task 1's claim text) have
        // loaded, since they arrive separately.
        assertTrue(StartEnv.idleUntil(() -> week.getAdapter().getItemCount() == 7
                && b.btnTask1.getText().toString().equals(page.getString(R.string.shop_get))));
        // the server's banner shows; a tap opens its route
        assertTrue(StartEnv.idleUntil(() -> page.findViewById(R.id.img_single).isShown()));
        StartEnv.tap(page.findViewById(R.id.img_single));
        shadowOf(getMainLooper()).idle();
        assertEquals(VipDesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the avatar task is done (claimable), the signature task not yet
        assertEquals(page.getString(R.string.gcoin) + "+50", b.tvTask1Value.getText().toString());
        assertEquals(page.getString(R.string.googlepay_to_complete), b.btnTask2.getText().toString());
        // yesterday signed, today (day 2) to claim
        assertEquals(page.getString(R.string.claimed), okOf(week, 0).getText().toString());
        assertEquals(claim, okOf(week, 1).getText().toString());

        StartEnv.tap(okOf(week, 1));
        assertTrue(StartEnv.idleUntil(() -> b.tvGold.getText().toString().endsWith(":100")));
        assertEquals(2, user.getAsJsonArray("signDates").size());
        assertEquals(100, user.get("gold").getAsInt());
        assertEquals(page.getString(R.string.claimed), okOf(week, 1).getText().toString());

        // notifications are on, so that task's reward (30 coins) is claimed from its button
        assertEquals(page.getString(R.string.shop_get), b.btnTask4.getText().toString());
        StartEnv.tap(b.btnTask4);
        // the reload fetches the gold and the task list side by side: wait for both
        assertTrue(StartEnv.idleUntil(() -> b.tvGold.getText().toString().endsWith(":130")
                && b.btnTask4.getText().toString().equals(page.getString(R.string.claimed))));

        SiginDialog dialog = SiginDialog.Companion.newInstance(null);
        dialog.show(page.getSupportFragmentManager());
        // Advances the looper clock 200 ms, so the dialog's view exists before getView is called.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView dialogWeek = dialog.getView().findViewById(R.id.recyclerView);
        // okOf is null until the row is laid out, so the null check must come before getText.
        assertTrue(StartEnv.idleUntil(() -> okOf(dialogWeek, 1) != null && okOf(dialogWeek, 1).getText().toString().equals(page.getString(R.string.claimed))));
        dialog.getView().findViewById(R.id.btnSign).performClick();
        // A second POST /api/sign in the log proves the dialog did send its request.
        assertTrue(StartEnv.idleUntil(() -> StubServer.LOG.stream().filter("POST /api/sign"::equals).count() == 2));
        // Lets the refused request's reply be handled before the totals are checked.
        StartEnv.settle();
        assertEquals("the second check-in is refused", 2, user.getAsJsonArray("signDates").size());
        assertEquals(130, user.get("gold").getAsInt());
        // After the refusal, the dialog stays attached rather than closing.
        assertTrue(dialog.isAdded());
    }

    private static TextView okOf(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Gives null when the row at position is not laid out, so callers that poll must check for
        // null first.
        return holder == null ? null : holder.itemView.findViewById(R.id.tv_ok);
    }
}
