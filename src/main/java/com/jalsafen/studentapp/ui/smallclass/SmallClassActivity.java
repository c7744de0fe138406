/*
 * Runs a live small-class lesson screen. It reads a join-room entity from the intent, joins an RTC
 * room for audio and video and a whiteboard room, and shows a row of video cells: the teacher
 * first, then the students currently on stage. Stage membership comes from rotation states that
 * arrive from presenter polling every five seconds, from timed rotation requests and from RTC room
 * messages. applyRotationState accepts only states with a newer sequence number, then updates
 * publishing, rebuilds the row and re-arms the rotation timer. RTC event callbacks switch to the
 * UI thread before touching the cell maps or views. onPause stops polling and the timer, onResume
 * restarts them, and onDestroy leaves the room and releases every SDK object.
 */
package com.jalsafen.studentapp.ui.smallclass;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomCallbacks;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.Region;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.databinding.ActivitySmallClassBinding;
import com.jalsafen.studentapp.databinding.ItemSmallClassVideoCellBinding;
import com.jalsafen.studentapp.databinding.PopupSmallClassSettingsBinding;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;
import com.jalsafen.studentapp.entity.SmallClassMemberEntity;
import com.jalsafen.studentapp.entity.SmallClassRotationStateEntity;
import com.jalsafen.studentapp.entity.SmallClassWhiteBoardEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.net.StudentApi;
import com.jalsafen.studentapp.presenter.SmallClassRotationPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.StreamRemoveReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements the rotation view contract, so the presenter delivers its results through the show...
 * callbacks near the end of the class, and every one of them funnels into applyRotationState.
 */
public class SmallClassActivity extends BaseActivity<ActivitySmallClassBinding> implements ApiContracts.SmallClassRotationView {

    public static final String TAG = "SmallClassActivity";
    public static final int MAX_VIDEO_CELLS = 16;
    /**
     * Delay between rotation-state polls. It is also the delay before the first poll when
     * startPolling is called with immediate set to false.
     */
    public static final long POLL_INTERVAL_MS = 5000L;

    public SmallClassJoinRoomResEntity joinRoomEntity;
    public VolcRoomParamsEntity roomParams;
    /**
     * Keyed by the member uid as a string and filled only from the join entity by loadMembers.
     * getDisplayName reads it to label the video cells.
     */
    public final Map<String, SmallClassMemberEntity> members = new LinkedHashMap<>();

    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;

    public WhiteSdk whiteSdk;
    public Room whiteRoom;
    public WhiteboardView whiteboardView;

    public SmallClassRotationPresenter rotationPresenter;

    public boolean micEnabled = true;
    public boolean cameraEnabled = true;

    /**
     * Self and teacher uids are kept as strings so they compare directly with the uid strings from
     * RTC callbacks and rotation states.
     */
    public String selfUid = "";
    public String teacherUid = "";
    public String role = "";
    public boolean canPublish = true;
    /**
     * True while this user's audio and video streams are published. It makes startPublishing and
     * stopPublishing no-ops when repeated, and onDestroy reads it to decide whether to unpublish.
     */
    public boolean publishing = false;
    /**
     * Once endClass sets this, polling, rotation requests, leave-for-uid reports and applying
     * rotation states all stop.
     */
    public boolean classEnded = false;
    /**
     * Set by the first leave request so that neither requestLeaveRoom nor the fire-and-forget
     * leave in onDestroy sends a second one.
     */
    public boolean leaving = false;
    /**
     * Marks that the pending presenter leave call came from this user, so its success or error
     * finishes the activity.
     */
    public boolean leaveRequested = false;

    /**
     * Replaced as a whole by each accepted rotation state and cleared by endClass.
     */
    public final List<String> onStageUids = new ArrayList<>();
    public boolean rotationEnabled = true;
    /**
     * The value -1 means no state has been applied yet, so the first state is accepted whatever
     * its seq is.
     */
    public long lastRotationSeq = -1L;
    /**
     * Server clock minus device clock, in seconds. For example, a server time of 1000 against a
     * device time of 990 gives an offset of 10, which is added to the device clock wherever server
     * time is needed.
     */
    public long serverTimeOffset = 0L;
    /**
     * Server-clock second when the next rotation is due. A value of 0 or less means no timer. It
     * is kept so onResume can re-arm the timer after onPause cancels it.
     */
    public long nextRotationAt = 0L;

    /**
     * A Handler built with no looper binds to the constructing thread's looper, which is the main
     * thread for an activity, so the poll and rotation tasks run on the UI thread.
     */
    public final Handler pollHandler = new Handler();
    public Runnable pollTask;
    public final Handler rotationHandler = new Handler();
    public Runnable rotationTask;

    public long startTimeSec = 0L;

    /**
     * Ticks once a second for as long as the activity is alive. Removing the callback before
     * posting again keeps at most one pending copy, even if startElapsedTimer also posted it.
     */
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (isActivityAlive() && binding.tvTime != null) {
                updateElapsedTime();
                binding.tvTime.removeCallbacks(this);
                binding.tvTime.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Insertion-ordered cells for the uids currently shown. getOrCreateVideoCell adds entries, and
     * rebuildVideoRow removes entries that are no longer displayed.
     */
    public final Map<String, VideoCell> videoCells = new LinkedHashMap<>();
    /**
     * Remote publish state per uid, written by the RTC callbacks. A missing key counts as not
     * published because readers use Boolean.TRUE.equals.
     */
    public final Map<String, Boolean> audioPublished = new HashMap<>();
    public final Map<String, Boolean> videoPublished = new HashMap<>();
    /**
     * Uids seen in the RTC room. Self is added up front so its own cell never shows the not-joined
     * overlay.
     */
    public final Set<String> joinedUids = new HashSet<>();

    public PopupWindow settingsPopup;
    public PopupSmallClassSettingsBinding settingsBinding;

    @Override
    public void init() {
        // Hides the status and navigation bars. The sticky immersive flag lets them come back only
        // briefly on a swipe.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        String entityJson = getIntent().getStringExtra("small_class_entity");
        if (!TextUtils.isEmpty(entityJson)) {
            joinRoomEntity = JSON.parseObject(entityJson, SmallClassJoinRoomResEntity.class);
        }
        // Without a session there is no room id, token or app id to join with. The screen shows a
        // toast, finishes, and returns before any SDK objects or timers are created.
        if (joinRoomEntity == null || joinRoomEntity.getSession() == null) {
            Toast.makeText(this, "房间信息为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        roomParams = joinRoomEntity.getSession();
        // Session fields win. The join entity's uid, and its numeric role where 1 maps to teacher
        // and anything else to student, are fallbacks only when the session leaves them empty.
        selfUid = StringUtils2.isEmpty(roomParams.getUser_id()) ? String.valueOf(joinRoomEntity.getUid()) : roomParams.getUser_id();
        role = StringUtils2.isEmpty(roomParams.getUser_role()) ? (joinRoomEntity.getRole() == 1 ? "teacher" : "student") : roomParams.getUser_role();
        teacherUid = String.valueOf(joinRoomEntity.getTeacheruid());
        canPublish = roomParams.isCanpublish();
        joinedUids.add(selfUid);

        if (rotationPresenter == null) {
            rotationPresenter = new SmallClassRotationPresenter();
            rotationPresenter.attachView(this);
        }

        // The order matters. Members are loaded before cells are created so names resolve, and the
        // RTC room exists before the initial rotation state is applied, so updatePublishState can
        // actually publish.
        loadMembers();
        initView();
        joinRtcRoom();
        initWhiteboard();
        startElapsedTimer();

        // The join response may carry an initial rotation state. If it is null, the explicit
        // rebuild below still shows the teacher cell, and scheduleRotationTimer(null) clears
        // nextRotationAt.
        SmallClassRotationStateEntity entity = joinRoomEntity.getRotation();
        if (entity != null) {
            applyRotationState(entity);
        }
        rebuildVideoRow();
        startPolling(true);
        scheduleRotationTimer(entity);
    }

    /**
     * Clears the map first, skips null entries, and lets a later entry with a duplicate uid
     * overwrite an earlier one.
     */
    public final void loadMembers() {
        members.clear();
        List<SmallClassMemberEntity> list = joinRoomEntity.getMembers();
        if (list != null) {
            for (SmallClassMemberEntity m : list) {
                if (m != null) members.put(String.valueOf(m.getUid()), m);
            }
        }
    }

    private void initView() {
        // Falls back to the room id when the title is empty.
        binding.tvRoomTitle.setText(StringUtils2.isEmpty(joinRoomEntity.getTitle()) ? joinRoomEntity.getRoomid() : joinRoomEntity.getTitle());
        binding.ivRoomSettings.setOnClickListener(v -> toggleSettingsPopup());
        initSettingsPopup();
        refreshMicIcon();
        refreshCameraIcon();
    }

    /**
     * Builds the popup only once. Its focusable flag, transparent background and outside-touch
     * setting let a tap outside close it.
     */
    public final void initSettingsPopup() {
        if (settingsPopup != null) return;
        settingsBinding = PopupSmallClassSettingsBinding.inflate(getLayoutInflater());
        settingsPopup = new PopupWindow(settingsBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsPopup.setBackgroundDrawable(new ColorDrawable(0));
        settingsPopup.setElevation(8f);
        settingsPopup.setOutsideTouchable(true);

        // Only starts or stops local capture. Publishing is left untouched and stays governed by
        // updatePublishState, so the popup icon and the self cell are refreshed from the flag.
        settingsBinding.llMic.setOnClickListener(v -> {
            micEnabled = !micEnabled;
            if (rtcVideo != null) {
                if (micEnabled) rtcVideo.startAudioCapture();
                else rtcVideo.stopAudioCapture();
            }
            refreshMicIcon();
            refreshSelfCell();
        });
        settingsBinding.llCamera.setOnClickListener(v -> {
            cameraEnabled = !cameraEnabled;
            if (rtcVideo != null) {
                if (cameraEnabled) rtcVideo.startVideoCapture();
                else rtcVideo.stopVideoCapture();
            }
            refreshCameraIcon();
            refreshSelfCell();
        });
        settingsBinding.llExitClass.setOnClickListener(v -> {
            dismissSettingsPopup();
            showExitDialog();
        });
    }

    public final void toggleSettingsPopup() {
        if (settingsPopup == null) return;
        if (settingsPopup.isShowing()) {
            dismissSettingsPopup();
            return;
        }
        // Drops the popup below the settings icon, 4 px lower and aligned to its end edge. A
        // second tap closes it through the isShowing branch above.
        settingsPopup.showAsDropDown(binding.ivRoomSettings, 0, 4, Gravity.END);
    }

    public final void dismissSettingsPopup() {
        if (settingsPopup != null && settingsPopup.isShowing()) {
            settingsPopup.dismiss();
        }
    }

    private void showExitDialog() {
        // The cancel listener is empty. Only the confirm button starts the leave flow.
        DialogBuilder2Land dialogBuilder = new DialogBuilder2Land(mContext);
        dialogBuilder
                .title("确认退出课堂吗？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(v -> {
                })
                .rightText("确认")
                .setRightOnClickListener(v -> onLeaveConfirmed())
                .build()
                .show();
    }

    public final void onLeaveConfirmed() {
        requestLeaveRoom();
    }

    /**
     * Takes the whiteboard app id, uuid and token from the whiteboard entity, filling each empty
     * one from session fields, and uses the session's whiteboard user id or else selfUid.
     */
    public final void initWhiteboard() {
        whiteboardView = binding.agoraWhiteboardView;

        SmallClassWhiteBoardEntity smallClassWhiteBoardEntity = joinRoomEntity.getWhiteboard();
        String appId = smallClassWhiteBoardEntity != null ? smallClassWhiteBoardEntity.getAppIdentifier() : "";
        String roomUuid = smallClassWhiteBoardEntity != null ? smallClassWhiteBoardEntity.getUuid() : "";
        String roomToken = smallClassWhiteBoardEntity != null ? smallClassWhiteBoardEntity.getToken() : "";
        if (StringUtils2.isEmpty(appId)) appId = roomParams.getWhiteboard_room_id();
        if (StringUtils2.isEmpty(roomUuid)) roomUuid = roomParams.getWhiteboard_room_id();
        if (StringUtils2.isEmpty(roomToken)) roomToken = roomParams.getWhiteboard_token();
        String whiteboardUserId = StringUtils2.isEmpty(roomParams.getWhiteboard_user_id()) ? selfUid : roomParams.getWhiteboard_user_id();

        // If any parameter is still empty, no SDK is created, so whiteSdk and whiteRoom stay null
        // and the cleanup in onDestroy skips them.
        if (StringUtils2.isEmpty(appId) || StringUtils2.isEmpty(roomUuid) || StringUtils2.isEmpty(roomToken)) {
            setWhiteboardLoading(false);
            ToastUtils.showToast("白板参数为空", false);
            return;
        }

        setWhiteboardLoading(true);

        WhiteSdkConfiguration whiteSdkConfiguration = new WhiteSdkConfiguration(appId, true);
        whiteSdkConfiguration.setRegion(Region.cn);
        whiteSdkConfiguration.setUseMultiViews(true);
        whiteSdk = new WhiteSdk(whiteboardView, this, whiteSdkConfiguration);

        // This local variable shadows the roomParams field. From here to the end of the method,
        // roomParams means the whiteboard join parameters and not the session entity.
        RoomParams roomParams = new RoomParams(roomUuid, roomToken, whiteboardUserId);
        // Only the teacher may draw on or move the whiteboard.
        if (isTeacher()) {
            roomParams.setWritable(true);
            roomParams.setDisableCameraTransform(false);
            roomParams.setDisableDeviceInputs(false);
        } else {
            roomParams.setWritable(false);
            roomParams.setDisableCameraTransform(true);
            roomParams.setDisableDeviceInputs(true);
        }
        roomParams.setDisableNewPencil(false);
        roomParams.setUsingFloatBar(true);

        // The room callbacks mostly log. A disconnect or a kick hides the loading overlay so it
        // does not spin forever.
        whiteSdk.joinRoom(roomParams, new RoomCallbacks() {
            @Override
            public void onPhaseChanged(RoomPhase phase) {
                Logger.log(TAG, "Whiteboard======onPhaseChanged=" + phase);
            }

            @Override
            public void onDisconnectWithError(Exception e) {
                Logger.log(TAG, "Whiteboard======onDisconnectWithError=" + e.getMessage());
                setWhiteboardLoading(false);
            }

            @Override
            public void onKickedWithReason(String reason) {
                Logger.log(TAG, "Whiteboard======onKickedWithReason=" + reason);
                setWhiteboardLoading(false);
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                Logger.log(TAG, "Whiteboard======onRoomStateChanged");
            }

            @Override
            public void onCanUndoStepsUpdate(long canUndoSteps) {
            }

            @Override
            public void onCanRedoStepsUpdate(long canUndoSteps) {
            }

            @Override
            public void onCatchErrorWhenAppendFrame(long userId, Exception error) {
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // The joined room is stored before the ratio is set, because updateWhiteboardRatio
                // returns early while whiteRoom is null.
                whiteRoom = room;
                Logger.log(TAG, "Whiteboard======Join room success");
                updateWhiteboardRatio();
                runOnUiThread(() -> setWhiteboardLoading(false));
            }

            @Override
            public void catchEx(SDKError t) {
                Logger.log(TAG, "Whiteboard======Join room error=" + t.getMessage());
                setWhiteboardLoading(false);
            }
        });
    }

    /**
     * Sends the view's height-to-width ratio. For example, an 800×600 view gives 600 / 800 = 0.75.
     * If the view has not been laid out yet, the 4:3 value 0.75 is used.
     */
    public final void updateWhiteboardRatio() {
        if (whiteRoom == null || whiteboardView == null) return;
        int width = whiteboardView.getWidth();
        int height = whiteboardView.getHeight();
        if (width > 0 && height > 0) {
            if (whiteRoom != null) whiteRoom.setContainerSizeRatio(((float) height) / width);
        } else {
            if (whiteRoom != null) whiteRoom.setContainerSizeRatio(0.75f);
        }
    }

    /**
     * Posts to the UI thread, so whiteboard SDK callbacks on other threads can call it. The alive
     * check avoids touching views after finish.
     */
    public final void setWhiteboardLoading(boolean visible) {
        runOnUiThread(() -> {
            if (isActivityAlive()) {
                if (binding.llAgoraWhiteboardLoading != null) {
                    binding.llAgoraWhiteboardLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * The engine is created and capture started before the room exists. The event handler is set
     * before joinRoom so early join events are not missed. Publishing happens only afterwards,
     * through updatePublishState, so users who may not publish never send streams.
     */
    private void joinRtcRoom() {
        initRtcVideo();
        startOrStopCapture();
        // The same session room id also builds every RemoteStreamKey and is sent with each
        // presenter request.
        rtcRoom = rtcVideo.createRTCRoom(roomParams.getRoom_id());
        rtcRoom.setRTCRoomEventHandler(roomEventHandler);
        UserInfo userInfo = new UserInfo(selfUid, "");
        RTCRoomConfig roomConfig = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, false, false, false);
        rtcRoom.joinRoom(roomParams.getToken(), userInfo, roomConfig);
        updatePublishState();
        rebuildVideoRow();
    }

    /**
     * Creates the engine only once, with this class's video event handler, and routes audio to the
     * speakerphone.
     */
    private void initRtcVideo() {
        if (rtcVideo != null) return;
        rtcVideo = RTCVideo.createRTCVideo(getApplicationContext(), roomParams.getRtc_app_id(), videoEventHandler, null, null);
        rtcVideo.setAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE);
    }

    /**
     * Applies the current mic and camera flags so capture matches the settings icons before
     * joining.
     */
    private void startOrStopCapture() {
        if (rtcVideo == null) return;
        if (cameraEnabled) rtcVideo.startVideoCapture();
        else rtcVideo.stopVideoCapture();
        if (micEnabled) rtcVideo.startAudioCapture();
        else rtcVideo.stopAudioCapture();
    }

    // Shows the teacher first, then the on-stage users, and drops cells no longer shown.
    public final void rebuildVideoRow() {
        if (!isActivityAlive()) return;
        // For example, with teacher "1", rotation enabled and onStage ["2","1","3","2"], the
        // display list becomes ["1","2","3"]. With rotation disabled, only the teacher remains.
        List<String> displayUids = new ArrayList<>();
        if (!StringUtils2.isEmpty(teacherUid)) {
            displayUids.add(teacherUid);
        }
        if (rotationEnabled) {
            for (String uid : onStageUids) {
                if (StringUtils2.isEmpty(uid)) continue;
                if (uid.equals(teacherUid)) continue;
                if (!displayUids.contains(uid)) displayUids.add(uid);
            }
        }
        Set<String> displaySet = new HashSet<>(displayUids);
        // Uids to drop are collected first so the map is not modified while its key set is being
        // iterated. The canvas is unbound before the cell is removed, because stopUserVideo looks
        // the cell up in videoCells.
        List<String> removeUids = new ArrayList<>();
        for (String uid : videoCells.keySet()) {
            if (!displaySet.contains(uid)) removeUids.add(uid);
        }
        for (String uid : removeUids) {
            stopUserVideo(uid);
            VideoCell removed = videoCells.remove(uid);
            if (removed != null && removed.rootView != null) {
                ViewGroup parent = (ViewGroup) removed.rootView.getParent();
                if (parent != null) parent.removeView(removed.rootView);
            }
        }
        // Every cell, new or existing, is detached and re-added at index i so the row order always
        // matches displayUids.
        for (int i = 0; i < displayUids.size(); i++) {
            String uid = displayUids.get(i);
            VideoCell cell = getOrCreateVideoCell(uid);
            View rootView = cell.rootView;
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            binding.llVideoRow.addView(rootView, i);
            // Each cell binds its video once. Self binds the local camera. A remote user binds
            // only if their video is already published; otherwise onUserPublishStream renders it
            // later.
            if (!cell.isRendered) {
                if (cell.isSelf) {
                    renderLocalVideo(cell);
                } else if (Boolean.TRUE.equals(videoPublished.get(uid))) {
                    renderRemoteVideo(uid, cell);
                }
            }
            updateCellVisibility(cell);
            updateMicIcon(cell);
        }
        adjustVideoRowWidths();
    }

    // Gives every cell a 4:3 width based on the row height once it has been laid out.
    public final void adjustVideoRowWidths() {
        if (!isActivityAlive() || binding.llVideoRow == null) return;
        // Posted so the row has a measured height. For example, a height of 90 px gives a width of
        // round(90 × 4 / 3) = 120 px. If the height is still 0, widths are left as inflated.
        binding.llVideoRow.post(() -> {
            if (!isActivityAlive() || binding.llVideoRow == null) return;
            int rowHeight = binding.llVideoRow.getHeight();
            if (rowHeight <= 0) return;
            int cellWidth = Math.round(rowHeight * 4f / 3f);
            for (int i = 0; i < binding.llVideoRow.getChildCount(); i++) {
                View child = binding.llVideoRow.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // Writes the layout params only when the width differs, which avoids needless
                // relayout on repeated rebuilds.
                if (lp.width != cellWidth) {
                    lp.width = cellWidth;
                    child.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Returns the cached cell for the uid, or inflates a new one without attaching it.
     * rebuildVideoRow adds it to the row. Self and teacher flags are fixed when the cell is
     * created.
     */
    public final VideoCell getOrCreateVideoCell(String uid) {
        VideoCell existing = videoCells.get(uid);
        if (existing != null) return existing;

        VideoCell cell = new VideoCell();
        cell.uid = uid;
        cell.isSelf = uid.equals(selfUid);
        cell.isTeacher = uid.equals(teacherUid);

        ItemSmallClassVideoCellBinding itemBinding = ItemSmallClassVideoCellBinding.inflate(
                getLayoutInflater(), binding.llVideoRow, false);
        cell.rootView = itemBinding.getRoot();
        cell.videoContainer = itemBinding.flVideo;
        cell.cameraOffView = itemBinding.llCameraOff;
        cell.notJoinedView = itemBinding.llNotJoined;
        cell.nameView = itemBinding.tvName;
        cell.micStatusView = itemBinding.ivMicStatus;
        // The label comes from getDisplayName, and the self cell gets an extra suffix.
        cell.nameView.setText(cell.isSelf
                ? getDisplayName(uid) + "(我)"
                : getDisplayName(uid));
        videoCells.put(uid, cell);
        return cell;
    }

    /**
     * Replaces the container contents with a fresh TextureView and binds it to the local main
     * stream. isRendered keeps rebuilds from binding again.
     */
    public final void renderLocalVideo(VideoCell cell) {
        if (rtcVideo == null || cell == null || cell.videoContainer == null) return;
        TextureView textureView = new TextureView(this);
        cell.videoContainer.removeAllViews();
        cell.videoContainer.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = 1;
        rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);
        cell.isRendered = true;
    }

    /**
     * Hides both overlays, then binds a new TextureView to the main stream that the
     * RemoteStreamKey identifies by room id and uid.
     */
    public final void renderRemoteVideo(String uid, VideoCell cell) {
        if (rtcVideo == null || cell == null || cell.videoContainer == null) return;
        cell.notJoinedView.setVisibility(View.GONE);
        cell.cameraOffView.setVisibility(View.GONE);
        TextureView textureView = new TextureView(this);
        cell.videoContainer.removeAllViews();
        cell.videoContainer.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = 1;
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), uid, StreamIndex.STREAM_INDEX_MAIN), videoCanvas);
        cell.isRendered = true;
    }

    /**
     * Does nothing when there is no engine or the cell is absent or not rendered. Otherwise it
     * unbinds the canvas by passing null, clears the view, and resets isRendered so a later
     * publish or rebuild can render again.
     */
    public final void stopUserVideo(String uid) {
        if (rtcVideo == null) return;
        VideoCell cell = videoCells.get(uid);
        if (cell == null || !cell.isRendered) return;
        if (cell.isSelf) {
            rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, null);
        } else {
            rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), uid, StreamIndex.STREAM_INDEX_MAIN), null);
        }
        cell.isRendered = false;
        cell.videoContainer.removeAllViews();
    }

    /**
     * The not-joined overlay shows only for a remote user missing from joinedUids. The camera-off
     * overlay shows for a joined user whose camera is off, using the local flag for self and
     * videoPublished for others. For example, a joined remote user with no video shows camera-off,
     * and an unjoined one shows only not-joined.
     */
    public final void updateCellVisibility(VideoCell cell) {
        boolean joined = joinedUids.contains(cell.uid);
        boolean cameraOn = cell.isSelf ? cameraEnabled : Boolean.TRUE.equals(videoPublished.get(cell.uid));
        cell.notJoinedView.setVisibility(!cell.isSelf && !joined ? View.VISIBLE : View.GONE);
        cell.cameraOffView.setVisibility(joined && !cameraOn ? View.VISIBLE : View.GONE);
    }

    public final void updateMicIcon(VideoCell cell) {
        // Callers pass videoCells.get(uid) directly, which is null for users not in the row.
        if (cell == null) return;
        boolean on = cell.isSelf ? micEnabled : Boolean.TRUE.equals(audioPublished.get(cell.uid));
        cell.micStatusView.setImageResource(on
                ? com.jalsafen.studentapp.R.mipmap.ic_video_area_control_mic_on
                : com.jalsafen.studentapp.R.mipmap.ic_video_area_control_mic_off);
        cell.micStatusView.setBackgroundResource(on
                ? com.jalsafen.studentapp.R.drawable.shape_video_area_control_item_on
                : com.jalsafen.studentapp.R.drawable.shape_video_area_control_item_off);
    }

    /**
     * Updates the icon inside the settings popup. The off state adds a background shape and the on
     * state clears it. refreshCameraIcon below follows the same pattern.
     */
    private void refreshMicIcon() {
        if (settingsBinding == null) return;
        if (micEnabled) {
            settingsBinding.ivMic.setImageResource(com.jalsafen.studentapp.R.mipmap.ic_volc_local_mic_on);
            settingsBinding.ivMic.setBackground(null);
        } else {
            settingsBinding.ivMic.setImageResource(com.jalsafen.studentapp.R.mipmap.ic_volc_local_mic_off);
            settingsBinding.ivMic.setBackgroundResource(com.jalsafen.studentapp.R.drawable.shape_volc_icon_off_bg);
        }
    }

    private void refreshCameraIcon() {
        if (settingsBinding == null) return;
        if (cameraEnabled) {
            settingsBinding.ivCamera.setImageResource(com.jalsafen.studentapp.R.mipmap.ic_volc_local_camera_on);
            settingsBinding.ivCamera.setBackground(null);
        } else {
            settingsBinding.ivCamera.setImageResource(com.jalsafen.studentapp.R.mipmap.ic_volc_local_camera_off);
            settingsBinding.ivCamera.setBackgroundResource(com.jalsafen.studentapp.R.drawable.shape_volc_icon_off_bg);
        }
    }

    /**
     * A student who is off stage has no self cell, so nothing is updated.
     */
    public final void refreshSelfCell() {
        VideoCell cell = videoCells.get(selfUid);
        if (cell == null) return;
        updateCellVisibility(cell);
        updateMicIcon(cell);
    }

    /**
     * start_time is read as epoch seconds. A value that cannot be parsed becomes 0, which makes
     * the clock show 00:00:00. The first repeat runs one second after the immediate update.
     */
    public final void startElapsedTimer() {
        try {
            startTimeSec = Long.parseLong(roomParams.getStart_time());
        } catch (Exception e) {
            startTimeSec = 0L;
        }
        updateElapsedTime();
        binding.tvTime.postDelayed(timerTask, 1000);
    }

    public final void stopElapsedTimer() {
        if (isActivityAlive() && binding.tvTime != null) {
            binding.tvTime.removeCallbacks(timerTask);
        }
    }

    /**
     * For example, 3725 seconds gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and
     * 3725 % 60 = 5 seconds, shown as 01:02:05. Hours are not wrapped at 24.
     */
    public final void updateElapsedTime() {
        long elapsedSec = getElapsedSeconds();
        long hour = elapsedSec / 3600;
        long min = (elapsedSec % 3600) / 60;
        long sec = elapsedSec % 60;
        binding.tvTime.setText(String.format(Locale.CHINA, "已上课 %02d:%02d:%02d", hour, min, sec));
    }

    // Seconds since the class started, measured against the server clock.
    public final long getElapsedSeconds() {
        // A start time of 0 or less shows zero. Otherwise, for example, device time 1000 with
        // offset 10 and start 900 gives 110. A start in the future is clamped to 0.
        if (startTimeSec <= 0) return 0;
        return Math.max(System.currentTimeMillis() / 1000 + serverTimeOffset - startTimeSec, 0);
    }

    /**
     * Cancels any earlier chain first, so at most one poll loop exists. The task reschedules
     * itself after each fetch whatever the result, until cancelPolling removes it.
     */
    public final void startPolling(boolean immediate) {
        cancelPolling();
        pollTask = new Runnable() {
            @Override
            public void run() {
                fetchRotationState();
                pollHandler.postDelayed(this, POLL_INTERVAL_MS);
            }
        };
        if (immediate) pollHandler.post(pollTask);
        else pollHandler.postDelayed(pollTask, POLL_INTERVAL_MS);
    }

    public final void cancelPolling() {
        if (pollTask != null) {
            pollHandler.removeCallbacks(pollTask);
            pollTask = null;
        }
    }

    /**
     * Sends the room id to the presenter. The answer comes back through this view's callbacks and
     * is then applied by seq. No request is sent after the class has ended.
     */
    public final void fetchRotationState() {
        if (rotationPresenter == null || classEnded) return;
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        rotationPresenter.loadGetRotationState(mContext, map, false);
    }

    /**
     * Fired once by the rotation timer when nextRotationAt is reached. The resulting state
     * schedules the next timer.
     */
    public final void requestRotation() {
        if (rotationPresenter == null || classEnded) return;
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        rotationPresenter.loadRequestRotation(mContext, map, false);
    }

    /**
     * With no presenter, or with a leave already in flight, the activity just finishes. Otherwise
     * both flags are set, and showLeaveRoom or showRotationError later finishes the activity.
     */
    public final void requestLeaveRoom() {
        if (rotationPresenter == null || leaving) {
            finishIfAlive();
            return;
        }
        leaving = true;
        leaveRequested = true;
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        rotationPresenter.loadLeaveRoom(mContext, map, false);
    }

    /**
     * Lets the teacher's client report another user's departure from the RTC room to the server,
     * passing that uid alongside the room id.
     */
    public final void leaveRoomForUid(String uid) {
        if (rotationPresenter == null || classEnded) return;
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        map.put("uid", uid);
        rotationPresenter.loadLeaveRoom(mContext, map, false);
    }

    /**
     * Called from onDestroy and skipped when a leave was already sent or there is no room id. The
     * request runs on the io scheduler, its result is ignored and errors are only logged, because
     * the screen is going away. The outer catch covers failures while building the request.
     */
    public final void leaveRoomFireAndForget() {
        if (leaving || roomParams == null || StringUtils2.isEmpty(roomParams.getRoom_id())) return;
        leaving = true;
        try {
            Map<String, String> map = new HashMap<>();
            map.put("roomid", roomParams.getRoom_id());
            StudentApi.getInstance().leaveRoom(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseBean<SmallClassRotationStateEntity>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(BaseBean<SmallClassRotationStateEntity> stateBaseBean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.log(TAG, "leaveRoom fire-and-forget======onError=" + e);
                        }
                    });
        } catch (Exception e) {
            Logger.log(TAG, "leaveRoom fire-and-forget======exception=" + e);
        }
    }

    /**
     * Stores nextRotationAt from the state, where a null state means 0 and no timer. The delay is
     * measured on the server clock. For example, nextRotationAt 1300 with server-now 1280 gives 20
     * s, or 20000 ms. A past-due time gives a delay of 0 and fires at once.
     */
    public final void scheduleRotationTimer(SmallClassRotationStateEntity entity) {
        cancelRotationTimer();
        nextRotationAt = entity != null ? entity.getNextRotationAt() : 0L;
        if (classEnded || nextRotationAt <= 0) return;
        long nowSec = System.currentTimeMillis() / 1000 + serverTimeOffset;
        long delaySec = Math.max(nextRotationAt - nowSec, 0);
        rotationTask = new Runnable() {
            @Override
            public void run() {
                requestRotation();
            }
        };
        rotationHandler.postDelayed(rotationTask, delaySec * 1000);
        Logger.log(TAG, "scheduleRotationTimer======next=" + nextRotationAt + ",delaySec=" + delaySec);
    }

    /**
     * Does the same as scheduleRotationTimer but reuses the stored nextRotationAt, so onResume can
     * re-arm a timer that onPause cancelled without needing a fresh state.
     */
    public final void rescheduleRotationFromCache() {
        cancelRotationTimer();
        if (classEnded || nextRotationAt <= 0) return;
        long nowSec = System.currentTimeMillis() / 1000 + serverTimeOffset;
        long delaySec = Math.max(nextRotationAt - nowSec, 0);
        rotationTask = new Runnable() {
            @Override
            public void run() {
                requestRotation();
            }
        };
        rotationHandler.postDelayed(rotationTask, delaySec * 1000);
        Logger.log(TAG, "rescheduleRotationTimerFromCache======next=" + nextRotationAt + ",delaySec=" + delaySec);
    }

    public final void cancelRotationTimer() {
        if (rotationTask != null) {
            rotationHandler.removeCallbacks(rotationTask);
            rotationTask = null;
        }
    }

    /**
     * An ended state ends the class whatever its seq. Otherwise, for example, with lastRotationSeq
     * 5 a state with seq 5 is dropped and one with seq 6 is applied. A null enabled flag counts as
     * enabled, and the clock offset is updated only when the state carries a positive server time.
     */
    public final void applyRotationState(SmallClassRotationStateEntity entity) {
        if (entity == null || classEnded) return;
        if (entity.isEnded()) {
            endClass("课堂结束");
            return;
        }
        long seq = entity.getSeq();
        // Ignore states that are not newer than the last applied one.
        if (lastRotationSeq != -1L && seq <= lastRotationSeq) return;
        lastRotationSeq = seq;
        rotationEnabled = entity.getEnabled() == null || entity.getEnabled();
        if (entity.getServerTime() > 0) {
            serverTimeOffset = entity.getServerTime() - System.currentTimeMillis() / 1000;
        }
        onStageUids.clear();
        if (entity.getOnStageUids() != null) onStageUids.addAll(entity.getOnStageUids());
        Logger.log(TAG, "applyRotationState======seq=" + seq + ",enabled=" + rotationEnabled + ",onStage=" + onStageUids);
        // Publishing is decided before the row is rebuilt, and the timer is re-armed last from
        // this state's nextRotationAt.
        updatePublishState();
        rebuildVideoRow();
        scheduleRotationTimer(entity);
    }

    /**
     * Without canPublish, nothing is ever published. The teacher always publishes. A student
     * publishes only while rotation is enabled and selfUid is in onStageUids, so leaving the stage
     * unpublishes on the next state.
     */
    public final void updatePublishState() {
        boolean shouldPublish = false;
        if (canPublish) {
            if (isTeacher()) {
                shouldPublish = true;
            } else if (rotationEnabled) {
                shouldPublish = onStageUids.contains(selfUid);
            }
        }
        if (shouldPublish) startPublishing();
        else stopPublishing();
    }

    /**
     * Does nothing before the RTC room exists or while already publishing. Both audio and video
     * are published together, independent of whether capture is currently toggled off.
     */
    public final void startPublishing() {
        if (rtcRoom == null || publishing) return;
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
        publishing = true;
        Logger.log(TAG, "startPublishing======uid=" + selfUid);
    }

    public final void stopPublishing() {
        if (rtcRoom == null || !publishing) return;
        rtcRoom.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
        rtcRoom.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
        publishing = false;
        Logger.log(TAG, "stopPublishing======uid=" + selfUid);
    }

    @Override
    public void showLeaveRoom(SmallClassRotationStateEntity entity) {
        // The flag is read and cleared before applying the state, so only the leave this user
        // asked for finishes the activity. A result that arrives while the flag is false is just
        // applied.
        boolean selfLeave = leaveRequested;
        leaveRequested = false;
        applyRotationState(entity);
        if (selfLeave) finishIfAlive();
    }

    @Override
    public void showRotationState(SmallClassRotationStateEntity entity) {
        if (entity != null) {
            Logger.log(TAG, "onRequestRotationSuccess======advanced=" + entity.isAdvanced()
                    + ",seq=" + entity.getSeq());
        }
        applyRotationState(entity);
    }

    @Override
    public void showRequestRotation(SmallClassRotationStateEntity entity) {
        applyRotationState(entity);
    }

    @Override
    public void showRotationError(String msg) {
        Logger.log(TAG, "onRotationFailed======msg=" + msg);
        // A failed request during this user's own leave still finishes the activity, so the user
        // is not left stuck on the screen.
        if (leaveRequested) {
            leaveRequested = false;
            finishIfAlive();
        }
    }

    @Override
    public void showLoadingDialog(String title, boolean canCancel) {
        // Dismisses any open loading dialog before showing a new one, so only one is visible at a
        // time.
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(title, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }

    /**
     * Engine-level errors are only logged.
     */
    public final IRTCVideoEventHandler videoEventHandler = new IRTCVideoEventHandler() {
        @Override
        public void onError(int err) {
            super.onError(err);
            Logger.log(TAG, "IRTCVideoEventHandler======onError=" + err);
        }
    };

    /**
     * These callbacks arrive from the RTC SDK. Each one posts its view and map changes with
     * runOnUiThread and rechecks that the activity is alive first.
     */
    public final IRTCRoomEventHandler roomEventHandler = new IRTCRoomEventHandler() {
        @Override
        public void onRoomMessageReceived(String uid, String message) {
            super.onRoomMessageReceived(uid, message);
            handleRoomMessage(uid, message);
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            super.onUserJoined(userInfo, elapsed);
            if (isBotUid(userInfo.getUid())) return;
            String uid = userInfo.getUid();
            runOnUiThread(() -> {
                if (!isActivityAlive()) return;
                joinedUids.add(uid);
                VideoCell cell = videoCells.get(uid);
                if (cell != null) {
                    updateCellVisibility(cell);
                }
            });
        }

        @Override
        public void onUserLeave(String uid, int reason) {
            super.onUserLeave(uid, reason);
            if (isBotUid(uid)) return;
            // Only the teacher's client reports departures, and it does so from the callback
            // thread before the UI update.
            if (isTeacher() && !classEnded && !StringUtils2.isEmpty(uid)) {
                leaveRoomForUid(uid);
            }
            runOnUiThread(() -> {
                if (!isActivityAlive()) return;
                joinedUids.remove(uid);
                // The flags are reset so the cell shows mic-off and no video if the user rejoins
                // before publishing again.
                audioPublished.put(uid, false);
                videoPublished.put(uid, false);
                VideoCell cell = videoCells.get(uid);
                if (cell != null) {
                    stopUserVideo(uid);
                    updateCellVisibility(cell);
                    updateMicIcon(cell);
                }
            });
        }

        @Override
        public void onUserPublishStream(String uid, MediaStreamType type) {
            super.onUserPublishStream(uid, type);
            if (isBotUid(uid)) return;
            // Subscribes to whatever type was announced. A BOTH type counts as audio and as video
            // below.
            if (rtcRoom != null) rtcRoom.subscribeStream(uid, type);

            boolean hasAudio = type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO
                    || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH;
            boolean hasVideo = type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO
                    || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH;
            runOnUiThread(() -> {
                if (!isActivityAlive()) return;
                if (hasAudio) {
                    audioPublished.put(uid, true);
                    updateMicIcon(videoCells.get(uid));
                }
                if (hasVideo) {
                    videoPublished.put(uid, true);
                    VideoCell cell = videoCells.get(uid);
                    // A user who is not on stage has no cell, so only the flag is recorded.
                    // rebuildVideoRow renders their video once they come on stage.
                    if (cell != null && !cell.isRendered) {
                        renderRemoteVideo(uid, cell);
                    }
                    if (cell != null) updateCellVisibility(cell);
                }
            });
        }

        @Override
        public void onUserUnpublishStream(String uid, MediaStreamType type, StreamRemoveReason reason) {
            super.onUserUnpublishStream(uid, type, reason);
            if (isBotUid(uid)) return;
            boolean hasAudio = type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO
                    || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH;
            boolean hasVideo = type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO
                    || type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH;
            runOnUiThread(() -> {
                if (!isActivityAlive()) return;
                if (hasAudio) {
                    audioPublished.put(uid, false);
                    updateMicIcon(videoCells.get(uid));
                }
                // Unpublishing video unbinds the canvas and shows the camera-off overlay.
                // Unpublishing audio only switches the mic icon.
                if (hasVideo) {
                    videoPublished.put(uid, false);
                    VideoCell cell = videoCells.get(uid);
                    if (cell != null) {
                        stopUserVideo(uid);
                        updateCellVisibility(cell);
                    }
                }
            });
        }

        @Override
        public void onUserMessageReceived(String uid, String message) {
            super.onUserMessageReceived(uid, message);
            handleRoomMessage(uid, message);
        }
    };

    /**
     * Handles both room-wide and point-to-point messages. The JSON "type" field selects the
     * action. class_ended ends the class with the message's text or a default. smclass_roster
     * parses the whole message as a rotation state, which still goes through the seq check. Other
     * types are ignored, and bad JSON is only logged.
     */
    public final void handleRoomMessage(final String uid, final String message) {
        Logger.log(TAG, "handleRoomMessage======uid=" + uid + ",message=" + message);
        if (TextUtils.isEmpty(message)) return;
        try {
            JSONObject json = JSON.parseObject(message);
            if (json == null) return;
            String type = json.getString("type");
            if (TextUtils.equals("class_ended", type)) {
                runOnUiThread(() -> endClass(StringUtils2.isEmpty(json.getString("message")) ? "课堂结束" : json.getString("message")));
            } else if (TextUtils.equals("smclass_roster", type)) {
                SmallClassRotationStateEntity entity = JSON.parseObject(message, SmallClassRotationStateEntity.class);
                runOnUiThread(() -> applyRotationState(entity));
            }
        } catch (Exception e) {
            Logger.log(TAG, "handleRoomMessage======exception=" + e);
        }
    }

    /**
     * Runs once. It stops polling and the timer, clears the stage, unpublishes, and rebuilds the
     * row so only the teacher cell remains. It then shows a dialog whose only button finishes the
     * activity. No dialog is shown if the activity is no longer alive.
     */
    public final void endClass(String message) {
        if (classEnded) return;
        classEnded = true;
        cancelPolling();
        cancelRotationTimer();
        onStageUids.clear();
        stopPublishing();
        rebuildVideoRow();
        if (isActivityAlive()) {
            DialogBuilder2Land dialogBuilder = new DialogBuilder2Land(mContext);
            dialogBuilder
                    .title(StringUtils2.isEmpty(message) ? "课堂结束" : message)
                    .message("")
                    .rightText("知道了")
                    .setRightOnClickListener(v -> finishIfAlive())
                    .build()
                    .show();
        }
    }

    private boolean isBotUid(String uid) {
        // Any uid containing the substring "bot" is treated as a bot, and the RTC callbacks ignore
        // it.
        return !StringUtils2.isEmpty(uid) && uid.contains("bot");
    }

    /**
     * A member's display name wins when it is non-empty. Otherwise the teacher gets a fixed label
     * and any other user gets a label followed by their uid, for example a prefix followed by 42.
     */
    public final String getDisplayName(String uid) {
        if (uid.equals(teacherUid)) {
            SmallClassMemberEntity member = members.get(uid);
            if (member != null && !StringUtils2.isEmpty(member.getDisplayname())) return member.getDisplayname();
            return "老师";
        }
        SmallClassMemberEntity member = members.get(uid);
        if (member != null && !StringUtils2.isEmpty(member.getDisplayname())) return member.getDisplayname();
        return "学员" + uid;
    }

    private boolean isStudent() {
        return TextUtils.equals("student", role);
    }

    private boolean isTeacher() {
        return TextUtils.equals("teacher", role);
    }

    private boolean isActivityAlive() {
        // Checks the binding as well as the finishing and destroyed states, so posted tasks never
        // touch views of a closing screen.
        return binding != null && !isFinishing() && !isDestroyed();
    }

    public final void finishIfAlive() {
        // Guards against calling finish twice when the dialog button, a leave result and an error
        // race each other.
        if (!isFinishing() && !isDestroyed()) finish();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both loops stop while the screen is hidden. The RTC room and whiteboard stay connected.
        cancelPolling();
        cancelRotationTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onResume follows init, startPolling replaces the chain init started rather than
        // adding a second one. Nothing restarts after the class has ended.
        if (roomParams != null && !classEnded) {
            startPolling(true);
            rescheduleRotationFromCache();
        }
    }

    @Override
    public void onDestroy() {
        // The popup and timers go first. The server leave is sent only if requestLeaveRoom did not
        // already send one.
        dismissSettingsPopup();
        cancelPolling();
        cancelRotationTimer();
        stopElapsedTimer();
        leaveRoomFireAndForget();
        super.onDestroy();
        // Capture stops and streams are unpublished before leaving. The room is left and destroyed
        // before the engine it was created from is destroyed. The whiteboard is released next, and
        // the presenter view is detached last.
        if (rtcVideo != null) {
            rtcVideo.stopAudioCapture();
            rtcVideo.stopVideoCapture();
        }
        if (rtcRoom != null) {
            if (publishing) {
                rtcRoom.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
                rtcRoom.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
            }
            rtcRoom.leaveRoom();
            rtcRoom.destroy();
            rtcRoom = null;
        }
        if (rtcVideo != null) {
            RTCVideo.destroyRTCVideo();
            rtcVideo = null;
        }
        if (whiteRoom != null) {
            whiteRoom.disconnect();
            whiteRoom = null;
        }
        if (whiteSdk != null) {
            whiteSdk.releaseRoom();
            whiteSdk = null;
        }
        if (rotationPresenter != null) {
            rotationPresenter.detachView();
        }
    }

    /**
     * View holder for one uid's video tile, plus the flag that records whether a video canvas is
     * bound.
     */
    public static class VideoCell {
        public String uid;
        public boolean isSelf;
        public boolean isTeacher;
        /**
         * True while a canvas is bound to this cell. It stops rebuilds from binding again and lets
         * stopUserVideo skip cells that have nothing to unbind.
         */
        public boolean isRendered;
        public View rootView;
        public FrameLayout videoContainer;
        public View cameraOffView;
        public View notJoinedView;
        public TextView nameView;
        public ImageView micStatusView;
    }
}
