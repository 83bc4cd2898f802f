/*
 * Covers two areas under Robolectric and the same stub server. The first is the screen listing a
 * signed-in user's own characters, split into public and private tabs, with deletion of one still
 * under review. The second is the chat with a character, from which the user follows it, browses
 * and sets backgrounds, takes the VIP background and opens the relationship page. Each test first
 * calls openMyAis or signInWithLuna, which clear the static AiEndpoints lists and seed them before
 * signing in. Started activities are only recorded, so each step takes the next started intent,
 * builds the target activity from it and waits with idleUntil for server answers.
 */
package com.solravio.ralnevex.chat.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.ai.bean.AIBgBean;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.chat.ai.ui.relation.AiRelationActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user's own AIs (list, delete), and from the chat with an AI: follow, backgrounds (list, set, VIP) and the relationship. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xxhdpi") // phone size: a tap lands on the screen
public class AiMyRoleActivityTest {

    @Test
    public void listsTheUsersCharactersPerTab() throws Exception {
        AiMyRoleActivity screen = openMyAis();
        // Only u3's public characters appear: Kai belongs to u9 and Juno is private; Vera, id 4,
        // comes before Iris, id 1.
        assertEquals(Arrays.asList("Vera", "Iris"), names(screen));

        StartEnv.tap(screen.findViewById(R.id.rl_private));
        // The private tab loads its own page, holding only Juno, whose agentsType is 1.
        assertTrue(StartEnv.idleUntil(() -> names(screen).equals(Arrays.asList("Juno"))));
    }

    @Test
    public void deletingACharacterAwaitingReviewRemovesItHereAndOnTheServer() throws Exception {
        AiMyRoleActivity screen = openMyAis();
        // an approved character offers no settings; one awaiting review does
        assertEquals(View.GONE, MeTestEnv.itemAt(screen.getRecyclerListHelper().getRecyclerView(), 1).findViewById(R.id.iv_set).getVisibility());
        StartEnv.tap(MeTestEnv.itemAt(screen.getRecyclerListHelper().getRecyclerView(), 0).findViewById(R.id.iv_set));
        // Runs the queued main-looper work so the settings dialog is attached before it is looked
        // up by its tag.
        shadowOf(getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RecommendDialog");
        StartEnv.tap(settings.requireView().findViewById(R.id.rl_delete));

        assertTrue(StartEnv.idleUntil(() -> names(screen).equals(Arrays.asList("Iris"))));
        // Besides leaving the list, the record is gone from the server; the check reads nickName,
        // one of the two name keys the agent helper sets.
        assertFalse(AiEndpoints.AGENTS.stream().anyMatch(a -> "Vera".equals(a.get("nickName").getAsString())));
    }

    @Test
    public void fromTheChatTheUserFollowsSetsABackgroundAndSeesTheRelationship() throws Exception {
        JsonObject user = signInWithLuna(0);
        ChatAiActivity chat = openChatWithLuna();
        Application app = RuntimeEnvironment.getApplication();

        chat.findViewById(R.id.iv_collect).performClick();
        // Following stores Luna's username, agent1, in the user record's collects, after which the
        // follow button hides.
        assertTrue(StartEnv.idleUntil(() -> String.valueOf(user.get("collects")).contains("agent1")));
        assertEquals(View.GONE, chat.findViewById(R.id.iv_collect).getVisibility());

        // the backgrounds: the default, one opened by chatting, one locked until closer, a VIP video
        chat.findViewById(R.id.iv_updatebg).performClick();
        shadowOf(getMainLooper()).idle();
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(AiBgListActivity.class.getName(), toList.getComponent().getClassName());
        AiBgListActivity list = Robolectric.buildActivity(AiBgListActivity.class, toList).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the list asks 100 ms after it is built
        assertTrue(StartEnv.idleUntil(() -> list.getRecyclerListHelper().getDataList().size() == 4));
        // Before any background is chosen, the first entry, the default picture, is the one marked
        // current.
        assertEquals(1, list.getRecyclerListHelper().getDataList().get(0).isBgImg());

        // Row 2 is picture 12, still locked, so the tap starts no activity.
        StartEnv.tap(MeTestEnv.itemAt(list.getRecyclerListHelper().getRecyclerView(), 2));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        MeTestEnv.afterASecond();
        // Row 3 is the video; a user with VIP level 0 is sent to the VIP description screen, an
        // intent read from the list activity's own shadow.
        StartEnv.tap(MeTestEnv.itemAt(list.getRecyclerListHelper().getRecyclerView(), 3));
        shadowOf(getMainLooper()).idle();
        Intent toVip = shadowOf(list).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.me.vip.VipDesActivity", toVip.getComponent().getClassName());

        MeTestEnv.afterASecond();
        // Row 1 is picture 11, the unlocked one, so the tap opens the screen that sets it.
        StartEnv.tap(MeTestEnv.itemAt(list.getRecyclerListHelper().getRecyclerView(), 1));
        shadowOf(getMainLooper()).idle();
        Intent toSet = shadowOf(app).getNextStartedActivity();
        assertEquals(AiBgSetActivity.class.getName(), toSet.getComponent().getClassName());
        AiBgSetActivity set = Robolectric.buildActivity(AiBgSetActivity.class, toSet).setup().get();
        StartEnv.settle();
        StartEnv.tap(set.findViewById(R.id.btnConfirm));
        assertTrue(StartEnv.idleUntil(set::isFinishing));
        // Confirming stores 11 under agent1 in the user's agentBg and finishes the set screen; the
        // list then marks row 1 as current.
        assertEquals(11, user.getAsJsonObject("agentBg").get("agent1").getAsInt());
        assertTrue(StartEnv.idleUntil(() -> list.getRecyclerListHelper().getDataList().get(1).isBgImg() == 1));

        // 12 texts sent before: 120 experience, level 2 with 20 of 100
        chat.findViewById(R.id.tv_relation).performClick();
        shadowOf(getMainLooper()).idle();
        Intent toRelation = shadowOf(app).getNextStartedActivity();
        AiRelationActivity relation = Robolectric.buildActivity(AiRelationActivity.class, toRelation).setup().get();
        // The title is built from Luna's nickname.
        assertEquals("Relationship with Luna", ((TextView) relation.findViewById(R.id.tv_title)).getText().toString());
        TextView level = relation.findViewById(R.id.tvLevel1);
        assertTrue(StartEnv.idleUntil(() -> "Lv.2  20/100".contentEquals(level.getText())));
        assertEquals("Lv.3", ((TextView) relation.findViewById(R.id.tvLevel2)).getText().toString());
        // The bar shows the 20 points earned within level 2.
        assertEquals(20, ((ProgressBar) relation.findViewById(R.id.pbExp)).getProgress());
        // The timeline holds two entries, as many as the rewards given to Luna.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) relation.findViewById(R.id.rvTimeline)).getAdapter().getItemCount());
    }

    @Test
    public void theChatOffersAVipUserTheVipBackground() throws Exception {
        // With VIP level 30 the chat offers the VIP background by itself, in a dialog tagged
        // VipBgShowDialog.
        JsonObject user = signInWithLuna(30);
        ChatAiActivity chat = openChatWithLuna();
        assertTrue(StartEnv.idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("VipBgShowDialog") != null));
        DialogFragment offer = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("VipBgShowDialog");
        // In this dialog btn_cancel is the button that asks for the video background, as the
        // stored 13 shows.
        offer.requireView().findViewById(R.id.btn_cancel).performClick();
        // the server's answer reaches the chat after it stores the background: wait for the chat's toast
        assertTrue(StartEnv.idleUntil(() -> chat.getString(R.string.operation_sucess).equals(ShadowToast.getTextOfLatestToast())));
        // 13 is the video's unlockImgId.
        assertEquals(13, user.getAsJsonObject("agentBg").get("agent1").getAsInt());
    }

    @Test
    public void theVipBackgroundIsSetThoughTheOfferClosesBeforeTheAnswer() throws Exception {
        JsonObject user = signInWithLuna(30);
        ChatAiActivity chat = openChatWithLuna();
        assertTrue(StartEnv.idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("VipBgShowDialog") != null));
        DialogFragment offer = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("VipBgShowDialog");
        offer.requireView().findViewById(R.id.btn_cancel).performClick();
        // the user closes the offer before the server's answer arrives
        offer.requireView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartEnv.idleUntil(() -> chat.getString(R.string.operation_sucess).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(13, user.getAsJsonObject("agentBg").get("agent1").getAsInt());
    }

    /**
     * Seeds four agents: u3 owns Iris (public, status 1), Juno (private, status 0) and Vera
     * (public, status 0), while Kai belongs to u9. It then signs u3 in and opens the list through
     * its router path.
     */
    private static AiMyRoleActivity openMyAis() throws Exception {
        MeTestEnv.start();
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        AiEndpoints.AGENTS.clear();
        AiEndpoints.AGENTS.add(agent(1, "Iris", "u3", 0, 1));
        AiEndpoints.AGENTS.add(agent(2, "Kai", "u9", 0, 1));
        AiEndpoints.AGENTS.add(agent(3, "Juno", "u3", 1, 0));
        AiEndpoints.AGENTS.add(agent(4, "Vera", "u3", 0, 0));
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u3");
        user.addProperty("username", "user3");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u3");
        info.setUsername("user3");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u3", info);

        // the me tab opens /ai/MYAIActivity
        ARouter.getInstance().build("/ai/MYAIActivity").navigation();
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiMyRoleActivity.class.getName(), open.getComponent().getClassName());
        AiMyRoleActivity screen = Robolectric.buildActivity(AiMyRoleActivity.class, open).setup().get();
        // the list asks for its first page 100 ms after it is built
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Two names mean the public tab's first page has arrived.
        assertTrue(StartEnv.idleUntil(() -> names(screen).size() == 2));
        return screen;
    }

    /** Signs in u1 (VIP level vipLevel) and puts Luna on the server, with her backgrounds and 12 texts u1 sent her. */
    private static JsonObject signInWithLuna(int vipLevel) throws Exception {
        MeTestEnv.start();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        AiEndpoints.AGENTS.clear();
        AiEndpoints.CHATS.clear();
        // Luna is owned by u9, not by the signed-in u1, and has status 1.
        JsonObject luna = agent(1, "Luna", "u9", 0, 1);
        // agent1 is the key under which the server records the follow and the chosen background;
        // appBizId biz1 ties the chat records to her.
        luna.addProperty("username", "agent1");
        luna.addProperty("appBizId", "biz1");
        JsonArray images = new JsonArray();
        // Arguments are unlockImgId, imgType and isUnlock: picture 0 is the default, 11 is
        // unlocked, 12 is locked and 13, with a gif URL, is the video.
        images.add(image(0, 0, 0));
        images.add(image(11, 1, 1));
        images.add(image(12, 2, 0));
        JsonObject video = image(13, 3, 0);
        video.addProperty("gifUrl", "http://127.0.0.1/luna.gif");
        images.add(video);
        luna.add("images", images);
        JsonArray rewards = new JsonArray();
        // Rewards for levels 2 and 3, the level reached and the next one.
        for (int lv = 2; lv <= 3; lv++) {
            JsonObject r = new JsonObject();
            r.addProperty("level", lv);
            r.addProperty("rewardDes", "reward " + lv);
            rewards.add(r);
        }
        luna.add("rewards", rewards);
        AiEndpoints.AGENTS.add(luna);
        // Twelve chat records from u1 to biz1, which the relationship page counts as 120
        // experience, 10 each.
        for (int i = 0; i < 12; i++) {
            JsonObject text = new JsonObject();
            text.addProperty("gagaId", "u1");
            text.addProperty("appBizId", "biz1");
            AiEndpoints.CHATS.add(text);
        }

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u1");
        user.addProperty("username", "user1");
        user.addProperty("imUser", "im_u1");
        user.addProperty("vipLevel", vipLevel);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        info.setUsername("user1");
        info.setImUser("im_u1");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u1", info);
        // Signs u1 into IM as im_u1, the imUser set in both the server record and the login info.
        MeTestEnv.imLogin("im_u1");
        return user;
    }

    /** Opens the chat with Luna as the AI list does (JumpChatUtils.pushAiChat). */
    private static ChatAiActivity openChatWithLuna() throws Exception {
        // A plain activity gives pushAiChat a context to start the chat from, and its shadow
        // records the intent.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ai1 and ai_im_1 are the gagaId and imUser the agent helper derives from Luna's id 1.
        JumpChatUtils.INSTANCE.pushAiChat("ai1", "ai_im_1", null, "Luna", "Luna likes to talk", null, null, host);
        StartEnv.settle();
        Intent open = shadowOf(host).getNextStartedActivity();
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, open).setup().get();
        // The chat is ready once its view model holds Luna's user data; the stub log is the
        // failure message if that never comes.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> chat.getViewModel().getAiUserData().getValue() != null));
        return chat;
    }

    /**
     * The picture URL is built from the id, so picture 11 is bg11.png on the loopback address.
     */
    private static JsonObject image(int unlockImgId, int imgType, int isUnlock) {
        JsonObject img = new JsonObject();
        img.addProperty("unlockImgId", unlockImgId);
        img.addProperty("imgType", imgType);
        img.addProperty("isUnlock", isUnlock);
        img.addProperty("imgUrl", "http://127.0.0.1/bg" + unlockImgId + ".png");
        return img;
    }

    /**
     * The name goes under both nickName and nickname because both keys are read: the delete test
     * reads nickName, the creation test nickname. gagaId and imUser are derived from the id.
     */
    private static JsonObject agent(int id, String name, String owner, int agentsType, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("nickName", name);
        a.addProperty("nickname", name);
        a.addProperty("des", name + " likes to talk");
        a.addProperty("sex", "F");
        a.addProperty("gagaId", "ai" + id);
        a.addProperty("imUser", "ai_im_" + id);
        a.addProperty("ownerGagaId", owner);
        a.addProperty("agentsType", agentsType);
        a.addProperty("status", status);
        return a;
    }

    /**
     * Collects the nicknames in the list's order, so tests can compare both content and order.
     */
    private static List<String> names(AiMyRoleActivity screen) {
        List<String> names = new ArrayList<>();
        for (AiRoleBean bean : screen.getRecyclerListHelper().getDataList()) {
            names.add(bean.getNickName());
        }
        return names;
    }
}
