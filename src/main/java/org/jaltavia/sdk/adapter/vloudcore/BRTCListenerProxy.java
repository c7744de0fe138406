/*
 * Relays every callback it overrides to one externally set BRTCListener, posting each call to the
 * main thread through HandlerManager. The listener is looked up inside the posted lambda when it
 * runs, not when the event arrives, so whichever listener is set at that moment receives the
 * event. With no listener set, events go to a default BRTCListenerEx instance, so the forwarding
 * code needs no null checks. Callbacks that exist only on BRTCListenerEx reach the external
 * listener only if it is itself a BRTCListenerEx.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

/**
 * Description: 子类化 BRTCListenerEx，将事件转发给外部监听器
 */
public class BRTCListenerProxy extends BRTCListenerEx {

    private static final String TAG = "BRTCListenerProxy";

    /**
     * Stays null until setExternalListener is called; posted tasks read it only when they run on
     * the main thread.
     */
    private BRTCListener externalListener;
    /**
     * Created once with the proxy and typed as BRTCListenerEx, so the instanceof checks in the
     * extended callbacks also pass while this fallback is in use.
     */
    private final BRTCListenerEx nullListener = new DefaultExternalListener();

    /**
     * Never returns null, which lets every forwarding lambda call straight through without
     * checking.
     */
    @NonNull
    private BRTCListener getExternalListener() {
        return externalListener != null ? externalListener : nullListener;
    }

    /**
     * Passing null detaches the current listener; events already posted but not yet run then go to
     * the fallback.
     */
    public void setExternalListener(BRTCListener externalListener) {
        this.externalListener = externalListener;
    }

    /**
     * The lambda captures the arguments now and delivers them later on the main thread, so this
     * method returns before the listener has seen the error.
     */
    @Override
    public void onError(int errorCode, @NonNull String errorMsg, Bundle extraInfo) {
        runTaskOnMainThread(() -> getExternalListener().onError(errorCode, errorMsg, extraInfo));
    }

    @Override
    public void onEnterRoom(long elapsed) {
        runTaskOnMainThread(() -> getExternalListener().onEnterRoom(elapsed));
    }

    @Override
    public void onExitRoom(int reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitRoom(reason));
    }

    @Override
    public void onSwitchRole(int errCode, @NonNull String errMsg) {
        runTaskOnMainThread(() -> getExternalListener().onSwitchRole(errCode, errMsg));
    }

    @Override
    public void onRemoteUserEnterRoom(@NonNull String userId) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserEnterRoom(userId));
    }

    @Override
    public void onRemoteUserLeaveRoom(@NonNull String userId, int reason) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserLeaveRoom(userId, reason));
    }

    /**
     * Availability events pass the user id and flag straight through; the proxy does no filtering
     * or deduplication.
     */
    @Override
    public void onUserVideoAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserVideoAvailable(userId, available));
    }

    @Override
    public void onUserSubStreamAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserSubStreamAvailable(userId, available));
    }

    @Override
    public void onUserAudioAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserAudioAvailable(userId, available));
    }

    @Override
    public void onConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionLost());
    }

    @Override
    public void onTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onTryToReconnect());
    }

    @Override
    public void onConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionRecovery());
    }

    @Override
    public void onMissCustomCmdMsg(@NonNull String userId, int cmdID, int errCode, int msgSeq) {
        runTaskOnMainThread(() -> getExternalListener().onMissCustomCmdMsg(userId, cmdID, errCode, msgSeq));
    }

    /**
     * The same list reference is passed on, so the listener sees the list's contents as they are
     * when the task runs.
     */
    @Override
    public void onNetworkQuality(@NonNull ArrayList<BRTCDef.BRTCNetworkQualityInfo> qualityList) {
        runTaskOnMainThread(() -> getExternalListener().onNetworkQuality(qualityList));
    }

    @Override
    public void onStatistics(@NonNull BRTCStatistics statistics) {
        runTaskOnMainThread(() -> getExternalListener().onStatistics(statistics));
    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, int streamType, int width, int height) {
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrame(userId, streamType, width, height));
    }

    @Override
    public void onFirstVideoFrameDecoded(@NonNull String userId, int streamType, int width, int height) {
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrameDecoded(userId, streamType, width, height));
    }

    @Override
    public void onFirstAudioFrame(@NonNull String userId) {
        runTaskOnMainThread(() -> getExternalListener().onFirstAudioFrame(userId));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalAudioFrame());
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalVideoFrame(streamType));
    }

    @Override
    public void onUserVoiceVolume(@NonNull ArrayList<BRTCDef.BRTCVolumeInfo> volumeInfo, int totalVolume) {
        runTaskOnMainThread(() -> getExternalListener().onUserVoiceVolume(volumeInfo, totalVolume));
    }

    /**
     * The proxy passes the message array on as is, without copying it.
     */
    @Override
    public void onRecvCustomCmdMsg(@NonNull String userId, int cmdID, int seq, byte[] message) {
        runTaskOnMainThread(() -> getExternalListener().onRecvCustomCmdMsg(userId, cmdID, seq, message));
    }

    @Override
    public void onLocalVideoFallback(boolean informType) {
        runTaskOnMainThread(() -> getExternalListener().onLocalVideoFallback(informType));
    }

    @Override
    public void onRemoteVideoFallback(@NonNull String userId, boolean informType) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteVideoFallback(userId, informType));
    }

    @Override
    public void onScreenCaptureStarted() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStarted());
    }

    @Override
    public void onScreenCapturePaused() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCapturePaused());
    }

    @Override
    public void onScreenCaptureResumed() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureResumed());
    }

    /**
     * reason is passed on unchanged, and the proxy keeps no screen capture state across start,
     * pause, resume and stop.
     */
    @Override
    public void onScreenCaptureStoped(int reason) {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStoped(reason));
    }

    @Override
    public void onCameraDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onCameraDidReady());
    }

    @Override
    public void onMicDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onMicDidReady());
    }

    @Override
    public void onAudioRouteChange(@NonNull BRTCDef.BRTCAudioRoute been) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRouteChange(been));
    }

    @Override
    public void onRecvSEIMsg(@NonNull String userId, byte[] data) {
        runTaskOnMainThread(() -> getExternalListener().onRecvSEIMsg(userId, data));
    }

    /**
     * These room and connection events are relayed like the ones above, with no state kept in the
     * proxy.
     */
    @Override
    public void onBliveTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onBliveTryToReconnect());
    }

    @Override
    public void onBliveConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionLost());
    }

    @Override
    public void onBliveConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionRecovery());
    }

    @Override
    public void onBliveConflictLogin() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConflictLogin());
    }

    @Override
    public void onBliveSwitchRole(BRTCDef.BRTCRoleType role) {
        runTaskOnMainThread(() -> getExternalListener().onBliveSwitchRole(role));
    }

    /**
     * initTasks is passed by reference, like the other arrays and lists forwarded here.
     */
    @Override
    public void onEnterBliveRoom(long elapsed, BRTCDef.MixStreamTask[] initTasks) {
        runTaskOnMainThread(() -> getExternalListener().onEnterBliveRoom(elapsed, initTasks));
    }

    @Override
    public void onExitBliveRoom(int reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitBliveRoom(reason));
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean isSilence) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRecordSilencedNotify(isSilence));
    }

    /**
     * The callbacks from here to onControlStreamFailed exist only on BRTCListenerEx, so a plain
     * BRTCListener never receives them. The type check runs on the main thread when the task runs,
     * not when the event arrives.
     */
    @Override
    public void onQueryUser(String queryKey, String[] keys, String[] userList) {
        runTaskOnMainThread(() -> {
            if (getExternalListener() instanceof BRTCListenerEx) {
                ((BRTCListenerEx) getExternalListener()).onQueryUser(queryKey, keys, userList);
            }
        });
    }

    @Override
    public void onUserListPageNotify(boolean isChanged) {
        runTaskOnMainThread(() -> {
            if (getExternalListener() instanceof BRTCListenerEx) {
                ((BRTCListenerEx) getExternalListener()).onUserListPageNotify(isChanged);
            }
        });
    }

    @Override
    public void onRoomSynced(String parm1) {
        runTaskOnMainThread(() -> {
            if (getExternalListener() instanceof BRTCListenerEx) {
                ((BRTCListenerEx) getExternalListener()).onRoomSynced(parm1);
            }
        });
    }

    @Override
    public void onControlStreamFailed(String reason, int errCode, int minute, boolean flag) {
        runTaskOnMainThread(() -> {
            if (getExternalListener() instanceof BRTCListenerEx) {
                ((BRTCListenerEx) getExternalListener()).onControlStreamFailed(reason, errCode, minute, flag);
            }
        });
    }

    /**
     * Transcode and mix stream events are called through the BRTCListener type without a type
     * check, so every external listener receives them.
     */
    @Override
    public void onStartTranscode(String taskId) {
        runTaskOnMainThread(() -> getExternalListener().onStartTranscode(taskId));
    }

    @Override
    public void onStopTranscode(String taskId) {
        runTaskOnMainThread(() -> getExternalListener().onStopTranscode(taskId));
    }

    @Override
    public void onMixedNotification(String taskId, String msg) {
        runTaskOnMainThread(() -> getExternalListener().onMixedNotification(taskId, msg));
    }

    /**
     * addr is passed on as the same object the caller supplied.
     */
    @Override
    public void onMixStreamAdded(String streamUserId, BRTCDef.MixSteamAddressBean addr) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamAdded(streamUserId, addr));
    }

    @Override
    public void onMixStreamUpdate(String streamUserId, BRTCDef.MixSteamAddressBean addr) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamUpdate(streamUserId, addr));
    }

    @Override
    public void onMixStreamRemoved(String streamUserId) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamRemoved(streamUserId));
    }

    /**
     * 确保回调在主线程里执行
     */
    private void runTaskOnMainThread(Runnable task) {
        // Every override goes through this single method, so delivery to the main thread is
        // decided in this one place.
        HandlerManager.instance().runTaskOnMainThread(task);
    }
}
