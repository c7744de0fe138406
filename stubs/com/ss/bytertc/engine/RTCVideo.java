// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call. The engine keeps its settings and hands rooms out; no media
// is captured or sent, and rooms report back through their event handlers.
package com.ss.bytertc.engine;

import android.content.Context;
import android.content.Intent;

import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.ScreenMediaType;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RTCVideo {
    private static RTCVideo instance;

    public final Context context;
    public final String appId;
    public final IRTCVideoEventHandler handler;
    public boolean videoCapturing;
    public boolean audioCapturing;
    public boolean screenCapturing;
    public VideoCanvas localCanvas;
    /** The remote canvases bound now, by "userId/streamIndex"; a null canvas unbinds. */
    public final Map<String, VideoCanvas> remoteCanvases = new HashMap<>();
    public VideoEncoderConfig encoderConfig;
    public IVideoProcessor localVideoProcessor;
    public AudioPropertiesConfig audioPropertiesConfig;
    public AudioRoute audioRoute;

    private RTCVideo(Context context, String appId, IRTCVideoEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler, Object eglContext, JSONObject parameters) {
        if (instance == null) {
            instance = new RTCVideo(context, appId, handler);
        }
        return instance;
    }

    /**
     * This only drops the shared instance; nothing is torn down, unlike the SDK, which releases
     * the engine's media and threads.
     */
    public static void destroyRTCVideo() {
        instance = null;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }

    /**
     * This only sets a flag: no camera opens and no frames reach the local canvas or the
     * registered processor, unlike the SDK.
     */
    public void startVideoCapture() {
        videoCapturing = true;
    }

    public void stopVideoCapture() {
        videoCapturing = false;
    }

    public void startAudioCapture() {
        audioCapturing = true;
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }

    public int setLocalVideoCanvas(StreamIndex streamIndex, VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setRemoteVideoCanvas(RemoteStreamKey streamKey, VideoCanvas canvas) {
        remoteCanvases.put(streamKey.getUserId() + "/" + streamKey.getStreamIndex(), canvas);
        return 0;
    }

    public int setVideoEncoderConfig(VideoEncoderConfig config) {
        encoderConfig = config;
        return 0;
    }

    /**
     * The projection result is ignored and nothing is captured or sent, unlike the SDK; only the
     * flag changes.
     */
    public int startScreenCapture(ScreenMediaType type, Intent mediaProjectionResultData) {
        screenCapturing = true;
        return 0;
    }

    public void stopScreenCapture() {
        screenCapturing = false;
    }

    public int registerLocalVideoProcessor(IVideoProcessor processor, VideoPreprocessorConfig config) {
        localVideoProcessor = processor;
        return 0;
    }

    public void enableAudioPropertiesReport(AudioPropertiesConfig config) {
        audioPropertiesConfig = config;
    }

    public int setAudioRoute(AudioRoute route) {
        audioRoute = route;
        return 0;
    }
}
