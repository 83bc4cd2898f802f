package com.solravio.ralnevex.me.set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.MyFragment;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M3: the settings the me tab opens: online state, who may add me, about (update, help, suggestions), and the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeSetActivityTest {

    private JsonObject user;

    @Test
    public void onlineStateAndFriendRequestsAreStoredOnTheServer() throws Exception {
        MeSetActivity settings = openSettings();

        StateActivity state = open(settings, R.id.set_state, StateActivity.class);
        state.findViewById(R.id.ll_isOpenAddFriend_close).performClick();
        state.findViewById(R.id.iv_back).performClick();
        assertTrue(StartEnv.idleUntil(state::isFinishing));
        assertEquals(2, user.get("isOnline").getAsInt());
        assertEquals(2, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline());

        ArchivesActivity archives = open(settings, R.id.set_archives, ArchivesActivity.class);
        archives.findViewById(R.id.ll_isOpenAddFriend_close).performClick();
        archives.findViewById(R.id.iv_back).performClick();
        assertTrue(StartEnv.idleUntil(archives::isFinishing));
        assertEquals(0, user.get("isOpenAddFriend").getAsInt());
        assertEquals(0, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOpenAddFriend());
    }

    @Test
    public void aboutChecksForUpdatesShowsHelpAndSendsSuggestions() throws Exception {
        MeSetActivity settings = openSettings();
        AboutMixActivity about = open(settings, R.id.set_aboutme_lay, AboutMixActivity.class);

        // this app's update check is its store page
        about.findViewById(R.id.set_version_lay).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solravio.ralnevex", store.getDataString());

        HelpActivity help = open(about, R.id.help, HelpActivity.class);
        assertEquals(StubServer.url() + "/help/help_en.html", shadowOf((WebView) help.findViewById(R.id.help_web)).getLastLoadedUrl());

        SuggestionActivity suggestion = open(about, R.id.set_opinion, SuggestionActivity.class);
        suggestion.findViewById(R.id.btn_submit).performClick();
        assertEquals(suggestion.getString(R.string.aime_empty_suggestion), ShadowToast.getTextOfLatestToast());
        StartEnv.settle();
        assertTrue(MeEndpoints.FEEDBACK.isEmpty());
        ((EditText) suggestion.findViewById(R.id.et_suggestion)).setText("  More languages, please  ");
        suggestion.findViewById(R.id.btn_submit).performClick();
        assertTrue(StartEnv.idleUntil(suggestion::isFinishing));
        assertEquals("More languages, please", MeEndpoints.FEEDBACK.get(0).get("content").getAsString());
        assertEquals("u2", MeEndpoints.FEEDBACK.get(0).get("gagaId").getAsString());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndHere() throws Exception {
        AccountManagerActivity account = open(openSettings(), R.id.set_exit, AccountManagerActivity.class);
        account.findViewById(R.id.set_exit).performClick();
        confirm();
        assertTrue(StartEnv.idleUntil(account::isFinishing));
        assertFalse(StubServer.USERS.containsKey("token-u2"));
        assertFalse(BaseManager.isLogined());
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToTheGuestState() throws Exception {
        AccountManagerActivity account = open(openSettings(), R.id.set_exit, AccountManagerActivity.class);
        account.findViewById(R.id.logout).performClick();
        confirm();
        assertTrue(StartEnv.idleUntil(account::isFinishing));
        assertFalse(StubServer.USERS.containsValue(user));
        assertTrue(StartEnv.idleUntil(() -> !BaseManager.isLogined()));
    }

    /** Signs u2 in and opens the settings from the me tab. */
    private MeSetActivity openSettings() throws Exception {
        MeTestEnv.start();
        MeEndpoints.FEEDBACK.clear();
        user = new JsonObject();
        user.addProperty("gagaId", "u2");
        user.addProperty("username", "100002");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u2");
        info.setUsername("100002");
        info.setImUser("im_u2");
        info.setLangId("en");
        info.setIsOnline(1);
        info.setIsOpenAddFriend(1);
        MeTestEnv.signIn(user, "token-u2", info);
        MeTestEnv.imLogin("im_u2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return open(host, me.findViewById(R.id.tv_my_set), MeSetActivity.class);
    }

    private static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        return open(from, from.findViewById(entry), screen);
    }

    /** Taps entry on from, and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, android.view.View entry, Class<T> screen) {
        entry.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Agrees in the confirmation dialog. */
    private static void confirm() {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
    }
}
