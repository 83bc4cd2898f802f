/*
 * Contract to fetch and upload feedback and to query or deduct experience time; only the upload
 * takes a result callback.
 */
package com.callanex.uikit.aiconversationkit.manager.net;

import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public interface FeedbackRequest {
    void fetchFeedback();

    void uploadFeedback(Map<String, String> feedback, TUIServiceCallback callback);

    void fetchRemainingExperienceTime(String sdkAppId);

    void deductionExperienceTime();
}
