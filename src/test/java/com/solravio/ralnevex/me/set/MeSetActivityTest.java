/*
 * Drives the settings screens behind the me tab under Robolectric and checks each change against
 * both the server's copy of the user and the app's own state. Every test starts with openSettings,
 * which signs u2 in, hosts MyFragment and opens MeSetActivity from it. From there, the open
 * helpers tap one entry, assert which activity the tap started and build that activity from the
 * recorded intent. The user field is the JsonObject passed to MeTestEnv.signIn, and the tests read
 * it back to see what the server stored. StartEnv.idleUntil polls until asynchronous requests have
 * landed.
 */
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
import com.solravio.ralnevex.base.manager.qiniu.QiNiuManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.utils.log.LoganUtils;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.MyFragment;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.qiniu.android.storage.UploadManager;
import com.solravio.ralnevex.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings the me tab opens: online state, who may add me, about (update, help, suggestions), and the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeSetActivityTest {

    /**
     * Rebuilt by every openSettings call, so it must run before any assertion reads it.
     */
    private JsonObject user;

    @Test
    public void onlineStateAndFriendRequestsAreStoredOnTheServer() throws Exception {
        MeSetActivity settings = openSettings();

        // Back is pressed and the screen must finish before the values are read, so the save has
        // run by the time they are checked.
        StateActivity state = open(settings, R.id.set_state, StateActivity.class);
        state.findViewById(R.id.ll_isOpenAddFriend_close).performClick();
        state.findViewById(R.id.iv_back).performClick();
        assertTrue(StartEnv.idleUntil(state::isFinishing));
        assertEquals(2, user.get("isOnline").getAsInt());
        assertEquals(2, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline());

        ArchivesActivity archives = open(settings, R.id.set_archives, ArchivesActivity.class);
        // The same view id as on the state screen, but here it turns isOpenAddFriend from its
        // starting 1 to 0.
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
        StartEnv.tap(about.findViewById(R.id.set_version_lay));
        // The tap only records the started intent; Robolectric hands it back here instead of
        // opening the store.
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solravio.ralnevex", store.getDataString());

        HelpActivity help = open(about, R.id.help, HelpActivity.class);
        // The help page is served by the test server, and the expected file name ends in _en,
        // matching the langId en given at sign-in.
        assertEquals(StubServer.url() + "/help/help_en.html", shadowOf((WebView) help.findViewById(R.id.help_web)).getLastLoadedUrl());

        SuggestionActivity suggestion = open(about, R.id.set_opinion, SuggestionActivity.class);
        // with the log upload on (the switch config the app's start downloads), the day's log goes up under the key the server grants
        BaseCoreEndpoints.FILES.put(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"logUpload\":{\"ignore\":0,\"common\":1}}");
        QiNiuManager.INSTANCE.initData();
        assertTrue(StartEnv.idleUntil(() -> SwitchManger.INSTANCE.getSwitchByKey(SwitchManger.logUpload, false)));
        LoganUtils.Companion.getInstance().init(suggestion.getApplication()); // as MixApplication's start does
        L.e("suggestion", "a log line " + System.nanoTime());
        // Reads the first file in the log folder before the upload, so these bytes can be matched
        // against what the upload stores; it throws if the folder is empty.
        byte[] log = Files.readAllBytes(new File(LoganUtils.Companion.getInstance().getFilePath()).listFiles()[0].toPath());
        suggestion.findViewById(R.id.btn_upload_log).performClick();
        // Polls stored until a file with exactly these bytes appears under the upload store's
        // mobile/log/Android folder.
        assertTrue(StartEnv.idleUntil(() -> stored(new File(UploadManager.storeDir, "mobile/log/Android"), log)));

        suggestion.findViewById(R.id.btn_submit).performClick();
        // An empty text shows the empty-suggestion toast instead of sending.
        assertEquals(suggestion.getString(R.string.aime_empty_suggestion), ShadowToast.getTextOfLatestToast());
        // Lets any request that might have been sent run to completion, so the empty FEEDBACK
        // check is meaningful.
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
        StartEnv.tap(account.findViewById(R.id.set_exit));
        confirm();
        assertTrue(StartEnv.idleUntil(account::isFinishing));
        // Log-out removes the session's token from the server's USERS map.
        assertFalse(StubServer.USERS.containsKey("token-u2"));
        assertFalse(BaseManager.isLogined());
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToTheGuestState() throws Exception {
        AccountManagerActivity account = open(openSettings(), R.id.set_exit, AccountManagerActivity.class);
        // In this test R.id.logout is the delete-account button, as the assertions that follow
        // show.
        StartEnv.tap(account.findViewById(R.id.logout));
        confirm();
        assertTrue(StartEnv.idleUntil(account::isFinishing));
        // containsValue checks every token, so the account is gone from the server under any
        // session.
        assertFalse(StubServer.USERS.containsValue(user));
        // Polled separately, because the local sign-out can still be pending when the screen
        // finishes.
        assertTrue(StartEnv.idleUntil(() -> !BaseManager.isLogined()));
    }

    /** Whether a file stored under folder holds these bytes. */
    private static boolean stored(File folder, byte[] bytes) {
        // Walks every level under folder. A file that cannot be read counts as no match, and a
        // folder that does not exist yet gives false, so the caller just polls again.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
            return files.filter(Files::isRegularFile).anyMatch(f -> {
                try {
                    return java.util.Arrays.equals(Files.readAllBytes(f), bytes);
                } catch (java.io.IOException e) {
                    return false;
                }
            });
        } catch (java.io.IOException | java.io.UncheckedIOException e) {
            return false;
        }
    }

    /** Signs u2 in and opens the settings from the me tab. */
    private MeSetActivity openSettings() throws Exception {
        MeTestEnv.start();
        // Cleared so that feedback sent by an earlier test cannot satisfy or break this test's
        // checks.
        MeEndpoints.FEEDBACK.clear();
        user = new JsonObject();
        user.addProperty("gagaId", "u2");
        user.addProperty("username", "100002");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u2");
        info.setUsername("100002");
        info.setImUser("im_u2");
        info.setLangId("en");
        // Both flags start at 1, which the first test turns into 2 and 0.
        info.setIsOnline(1);
        info.setIsOpenAddFriend(1);
        MeTestEnv.signIn(user, "token-u2", info);
        MeTestEnv.imLogin("im_u2");
        // A bare host activity for MyFragment; commitNow attaches the fragment at once, so its
        // views can be found on the next lines.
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
        // Idling before the tap runs pending work from setup, and idling after it runs the click
        // handler, so the started intent has been recorded.
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(entry);
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes its extras to the new screen; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Agrees in the confirmation dialog. */
    private static void confirm() {
        // Idling first lets the dialog the tap posted be shown, so getLatestDialog returns it
        // rather than null or an older one.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
    }
}
