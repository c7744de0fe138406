/*
 * Bridges the native RTC core's callbacks to the app's listener and keeps the state those
 * callbacks need. Most core events arrive on threads the core owns; each one is logged, sometimes
 * written to the debug panel at once, and then re-posted through postTask so that listenerProxy
 * runs on the main thread in arrival order. Statistics take a separate path. onStatistics posts
 * each sample to the statistics thread, updateStatistics adds it to externalStatistics under
 * statisticsLock, and every STATISTICS_INTERVAL_MS a snapshot of the totals is posted to the
 * listener. Samples that arrive before onEnterRoom has started that thread, or after
 * stopStatisticsReport, are dropped. The render callbacks report the size of the first frame of a
 * local or remote view.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import app.util.Logger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper;
import org.jaltavia.webrtc.sdk.BRTCCoreCallbackListener;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLocalStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreRemoteStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

/**
 * The BRTC adapter over the vloud RTC core: it holds the room's state (room config, camera
 * capture, statistics, view manager), runs adapter tasks on the main thread and forwards the
 * core's events to the app's listener through listenerProxy. Its inner classes are the core
 * callback (CoreCallbackListener) and the render callbacks of the local and remote views.
 */
public class VloudRTC2 {
    /**
     * Logger tag for this class's own messages; the onEnterRoom codec report and the onRecvSEIMsg
     * log use the same literal text.
     */
    private static final String TAG = "BRTC-Impl";
    /** Statistics are reported to the listener every 2 s once startStatisticsReport ran. */
    public static final long STATISTICS_INTERVAL_MS = 2000L;

    /** The room being joined: its id and the local user's id. */
    public static class RoomConfig {
        /**
         * Starts empty; onQueryUser and onSyncRoom pass it to the listener as read when their task
         * runs on the main thread.
         */
        public String roomId = "";
        /**
         * The local user's id; LocalRenderCallback reports the local first frame under it.
         */
        public String userId = "";
    }

    /** The optional on-screen debug panel of the SDK. */
    public interface DebugPanel {
        /**
         * Called from addLogToDebugPanel on the caller's thread, which for most core callbacks is
         * the core's thread, not the main thread.
         */
        void addLog(BRTCDef.BRTCLogLevel level, String text);

        /**
         * Called on the main thread after the listener has heard of the new remote user.
         */
        void addRemoteUserCardItem(String userId);

        /**
         * Called on the main thread after the listener has heard that the remote user left.
         */
        void removeRemoteUserCardItem(String userId);
    }

    /**
     * The app's listener is reached only through this proxy; almost every call reaches it from a
     * task posted to the main thread.
     */
    public final BRTCListenerProxy listenerProxy = new BRTCListenerProxy();
    public final RoomConfig roomConfig = new RoomConfig();
    public final BRTCVideoViewManager videoViewManager = new BRTCVideoViewManager();
    /**
     * Built during field initialisation with this, before taskHandler and statisticsLock are
     * assigned, so the listener's constructor may only store the reference and must not call back
     * into rtc.
     */
    public final BRTCCoreCallbackListener coreCallbackListener = new CoreCallbackListener(this);
    /**
     * Bound to the main looper, so every postTask and postDelayedTask runs on the main thread in
     * post order.
     */
    public final Handler taskHandler = new Handler(Looper.getMainLooper());

    public BRTCCameraCaptureWrapper cameraCapturerWrapper;
    public BRTCSendVideoConfig cameraSendVideoConfig = new BRTCSendVideoConfig();
    /**
     * Starts at zero; nothing in this class changes it.
     */
    public int cameraExceptionRecoveryRetryCount = 0;
    /**
     * Defaults to the front camera until it is set otherwise.
     */
    public boolean isFrontFacing = true;
    /**
     * Null means no debug panel; every use is guarded by a null check.
     */
    public DebugPanel sdkDebugPanel;

    /**
     * Guards externalStatistics; each read and write of it in this class holds this lock.
     */
    public final Object statisticsLock = new Object();
    /**
     * Accumulator between reports: the byte, rtt and loss fields keep the latest sample, while the
     * local and remote lists grow with each sample and are emptied at each report.
     */
    public final BRTCStatistics externalStatistics = new BRTCStatistics();
    /**
     * Null while no statistics report runs.
     */
    public HandlerThread statisticsThread;
    /**
     * Null while no report runs; onStatistics then drops samples and the report loop stops
     * re-arming itself.
     */
    public Handler statisticsHandler;

    /** Runs the task on the main thread, after the tasks already posted. */
    public void postTask(Runnable task) {
        // The task runs after every task already queued on the main thread, so events keep the
        // order in which they were posted.
        taskHandler.post(task);
    }

    public void postDelayedTask(Runnable task, long delayMs) {
        // Same main-thread queue; the delay is in milliseconds.
        taskHandler.postDelayed(task, delayMs);
    }

    /** Logs the text and shows it on the debug panel when there is one. */
    public void addLogToDebugPanel(BRTCDef.BRTCLogLevel level, String text) {
        // Error maps to Logger.e and Warn to Logger.w; every other level is logged with Logger.i.
        if (level == BRTCDef.BRTCLogLevel.BRTCLogLevelError) {
            Logger.e(TAG, text);
        } else if (level == BRTCDef.BRTCLogLevel.BRTCLogLevelWarn) {
            Logger.w(TAG, text);
        } else {
            Logger.i(TAG, text);
        }
        if (sdkDebugPanel != null) {
            sdkDebugPanel.addLog(level, text);
        }
    }

    /**
     * Sends an error to the listener on the main thread. fromPlatform marks errors raised on the
     * device side (camera, screen capture) rather than by the core; the listener gets it as the
     * "isPlatformError" extra.
     */
    public void reportError(int errCode, String errMsg, boolean fromPlatform) {
        Logger.e(TAG, "reportError: " + errCode + ", " + errMsg + ", platform=" + fromPlatform);
        Bundle extra = new Bundle();
        extra.putBoolean("isPlatformError", fromPlatform);
        // A null message becomes an empty string, so the listener never receives null here.
        String msg = errMsg == null ? "" : errMsg;
        // Posted so the listener runs on the main thread, whichever thread reported the error; the
        // code, message and extra bundle are captured now.
        postTask(() -> listenerProxy.onError(errCode, msg, extra));
    }

    public void reportPlatformError(int errCode, String errMsg) {
        // Written to the panel and log at once on the caller's thread, before the listener hears
        // of it.
        addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelError, "Platform error " + errCode + ": " + errMsg);
        reportError(errCode, errMsg, true);
    }

    /**
     * Starts the statistics thread (once). Every STATISTICS_INTERVAL_MS the samples gathered since
     * the last report are handed to the listener and the per-stream lists start over.
     */
    public void startStatisticsReport() {
        // The guard makes a second call a no-op; once stopStatisticsReport has nulled the handler,
        // a new call starts a fresh thread.
        if (statisticsHandler != null) {
            return;
        }
        statisticsThread = new HandlerThread("BRTC-statistics");
        // The thread must be started first, because getLooper waits for a started thread's looper.
        statisticsThread.start();
        statisticsHandler = new Handler(statisticsThread.getLooper());
        // The first report comes one interval after the start, not at once.
        statisticsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh object for each report, so samples added later do not change what the
                // listener already holds.
                BRTCStatistics snapshot = new BRTCStatistics();
                synchronized (statisticsLock) {
                    snapshot.sendBytes = externalStatistics.sendBytes;
                    snapshot.receiveBytes = externalStatistics.receiveBytes;
                    snapshot.rtt = externalStatistics.rtt;
                    snapshot.upLoss = externalStatistics.upLoss;
                    snapshot.downLoss = externalStatistics.downLoss;
                    // Moving the lists into the snapshot and then clearing them reports each
                    // sample once. For example, three samples in one interval with one local
                    // stream give three local entries, and the next report starts from none.
                    snapshot.localArray.addAll(externalStatistics.localArray);
                    snapshot.remoteArray.addAll(externalStatistics.remoteArray);
                    // The scalar totals are not reset, so a report with no new samples repeats the
                    // last bytes, rtt and loss values.
                    externalStatistics.localArray.clear();
                    externalStatistics.remoteArray.clear();
                }
                // The listener gets the snapshot on the main thread, not on the statistics thread.
                postTask(() -> listenerProxy.onStatistics(snapshot));
                // Re-arms itself only while the handler field is set; after a stop the loop ends,
                // and quitSafely drops a run that is still waiting.
                if (statisticsHandler != null) {
                    statisticsHandler.postDelayed(this, STATISTICS_INTERVAL_MS);
                }
            }
        }, STATISTICS_INTERVAL_MS);
    }

    public void stopStatisticsReport() {
        if (statisticsThread != null) {
            // quitSafely lets messages that are already due finish and drops the delayed ones,
            // including the next report.
            statisticsThread.quitSafely();
        }
        statisticsThread = null;
        // Clearing the handler lets startStatisticsReport run again and makes onStatistics drop
        // samples meanwhile.
        statisticsHandler = null;
    }

/**
 * Receives the core's events: most are logged and passed to listenerProxy through rtc.postTask;
 * statistics go to the statistics thread; size changes and warnings are only logged.
 */
static class CoreCallbackListener extends BRTCCoreCallbackListener {
    private static final String NATIVE_CB_TAG = "BRTC-native-CB";

    public CoreCallbackListener(VloudRTC2 vloudrtc2) {
        super();
        // Only the back reference is kept; rtc's later fields may not be assigned yet when this
        // runs.
        rtc = vloudrtc2;
    }

    @Override
    public void onConnectionLost() {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onConnectionLost");
            rtc.listenerProxy.onConnectionLost();
        }
);
    }

    @Override
    public void onConnectionRecovery() {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onConnectionRecovery");
            rtc.listenerProxy.onConnectionRecovery();
        }
);
    }

    @Override
    public void onControlStreamFailed(String userId, BRTCCoreVideoStreamType type, int controlType, boolean mute) {
        // The panel line is written immediately on the callback thread; the listener call is
        // queued below.
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelError, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onControlStreamFailed \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append(", \u6D41\u7C7B\u578B\uFF1A").append(type).append(", \u63A7\u5236\u7C7B\u578B\uFF1A").append(controlType).append(", \u662F\u5426\u9759\u97F3\uFF1A").append(mute).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onControlStreamFailed: ").append(userId).append(", ").append(type).append(", ").append(controlType).append(", ").append(mute).toString());
            // getNativeIndex turns the core's stream type into the int the listener expects.
            rtc.listenerProxy.onControlStreamFailed(userId, type.getNativeIndex(), controlType, mute);
        }
);
    }

    @Override
    public void onEnterRoom(int result) {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onEnterRoom: ").append(result).toString());
            // The codec info goes to the core's log report only when the string is not empty.
            String logMediaCodecInfo = BRTCUtility.getAvcMediaCodecInfo();
            if (!logMediaCodecInfo.isEmpty())
                BRTCUtils.reportAndLogout2("BRTC-Impl", BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_VDM, (new StringBuilder()).append("logMediaCodecInfo: ").append(logMediaCodecInfo).toString());
            // The listener hears the result first; statistics then start for any result, and the
            // guard in startStatisticsReport keeps a repeat call from starting a second thread.
            rtc.listenerProxy.onEnterRoom(result);
            rtc.startStatisticsReport();
        }
);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelError, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03\u9519\u8BEF\uFF0C\u9519\u8BEF\u7801\uFF1A").append(errCode).append("\uFF0C\u9519\u8BEF\u63CF\u8FF0\uFF1A").append(errMsg).toString());
        // Core errors are reported with fromPlatform false, unlike reportPlatformError.
        rtc.reportError(errCode, errMsg, false);
    }

    @Override
    public void onExitRoom(int reason) {
        // Unlike the other events, this one goes through HandlerManager's main-thread runner
        // instead of rtc.postTask.
        org.jaltavia.sdk.utils.HandlerManager.instance().runTaskOnMainThread(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onExitRoom: ").append(reason).toString());
            rtc.listenerProxy.onExitRoom(reason);
        }
);
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onFirstAudioFrame \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onFirstAudioFrame: ").append(userId).toString());
            rtc.listenerProxy.onFirstAudioFrame(userId);
        }
);
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height, int costTime) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onFirstVideoFrameDeocded \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u89C6\u9891\u5206\u8FA8\u7387\uFF1A").append(width).append("x").append(height).append("\uFF0C\u8017\u65F6\uFF1A").append(costTime).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onFirstVideoFrameDeocded: ").append(userId).append(", ").append(width).append("x").append(height).append(", ").append(costTime).append("ms").toString());
            rtc.listenerProxy.onFirstVideoFrameDecoded(userId, width, height, costTime);
        }
);
    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onLocalVideoFallback \u4E8B\u4EF6\uFF0C\u56DE\u9000\u8FD8\u662F\u6062\u590D\uFF1A").append(isFallback).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onLocalVideoFallback: ").append(isFallback).toString());
            rtc.listenerProxy.onLocalVideoFallback(isFallback);
        }
);
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int errId) {
        // Logged at verbose level only, with nothing written to the debug panel.
        android.util.Log.v("BRTC-native-CB", (new StringBuilder()).append("onMissCustomCmdMsg: ").append(userId).append(", ").append(cmdID).append(", ").append(errCode).append(", ").append(errId).toString());
        rtc.postTask(() -> rtc.listenerProxy.onMissCustomCmdMsg(userId, cmdID, errCode, errId));
    }

    @Override
    public void onNetworkQuality(BRTCCoreCollectionQuality qualitys[]) {
        android.util.Log.v("BRTC-native-CB", (new StringBuilder()).append("onNetworkQuality: ").append(qualitys.length).toString());
        // An empty quality array posts nothing, so the listener never gets an empty list.
        if (qualitys.length == 0)
        {
            return;
        } else
        {
            rtc.postTask(() -> 
            {
                // One info per entry: for two entries the listener gets a list of two, each level
                // turned into BRTCNetworkQuality by fromIndex.
                ArrayList arraylist = new ArrayList();
                for (int i = 0; i < qualitys.length; i++)
                    arraylist.add(new BRTCDef.BRTCNetworkQualityInfo(qualitys[i].getUserId(), BRTCDef.BRTCNetworkQuality.fromIndex(qualitys[i].getQualityLevel())));

                rtc.listenerProxy.onNetworkQuality(arraylist);
            }
);
            return;
        }
    }

    @Override
    public void onQueryUser(String success[], String failed[]) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native \u5C42\u56DE\u8C03 onQueryUser \u4E8B\u4EF6");
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onQueryUser: ").append(success).append(", ").append(failed).toString());
            // The room id is read when the task runs, so it reflects roomConfig at that moment
            // rather than when the callback arrived.
            rtc.listenerProxy.onQueryUser(rtc.roomConfig.roomId, success, failed);
        }
);
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int index, String message) {
        android.util.Log.v("BRTC-native-CB", (new StringBuilder()).append("onRecvCustomCmdMsg: ").append(userId).append(", ").append(cmdID).append(", ").append(index).append(", ").append(message).toString());
        // The text message reaches the listener as its UTF-8 bytes.
        rtc.postTask(() -> rtc.listenerProxy.onRecvCustomCmdMsg(userId, cmdID, index, message.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onRecvSEIMsg(String userId, String message) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native \u5C42\u56DE\u8C03 onRecvSEIMsg \u4E8B\u4EF6");
        android.util.Log.v("BRTC-Impl", (new StringBuilder()).append("onRecvSEIMsg: ").append(userId).append(", [").append(message).append("]").toString());
        // An empty or null SEI message is only logged; a non-empty one is passed on as UTF-8
        // bytes.
        if (!TextUtils.isEmpty(message))
            rtc.postTask(() -> rtc.listenerProxy.onRecvSEIMsg(userId, message.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onRemoteUserEnterRoom \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onRemoteUserEnterRoom: ").append(userId).toString());
            rtc.listenerProxy.onRemoteUserEnterRoom(userId);
            // The panel card is added after the listener call, on the main thread.
            if (rtc.sdkDebugPanel != null)
                rtc.sdkDebugPanel.addRemoteUserCardItem(userId);
        }
);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onRemoteUserLeaveRoom \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u79BB\u5F00\u539F\u56E0\uFF1A").append(reason).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onRemoteUserLeaveRoom: ").append(userId).append(", ").append(reason).toString());
            rtc.listenerProxy.onRemoteUserLeaveRoom(userId, reason);
            // The card is removed after the listener has been told the reason.
            if (rtc.sdkDebugPanel != null)
                rtc.sdkDebugPanel.removeRemoteUserCardItem(userId);
        }
);
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean isFallback) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onRemoteVideoFallback \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u56DE\u9000\u8FD8\u662F\u6062\u590D\uFF1A").append(isFallback).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onRemoteVideoFallback: ").append(userId).append(", ").append(isFallback).toString());
            rtc.listenerProxy.onRemoteVideoFallback(userId, isFallback);
        }
);
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onScreenCapturePaused: ").append(reason).toString());
            // The reason is only logged; the listener's paused and resumed events carry none,
            // unlike onScreenCaptureStoped.
            rtc.listenerProxy.onScreenCapturePaused();
        }
);
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onScreenCaptureResumed: ").append(reason).toString());
            rtc.listenerProxy.onScreenCaptureResumed();
        }
);
    }

    @Override
    public void onScreenCaptureStarted() {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onScreenCaptureStarted");
            rtc.listenerProxy.onScreenCaptureStarted();
        }
);
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onScreenCaptureStoped: ").append(reason).toString());
            rtc.listenerProxy.onScreenCaptureStoped(reason);
        }
);
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native \u5C42\u56DE\u8C03 onSendFirstLocalAudioFrame \u4E8B\u4EF6");
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onSendFirstLocalAudioFrame");
            rtc.listenerProxy.onSendFirstLocalAudioFrame();
        }
);
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onSendFirstLocalVideoFrame \u4E8B\u4EF6\uFF0C\u6D41\u7C7B\u578B\uFF1A").append(streamType).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onSendFirstLocalVideoFrame: ").append(streamType).toString());
            // The listener gets the stream type as its native index.
            rtc.listenerProxy.onSendFirstLocalVideoFrame(streamType.getNativeIndex());
        }
);
    }

    /**
     * Runs on the statistics thread, posted there by onStatistics, and turns one core sample into
     * the listener's types.
     */
    private void updateStatistics(BRTCCoreStatistics statistics)
    {
        // Each local stream in the sample becomes a new entry appended to localArray, so several
        // samples in one interval give several entries per stream.
        for (int i = 0; i < statistics.localStatistics.length; i++)
        {
            org.jaltavia.sdk.model.output.BRTCStatistics.BRTCLocalStatistics externalLocalStatistics = new org.jaltavia.sdk.model.output.BRTCStatistics.BRTCLocalStatistics();
            BRTCCoreLocalStatistics coreStatistics = statistics.localStatistics[i];
            externalLocalStatistics.audioBitrate = coreStatistics.audioBitrate;
            externalLocalStatistics.videoBitrate = coreStatistics.videoBitrate;
            externalLocalStatistics.audioSampleRate = coreStatistics.audioSampleRate;
            externalLocalStatistics.frameRate = coreStatistics.frameRate;
            externalLocalStatistics.width = coreStatistics.width;
            externalLocalStatistics.height = coreStatistics.height;
            externalLocalStatistics.streamType = coreStatistics.streamType.getNativeIndex();
            // Taken per entry, so the report runnable never sees a list halfway through an append.
            synchronized (rtc.statisticsLock) {
                rtc.externalStatistics.localArray.add(externalLocalStatistics);
            }
        }

        for (int i = 0; i < statistics.remoteStatistics.length; i++)
        {
            org.jaltavia.sdk.model.output.BRTCStatistics.BRTCRemoteStatistics remoteStatistics = new org.jaltavia.sdk.model.output.BRTCStatistics.BRTCRemoteStatistics();
            BRTCCoreRemoteStatistics coreStatistics = statistics.remoteStatistics[i];
            // Remote entries also carry the user id, the final loss and the jitter-buffer delay.
            remoteStatistics.userId = coreStatistics.userId;
            remoteStatistics.finalLoss = coreStatistics.finalLoss;
            remoteStatistics.audioBitrate = coreStatistics.audioBitrate;
            remoteStatistics.videoBitrate = coreStatistics.videoBitrate;
            remoteStatistics.audioSampleRate = coreStatistics.audioSampleRate;
            remoteStatistics.frameRate = coreStatistics.frameRate;
            remoteStatistics.width = coreStatistics.width;
            remoteStatistics.height = coreStatistics.height;
            remoteStatistics.jitterBufferDelay = coreStatistics.jitterBufferDelay;
            remoteStatistics.streamType = coreStatistics.streamType.getNativeIndex();
            synchronized (rtc.statisticsLock) {
                rtc.externalStatistics.remoteArray.add(remoteStatistics);
            }
        }
        // The totals are overwritten, not summed. For example, samples with sendBytes 1000 and
        // then 2000 in one interval report 2000; recvBytes lands in receiveBytes.
        synchronized (rtc.statisticsLock) {
            rtc.externalStatistics.sendBytes = statistics.sendBytes;
            rtc.externalStatistics.receiveBytes = statistics.recvBytes;
            rtc.externalStatistics.rtt = statistics.rtt;
            rtc.externalStatistics.upLoss = statistics.upLoss;
            rtc.externalStatistics.downLoss = statistics.downLoss;
        }
    }

    @Override
    public void onStatistics(BRTCCoreStatistics statistics) {
        android.util.Log.v("BRTC-native-CB", (new StringBuilder()).append("BRTCCoreStatistics: ").append(statistics).toString());
        // Read once into a local, so the null check and the post use the same handler even if
        // stopStatisticsReport clears the field in between.
        Handler handler = rtc.statisticsHandler;
        // Samples that arrive before startStatisticsReport or after a stop are dropped here.
        if (handler != null) {
            handler.post(() -> this.updateStatistics(statistics));
        }
    }

    @Override
    public void onSwitchRole(int result, String message) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native \u5C42\u56DE\u8C03 onSwitchRole \u4E8B\u4EF6");
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onSwitchRole: ").append(result).append(", ").append(message).toString());
            rtc.listenerProxy.onSwitchRole(result, message);
        }
);
    }

    @Override
    public void onSyncRoom() {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native \u5C42\u56DE\u8C03 onSyncRoom \u4E8B\u4EF6");
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onSyncRoom");
            // The listener receives the room id from roomConfig together with the sync event.
            rtc.listenerProxy.onRoomSynced(rtc.roomConfig.roomId);
        }
);
    }

    @Override
    public void onTryToReconnect() {
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", "onTryToReconnect");
            rtc.listenerProxy.onTryToReconnect();
        }
);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onUserAudioAvailable \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u662F\u5426\u53EF\u7528\uFF1A").append(available).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onUserAudioAvailable: ").append(userId).append(", ").append(available).toString());
            rtc.listenerProxy.onUserAudioAvailable(userId, available);
        }
);
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onUserSubStreamAvailable \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u662F\u5426\u53EF\u7528\uFF1A").append(available).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onUserSubStreamAvailable: ").append(userId).append(", ").append(available).toString());
            rtc.listenerProxy.onUserSubStreamAvailable(userId, available);
        }
);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onUserVideoAvailable \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u662F\u5426\u53EF\u7528\uFF1A").append(available).toString());
        rtc.postTask(() -> 
        {
            Logger.i("BRTC-native-CB", (new StringBuilder()).append("onUserVideoAvailable: ").append(userId).append(", ").append(available).toString());
            rtc.listenerProxy.onUserVideoAvailable(userId, available);
        }
);
    }

    @Override
    public void onUserVideoSizeChanged(String userId, BRTCCoreVideoStreamType streamType, int newWidth, int newHeight) {
        Logger.d("BRTC-native-CB", (new StringBuilder()).append("onUserVideoSizeChanged: ").append(userId).append(", ").append(streamType).append(", ").append(newWidth).append(", ").append(newHeight).toString());
        // A size change is only logged and written to the panel; the listener is not told.
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03 onUserVideoSizeChanged \u4E8B\u4EF6\uFF0C\u7528\u6237ID\uFF1A").append(userId).append("\uFF0C\u6D41\u7C7B\u578B\uFF1A").append(streamType).append("\uFF0C\u65B0\u5BBD\u9AD8\uFF1A").append(newWidth).append("x").append(newHeight).toString());
    }

    @Override
    public void onUserVoiceVolume(BRTCCoreVolumeInfo volumeList[], int totalVolume, int vadStatus) {
        android.util.Log.v("BRTC-native-CB", (new StringBuilder()).append("onUserVoiceVolume: ").append(totalVolume).append(", ").append(vadStatus).toString());
        rtc.postTask(() -> 
        {
            // Each volume entry becomes a BRTCVolumeInfo; totalVolume is only logged, and the
            // listener gets the list with vadStatus.
            ArrayList arraylist = new ArrayList();
            for (int i = 0; i < volumeList.length; i++)
                arraylist.add(new BRTCDef.BRTCVolumeInfo(volumeList[i].getUserId(), volumeList[i].getVolume()));

            rtc.listenerProxy.onUserVoiceVolume(arraylist, vadStatus);
        }
);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        Logger.i("BRTC-native-CB", (new StringBuilder()).append("onWarning: ").append(warningCode).append(", ").append(warningMsg).toString());
        // Warnings are logged and written to the panel but not forwarded to the listener.
        rtc.addLogToDebugPanel(org.jaltavia.sdk.BRTCDef.BRTCLogLevel.BRTCLogLevelWarn, (new StringBuilder()).append("Native \u5C42\u56DE\u8C03\u8B66\u544A\uFF0C\u8B66\u544A\u7801\uFF1A").append(warningCode).append("\uFF0C\u8B66\u544A\u63CF\u8FF0\uFF1A").append(warningMsg).toString());
    }

    final VloudRTC2 rtc;
}

/**
 * Reports the local view's first frame as the local user's BIG stream, whose ordinal is 0.
 */
static class LocalRenderCallback implements RenderCallback {

    @Override
    public void onFrameSize(int width, int height) {
        // roomConfig.userId is read when the task runs on the main thread.
        rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(rtc.roomConfig.userId, BRTCVideoViewManager.VideoRenderType.BIG.ordinal(), width, height));
    }

    final VloudRTC2 rtc;

    public LocalRenderCallback(VloudRTC2 vloudrtc2) {
        super();
        rtc = vloudrtc2;
    }
}

/**
 * Reports a remote view's first frame with the user id and stream type fixed when the callback was
 * made.
 */
static class RemoteRenderCallback implements RenderCallback {

    @Override
    public void onFrameSize(int width, int height) {
        // The listener gets the frame size on the main thread, queued behind earlier posted
        // events.
        rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(userId, streamType, width, height));
    }

    final VloudRTC2 rtc;
    final String userId;
    final int streamType;

    public RemoteRenderCallback(VloudRTC2 vloudrtc2, String userId, int streamType) {
        super();
        rtc = vloudrtc2;
        this.userId = userId;
        this.streamType = streamType;
    }
}
}
