// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCListener (org.jaltavia, not served): the
// SDK's event listener; every event has an empty default, a listener overrides what it needs. The
// events are those BRTCListenerProxy forwards.
package org.jaltavia.sdk;

import android.os.Bundle;

import java.util.ArrayList;

import org.jaltavia.sdk.model.output.BRTCStatistics;

public abstract class BRTCListener {

    /** Lets an app process camera frames before they are sent. */
    public interface BRTCVideoFrameListener {
        void onGLContextCreated();

        void onProcessVideoFrame(BRTCVideoFrame srcFrame, BRTCVideoFrame dstFrame);

        void onGLContextDestroy();
    }

    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long elapsed) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int msgSeq) {
    }

    public void onNetworkQuality(ArrayList<BRTCDef.BRTCNetworkQualityInfo> qualityList) {
    }

    public void onStatistics(BRTCStatistics statistics) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onFirstVideoFrameDecoded(String userId, int streamType, int width, int height) {
    }

    public void onFirstAudioFrame(String userId) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onSendFirstLocalVideoFrame(int streamType) {
    }

    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> volumeInfo, int totalVolume) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }

    public void onLocalVideoFallback(boolean informType) {
    }

    public void onRemoteVideoFallback(String userId, boolean informType) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStoped(int reason) {
    }

    public void onCameraDidReady() {
    }

    public void onMicDidReady() {
    }

    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute been) {
    }

    public void onRecvSEIMsg(String userId, byte[] data) {
    }

    public void onBliveTryToReconnect() {
    }

    public void onBliveConnectionLost() {
    }

    public void onBliveConnectionRecovery() {
    }

    public void onBliveConflictLogin() {
    }

    public void onBliveSwitchRole(BRTCDef.BRTCRoleType role) {
    }

    public void onEnterBliveRoom(long elapsed, BRTCDef.MixStreamTask[] initTasks) {
    }

    public void onExitBliveRoom(int reason) {
    }

    public void onAudioRecordSilencedNotify(boolean isSilence) {
    }

    public void onStartTranscode(String taskId) {
    }

    public void onStopTranscode(String taskId) {
    }

    public void onMixedNotification(String taskId, String msg) {
    }

    public void onMixStreamAdded(String streamUserId, BRTCDef.MixSteamAddressBean addr) {
    }

    public void onMixStreamUpdate(String streamUserId, BRTCDef.MixSteamAddressBean addr) {
    }

    public void onMixStreamRemoved(String streamUserId) {
    }
}
