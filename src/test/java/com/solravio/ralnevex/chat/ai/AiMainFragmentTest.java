/*
 * Starts MainActivity against the stub server and checks the AI tab found under tag "tab0": its
 * labels, and the first label's page of characters. setUp initialises storage, utilities, HTTP and
 * routing, then seeds the stub with two labels and three agents spread over them. The first test
 * advances the looper clock in 100 ms steps until the first page has its list. It then checks
 * order, filtering and that the first card's name does not overlap its picture. The second test
 * turns on a server switch and waits for the label picker. It then taps through the picker and
 * expects the chosen sex stored on the signed-in user.
 */
package com.solravio.ralnevex.chat.ai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import http.EasyHttp;

/** The AI tab shows the server's labels, and its first label's page the hottest characters of that label first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiMainFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // The route table is prepared before ARouter.init so routes used by the tab can be
        // resolved.
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        StubServer.reset();
        StartEnv.pointAtServer();
        // Endpoints are registered once, then each shared list is cleared before seeding, since
        // they are static and survive between tests.
        AiEndpoints.register();
        AiEndpoints.SWITCHES.clear();
        AiEndpoints.LABELS.clear();
        // Label ids 2 and 3 in this order; the tab is expected to list them the same way.
        AiEndpoints.LABELS.add(label(2, "Warm"));
        AiEndpoints.LABELS.add(label(3, "Funny"));
        AiEndpoints.AGENTS.clear();
        // Luna (label 2, heat 100), Kai (label 3, heat 900) and Mira (label 2, heat 300): Kai is
        // hottest but belongs to the second label.
        AiEndpoints.AGENTS.add(agent(1, "Luna", 2, 100));
        AiEndpoints.AGENTS.add(agent(2, "Kai", 3, 900));
        AiEndpoints.AGENTS.add(agent(3, "Mira", 2, 300));
    }

    private static JsonObject label(int labelId, String name) {
        JsonObject l = new JsonObject();
        l.addProperty("labelId", labelId);
        l.addProperty("name", name);
        return l;
    }

    private static JsonObject agent(int id, String nickname, int labelId, long heat) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("nickname", nickname);
        a.addProperty("des", nickname + " likes to talk");
        a.addProperty("labelId", labelId);
        a.addProperty("labels", "warm,funny");
        a.addProperty("sex", "FEMALE");
        a.addProperty("appBizId", "biz" + id);
        a.addProperty("gagaId", "g" + id);
        a.addProperty("heat", heat);
        return a;
    }

    /**
     * Picks the child page whose labelPosition argument is 0, the first label; returns null until
     * that page is built.
     */
    private static AiRoleListFragment firstPage(AiMainFragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof AiRoleListFragment && f.getArguments().getInt("labelPosition") == 0) return (AiRoleListFragment) f;
        }
        return null;
    }

    @Test
    public void aiTabListsTheFirstLabelsHottestCharacters() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AiMainFragment main = (AiMainFragment) host.getSupportFragmentManager().findFragmentByTag("tab0");

        // Labels come first; the first label's page asks for its list 100 ms after it is built.
        AiRoleListFragment page = null;
        // idleFor moves the looper clock 100 ms per round so the page's delayed request fires; the
        // loop ends once at least two characters arrive, or after 100 rounds.
        for (int i = 0; i < 100 && (page == null || page.getRecyclerListHelper().getDataList().size() < 2); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            page = firstPage(main);
        }

        assertEquals(Arrays.asList(2, 3), Arrays.asList(main.getLabelList().get(0).getLabelId(), main.getLabelList().get(1).getLabelId()));
        List<String> shown = new ArrayList<>();
        for (AiRoleBean bean : page.getRecyclerListHelper().getDataList()) {
            shown.add(bean.getNickname());
        }
        // Only label 2's agents appear, Mira (300) before Luna (100), so the list is sorted by
        // heat, highest first.
        assertEquals(Arrays.asList("Mira", "Luna"), shown);
        // the first card: its name stands below or beside its picture
        View card = MeTestEnv.itemAt(page.getRecyclerListHelper().getRecyclerView(), 0);
        View face = card.findViewById(R.id.iv_room_face);
        TextView name = card.findViewById(R.id.tv_name);
        int[] f = new int[2];
        int[] n = new int[2];
        face.getLocationOnScreen(f);
        name.getLocationOnScreen(n);
        assertEquals("Mira", name.getText().toString());
        assertTrue("picture " + face.getWidth() + "x" + face.getHeight() + " at " + f[1] + ", name at " + n[0] + "," + n[1],
                face.getWidth() > 0 && face.getHeight() > 0 && (n[1] >= f[1] + face.getHeight() || n[0] >= f[0] + face.getWidth()));
        // Confirms the list came from the recommends endpoint and not from elsewhere.
        assertTrue(StubServer.LOG.contains("POST /api/agents/recommends"));
    }

    /** The picker takes the user's sex: the girl's button and a label, then OK, store "F" on the server. */
    @Test
    public void theInterestsPickerShowsWhenTheServersSwitchSaysSoAndTakesTheSex() throws Exception {
        // Switch type 1 turned on is what makes the interests picker appear.
        AiEndpoints.SWITCHES.put(1, 1);
        // The returned object is the stub's record of the user, which the server updates when the
        // picker's choice is saved.
        JsonObject user = MeTestEnv.signInWithGold("u1", 0);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AiMainFragment main = (AiMainFragment) host.getSupportFragmentManager().findFragmentByTag("tab0");

        // the first label's page asks for the switch (switchType 1) 3 s after it is built
        assertTrue(StartEnv.idleForUntil(() -> firstPage(main) != null
                && StubServer.LOG.contains("GET /api/switch") && firstPage(main).getPopLabelSelect().isShowing()));
        View pop = firstPage(main).getPopLabelSelect().getContentView();
        RecyclerView labels = pop.findViewById(R.id.recycler_view);
        // Both seeded labels must be bound in the picker before one can be tapped.
        assertTrue(StartEnv.idleForUntil(() -> labels.getChildCount() == 2));
        StartEnv.tap(pop.findViewById(R.id.tv_gril));
        StartEnv.tap(labels.getChildAt(0));
        StartEnv.tap(pop.findViewById(R.id.btn_ok));
        // The sex is saved asynchronously, so the test idles until the stub's user record holds
        // genderId "F"; on timeout the request log is the failure message.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> user.has("genderId") && "F".equals(user.get("genderId").getAsString())));
    }
}
