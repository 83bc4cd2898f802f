/*
 * Drives the community screens under Robolectric against the in-process stub server. Each test
 * resets the server, seeds its base data and posts, signs a viewer in, opens the main screen's
 * Moments tab, taps the first row and builds the detail screen from the intent that tap started.
 * The first test then checks comments, a like, the likers list, a new comment and a translation,
 * each confirmed on screen and in the stub's collections. The second checks only that a post of
 * opening brackets still sends a translate request. Both tests wait through idleUntil.
 */
package com.solravio.ralnevex.community.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.community.ui.fragments.CommentListFragment;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A mood opened from the Moments tab shows its comments; the viewer likes it, comments and translates it, and the server keeps all three. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    /**
     * All steps share one opened detail screen, so they run in one test; where the stub's request
     * log is passed as the assertion message, a failure shows which requests went out.
     */
    @Test
    public void showsCommentsAndKeepsTheViewersLikeCommentAndTranslation() throws Exception {
        // The stub is reset and pointed at before initSDK runs, so the SDK starts with the emptied
        // server state already in place.
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        // the server's base data holds the malice-user rule that the mood rows' text views read
        JsonObject rule = new JsonObject();
        rule.addProperty("maliceSwitch", 0);
        // The rule goes into the server's base data; the main screen below waits until it appears
        // in the locally stored common base data.
        StubServer.BASE_DATA.add("maliceUserRule", rule);
        CommunityEndpoints.POSTS.clear();
        CommunityEndpoints.LIKES.clear();
        CommunityEndpoints.COMMENTS.clear();
        // The viewer's profile: its username is what the likers list shows later, and the language
        // id es in info is the translation target.
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "v1");
        user.addProperty("nickName", "Ada");
        user.addProperty("username", "2001");
        user.addProperty("countryId", "ES");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("es");
        MeTestEnv.signIn(user, "token-v1", info);

        // addPost returns the stored post; its zoneId keys the comments, the likes and the detail
        // intent's extra.
        JsonObject post = CommunityEndpoints.addPost("u3", "Leo", "good morning my friend");
        String zoneId = post.get("zoneId").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", "c1");
        comment.addProperty("gagaId", "u2");
        comment.addProperty("nickname", "Mia");
        comment.addProperty("commentContent", "so grey here too");
        comment.addProperty("commentTime", "2026-12-01 10:00:00");
        // Exactly one existing comment, so the comment list must hold one row before the viewer
        // adds his.
        CommunityEndpoints.COMMENTS.computeIfAbsent(zoneId, k -> new ArrayList<>()).add(comment);

        // the Moments tab lists the post; a tap on it opens its detail
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> String.valueOf(SharedPreferencesManager.getInstance().getCommonGaGaBaseData()).contains("maliceUserRule")));
        // Tab index 2 is the Moments tab, whose fragment is found by the tag tab2.
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(R.id.recycler_view);
        // The list is measured and laid out at 480 by 1600 on every poll, because without a layout
        // pass it has no child views to click; polling stops once a row exists.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return list.getChildCount() > 0;
        }));
        // The click only records a started intent; the detail activity is then built by hand from
        // that intent.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(zoneId, intent.getStringExtra("zoneId"));

        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        // The comment fragment and its helper are filled in later, so each is null-checked before
        // the list size is read.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> screen.fragments[0] != null
                && ((CommentListFragment) screen.fragments[0]).helper != null
                && ((CommentListFragment) screen.fragments[0]).helper.getDataList().size() == 1));
        assertEquals("so grey here too", ((CommentListFragment) screen.fragments[0]).helper.getDataList().get(0).getCommentContent());

        // Tapping the like count sends the like; success means the text reads 1 and the stub holds
        // the viewer's gagaId as the first liker.
        screen.likeCountText.performClick();
        assertTrue(idleUntil(() -> "1".equals(screen.likeCountText.getText().toString())));
        assertEquals("v1", CommunityEndpoints.LIKES.get(zoneId).get(0).get("gagaId").getAsString());

        // the likers list opens from the likes row and shows the viewer's row with his number
        screen.dianzanButton.performClick();
        shadowOf(getMainLooper()).idle();
        // The likers screen gets the post's zoneId under the extra key id, not zoneId.
        Intent likers = shadowOf(screen).getNextStartedActivity();
        assertEquals(zoneId, likers.getStringExtra("id"));
        android.app.Activity likersScreen = Robolectric.buildActivity(com.solravio.ralnevex.chat.ai.likes.DianZanListActivity.class, likers).setup().get();
        RecyclerView likerRows = likersScreen.findViewById(R.id.recycler_view);
        // Exactly one row, the viewer's, is expected; its nick name view shows the username 2001,
        // not the nickname.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> {
            likerRows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            likerRows.layout(0, 0, 480, 1600);
            return likerRows.getChildCount() == 1;
        }));
        assertEquals("2001", ((android.widget.TextView) likerRows.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());

        screen.commentInput.setText("bring an umbrella");
        screen.sendButton.performClick();
        // kept is fetched once and polled below, so the wait relies on the stub appending the new
        // comment to this same list.
        List<JsonObject> kept = CommunityEndpoints.COMMENTS.get(zoneId);
        // Both the server's list and the screen's post must reach two comments; the new one is
        // second and carries the viewer's nickname.
        assertTrue(idleUntil(() -> kept.size() == 2 && screen.newsObj.getComments().size() == 2));
        assertEquals("bring an umbrella", kept.get(1).get("commentContent").getAsString());
        assertEquals("Ada", kept.get(1).get("nickname").getAsString());

        // translate: the server translates into the viewer's language and the screen takes the refreshed post
        screen.findViewById(R.id.iv_transformation).performClick();
        // The expected text is the Spanish result for the viewer's language es, read from the post
        // held by the operation holder.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> "buen día mi amigo".equals(screen.oprationHolder.news.getTranslationContent())));
    }

    /** A mood of only opening brackets is translated like any other: the request goes out and the screen does not crash. */
    @Test
    public void translatesAMoodOfOnlyOpeningBrackets() throws Exception {
        // Same setup as the first test, but only posts are cleared and the profile JSON is empty;
        // only the language id in info matters here.
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        JsonObject rule = new JsonObject();
        rule.addProperty("maliceSwitch", 0);
        StubServer.BASE_DATA.add("maliceUserRule", rule);
        CommunityEndpoints.POSTS.clear();
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("es");
        MeTestEnv.signIn(new JsonObject(), "token-v1", info);
        CommunityEndpoints.addPost("u3", "Leo", "((");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> String.valueOf(SharedPreferencesManager.getInstance().getCommonGaGaBaseData()).contains("maliceUserRule")));
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return list.getChildCount() > 0;
        }));
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The operation holder and its post must exist before the translate button is tapped.
        assertTrue(idleUntil(() -> screen.oprationHolder != null && screen.oprationHolder.news != null));

        screen.findViewById(R.id.iv_transformation).performClick();
        // Success is only that a request ending in /TranslationZone reached the stub; the
        // translated text is not checked.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> StubServer.LOG.stream().anyMatch(l -> l.endsWith("/TranslationZone"))));
    }

    /** Runs the main looper, its clock moving 100 ms a step (the lists load 100 ms after they are built), until done holds. */
    private static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 steps, each moving the looper clock 100 ms and sleeping 50 ms of real time
        // so other threads can post their results; the loop gives up after about 10 s of looper
        // time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A final idle runs anything already due, and the condition is read once more, so a
        // success reached on the last step still counts.
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
