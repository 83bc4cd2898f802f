package com.solravio.ralnevex.chat.ai;

import android.text.TextUtils;

import com.callanex.uikit.aiconversationkit.AIConversationDefine.StartAIConversationParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AI voice call's configuration: CONFIG is the JSON string an AI profile carries ("config"),
 * with the IM account of the call (SdkAppId, UserId, UserSig), its room (RoomId) and the agent's
 * settings (AgentConfig).
 */
public class Config {

    public static String CONFIG;

    private static JSONObject json() {
        if (TextUtils.isEmpty(CONFIG)) {
            return null;
        }
        try {
            return new JSONObject(CONFIG);
        } catch (JSONException e) {
            return null;
        }
    }

    /** True when CONFIG parses and names an app id, a user and a signature. */
    public static boolean isConfigAvailable() {
        JSONObject json = json();
        return json != null && json.optInt("SdkAppId") > 0
                && !TextUtils.isEmpty(json.optString("UserId"))
                && !TextUtils.isEmpty(json.optString("UserSig"));
    }

    public static int getSdkAppId() {
        JSONObject json = json();
        return json == null ? 0 : json.optInt("SdkAppId");
    }

    public static String getUserId() {
        JSONObject json = json();
        return json == null ? "" : json.optString("UserId");
    }

    public static String getUserSig() {
        JSONObject json = json();
        return json == null ? "" : json.optString("UserSig");
    }

    public static StartAIConversationParams parseStartAIConversationParams(String secretId, String secretKey, String config) {
        StartAIConversationParams params = new StartAIConversationParams();
        params.secretId = secretId;
        params.secretKey = secretKey;
        JSONObject json = null;
        try {
            json = TextUtils.isEmpty(config) ? null : new JSONObject(config);
        } catch (JSONException ignored) {
        }
        if (json != null) {
            params.sdkAppId = json.optInt("SdkAppId");
            params.userId = json.optString("UserId");
            params.userSig = json.optString("UserSig");
            params.roomId = json.optString("RoomId");
            params.agentConfig = json.optString("AgentConfig");
        }
        return params;
    }
}
