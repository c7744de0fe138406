package com.jalsafen.studentapp.ui.oneforone;

import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteboardView;
import app.contract.ApiContracts;
import app.util.Logger;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.GetSwWhiteBoardTokenPresenter;
import com.jalsafen.studentapp.presenter.StopDidiRecordPresenter;
import com.jalsafen.studentapp.presenter.StopFzRecordPresenter;
import com.jalsafen.studentapp.presenter.StopO2ORecordPresenter;
import com.jalsafen.studentapp.ui.oneforone.view.BoardPageControlBar;
import com.jalsafen.studentapp.ui.oneforone.view.BoardToolBar;
import com.jalsafen.studentapp.ui.oneforone.view.CountdownTimerView;
import com.jalsafen.studentapp.ui.oneforone.view.TeacherTimerControlView;
import com.jalsafen.studentapp.ui.oneforone.view.SegmentationVideoProcessor;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.StreamRemoveReason;

// Activity for the one-to-one lesson room: VolcEngine RTC audio/video plus a shared whiteboard.
public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding>
        implements ApiContracts.StopDidiRecordView,
        ApiContracts.StopFzRecordView,
        ApiContracts.SwWhiteBoardTokenView,
        ApiContracts.StopO2ORecordView {
    public static final int PERMISSION_REQUEST_CODE = 101;
    public static final String AUTO_INSERT_IMAGE_PREF_KEY = "sp_volc_room_auto_insert_image_";
    public static final String PEN_COLOR_PREF_KEY = "sp_agora_whiteboard_pen_color_";

    public static final String WB_PEN_AUTH_TAG = "wbpenauth";
    public static final String WB_PPT_AUTH_TAG = "wbpptauth";
    public static final String BOARD_PAGE_CONTROL_TAG = "BoardPageControl";

    public static final int PICK_MODE_OFF = 0;
    public static final int PICK_MODE_ON = 1;

    public static final String MODE_STATIC = "static";
    public static final String MODE_DYNAMIC = "dynamic";


    public BoardEditType editType = BoardEditType.PEN;
    public String statusText = "";
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean cameraEnabled = false;
    public boolean remoteVideoActive = false;
    public boolean blurOn = false;
    public boolean brushEnabled = false;
    public boolean cameraStateOn = false;
    public boolean windowLocked = false;
    public boolean toolbarReady = false;
    public boolean canUndo = false;
    public boolean canRedo = false;

    /**
     * Holds a user id, compared with the leaving uid in handleUserLeft and cleared to empty there.
     */
    public String lastStatus = "";
    public String mainStreamUserId = "";
    public String screenShareUserId = "";
    public SegmentationVideoProcessor toolbarView;
    public VirtualBackgroundDialog bgDialog;
    public PopupWindow infoPopup;
    public CountdownTimerView countdownTimer;
    public TeacherTimerControlView teacherTimerControl;
    public StopDidiRecordPresenter stopDidiRecordPresenter;
    public StopFzRecordPresenter stopFzRecordPresenter;
    public StopO2ORecordPresenter stopO2ORecordPresenter;
    public GetSwWhiteBoardTokenPresenter whiteBoardTokenPresenter;
    public String role = "";
    public boolean hasPptScene = false;
    public String boardKind = "board";

    /**
     * Holds either PICK_MODE_OFF or PICK_MODE_ON.
     */
    public int pickMode = PICK_MODE_OFF;
    public String dashStyle = "solid";

    public int sessionEpoch = 0;

    /**
     * Page numbers start at 1, and sceneCount also starts at 1, so a fresh board reports page 1 of
     * 1.
     */
    public int currentPage = 1;
    public int sceneCount = 1;

    public boolean pageLoading = false;
    public boolean autoImageInserted = false;

    public static final int RETRY_COUNT = 2;
    public static final int MAX_WAIT_TIMES = 300;
    public static final int MAX_SCENE_DELAY_STEPS = 5;
    public static final String COURSEWARE_SCENE_PREFIX = "/shadow_courseware_scene_";
    public static final int DEFAULT_HEIGHT = 240;
    public int sceneRequestToken = 0;
    public int renderEpoch = 0;

    public int pendingSceneIndex = 0;
    public String pendingPageKey = "";
    public String pendingImagePath = "";
    public String boardMode = "";
    public String boardResource = "";
    public int modeIndex = 1;
    public int modeSubIndex = 1;

    public String activeMediaAppId = "";
    public boolean isScreenSharing = false;

    /**
     * Three increasing waits for scene switches; MAX_SCENE_DELAY_STEPS bounds the steps
     * separately.
     */
    public static final long[] SCENE_SWITCH_DELAYS_MS = {120L, 320L, 760L};
    /**
     * The first entry is 0, so the first attempt in this table runs without waiting.
     */
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public WhiteboardView whiteboardView;
    public WhiteSdk whiteSdk;
    public Room room;
    public BoardPageControlBar pageControlBar;


    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;


    /**
     * Starts at -1 rather than 0, a value no count of seconds can reach.
     */
    public long baseDurationSeconds = -1L;
    public long baseElapsedRealtime = 0L;
    /**
     * Refreshes the elapsed time about once per second on the time view's handler, measured from
     * the session start millis.
     */
    public final Runnable timerTickRunnable = new Runnable() {
        @Override
        public void run() {
            // The tick chain ends here once the board is hidden or the time view is gone; it does
            // not reschedule itself, so something must post it again to resume.
            if (!isBoardVisible() || binding.tvTime == null) {
                return;
            }
            setElapsedTime(VolcEngineRTCRoomActivity.this, getSessionStartMillis(VolcEngineRTCRoomActivity.this));
            // Removing any pending tick before posting keeps a single one-second chain even if the
            // runnable is started again while already scheduled.
            binding.tvTime.removeCallbacks(this);
            binding.tvTime.postDelayed(this, 1000L);
        }
    };

    public IRTCVideoEventHandler iRtcEngineEventHandler = new IRTCVideoEventHandler() {
        @Override
        public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] localAudioPropertiesInfos) {
            super.onLocalAudioPropertiesReport(localAudioPropertiesInfos);
            // Volume reports are dropped while local audio is off, so the level shown keeps its
            // last value.
            if (!audioEnabled) return;

            final int volume = getMicVolumeLevel(localAudioPropertiesInfos);
            setSeconds(VolcEngineRTCRoomActivity.this, volume);
        }


        @Override
        public void onWarning(int i) {
            super.onWarning(i);
        }

        @Override
        public void onError(int i) {
            super.onError(i);
        }

        @Override
        public void onLogout(int i) {
            super.onLogout(i);
            // Only the logout code is logged; no state is changed on logout.
            Logger.log("IRTCVideoEventHandler", "IRTCVideoEventHandler" + "======onLogout=" + i);
        }
    };
    public IRTCRoomEventHandler iRTCRoomEventHandler = new IRTCRoomEventHandler() {

        @Override
        public void onRoomStateChanged(String roomID, String uid, int state, String extraInfo) {
            super.onRoomStateChanged(roomID, uid, state, extraInfo);
        }

        @Override
        public void onRoomStats(RTCRoomStats stats) {
            super.onRoomStats(stats);
            // Runs on every room stats report, so resetBoard is called repeatedly for the whole
            // time the room is joined.
            resetBoard(VolcEngineRTCRoomActivity.this);
        }

        @Override
        public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualityList) {
            super.onNetworkQuality(localQuality, remoteQualityList);

            updateNetworkQuality(VolcEngineRTCRoomActivity.this, localQuality, remoteQualityList);
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            super.onUserJoined(userInfo, elapsed);
            // Bot users are ignored before any UI or board work, so they never change the name
            // label or the not-joined overlay.
            if (isBotUser(userInfo.getUid())) return;
            // View changes are posted with runOnUiThread because Android views may only be touched
            // on the main thread.
            runOnUiThread(() -> handleUserJoined(userInfo));

        }

        private void handleUserJoined(UserInfo userInfo) {
            sendBoardMessage(VolcEngineRTCRoomActivity.this, userInfo.getUid(), "onUserJoined");
            // The label shows the student name when isStudent2 is true and the teacher name
            // otherwise.
            getNameTextView().setText(isStudent2() ? roomParams.getStu_name() : roomParams.getTea_name());
            getNotJoinedView().setVisibility(View.GONE);
            setupToolbar(VolcEngineRTCRoomActivity.this);
        }

        @Override
        public void onUserLeave(String uid, int reason) {
            super.onUserLeave(uid, reason);
            if (isBotUser(uid)) return;
            runOnUiThread(() -> handleUserLeft(uid));


        }

        private void handleUserLeft(String uid) {
            getNameTextView().setText(getWaitingText());
            getNotJoinedView().setVisibility(View.VISIBLE);
            resetRemoteStreams();
            // Only the user recorded in lastStatus resets the shared state; any other leaving user
            // just updates the name, waiting text and remote streams.
            if (TextUtils.equals(uid, lastStatus)) {
                setLastStatus(VolcEngineRTCRoomActivity.this, "");
                // The PPT, brush, timer and camera panel resets apply only to the student role;
                // the toolbar refresh below runs for both roles.
                if (isStudent2()) {
                    setPptEnabled(VolcEngineRTCRoomActivity.this, false);
                    setBrushEnabled(VolcEngineRTCRoomActivity.this, false);
                    setupTimer(VolcEngineRTCRoomActivity.this);
                    setupCameraPanel(VolcEngineRTCRoomActivity.this);
                }
                setupToolbar(VolcEngineRTCRoomActivity.this);
            }
        }

        @Override
        public void onUserPublishStream(String uid, MediaStreamType type) {
            super.onUserPublishStream(uid, type);
            if (isBotUser(uid)) return;
            // Subscribing is skipped while rtcRoom is null; the board message and UI updates below
            // still run.
            if (rtcRoom != null) {
                rtcRoom.subscribeStream(uid, type);
            }
            // A BOTH stream matches this branch and the video branch below, so both sets of
            // handling run for one event.
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                // sendBoardMessage runs on the SDK callback thread, while the view work below is
                // posted to the UI thread, so the two can interleave.
                sendBoardMessage(VolcEngineRTCRoomActivity.this, uid, "onUserPublishStreamAudio");
                runOnUiThread(() -> {
                    setScreenSharing(VolcEngineRTCRoomActivity.this, true);
                    setupBoardControls(VolcEngineRTCRoomActivity.this);
                });

            }
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                sendBoardMessage(VolcEngineRTCRoomActivity.this, uid, "onUserPublishStreamVideo");
                runOnUiThread(() -> handleRoomError(VolcEngineRTCRoomActivity.this, uid));

            }
        }

        @Override
        public void onUserUnpublishStream(String uid, MediaStreamType type, StreamRemoveReason reason) {
            super.onUserUnpublishStream(uid, type, reason);
            if (isBotUser(uid)) return;
            // Like publishing, a BOTH stream runs the audio and the video handling, each in its
            // own posted task.
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                runOnUiThread(() -> {
                    setScreenSharing(VolcEngineRTCRoomActivity.this, false);
                    setupBoardControls(VolcEngineRTCRoomActivity.this);
                });
            }
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                // A video unpublish hands off to onPageChanged with the uid that stopped
                // publishing.
                runOnUiThread(() -> changePage(uid));
            }
        }

        private void changePage(String uid) {

            onPageChanged(VolcEngineRTCRoomActivity.this, uid);
        }

        @Override
        public void onUserPublishScreen(String uid, MediaStreamType type) {
            super.onUserPublishScreen(uid, type);
            if (isBotUser(uid)) return;
            if (rtcRoom != null) {
                rtcRoom.subscribeScreen(uid, type);
            }
            // Unlike the stream path, the screen is subscribed with subscribeScreen, and only when
            // rtcRoom exists.
            runOnUiThread(() -> handleStatusMessage(VolcEngineRTCRoomActivity.this, uid));

        }

        @Override
        public void onUserUnpublishScreen(String uid, MediaStreamType type, StreamRemoveReason reason) {
            super.onUserUnpublishScreen(uid, type, reason);
            if (isBotUser(uid)) return;
            // Screen unpublish does no unsubscribe here; it only posts onAnnouncement for the uid.
            runOnUiThread(() -> onAnnouncement(VolcEngineRTCRoomActivity.this, uid));
        }

        @Override
        public void onUserMessageReceived(String uid, String message) {
            super.onUserMessageReceived(uid, message);
            Logger.log("IRTCRoomEventHandler", "IRTCRoomEventHandler" + "=======onUserMessageReceived=" + "uid=" + uid + ",message=" + message);
            // Peer and room-wide messages share one handler; it runs on the callback thread with
            // no runOnUiThread, so it must post any view work itself.
            handleRoomMessage(uid, message);
        }

        @Override
        public void onRoomMessageReceived(String uid, String message) {
            super.onRoomMessageReceived(uid, message);
            Logger.log("IRTCRoomEventHandler", "IRTCRoomEventHandler" + "=======onRoomMessageReceived=" + "uid=" + uid + ",message=" + message);
            handleRoomMessage(uid, message);
        }
    };

    /**
     * The static methods below give other classes reach into this activity; each only reads or
     * writes one field or forwards to the instance method, with no checks of its own, so a null
     * activity throws.
     */
    public static TextView getNameTextView(VolcEngineRTCRoomActivity activity) {
        return activity.getNameTextView();
    }

    public static View getNotJoinedView(VolcEngineRTCRoomActivity activity) {
        return activity.getNotJoinedView();
    }

    public static String getWaitingText(VolcEngineRTCRoomActivity activity) {
        return activity.getWaitingText();
    }

    public static void handleBoardOperate(VolcEngineRTCRoomActivity activity, BoardToolBar.Operate operate) {
        activity.handleBoardOperate(operate);
    }

    public static void handleRoomMessage(VolcEngineRTCRoomActivity activity, String uid, String message) {
        activity.handleRoomMessage(uid, message);
    }

    public static void insertImage(VolcEngineRTCRoomActivity activity, String path, Size size, boolean flag) {
        activity.insertImage(path, size, flag);
    }

    public static void loadBoardResource(VolcEngineRTCRoomActivity activity, String resource) {
        activity.loadBoardResource(resource);
    }

    public static Room getRoom(VolcEngineRTCRoomActivity activity) {
        return activity.room;
    }

    public static void switchBoardResource(VolcEngineRTCRoomActivity activity, String resource, boolean flag) {
        activity.switchBoardResource(resource, flag);
    }

    /**
     * sceneRequestToken is read and set from outside through these methods, so callers can compare
     * a saved token with the current one.
     */
    public static int getSceneRequestToken(VolcEngineRTCRoomActivity activity) {
        return activity.sceneRequestToken;
    }

    public static boolean hasScene(VolcEngineRTCRoomActivity activity, String scene) {
        return activity.hasScene(scene);
    }

    public static boolean isAudioEnabled(VolcEngineRTCRoomActivity activity) {
        return activity.audioEnabled;
    }

    public static boolean isBotUser(VolcEngineRTCRoomActivity activity, String uid) {
        return activity.isBotUser(uid);
    }

    public static boolean isWindowLocked(VolcEngineRTCRoomActivity activity) {
        return activity.windowLocked;
    }

    public static boolean isRoomReady(VolcEngineRTCRoomActivity activity) {
        return activity.isRoomReady();
    }

    public static VolcRoomParamsEntity getRoomParams(VolcEngineRTCRoomActivity activity) {
        return activity.roomParams;
    }

    public static boolean isStudent2(VolcEngineRTCRoomActivity activity) {
        return activity.isStudent2();
    }

    public static RTCRoom getRtcRoom(VolcEngineRTCRoomActivity activity) {
        return activity.rtcRoom;
    }

    public static boolean isBoardVisible(VolcEngineRTCRoomActivity activity) {
        return activity.isBoardVisible();
    }

    public static String getLastStatus(VolcEngineRTCRoomActivity activity) {
        return activity.lastStatus;
    }

    public static void openCourseware(VolcEngineRTCRoomActivity activity, VolcCoursewareEntity entity) {
        activity.openCourseware(entity);
    }

    public static VirtualBackgroundDialog getBgDialog(VolcEngineRTCRoomActivity activity) {
        return activity.bgDialog;
    }

    public static void applySceneInfo(VolcEngineRTCRoomActivity activity, String first, String second, String third) {
        activity.applySceneInfo(first, second, third);
    }

    public static SegmentationVideoProcessor getToolbarView(VolcEngineRTCRoomActivity activity) {
        return activity.toolbarView;
    }

    public static void refreshBoard(VolcEngineRTCRoomActivity activity) {
        activity.refreshBoard();
    }

    public static int getPickMode(VolcEngineRTCRoomActivity activity) {
        return activity.pickMode;
    }

    public static void refreshPageControl(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageControl();
    }

    public static void setBoardKind(VolcEngineRTCRoomActivity activity, String kind) {
        activity.boardKind = kind;
    }

    public static void refreshToolState(VolcEngineRTCRoomActivity activity) {
        activity.refreshToolState();
    }

    public static void setPendingImagePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.pendingImagePath = path;
    }

    public static void updateBoardLayout(VolcEngineRTCRoomActivity activity) {
        activity.updateBoardLayout();
    }

    public static void setBoardResource(VolcEngineRTCRoomActivity activity, String resource) {
        activity.boardResource = resource;
    }

    public static void updateToolbar(VolcEngineRTCRoomActivity activity) {
        activity.updateToolbar();
    }

    public static void setBoardMode(VolcEngineRTCRoomActivity activity, String mode) {
        activity.boardMode = mode;
    }

    public static void updateTimerView(VolcEngineRTCRoomActivity activity) {
        activity.updateTimerView();
    }

    public static void setModeIndex(VolcEngineRTCRoomActivity activity, int index) {
        activity.modeIndex = index;
    }

    public static void resetRemoteStreams(VolcEngineRTCRoomActivity activity) {
        activity.resetRemoteStreams();
    }

    public static void setModeSubIndex(VolcEngineRTCRoomActivity activity, int index) {
        activity.modeSubIndex = index;
    }

    public static Size getImageSize(VolcEngineRTCRoomActivity activity, String path) {
        return activity.getImageSize(path);
    }

    public static void setPendingPageKey(VolcEngineRTCRoomActivity activity, String key) {
        activity.pendingPageKey = key;
    }

    public static int getMicVolumeLevel(VolcEngineRTCRoomActivity activity, LocalAudioPropertiesInfo[] infos) {
        return activity.getMicVolumeLevel(infos);
    }

    public static void setActiveMediaAppId(VolcEngineRTCRoomActivity activity, String appId) {
        activity.activeMediaAppId = appId;
    }

    public static void updateScenePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.updateScenePath(path);
    }

    public static void setRoom(VolcEngineRTCRoomActivity activity, Room room) {
        activity.room = room;
    }

    public static boolean scheduleSceneSwitch(VolcEngineRTCRoomActivity activity, String scene, long delay, boolean flag) {
        return activity.scheduleSceneSwitch(scene, delay, flag);
    }

    public static void setSceneRequestToken(VolcEngineRTCRoomActivity activity, int token) {
        activity.sceneRequestToken = token;
    }

    public static void setBoardWritable(VolcEngineRTCRoomActivity activity, boolean writable) {
        activity.setBoardWritable(writable);
    }

    public static void setCanRedo(VolcEngineRTCRoomActivity activity, boolean canRedo) {
        activity.canRedo = canRedo;
    }

    public static void switchScene(VolcEngineRTCRoomActivity activity, String scene) {
        activity.switchScene(scene);
    }

    public static void setCanUndo(VolcEngineRTCRoomActivity activity, boolean canUndo) {
        activity.canUndo = canUndo;
    }
}
