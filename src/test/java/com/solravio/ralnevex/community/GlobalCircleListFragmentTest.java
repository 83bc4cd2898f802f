package com.solravio.ralnevex.community;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.community.ui.fragments.dynamic.GlobalCircleListFragment;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The Moments tab (type 0 square) lists the posts the server holds, newest first, to a guest and with a like by the viewer. */
@RunWith(RobolectricTestRunner.class)
public class GlobalCircleListFragmentTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        // the server's base data holds the malice-user rule that the mood rows' text views read
        JsonObject rule = new JsonObject();
        rule.addProperty("maliceSwitch", 0);
        StubServer.BASE_DATA.add("maliceUserRule", rule);
        CommunityEndpoints.POSTS.clear();
        CommunityEndpoints.LIKES.clear();
        CommunityEndpoints.addPost("u2", "Mia", "first walk of the year");
    }

    /** Opens the main screen and its Moments tab, as the user does, and waits for the feed to hold count posts. */
    private static GlobalCircleListFragment openMoments(int count) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> String.valueOf(SharedPreferencesManager.getInstance().getCommonGaGaBaseData()).contains("maliceUserRule")));
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        GlobalCircleListFragment moods = (GlobalCircleListFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> moods.listHelper != null && moods.listHelper.getDataList().size() == count));
        return moods;
    }

    @Test
    public void aGuestSeesTheFeed() throws Exception {
        GlobalCircleListFragment moods = openMoments(1);
        assertEquals("first walk of the year", moods.listHelper.getDataList().get(0).getContent());
        assertEquals(0, moods.listHelper.getDataList().get(0).getIsLiked());
    }

    @Test
    public void listsTheServersPostsNewestFirst() throws Exception {
        JsonObject second = CommunityEndpoints.addPost("u3", "Leo", "rain again");
        MeTestEnv.signIn("v1", "en");
        JsonObject liker = new JsonObject();
        liker.addProperty("gagaId", "v1");
        CommunityEndpoints.LIKES.computeIfAbsent(second.get("zoneId").getAsString(), k -> new ArrayList<>()).add(liker);

        GlobalCircleListFragment moods = openMoments(2);
        assertEquals("rain again", moods.listHelper.getDataList().get(0).getContent());
        assertEquals(1, moods.listHelper.getDataList().get(0).getIsLiked());
        assertEquals("first walk of the year", moods.listHelper.getDataList().get(1).getContent());

        TextView firstRow = laidOutRow(moods).findViewById(R.id.tv_name);
        assertEquals("Leo", firstRow.getText().toString());
    }

    /** A signed-in viewer likes a mood nobody liked by its shown like button (0 likes showed no button). */
    @Test
    public void likesAMoodNobodyLikedByItsButton() throws Exception {
        MeTestEnv.signIn("v1", "en");
        GlobalCircleListFragment moods = openMoments(1);
        TextView like = laidOutRow(moods).findViewById(R.id.like_count);
        StartEnv.tap(like);
        String zoneId = moods.listHelper.getDataList().get(0).getZoneId();
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> "1".equals(like.getText().toString())));
        assertEquals("v1", CommunityEndpoints.LIKES.get(zoneId).get(0).get("gagaId").getAsString());
    }

    /** The viewer deletes his own mood by its shown delete button and confirms; the server drops it. */
    @Test
    public void deletesOwnMoodByItsButton() throws Exception {
        CommunityEndpoints.POSTS.clear();
        CommunityEndpoints.addPost("v1", "Ada", "my old news");
        MeTestEnv.signIn("v1", "en");
        StartEnv.tap(laidOutRow(openMoments(1)).findViewById(R.id.iv_delete));
        shadowOf(getMainLooper()).idle();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // the question stands above its buttons, Cancel and OK side by side
        int[] question = at(confirm.titleText), cancel = at(confirm.cancelButton), ok = at(confirm.okButton);
        assertTrue(question[1] + confirm.titleText.getHeight() <= Math.min(cancel[1], ok[1]));
        assertTrue(cancel[1] == ok[1] && cancel[0] + confirm.cancelButton.getWidth() <= ok[0]);
        StartEnv.tap(confirm.okButton);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> CommunityEndpoints.POSTS.get("v1").isEmpty()));
    }

    /** Where view stands on the screen (x, y). */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** Lays the feed out at phone size and returns its first row. */
    private static View laidOutRow(GlobalCircleListFragment moods) {
        RecyclerView list = moods.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    /** Runs the main looper, its clock moving 100 ms a step (the lists load 100 ms after they are built), until done holds. */
    private static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
