// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). The engine keeps what the app set (channel, role, token,
// canvases, preview, audio and video switches, effects) and reports connection changes to the
// event handler; it captures and renders nothing (a device). The call kit stand-in never creates one.
package io.agora.rtc2;

import io.agora.rtc2.video.FaceShapeBeautyOptions;
import io.agora.rtc2.video.FilterEffectOptions;
import io.agora.rtc2.video.SegmentationProperty;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtc2.video.VirtualBackgroundSource;

public abstract class RtcEngine {
    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_READY = 3;
    public static final int ERR_REFUSED = 5;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    public static final int ERR_LEAVE_CHANNEL_REJECTED = 18;
    public static final int ERR_INVALID_TOKEN = 110;

    private static RtcEngineEx instance;

    protected final RtcEngineConfig config;
    protected String channelId;
    protected int uid;
    protected String token;
    protected int channelProfile;
    protected int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    protected int connectionState = Constants.CONNECTION_STATE_DISCONNECTED;
    protected VideoCanvas localCanvas;
    protected VideoEncoderConfiguration encoderConfiguration;
    protected boolean previewing;
    protected boolean videoEnabled;
    protected boolean localAudioEnabled = true;
    protected boolean speakerphoneDefault;
    protected boolean audioMixing;
    protected int voiceConversionPreset;
    protected int audioEffectPreset;
    protected FaceShapeBeautyOptions faceShapeBeautyOptions;
    protected FilterEffectOptions filterEffectOptions;
    protected VirtualBackgroundSource virtualBackgroundSource;
    protected SegmentationProperty segmentationProperty;
    protected boolean virtualBackgroundEnabled;

    protected RtcEngine(RtcEngineConfig config) {
        this.config = config;
        this.channelProfile = config.mChannelProfile;
    }

    /** One engine per process, as in the SDK: a second create returns the engine already made. */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        if (instance == null) {
            instance = new RtcEngineEx(config) {
            };
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /** The SDK's text for an error code (given as a positive number). */
    public static String getErrorDescription(int error) {
        switch (error) {
            case ERR_OK: return "no error";
            case ERR_INVALID_ARGUMENT: return "invalid argument";
            case ERR_NOT_READY: return "not ready";
            case ERR_REFUSED: return "request refused";
            case ERR_NOT_INITIALIZED: return "engine not initialized";
            case ERR_JOIN_CHANNEL_REJECTED: return "join channel rejected";
            case ERR_LEAVE_CHANNEL_REJECTED: return "leave channel rejected";
            case ERR_INVALID_TOKEN: return "invalid token";
            default: return "error " + error;
        }
    }

    protected void changeConnectionState(int state, int reason) {
        connectionState = state;
        if (config.mEventHandler != null) {
            config.mEventHandler.onConnectionStateChanged(state, reason);
        }
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return -ERR_JOIN_CHANNEL_REJECTED;
        }
        this.token = token;
        this.channelId = channelId;
        this.uid = uid;
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        if (options != null && options.channelProfile != null) {
            channelProfile = options.channelProfile;
        }
        // Both state changes reach the handler synchronously, before joinChannel returns; the SDK
        // returns first and reports them later on its own callback thread.
        changeConnectionState(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
        changeConnectionState(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
        return ERR_OK;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return ERR_OK;
        }
        channelId = null;
        token = null;
        // This change is reported synchronously here; the SDK delivers it asynchronously after
        // leaving.
        changeConnectionState(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        return ERR_OK;
    }

    public int renewToken(String token) {
        if (token == null || token.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        this.token = token;
        return ERR_OK;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return ERR_OK;
    }

    /**
     * Only keeps the canvas; the SDK renders local video into its view.
     */
    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return ERR_OK;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphoneDefault = defaultToSpeaker;
        return ERR_OK;
    }

    /**
     * Only sets a flag; the SDK starts the camera and local rendering.
     */
    public int startPreview() {
        previewing = true;
        return ERR_OK;
    }

    public int stopPreview() {
        previewing = false;
        return ERR_OK;
    }

    public int enableVideo() {
        videoEnabled = true;
        return ERR_OK;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return ERR_OK;
    }

    public int stopAudioMixing() {
        audioMixing = false;
        return ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return ERR_OK;
    }

    /** Marks the start of rendering timing; nothing is rendered here. */
    public int startMediaRenderingTracing() {
        return channelId == null && !previewing ? -ERR_NOT_READY : ERR_OK;
    }

    public int enableInstantMediaRendering() {
        return ERR_OK;
    }

    public int setVoiceConversionPreset(int preset) {
        voiceConversionPreset = preset;
        return ERR_OK;
    }

    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return ERR_OK;
    }

    /**
     * The options are only kept; the SDK applies the effect to the camera frames.
     */
    public int setFaceShapeBeautyOptions(boolean enabled, FaceShapeBeautyOptions options) {
        faceShapeBeautyOptions = enabled ? options : null;
        return ERR_OK;
    }

    public int setFilterEffectOptions(boolean enabled, FilterEffectOptions options) {
        filterEffectOptions = enabled ? options : null;
        return ERR_OK;
    }

    /**
     * Only kept: no portrait is segmented and no background is drawn, unlike in the SDK.
     */
    public int enableVirtualBackground(boolean enabled, VirtualBackgroundSource source, SegmentationProperty segproperty) {
        virtualBackgroundEnabled = enabled;
        virtualBackgroundSource = source;
        segmentationProperty = segproperty;
        return ERR_OK;
    }

    public int switchCamera() {
        return previewing || videoEnabled ? ERR_OK : -ERR_NOT_READY;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getConnectionState() {
        return connectionState;
    }
}
