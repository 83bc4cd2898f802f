/*
 * A Robolectric test that seeds a post on the stub community endpoints and opens its detail
 * screen, CircleDetailActivity. It takes the intent that the reward count starts for a result and
 * builds ChatSendRewardActivity from that intent. The viewer's JsonObject is the record the stub
 * server holds, so its gold field shows the debit after the reward. The reward screen first
 * refuses an oversized amount without calling the server. It then sends 30 coins, after which the
 * test checks the stored reward, the result code and the count on the mood's screen.
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.community.ui.CircleDetailActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * On someone else's mood the reward count opens /message/ChatSendRewardActivity (request 666); the viewer
 * gives 30 coins: the server keeps the reward and debits the viewer, and the mood's screen counts the reward
 * (REWARD_SUCCESS for its zoneId).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSendRewardActivityTest {

    @Test
    public void rewardsAMood() throws Exception {
        MeTestEnv.start();
        CommunityEndpoints.POSTS.clear();
        PayEndpoints.REWARDS.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        JsonObject viewer = new JsonObject();
        viewer.addProperty("gagaId", "v1");
        viewer.addProperty("nickName", "Ada");
        // The viewer starts with 100 coins. After the 30-coin reward, 100 − 30 = 70 remain.
        viewer.addProperty("gold", 100);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setNickName("Ada");
        info.setLangId("en");
        MeTestEnv.signIn(viewer, "token-v1", info);
        // The post belongs to u3, so u3 is the expected target of the reward.
        JsonObject post = CommunityEndpoints.addPost("u3", "Leo", "rain again");
        String zoneId = post.get("zoneId").getAsString();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("zoneId", zoneId).putExtra("time", post.get("time").getAsString());
        CircleDetailActivity mood = Robolectric.buildActivity(CircleDetailActivity.class, open).setup().get();
        // Polls until the detail screen has built its operation holder; the reward count is tapped
        // only after that.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> mood.oprationHolder != null));
        TextView rewardCount = mood.findViewById(R.id.collect_count);
        rewardCount.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(mood).getNextStartedActivityForResult();
        // 666 is the request code the reward screen is started with.
        assertEquals(666, asked.requestCode);

        ChatSendRewardActivity reward = Robolectric.buildActivity(ChatSendRewardActivity.class, asked.intent).setup().get();
        // more digits than a number holds is refused as over the maximum
        reward.goldInput.setText("99999999999");
        reward.sendButton.performClick();
        // The toast gives the maximum of 520, formatted into the string resource.
        assertEquals(String.format(reward.getString(R.string.chat_maximum_520_reward), 520), ShadowToast.getTextOfLatestToast());
        // The refused amount must not reach the server.
        assertTrue(PayEndpoints.REWARDS.isEmpty());
        reward.goldInput.setText("30");
        reward.sendButton.performClick();
        // The reward screen finishes only after the server has answered, so polling on isFinishing
        // waits for the request.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(reward::isFinishing));

        assertEquals(1, PayEndpoints.REWARDS.size());
        JsonObject kept = PayEndpoints.REWARDS.get(0);
        assertEquals("v1", kept.get("gagaId").getAsString());
        assertEquals("u3", kept.get("targetGagaId").getAsString());
        // The reward is tied to the mood through messageId, which holds the post's zoneId.
        assertEquals(zoneId, kept.get("messageId").getAsString());
        assertEquals(30, kept.get("gold").getAsLong());
        assertEquals(70, viewer.get("gold").getAsLong());
        assertEquals(Activity.RESULT_OK, shadowOf(reward).getResultCode());
        // the mood's holder took the REWARD_SUCCESS event for its zoneId
        assertEquals("1", rewardCount.getText().toString());
    }
}
