/*
 * Sends the start and stop calls as JSON POSTs under Common.GAGAURL_FRIEND_BASE through ApiUtil,
 * with callbacks that ignore the answer. The start body carries only sdkAppId, userId, roomId and
 * agentConfig from the params. The room id is kept so that stop can name it.
 */
package com.callanex.uikit.aiconversationkit.manager.net;

import com.callanex.uikit.aiconversationkit.AIConversationDefine;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.common.Common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts and stops an AI conversation on the backend (which runs the agent in the room and counts the
 * call's minutes). stopConversation stops the room that this request last started.
 */
public class AIConversationHttpRequest implements AIConversationRequest {

    private final ApiUtil apiUtil = new ApiUtil();
    private String roomId;

    @Override
    public void startConversation(AIConversationDefine.StartAIConversationParams params) {
        roomId = params.roomId;
        JSONObject body = new JSONObject();
        try {
            body.put("sdkAppId", params.sdkAppId).put("userId", params.userId).put("roomId", params.roomId)
                    .put("agentConfig", params.agentConfig);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it reaches the caller of
            // startConversation.
            throw new RuntimeException(e);
        }
        apiUtil.post(Common.GAGAURL_FRIEND_BASE + "/api/ai-conversation/start", body.toString(), ignore());
    }

    @Override
    public void stopConversation() {
        // Before any start, or after a stop, nothing is sent.
        if (roomId == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("roomId", roomId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Cleared before the post, so a second stopConversation returns at the null check instead
        // of sending again.
        roomId = null;
        apiUtil.post(Common.GAGAURL_FRIEND_BASE + "/api/ai-conversation/stop", body.toString(), ignore());
    }

    /**
     * Only onSuccess is overridden, and it does nothing; neither call looks at the response.
     */
    private static ApiCallback<Object> ignore() {
        return new ApiCallback<Object>() {
            @Override
            public void onSuccess(int status, Object object) {
            }
        };
    }
}
