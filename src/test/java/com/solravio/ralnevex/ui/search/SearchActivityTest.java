/*
 * Opens SearchActivity the way a user does, from MainActivity's iv_right2 button, after setUp
 * stores consent, runs initSDK, signs in a user and puts two AI characters in AiEndpoints.AGENTS.
 * The single test then makes three searches in order. A blank query must give the search_hint
 * toast and send no list request, "lu" must list only Luna, and a search with no active network
 * must leave the latest dialog closed.
 */
package com.solravio.ralnevex.ui.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI tab's search: an empty search asks for a word and sends nothing; a nickname finds its characters; a failed search closes its wait dialog. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) app).initSDK();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "1001");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        MeTestEnv.signIn(user, "token-1001", info);
        AiEndpoints.AGENTS.clear();
        for (String name : new String[]{"Luna", "Kai"}) {
            JsonObject a = new JsonObject();
            // The id is the nickname's length, 4 for Luna and 3 for Kai, so the two characters get
            // distinct ids.
            a.addProperty("id", name.length());
            a.addProperty("nickname", name);
            a.addProperty("gagaId", "g" + name);
            AiEndpoints.AGENTS.add(a);
        }
    }

    private SearchActivity openSearchFromTheAiTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.iv_right2).performClick();
        shadowOf(getMainLooper()).idle();
        // The search screen's intent is read from the application's shadow and then used to build
        // SearchActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    @Test
    public void searchFindsCharactersByNicknameAndAnEmptyOneAsksForAWord() throws Exception {
        SearchActivity search = openSearchFromTheAiTab();
        EditText input = search.findViewById(R.id.et_search);
        // Text of only spaces must count as empty: the hint toast appears and LOG shows no POST to
        // /api/agents/list.
        input.setText("  ");
        search.findViewById(R.id.btn_search).performClick();
        // settle waits 300 ms first, so a request, had one been sent, would already be in LOG.
        StartEnv.settle();
        assertEquals(app.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.LOG.contains("POST /api/agents/list"));

        // "lu" must match Luna but not Kai, so the lower-case query has to find the capitalised
        // nickname.
        input.setText("lu");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(StartEnv.idleUntil(() -> search.getRecyclerListHelper().getDataList().size() == 1));
        AiRoleBean found = search.getRecyclerListHelper().getDataList().get(0);
        assertEquals("Luna", found.getNickname());

        // a search that fails (no network) still closes its wait dialog
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // tap, unlike performClick, first asserts the button is shown, enabled, sized and not
        // covered at its centre.
        StartEnv.tap(search.findViewById(R.id.btn_search));
        StartEnv.settle();
        // The latest dialog is the one the failed search opened; it must have been dismissed after
        // the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
