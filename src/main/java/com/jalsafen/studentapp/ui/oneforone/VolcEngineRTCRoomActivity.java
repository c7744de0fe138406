/*
 * Runs one live class screen that joins a real-time audio/video room and a shared whiteboard room,
 * for a "teacher" role, a "student" role and observers with any other role. init parses the room
 * parameters from the intent, creates the RTC engine, draws the cards, joins the RTC room and then
 * asks the token presenter for whiteboard credentials; showSwWhiteBoardToken hands them to
 * initWhiteboard, whose join promise stores room and starts the board tools. RTC and whiteboard
 * callbacks arrive on SDK threads and reach views through runOnUiThread, while JSON user messages
 * carry pen, courseware and timer control between the two sides. Most board methods return early
 * while room is null, and the counters sceneRequestToken and renderEpoch let delayed retries see
 * that a newer request replaced them. The many static methods each forward to one member or field,
 * so anonymous callbacks can reach the activity.
 */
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
import android.app.Activity;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.StrokeType;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import java.util.List;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.Scene;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.ss.bytertc.base.media.screen.RXScreenCaptureService;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.ScreenMediaType;
import com.ss.bytertc.engine.data.StreamIndex;
import app.util.ToastUtils;
import java.util.Locale;
import app.util.SpUtil;
import com.herewhite.sdk.RoomCallbacks;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.domain.AppState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.Region;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WindowAppParam;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.herewhite.sdk.domain.ImageInformationWithUrl;
import com.herewhite.sdk.domain.PptPage;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.type.ChannelProfile;
import app.util.PictureImageEngine;
import java.util.ArrayList;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.herewhite.sdk.domain.CameraState;
import com.herewhite.sdk.domain.WhiteDisplayerState;
import java.lang.reflect.Field;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import android.widget.ImageView;
import android.view.Gravity;
import com.ss.bytertc.engine.type.MessageConfig;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import java.util.Arrays;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding>
        implements ApiContracts.StopDidiRecordView,
        ApiContracts.StopFzRecordView,
        ApiContracts.SwWhiteBoardTokenView,
        ApiContracts.StopO2ORecordView {
    /**
     * Request code for the screen-capture permission intent; onActivityResult starts sharing when
     * this code comes back with RESULT_OK and data, and requestPermissionsOnce asks for camera and
     * microphone under this value plus one so the two results are told apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 101;
    /**
     * Prefix of the preference key that stores the last auto-inserted picture URL per room;
     * getAutoInsertCacheKey appends the trimmed room id, so room "r1" gets this prefix followed by
     * "r1".
     */
    public static final String AUTO_INSERT_IMAGE_PREF_KEY = "sp_volc_room_auto_insert_image_";
    /**
     * getBoardRoomId builds the same text with the role appended, so each role's key is this
     * prefix plus "teacher", "student" or "default_role".
     */
    public static final String PEN_COLOR_PREF_KEY = "sp_agora_whiteboard_pen_color_";

    /**
     * Message type values for the two permission messages; sendPenAuth, sendPptAuth and
     * handleRoomMessage write and match the same literals, so a change here must be made there as
     * well.
     */
    public static final String WB_PEN_AUTH_TAG = "wbpenauth";
    public static final String WB_PPT_AUTH_TAG = "wbpptauth";
    /**
     * Log tag that logState also writes as a literal.
     */
    public static final String BOARD_PAGE_CONTROL_TAG = "BoardPageControl";

    /**
     * Values for pickMode; openImagePicker also receives 2, and its result handler sends modes 1
     * and 2 to different destinations.
     */
    public static final int PICK_MODE_OFF = 0;
    public static final int PICK_MODE_ON = 1;

    /**
     * Courseware transcoding modes; getCoursewareMode returns one of them, and openCourseware
     * opens a slide app for "dynamic" and a document viewer for anything else.
     */
    public static final String MODE_STATIC = "static";
    public static final String MODE_DYNAMIC = "dynamic";


    /**
     * Tool last chosen; it is stored even while room is null, so setStrokeColor and
     * setEditTypeSize, which branch on it, act on the right property once the board exists.
     */
    public BoardEditType editType = BoardEditType.PEN;
    /**
     * Whiteboard user id from the token response, passed to RoomParams when the board is joined.
     */
    public String statusText = "";
    /**
     * Local capture switches; applyCaptureState mirrors both onto the engine, onMicClick and
     * onCameraClick flip them, and a false audioEnabled also forces the volume bars to zero.
     */
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    /**
     * Only ever cleared, by resetRemoteStreams.
     */
    public boolean cameraEnabled = false;
    /**
     * True while the other participant's main video is bound to a view; refreshShareHint hides the
     * camera-off placeholder only while it is true and a partner uid is known.
     */
    public boolean remoteVideoActive = false;
    /**
     * Whether the student holds the pen, as the teacher's brush toggle draws it; set from incoming
     * pen messages through setBrushEnabled and flipped locally only after sendPenAuth succeeds.
     */
    public boolean blurOn = false;
    /**
     * Whether the student holds the courseware permission, as setupCameraPanel draws the teacher's
     * courseware toggle; releaseRoomResources flips it after sendPptAuth succeeds and
     * setLocalMuted sets it from incoming messages.
     */
    public boolean brushEnabled = false;
    /**
     * On the student side, whether the board toolbar is visible and board input enabled;
     * setCameraStateOn sets it from the pen permission.
     */
    public boolean cameraStateOn = false;
    /**
     * True allows courseware windows to be operated, because setWindowLocked passes its negation
     * to disableWindowOperation.
     */
    public boolean windowLocked = false;
    /**
     * One-shot guard so initBoardToolbar syncs and shows the toolbar only the first time the board
     * is ready; applySyncedToolState also sets it on the teacher side.
     */
    public boolean toolbarReady = false;
    /**
     * Fed by the whiteboard's undo and redo step counts (true when more than zero) and pushed to
     * the toolbar by setupDeviceListeners.
     */
    public boolean canUndo = false;
    public boolean canRedo = false;

    /**
     * The other participant's uid, or empty while nobody is cached; cacheRemoteUid fills it, a
     * matching leave clears it, and every permission and timer message is sent to this uid, so
     * sending fails while it is empty.
     */
    public String lastStatus = "";
    /**
     * Uid whose main video is bound to the partner card, kept so resetRemoteStreams and
     * onPageChanged can detach exactly that stream.
     */
    public String mainStreamUserId = "";
    /**
     * Uid whose screen share is bound to the overlay, kept for the same detach in
     * resetRemoteStreams and removeRemoteScreenShare.
     */
    public String screenShareUserId = "";
    public SegmentationVideoProcessor toolbarView;
    /**
     * Virtual background dialog, built on the first settings click and then reused so it keeps its
     * state between openings.
     */
    public VirtualBackgroundDialog bgDialog;
    /**
     * Teacher's popup with pen and courseware items, inflated once by toggleStudentVideoMorePopup
     * and reused on later taps.
     */
    public PopupWindow infoPopup;
    /**
     * Student-side countdown view, added on a "start" timer message and removed and nulled on
     * "close", so the next start builds a fresh one.
     */
    public CountdownTimerView countdownTimer;
    /**
     * Teacher-side timer control; showTeacherTimerControl adds one only while this is null, and
     * the control's start callback nulls it again.
     */
    public TeacherTimerControlView teacherTimerControl;
    public StopDidiRecordPresenter stopDidiRecordPresenter;
    public StopFzRecordPresenter stopFzRecordPresenter;
    public StopO2ORecordPresenter stopO2ORecordPresenter;
    public GetSwWhiteBoardTokenPresenter whiteBoardTokenPresenter;
    // entry params
    public String role = "";
    /**
     * Whether the current page carries a background picture; updatePageControlBar passes it to the
     * page bar.
     */
    public boolean hasPptScene = false;
    /**
     * "board" or "courseware", switched when courseware opens or closes.
     */
    public String boardKind = "board";

    public int pickMode = PICK_MODE_OFF;
    /**
     * "solid" or "dashed"; setDashStyle maps every other value to "solid".
     */
    public String dashStyle = "solid";

    /**
     * Bumped by resetToDefault and onDestroy and written into each log line as the token.
     */
    public int sessionEpoch = 0;

    /**
     * One-based page shown in the page bar; updatePageState keeps it within 1..sceneCount.
     */
    public int currentPage = 1;
    /**
     * Page count shown in the page bar; updatePageState keeps it at least 1.
     */
    public int sceneCount = 1;

    /**
     * Whether the page bar shows its loading state.
     */
    public boolean pageLoading = false;
    /**
     * Guard that lets startTeachingSession act once; it is set before the picture loads, so a
     * failed load is not retried.
     */
    public boolean autoImageInserted = false;

    public static final int RETRY_COUNT = 2;
    public static final int MAX_WAIT_TIMES = 300;
    public static final int MAX_SCENE_DELAY_STEPS = 5;
    /**
     * Prefix of scene paths created for static courseware; isCoursewareScene matches the same
     * literal, and board page edits refuse to work on such paths.
     */
    public static final String COURSEWARE_SCENE_PREFIX = "/shadow_courseware_scene_";
    /**
     * Fallback box height for inserted pictures in computeImageSize when the board size is
     * unknown, paired with a width of 320.
     */
    public static final int DEFAULT_HEIGHT = 240;
    /**
     * Incremented for every scheduled page switch; each delayed attempt carries the value it was
     * scheduled with, and applyPageUpdate drops it once the value has moved on.
     */
    public int sceneRequestToken = 0;
    /**
     * Same scheme for tool-state syncing: scheduleToolStateSync increments it, and recordEvent and
     * applySyncedToolState drop attempts that carry an older value.
     */
    public int renderEpoch = 0;

    /**
     * Read and written through getRetryCount and setRetryCount; gotoSceneAndNotify bumps it only
     * when the caller's token equals its current value.
     */
    public int pendingSceneIndex = 0;
    public String pendingPageKey = "";
    public String pendingImagePath = "";
    /**
     * Mode ("static" or "dynamic") of the open courseware window; together with boardResource it
     * answers isStaticMode and hasDynamicResource.
     */
    public String boardMode = "";
    /**
     * Window app id of the open courseware, empty when none; closeCourseware closes this app, and
     * focus tracking in onRoomStateChanged runs only while it is set.
     */
    public String boardResource = "";
    /**
     * Both are reset to 1 by resetCoursewareState.
     */
    public int modeIndex = 1;
    public int modeSubIndex = 1;

    /**
     * Window app id of the media player; openMediaApp closes it when a different player replaces
     * it.
     */
    public String activeMediaAppId = "";
    /**
     * True between a successful startScreenShare and stopScreenShare; toggleScreenShare branches
     * on it.
     */
    public boolean isScreenSharing = false;

    /**
     * Delays of the three attempts scheduleSceneSwitch posts for one page switch; only the attempt
     * at the last delay may give up.
     */
    public static final long[] SCENE_SWITCH_DELAYS_MS = {120L, 320L, 760L};


    /**
     * Delays of the three tool-state sync attempts; the first runs on the next pass of the message
     * queue and only the last skips the connected-phase check.
     */
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};
    /**
     * Parsed from the "rtc_entity" intent extra in init; when it stays null the screen finishes at
     * once.
     */
    public VolcRoomParamsEntity roomParams;
    /**
     * Optional config from the "whiteboardconfig" extra; getPageSize() reads the role's pen color
     * from it.
     */
    public AgoraWhiteBoardConfigEntity boardConfig;

    // whiteboard
    public WhiteboardView whiteboardView;
    /**
     * Whiteboard SDK and its room; room stays null until the join promise resolves, and onDestroy
     * disconnects the room and releases the SDK.
     */
    public WhiteSdk whiteSdk;
    public Room room;
    /**
     * Page bar bound by bindPageControls; the update methods check it for null because page state
     * can change before binding.
     */
    public BoardPageControlBar pageControlBar;

    // Volc SDK
    public RTCVideo rtcVideo;
    /**
     * Created once by joinRoom from rtcVideo; joinRoom returns early once it exists.
     */
    public RTCRoom rtcRoom;


    /**
     * Anchor for the class clock: the duration in seconds at the anchor, and below, the
     * elapsedRealtime of that moment; -1 means no anchor yet, and getElapsedSeconds then
     * recomputes from start_time.
     */
    public long baseDurationSeconds = -1L;
    public long baseElapsedRealtime = 0L;
    /**
     * Ticks the class clock label once a second while the board view is visible; each run removes
     * itself before re-posting so the chain stays single even if scheduleClassTimer posted it too,
     * and it stops once the board is hidden.
     */
    public final Runnable timerTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isBoardVisible() || binding.tvTime == null) {
                return;
            }
            // getSessionStartMillis returns getElapsedSeconds, a number of seconds, which
            // setElapsedTime formats.
            setElapsedTime(VolcEngineRTCRoomActivity.this, getSessionStartMillis(VolcEngineRTCRoomActivity.this));
            binding.tvTime.removeCallbacks(this);
            binding.tvTime.postDelayed(this, 1000L);
        }
    };

    /**
     * Engine-level callbacks handed to createRTCVideo in initRtcEngine.
     */
    public IRTCVideoEventHandler iRtcEngineEventHandler = new IRTCVideoEventHandler() {
        @Override
        public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] localAudioPropertiesInfos) {
            super.onLocalAudioPropertiesReport(localAudioPropertiesInfos);
            // Reports arrive every 300 ms as set by enableAudioPropertiesReport; they are skipped
            // while the mic is off so the bars stay at the zero updateMicButton set.
            if (!audioEnabled) return;

            // Volume in 0..255, which setSeconds scales to five bars: 200 gives round(1000 / 255)
            // = 4 lit bars.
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
            // Only logged; nothing rejoins here.
            Logger.log("IRTCVideoEventHandler", "IRTCVideoEventHandler" + "======onLogout=" + i);
        }
    };
    /**
     * Room callbacks run on an SDK thread, so view work is posted with runOnUiThread, and uids
     * containing "bot" are ignored throughout.
     */
    public IRTCRoomEventHandler iRTCRoomEventHandler = new IRTCRoomEventHandler() {

        @Override
        public void onRoomStateChanged(String roomID, String uid, int state, String extraInfo) {
            super.onRoomStateChanged(roomID, uid, state, extraInfo);
        }

        @Override
        public void onRoomStats(RTCRoomStats stats) {
            super.onRoomStats(stats);
            // Each stats report re-anchors the class clock from start_time and the device clock
            // and restarts the tick, so the label cannot drift for long.
            resetBoard(VolcEngineRTCRoomActivity.this);
        }

        @Override
        public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualityList) {
            super.onNetworkQuality(localQuality, remoteQualityList);

            // The worst quality level across all participants reaches the network icon.
            updateNetworkQuality(VolcEngineRTCRoomActivity.this, localQuality, remoteQualityList);
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            super.onUserJoined(userInfo, elapsed);
            // Bot filtering happens before posting, so a bot never becomes the cached partner.
            if (isBotUser(userInfo.getUid())) return;
            runOnUiThread(() -> handleUserJoined(userInfo));

        }

        // Caches the uid as the partner, shows that partner's name (a teacher sees stu_name, every
        // other role tea_name), hides the not-joined overlay and redraws the board controls.
        private void handleUserJoined(UserInfo userInfo) {
            sendBoardMessage(VolcEngineRTCRoomActivity.this, userInfo.getUid(), "onUserJoined");
            getOtherNameView().setText(isStudent2() ? roomParams.getStu_name() : roomParams.getTea_name());
            getOtherNotJoinedView().setVisibility(View.GONE);
            setupToolbar(VolcEngineRTCRoomActivity.this);
        }

        @Override
        public void onUserLeave(String uid, int reason) {
            super.onUserLeave(uid, reason);
            if (isBotUser(uid)) return;
            runOnUiThread(() -> handleUserLeft(uid));


        }

        // Always clears the remote video views, but clears the cached uid and the teacher's
        // permission state only when the leaving uid is the cached one, so another user leaving
        // does not reset the real partner.
        private void handleUserLeft(String uid) {
            getOtherNameView().setText(getWaitingHint());
            getOtherNotJoinedView().setVisibility(View.VISIBLE);
            resetRemoteStreams();
            if (TextUtils.equals(uid, lastStatus)) {
                setLastStatus(VolcEngineRTCRoomActivity.this, "");
                // On the teacher side pptEnabled and the pen flag go back to off, any countdown
                // view is removed and the courseware toggle is redrawn, so a returning student
                // starts without those rights.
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
            // Every non-bot publisher is subscribed by hand because joinRoom turns automatic
            // subscribing off; a BOTH stream enters both branches below.
            if (isBotUser(uid)) return;
            if (rtcRoom != null) {
                rtcRoom.subscribeStream(uid, type);
            }
            // An audio stream marks the partner's microphone on (setScreenSharing writes openMic)
            // and redraws the mic icons.
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                sendBoardMessage(VolcEngineRTCRoomActivity.this, uid, "onUserPublishStreamAudio");
                runOnUiThread(() -> {
                    setScreenSharing(VolcEngineRTCRoomActivity.this, true);
                    setupBoardControls(VolcEngineRTCRoomActivity.this);
                });

            }
            // A video stream is bound to the partner's card through setupRemoteVideo.
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                sendBoardMessage(VolcEngineRTCRoomActivity.this, uid, "onUserPublishStreamVideo");
                runOnUiThread(() -> handleRoomError(VolcEngineRTCRoomActivity.this, uid));

            }
        }

        @Override
        public void onUserUnpublishStream(String uid, MediaStreamType type, StreamRemoveReason reason) {
            super.onUserUnpublishStream(uid, type, reason);
            if (isBotUser(uid)) return;
            // Mirror of publishing: audio gone marks the partner's mic off, video gone unbinds the
            // partner's card.
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                runOnUiThread(() -> {
                    setScreenSharing(VolcEngineRTCRoomActivity.this, false);
                    setupBoardControls(VolcEngineRTCRoomActivity.this);
                });
            }
            if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH) {
                runOnUiThread(() -> changePage(uid));
            }
        }

        // Detaches the partner's main video and clears its container.
        private void changePage(String uid) {

            onPageChanged(VolcEngineRTCRoomActivity.this, uid);
        }

        @Override
        public void onUserPublishScreen(String uid, MediaStreamType type) {
            super.onUserPublishScreen(uid, type);
            if (isBotUser(uid)) return;
            // Screen shares are subscribed and shown in the full overlay above the board.
            if (rtcRoom != null) {
                rtcRoom.subscribeScreen(uid, type);
            }
            runOnUiThread(() -> handleStatusMessage(VolcEngineRTCRoomActivity.this, uid));

        }

        @Override
        public void onUserUnpublishScreen(String uid, MediaStreamType type, StreamRemoveReason reason) {
            super.onUserUnpublishScreen(uid, type, reason);
            if (isBotUser(uid)) return;
            // Hides the overlay and detaches that uid's screen stream.
            runOnUiThread(() -> onAnnouncement(VolcEngineRTCRoomActivity.this, uid));
        }

        @Override
        public void onUserMessageReceived(String uid, String message) {
            super.onUserMessageReceived(uid, message);
            Logger.log("IRTCRoomEventHandler", "IRTCRoomEventHandler" + "=======onUserMessageReceived=" + "uid=" + uid + ",message=" + message);
            // Point-to-point and room-wide messages share one handler, which parses on this SDK
            // thread and posts any view work itself.
            handleRoomMessage(uid, message);
        }

        @Override
        public void onRoomMessageReceived(String uid, String message) {
            super.onRoomMessageReceived(uid, message);
            Logger.log("IRTCRoomEventHandler", "IRTCRoomEventHandler" + "=======onRoomMessageReceived=" + "uid=" + uid + ",message=" + message);
            handleRoomMessage(uid, message);
        }
    };

    public static TextView getNameTextView(VolcEngineRTCRoomActivity activity) {
        return activity.getOtherNameView();
    }

    public static View getNotJoinedView(VolcEngineRTCRoomActivity activity) {
        return activity.getOtherNotJoinedView();
    }

    public static String getWaitingText(VolcEngineRTCRoomActivity activity) {
        return activity.getWaitingHint();
    }

    public static void handleBoardOperate(VolcEngineRTCRoomActivity activity, BoardToolBar.Operate operate) {
        activity.onToolbarOperate(operate);
    }

    public static void handleRoomMessage(VolcEngineRTCRoomActivity activity, String uid, String message) {
        activity.handleRoomMessage(uid, message);
    }

    public static void insertImage(VolcEngineRTCRoomActivity activity, String path, Size size, boolean flag) {
        activity.insertImage(path, size, flag);
    }

    public static void loadBoardResource(VolcEngineRTCRoomActivity activity, String resource) {
        activity.setBackgroundImage(resource);
    }

    public static Room getRoom(VolcEngineRTCRoomActivity activity) {
        return activity.room;
    }

    public static void switchBoardResource(VolcEngineRTCRoomActivity activity, String resource, boolean flag) {
        activity.loadBackgroundImage(resource, flag);
    }

    public static int getSceneRequestToken(VolcEngineRTCRoomActivity activity) {
        return activity.sceneRequestToken;
    }

    /**
     * False when the room or any level of its state is missing; otherwise whether a scene of that
     * name exists among the current scenes.
     */
    public static boolean hasScene(VolcEngineRTCRoomActivity activity, String scene) {
        return activity.room != null && activity.room.getRoomState() != null
                && activity.room.getRoomState().getSceneState() != null
                && activity.containsScene(activity.room.getRoomState().getSceneState().getScenes(), scene);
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
        return activity.roomJoined;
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
        activity.loadCourseware(entity);
    }

    public static VirtualBackgroundDialog getBgDialog(VolcEngineRTCRoomActivity activity) {
        return activity.bgDialog;
    }

    public static void applySceneInfo(VolcEngineRTCRoomActivity activity, String first, String second, String third) {
        activity.playMedia(first, second, third);
    }

    public static SegmentationVideoProcessor getToolbarView(VolcEngineRTCRoomActivity activity) {
        return activity.videoProcessor;
    }

    public static void refreshBoard(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageControlBar();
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
        activity.syncToolbarState();
    }

    public static void setPendingImagePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.pendingImagePath = path;
    }

    public static void updateBoardLayout(VolcEngineRTCRoomActivity activity) {
        activity.postBoardLayout();
    }

    public static void setBoardResource(VolcEngineRTCRoomActivity activity, String resource) {
        activity.boardResource = resource;
    }

    public static void updateToolbar(VolcEngineRTCRoomActivity activity) {
        activity.setupRoomTitle();
    }

    public static void setBoardMode(VolcEngineRTCRoomActivity activity, String mode) {
        activity.boardMode = mode;
    }

    public static void updateTimerView(VolcEngineRTCRoomActivity activity) {
        activity.centerTeacherTimerControl();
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
        return activity.getLocalImageSize(path);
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
        activity.scenePath = path;
    }

    public static void setRoom(VolcEngineRTCRoomActivity activity, Room room) {
        activity.room = room;
    }

    public static boolean scheduleSceneSwitch(VolcEngineRTCRoomActivity activity, String scene, long delay, boolean flag) {
        activity.scheduleSceneSwitch((int) delay, flag, scene);
        return true;
    }

    public static void setSceneRequestToken(VolcEngineRTCRoomActivity activity, int token) {
        activity.sceneRequestToken = token;
    }

    /**
     * True lets courseware windows be operated, since setWindowLocked negates it for
     * disableWindowOperation.
     */
    public static void setBoardWritable(VolcEngineRTCRoomActivity activity, boolean writable) {
        activity.setWindowLocked(writable);
    }

    public static void setCanRedo(VolcEngineRTCRoomActivity activity, boolean canRedo) {
        activity.canRedo = canRedo;
    }

    public static void switchScene(VolcEngineRTCRoomActivity activity, String scene) {
        if (activity.room != null) {
            activity.room.setScenePath(scene, null);
        }
    }

    public static void setCanUndo(VolcEngineRTCRoomActivity activity, boolean canUndo) {
        activity.canUndo = canUndo;
    }
    /**
     * Partner's mic state from their audio publish and unpublish; isStudentMicOn and
     * isTeacherMicOn pick between it and audioEnabled by role.
     */
    public boolean openMic = false;
    public boolean openCamera = false;
    public boolean brushOnOff = false;
    public int lastPageIndex = 0;

    public static void accessSetEditType(VolcEngineRTCRoomActivity activity, BoardEditType type) {
        activity.setEditType(type);
    }

    public static void accessSetHasPptScene(VolcEngineRTCRoomActivity activity, boolean value) {
        activity.hasPptScene = value;
    }

    public static void accessSetStrokeColor(VolcEngineRTCRoomActivity activity, int color) {
        activity.setStrokeColor(color);
    }

    public static void accessSetOpenCamera(VolcEngineRTCRoomActivity activity, boolean value) {
        activity.openCamera = value;
    }

    public static void accessSetEditTypeSize(VolcEngineRTCRoomActivity activity, float size) {
        activity.setEditTypeSize(size);
    }

    public static void accessSetOpenMic(VolcEngineRTCRoomActivity activity, boolean value) {
        activity.openMic = value;
    }

    public static void accessShowMessage(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void accessSetBrushOnOff(VolcEngineRTCRoomActivity activity, boolean value) {
        activity.brushOnOff = value;
    }

    public static void accessOnRemoteCommand(VolcEngineRTCRoomActivity activity, int command) {
        activity.applySidePanels(command);
    }

    public static void accessSetLastStatus(VolcEngineRTCRoomActivity activity, String status) {
        activity.lastStatus = status;
    }

    public static void accessRefreshRemoteViews(VolcEngineRTCRoomActivity activity) {
        activity.refreshShareHint();
    }

    public static void accessSetTeacherTimerControl(VolcEngineRTCRoomActivity activity, TeacherTimerControlView view) {
        activity.teacherTimerControl = view;
    }

    public static void accessRefreshLocalViews(VolcEngineRTCRoomActivity activity) {
        activity.setupLocalViews();
    }

    /**
     * Fills the header and cards from state first and only then attaches click listeners; the
     * settings icon for the virtual background and the timer button are shown only for the student
     * role.
     */
    private void initView() {
        // Title "Math" with room "r1" shows "Math-r1"; an empty or null title shows just "r1".
        binding.tvRoomTitle.setText(StringUtils2.isEmptyOrNull(roomParams.getTitle()) ? roomParams.getRoom_id() : roomParams.getTitle() + "-" + roomParams.getRoom_id());
        binding.llExitClass.setOnClickListener(this::onExitClick);
        if (isStudent()) {
            binding.ivRoomSettings.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomSettings.setVisibility(View.GONE);
        }
        binding.ivRoomSettings.setOnClickListener(this::onVirtualBackgroundClick);

        updateMicButton();
        setupLocalViews();
        refreshMicIndicators();
        refreshShareHint();
        refreshBrushToggle();
        setupCameraPanel();
        setupRoomTitle();
        // Mode 0 starts with the teaching tools panel closed.
        setupSidePanels(0);
        binding.ivMic.setOnClickListener(this::onMicClick);
        binding.ivCamera.setOnClickListener(this::onCameraClick);
        binding.ivStudentBrushToggle.setOnClickListener(this::onBrushToggleClick);
        binding.ivStudentPptToggle.setOnClickListener(this::onPptToggleClick);
        // The card and its "more" icon open the same popup.
        View.OnClickListener videoListener = v -> toggleStudentVideoMorePopup();
        binding.flStudentVideo.setOnClickListener(videoListener);
        binding.ivStudentVideoMore.setOnClickListener(videoListener);
        binding.tvCloseScreenShare.setOnClickListener(this::onCloseScreenShareClick);

        binding.llTimer.setVisibility(isStudent() ? View.VISIBLE : View.GONE);
        binding.llTimer.setOnClickListener(this::onTimerClick);
    }

    public static void accessSetLastPageIndex(VolcEngineRTCRoomActivity activity, int index) {
        activity.lastPageIndex = index;
    }

    public static void accessRefreshTimerViews(VolcEngineRTCRoomActivity activity) {
        activity.scheduleClassTimer();
    }

    public static void accessOnRoomJoined(VolcEngineRTCRoomActivity activity) {
        activity.startTeachingSession();
    }

    public static void accessRefreshBoardViews(VolcEngineRTCRoomActivity activity) {
        activity.setupRoomTitle();
    }

    public static void accessOnRoomJoinFailed(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void accessOnBoardJoinFailed(VolcEngineRTCRoomActivity activity, String message) {
        activity.showSwWhiteBoardTokenError(message);
    }

    public static void accessOnRoomLeft(VolcEngineRTCRoomActivity activity) {
        activity.finish();
    }

    public static void accessOnBoardDisconnected(VolcEngineRTCRoomActivity activity, String message) {
        activity.showWhiteboardLoading(false);
    }

    public static void accessRefreshPageFromRoom(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageFromRoom();
    }

    public static void accessSetupRoomTitle(VolcEngineRTCRoomActivity activity) {
        activity.setupRoomTitle();
    }

    public static void accessOnImageSelected(VolcEngineRTCRoomActivity activity, String path) {
        activity.onImageSelected(path);
    }

    public static void accessUpdateClassDuration(VolcEngineRTCRoomActivity activity, long duration) {
        activity.setElapsedTime(duration);
    }

    public static void accessUpdatePageState(VolcEngineRTCRoomActivity activity, int page, int count, boolean loading) {
        activity.updatePageState(page, count, loading);
    }

    public static void accessUpdateOnlineCount(VolcEngineRTCRoomActivity activity, int count) {
        activity.refreshUserNames();
    }

    public static void accessInitBoardToolbar(VolcEngineRTCRoomActivity activity) {
        activity.initBoardToolbar();
    }

    public static void accessUpdateNetworkQuality(VolcEngineRTCRoomActivity activity, NetworkQualityStats localStats, NetworkQualityStats[] remoteStats) {
        activity.updateNetworkQuality(localStats, remoteStats);
    }

    public static void accessJoinWhiteboardRoom(VolcEngineRTCRoomActivity activity, String value) {
        activity.loadWhiteBoardToken();
    }

    public static void accessRefreshShareHint(VolcEngineRTCRoomActivity activity) {
        activity.refreshShareHint();
    }

    public static void accessOnRoomMessage(VolcEngineRTCRoomActivity activity, String message) {
        activity.handleRoomMessage("", message);
    }

    public static void accessRefreshMicIndicators(VolcEngineRTCRoomActivity activity) {
        activity.refreshMicIndicators();
    }

    public static void accessHandleSignal(VolcEngineRTCRoomActivity activity, String first, String second) {
        activity.handleRoomMessage(first, second);
    }

    public static void accessRefreshBrushToggle(VolcEngineRTCRoomActivity activity) {
        activity.refreshBrushToggle();
    }

    public static void accessOnRemoteJoined(VolcEngineRTCRoomActivity activity) {
        activity.refreshUserNames();
    }

    public static void accessSetupCameraPanel(VolcEngineRTCRoomActivity activity) {
        activity.setupCameraPanel();
    }

    public static void accessOnRemoteLeft(VolcEngineRTCRoomActivity activity) {
        activity.resetRemoteStreams();
    }

    public static void accessRefreshTimerLabel(VolcEngineRTCRoomActivity activity) {
        activity.setElapsedTime(activity.getElapsedSeconds());
    }

    public static void accessOnBoardReady(VolcEngineRTCRoomActivity activity) {
        activity.initBoardToolbar();
    }

    public static Activity accessContext(VolcEngineRTCRoomActivity activity) {
        return activity.mContext;
    }

    public static String accessGetImagePath(VolcEngineRTCRoomActivity activity, List list) {
        return activity.getMediaPath(list);
    }

    public static String accessDescribeRoomState(VolcEngineRTCRoomActivity activity, RoomState state) {
        return activity.getScenePath(state);
    }

    public static long accessGetElapsedMillis(VolcEngineRTCRoomActivity activity) {
        return activity.getElapsedSeconds() * 1000L;
    }

    /**
     * Dashed strokes only apply to the pen and the line-based shapes.
     */
    public final void applyDashStyle(@NonNull MemberState state, BoardEditType type) {
        boolean dashed = "dashed".equalsIgnoreCase(dashStyle);
        // Tools outside the pen and the line shapes always get solid, undotted strokes, so a
        // dashed setting chosen for the pen does not carry over to the eraser, text or selector.
        if (type != BoardEditType.PEN && type != BoardEditType.SHAPE_LINE && type != BoardEditType.SHAPE_ARROW
                && type != BoardEditType.SHAPE_RECT && type != BoardEditType.SHAPE_CIRCLE) {
            state.setDottedLine(Boolean.FALSE);
            state.setStrokeType(StrokeType.Normal);
            return;
        }
        state.setDottedLine(dashed);
        state.setStrokeType(dashed ? StrokeType.Dotted : StrokeType.Normal);
    }

    /**
     * Maps a quality value (number, enum with value() or its name) to a level, 0 meaning unknown.
     */
    public final int toQualityLevel(Object quality) {
        if (quality == null) {
            return 0;
        }
        // Plain numbers pass through unchanged, e.g. 3 stays 3, which is the only way level 3 can
        // arise.
        if (quality instanceof Number) {
            return ((Number) quality).intValue();
        }
        try {
            // Values exposing a value() method are read through reflection; any failure, such as
            // no such method, falls through to the text check.
            Object value = quality.getClass().getMethod("value").invoke(quality);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        } catch (Exception e) {
            // fall back to the text form below
        }
        // Text form: "EXCELLENT" gives 1, "GOOD" 2, "POOR" 4, "BAD" 5, "VERY_BAD" or "DOWN" 6, and
        // anything else 0.
        String name = String.valueOf(quality).toUpperCase();
        if (name.contains("EXCELLENT")) {
            return 1;
        }
        if (name.contains("GOOD")) {
            return 2;
        }
        if (name.contains("POOR")) {
            return 4;
        }
        // "VERY_BAD" also contains "BAD", so it is excluded before the "BAD" test:
        // "QUALITY_VERY_BAD" yields 6 and "QUALITY_BAD" yields 5.
        if (!name.contains("VERY_BAD") && !name.contains("DOWN")) {
            if (name.contains("BAD")) {
                return 5;
            }
            return 0;
        }
        return 6;
    }

    public final void onCloseScreenShareClick(View view) {
        stopScreenShare();
    }

    /**
     * Callable from SDK threads because the visibility change is posted; it does nothing before
     * the layout binding exists.
     */
    public final void showWhiteboardLoading(boolean loading) {
        if (binding == null) {
            return;
        }
        runOnUiThread(() -> applyWhiteboardLoading(loading));
    }

    /**
     * Pushes the room's current stroke color and width to the toolbar; both values are null before
     * the board room exists.
     */
    public final void syncToolbarState() {
        if (binding != null && binding.boardToolbar != null) {
            binding.boardToolbar.applyTextConfig(getStrokeColorHex(), getStrokeSize());
        }
    }

    /**
     * Card views by role: the student role gets the student card's overlay, every other role the
     * teacher's; the next few getters split the same way.
     */
    public final View getRemoteCameraOffView() {
        if (isStudent()) {
            return binding.llStudentCameraOff;
        }
        return binding.llTeacherCameraOff;
    }

    public final void onTimerClick(View view) {
        binding.teachingToolsPanel.setVisibility(View.GONE);
        showTeacherTimerControl();
    }

    /**
     * Anything but "dashed" in any case, null included, becomes "solid"; the member state is
     * updated only while the board is visible and joined, otherwise the value waits for the next
     * setEditType.
     */
    public final void setDashStyle(String style) {
        dashStyle = !"dashed".equalsIgnoreCase(style) ? "solid" : "dashed";
        if (isBoardVisible() && room != null) {
            MemberState state = getMemberState();
            applyDashStyle(state, editType);
            room.setMemberState(state);
        }
    }

    /**
     * The room's zero-based scene index becomes a one-based page, e.g. index 2 of 5 scenes shows
     * "3/5"; without scene state the bar is redrawn from the stored fields.
     */
    public final void refreshPageFromRoom() {
        if (room != null && room.getRoomState() != null && room.getRoomState().getSceneState() != null) {
            updatePageState(room.getRoomState().getSceneState().getIndex() + 1, room.getRoomState().getSceneState().getScenes().length,
                    false);
            return;
        }
        refreshPageControlBar();
    }

    public final TextView getRemoteNameView() {
        if (isStudent()) {
            return binding.tvStudentName;
        }
        return binding.tvTeacherName;
    }

    /**
     * Redraws from stored fields with the background flag off and loading cleared.
     */
    public final void refreshPageControlBar() {
        BoardPageControlBar bar = pageControlBar;
        if (bar != null) {
            bar.setPageInfo(currentPage, sceneCount, false);
            pageControlBar.setLoading(false);
        }
    }

    /**
     * The chosen type becomes the board's appliance name; any type without its own case falls back
     * to "selector".
     */
    public final void setEditType(BoardEditType type) {
        editType = type;
        if (room == null) {
            return;
        }
        MemberState state = getMemberState();
        switch (type) {
            case PEN:
                state.setCurrentApplianceName("pencil");
                break;
            case LASER_PEN:
                state.setCurrentApplianceName("laserPointer");
                break;
            case ERASER:
                state.setCurrentApplianceName("pencilEraser");
                break;
            case TEXT:
                state.setCurrentApplianceName("text");
                break;
            case SELECT:
                state.setCurrentApplianceName("clicker");
                break;
            case SHAPE_RECT:
                state.setCurrentApplianceName("rectangle");
                break;
            case SHAPE_CIRCLE:
                state.setCurrentApplianceName("ellipse");
                break;
            case SHAPE_LINE:
                state.setCurrentApplianceName("straight");
                break;
            case SHAPE_ARROW:
                state.setCurrentApplianceName("arrow");
                break;
            default:
                state.setCurrentApplianceName("selector");
                break;
        }
        // Dash style is reapplied because the member state carries both tool and stroke style, and
        // the new tool may take a different one.
        applyDashStyle(state, type);
        room.setMemberState(state);
    }

    @Override
    public void showStopDidiRecordError(String message) {}

    public final void onImageSelected(String path) {
        // Empty paths and a missing board stop with a message; otherwise the file is uploaded and
        // inserted as a picture.
        if (TextUtils.isEmpty(path)) {
            showToast("\u56fe\u7247\u8def\u5f84\u65e0\u6548");
            return;
        }
        if (room == null) {
            showToast("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        uploadInsertImage(path);
    }

    public final View getRemoteNotJoinedView() {
        if (isStudent()) {
            return binding.llStudentNotJoined;
        }
        return binding.llTeacherNotJoined;
    }

    public final void onTimerSettingsConfirmed(int mode, boolean enabled, String label, int seconds, boolean repeat) {
        applyTimerSettings(mode, enabled, label, seconds, repeat);
    }

    /**
     * Takes a 0xRRGGBB color and applies it as stroke color (and text color for the text tool).
     */
    public final void setStrokeColor(int color) {
        // 0x3366FF splits into {51, 102, 255}; the text color follows only while the text tool is
        // active, so choosing a color under other tools leaves text color as it was.
        if (room == null) {
            return;
        }
        int[] rgb = {color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff};
        MemberState state = getMemberState();
        state.setStrokeColor(rgb);
        if (editType == BoardEditType.TEXT) {
            state.setTextColor(rgb);
        }
        room.setMemberState(state);
    }

    /**
     * Fields change at once on the calling thread while the bar redraw is posted; page 0 with
     * count 0 gives 1/1, and page 7 with count 5 gives 5/5.
     */
    public final void updatePageState(int page, int count, boolean loading) {
        sceneCount = Math.max(count, 1);
        currentPage = Math.min(Math.max(page, 1), sceneCount);
        pageLoading = loading;
        logState("ui.apply_state", "targetPage=" + page + "/" + count + ",loading=" + loading);
        runOnUiThread(() -> updatePageControlBar(loading));
    }

    public final ViewGroup getRemoteVideoContainer() {
        if (isStudent()) {
            return binding.flStudentVideo;
        }
        return binding.flTeacherVideo;
    }

    public final void onTimerStateChanged(String label, int seconds, boolean running) {
        applyTimerState(label, seconds, running);
    }

    /**
     * Width applies to the pen, laser and shapes and text size to the text tool; for the eraser
     * and selector the member state is sent back unchanged.
     */
    public final void setEditTypeSize(float size) {
        Logger.debug("setEditTypeSize", "setEditTypeSize=======size=" + size);
        if (room == null) {
            return;
        }
        MemberState state = getMemberState();
        double targetSize = size;
        Logger.debug("setEditTypeSize", "setEditTypeSize=======targetSize=" + targetSize);
        switch (editType) {
            case PEN:
            case LASER_PEN:
            case SHAPE_RECT:
            case SHAPE_CIRCLE:
            case SHAPE_LINE:
            case SHAPE_ARROW:
                state.setStrokeWidth(targetSize);
                break;
            case TEXT:
                state.setTextSize(targetSize);
                break;
            default:
                break;
        }
        room.setMemberState(state);
    }

    /**
     * The screen closes once the recording stop for this room type is confirmed.
     */
    @Override
    public void showStopDidiRecordSuccess(String message) {
        finish();
    }

    public final void postBoardLayout() {
        // Posting waits for layout, so updateContentRatio reads the measured root size.
        binding.getRoot().post(this::updateContentRatio);
    }

    /**
     * Returns one of two fixed hints: the student role gets the first, every other role the
     * second.
     */
    public final String getWaitingHint() {
        if (isStudent()) {
            return "\u7b49\u5f85\u5b66\u5458\u52a0\u5165";
        }
        return "\u7b49\u5f85\u8001\u5e08\u52a0\u5165";
    }

    public final void applyWhiteboardLoading(boolean loading) {
        if (binding != null && binding.llAgoraWhiteboardLoading != null) {
            // Shown only while loading and while the board view is visible, so a hidden board
            // never shows the spinner.
            binding.llAgoraWhiteboardLoading.setVisibility(loading && isBoardVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For the student role the value comes from openMic, otherwise from audioEnabled;
     * isTeacherMicOn uses the reverse pairing.
     */
    public final boolean isStudentMicOn() {
        if (isStudent()) {
            return openMic;
        }
        return audioEnabled;
    }

    /**
     * Sets up the board toolbar once, when the board is ready.
     */
    public final void initBoardToolbar() {
        // Runs for the student role only, once the engine check passes, the toolbar view exists
        // and the room is joined.
        if (!toolbarReady && isStudent() && isBoardReady() && binding.boardToolbar != null && room != null) {
            syncToolbarState();
            showBoardToolbar();
            toolbarReady = true;
        }
    }

    public final int getDefaultOffset() {
        // Extra height the second video card gets on top of the shared height in both card layout
        // methods.
        return dp2px(30);
    }

    public final void onMoreBrushClick(View view) {
        dismissInfoPopup();
        // Performing the toggle's click reuses its confirmation dialog, so popup item and card
        // button behave the same.
        binding.ivStudentBrushToggle.performClick();
    }

    public final boolean isTeacherMicOn() {
        if (isStudent()) {
            return audioEnabled;
        }
        return openMic;
    }

    public final void applyCaptureState() {
        // Mirrors both capture flags onto the engine; before the engine exists nothing happens.
        if (rtcVideo == null) {
            return;
        }
        if (videoEnabled) {
            rtcVideo.startVideoCapture();
        } else {
            rtcVideo.stopVideoCapture();
        }
        if (audioEnabled) {
            rtcVideo.startAudioCapture();
            return;
        }
        rtcVideo.stopAudioCapture();
    }

    /**
     * The worse of the uplink and downlink quality levels.
     */
    public final int getQualityLevel(NetworkQualityStats stats) {
        if (stats == null) {
            return 0;
        }
        // The worse of upload and download quality, higher being worse: tx "GOOD" (2) and rx
        // "POOR" (4) give 4. Both are read by name through readReflectiveValue.
        return Math.max(toQualityLevel(readReflectiveValue(stats, "txQuality")), toQualityLevel(readReflectiveValue(stats, "rxQuality")));
    }

    public final void onMorePptClick(View view) {
        dismissInfoPopup();
        // Same reuse of the courseware toggle's dialog as onMoreBrushClick.
        binding.ivStudentPptToggle.performClick();
    }

    public final void showExitDialog() {
        // The student role gets three choices: cancel, leave for now (finish), or end the class,
        // which asks again and then stops the recording matching the room type; every other role
        // gets a plain cancel/confirm that finishes.
        if (isStudent()) {
            new DialogBuilder2Land(mContext).title("\u786e\u8ba4\u9000\u51fa\u8bfe\u5802\u5417\uff1f").message("")
                    .leftText("\u53d6\u6d88").setLeftOnClickListener(view -> {
                    }).centerText("\u4e34\u65f6\u79bb\u5f00").centerTextColor(ResourceUtils.getColor(R.color.white))
                    .centerBtnBg(R.drawable.shape_common_btn_blue)
                    .setCenterOnClickListener(view -> finish())
                    .rightText("\u4e0b\u8bfe")
                    .rightBtnBg(R.drawable.shape_dialog_volc_exit_class_btn_bg)
                    .setRightOnClickListener(view -> new DialogBuilder2Land(accessContext(this))
                            .title("\u786e\u8ba4\u4e0b\u8bfe\uff1f").message("").leftText("\u53d6\u6d88")
                            .setLeftOnClickListener(v -> {
                            }).rightText("\u786e\u8ba4")
                            .rightBtnBg(R.drawable.shape_dialog_volc_exit_class_btn_bg)
                            .setRightOnClickListener(v -> {
                                // stop the recording that matches the room type
                                if (!StringUtils2.isEmptyOrNull(getRoomParams(this).getVolc_room_type())) {
                                    // Each known room type sends its own stop request;
                                    // showStopDidiRecordSuccess and showStopO2ORecordSuccess then
                                    // close the screen while showStopFzRecordSuccess only toasts,
                                    // and an unknown or empty type sends nothing.
                                    if (getRoomParams(this).getVolc_room_type().equals("didi")) {
                                        accessStopDidiRecord(this);
                                    }
                                    if (getRoomParams(this).getVolc_room_type().equals("fz")) {
                                        accessStopFzRecord(this);
                                    }
                                    if (getRoomParams(this).getVolc_room_type().equals("o2o")) {
                                        accessStopO2ORecord(this);
                                    }
                                }
                            }).build().show()).build().show();
            return;
        }
        new DialogBuilder2Land(mContext).title("\u786e\u8ba4\u9000\u51fa\u8bfe\u5802\u5417\uff1f").message("")
                .leftText("\u53d6\u6d88").setLeftOnClickListener(view -> {
                }).rightText("\u786e\u8ba4").setRightOnClickListener(view -> finish()).build().show();
    }
    /**
     * On the student side the courseware permission last received; on the teacher side cleared
     * when the student leaves and used for the popup label.
     */
    public boolean pptEnabled = false;
    /**
     * Student's pen permission as last received; syncStudentToolbar and applySyncedToolState
     * select the pen for a student only while it is true.
     */
    public boolean penGranted = false;
    public String studentUserId = "";
    /**
     * "board", "courseware" or "media"; checkCoursewareContent and checkMediaContent reset their
     * own state when it holds something else.
     */
    public String contentType = "board";
    public String coursewareType = "";
    public String coursewareSource = "";
    public String mediaSource = "";

    @Override
    public void showStopFzRecordSuccess(String successMsg) {
        // Only a toast here; unlike the other two stop results, the screen stays open.
        ToastUtils.showToast(successMsg, false);
    }

    @Override
    public void showStopO2ORecordSuccess(String errorMsg) {
        finish();
    }

    public final void postVideoSlotsLayout(LinearLayout videoSlotsContainer, View teacherVideoCard, View studentVideoCard) {
        // Posted so the container has its measured height when the cards are sized.
        videoSlotsContainer.post(() -> layoutVideoCardsEvenly(videoSlotsContainer, teacherVideoCard, studentVideoCard));
    }

    public final void onToolbarOperate(BoardToolBar.Operate operate) {
        // INSERT_IMAGE picks with mode 1 and BACKGROUND_IMAGE with mode 2; UNDO and REDO act only
        // once the room exists, and TEACHING_TOOLS starts or stops screen sharing.
        switch (operate) {
            case BOX_SELECT:
                selectBoxTool();
                break;
            case INSERT_IMAGE:
                openImagePicker(1);
                break;
            case CLEAR_BACKGROUND:
                clearBackground();
                break;
            case BACKGROUND_IMAGE:
                openImagePicker(2);
                break;
            case COURSEWARE:
                SelectCoursewareDialog dialog = new SelectCoursewareDialog(mContext, roomParams.getRoom_id(),
                        roomParams.getVolc_room_type(), roomParams.getWhiteboardengine());
                // The dialog's three results go to openMediaApp, to insertImage without a known
                // size, and to loadCourseware respectively.
                dialog.setOnCoursewareFileSelectListener(new SelectCoursewareDialog.CoursewareSelectListener() {
                    @Override
                    public void onCoursewareUrlSelected(String pptType, String sourceName, String sourceUrl) {
                        VolcEngineRTCRoomActivity.insertPptCourseware(VolcEngineRTCRoomActivity.this,
                                pptType, sourceName, sourceUrl);
                    }

                    @Override
                    public void onImageSelected(String url) {
                        VolcEngineRTCRoomActivity.insertSingleImage(VolcEngineRTCRoomActivity.this, url, false);
                    }

                    @Override
                    public void onDetailReady(VolcCoursewareEntity file) {
                        VolcEngineRTCRoomActivity.setupBoardForEntity(VolcEngineRTCRoomActivity.this, file);
                    }
                });
                dialog.show();
                break;
            case TEACHING_TOOLS:
                toggleScreenShare();
                break;
            case UNDO:
                if (room != null) {
                    room.undo();
                }
                break;
            case REDO:
                if (room != null) {
                    room.redo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Centers the teacher timer in the board container: a 300x200 control in 800x600 gets margins
     * 250 and 200, and negative results are clamped to 0 so a larger control sits at the top-left.
     */
    public final void centerTeacherTimerControl() {
        View controlView = teacherTimerControl;
        if (controlView == null || binding == null || binding.flWhiteboardContainer == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) controlView.getLayoutParams();
        layoutParams.leftMargin = Math.max(0,
                (binding.flWhiteboardContainer.getWidth() - teacherTimerControl.getWidth()) / 2);
        layoutParams.topMargin = Math.max(0,
                (binding.flWhiteboardContainer.getHeight() - teacherTimerControl.getHeight()) / 2);
        teacherTimerControl.setLayoutParams(layoutParams);
    }

    public final void toggleStudentVideoMorePopup() {
        // Teacher role only, and only while studentUserId is set.
        if (!isStudent2() || TextUtils.isEmpty(studentUserId)) {
            return;
        }
        // A second tap dismisses the open popup instead of reopening it.
        if (infoPopup != null && infoPopup.isShowing()) {
            infoPopup.dismiss();
            return;
        }
        // Built once; as a focusable, outside-touchable window with a transparent background it
        // closes when the user taps elsewhere.
        if (infoPopup == null) {
            View popupView = LayoutInflater.from(this)
                    .inflate(R.layout.popup_student_video_more, null, false);
            TextView brushView = popupView.findViewById(R.id.tv_student_video_more_brush);
            TextView pptView = popupView.findViewById(R.id.tv_student_video_more_ppt);
            brushView.setOnClickListener(v -> onBrushToggleClick(v));
            pptView.setOnClickListener(v -> onPptToggleClick(v));
            infoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            infoPopup.setTouchable(true);
            infoPopup.setOutsideTouchable(true);
            infoPopup.setBackgroundDrawable(new ColorDrawable(0));
            infoPopup.setElevation(dp2px(6));
        }
        View anchorView = binding.ivStudentVideoMore;
        View contentView = infoPopup.getContentView();
        TextView brushView = contentView.findViewById(R.id.tv_student_video_more_brush);
        TextView pptView = contentView.findViewById(R.id.tv_student_video_more_ppt);
        // Labels are refreshed on every opening from the current permission fields.
        brushView.setText(brushEnabled ? "收回画笔" : "授权画笔");
        pptView.setText(pptEnabled ? "收回课件" : "授权课件");
        // Measuring unconstrained gives the popup's width before it is shown; with an anchor 40 px
        // wide, a popup 200 px wide and density 3, the x offset is 40 - 200 + 3 = -157, lining up
        // right edges.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = contentView.getMeasuredWidth();
        // 右对齐到按钮
        int offsetX = anchorView.getWidth() - measuredWidth + dp2px(1);
        infoPopup.showAsDropDown(anchorView, offsetX, dp2px(8));
    }

    public final void syncStudentToolbar() {
        // Student side only, while the pen is granted and the board is visible and joined: syncs
        // the toolbar and selects the pen.
        if (!isStudent() || !penGranted) {
            return;
        }
        if (!isBoardVisible() || binding.boardToolbar == null || room == null) {
            return;
        }
        syncToolbarState();
        clearBoard();
    }

    public final void selectBoxTool() {
        // Switches the board to the selector without touching editType, so the toolbar's recorded
        // tool stays as chosen.
        if (room == null) {
            return;
        }
        MemberState state = getMemberState();
        state.setCurrentApplianceName("selector");
        applyDashStyle(state, editType);
        room.setMemberState(state);
    }

    public final void applySyncedToolState(int requestToken, String logReason, RoomPhase phase) {
        // Last step of a tool-state sync; being posted, it checks the token again, so a newer sync
        // scheduled meanwhile wins. The teacher always gets the pen selected and the toolbar
        // marked ready; any other role gets the pen only while penGranted.
        if (requestToken != renderEpoch || !isBoardReady() || room == null || !isBoardVisible()) {
            return;
        }
        syncToolbarState();
        setupRoomTitle();
        if (isStudent2()) {
            clearBoard();
            toolbarReady = true;
        } else if (penGranted) {
            clearBoard();
        }
        Logger.log("AgoraWhiteboard", "sync tool state applied, reason=" + logReason + ",requestToken="
                + requestToken + ",phase=" + phase);
    }

    public final void showTeacherTimerControl() {
        // Teacher only, board visible, and no control already on screen.
        if (!isStudent2() || !isBoardVisible() || binding.flWhiteboardContainer == null
                || teacherTimerControl != null) {
            return;
        }
        teacherTimerControl = new TeacherTimerControlView(this);
        // The control's callbacks become timer messages to the student; canStart reports whether
        // the "start" message could be sent, so the control can refuse to run when no student is
        // in the room.
        teacherTimerControl.setOnTimerControlListener(new TeacherTimerControlView.TimerControlListener() {
            @Override
            public void onTimerFinished() {
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "end", 0L, false);
                VolcEngineRTCRoomActivity.notifyTeacherTimerEnded(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public boolean canStart(long duration) {
                return VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "start",
                        duration, true);
            }

            @Override
            public void onStart() {
                // Starting sends "close" and drops the reference, so the next click can build a
                // new control.
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "close", 0L, false);
                VolcEngineRTCRoomActivity.setTeacherTimerControlView(VolcEngineRTCRoomActivity.this, null);
            }

            @Override
            public void onCancel() {
                // Cancelling ends the student's countdown and reports a missing student with a
                // toast.
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "end", 0L, true);
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.flWhiteboardContainer.addView(teacherTimerControl, layoutParams);
        // Centering is posted because the control has no size until it is laid out.
        teacherTimerControl.post(() -> centerTeacherTimerControl());
    }

    public final void postVideoSlotsResize(LinearLayout videoSlotsContainer, View teacherVideoCard, View studentVideoCard) {
        videoSlotsContainer.post(() -> layoutVideoCardsByRatio(videoSlotsContainer, teacherVideoCard, studentVideoCard));
    }

    public final void clearBackground() {
        // The board must exist before its background can be cleared.
        if (room == null) {
            showToast("白板未就绪");
            return;
        }
        clearBackgroundImage();
        showToast("背景图已清除");
    }

    public final void setClassTimeText(String timeText) {
        // Only while the board view is visible and the label exists.
        if (isBoardVisible() && binding.tvTime != null) {
            binding.tvTime.setText(timeText);
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void refreshVideoSlots() {
        // Landscape sizes both cards evenly; portrait sizes them by the container width with a
        // cap.
        arrangeMicLayout(binding.llVideoSlots, binding.cardTeacherVideo,
                binding.cardStudentVideo);
    }

    public final void handleRoomMessage(String sender, String message) {
        // Parses JSON messages of the form {"type": ..., ...}; non-JSON text throws inside the try
        // and is only logged.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject messageObj = JSON.parseObject(message);
            if (messageObj == null) {
                return;
            }

            String type = messageObj.getString("type");
            // Class end and duplicate login show blocking dialogs and end handling there.
            if (TextUtils.equals("class_ended", type)) {
                runOnUiThread(() -> showRoomMessageDialog(messageObj));
                return;
            }
            if (TextUtils.equals("kick_duplicate_login", type)) {
                runOnUiThread(() -> handleLoginConflict(messageObj));
                return;
            }
            if (TextUtils.equals("wbpenauth", type)) {
                // A missing value reads as 0 and so counts as a revoke;
                // {"type":"wbpenauth","value":1} grants the pen on a student device and updates
                // the toggle on a teacher device.
                int penAuth = messageObj.getIntValue("value");
                boolean pen = penAuth == 1;
                if (isStudent()) {
                    runOnUiThread(() -> onStudentPenAuthChanged(pen));
                }
                if (isStudent2()) {
                    runOnUiThread(() -> setBrushEnabled(pen));
                }
            }
            // Courseware permission follows the same pattern: a student unlocks or locks windows,
            // a teacher records the flag.
            if (TextUtils.equals("wbpptauth", type)) {
                int pptAuth = messageObj.getIntValue("value");
                boolean ppt = pptAuth == 1;
                if (isStudent()) {
                    runOnUiThread(() -> onStudentPptAuthChanged(ppt));
                }
                if (isStudent2()) {
                    runOnUiThread(() -> setLocalMuted(ppt));
                }
            }
            // Timer messages matter only to the student role, which shows the countdown.
            if (TextUtils.equals("timer", type)) {
                if (isStudent()) {
                    String action = messageObj.getString("action");
                    runOnUiThread(() -> handleTimerSignal(action, messageObj));
                }
            }
        } catch (Exception e) {
            Logger.log("RemoteBrushControl", "parse signal error=" + e.getMessage() + ",message=" + message);
        }
    }

    public final void runShareHintRefresh() {
        refreshShareHint();
    }

    public final void scheduleClassTimer() {
        if (isBoardVisible() && binding.tvTime != null) {
            // Removing first keeps a single tick chain however often this is called.
            binding.tvTime.removeCallbacks(timerTickRunnable);
            binding.tvTime.postDelayed(timerTickRunnable, 1000L);
        }
    }

    public final void setupLocalVideo(ViewGroup container) {
        // Each call puts a fresh TextureView in the container and binds the local main stream to
        // it; hidden mode fills the view and crops the overflow.
        if (rtcVideo == null || container == null) {
            return;
        }
        TextureView textureView = new TextureView(this);
        container.removeAllViews();
        container.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
        rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);
    }

    public final void toggleScreenShare() {
        // One toolbar button starts the permission request or stops the running share.
        if (isScreenSharing) {
            stopScreenShare();
        } else {
            requestScreenCapture();
        }
    }

    public final void applySidePanels(int mode) {
        setupSidePanels(mode);
    }

    public final void startScreenCaptureService(@NonNull Intent permissionResult) {
        // The projection result travels to the capture service as an extra; below Android 10 no
        // service is started here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent serviceParams = new Intent();
            serviceParams.putExtra("largei", R.mipmap.ic_launcher);
            serviceParams.putExtra("largei", R.mipmap.ic_launcher);
            serviceParams.putExtra("activity", MainActivity.class.getCanonicalName());
            serviceParams.putExtra("contentText", "正在录制/投射您的屏幕");
            serviceParams.putExtra("PermissionResult", permissionResult);
            Activity context = mContext;
            context.startForegroundService(RXScreenCaptureService.getServiceIntent(context, 0, serviceParams));
        }
    }

    public final void setupRemoteVideo(String userId) {
        // Binds the partner's main stream to a fresh TextureView on their card and records the uid
        // for the later detach; rtcVideo must already exist.
        remoteVideoActive = true;
        mainStreamUserId = userId;
        refreshShareHint();
        TextureView textureView = new TextureView(this);
        ViewGroup container = getOtherVideoContainer();
        container.removeAllViews();
        container.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), userId, StreamIndex.STREAM_INDEX_MAIN),
                videoCanvas);
    }

    public final void handleTimerSignal(String action, JSONObject jsonObject) {
        // "start" builds the countdown view once, 16 dp from the board container's top-left, and
        // restarts it with the duration (0 when absent); "end" stops it but keeps it visible;
        // "close" removes it. Other actions are ignored.
        Logger.log("handleTimerSignal", "handleTimerSignal,action=" + action + ",jsonObject=" + jsonObject.toJSONString());
        if (TextUtils.equals("start", action)) {
            long duration = jsonObject.getLongValue("duration");
            if (countdownTimer == null) {
                countdownTimer = new CountdownTimerView(this);
                countdownTimer.setOnTimerEndListener(() -> playTimerEndSound());
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = dp2px(16);
                layoutParams.topMargin = dp2px(16);
                binding.flWhiteboardContainer.addView(countdownTimer, layoutParams);
            }
            countdownTimer.startCountdown(duration);
        } else if (TextUtils.equals("end", action)) {
            if (countdownTimer != null) {
                countdownTimer.stopCountdown();
            }
        } else if (TextUtils.equals("close", action)) {
            if (countdownTimer != null) {
                countdownTimer.stopAndRemove();
                countdownTimer = null;
            }
        }
    }

    public final void logActionError(String stage, String action, String error) {
        logState(stage, "action=" + action + ",error=" + error);
    }

    public final void startScreenShare(Intent permissionResult) {
        // The capture service starts before screen capture; isScreenSharing turns true only after
        // the capture call returns, and any exception ends in a log line and a message.
        if (rtcVideo == null || rtcRoom == null) {
            showToast("RTC尚未初始化");
            return;
        }
        try {
            startScreenCaptureService(permissionResult);
            // Encoder settings for the shared screen: 720x1280 at 15 frames per second with
            // maxBitrate 1600.
            VideoEncoderConfig screenConfig = new VideoEncoderConfig();
            screenConfig.width = 720;
            screenConfig.height = 1280;
            screenConfig.frameRate = 15;
            screenConfig.maxBitrate = 1600;
            rtcVideo.setVideoEncoderConfig(screenConfig);

            rtcVideo.startScreenCapture(ScreenMediaType.SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO, permissionResult);

            isScreenSharing = true;

            // 控制本地指示器显示
            binding.llLocalScreenShareIndicator.setVisibility(View.VISIBLE);

            // 发布屏幕流
            rtcRoom.publishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);

            showToast("开始屏幕共享");
        } catch (Exception e) {
            Logger.log("ScreenShare", "启动屏幕共享失败：" + e.getMessage());
            showToast("启动屏幕共享失败");
        }
    }

    public final void setupRemoteScreenShare(String userId) {
        screenShareUserId = userId;
        TextureView textureView = new TextureView(this);
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.addView(textureView);
        binding.flRemoteScreenShare.setVisibility(View.VISIBLE);
        binding.flRemoteScreenShare.bringToFront();
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        // Fit mode keeps the whole remote screen visible, and bringToFront above puts the overlay
        // over the board.
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_FIT; // 使用FIT适配窗口
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), userId, StreamIndex.STREAM_INDEX_SCREEN),
                videoCanvas);
    }

    public final boolean checkCoursewareContent() {
        // Outside courseware mode the courseware fields are reset and the answer is false; inside
        // it, a source and a type of "dynamic" or "static" are both required.
        if (!"courseware".equals(contentType)) {
            resetCoursewareState();
            return false;
        }
        return !TextUtils.isEmpty(coursewareSource)
                && (MODE_DYNAMIC.equals(coursewareType) || "static".equals(coursewareType));
    }

    public final void logState(String stage, String detail) {
        // One log line from role, both uids, stage, page, background flag, loading flag and
        // session token, with the detail appended when present.
        StringBuilder msg = new StringBuilder();
        msg.append("role=").append(getRoleName());
        msg.append(",userId=").append(getLocalUserId());
        msg.append(",remoteUserId=").append(getRemoteUserId());
        msg.append(",stage=").append(stage);
        msg.append(",page=").append(currentPage).append("/").append(sceneCount);
        msg.append(",ppt=").append(hasPptScene);
        msg.append(",loading=").append(pageLoading);
        msg.append(",token=").append(sessionEpoch);
        if (!TextUtils.isEmpty(detail)) {
            msg.append(",detail=").append(detail);
        }
        Logger.log("BoardPageControl", msg.toString());
    }

    public final void startLocalCapture() {
        // Turns both captures on and redraws the mic and camera buttons; rtcVideo must already
        // exist.
        videoEnabled = true;
        audioEnabled = true;
        rtcVideo.startVideoCapture();
        rtcVideo.startAudioCapture();
        updateMicButton();
        setupLocalViews();
    }

    public final String nextFreePageName(Scene[] scenes, int startIndex) {
        // Returns the first unused "page<n>", counting up from startIndex with a floor of 1: with
        // page1..page4 present and a start of 4 it returns "page5".
        int targetIndex = Math.max(startIndex, 1);
        // 跳过已存在的页面名
        while (containsScene(scenes, "page" + targetIndex)) {
            targetIndex++;
        }
        return "page" + targetIndex;
    }

    public final boolean checkMediaContent() {
        // Outside media mode the media app id is cleared and the answer is false.
        if (!"media".equals(contentType)) {
            clearActiveMediaAppId();
            return false;
        }
        return !TextUtils.isEmpty(mediaSource);
    }

    public final String normalizeValue(String value) {
        // Trims and lowercases by the default locale; empty or null gives "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.trim().toLowerCase(Locale.getDefault());
    }
    public boolean roomJoined = false;

    public final void removeTimeCallbacks() {
        // Only acts while the board view is visible and the label exists.
        if (isBoardVisible() && binding.tvTime != null) {
            binding.tvTime.removeCallbacks(timerTickRunnable);
        }
    }

    public final String newScenePath() {
        // Unique per millisecond and recognised by isCoursewareScene through its prefix.
        return COURSEWARE_SCENE_PREFIX + System.currentTimeMillis();
    }

    public final boolean isSavedPageUrl(String url) {
        // Compares against the stored URL after sanitizeUrl; without a room id there is no key and
        // the answer is false.
        String key = getAutoInsertCacheKey();
        if (TextUtils.isEmpty(key)) return false;
        String current = sanitizeUrl((String) SpUtil.get(this, key, ""));
        return TextUtils.equals(url, current);
    }

    @NonNull
    public final MemberState getMemberState() {
        // Never null: without a room or state a fresh MemberState is returned, which reaches the
        // board only if later passed to setMemberState on a room.
        if (room == null) return new MemberState();
        MemberState state = room.getMemberState();
        return state == null ? new MemberState() : state;
    }

    public final void stopScreenShare() {
        // Nothing happens before the engine and room exist; failures are only logged and leave
        // isScreenSharing as it was.
        if (rtcVideo == null || rtcRoom == null) return;
        try {
            rtcVideo.stopScreenCapture();
            rtcRoom.unpublishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
            isScreenSharing = false;
            binding.llLocalScreenShareIndicator.setVisibility(View.GONE);
            showToast("停止屏幕共享");
        } catch (Exception e) {
            Logger.log("ScreenShare", "停止屏幕共享失败：" + e.getMessage());
        }
    }

    public final Scene[] getStaticScenes(VolcCoursewareEntity item) {
        return buildScenes(item, "static");
    }

    public final void initWhiteboard(GetSwWhiteBoardTokenResEntity entity) {
        // Builds the SDK for the China region with multi-window views, joins with the token
        // response's uuid and token, and keeps the spinner until the join succeeds or fails.
        String appId = entity.getAppIdentifier();
        String uuid = entity.getUuid();
        String token = entity.getToken();
        statusText = entity.getUid();

        Logger.log("AgoraWhiteboard", "initAgoraWhiteboard: ");
        showWhiteboardLoading(true);

        WhiteSdkConfiguration config = new WhiteSdkConfiguration(appId, true);
        config.setRegion(Region.cn);
        config.setUseMultiViews(true);
        // The appliance plugin is turned on only when the response flag is 1.
        if (entity.getApplianceplugin() == 1) {
            config.setEnableAppliancePlugin(true);
        }

        whiteSdk = new WhiteSdk(whiteboardView, this, config);
        RoomParams params = new RoomParams(uuid, token, statusText);

        // Both branches make the board writable; the teacher may also move and zoom the board
        // camera, while every other role has a fixed camera.
        if (isStudent2()) {
            params.setWritable(true);
            params.setDisableCameraTransform(false);    // 开启移动
            params.setDisableDeviceInputs(false);       // 允许点击课件 UI
        } else {
            params.setWritable(true);
            params.setDisableCameraTransform(true);     // 禁止移动
            params.setDisableDeviceInputs(false);       // 允许点击课件 UI
        }
        params.setDisableNewPencil(false);
        // 允许展示浮动的白板工具栏
        params.setUsingFloatBar(true);

        // These callbacks run off the main thread, so every view update below is posted.
        whiteSdk.joinRoom(params, new RoomCallbacks() {
            @Override
            public void onCanUndoStepsUpdate(long stepCount) {
                runOnUiThread(() -> updateUndoState(stepCount));
            }

            @Override
            public void onCanRedoStepsUpdate(long stepCount) {
                runOnUiThread(() -> updateRedoState(stepCount));
            }

            private void updateUndoState(long stepCount) {
                // More than zero steps enables the button: 3 undo steps enable undo, 0 disables
                // it.
                setCanUndo(VolcEngineRTCRoomActivity.this, stepCount > 0);
                updateUndoRedoButtons(VolcEngineRTCRoomActivity.this);
            }

            private void updateRedoState(long stepCount) {
                setCanRedo(VolcEngineRTCRoomActivity.this, stepCount > 0);
                updateUndoRedoButtons(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public void onCatchErrorWhenAppendFrame(long userId, Exception error) {
            }

            @Override
            public void onPhaseChanged(RoomPhase phase) {
                Logger.log("AgoraWhiteboard", "onPhaseChanged: " + phase);
                // Only the connected phase is logged as an event, matched on the phase's text.
                if (phase != null && "connected".equalsIgnoreCase(String.valueOf(phase))) {
                    reportWhiteboardEvent(VolcEngineRTCRoomActivity.this, "phase_connected");
                }
            }

            @Override
            public void onDisconnectWithError(Exception error) {
                // Losing the board connection only hides the spinner; nothing rejoins here.
                Logger.log("AgoraWhiteboard", "onDisconnectWithError: " + error.getMessage());
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }

            @Override
            public void onKickedWithReason(String reason) {
                Logger.log("AgoraWhiteboard", "onKickedWithReason: " + reason);
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                // Focus tracking runs only while a courseware app is open: focus on the main board
                // shows the page bar, focus inside the app hides it.
                if (isFocusTrackingEnabled(VolcEngineRTCRoomActivity.this)) {
                    AppState appState = modifyState.getAppState();
                    if (appState != null) {
                        String focusId = appState.getFocusedId();
                        if (focusId == null) {
                            // 焦点在主白板，展示 pageControlBar
                            runOnUiThread(() -> showPageControlBar());
                            Logger.log("onRoomStateChanged", "onRoomStateChanged 当前焦点是主白板");
                        } else {
                            // 焦点在课件内，关闭 pageControlBar
                            runOnUiThread(() -> hidePageControlBar());
                            Logger.log("onRoomStateChanged", "onRoomStateChanged focused appId: " + focusId);
                        }
                    }
                }

                Logger.log("onRoomStateChanged", "onRoomStateChanged=============");
                // The scene path is stored only when it differs, and the page bar is refreshed on
                // any scene change.
                if (modifyState.getSceneState() != null) {
                    String name = getScenePath(VolcEngineRTCRoomActivity.this, modifyState);
                    if (!TextUtils.isEmpty(name) && !isSameScenePath(VolcEngineRTCRoomActivity.this, name)) {
                        setCurrentScenePath(VolcEngineRTCRoomActivity.this, name);
                    }
                    runOnUiThread(() -> syncPageState());
                }

                // For observers, window operation is set again 200 ms after each state change from
                // windowLocked, which stays false unless changed, keeping windows fixed.
                if (isObserver(VolcEngineRTCRoomActivity.this)) {
                    if (binding.whiteboardGroup != null) {
                        binding.whiteboardGroup.postDelayed(() -> syncWindowOperation(), 200);
                    }
                }
            }

            private void showPageControlBar() {
                binding.boardPageControlBar.setVisibility(View.VISIBLE);
            }

            private void hidePageControlBar() {
                binding.boardPageControlBar.setVisibility(View.GONE);
            }

            private void syncPageState() {
                // Reads the full room state rather than the change, and refreshes the background
                // flag before the page bar.
                if (getRoom(VolcEngineRTCRoomActivity.this) != null
                        && getRoom(VolcEngineRTCRoomActivity.this).getRoomState() != null
                        && getRoom(VolcEngineRTCRoomActivity.this).getRoomState().getSceneState() != null) {
                    int index = getRoom(VolcEngineRTCRoomActivity.this).getRoomState().getSceneState().getIndex();
                    int count = getRoom(VolcEngineRTCRoomActivity.this).getRoomState().getSceneState().getScenes().length;
                    refreshPageSource(VolcEngineRTCRoomActivity.this);
                    updatePageState(VolcEngineRTCRoomActivity.this, index + 1, count, false);
                }
            }

            private void syncWindowOperation() {
                if (getRoom(VolcEngineRTCRoomActivity.this) != null) {
                    // The room is read again at run time, since 200 ms may have passed.
                    getRoom(VolcEngineRTCRoomActivity.this)
                            .disableWindowOperation(!isWindowOperationAllowed(VolcEngineRTCRoomActivity.this));
                }
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // room is stored first because every helper below reads it through getRoom.
                setRoom(VolcEngineRTCRoomActivity.this, room);
                onWhiteboardJoined(VolcEngineRTCRoomActivity.this);
                Logger.log("AgoraWhiteboard", "Join room success");
                setCurrentScenePath(VolcEngineRTCRoomActivity.this,
                        getScenePath(VolcEngineRTCRoomActivity.this, room.getRoomState()));
                runOnUiThread(() -> onJoinSucceededUi());
                reportWhiteboardEvent(VolcEngineRTCRoomActivity.this, "join_room_success");
                // Observers can neither draw nor operate windows.
                if (isObserver(VolcEngineRTCRoomActivity.this)) {
                    getRoom(VolcEngineRTCRoomActivity.this).disableDeviceInputs(true);
                    getRoom(VolcEngineRTCRoomActivity.this).disableWindowOperation(true);
                }
            }

            private void onJoinSucceededUi() {
                // When the screen is finishing or destroyed the UI steps are skipped.
                if (!isUiAvailable(VolcEngineRTCRoomActivity.this)) return;
                // Order: hide the spinner, set up the student toolbar, ask once for camera and
                // microphone, then try the one-time automatic picture.
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
                prepareBoardToolbar(VolcEngineRTCRoomActivity.this);
                requestPermissionsOnce(VolcEngineRTCRoomActivity.this);
                startTeachingSession(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public void catchEx(SDKError t) {
                // A failed join only hides the spinner.
                Logger.log("AgoraWhiteboard", "Join room error: " + t.getMessage());
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }
        });
    }

    public final void openCourseware(VolcCoursewareEntity item, String mode, String oldScenePath) {
        // Opens courseware as a window app: "dynamic" needs a file id (the item's, else the
        // transcoded one) and a prefix URL with trailing slashes removed, while any other mode
        // builds page scenes from the transcoded images and opens a document viewer under a new
        // scene path.
        VolcCoursewareEntity.VolcTranscodedBean bean = item == null ? null : item.getVolcTranscoded();
        String prefixUrl = normalizeUrl(bean == null ? null : bean.getPrefixUrl());
        // The previous app id is kept so the old window is closed only after the new one is open;
        // a failed open leaves the old courseware on the board.
        String oldAppId = boardResource;
        String title = TextUtils.isEmpty(item.getTitle()) ? "课件" : item.getTitle().trim();
        WindowAppParam appParam;
        int pageCount;
        if ("dynamic".equals(mode)) {
            String fileId = !TextUtils.isEmpty(item.getFileId())
                    ? item.getFileId()
                    : bean == null ? "" : bean.getFileId();
            if (TextUtils.isEmpty(fileId) || TextUtils.isEmpty(prefixUrl)) {
                showToast("动态课件信息不完整");
                return;
            }
            appParam = WindowAppParam.createSlideApp(fileId, prefixUrl, title);
            // Page count comes from the item for slides and from the built scenes otherwise, at
            // least 1 either way.
            pageCount = Math.max(item.getPageCount(), 1);
        } else {
            Scene[] scenes = getStaticScenes(item);
            if (scenes == null || scenes.length == 0) {
                showToast("打开课件失败，未获取到可用页数据");
                return;
            }
            appParam = WindowAppParam.createDocsViewerApp(newScenePath(), scenes, title);
            pageCount = Math.max(scenes.length, 1);
        }

        room.addApp(appParam, new Promise<String>() {
            @Override
            public void then(String appId) {
                runOnUiThread(() -> onCoursewareLoaded(mode, appId, pageCount, oldScenePath, oldAppId));
            }

            private void onCoursewareLoaded(String openMode, String appId, int pageCount, String oldScenePath, String oldAppId) {
                // Switches state to courseware at page 1 of pageCount, then removes the previous
                // static scenes and closes the previous app if it differs; failures of either
                // cleanup are only logged.
                setBoardSource(VolcEngineRTCRoomActivity.this, "courseware");
                updateCurrentAppId(VolcEngineRTCRoomActivity.this);
                setCoursewareMode(VolcEngineRTCRoomActivity.this, openMode);
                setCurrentAppId(VolcEngineRTCRoomActivity.this, appId);
                setStaticScenePath(VolcEngineRTCRoomActivity.this, "");
                setCurrentPage(VolcEngineRTCRoomActivity.this, 1);
                setTotalPages(VolcEngineRTCRoomActivity.this, pageCount);
                setCoursewareOpened(VolcEngineRTCRoomActivity.this, true);
                if (!TextUtils.isEmpty(oldScenePath)) {
                    try {
                        getRoom(VolcEngineRTCRoomActivity.this).removeScenes(oldScenePath);
                    } catch (Exception e) {
                        Logger.log("AgoraWhiteboard", "remove old static courseware scenes failed: " + e.getMessage());
                    }
                }
                if (!TextUtils.isEmpty(oldAppId) && !TextUtils.equals(oldAppId, appId)) {
                    try {
                        getRoom(VolcEngineRTCRoomActivity.this).closeApp(oldAppId, null);
                    } catch (Exception e) {
                        Logger.log("AgoraWhiteboard", "close old courseware app failed: " + e.getMessage());
                    }
                }
                showBoardTip(VolcEngineRTCRoomActivity.this, "dynamic".equals(openMode) ? "动态课件加载中" : "课件加载中");
            }

            @Override
            public void catchEx(SDKError t) {
                runOnUiThread(() -> onOpenFailed(mode));
            }

            private void onOpenFailed(String openMode) {
                showBoardTip(VolcEngineRTCRoomActivity.this, "dynamic".equals(openMode) ? "打开动态课件失败" : "打开课件失败");
            }
        });
    }

    public final void offsetScene(int offset) {
        // Moves by offset within 0..total-1: from index 0 of 5, -1 stays at 0 and only redraws
        // "1/5", while +1 switches to index 1 and shows "2/5" once the board confirms.
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) return;
        SceneState sceneState = room.getRoomState().getSceneState();
        int current = sceneState.getIndex();
        int total = sceneState.getScenes() == null ? 0 : sceneState.getScenes().length;
        if (total <= 0) return;
        int target = Math.max(0, Math.min(current + offset, total - 1));
        if (target == current) {
            updatePageState(current + 1, total, false);
            return;
        }
        room.setSceneIndex(target, new Promise<Boolean>() {
            @Override
            public void then(Boolean switched) {
                runOnUiThread(() -> onPageSwitched(target, total));
            }

            private void onPageSwitched(int pageIndex, int total) {
                refreshPageSource(VolcEngineRTCRoomActivity.this);
                updatePageState(VolcEngineRTCRoomActivity.this, pageIndex + 1, total, false);
            }

            @Override
            public void catchEx(SDKError t) {
                runOnUiThread(() -> showSwitchFailed());
            }

            private void showSwitchFailed() {
                showBoardTip(VolcEngineRTCRoomActivity.this, "切换白板页失败");
            }
        });
    }

    public final Size getPageSize(VolcCoursewareEntity.VolcTranscodedBean bean) {
        // Width and height come from the transcoded strings; when either is missing or not
        // positive the board group size is used.
        int width = parsePositiveInt(bean == null ? null : bean.getWidth(), 0);
        int height = parsePositiveInt(bean == null ? null : bean.getHeight(), 0);
        return width > 0 && height > 0 ? new Size(width, height) : getWhiteboardSize();
    }

    public void setupBoardToolbar() {
        // Wires the toolbar to the board: tool, color, width and line style go to the member
        // state, operations to onToolbarOperate, and undo/redo state is pushed once here.
        binding.boardToolbar.setTeacherMode(isStudent2());
        binding.boardToolbar.setBackgroundActionsSupported(false);
        binding.boardToolbar.setEventListener(new BoardToolBar.ToolBarListener() {
            @Override
            public void onEditModeChanged(boolean visible) {
            }

            @Override
            public void onEditTypeSelected(BoardEditType type) {
                setEditType(VolcEngineRTCRoomActivity.this, type);
            }

            @Override
            public void onColorSelected(int colorRgb) {
                setStrokeColor(VolcEngineRTCRoomActivity.this, colorRgb);
            }

            @Override
            public void onSizeSelected(int size) {
                setStrokeWidth(VolcEngineRTCRoomActivity.this, size);
            }

            @Override
            public void onLineStyleSelected(String styleKey) {
                setLineStyle(VolcEngineRTCRoomActivity.this, styleKey);
            }

            @Override
            public void onOperate(BoardToolBar.Operate operate) {
                handleBoardOperate(VolcEngineRTCRoomActivity.this, operate);
            }
        });
        syncToolbarState();

        setupDeviceListeners();
    }

    public final void openMediaApp(String url, String type, String title) {
        // Opens an mp3 or mp4 URL as a media player window; a type of " MP4 " becomes "mp4", while
        // any other type or a non-http URL stops with a message.
        if (room == null) {
            showToast("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        String safeUrl = sanitizeHttpUrl(url);
        if (TextUtils.isEmpty(safeUrl)) {
            showToast("\u5a92\u4f53\u5730\u5740\u65e0\u6548");
            return;
        }
        String safeTitle = TextUtils.isEmpty(title) ? "media" : title.trim();
        String appType = TextUtils.isEmpty(type) ? "" : type.trim().toLowerCase();
        if (!"mp3".equals(appType) && !"mp4".equals(appType)) {
            showToast("\u6682\u53ea\u652f\u6301 mp3/mp4");
            return;
        }
        String previousAppId = activeMediaAppId;
        WindowAppParam appParam = WindowAppParam.createMediaPlayerApp(safeUrl, safeTitle);
        // On success the board switches to media mode, capture is reapplied, and the previous
        // player is closed if it is a different app.
        room.addApp(appParam, new Promise<String>() {
            @Override
            public void then(String appId) {
                runOnUiThread(() -> {
                    setShareMode(VolcEngineRTCRoomActivity.this, "media");
                    startCaptureDevices(VolcEngineRTCRoomActivity.this);
                    setActiveMediaApp(VolcEngineRTCRoomActivity.this, appId);
                    if (!TextUtils.isEmpty(previousAppId) && !TextUtils.equals(previousAppId, appId)) {
                        try {
                            getRoom(VolcEngineRTCRoomActivity.this).closeApp(previousAppId, null);
                        } catch (Exception e) {
                            Logger.log("AgoraWhiteboard", "close old media app failed: " + e.getMessage());
                        }
                    }
                    notifyToast(VolcEngineRTCRoomActivity.this, "\u5a92\u4f53\u52a0\u8f7d\u4e2d");
                });
            }

            @Override
            public void catchEx(SDKError error) {
                runOnUiThread(() -> notifyToast(VolcEngineRTCRoomActivity.this, "\u6253\u5f00\u5a92\u4f53\u5931\u8d25"));
            }
        });
    }

    public final void switchToScene(int index, String label) {
        // Token -1 never equals the switch counter, which starts at 0 and only grows, so this path
        // never bumps it; failures still show the label.
        gotoSceneAndNotify(index, label, -1, true);
    }

    public final Scene[] buildScenes(VolcCoursewareEntity courseware, String source) {
        // Builds scenes "page<i+1>" from the transcoded images, each sized by getPageSize; images
        // whose URL sanitizes to empty are skipped, so [a, bad, c] yields page1 and page3. Null
        // when nothing usable remains.
        VolcCoursewareEntity.VolcTranscodedBean transcoded = courseware.getVolcTranscoded();
        if (transcoded == null) {
            return null;
        }
        List<VolcCoursewareEntity.VolcTranscodedImageBean> images = transcoded.getImages();
        if (images == null || images.isEmpty()) {
            return null;
        }
        List<Scene> sceneList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String url = sanitizeUrl(images.get(i).getImg());
            if (!TextUtils.isEmpty(url)) {
                Size homeSize = getPageSize(transcoded);
                String name = "page" + (i + 1);
                Scene scene = new Scene(name, new PptPage(url, Double.valueOf(homeSize.getWidth()), Double.valueOf(homeSize.getHeight())));
                sceneList.add(scene);
            }
        }
        if (sceneList.isEmpty()) {
            Logger.log("AgoraWhiteboard", "build " + source + " courseware scenes empty");
            return null;
        }
        return sceneList.toArray(new Scene[0]);
    }

    public final void bindPageControls() {
        // First and last page jump with setSceneIndex and ignore the result, so the bar updates
        // through onRoomStateChanged; delete, close and new page go to deleteCurrentScene,
        // closeCourseware and appendBlankScene.
        pageControlBar = this.binding.boardPageControlBar;
        pageControlBar.setListener(new BoardPageControlBar.PageControlListener() {
            @Override
            public void onFirstPage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) != null) {
                    getRoom(VolcEngineRTCRoomActivity.this).setSceneIndex(0, new Promise<Boolean>() {
                        @Override
                        public void then(Boolean result) {}

                        @Override
                        public void catchEx(SDKError err) {}
                    });
                }
            }

            @Override
            public void onPrevPage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) != null) {
                    setPageIndex(VolcEngineRTCRoomActivity.this, -1);
                }
            }

            @Override
            public void onNextPage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) != null) {
                    setPageIndex(VolcEngineRTCRoomActivity.this, 1);
                }
            }

            @Override
            public void onDeletePage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) == null) {
                    notifyToast(VolcEngineRTCRoomActivity.this, "\u767d\u677f\u672a\u5c31\u7eea");
                    return;
                }
                toggleNoteMode(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public void onClosePpt() {
                stopAudioCapture(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public void onLastPage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) == null
                        || getRoom(VolcEngineRTCRoomActivity.this).getRoomState() == null
                        || getRoom(VolcEngineRTCRoomActivity.this).getRoomState().getSceneState() == null) {
                    return;
                }
                int total = getRoom(VolcEngineRTCRoomActivity.this).getRoomState().getSceneState().getScenes().length;
                if (total > 0) {
                    getRoom(VolcEngineRTCRoomActivity.this).setSceneIndex(total - 1, new Promise<Boolean>() {
                        @Override
                        public void then(Boolean result) {}

                        @Override
                        public void catchEx(SDKError err) {}
                    });
                }
            }

            @Override
            public void onNewPage() {
                if (getRoom(VolcEngineRTCRoomActivity.this) == null) {
                    notifyToast(VolcEngineRTCRoomActivity.this, "\u767d\u677f\u672a\u5c31\u7eea");
                    return;
                }
                resetAudioRouting(VolcEngineRTCRoomActivity.this);
            }
        });
    }

    public final void openImagePicker(int mode) {
        // Opens a single-image gallery without camera; the permission interceptor reports
        // permissions as held and answers requests as granted without a system prompt.
        pickMode = mode;
        PictureSelector.create(this.mContext)
                .openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = extractFirstPath(VolcEngineRTCRoomActivity.this, result);
                        if (TextUtils.isEmpty(path)) {
                            notifyToast(VolcEngineRTCRoomActivity.this, "\u672a\u83b7\u53d6\u5230\u56fe\u7247");
                            setPickMode(VolcEngineRTCRoomActivity.this, 0);
                            return;
                        }
                        // Mode 2 goes to setBackgroundImage and mode 1 to uploadInsertImage;
                        // pickMode is reset to 0 on every outcome, cancel included.
                        if (getPickMode(VolcEngineRTCRoomActivity.this) == 2) {
                            insertImageNode(VolcEngineRTCRoomActivity.this, path);
                        } else if (getPickMode(VolcEngineRTCRoomActivity.this) == 1) {
                            applyBackgroundFile(VolcEngineRTCRoomActivity.this, path);
                        }
                        setPickMode(VolcEngineRTCRoomActivity.this, 0);
                    }

                    @Override
                    public void onCancel() {
                        setPickMode(VolcEngineRTCRoomActivity.this, 0);
                    }
                });
    }

    public final void gotoSceneAndNotify(int index, String label, int retryCount, boolean showToast) {
        // Clamps the index into the existing scenes, so index 9 of 4 goes to 3. On success the
        // background flag and the page bar are refreshed; on failure only a final attempt
        // (showToast true) refreshes and shows the label.
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            return;
        }
        SceneState sceneState = room.getRoomState().getSceneState();
        int total = sceneState.getScenes() == null ? 0 : sceneState.getScenes().length;
        if (total <= 0) {
            return;
        }
        int safeIndex = Math.max(0, Math.min(index, total - 1));
        room.setSceneIndex(safeIndex, new Promise<Boolean>() {
            @Override
            public void then(Boolean result) {
                runOnUiThread(() -> {
                    // The switch counter advances only when the caller's token equals it.
                    if (retryCount == getRetryCount(VolcEngineRTCRoomActivity.this)) {
                        setRetryCount(VolcEngineRTCRoomActivity.this, getRetryCount(VolcEngineRTCRoomActivity.this) + 1);
                    }
                    refreshSceneState(VolcEngineRTCRoomActivity.this);
                    gotoNextPage(VolcEngineRTCRoomActivity.this);
                });
            }

            @Override
            public void catchEx(SDKError err) {
                runOnUiThread(() -> {
                    if (showToast && retryCount == getRetryCount(VolcEngineRTCRoomActivity.this)) {
                        setRetryCount(VolcEngineRTCRoomActivity.this, getRetryCount(VolcEngineRTCRoomActivity.this) + 1);
                    }
                    if (showToast) {
                        gotoNextPage(VolcEngineRTCRoomActivity.this);
                        notifyToast(VolcEngineRTCRoomActivity.this, label);
                    }
                });
            }
        });
    }

    public final Scene[] buildDynamicScenes(VolcCoursewareEntity courseware) {
        return buildScenes(courseware, "dynamic");
    }

    public final void joinRoom() {
        // Local preview is bound and the partner card cleared before the room exists; once it
        // exists, a repeat call only rebinds the preview and reapplies capture.
        setupLocalVideo(getVideoContainer2());
        getOtherVideoContainer().removeAllViews();
        applyCaptureState();
        if (rtcRoom != null) {
            return;
        }
        rtcRoom = rtcVideo.createRTCRoom(roomParams.getRoom_id());
        rtcRoom.setRTCRoomEventHandler(iRTCRoomEventHandler);
        UserInfo userInfo = new UserInfo(roomParams.getUser_id(), "");
        // Chat-room profile with automatic publishing and subscribing off, which is why streams
        // are published below and subscribed by hand in onUserPublishStream.
        RTCRoomConfig roomConfig = new RTCRoomConfig(
                ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
                false,
                false,
                false
        );
        rtcRoom.joinRoom(roomParams.getToken(), userInfo, roomConfig);
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
    }

    public final void loadCourseware(VolcCoursewareEntity entity) {
        // Remembers the current plain board scene so closeCourseware can return to it; a
        // courseware scene is never stored there.
        if (room == null) {
            showToast("白板房间未就绪");
            return;
        }
        String currentScenePath = getScenePath(null);
        // remember the plain board scene so closing the courseware can return to it
        if (!TextUtils.isEmpty(currentScenePath) && !isCoursewareScene(currentScenePath)) {
            scenePath = currentScenePath;
        }
        String previousCoursewarePath = coursewarePath;
        openCourseware(entity, getCoursewareMode(entity), previousCoursewarePath);
    }

    public final void resetBoard() {
        // Anchors the clock at the duration computed from start_time and restarts the tick:
        // started 1000 s ago and read 2.5 s later, it shows 1002 s.
        baseDurationSeconds = getClassDurationSeconds();
        baseElapsedRealtime = SystemClock.elapsedRealtime();
        setElapsedTime(baseDurationSeconds);
        scheduleClassTimer();
    }

    public final Size computeImageSize(@Nullable Size source) {
        // Fits a picture into 40% of the visible board: on a 1000x600 board the box is 400x240, so
        // an 800x800 source scales by min(0.5, 0.3) to 240x240. An unknown source size gives a
        // square of the box's shorter side, and a board of size zero uses a 320x240 box.
        Size boardSize = getBoardScaledSize();
        double maxWidth = boardSize.getWidth() * 0.4;
        double maxHeight = boardSize.getHeight() * 0.4;
        if (maxWidth <= 0 || maxHeight <= 0) {
            maxWidth = 320d;
            maxHeight = DEFAULT_HEIGHT + 0d;
        }
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            int size = Math.max(1, (int) Math.round(Math.min(maxWidth, maxHeight)));
            return new Size(size, size);
        }
        int sourceWidth = Math.max(source.getWidth(), 1);
        int sourceHeight = Math.max(source.getHeight(), 1);
        double scaleW = maxWidth / sourceWidth;
        double scaleH = maxHeight / sourceHeight;
        double scale = Math.min(scaleW, scaleH);
        if (scale <= 0) {
            scale = 1.0;
        }
        int targetWidth = Math.max(1, (int) Math.round(sourceWidth * scale));
        int targetHeight = Math.max(1, (int) Math.round(sourceHeight * scale));
        return new Size(targetWidth, targetHeight);
    }

    public final void insertImage(String imageUrl, @Nullable Size imageSize, boolean isCustomBg) {
        // Inserts the picture at the size from computeImageSize, centered on the current camera
        // center in board coordinates.
        if (room == null) {
            showToast("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        String safeUrl = sanitizeUrl(imageUrl);
        if (TextUtils.isEmpty(safeUrl)) {
            showToast("\u56fe\u7247\u5730\u5740\u65e0\u6548");
            return;
        }
        Size calcSize = computeImageSize(imageSize);
        double[] center = getCameraCenter();
        ImageInformationWithUrl imageInfo = new ImageInformationWithUrl();
        imageInfo.setCenterX(center[0]);
        imageInfo.setCenterY(center[1]);
        imageInfo.setWidth(calcSize.getWidth());
        imageInfo.setHeight(calcSize.getHeight());
        imageInfo.setUrl(safeUrl);
        room.insertImage(imageInfo);
        // A custom background is recorded as the room's auto-inserted picture and inserted
        // quietly, while an ordinary insert confirms with a message.
        if (isCustomBg) {
            cacheAutoInsertImage(safeUrl);
        }
        Logger.log("WhiteBoard", "agora insert image success, url=" + safeUrl);
        if (!isCustomBg) {
            showToast("\u56fe\u7247\u5df2\u63d2\u5165");
        }
    }

    public final void playMedia(String url, String type, String title) {
        // Empty URLs stop here; openMediaApp checks the rest.
        if (TextUtils.isEmpty(url)) {
            showToast("\u5a92\u4f53\u5730\u5740\u65e0\u6548");
            return;
        }
        openMediaApp(url, type, title);
    }

    public final void clearBoard() {
        // With a toolbar, selecting the pen there updates both the toolbar and the board; without
        // one the board is set to the pen directly, if joined.
        if (this.binding == null || this.binding.boardToolbar == null) {
            if (room == null) {
                return;
            }
            setEditType(BoardEditType.PEN);
            return;
        }
        this.binding.boardToolbar.selectPenTool();
    }

    @NonNull
    public final String getBoardRoomId() {
        // Per-role key: "teacher" gives the prefix plus "teacher", and an empty role gives the
        // prefix plus "default_role".
        String key = !TextUtils.isEmpty(role) ? role : "default_role";
        return "sp_agora_whiteboard_pen_color_" + key;
    }

    public final void setBackgroundImage(String localPath) {
        // Uploads the local file and, once uploaded, inserts it as the room's custom picture.
        if (TextUtils.isEmpty(localPath)) {
            showToast("\u56fe\u7247\u8def\u5f84\u65e0\u6548");
            return;
        }
        uploadBackgroundImage(localPath);
    }

    /**
     * 打开系统相册选择自定义背景图片。
     */
    public final void pickBackgroundImage() {
        com.luck.picture.lib.basic.PictureSelector.create(this.mContext)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setSelectionMode(com.luck.picture.lib.config.SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setPermissionsInterceptListener(new com.luck.picture.lib.interfaces.OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, com.luck.picture.lib.interfaces.OnRequestPermissionListener call) {
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return true;
                    }
                })
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                        String path = extractFirstPath(VolcEngineRTCRoomActivity.this, result);
                        if (TextUtils.isEmpty(path)) {
                            notifyToast(VolcEngineRTCRoomActivity.this, "\u672a\u83b7\u53d6\u5230\u56fe\u7247");
                            return;
                        }
                        // The picked file becomes the video processor's picture at position 6,
                        // which initRtcEngine restores as the custom picture; the preferences also
                        // record blur off and the virtual background on.
                        if (getVirtualBgController(VolcEngineRTCRoomActivity.this) != null) {
                            try {
                                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path);
                                getVirtualBgController(VolcEngineRTCRoomActivity.this).setBackgroundBitmap(bitmap);
                                getVirtualBgController(VolcEngineRTCRoomActivity.this).setChannelCount(6);
                                getSharedPreferences("VirtualBgCache", MODE_PRIVATE).edit()
                                        .putString("customBgPath", path)
                                        .putInt("bgPosition", 6)
                                        .putBoolean("isVirtualBgOn", true)
                                        .putBoolean("isBlurOn", false)
                                        .apply();
                                // An open background dialog is told the new path so it shows the
                                // choice.
                                if (getBackgroundDialog(VolcEngineRTCRoomActivity.this) != null
                                        && getBackgroundDialog(VolcEngineRTCRoomActivity.this).isShowing()) {
                                    getBackgroundDialog(VolcEngineRTCRoomActivity.this).setCustomBgPath(path);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                notifyToast(VolcEngineRTCRoomActivity.this, "\u52a0\u8f7d\u81ea\u5b9a\u4e49\u80cc\u666f\u5931\u8d25");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {}
                });
    }


    public final void toggleBlur() {
        // Flips the pen permission only when the message to the student was sent.
        boolean target = !blurOn;
        if (sendPenAuth(target)) {
            blurOn = target;
            refreshBrushToggle();
        }
    }

    public final Size getBoardScaledSize() {
        // Visible board area in board units: a 1200x900 view at camera scale 2 covers 600x450.
        // Without a laid-out view the board group size or 1280x720 is used, and a missing or
        // non-positive scale counts as 1.
        int width = whiteboardView != null ? whiteboardView.getWidth() : 0;
        int height = whiteboardView != null ? whiteboardView.getHeight() : 0;
        if (width <= 0 || height <= 0) {
            Size base = getWhiteboardSize();
            width = base.getWidth();
            height = base.getHeight();
        }
        Room activeRoom = room;
        WhiteDisplayerState state = activeRoom != null ? activeRoom.getRoomState() : null;
        CameraState camera = state != null ? state.getCameraState() : null;
        double scale = camera != null && camera.getScale() != null && camera.getScale() > 0 ? camera.getScale() : 1.0d;
        int scaledWidth = Math.max(1, (int) Math.round(width / scale));
        int scaledHeight = Math.max(1, (int) Math.round(height / scale));
        return new Size(scaledWidth, scaledHeight);
    }

    public final void loadBackgroundImage(String url, boolean autoInsert) {
        // Glide loads the picture only to learn its pixel size; a failed load still inserts it
        // with no size, which computeImageSize turns into a square box.
        if (TextUtils.isEmpty(url)) {
            showToast("图片地址无效");
            return;
        }
        String safeUrl = sanitizeUrl(url);
        if (TextUtils.isEmpty(safeUrl)) {
            showToast("图片地址无效");
            return;
        }
        if (room == null) {
            showToast("白板未就绪");
            return;
        }
        Glide.with(mContext).asBitmap()
                .load(safeUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        VolcEngineRTCRoomActivity.insertLoadedImage(VolcEngineRTCRoomActivity.this, safeUrl, null, autoInsert);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        VolcEngineRTCRoomActivity.insertLoadedImage(VolcEngineRTCRoomActivity.this, safeUrl,
                                new Size(bitmap.getWidth(), bitmap.getHeight()), autoInsert);
                    }
                });
    }

    @Nullable
    public final Integer parsePenColor(@Nullable String colorText) {
        // "ff0000" gets a "#" and parses; text that Color.parseColor rejects is logged and gives
        // null.
        if (TextUtils.isEmpty(colorText)) {
            return null;
        }
        String raw = colorText.trim();
        if (!raw.startsWith("#")) {
            raw = "#" + raw;
        }
        try {
            return Color.parseColor(raw);
        } catch (IllegalArgumentException e) {
            Logger.log("AgoraWhiteboard", "invalid pen color config: " + colorText);
            return null;
        }
    }

    public final void releaseRoomResources() {
        // Flips the student's courseware permission and redraws the toggle only when the message
        // was sent.
        boolean targetAuth = !brushEnabled;
        if (sendPptAuth(targetAuth)) {
            brushEnabled = targetAuth;
            setupCameraPanel();
        }
    }

    public final String getAutoInsertCacheKey() {
        // Empty without a room id, which turns off both saving and checking the auto-inserted
        // picture.
        if (roomParams == null || TextUtils.isEmpty(roomParams.getRoom_id())) {
            return "";
        }
        return "sp_volc_room_auto_insert_image_" + roomParams.getRoom_id().trim();
    }

    public final boolean isCoursewareScene(String scenePath) {
        return !TextUtils.isEmpty(scenePath) && scenePath.startsWith("/shadow_courseware_scene_");
    }

    public final int parsePositiveInt(String value, int defaultValue) {
        // "12" gives 12; "0", "-3", "abc", empty or null give defaultValue.
        if (!TextUtils.isEmpty(value)) {
            try {
                int parsed = Integer.parseInt(value.trim());
                if (parsed > 0) {
                    return parsed;
                }
            } catch (Exception ignored) {
            }
        }
        return defaultValue;
    }

    public final void startTeachingSession() {
        // One-time automatic picture for the teacher, only in rooms whose type equals the literal
        // tested below; the URL must survive sanitizeUrl, start with http(s) and differ from the
        // one saved for this room. Every exit sets the guard, so later calls do nothing.
        if (autoImageInserted || roomParams == null || room == null) {
            return;
        }
        if (!isStudent2()) {
            autoImageInserted = true;
            return;
        }
        if (TextUtils.isEmpty(roomParams.getVolc_room_type())) {
            autoImageInserted = true;
            return;
        }
        if (!roomParams.getVolc_room_type().equals("didi")) {
            autoImageInserted = true;
            return;
        }
        String autoImageUrl = sanitizeUrl(roomParams.getAutoimageurl());
        if (TextUtils.isEmpty(autoImageUrl)) {
            autoImageInserted = true;
            return;
        }
        if (!isHttpUrl(autoImageUrl)) {
            autoImageInserted = true;
            Logger.log("WhiteBoard", "skip auto insert image, invalid url=" + autoImageUrl);
            return;
        }
        if (isSavedPageUrl(autoImageUrl)) {
            autoImageInserted = true;
            Logger.log("WhiteBoard", "skip auto insert image, already cached. roomId=" + roomParams.getRoom_id());
            return;
        }
        autoImageInserted = true;
        Logger.log("tryInsertAutoImageIfNeeded", "tryInsertAutoImageIfNeeded autoImageUrl = " + autoImageUrl);
        loadBackgroundImage(autoImageUrl, true);
    }


    public final void playTimerEndSound() {
        // Plays a bundled sound without blocking: the player prepares asynchronously, starts when
        // ready and releases itself on completion or error.
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd("rtcroomtimerstop.mp3");
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor may be closed once setDataSource has returned.
                afd.close();
            }
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.log("TimerSound", "play timer end sound error=" + e.getMessage());
        }
    }

    // Requests issued before the latest scene switch are dropped as stale.
    public final void applyPageUpdate(int targetIndex, boolean sdkAlive, String successTip, int requestEpoch, boolean waitForReady) {
        // After this check the attempt either waits or switches: without scene state or without
        // scenes it waits, and when the board does not yet know the target page, as right after
        // adding one, it waits too.
        if (requestEpoch != sceneRequestToken) {
            logState("agora.scene_switch.skip_stale", "requestToken=" + requestEpoch + ",finalAttempt=" + waitForReady);
            return;
        }
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            // Only the final attempt gives up: bumping the token makes any other pending attempt
            // stale, then the bar is redrawn from the room.
            if (waitForReady) {
                sceneRequestToken++;
                refreshPageFromRoom();
            }
            return;
        }
        SceneState sceneState = room.getRoomState().getSceneState();
        Scene[] scenes = sceneState.getScenes();
        int currentTotal = scenes == null ? 0 : scenes.length;
        if (currentTotal <= 0) {
            if (waitForReady) {
                sceneRequestToken++;
                refreshPageFromRoom();
                showToast(successTip);
            }
            return;
        }
        // After appendBlankScene at index 3 with 3 scenes, earlier attempts still see 3 scenes and
        // wait; the final attempt switches if the board then has 4, and otherwise stops waiting
        // with the message.
        if (sdkAlive && targetIndex >= currentTotal) {
            logState("agora.scene_switch.wait_ready",
                    "requestToken=" + requestEpoch + ",targetIndex=" + targetIndex + ",currentTotal=" + currentTotal + ",finalAttempt=" + waitForReady);
            if (waitForReady) {
                sceneRequestToken++;
                refreshPageFromRoom();
                showToast(successTip);
            }
            return;
        }
        int normalizedIndex = Math.max(0, Math.min(targetIndex, currentTotal - 1));
        gotoSceneAndNotify(normalizedIndex, successTip, requestEpoch, waitForReady);
    }

    public final void cacheAutoInsertImage(String imageUrl) {
        // Without a room id nothing is stored.
        String cacheKey = getAutoInsertCacheKey();
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        SpUtil.putString(this, cacheKey, imageUrl);
    }

    public final boolean isStaticMode() {
        return "static".equals(boardMode) && !TextUtils.isEmpty(boardResource);
    }

    public final int readImageRotation(String imagePath) {
        // Maps EXIF rotation to degrees; mirrored, missing or unreadable orientations count as 0.
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(imagePath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "read image orientation failed: " + e.getMessage());
            return 0;
        }
    }

    public final void recordEvent(final String fromType, final int requestEpoch, final boolean bypassPhaseGuard) {
        // Second step of a tool-state sync: stale tokens, a board not ready and a room not yet
        // connected are skipped, except that the final attempt passes the phase check.
        if (requestEpoch != renderEpoch) {
            return;
        }
        if (!isBoardReady() || room == null) {
            return;
        }
        final RoomPhase currentPhase = room.getRoomPhase();
        boolean connected = currentPhase != null && "connected".equalsIgnoreCase(String.valueOf(currentPhase));
        if (!connected && !bypassPhaseGuard) {
            Logger.log("AgoraWhiteboard", "skip tool state sync before connected, reason=" + fromType + ",requestToken=" + requestEpoch + ",phase=" + currentPhase);
            return;
        }
        runOnUiThread(() -> applySyncedToolState(requestEpoch, fromType, currentPhase));
    }

    public final void cacheRemoteUid(String remoteUid, String source) {
        // Ignores empty uids, the local user's own uid and the uid already cached, so the log line
        // appears once per new partner.
        if (TextUtils.isEmpty(remoteUid)) {
            return;
        }
        if (roomParams != null && TextUtils.equals(remoteUid, roomParams.getUser_id())) {
            return;
        }
        if (TextUtils.equals(remoteUid, lastStatus)) {
            return;
        }
        lastStatus = remoteUid;
        Logger.log("RemoteUser", "cache remote uid from " + source + ": " + lastStatus);
    }

    public final boolean isBoardReady() {
        // True only for the engine name that init writes into the parameters.
        return roomParams != null && "shengwang".equals(roomParams.getWhiteboardengine());
    }

    // Reads a public field, falling back to its getter.
    public final Object readReflectiveValue(Object target, String fieldName) {
        // Tries a public field first, then a getter: "txQuality" is read as a field or through
        // getTxQuality(); anything else gives null.
        if (target == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        try {
            Field field = target.getClass().getField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception ignored) {
        }
        try {
            String getterName = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
            return target.getClass().getMethod(getterName).invoke(target);
        } catch (Exception ignored) {
        }
        return null;
    }

    public final void onPageChanged(String token) {
        // Detaches the partner's main video and clears the card; mainStreamUserId is cleared only
        // when the uid matches.
        remoteVideoActive = false;
        if (TextUtils.equals(mainStreamUserId, token)) {
            mainStreamUserId = "";
        }
        refreshShareHint();
        getOtherVideoContainer().removeAllViews();
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), token, StreamIndex.STREAM_INDEX_MAIN), null);
    }

    public final void clearBackgroundImage() {
        // Replaces the current board page with a plain page of the same name in the same directory
        // and moves to it; courseware scenes are refused.
        if (room == null) {
            return;
        }
        String scenePath = getScenePath(null);
        if (TextUtils.isEmpty(scenePath) || isCoursewareScene(scenePath)) {
            showToast("当前状态下暂不支持清空背景图");
            return;
        }
        String scenePrefix = getSceneContextPath();
        String backgroundSceneName = getSceneName4();
        if (TextUtils.isEmpty(scenePrefix) || TextUtils.isEmpty(backgroundSceneName)) {
            showToast("当前白板页信息获取失败");
            return;
        }
        Scene[] scenes = new Scene[]{new Scene(backgroundSceneName)};
        try {
            room.putScenes(scenePrefix, scenes, 0);
            room.setScenePath(scenePrefix + "/" + backgroundSceneName, new Promise<Boolean>() {
                @Override
                public void then(Boolean aBoolean) {
                    // Success clears the background flag and refreshes the page bar.
                    runOnUiThread(() -> {
                        VolcEngineRTCRoomActivity.setRecording(VolcEngineRTCRoomActivity.this, false);
                        VolcEngineRTCRoomActivity.refreshBoardState(VolcEngineRTCRoomActivity.this);
                    });
                }

                @Override
                public void catchEx(SDKError t) {
                    runOnUiThread(() -> VolcEngineRTCRoomActivity.showBoardToast(VolcEngineRTCRoomActivity.this,
                            "清空背景图失败"));
                }
            });
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "clear background failed: " + e.getMessage());
            showToast("清空背景图失败");
        }
    }

    public final boolean isBotUser(String userId) {
        // Substring match: "bot_recorder" and "xbotx" both count; empty or null never does.
        return !StringUtils2.isEmptyOrNull(userId) && userId.contains("bot");
    }

    public final void updateHasPptScene() {
        // Looks at the scene at the current index and records whether it carries a picture with a
        // non-empty source; any missing piece gives false.
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            hasPptScene = false;
            return;
        }
        SceneState sceneState = room.getRoomState().getSceneState();
        Scene[] scenes = sceneState.getScenes();
        int sceneIndex = sceneState.getIndex();
        if (scenes == null || scenes.length == 0 || sceneIndex < 0 || sceneIndex >= scenes.length) {
            hasPptScene = false;
            return;
        }
        Scene current = scenes[sceneIndex];
        hasPptScene = current != null && current.getPpt() != null && !TextUtils.isEmpty(current.getPpt().getSrc());
    }

    public final void removeRemoteScreenShare(String token) {
        // Always hides the overlay and detaches that uid's screen stream.
        if (TextUtils.equals(screenShareUserId, token)) {
            screenShareUserId = "";
        }
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.setVisibility(View.GONE);
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), token, StreamIndex.STREAM_INDEX_SCREEN), null);
    }

    @Override
    public void showSwWhiteBoardTokenError(String msg) {
        // Token request failed: the spinner goes away and the message is shown.
        showWhiteboardLoading(false);
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showStopFzRecordError(String msg) {

    }

    public final Size getWhiteboardSize() {
        // Falls back to 1280x720 while the board group has no size, for instance before layout or
        // while it is gone.
        int width = binding.whiteboardGroup.getWidth();
        int height = binding.whiteboardGroup.getHeight();
        if (width <= 0 || height <= 0) {
            width = 1280;
            height = 720;
        }
        return new Size(width, height);
    }


    @Override
    public void showSwWhiteBoardToken(GetSwWhiteBoardTokenResEntity data) {
        // A null response is ignored and the board is not set up.
        if (data != null) {
            initWhiteboard(data);
        }
    }

    public final boolean hasDynamicResource() {
        // Dynamic courseware counts only while a window app id is set.
        return MODE_DYNAMIC.equals(boardMode) && !TextUtils.isEmpty(boardResource);
    }

    public final void resetCoursewareState() {
        // Clears the open courseware's app id and mode.
        boardResource = "";
        boardMode = "";
        modeIndex = 1;
        modeSubIndex = 1;
    }

    public final void deleteCurrentScene() {
        // Keeps at least one page: removes the current page and switches to the slot it left, so
        // at index 4 of 5 the target is min(4, 3) = 3, and at index 1 the following page moves
        // into index 1.
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            showToast("白板页信息获取失败");
            return;
        }
        SceneState sceneState = room.getRoomState().getSceneState();
        Scene[] scenes = sceneState.getScenes();
        int totalPages = scenes == null ? 0 : scenes.length;
        if (totalPages <= 1) {
            showToast("至少保留一页白板");
            return;
        }
        String scenePath = getScenePath(null);
        if (TextUtils.isEmpty(scenePath) || isCoursewareScene(scenePath)) {
            showToast("当前状态下暂不支持删页");
            return;
        }
        int targetIndex = Math.max(0, Math.min(sceneState.getIndex(), totalPages - 2));
        try {
            room.removeScenes(scenePath);
            // No waiting for a larger count, since the target already exists after removal.
            scheduleSceneSwitch(targetIndex, false, "删除白板页失败");
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "remove current scene failed: " + e.getMessage());
            showToast("删除白板页失败");
        }
    }

    public final void setupRoomTitle() {
        // Board controls by role: a student sees the toolbar and may draw only while holding the
        // pen, and never sees the page bar; every other role sees both.
        if (!isBoardVisible() || binding.boardToolbar == null || binding.boardPageControlBar == null) {
            return;
        }
        boolean boardMenuAvailable = !isStudent() || cameraStateOn;
        boolean pageControlAvailable = !isStudent();
        binding.boardToolbar.setTeacherMode(isStudent2());
        binding.boardToolbar.setBackgroundActionsSupported(false);
        binding.boardToolbar.setVisibility(boardMenuAvailable ? View.VISIBLE : View.GONE);
        binding.boardPageControlBar.setVisibility(pageControlAvailable ? View.VISIBLE : View.GONE);
        if (room != null && isStudent()) {
            room.disableDeviceInputs(!boardMenuAvailable);
        }
    }

    public final void clearActiveMediaAppId() {
        activeMediaAppId = "";
    }

    public final void requestScreenCapture() {
        // The capture intent's result returns to onActivityResult under request code 101.
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            startActivityForResult(manager.createScreenCaptureIntent(), 101);
        } else {
            showToast("无法获取屏幕共享服务");
        }
    }


    public final boolean isStudent() {
        return TextUtils.equals("student", role);
    }

    public final boolean isStudent2() {
        return TextUtils.equals("teacher", role);
    }

    public final void setupLocalViews() {
        // Draws the local camera button and the own card's camera-off overlay from videoEnabled.
        View offView = getCameraOffView2();
        if (videoEnabled) {
            binding.ivCamera.setImageResource(R.mipmap.ic_volc_local_camera_on);
            binding.ivCamera.setBackground(null);
            offView.setVisibility(View.GONE);
        } else {
            binding.ivCamera.setImageResource(R.mipmap.ic_volc_local_camera_off);
            binding.ivCamera.setBackgroundResource(R.drawable.shape_volc_icon_off_bg);
            offView.setVisibility(View.VISIBLE);
        }
    }

    public static final int MAX_RETRY_COUNT = 2;
    public static final int AUDIO_REPORT_INTERVAL_MS = 300;
    public static final int MAX_CARD_HEIGHT_DP = 240;
    /**
     * Local video processor created in initRtcEngine; the background dialog and gallery picker
     * change its mode and picture.
     */
    public SegmentationVideoProcessor videoProcessor;

    public GetSwWhiteBoardTokenPresenter swWhiteBoardTokenPresenter;
    public boolean pageUiValid = false;
    /**
     * Number of lit volume bars, 0..5.
     */
    public int micVolumeLevel = 0;

    /**
     * Scene directory of static courseware placed as scenes, removed when the courseware closes.
     */
    public String coursewarePath = "";
    /**
     * The plain board scene to return to when courseware closes.
     */
    public String scenePath = "";

    public final void closeCourseware() {
        // Closes courseware in one of two ways: an open window app is closed through the SDK;
        // otherwise the board returns to the remembered board scene and the courseware scenes are
        // removed.
        if (room == null) {
            return;
        }
        if (!TextUtils.isEmpty(boardResource)) {
            String appId = boardResource;
            if (TextUtils.isEmpty(appId)) {
                showToast("当前没有课件");
                return;
            }
            room.closeApp(appId, new Promise<Boolean>() {
                private void onCloseFailed() {
                    VolcEngineRTCRoomActivity.showMessage(VolcEngineRTCRoomActivity.this, "关闭课件失败");
                }

                private void onCloseSucceeded() {
                    VolcEngineRTCRoomActivity.setContentMode(VolcEngineRTCRoomActivity.this, "board");
                    VolcEngineRTCRoomActivity.refreshCoursewareState(VolcEngineRTCRoomActivity.this);
                    VolcEngineRTCRoomActivity.setCoursewareShowing(VolcEngineRTCRoomActivity.this, false);
                    VolcEngineRTCRoomActivity.onCoursewareAppClosed(VolcEngineRTCRoomActivity.this);
                    VolcEngineRTCRoomActivity.showMessage(VolcEngineRTCRoomActivity.this, "已关闭课件");
                }

                @Override
                public void catchEx(SDKError error) {
                    VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onCloseFailed());
                }

                @Override
                public void then(Boolean result) {
                    VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onCloseSucceeded());
                }
            });
            return;
        }
        String previousCoursewarePath = coursewarePath;
        String boardScenePath = scenePath;
        // With no courseware path and a non-courseware current scene there is nothing to close;
        // without a remembered board scene there is nowhere to return.
        if (TextUtils.isEmpty(previousCoursewarePath) && !isCoursewareScene(getScenePath(null))) {
            showToast("当前没有课件");
            return;
        }
        if (TextUtils.isEmpty(boardScenePath)) {
            showToast("未记录白板场景，暂无法关闭当前课件");
            return;
        }
        room.setScenePath(boardScenePath, new Promise<Boolean>() {
            private void onCloseFailed() {
                VolcEngineRTCRoomActivity.showMessage(VolcEngineRTCRoomActivity.this, "关闭课件失败");
            }

            @Override
            public void catchEx(SDKError error) {
                VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onCloseFailed());
            }

            public final void onSceneRestored(String scenesToRemove) {
                VolcEngineRTCRoomActivity.setContentMode(VolcEngineRTCRoomActivity.this, "board");
                VolcEngineRTCRoomActivity.setCoursewarePath(VolcEngineRTCRoomActivity.this, "");
                VolcEngineRTCRoomActivity.refreshCoursewareState(VolcEngineRTCRoomActivity.this);
                VolcEngineRTCRoomActivity.setCoursewareShowing(VolcEngineRTCRoomActivity.this, false);
                // Scenes are removed only after the board has left them.
                if (!TextUtils.isEmpty(scenesToRemove)) {
                    try {
                        VolcEngineRTCRoomActivity.roomOf(VolcEngineRTCRoomActivity.this).removeScenes(scenesToRemove);
                    } catch (Exception e) {
                        Logger.log("AgoraWhiteboard", "remove current courseware scenes failed: " + e.getMessage());
                    }
                }
                VolcEngineRTCRoomActivity.showMessage(VolcEngineRTCRoomActivity.this, "已关闭课件");
            }

            @Override
            public void then(Boolean result) {
                VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onSceneRestored(previousCoursewarePath));
            }
        });
    }

    public final boolean isUiAlive() {
        // Guards posted work against a screen that is finishing or destroyed.
        return binding != null && !isFinishing() && !isDestroyed();
    }

    @Override public void init() {
        // Order matters: parameters are parsed first because nearly every step reads them, the
        // engine is created before joinRoom because the RTC room is made from it, and the RTC room
        // is joined before the whiteboard token is requested.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        String rtcEntity = getIntent().getStringExtra("rtc_entity");
        if (!TextUtils.isEmpty(rtcEntity)) {
            roomParams = JSON.parseObject(rtcEntity, VolcRoomParamsEntity.class);
            role = roomParams.getUser_role();
            // The engine name is forced, so isBoardReady holds for every room.
            roomParams.setWhiteboardengine("shengwang");
        }
        if (getIntent().hasExtra("whiteboardconfig")) {
            String whiteboardconfig = getIntent().getStringExtra("whiteboardconfig");
            if (!TextUtils.isEmpty(whiteboardconfig)) {
                boardConfig = JSON.parseObject(whiteboardconfig, AgoraWhiteBoardConfigEntity.class);
            }
        }
        if (roomParams == null) {
            Toast.makeText(this, "房间信息为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        refreshUserNames();
        initRtcEngine();
        postBoardLayout();
        setElapsedTime(getClassDurationSeconds());
        initView();
        setupBoardToolbar();
        bindPageControls();
        joinRoom();
        // The board group is hidden while the whiteboard view itself is shown, with a spinner
        // until the token flow reaches showSwWhiteBoardToken.
        binding.whiteboardGroup.setVisibility(View.GONE);
        whiteboardView = binding.agoraWhiteboardView;
        whiteboardView.setVisibility(View.VISIBLE);
        showWhiteboardLoading(true);
        loadWhiteBoardToken();

    }


    /**
     * 初始化 RTC 引擎和虚拟背景处理。
     */
    public final void initRtcEngine() {
        // Runs once; a second call keeps the existing engine.
        if (rtcVideo != null) {
            return;
        }
        rtcVideo = RTCVideo.createRTCVideo(getApplicationContext(), roomParams.getRtc_app_id(), iRtcEngineEventHandler, null, null);
        // 实例化通用滤镜处理器
        videoProcessor = new SegmentationVideoProcessor(this);
        
        // 读取持久化的虚拟背景设置
        SharedPreferences prefs = getSharedPreferences("VirtualBgCache", MODE_PRIVATE);
        boolean isOn = prefs.getBoolean("isVirtualBgOn", false);
        boolean isBlur = prefs.getBoolean("isBlurOn", false);
        int bgPos = prefs.getInt("bgPosition", 4);
        String customPath = prefs.getString("customBgPath", "");

        // Blur takes precedence over a picture, and a picture is used only when the virtual
        // background is on.
        if (isBlur) {
            videoProcessor.setEnabled(true);
            videoProcessor.setBackgroundMode(true);
        } else if (isOn) {
            videoProcessor.setEnabled(true);
            videoProcessor.setBackgroundMode(false);
            videoProcessor.setChannelCount(bgPos);

            // Position 6 is the custom picture; when its file is gone the preferences fall back to
            // position 4 and its bundled picture.
            if (bgPos == 6 && !TextUtils.isEmpty(customPath)) {
                // 自定义背景
                File file = new File(customPath);
                if (file.exists()) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(customPath);
                        videoProcessor.setBackgroundBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                     // 文件不存在，重置默认
                     prefs.edit().putInt("bgPosition", 4).putString("customBgPath", "").apply();
                     videoProcessor.setChannelCount(4);
                     // 加载默认背景 (青蓝渐变)
                     try {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_virtual_bg_gradient_blue);
                        videoProcessor.setBackgroundBitmap(bitmap);
                     } catch (Exception e) { e.printStackTrace(); }
                }
            } else {
                // 预设背景
                int resId = 0;
                // Positions 0..5 map to bundled pictures; any other position leaves the processor
                // without a picture.
                switch (bgPos) {
                    case 0: resId = R.drawable.ic_virtual_bg_classroom; break;
                    case 1: resId = R.drawable.ic_virtual_bg_office; break;
                    case 2: resId = R.drawable.ic_virtual_bg_library; break;
                    case 3: resId = R.drawable.ic_virtual_bg_nature; break;
                    case 4: resId = R.drawable.ic_virtual_bg_gradient_blue; break;
                    case 5: resId = R.drawable.ic_virtual_bg_warm; break;
                }
                if (resId != 0) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                        videoProcessor.setBackgroundBitmap(bitmap);
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        }
        
        // 将处理器注册到 RTC
        VideoPreprocessorConfig config = new VideoPreprocessorConfig();
        
        // The processor receives texture frames; audio reports every 300 ms feed the volume bars,
        // and sound goes to the speaker.
        config.requiredPixelFormat = VideoPixelFormat.TEXTURE_2D;
        rtcVideo.registerLocalVideoProcessor(videoProcessor, config);
        rtcVideo.enableAudioPropertiesReport(new AudioPropertiesConfig(300));
        rtcVideo.setAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE);

    }


    public final void loadWhiteBoardToken() {
        // Builds the presenter once and asks for credentials with the room id and, when set, the
        // room type; the answer arrives in showSwWhiteBoardToken or showSwWhiteBoardTokenError.
        boolean isbail = swWhiteBoardTokenPresenter == null;
        if (isbail) {
            swWhiteBoardTokenPresenter = new GetSwWhiteBoardTokenPresenter();
            swWhiteBoardTokenPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if( roomParams !=null){
            map.put("roomid", roomParams.getRoom_id());
           if( !StringUtils2.isEmptyOrNull(roomParams.getVolc_room_type())) map.put("type", roomParams.getVolc_room_type());
        }
        swWhiteBoardTokenPresenter.loadGetSwWhiteBoardToken(mContext, map, true);
    }

    public final void setElapsedTime(long seconds) {
        // 3725 seconds show as "01:02:05" after the label text; the update is posted, so any
        // thread may call this.
        String text = "已上课 " + formatDuration(seconds);
        runOnUiThread(() -> setClassTimeText(text));
    }

    public final boolean containsScene(Scene[] scenes, String sceneName) {
        // A null array, an empty name or a null entry never matches.
        if (scenes != null && !TextUtils.isEmpty(sceneName)) {
            for (Scene scene : scenes) {
                if (scene != null && TextUtils.equals(sceneName, scene.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isHttpUrl(String url) {
        // Case-insensitive check for an http or https prefix.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public final void setMicVolumeLevel(int level) {
        // Clamps to 0..5, so 7 becomes 5, and forces 0 while the mic is off.
        micVolumeLevel = Math.max(0, Math.min(level, 5));
        if (!audioEnabled) {
            micVolumeLevel = 0;
        }
        runOnUiThread(this::refreshMicVolume);
    }

    @Override public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists.
        if (loadingDialog != null) dismissLoadingDialog();
    }

    public final void dismissInfoPopup() {
        PopupWindow popup = infoPopup;
        if (popup != null && popup.isShowing()) {
            infoPopup.dismiss();
        }
    }

    public final void updatePageControlBar(boolean loading) {
        // Redraws with the background flag and the given loading state.
        BoardPageControlBar bar = pageControlBar;
        if (bar == null) {
            return;
        }
        bar.setPageInfo(currentPage, sceneCount, hasPptScene);
        pageControlBar.setLoading(loading);
    }

    public final void requestStopDidiRecord() {
        // Stop-recording requests build their presenter once and send the room id; results return
        // through the matching show...Success or show...Error callbacks.
        if (stopDidiRecordPresenter == null) {
            stopDidiRecordPresenter = new StopDidiRecordPresenter();
            stopDidiRecordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        stopDidiRecordPresenter.loadStopDidiRecord(mContext, map, true);
    }

    public final void refreshMicVolume() {
        // Only the local role's bar group shows, and only while the mic is on; level 3 lights bars
        // 0..2. A missing view is ignored.
        try {
            View llTeacherMicVolume = binding.llTeacherMicVolume;
            boolean isTeacher = isStudent2();
            llTeacherMicVolume.setVisibility(isTeacher && audioEnabled ? View.VISIBLE : View.GONE);
            binding.llStudentMicVolume.setVisibility(isStudent() && audioEnabled ? View.VISIBLE : View.GONE);
            View[] bars = getMicVolumeBars();
            for (int i = 0; i < bars.length; i++) {
                bars[i].setBackgroundResource(i < micVolumeLevel
                        ? R.drawable.bg_local_mic_volume_bar_active
                        : R.drawable.bg_local_mic_volume_bar_inactive);
            }
        } catch (NullPointerException e) {
            // ignored while the views are unavailable
        }
    }

    public final int dp2px(int dp) {
        // Rounds dp times density: 30 dp at density 2.75 gives 83 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final void updateContentRatio() {
        // Sizes the content row by aspect ratio: a 4:3 board for the height below the 30 dp
        // header, plus a side column. At density 1, 2000x1000 gives a 1293 px board that fits with
        // the 186 px column, so the ratio is "1499:1000"; at 1200x1000 it does not fit, and the
        // ratio becomes "1200:790" from a board 1014 px wide.
        int width = binding.getRoot().getWidth();
        int height = binding.getRoot().getHeight();
        if (width > 0 && height > 0) {
            int topExtra = dp2px(30);
            int sideWidth = dp2px(180);
            int wideSideWidth = dp2px(200);
            int gap = dp2px(6);
            int sideTotal = sideWidth + gap;
            int boardWidth = (int) ((height - topExtra) * 4.0F / 3.0F);
            // 4:3 board plus the side column, limited by the available width
            String ratio = boardWidth + sideTotal <= width ? Math.min(width, boardWidth + wideSideWidth + gap) + ":" + height
                    : width + ":" + ((int) ((width - sideTotal) * 3.0F / 4.0F) + topExtra);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llContent.getLayoutParams();
            layoutParams.dimensionRatio = ratio;
            binding.llContent.setLayoutParams(layoutParams);
        }
    }

    public final void requestStopFzRecord() {
        if (stopFzRecordPresenter == null) {
            stopFzRecordPresenter = new StopFzRecordPresenter();
            stopFzRecordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        stopFzRecordPresenter.loadStopFzRecord(mContext, map, true);
    }

    public final void updateMicButton() {
        //设置开关图标
        if (audioEnabled) {
            binding.ivMic.setImageResource(R.mipmap.ic_volc_local_mic_on);
            binding.ivMic.setBackground(null);
        } else {
            binding.ivMic.setImageResource(R.mipmap.ic_volc_local_mic_off);
            binding.ivMic.setBackgroundResource(R.drawable.shape_volc_icon_off_bg);
            micVolumeLevel = 0;
        }
        refreshMicIcons();
        refreshMicVolume();
    }

    public final void layoutVideoCardsEvenly(LinearLayout container, View firstCard, View secondCard) {
        // Splits the container height between two cards after a gap, giving the second card the
        // extra height: 600 px with a 6 px gap and 30 px extra gives 282 and 312.
        if (container.getHeight() > 0) {
            ViewGroup.LayoutParams firstParams = firstCard.getLayoutParams();
            ViewGroup.LayoutParams secondParams = secondCard.getLayoutParams();
            if (firstParams instanceof LinearLayout.LayoutParams && secondParams instanceof LinearLayout.LayoutParams) {
                int extraHeight = getDefaultOffset();
                int gap = dp2px(6);
                int videoHeight = Math.max((container.getHeight() - gap - extraHeight) / 2, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstParams;
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) secondParams;
                params.height = videoHeight;
                params.weight = 0.0F;
                params.topMargin = 0;
                params1.height = videoHeight + extraHeight;
                params1.weight = 0.0F;
                params1.topMargin = gap;
                firstCard.setLayoutParams(params);
                secondCard.setLayoutParams(params1);
            }
        }
    }

    public final void requestStopO2ORecord() {
        if (stopO2ORecordPresenter == null) {
            stopO2ORecordPresenter = new StopO2ORecordPresenter();
            stopO2ORecordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        stopO2ORecordPresenter.loadStopO2ORecord(mContext, map, true);
    }

    public final void updateNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {
        // Highest, meaning worst, level among the local and all remote stats; a null remote array
        // counts only the local one.
        int level = getQualityLevel(localQuality);
        if (remoteQualities != null) {
            for (NetworkQualityStats remoteQuality : remoteQualities) {
                level = Math.max(level, getQualityLevel(remoteQuality));
            }
        }
        int worstLevel = level;
        runOnUiThread(() -> updateNetworkStatusIcon(worstLevel));
    }

    public final String getMediaPath(List<LocalMedia> list) {
        // Prefers the compressed path, then the cropped, then the real, then the raw path of the
        // first item; an empty list or a null first item gives null.
        if (list != null && !list.isEmpty()) {
            LocalMedia media = list.get(0);
            if (media == null) {
                return null;
            }
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                return media.getCompressPath();
            }
            if (!TextUtils.isEmpty(media.getCutPath())) {
                return media.getCutPath();
            }
            if (!TextUtils.isEmpty(media.getRealPath())) {
                return media.getRealPath();
            }
            return media.getPath();
        }
        return null;
    }

    public final void layoutVideoCardsByRatio(LinearLayout container, View firstCard, View secondCard) {
        // Like layoutVideoCardsEvenly but also capped by 1.1 times the container width and by 240
        // dp: a 200x800 container at density 1 gets min(220, 382, 240) = 220.
        if (container.getHeight() > 0 && container.getWidth() > 0) {
            ViewGroup.LayoutParams firstParams = firstCard.getLayoutParams();
            ViewGroup.LayoutParams secondParams = secondCard.getLayoutParams();
            if (firstParams instanceof LinearLayout.LayoutParams && secondParams instanceof LinearLayout.LayoutParams) {
                int gap = dp2px(6);
                int extraHeight = getDefaultOffset();
                int availableHeight = Math.max((container.getHeight() - gap - extraHeight) / 2, 0);
                int ratioHeight = (int) (container.getWidth() * 1.1F);
                int maxCardHeight = dp2px(240);
                Logger.log("ratioHeight",
                        "ratioHeight=" + ratioHeight + ",maxCardHeight=" + maxCardHeight + ",availablePerVideoHeight=" + availableHeight
                        + ",studentStatusExtraHeight=" + extraHeight);
                int targetHeight = Math.min(Math.min(ratioHeight, availableHeight), maxCardHeight);
                Logger.log("ratioHeight", "ratioHeight2-targetVideoHeight=" + targetHeight);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstParams;
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) secondParams;
                params.height = targetHeight;
                params.weight = 0.0F;
                params.topMargin = 0;
                params1.height = targetHeight + extraHeight;
                params1.weight = 0.0F;
                params1.topMargin = gap;
                firstCard.setLayoutParams(params);
                secondCard.setLayoutParams(params1);
            }
        }
    }

    public final void resetToDefault() {
        // Resets the page bar to 1/1 and bumps the session token.
        sessionEpoch++;
        currentPage = 1;
        sceneCount = 1;
        pageUiValid = false;
        logState("ui.reset_state", "resetToDefault");
        runOnUiThread(this::refreshPageControlBar);
    }

    /**
     * Matches the five bar views per role in getMicVolumeBars.
     */
    public static final int VOLUME_BAR_COUNT = 5;

    public final void updateNetworkStatusIcon(int networkLevel) {
        if (!isBoardVisible() || binding.ivNetworkStatus == null) return;
        final int resId;
        // Levels 5 and 6 share the bad icon; 0 or any unknown level shows the searching icon.
        switch (networkLevel) {
            case 1:
                resId = R.drawable.ic_network_signal_excellent;
                break;
            case 2:
                resId = R.drawable.ic_network_signal_good;
                break;
            case 3:
                resId = R.drawable.ic_network_signal_normal;
                break;
            case 4:
                resId = R.drawable.ic_network_signal_poor;
                break;
            case 5:
            case 6:
                resId = R.drawable.ic_network_signal_bad;
                break;
            case 0:
            default:
                resId = R.drawable.ic_network_signal_searching;
                break;
        }
        binding.ivNetworkStatus.setImageResource(resId);
    }

    public final View findViewByClassName(View root, String targetClassName) {
        // Depth-first search for the first view whose runtime class name equals the target
        // exactly; subclasses do not match.
        if (root == null) {
            return null;
        }
        if (TextUtils.equals(root.getClass().getName(), targetClassName)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View result = findViewByClassName(group.getChildAt(i), targetClassName);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public final void showRoomMessageDialog(JSONObject jsonData) {
        // Not cancelable, so the participant has to confirm; an empty message falls back to a
        // fixed title.
        final String message = jsonData.getString("message");
        new DialogBuilder2Land(mContext)
                .title(StringUtils2.isEmptyOrNull(message) ? "课堂结束" : message)
                .message("").setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new BackClickListener(this))
                .build().show();
    }

    public final void resetRemoteStreams() {
        // Detaches both bound remote streams before forgetting their uids, then clears the card
        // and hides the screen overlay.
        if (rtcVideo != null) {
            if (!TextUtils.isEmpty(mainStreamUserId)) {
                rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), mainStreamUserId, StreamIndex.STREAM_INDEX_MAIN), null);
            }
            if (!TextUtils.isEmpty(screenShareUserId)) {
                rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), screenShareUserId, StreamIndex.STREAM_INDEX_SCREEN), null);
            }
        }
        cameraEnabled = false;
        remoteVideoActive = false;
        mainStreamUserId = "";
        screenShareUserId = "";
        refreshMicIndicators();
        refreshShareHint();
        getOtherVideoContainer().removeAllViews();
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.setVisibility(View.GONE);
    }

    /**
     * 手动触发刷新白板页码
     */
    public final void refreshPageControl() {
        logState("ui.manual_refresh", "updatePageControlUI");
        refreshPageFromRoom();
    }

    public final String formatDuration(long totalSeconds) {
        // Hours are not wrapped at 24: 90000 seconds gives "25:00:00".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 处理异地登录顶号事件。
     * 当本端 uid 相同但本地 sessionId 不一致时，提醒用户当前已重复登录。
     */
    public final void handleLoginConflict(JSONObject jsonData) {
        // Ignores messages lacking either key, meant for another uid, or carrying this device's
        // own session id.
        if (!jsonData.containsKey("uid") || !jsonData.containsKey("sessionId")) {
            return;
        }
        final String uid = jsonData.getString("uid");
        final String sessionId = jsonData.getString("sessionId");
        if (roomParams == null || !uid.equals(roomParams.getUser_id()) || sessionId.equals(roomParams.getSessionId())) {
            return;
        }
        final String message = jsonData.containsKey("message")
                ? jsonData.getString("message")
                : "检测到账号已在其他设备登录，请重新进入房间。";
        new DialogBuilder2Land(mContext)
                .title(message)
                .message("").setCancelable(false)
                .rightText("知道了")
                .setRightOnClickListener(new CloseClickListener(this))
                .build().show();
    }

    public final String getCoursewareMode(VolcCoursewareEntity coursewareEntity) {
        // Case-insensitive "dynamic" gives dynamic; anything else, a missing transcode included,
        // gives static.
        final VolcCoursewareEntity.VolcTranscodedBean transcoded = coursewareEntity == null ? null : coursewareEntity.getVolcTranscoded();
        final String transcodeMode = transcoded == null ? "" : transcoded.getTranscodeMode();
        return MODE_DYNAMIC.equalsIgnoreCase(transcodeMode) ? MODE_DYNAMIC : "static";
    }

    public final void refreshUserNames() {
        // For teacher and student, the own card shows the own name and the other card a waiting
        // text; the other card's not-joined overlay stays until onUserJoined hides it.
        binding.tvTeacherName.setText(isStudent2() ? roomParams.getTea_name() : "等待老师加入");
        binding.tvStudentName.setText(isStudent() ? roomParams.getStu_name() : "等待学员加入");
        getNotJoinedView2().setVisibility(View.GONE);
        getOtherNotJoinedView().setVisibility(View.VISIBLE);
    }

    public final String getSceneContextPath() {
        // Directory part of the current scene, which putScenes uses; "" when missing or when the
        // SDK throws.
        try {
            if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
                return "";
            }
            return room.getRoomState().getSceneState().getContextPath();
        } catch (Exception e) {
            Logger.error("AgoraWhiteboard", "get scene context path failed: " + e.getMessage());
            return "";
        }
    }

    public final void setCameraStateOn(boolean on) {
        // Redraws the board controls and syncs the toolbar after the student's pen state changes.
        this.cameraStateOn = on;
        setupRoomTitle();
        syncToolbarState();
    }

    @Nullable
    public final Integer getPageSize() {
        if (boardConfig == null) {
            return null;
        }
        final String colorText = isStudent2() ? boardConfig.getTeapencolor() : boardConfig.getStupencolor();
        return parsePenColor(colorText);
    }

    public final void refreshShareHint() {
        // Placeholder hidden while no partner is cached, shown while the partner has no bound
        // video.
        final View placeholder = getOtherCameraOffView();
        if (TextUtils.isEmpty(lastStatus)) {
            placeholder.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(remoteVideoActive ? View.GONE : View.VISIBLE);
        }
        refreshStatusBars();
    }

    public final String getSceneName4() {
        // Name of the current scene, "" when missing or when the SDK throws.
        try {
            if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
                return "";
            }
            return room.getRoomState().getSceneState().getSceneName();
        } catch (Exception e) {
            Logger.error("AgoraWhiteboard", "get scene name failed: " + e.getMessage());
            return "";
        }
    }

    public final void setBrushEnabled(boolean enabled) {
        // Sets the pen flag behind the teacher's brush toggle and redraws it.
        this.blurOn = enabled;
        refreshBrushToggle();
    }

    public final double[] getCameraCenter() {
        // Current camera center in board coordinates, 0,0 when anything is missing or the SDK
        // throws.
        double centerX = 0;
        double centerY = 0;
        try {
            if (room == null) {
                return new double[]{0, 0};
            }
            final com.herewhite.sdk.domain.WhiteDisplayerState roomState = room.getRoomState();
            if (roomState == null) {
                return new double[]{0, 0};
            }
            final com.herewhite.sdk.domain.CameraState cameraState = roomState.getCameraState();
            if (cameraState == null) {
                return new double[]{0, 0};
            }
            centerX = cameraState.getCenterX() == null ? 0 : cameraState.getCenterX();
            centerY = cameraState.getCenterY() == null ? 0 : cameraState.getCenterY();
        } catch (Exception e) {
            Logger.error("AgoraWhiteboard", "resolve insert center failed: " + e.getMessage());
        }
        return new double[]{centerX, centerY};
    }

    public final void refreshMicIndicators() {
        refreshMicIcons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The courseware dialog gets the first look at results; screen capture then proceeds only
        // with RESULT_OK and data.
        if (SelectCoursewareDialog.onFilePicked(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                startScreenShare(data);
                return;
            }
            showToast("屏幕共享被取消");
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Bumping the three tokens makes every posted page and tool retry stale; then media stops,
        // streams are unpublished and the room left and destroyed before the engine, and finally
        // the board disconnects and the SDK is released.
        removeTimeCallbacks();
        if (countdownTimer != null) {
            countdownTimer.stopAndRemove();
            countdownTimer = null;
        }
        if (teacherTimerControl != null) {
            teacherTimerControl.hide();
            teacherTimerControl = null;
        }
        ++sessionEpoch;
        ++sceneRequestToken;
        ++renderEpoch;
        dismissInfoPopup();
        super.onDestroy();
        if (rtcVideo != null) {
            rtcVideo.stopAudioCapture();
            rtcVideo.stopVideoCapture();
            rtcVideo.stopScreenCapture();
        }
        if (rtcRoom != null) {
            rtcRoom.unpublishStream(com.ss.bytertc.engine.type.MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
            rtcRoom.unpublishStream(com.ss.bytertc.engine.type.MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
            rtcRoom.leaveRoom();
            rtcRoom.destroy();
            rtcRoom = null;
        }
        if (rtcVideo != null) {
            RTCVideo.destroyRTCVideo();
            rtcVideo = null;
        }
        if (room != null) {
            room.disconnect();
            room = null;
        }
        if (whiteSdk != null) {
            whiteSdk.releaseRoom();
            whiteSdk = null;
        }
    }

    public final String getScenePath(com.herewhite.sdk.domain.RoomState roomState) {
        // A null state means the room's current one; "" when nothing is available or the SDK
        // throws.
        try {
            if (roomState == null && room != null) {
                roomState = room.getRoomState();
            }
            if (roomState == null || roomState.getSceneState() == null) {
                return "";
            }
            return roomState.getSceneState().getScenePath();
        } catch (Exception e) {
            Logger.error("AgoraWhiteboard", "get scene path failed: " + e.getMessage());
            return "";
        }
    }

    public final void setWindowLocked(boolean locked) {
        // Without a room the field keeps its old value.
        if (room == null) {
            return;
        }
        windowLocked = locked;
        room.disableWindowOperation(!locked);
    }

    public final Size getLocalImageSize(String filePath) {
        // Reads only the bounds, then swaps width and height for 90 or 270 degrees: a 4000x3000
        // photo rotated 90 gives 3000x4000. 200x200 on any failure.
        if (TextUtils.isEmpty(filePath)) {
            return new Size(200, 200);
        }
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return new Size(200, 200);
            }
            final int rotate = readImageRotation(filePath);
            if (rotate == 90 || rotate == 270) {
                final int temp = width;
                width = height;
                height = temp;
            }
            return new Size(width, height);
        } catch (Exception e) {
            Logger.error("AgoraWhiteboard", "resolve local image size failed: " + e.getMessage());
            return new Size(200, 200);
        }
    }

    public final void refreshMicIcons() {
        // Icons for both cards, each fed by its role-dependent mic state.
        updateTeacherMicIcon(binding.ivTeacherMicStatus, isTeacherMicOn());
        updateStudentMicIcon(binding.ivStudentMicStatus, isStudentMicOn());
    }

    public final long getClassDurationSeconds() {
        // start_time is in Unix seconds; a future start or an unparsable value gives 0.
        if (roomParams == null || TextUtils.isEmpty(roomParams.getStart_time())) {
            return 0L;
        }
        try {
            final long startTimeSeconds = Long.parseLong(roomParams.getStart_time().trim());
            final long nowSeconds = System.currentTimeMillis() / 1000L;
            return Math.max(nowSeconds - startTimeSeconds, 0L);
        } catch (NumberFormatException e) {
            Logger.error("ClassDuration", "invalid start_time=" + roomParams.getStart_time());
            return 0L;
        }
    }

    public final void setLocalMuted(boolean muted) {
        // Sets the courseware flag behind the teacher's courseware toggle and redraws it.
        this.brushEnabled = muted;
        setupCameraPanel();
    }

    public final int getMicVolumeLevel(LocalAudioPropertiesInfo[] localAudioPropertiesInfos) {
        // Largest volume over all entries: the greater of linear and nonlinear, times 1.45 plus
        // 10, capped at 255, so 100 gives 155, 200 gives 255, and 0 stays 0.
        if (localAudioPropertiesInfos == null) {
            return 0;
        }
        int volume = 0;
        for (LocalAudioPropertiesInfo info : localAudioPropertiesInfos) {
            if (info == null || info.audioPropertiesInfo == null) {
                continue;
            }
            final int rawVolume = Math.max(info.audioPropertiesInfo.linearVolume, info.audioPropertiesInfo.nonlinearVolume);
            final int normalizedVolume = rawVolume <= 0 ? 0 : Math.min(255, Math.round(rawVolume * 1.45f + 10));
            volume = Math.max(volume, normalizedVolume);
        }
        return volume;
    }

    public final void refreshStatusBars() {
        // Partner status bars and the "more" icon show only once a partner uid is cached, chosen
        // by role; the popup closes when they hide.
        final boolean hasStatus = !TextUtils.isEmpty(lastStatus);
        binding.llTeacherStatusBar.setVisibility(isStudent() && hasStatus ? View.VISIBLE : View.GONE);
        binding.llStudentStatusBar.setVisibility(isStudent2() && hasStatus ? View.VISIBLE : View.GONE);
        binding.ivStudentVideoMore.setVisibility(isStudent2() && hasStatus ? View.VISIBLE : View.GONE);
        if (!isStudent2() || !hasStatus) {
            if (infoPopup != null && infoPopup.isShowing()) {
                infoPopup.dismiss();
            }
        }
    }

    @Override
    public void showStopO2ORecordError(String message) {
        ToastUtils.showToast(message, false);
    }

    public final String getCurrentApplianceName2() {
        // Returns the text "null" rather than null, for log lines.
        if (room == null || room.getMemberState() == null) {
            return "null";
        }
        final String applianceName = room.getMemberState().getCurrentApplianceName();
        return applianceName == null ? "null" : applianceName;
    }

    public final long getElapsedSeconds() {
        // Anchor plus time since: anchored at 600 s and read 5.9 s later it gives 605, dropping
        // partial seconds.
        if (baseDurationSeconds < 0) {
            return getClassDurationSeconds();
        }
        final long elapsedMillis = Math.max(SystemClock.elapsedRealtime() - baseElapsedRealtime, 0L);
        return baseDurationSeconds + elapsedMillis / 1000L;
    }

    public final void dispatchRoomEvent(String stateType, JSONObject data) {
        // Serializes the object back to text and feeds it to handleRoomMessage, with the state
        // type as sender.
        if (data != null) {
            handleRoomMessage(stateType, data.toJSONString());
        }
    }

    public final void updateTeacherMicIcon(ImageView imageView, boolean enabled) {
        // Same icons as updateStudentMicIcon, which uses a student variant of the on background.
        imageView.setImageResource(enabled ? R.mipmap.ic_video_area_control_mic_on : R.mipmap.ic_video_area_control_mic_off);
        imageView.setBackgroundResource(enabled ? R.drawable.shape_video_area_control_item_on : R.drawable.shape_video_area_control_item_off);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any open loading dialog is dismissed first, so only one shows.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    public final View getCameraOffView2() {
        return isStudent2() ? binding.llTeacherCameraOff : binding.llStudentCameraOff;
    }

    public final void onExitClick(View v) {
        showExitDialog();
    }

    public final String normalizeUrl(String url) {
        String value = sanitizeHttpUrl(url);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public final void updateStudentMicIcon(ImageView imageView, boolean enabled) {
        imageView.setImageResource(enabled ? R.mipmap.ic_video_area_control_mic_on : R.mipmap.ic_video_area_control_mic_off);
        imageView.setBackgroundResource(enabled ? R.drawable.shape_video_area_control_item_on_student : R.drawable.shape_video_area_control_item_off);
    }

    public final View[] getMicVolumeBars() {
        // Own role's five bars in order, so bar i lights when i < micVolumeLevel.
        return isStudent2()
                ? new View[]{binding.vTeacherMicVolumeBar1, binding.vTeacherMicVolumeBar2,
                binding.vTeacherMicVolumeBar3, binding.vTeacherMicVolumeBar4, binding.vTeacherMicVolumeBar5}
                : new View[]{binding.vStudentMicVolumeBar1, binding.vStudentMicVolumeBar2,
                binding.vStudentMicVolumeBar3, binding.vStudentMicVolumeBar4, binding.vStudentMicVolumeBar5};
    }

    public final void onControlClicked() {
        pickBackgroundImage();
    }

    public final String sanitizeHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String value = url.trim();
        value = value.replace("`", "").replace("\"", "").replace("'", "").trim();
        if (!value.startsWith("http://") && !value.startsWith("https://")) {
            return "";
        }
        return value;
    }

    public final void refreshBrushToggle() {
        // Only the teacher sees the pen toggle, drawn on or off from blurOn.
        binding.ivStudentBrushToggle.setVisibility(View.GONE);
        if (!isStudent2()) {
            binding.ivStudentBrushToggle.setVisibility(View.GONE);
            return;
        }
        binding.ivStudentBrushToggle.setVisibility(View.VISIBLE);
        binding.ivStudentBrushToggle.setImageResource(blurOn
                ? R.mipmap.ic_video_area_control_pen_on
                : R.mipmap.ic_video_area_control_pen_off);
        binding.ivStudentBrushToggle.setBackgroundResource(blurOn
                ? R.drawable.shape_video_area_control_pen_on
                : R.drawable.shape_video_area_control_pen_off);
    }

    public final LinearLayout getMicVolumeLayout() {
        if (isStudent2()) {
            return binding.llTeacherMicVolume;
        }
        return binding.llStudentMicVolume;
    }

    public final void onVirtualBackgroundClick(View view) {
        // Built once with the video processor; its custom-picture option opens the gallery.
        if (bgDialog == null) {
            bgDialog = new VirtualBackgroundDialog(this, videoProcessor);
            bgDialog.setOnCustomBgClickListener(() -> onControlClicked());
        }
        bgDialog.show();
    }

    // 去除引号和反引号，只接受 http(s) 地址
    public final String sanitizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String cleaned = url.trim().replace("`", "").replace("\"", "").replace("'", "").trim();
        if (!cleaned.startsWith("http://") && !cleaned.startsWith("https://")) {
            return "";
        }
        return cleaned;
    }

    public final void setupCameraPanel() {
        // Only the teacher sees the courseware toggle, whose background follows brushEnabled.
        binding.ivStudentPptToggle.setVisibility(View.GONE);
        if (!isStudent2()) {
            binding.ivStudentPptToggle.setVisibility(View.GONE);
            return;
        }
        binding.ivStudentPptToggle.setVisibility(View.VISIBLE);
        binding.ivStudentPptToggle.setImageResource(R.mipmap.ic_video_area_control_ppt);
        binding.ivStudentPptToggle.setBackgroundResource(brushEnabled
                ? R.drawable.shape_video_area_control_pen_on
                : R.drawable.shape_video_area_control_pen_off);
    }

    public final View getNotJoinedView2() {
        if (isStudent2()) {
            return binding.llTeacherNotJoined;
        }
        return binding.llStudentNotJoined;
    }

    public final void onMicClick(View view) {
        // Flips the mic, mirrors it to the engine if present and redraws.
        audioEnabled = !audioEnabled;
        if (rtcVideo != null) {
            if (audioEnabled) {
                rtcVideo.startAudioCapture();
            } else {
                rtcVideo.stopAudioCapture();
            }
        }
        updateMicButton();
    }

    public final void scheduleSceneSwitch(int targetIndex, boolean remoteEvent, String reason) {
        // Shows the target page at once in a loading state, then tries it at each delay under a
        // new token; with sceneCount 3 and target 3 the bar shows 4/4 loading. Without the board
        // group one immediate final attempt runs.
        int requestToken = ++sceneRequestToken;
        int safeTargetIndex = targetIndex;
        int totalCount = Math.max(sceneCount, safeTargetIndex + 1);
        updatePageState(Math.min(safeTargetIndex + 1, totalCount), totalCount, true);
        logState("agora.scene_switch.schedule", "requestToken=" + requestToken + ",targetIndex=" + safeTargetIndex + ",waitForReady=" + remoteEvent + ",delaysMs=" + Arrays.toString(SCENE_SWITCH_DELAYS_MS));
        if (binding == null || binding.whiteboardGroup == null) {
            applyPageUpdate(safeTargetIndex, remoteEvent, reason, requestToken, true);
            return;
        }
        for (int i = 0; i < SCENE_SWITCH_DELAYS_MS.length; i++) {
            boolean lastAttempt = i == SCENE_SWITCH_DELAYS_MS.length - 1;
            long delay = SCENE_SWITCH_DELAYS_MS[i];
            binding.whiteboardGroup.postDelayed(() -> applyPageUpdate(safeTargetIndex, remoteEvent, reason, requestToken, lastAttempt), delay);
        }
    }

    public final void setupDeviceListeners() {
        // Pushes undo and redo availability to the toolbar while the board is visible.
        if (isBoardVisible() && binding.boardToolbar != null) {
            binding.boardToolbar.setCanUndo(canUndo);
            binding.boardToolbar.setCanRedo(canRedo);
        }
    }

    public final ViewGroup getVideoContainer2() {
        return isStudent2() ? binding.flTeacherVideo : binding.flStudentVideo;
    }

    public final void onCameraClick(View view) {
        // Flips the camera, mirrors it to the engine if present and redraws.
        videoEnabled = !videoEnabled;
        if (rtcVideo != null) {
            if (videoEnabled) {
                rtcVideo.startVideoCapture();
            } else {
                rtcVideo.stopVideoCapture();
            }
        }
        setupLocalViews();
    }

    public final void scheduleToolStateSync(String reason) {
        // Posts three sync attempts under a new renderEpoch, or one immediate attempt without the
        // phase check when the board group is missing.
        if (!isBoardReady()) {
            return;
        }
        int requestToken = ++renderEpoch;
        Logger.log("AgoraWhiteboard", "scheduleAgoraToolStateSync reason=" + reason + ",requestToken=" + requestToken + ",delays=" + Arrays.toString(RETRY_DELAYS));
        if (binding == null || binding.whiteboardGroup == null) {
            recordEvent(reason, requestToken, true);
            return;
        }
        for (int i = 0; i < RETRY_DELAYS.length; i++) {
            final boolean lastAttempt = i == RETRY_DELAYS.length - 1;
            final long delay = RETRY_DELAYS[i];
            binding.whiteboardGroup.postDelayed(() -> recordEvent(reason, requestToken, lastAttempt), delay);
        }
    }

    public final void arrangeMicLayout(LinearLayout llMicVolume, View llNotJoined, View llInfo) {
        // Landscape uses even sizing and portrait ratio sizing.
        if (FileUtils3.isLandscape(this)) {
            llMicVolume.setGravity(Gravity.NO_GRAVITY);
            postVideoSlotsLayout(llMicVolume, llNotJoined, llInfo);
        } else {
            llMicVolume.setGravity(Gravity.NO_GRAVITY);
            postVideoSlotsResize(llMicVolume, llNotJoined, llInfo);
        }
    }

    // 添加空白页到Agora白板
    public final void appendBlankScene() {
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            showToast("白板页信息获取失败");
            return;
        }
        String sceneName = getScenePath(null);
        if (TextUtils.isEmpty(sceneName) || isCoursewareScene(sceneName)) {
            showToast("当前状态下暂不支持新建页");
            return;
        }
        String dir = getSceneContextPath();
        SceneState sceneState = room.getRoomState().getSceneState();
        if (TextUtils.isEmpty(dir) || sceneState == null) {
            showToast("白板页信息获取失败");
            return;
        }
        // Inserts a new page right after the current one and switches to it: at index 0 with
        // page1..page3, "page4" goes to index 1. Waiting is on because the board may report the
        // new count late.
        int currentIndex = sceneState.getIndex();
        int appendIndex = currentIndex + 1;
        // The name search starts at the count after insertion, e.g. 3 scenes start at 4.
        int total = sceneState.getScenes() == null ? currentIndex + 2 : sceneState.getScenes().length + 1;
        Scene scene = new Scene(nextFreePageName(sceneState.getScenes(), total));
        try {
            room.putScenes(dir, new Scene[]{scene}, appendIndex);
            scheduleSceneSwitch(appendIndex, true, "新建白板页失败");
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "append blank scene failed: " + e.getMessage());
            showToast("新建白板页失败");
        }
    }

    public final String getRemoteUserId() {
        return TextUtils.isEmpty(lastStatus) ? "" : lastStatus;
    }

    public final void onBrushToggleClick(View view) {
        DialogBuilder2Land builder = new DialogBuilder2Land(mContext)
                .title(blurOn ? "收回学生画笔权限" : "授权学生可以使用画笔")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new NoopClickListener(this))
                .rightText("确认")
                .setRightOnClickListener(new SecondaryActionClickListener(this));
        builder.build().show();
    }

    public final boolean sendPenAuth(boolean enable) {
        // Sends {"type":"wbpenauth","value":1 or 0} reliably and in order to the partner; returns
        // false with a toast when no partner is cached or the room is missing.
        if (rtcRoom == null || TextUtils.isEmpty(lastStatus)) {
            Toast.makeText(this, "学生未加入，无法发送画笔控制", Toast.LENGTH_SHORT).show();
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", "wbpenauth");
        payload.put("value", enable ? 1 : 0);
        long msgId = rtcRoom.sendUserMessage(lastStatus, payload.toJSONString(),
                MessageConfig.fromId(MessageConfig.RELIABLE_ORDERED.value()));
        Logger.log("RemoteBrushControl", "send wbpenauth messageId=" + msgId + ",value=" + (enable ? 1 : 0) + ",remoteUid=" + lastStatus);
        return true;
    }

    public final void uploadBackgroundImage(String filePath) {
        // Shows a blocking loading dialog, uploads the file, and on success inserts the uploaded
        // URL on the board group's next pass; the uploader is a shared instance whose listener is
        // replaced on each call.
        displayLoadingDialog2("加载中", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String error) {
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    ToastUtils.showToast("插入图片失败-oss" + error, false);
                });
            }

            @Override
            public void onSuccess2(String url) {
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    binding.whiteboardGroup.post(() -> {
                        // The image is put on the board as the room's custom background (and
                        // cached) only while a room exists. The confirmation toast appears either
                        // way.
                        if (VolcEngineRTCRoomActivity.getRoom(VolcEngineRTCRoomActivity.this) != null) {
                            loadBackgroundImage(url, true);
                        }
                        VolcEngineRTCRoomActivity.showToast(VolcEngineRTCRoomActivity.this, "背景图已应用");
                    });
                });
            }
        });
        uploader.upload(ObjectKeyBuilder.getUploadDir(), filePath);
    }

    public final void applyBackgroundImage(String url) {
        // Replaces the current page with one of the same name carrying the picture at the board
        // group's size, then switches to it; courseware scenes are refused.
        if (room == null) {
            return;
        }
        String imageUrl = sanitizeUrl(url);
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("背景图地址无效");
            return;
        }
        String sceneName = getScenePath(null);
        if (TextUtils.isEmpty(sceneName) || isCoursewareScene(sceneName)) {
            showToast("当前状态下暂不支持设置背景图");
            return;
        }
        String dir = getSceneContextPath();
        String name = getSceneName4();
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) {
            showToast("当前白板页信息获取失败");
            return;
        }
        Size size = getWhiteboardSize();
        PptPage page = new PptPage(imageUrl, Double.valueOf(size.getWidth()), Double.valueOf(size.getHeight()));
        Scene scene = new Scene(name, page);
        try {
            room.putScenes(dir, new Scene[]{scene}, 0);
            room.setScenePath(dir + "/" + name, new Promise<Boolean>() {
                @Override
                public void then(Boolean result) {
                    runOnUiThread(() -> {
                        // Success marks the page as having a background and refreshes the page
                        // bar.
                        VolcEngineRTCRoomActivity.setRecording(VolcEngineRTCRoomActivity.this, true);
                        VolcEngineRTCRoomActivity.gotoNextPage(VolcEngineRTCRoomActivity.this);
                    });
                }

                @Override
                public void catchEx(SDKError error) {
                    runOnUiThread(() -> VolcEngineRTCRoomActivity.showToast(VolcEngineRTCRoomActivity.this, "设置背景图失败"));
                }
            });
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "apply background failed: " + e.getMessage());
            showToast("设置背景图失败");
        }
    }

    public final String getRoleName() {
        // Role label used in log lines.
        if (isStudent2()) {
            return "老师端";
        }
        return isStudent() ? "学生端" : "未知端";
    }

    public final void onPptToggleClick(View view) {
        DialogBuilder2Land builder = new DialogBuilder2Land(mContext)
                .title(brushEnabled ? "收回学生操作课件权限" : "授权学生可以操作课件")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new PlaceholderClickListener(this))
                .rightText("确认")
                .setRightOnClickListener(new PrimaryActionClickListener(this));
        builder.build().show();
    }

    public final boolean sendPptAuth(boolean enable) {
        // Same shape as sendPenAuth, with type "wbpptauth".
        if (rtcRoom == null || TextUtils.isEmpty(lastStatus)) {
            Toast.makeText(this, "学生未加入，无法发送课件控制", Toast.LENGTH_SHORT).show();
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", "wbpptauth");
        payload.put("value", enable ? 1 : 0);
        long msgId = rtcRoom.sendUserMessage(lastStatus, payload.toJSONString(),
                MessageConfig.fromId(MessageConfig.RELIABLE_ORDERED.value()));
        Logger.log("RemotePPTControl", "send wbpptauth messageId=" + msgId + ",value=" + (enable ? 1 : 0) + ",remoteUid=" + lastStatus);
        return true;
    }

    public final void uploadInsertImage(String filePath) {
        // Uploads with the shared uploader and hands the result to ImageUploadCallback.
        displayLoadingDialog2("加载中", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new ImageUploadCallback(this, filePath));
        uploader.upload(ObjectKeyBuilder.getUploadDir(), filePath);
    }

    // 按白板控件的宽高比设置容器比例，尺寸未就绪时使用 0.75
    public final void applyContainerRatio() {
        if (room == null || whiteboardView == null) {
            return;
        }
        // A 1200x900 view gives a ratio of 0.75.
        int width = whiteboardView.getWidth();
        int height = whiteboardView.getHeight();
        if (width > 0 && height > 0) {
            float ratio = (float) height / width;
            room.setContainerSizeRatio(ratio);
            Logger.log("AgoraWhiteboard", "apply container ratio: " + ratio + ", width=" + width + ", height=" + height);
            return;
        }
        room.setContainerSizeRatio(0.75F);
    }

    public final String getLocalUserId() {
        return roomParams != null && !TextUtils.isEmpty(roomParams.getUser_id()) ? roomParams.getUser_id() : "";
    }

    public final void onInsertPhotoClick(View view) {
        openImagePicker(1);
    }

    public final boolean sendTimerMessage(String action, long duration, boolean showError) {
        // Sends a timer message to the partner; only "start" carries the duration, and showError
        // decides whether a missing partner is reported.
        if (rtcRoom == null || TextUtils.isEmpty(lastStatus)) {
            if (showError) {
                Toast.makeText(this, "学生未加入，无法发送计时器控制", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", "timer");
        payload.put("action", action);
        if (roomParams != null) {
            payload.put("roomid", roomParams.getRoom_id());
        }
        if (TextUtils.equals("start", action)) {
            payload.put("duration", duration);
        }
        long msgId = rtcRoom.sendUserMessage(lastStatus, payload.toJSONString(),
                MessageConfig.fromId(MessageConfig.RELIABLE_ORDERED.value()));
        Logger.log("TeacherTimer", "send timer action=" + action + ",messageId=" + msgId + ",duration=" + duration + ",remoteUid=" + lastStatus);
        return true;
    }

    /**
     * Camera and microphone are asked for once per screen, when the board has joined.
     */
    public boolean permissionsRequested = false;

    /**
     * The teacher gave or took back the pen: the board tools show only while it is given.
     */
    public final void onStudentPenAuthChanged(boolean granted) {
        penGranted = granted;
        setCameraStateOn(granted);
    }

    /**
     * The teacher gave or took back the courseware: its windows can be worked only while given.
     */
    public final void onStudentPptAuthChanged(boolean granted) {
        pptEnabled = granted;
        setWindowLocked(granted);
    }

    public final boolean isBoardVisible() {
        // Gates the clock, toolbar and spinner: binding and whiteboard view must exist and the
        // view must be visible.
        return binding != null && whiteboardView != null && whiteboardView.getVisibility() == View.VISIBLE;
    }

    /*
     * The other participant's card: a teacher sees the student's and everyone else the teacher's.
     */
    public final TextView getOtherNameView() {
        return isStudent2() ? binding.tvStudentName : binding.tvTeacherName;
    }

    public final View getOtherNotJoinedView() {
        return isStudent2() ? binding.llStudentNotJoined : binding.llTeacherNotJoined;
    }

    public final ViewGroup getOtherVideoContainer() {
        return isStudent2() ? binding.flStudentVideo : binding.flTeacherVideo;
    }

    public final View getOtherCameraOffView() {
        return isStudent2() ? binding.llStudentCameraOff : binding.llTeacherCameraOff;
    }

    /**
     * The stroke color of the board's member state as "#RRGGBB", or null without a room.
     */
    @Nullable
    public final String getStrokeColorHex() {
        // Example {51, 102, 255} gives "#3366FF"; the US locale keeps the digits ASCII.
        if (room == null || room.getMemberState() == null || room.getMemberState().getStrokeColor() == null
                || room.getMemberState().getStrokeColor().length < 3) {
            return null;
        }
        int[] rgb = room.getMemberState().getStrokeColor();
        return String.format(Locale.US, "#%02X%02X%02X", rgb[0], rgb[1], rgb[2]);
    }

    @Nullable
    public final Integer getStrokeSize() {
        // Rounded to an int, so width 3.5 gives 4.
        if (room == null || room.getMemberState() == null || room.getMemberState().getStrokeWidth() == null) {
            return null;
        }
        return (int) Math.round(room.getMemberState().getStrokeWidth());
    }

    /**
     * An enabled timer is started for its seconds on the student side; otherwise it is ended.
     */
    public final void applyTimerSettings(int mode, boolean enabled, String label, int seconds, boolean repeat) {
        if (enabled) {
            sendTimerMessage("start", seconds, true);
        } else {
            sendTimerMessage("end", 0L, true);
        }
    }

    public final void applyTimerState(String label, int seconds, boolean running) {
        // Runs the countdown locally as if a timer message had arrived; label is unused.
        JSONObject data = new JSONObject();
        data.put("duration", seconds);
        handleTimerSignal(running ? "start" : "end", data);
    }

    public final void showBoardToolbar() {
        binding.boardToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 0 closes the teaching tools panel; any other mode opens it.
     */
    public final void setupSidePanels(int mode) {
        binding.teachingToolsPanel.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    /*
     * Static accessors used by the SDK callbacks and listeners above; each forwards to one method
     * or reads or writes one field.
     */
    public static long getSessionStartMillis(VolcEngineRTCRoomActivity activity) {
        // Returns seconds, which the tick passes to setElapsedTime.
        return activity.getElapsedSeconds();
    }

    public static void setElapsedTime(VolcEngineRTCRoomActivity activity, long seconds) {
        activity.setElapsedTime(seconds);
    }

    /**
     * Takes the 0..255 microphone volume and shows it on the volume bars.
     */
    public static void setSeconds(VolcEngineRTCRoomActivity activity, int volume) {
        // 200 gives round(1000 / 255) = round(3.92) = 4 bars.
        activity.setMicVolumeLevel(Math.round(volume * VOLUME_BAR_COUNT / 255f));
    }

    public static void resetBoard(VolcEngineRTCRoomActivity activity) {
        activity.resetBoard();
    }

    public static void updateNetworkQuality(VolcEngineRTCRoomActivity activity, NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {
        activity.updateNetworkQuality(localQuality, remoteQualities);
    }

    public static void sendBoardMessage(VolcEngineRTCRoomActivity activity, String uid, String source) {
        // The source text only appears in the log.
        activity.cacheRemoteUid(uid, source);
    }

    public static void setupToolbar(VolcEngineRTCRoomActivity activity) {
        activity.setupRoomTitle();
    }

    public static void setLastStatus(VolcEngineRTCRoomActivity activity, String status) {
        activity.lastStatus = status;
    }

    public static void setPptEnabled(VolcEngineRTCRoomActivity activity, boolean enabled) {
        activity.pptEnabled = enabled;
    }

    public static void setBrushEnabled(VolcEngineRTCRoomActivity activity, boolean enabled) {
        activity.setBrushEnabled(enabled);
    }

    /**
     * Removes a running countdown.
     */
    public static void setupTimer(VolcEngineRTCRoomActivity activity) {
        if (activity.countdownTimer != null) {
            activity.countdownTimer.stopAndRemove();
            activity.countdownTimer = null;
        }
    }

    public static void setupCameraPanel(VolcEngineRTCRoomActivity activity) {
        activity.setupCameraPanel();
    }

    /**
     * Whether the other participant's microphone is on.
     */
    public static void setScreenSharing(VolcEngineRTCRoomActivity activity, boolean micOn) {
        activity.openMic = micOn;
    }

    public static void setupBoardControls(VolcEngineRTCRoomActivity activity) {
        activity.refreshMicIndicators();
    }

    public static void handleRoomError(VolcEngineRTCRoomActivity activity, String uid) {
        activity.setupRemoteVideo(uid);
    }

    public static void onPageChanged(VolcEngineRTCRoomActivity activity, String uid) {
        activity.onPageChanged(uid);
    }

    public static void handleStatusMessage(VolcEngineRTCRoomActivity activity, String uid) {
        activity.setupRemoteScreenShare(uid);
    }

    public static void onAnnouncement(VolcEngineRTCRoomActivity activity, String uid) {
        activity.removeRemoteScreenShare(uid);
    }

    public static void accessStopDidiRecord(VolcEngineRTCRoomActivity activity) {
        activity.requestStopDidiRecord();
    }

    public static void accessStopFzRecord(VolcEngineRTCRoomActivity activity) {
        activity.requestStopFzRecord();
    }

    public static void accessStopO2ORecord(VolcEngineRTCRoomActivity activity) {
        activity.requestStopO2ORecord();
    }

    public static void insertPptCourseware(VolcEngineRTCRoomActivity activity, String url, String type, String title) {
        activity.openMediaApp(url, type, title);
    }

    public static void insertSingleImage(VolcEngineRTCRoomActivity activity, String url, boolean isCustomBg) {
        activity.insertImage(url, null, isCustomBg);
    }

    public static void setupBoardForEntity(VolcEngineRTCRoomActivity activity, VolcCoursewareEntity entity) {
        activity.loadCourseware(entity);
    }

    public static boolean sendTimerSignal(VolcEngineRTCRoomActivity activity, String action, long duration, boolean showError) {
        return activity.sendTimerMessage(action, duration, showError);
    }

    public static void notifyTeacherTimerEnded(VolcEngineRTCRoomActivity activity) {
        activity.playTimerEndSound();
    }

    public static void setTeacherTimerControlView(VolcEngineRTCRoomActivity activity, TeacherTimerControlView view) {
        activity.teacherTimerControl = view;
    }

    public static void updateUndoRedoButtons(VolcEngineRTCRoomActivity activity) {
        activity.setupDeviceListeners();
    }

    public static void reportWhiteboardEvent(VolcEngineRTCRoomActivity activity, String event) {
        activity.logState("agora." + event, "");
    }

    public static void postWhiteboardLoading(VolcEngineRTCRoomActivity activity, boolean loading) {
        activity.showWhiteboardLoading(loading);
    }

    /**
     * Focus follows the courseware window only while one is open.
     */
    public static boolean isFocusTrackingEnabled(VolcEngineRTCRoomActivity activity) {
        return !TextUtils.isEmpty(activity.boardResource);
    }

    public static String getScenePath(VolcEngineRTCRoomActivity activity, com.herewhite.sdk.domain.RoomState roomState) {
        return activity.getScenePath(roomState);
    }

    public static boolean isSameScenePath(VolcEngineRTCRoomActivity activity, String path) {
        return TextUtils.equals(activity.scenePath, path);
    }

    public static void setCurrentScenePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.scenePath = path;
    }

    /**
     * Neither teacher nor student: someone only watching the class.
     */
    public static boolean isObserver(VolcEngineRTCRoomActivity activity) {
        return !activity.isStudent() && !activity.isStudent2();
    }

    public static void refreshPageSource(VolcEngineRTCRoomActivity activity) {
        activity.updateHasPptScene();
    }

    public static void updatePageState(VolcEngineRTCRoomActivity activity, int page, int count, boolean loading) {
        activity.updatePageState(page, count, loading);
    }

    public static boolean isWindowOperationAllowed(VolcEngineRTCRoomActivity activity) {
        // Same field as windowLocked; true lets windows be operated.
        return activity.windowLocked;
    }

    public static void onWhiteboardJoined(VolcEngineRTCRoomActivity activity) {
        activity.applyContainerRatio();
    }

    public static boolean isUiAvailable(VolcEngineRTCRoomActivity activity) {
        return activity.isUiAlive();
    }

    public static void prepareBoardToolbar(VolcEngineRTCRoomActivity activity) {
        activity.initBoardToolbar();
    }

    public static void requestPermissionsOnce(VolcEngineRTCRoomActivity activity) {
        // One request per screen; when any permission is missing, both are asked for together
        // under request code 102.
        if (activity.permissionsRequested) {
            return;
        }
        activity.permissionsRequested = true;
        String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE + 1);
                return;
            }
        }
    }

    public static void startTeachingSession(VolcEngineRTCRoomActivity activity) {
        activity.startTeachingSession();
    }

    /**
     * What the board shows: "board", "courseware" or "media".
     */
    public static void setBoardSource(VolcEngineRTCRoomActivity activity, String source) {
        activity.contentType = source;
    }

    public static void setContentMode(VolcEngineRTCRoomActivity activity, String mode) {
        activity.contentType = mode;
    }

    public static void setShareMode(VolcEngineRTCRoomActivity activity, String mode) {
        activity.contentType = mode;
    }

    public static void updateCurrentAppId(VolcEngineRTCRoomActivity activity) {
        activity.clearActiveMediaAppId();
    }

    public static void setCoursewareMode(VolcEngineRTCRoomActivity activity, String mode) {
        activity.boardMode = mode;
    }

    /**
     * The window app id of the open courseware.
     */
    public static void setCurrentAppId(VolcEngineRTCRoomActivity activity, String appId) {
        activity.boardResource = appId;
    }

    public static void setStaticScenePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.coursewarePath = path;
    }

    public static void setCoursewarePath(VolcEngineRTCRoomActivity activity, String path) {
        activity.coursewarePath = path;
    }

    public static void setCurrentPage(VolcEngineRTCRoomActivity activity, int page) {
        activity.currentPage = page;
    }

    public static void setTotalPages(VolcEngineRTCRoomActivity activity, int count) {
        activity.sceneCount = count;
    }

    public static void setCoursewareOpened(VolcEngineRTCRoomActivity activity, boolean opened) {
        activity.boardKind = opened ? "courseware" : "board";
    }

    public static void setCoursewareShowing(VolcEngineRTCRoomActivity activity, boolean showing) {
        activity.boardKind = showing ? "courseware" : "board";
    }

    public static void refreshCoursewareState(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageFromRoom();
    }

    public static void onCoursewareAppClosed(VolcEngineRTCRoomActivity activity) {
        activity.resetCoursewareState();
    }

    public static Room roomOf(VolcEngineRTCRoomActivity activity) {
        return activity.room;
    }

    public static void showBoardTip(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void notifyToast(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showBoardToast(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showMessage(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showToast(VolcEngineRTCRoomActivity activity, String message) {
        activity.showToast(message);
    }

    public static void setEditType(VolcEngineRTCRoomActivity activity, BoardEditType type) {
        activity.setEditType(type);
    }

    public static void setStrokeColor(VolcEngineRTCRoomActivity activity, int color) {
        activity.setStrokeColor(color);
    }

    public static void setStrokeWidth(VolcEngineRTCRoomActivity activity, int size) {
        activity.setEditTypeSize(size);
    }

    public static void setLineStyle(VolcEngineRTCRoomActivity activity, String style) {
        activity.setDashStyle(style);
    }

    public static void startCaptureDevices(VolcEngineRTCRoomActivity activity) {
        activity.applyCaptureState();
    }

    public static void setActiveMediaApp(VolcEngineRTCRoomActivity activity, String appId) {
        activity.activeMediaAppId = appId;
    }

    /**
     * -1 goes to the previous page, 1 to the next.
     */
    public static void setPageIndex(VolcEngineRTCRoomActivity activity, int offset) {
        activity.offsetScene(offset);
    }

    public static void toggleNoteMode(VolcEngineRTCRoomActivity activity) {
        activity.deleteCurrentScene();
    }

    public static void stopAudioCapture(VolcEngineRTCRoomActivity activity) {
        activity.closeCourseware();
    }

    public static void resetAudioRouting(VolcEngineRTCRoomActivity activity) {
        activity.appendBlankScene();
    }

    public static String extractFirstPath(VolcEngineRTCRoomActivity activity, List<LocalMedia> list) {
        return activity.getMediaPath(list);
    }

    public static void setPickMode(VolcEngineRTCRoomActivity activity, int mode) {
        activity.pickMode = mode;
    }

    /**
     * Pick mode 2: the picked image becomes the page background.
     */
    public static void insertImageNode(VolcEngineRTCRoomActivity activity, String path) {
        activity.setBackgroundImage(path);
    }

    /**
     * Pick mode 1: the picked image is inserted into the board.
     */
    public static void applyBackgroundFile(VolcEngineRTCRoomActivity activity, String path) {
        activity.uploadInsertImage(path);
    }

    /**
     * Counts finished page switches; a late answer to an older switch no longer matches it.
     */
    public static int getRetryCount(VolcEngineRTCRoomActivity activity) {
        return activity.pendingSceneIndex;
    }

    public static void setRetryCount(VolcEngineRTCRoomActivity activity, int count) {
        activity.pendingSceneIndex = count;
    }

    public static void refreshSceneState(VolcEngineRTCRoomActivity activity) {
        activity.updateHasPptScene();
    }

    public static void gotoNextPage(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageFromRoom();
    }

    public static SegmentationVideoProcessor getVirtualBgController(VolcEngineRTCRoomActivity activity) {
        return activity.videoProcessor;
    }

    public static VirtualBackgroundDialog getBackgroundDialog(VolcEngineRTCRoomActivity activity) {
        return activity.bgDialog;
    }

    public static void insertLoadedImage(VolcEngineRTCRoomActivity activity, String url, Size size, boolean autoInsert) {
        activity.insertImage(url, size, autoInsert);
    }

    public static void insertImageIntoBoard(VolcEngineRTCRoomActivity activity, String url, Size size, boolean isCustomBg) {
        activity.insertImage(url, size, isCustomBg);
    }

    /**
     * Whether the current page has a background picture.
     */
    public static void setRecording(VolcEngineRTCRoomActivity activity, boolean hasBackground) {
        activity.hasPptScene = hasBackground;
    }

    public static void refreshBoardState(VolcEngineRTCRoomActivity activity) {
        activity.refreshPageFromRoom();
    }

    public static void showSelfMessage(VolcEngineRTCRoomActivity activity, String url) {
        activity.cacheAutoInsertImage(url);
    }

    public static WhiteSdk getWhiteSdk(VolcEngineRTCRoomActivity activity) {
        return activity.whiteSdk;
    }

    public static Size resolveLocalPath(VolcEngineRTCRoomActivity activity, String filePath) {
        return activity.getLocalImageSize(filePath);
    }

    /**
     * The teacher confirmed switching the student's courseware permission.
     */
    public static void releaseRoomResources(VolcEngineRTCRoomActivity activity) {
        activity.releaseRoomResources();
    }

    /**
     * The teacher confirmed switching the student's pen permission.
     */
    public static void toggleMute(VolcEngineRTCRoomActivity activity) {
        // The toggle changes only after the message was sent, so it never shows a permission the
        // student did not receive.
        boolean targetAuth = !activity.blurOn;
        if (activity.sendPenAuth(targetAuth)) {
            activity.setBrushEnabled(targetAuth);
        }
    }
}
