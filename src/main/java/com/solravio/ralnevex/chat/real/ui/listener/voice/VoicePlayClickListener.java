/*
 * Handles clicks on a voice message bubble: clicking the message already playing stops it,
 * otherwise other playback is stopped and this audio plays from its local file, downloaded first
 * when missing. A MediaPlayer plays it either in normal mode on the music stream or in call mode
 * through the earpiece, chosen by a stored setting, while the icon animates and received messages
 * are marked acked and listened. Static isPlaying and currentPlayListener, with the activity's
 * playMsgId, are shared by all instances so a new click stops the previous playback. The Activity
 * must be a ChatActivity, as several methods cast it.
 */
package com.solravio.ralnevex.chat.real.ui.listener.voice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.hyphenate.util.PathUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

import java.io.File;

import org.json.JSONException;

public class VoicePlayClickListener implements View.OnClickListener {

    public static final String TAG = "VoicePlayClickListener";

    public IMMessage message;
    public IMChatType chatType;
    /**
     * Either the message's own voice body or one built from a text message's attributes; downloads
     * overwrite its local URL.
     */
    public IMMessageVoiceBody voiceBody;
    public ImageView voiceIcon;
    public ImageView unreadView;
    public MediaPlayer mediaPlayer = null;
    /**
     * Instance whose player was last started; onClick calls stopPlayVoice on it before starting
     * any other message.
     */
    public static VoicePlayClickListener currentPlayListener = null;
    /**
     * Static like currentPlayListener, so it reflects playback started from any bubble, not only
     * this one.
     */
    public static boolean isPlaying = false;
    public AnimationDrawable animation = null;
    public Activity activity;

    public VoicePlayClickListener(IMMessage message, ImageView v, ImageView iv_read_status,
                                  Activity activity, String username) {

        this.message = message;
        if (message.getImMessageBody() instanceof IMMessageVoiceBody) {
            voiceBody = (IMMessageVoiceBody) message.getImMessageBody();
        } else if (message.getImMessageBody() instanceof IMMessageTextBody) {
            voiceBody = new IMMessageVoiceBody();
            // A missing duration attribute defaults to "0", giving length 0; a non-numeric value
            // throws NumberFormatException from the constructor.
            voiceBody.setLength(Integer.parseInt(message.getAttribute("duration", "0")));
            voiceBody.setLocalUrl(message.getAttribute("fileLocalPath", ""));
            voiceBody.setRemoteUrl(message.getAttribute("fileRemotePath", ""));
        }
        this.unreadView = iv_read_status;
        this.voiceIcon = v;
        this.activity = activity;
        chatType = message.getImChatType();
    }

    /**
     * Swaps in the direction-specific drawable and starts it; the cast requires those resources to
     * be AnimationDrawable, and the stored animation is what stopPlayVoice later stops.
     */
    public final void startVoiceAnimation() {
        //设置语音播放时的图标
        if (!IMMessageUtil.isSendMessage(message)) {
            voiceIcon.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_to_icon);
        }
        animation = (AnimationDrawable) voiceIcon.getDrawable();
        animation.start();
    }

    public String getVoiceFileName(String uid) {
        Time now = new Time();
        now.setToNow();
        // Appends the first 15 characters of Time.toString(), its compact date-time stamp, so for
        // uid "u1" the name is "u1" plus those 15 characters plus ".amr".
        return uid + now.toString().substring(0, 15) + ".amr";
    }

    public String getVoiceFilePath(String uid) {
        return PathUtil.getInstance().getVoicePath() + "/" + getVoiceFileName(uid);
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        String st = activity.getResources().getString(R.string.chat_Is_download_voice_click_later);
        // A click on the bubble whose message id matches playMsgId acts as a stop toggle and
        // returns; a click on another bubble stops that playback and carries on.
        if (isPlaying) {
            //点击同一个播放器时，则停止播放
            if (((ChatActivity) activity).playMsgId != null && ((ChatActivity) activity).playMsgId.equals(message.getMsgId())) {
                currentPlayListener.stopPlayVoice();
                return;
            }
            currentPlayListener.stopPlayVoice();
        }

        if (IMMessageUtil.isSendMessage(message)) {
            //发送消息
            File file = null;
            // An empty local URL leaves file null, which falls through to the download.
            if (!TextUtils.isEmpty(voiceBody.getLocalUrl()))
                file = new File(voiceBody.getLocalUrl());
            if (file != null && file.exists() && file.isFile()) {
                //本地文件存在
                playVoice(voiceBody.getLocalUrl());
            } else {
                // Sent audio without a local copy is downloaded to the app voice path under a
                // millisecond timestamp name; onSuccess takes the saved path from result.
                BaseApi.getInstance().download(voiceBody.getRemoteUrl(), BaseManager.INSTANCE.getVoicePath(), System.currentTimeMillis() + "", new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int code, String result) {
                        voiceBody.setLocalUrl(result);
                        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        playVoice(voiceBody.getLocalUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The callback parameter named message shadows the field, hence the
                        // qualified access.
                        VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.FAIL);
                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    }
                });
            }
        } else {
            //接收到的消息
            if (message.getImMessageStatusType() == IMMessageStatusType.SUCCESS) {
                // Received audio plays only while status is SUCCESS; INPROGRESS and FAIL are
                // handled below and any other status does nothing.
                File file = null;
                if (!TextUtils.isEmpty(voiceBody.getLocalUrl()))
                    file = new File(voiceBody.getLocalUrl());
                if (file != null && file.exists() && file.isFile()) {
                    playVoice(voiceBody.getLocalUrl());
                } else {
                    // The target path comes from getVoiceFilePath with the recipient id, so the
                    // file name is that id plus a time stamp.
                    final File localFile = new File(getVoiceFilePath(message.getTo()));
                    String remoteUrl = voiceBody.getRemoteUrl();
                    BaseApi.getInstance().download(remoteUrl, localFile.getAbsolutePath(), new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int code, String result) throws JSONException {
                            // Here the local URL is set from localFile, not from result as in the
                            // sent branch.
                            voiceBody.setLocalUrl(localFile.getAbsolutePath());
                            message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                            playVoice(voiceBody.getLocalUrl());
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.FAIL);
                        }

                        @Override
                        public void onLoading(long total, long progress) {
                            VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                        }
                    });
                }
            } else if (message.getImMessageStatusType() == IMMessageStatusType.INPROGRESS) {
                //语音正在下载
                String msg = new String();
                // onLoading sets INPROGRESS, so clicking a received message mid-download only
                // shows this toast instead of starting a second download.
                CustomToast.showMessage(st);
            } else if (message.getImMessageStatusType() == IMMessageStatusType.FAIL) {
                // A failed received download shows the same toast and retries it to a fresh
                // time-stamped path.
                CustomToast.showMessage(st);
                final File localFile = new File(getVoiceFilePath(message.getTo()));
                BaseApi.getInstance().download(voiceBody.getRemoteUrl(), localFile.getAbsolutePath(), new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int code, String result) throws JSONException {
                        voiceBody.setLocalUrl(localFile.getAbsolutePath());
                        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        playVoice(voiceBody.getLocalUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.FAIL);
                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        VoicePlayClickListener.this.message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    }
                });
            }
        }
    }

    /**
     * Plays a file already on disk: marks it as the playing message, sets audio routing, prepares
     * and starts the player, then updates read state for received messages.
     */
    public void playVoice(String filePath) {
        // A missing file returns before any shared state changes, so isPlaying and playMsgId stay
        // as they were.
        if (!(new File(filePath).exists())) {
            return;
        }
        ((ChatActivity) activity).playMsgId = message.getMsgId();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        mediaPlayer = new MediaPlayer();
        // A true setting uses normal mode on the music stream; false switches to call mode on the
        // voice-call stream so audio comes from the earpiece. Both branches turn the speakerphone
        // off.
        if (HXSDKHelper.getInstance().getModel().getSettingMsgSpeaker()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            // 把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() is synchronous, so the file is ready before start() below.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing and nulling the player before stopPlayVoice makes that method skip
                    // stop() and release() on a finished player.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    stopPlayVoice(); // stop animation
                }

            });
            // Set before start() so the catch block can tell whether playback got this far.
            isPlaying = true;
            currentPlayListener = this;
            mediaPlayer.start();
            startVoiceAnimation();

            if (!IMMessageUtil.isSendMessage(message)) {
                //如果是接收的消息
                try {
                    // Acked is set before the network ack so repeat plays skip it; a throw resets
                    // it so the next play tries again. Group messages are only marked locally.
                    if (!message.isAcked()) {
                        message.setAcked(true);
                        if (chatType != IMChatType.GROUP)
                            IMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                    }
                } catch (Exception e) {
                    message.setAcked(false);
                }
                if (message.getImChatType() == IMChatType.P2P) {
                    //单聊的消息播放过了，则隐藏小红点
                    if (!message.isListened() && unreadView != null && unreadView.getVisibility() == View.VISIBLE) {
                        unreadView.setVisibility(View.INVISIBLE);
                        // Persists the listened flag and posts a RefreshMessageEvent keyed by
                        // sender and message id so subscribers can refresh that message.
                        IMChatManager.getInstance().updateMessage(message.getFrom(), message, "isListened", true);
                        RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(message.getFrom());
                        refreshMessageEvent.setRefresh(true);
                        refreshMessageEvent.setMsgId(message.getMsgId());
                        LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                    }
                } else if (!message.isListened()) {
                    //如果消息没有播放过
                    unreadView.setVisibility(View.INVISIBLE);
                    // Non-P2P messages not yet listened get their dot hidden and a group listened
                    // notice sent with message.getTo() and the message id.
                    IMSendUtils.sendGroupVoiceListenedMsg(message.getTo(), message.getMsgId());
                }
            }
        } catch (Exception e) {
            // Errors while preparing or starting playback are logged. If playback never started,
            // the player is freed and the audio mode is set back to normal.
            e.printStackTrace();
            // Once isPlaying is true and currentPlayListener is this, a later failure keeps the
            // player so stopPlayVoice can still stop and release it.
            if ((!isPlaying || currentPlayListener != this) && mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }
    }

    /**
     * Ends playback for this bubble: stops the animation, restores the static icon for its
     * direction, stops and releases any player, and clears the shared playing flag and playMsgId.
     */
    public void stopPlayVoice() {
        // Expects startVoiceAnimation to have run, since animation is only assigned there.
        animation.stop();
        if (!IMMessageUtil.isSendMessage(message)) {
            voiceIcon.setImageResource(R.mipmap.voice_left_03);
        } else {
            voiceIcon.setImageResource(R.mipmap.voice_right_03);
        }

        // Null when the completion listener has already released the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Cleared for all instances, whichever one was playing.
        isPlaying = false;
        ((ChatActivity) activity).playMsgId = null;
    }
}
