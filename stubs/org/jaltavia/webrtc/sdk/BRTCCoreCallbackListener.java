// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.BRTCCoreCallbackListener (org.jaltavia,
// not served): the RTC core's event callbacks, each with an empty default. The events are those the
// adapter's VloudRTC2 core callback overrides.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

public abstract class BRTCCoreCallbackListener {
    public void onConnectionLost() {
    }

    public void onConnectionRecovery() {
    }

    public void onControlStreamFailed(String userId, BRTCCoreVideoStreamType type, int controlType, boolean mute) {
    }

    public void onEnterRoom(int result) {
    }

    public void onError(int errCode, String errMsg) {
    }

    public void onExitRoom(int reason) {
    }

    public void onFirstAudioFrame(String userId) {
    }

    public void onFirstVideoFrameDecoded(String userId, int width, int height, int costTime) {
    }

    public void onLocalVideoFallback(boolean isFallback) {
    }

    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int errId) {
    }

    public void onNetworkQuality(BRTCCoreCollectionQuality[] qualitys) {
    }

    public void onQueryUser(String[] success, String[] failed) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdID, int index, String message) {
    }

    public void onRecvSEIMsg(String userId, String message) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onRemoteVideoFallback(String userId, boolean isFallback) {
    }

    public void onScreenCapturePaused(int reason) {
    }

    public void onScreenCaptureResumed(int reason) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCaptureStoped(int reason) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
    }

    public void onStatistics(BRTCCoreStatistics statistics) {
    }

    public void onSwitchRole(int result, String message) {
    }

    public void onSyncRoom() {
    }

    public void onTryToReconnect() {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserVideoSizeChanged(String userId, BRTCCoreVideoStreamType streamType, int newWidth, int newHeight) {
    }

    public void onUserVoiceVolume(BRTCCoreVolumeInfo[] volumeList, int totalVolume, int vadStatus) {
    }

    public void onWarning(int warningCode, String warningMsg) {
    }
}
