/*
 * Defines the listener contract for a live room. Nested interfaces are one-shot callbacks for
 * single operations such as exiting, creating a room, playing a stream, sending messages, joining
 * or quitting an anchor link, and PK requests; each reports success or failure, and some also
 * report rejection or timeout. The top-level methods are ongoing room events an implementer
 * receives: logs, warnings, errors, incoming text, custom and system messages, link and PK
 * requests, and anchors or audience members entering and leaving.
 */
package com.ralnevex.live.liveroom;

import android.os.Bundle;

import com.solravio.ralnevex.data.model.live.LiveAudienceInfoResponse;
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse;
import com.ralnevex.live.liveroom.message.CustomMessage;
import com.ralnevex.live.liveroom.message.LiveTextMessage;
import com.ralnevex.live.liveroom.roomutil.commondef.AnchorInfo;

import java.util.ArrayList;

import org.json.JSONException;

public interface IMLVBLiveRoomListener {
    interface ExitRoomCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    interface GetAudienceListCallback {
        void onSuccess(ArrayList<LiveAudienceInfoResponse> list);

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 直播间回调
     */
    interface CreateRoomCallback {
        void onSuccess(LiveRoomInfoResponse roomInfo);

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 拉流回调
     */
    interface PlayCallback {
        void onBegin();

        void onError(int errorCode, String errorInfo);

        /**
         * Unlike the other callbacks, PlayCallback also reports intermediate events, with an event
         * code and a Bundle of extra data.
         */
        void onEvent(int event, Bundle extraInfo);
    }

    /**
     * 自定义回调
     */
    interface CustomCallback<T> {
        /**
         * Because onSuccess may throw JSONException, an implementation can parse the result as
         * JSON and let a parse failure reach whoever invokes the callback.
         */
        void onSuccess(T result) throws JSONException;

        void onError(int code, String msg);
    }

    /**
     * 发送文本信息回调, 包含成功、失败
     */
    interface SendRoomTextMsgCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 发送自定义消息回调, 包含成功、失败
     */
    interface SendRoomCustomMsgCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 申请连麦回调，包含接受 & 拒绝 & 超时 & 其他错误
     */
    interface RequestJoinAnchorCallback {
        /**
         * Link requests end in one of four outcomes: accepted, rejected with a reason, timed out,
         * or failed with a code.
         */
        void onAccept();

        void onReject(String reason);

        void onTimeOut();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 加入连麦回调, 包含成功、失败
     */
    interface JoinAnchorCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 观众下麦回调
     */
    interface QuitAnchorCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 申请PK回调，包含接受 & 拒绝 & 超时 & 其他错误
     */
    interface RequestRoomPKCallback {
        /**
         * On acceptance, the caller receives an AnchorInfo instead of a bare signal.
         */
        void onAccept(AnchorInfo anchorInfo);

        void onReject(String reason);

        void onTimeOut();

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 退出PK回调, 包含成功、失败
     */
    interface QuitRoomPKCallback {
        void onSuccess();

        void onError(int errorCode, String errorInfo);
    }

    void onDebugLog(String log);

    /**
     * The Bundle carries extra context about the warning's source.
     */
    void onWarning(int warningCode, String warningInfo, Bundle fromType);

    /**
     * Room-level error that also carries a Bundle. onErrorMsg below reports only a code and text.
     */
    void onError(int errorCode, String errorInfo, Bundle fromPlayer);

    /**
     * Delivers a parsed text message together with a broadcast type string.
     */
    void onRecvRoomTextMsg(LiveTextMessage message, String broadcastType);

    /**
     * System custom messages arrive as an action name plus an unparsed JSON string, so the
     * receiver does its own parsing.
     */
    void onRecvRoomSystemCustomMsg(String action, String jsonObj);
    void onErrorMsg(int errorCode,String errorInfo);

    /**
     * 其他回调
     */
    void onRecvRoomCustomMsg(CustomMessage message);

    /**
     * Receives the requesting anchor's info and the stated reason.
     */
    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    //被踢下麦回调
    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    //退出PK回调
    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(LiveAudienceInfoResponse audienceInfo);

    void onAudienceExit(LiveAudienceInfoResponse audienceInfo);

    /**
     * Gives the id of the destroyed room.
     */
    void onRoomDestroy(String roomId);

    void onAudienceRemindSendGift();

    void onAudienceRemindFollow();
}
