package com.jalsafen.studentapp.ui.oneforone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.Scene;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.ui.oneforone.view.BoardToolBar;
import com.jalsafen.studentapp.ui.oneforone.view.CountdownTimerView;
import com.jalsafen.studentapp.ui.oneforone.view.TeacherTimerControlView;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.ss.bytertc.base.media.screen.RXScreenCaptureService;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.ScreenMediaType;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.type.MediaStreamType;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ToastUtils;
import java.util.Locale;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding>
        implements ApiContracts.StopDidiRecordView, ApiContracts.StopFzRecordView,
        ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public static final String MODE_DYNAMIC = "dynamic";
    public static final int DEFAULT_HEIGHT = 240;
    public static final int PERMISSION_REQUEST_CODE = 101;
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};

    public PopupWindow infoPopup;
    public CountdownTimerView countdownTimer;
    public TeacherTimerControlView teacherTimerControl;
    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public Room room;
    public BoardEditType editType = BoardEditType.PEN;

    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean remoteVideoActive = false;
    public boolean brushEnabled = false;
    public boolean pptEnabled = false;
    public boolean penGranted = false;
    public boolean windowLocked = false;
    public boolean toolbarReady = false;
    public boolean canUndo = false;
    public boolean canRedo = false;
    public String studentUserId = "";
    public String mainStreamUserId = "";
    public String screenShareUserId = "";
    public boolean hasPptScene = false;
    public String contentType = "board";
    public int sessionEpoch = 0;
    public int currentPage = 1;
    public int sceneCount = 1;
    public boolean pageLoading = false;
    public int renderEpoch = 0;
    public String coursewareType = "";
    public String coursewareSource = "";
    public String mediaSource = "";
    public boolean isScreenSharing = false;

    @Override
    public void showStopSuccess2(String successMsg) {
        ToastUtils.showToast(successMsg, false);
    }

    @Override
    public void showError10(String errorMsg) {
        // Any error reported through this callback closes the room screen, and the message is not
        // shown.
        finish();
    }

    public final void postVideoSlotsLayout(LinearLayout videoSlotsContainer, View teacherVideoCard, View studentVideoCard) {
        // Posted so the layout runs after the container has been measured and its sizes are known.
        videoSlotsContainer.post(() -> applyVideoSlotsLayout(videoSlotsContainer, teacherVideoCard, studentVideoCard));
    }

    public final void onToolbarOperate(BoardToolBar.Operate operate) {
        switch (operate) {
            case BOX_SELECT:
                selectBoxTool();
                break;
            case INSERT_IMAGE:
                // Argument 1 inserts a picked image; 2 (below) sets it as the background.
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
                // Undo and redo are ignored until the whiteboard room exists.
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

    public final void centerTeacherTimerControl() {
        View controlView = teacherTimerControl;
        if (controlView == null || binding == null || binding.flWhiteboardContainer == null) {
            return;
        }
        // The cast holds because showTeacherTimerControl adds this view with
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) controlView.getLayoutParams();
        // Centres the control in the whiteboard container using integer division. A 1000 px
        // container and a 300 px control give a margin of 350. When the control is larger than the
        // container, the margin is clamped to 0 instead of going negative.
        layoutParams.leftMargin = Math.max(0,
                (binding.flWhiteboardContainer.getWidth() - teacherTimerControl.getWidth()) / 2);
        layoutParams.topMargin = Math.max(0,
                (binding.flWhiteboardContainer.getHeight() - teacherTimerControl.getHeight()) / 2);
        teacherTimerControl.setLayoutParams(layoutParams);
    }

    public final void toggleStudentVideoMorePopup() {
        if (!isStudent2() || TextUtils.isEmpty(studentUserId)) {
            return;
        }
        // A second tap while the popup is open only closes it.
        if (infoPopup != null && infoPopup.isShowing()) {
            infoPopup.dismiss();
            return;
        }
        // The popup is inflated once and then reused. The labels below are refreshed on every show
        // because brushEnabled and pptEnabled can change between shows.
        if (infoPopup == null) {
            View popupView = LayoutInflater.from(this)
                    .inflate(R.layout.popup_student_video_more, null, false);
            TextView brushView = popupView.findViewById(R.id.tv_student_video_more_brush);
            TextView pptView = popupView.findViewById(R.id.tv_student_video_more_ppt);
            brushView.setOnClickListener(v -> onBrushAuthClick(v));
            pptView.setOnClickListener(v -> onPptAuthClick(v));
            infoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            infoPopup.setTouchable(true);
            infoPopup.setOutsideTouchable(true);
            // Uses a fully transparent background so the outside-touch setting can dismiss the
            // popup.
            infoPopup.setBackgroundDrawable(new ColorDrawable(0));
            infoPopup.setElevation(resolveLevel(6));
        }
        View anchorView = binding.ivStudentVideoMore;
        View contentView = infoPopup.getContentView();
        TextView brushView = contentView.findViewById(R.id.tv_student_video_more_brush);
        TextView pptView = contentView.findViewById(R.id.tv_student_video_more_ppt);
        brushView.setText(brushEnabled ? "收回画笔" : "授权画笔");
        pptView.setText(pptEnabled ? "收回课件" : "授权课件");
        // The popup has not been laid out before it is shown, so its width comes from an
        // UNSPECIFIED measure and not from getWidth(), which would still be 0.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = contentView.getMeasuredWidth();
        // 右对齐到按钮
        int offsetX = anchorView.getWidth() - measuredWidth + resolveLevel(1);
        infoPopup.showAsDropDown(anchorView, offsetX, resolveLevel(8));
    }

    public final void syncStudentToolbar() {
        if (!isStudent() || !penGranted) {
            return;
        }
        // The toolbar is refreshed only for a granted pen with a visible board, an existing
        // toolbar and a joined room.
        if (!isBoardVisible() || binding.boardToolbar == null || room == null) {
            return;
        }
        refreshBoardToolbar();
        clearBoard();
    }

    public final void selectBoxTool() {
        // Does nothing before the whiteboard room exists.
        if (room == null) {
            return;
        }
        MemberState state = getMemberState();
        state.setCurrentApplianceName("selector");
        // The stroke style from editType is kept when switching to the selector.
        applyStrokeStyle(state, editType);
        room.setMemberState(state);
    }

    public final void applySyncedToolState(int requestToken, String logReason, RoomPhase phase) {
        // Only the latest render request may apply the toolbar state. A callback that carries an
        // older token than renderEpoch is dropped, so a late board-phase callback cannot overwrite
        // a newer state.
        if (requestToken != renderEpoch || !isBoardReady() || room == null || !isBoardVisible()) {
            return;
        }
        refreshBoardToolbar();
        setupRoomTitle();
        // In the isStudent2 branch the tools are always reset and toolbarReady is set. Otherwise
        // they are reset only while the pen is granted.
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
        // Only one teacher control exists at a time. onClose clears the field so a later call can
        // create it again.
        if (!isStudent2() || !isBoardVisible() || binding.flWhiteboardContainer == null
                || teacherTimerControl != null) {
            return;
        }
        teacherTimerControl = new TeacherTimerControlView(this);
        teacherTimerControl.setOnTimerControlListener(new TeacherTimerControlView.OnTimerControlListener() {
            @Override
            public void onTimerFinished() {
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "end", 0L, false);
                VolcEngineRTCRoomActivity.notifyTeacherTimerEnded(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public boolean onStart(long duration) {
                return VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "start",
                        duration, true);
            }

            @Override
            public void onClose() {
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "close", 0L, false);
                VolcEngineRTCRoomActivity.setTeacherTimerControlView(VolcEngineRTCRoomActivity.this, null);
            }

            @Override
            public void onStop() {
                VolcEngineRTCRoomActivity.sendTimerSignal(VolcEngineRTCRoomActivity.this, "end", 0L, true);
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.flWhiteboardContainer.addView(teacherTimerControl, layoutParams);
        // Centring is posted because the control has no size until its first layout pass.
        teacherTimerControl.post(() -> centerTeacherTimerControl());
    }

    public final void postVideoSlotsResize(LinearLayout videoSlotsContainer, View teacherVideoCard, View studentVideoCard) {
        videoSlotsContainer.post(() -> applyVideoSlotsResize(videoSlotsContainer, teacherVideoCard, studentVideoCard));
    }

    public final void clearBackground() {
        if (room == null) {
            // Reports to the user instead of failing silently when the board is not ready.
            showToast("白板未就绪");
            return;
        }
        clearBackgroundImage();
        showToast("背景图已清除");
    }

    public final void setClassTimeText(String timeText) {
        if (isBoardVisible() && binding.tvTime != null) {
            binding.tvTime.setText(timeText);
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void refreshVideoSlots() {
        arrangeMicLayout(binding.llVideoSlots, binding.cardTeacherVideo,
                binding.cardStudentVideo);
    }

    /**
     * This can run off the UI thread, so every view change is posted with runOnUiThread. A parse
     * failure is logged together with the raw message and then dropped.
     */
    public final void handleRoomMessage(String sender, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject messageObj = JSON.parseObject(message);
            if (messageObj == null) {
                return;
            }

            String type = messageObj.getString("type");
            if (TextUtils.equals("class_ended", type)) {
                runOnUiThread(() -> showClassEndedDialog(messageObj));
                return;
            }
            if (TextUtils.equals("kick_duplicate_login", type)) {
                runOnUiThread(() -> showDuplicateLoginDialog(messageObj));
                return;
            }
            if (TextUtils.equals("wbpenauth", type)) {
                // Only a value of exactly 1 grants the pen. Any other value revokes it, including
                // a missing field, which fastjson reads as 0.
                int penAuth = messageObj.getIntValue("value");
                boolean pen = penAuth == 1;
                if (isStudent()) {
                    runOnUiThread(() -> onStudentPenAuthChanged(pen));
                }
                if (isStudent2()) {
                    runOnUiThread(() -> onTeacherPenAuthChanged(pen));
                }
            }
            if (TextUtils.equals("wbpptauth", type)) {
                int pptAuth = messageObj.getIntValue("value");
                boolean ppt = pptAuth == 1;
                if (isStudent()) {
                    runOnUiThread(() -> onStudentPptAuthChanged(ppt));
                }
                if (isStudent2()) {
                    runOnUiThread(() -> onTeacherPptAuthChanged(ppt));
                }
            }
            // Timer signals are acted on only when isStudent() is true. In any other case they are
            // ignored.
            if (TextUtils.equals("timer", type)) {
                if (isStudent()) {
                    String action = messageObj.getString("action");
                    runOnUiThread(() -> onTimerSignal(action, messageObj));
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
            // Removing the pending callback first keeps exactly one tick queued, so repeated calls
            // do not speed the clock up.
            binding.tvTime.removeCallbacks(classTimerRunnable);
            binding.tvTime.postDelayed(classTimerRunnable, 1000L);
        }
    }

    public final void setupLocalVideo(ViewGroup container) {
        // Does nothing until the RTC engine exists.
        if (rtcVideo == null || container == null) {
            return;
        }
        // Each call replaces the container's content with a new TextureView, so only one local
        // render view exists at a time. HIDDEN fills the view and crops any overflow.
        TextureView textureView = new TextureView(this);
        container.removeAllViews();
        container.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
        rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);
    }

    public final void toggleScreenShare() {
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
        // Screen capture on Android 10 and later needs a running foreground service. Below Q no
        // service is started and capture goes on without one.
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
        // rtcVideo and roomParams must already be set; this method does not check for null. The
        // state fields are updated before onRemoteVideoAttached runs.
        remoteVideoActive = true;
        mainStreamUserId = userId;
        onRemoteVideoAttached();
        TextureView textureView = new TextureView(this);
        ViewGroup container = getVideoContainer();
        container.removeAllViews();
        container.addView(textureView);
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), userId, StreamIndex.STREAM_INDEX_MAIN),
                videoCanvas);
    }

    public final void handleTimerSignal(String action, JSONObject jsonObject) {
        // jsonObject must be non-null, because it is serialised for the log before the action is
        // checked.
        Logger.log("handleTimerSignal", "handleTimerSignal,action=" + action + ",jsonObject=" + jsonObject.toJSONString());
        if (TextUtils.equals("start", action)) {
            // A missing duration reads as 0.
            long duration = jsonObject.getLongValue("duration");
            // The countdown view is created on the first "start" and reused by later starts. "end"
            // only stops it and keeps it on screen. "close" removes it and clears the field so the
            // next "start" builds a new one. Any other action does nothing.
            if (countdownTimer == null) {
                countdownTimer = new CountdownTimerView(this);
                countdownTimer.setOnTimerEndListener(() -> playTimerEndSound());
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = resolveLevel(16);
                layoutParams.topMargin = resolveLevel(16);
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
        if (rtcVideo == null || rtcRoom == null) {
            showToast("RTC尚未初始化");
            return;
        }
        try {
            // The order matters here: the capture service starts first, then the encoder is
            // configured, capture starts, and only then is the screen stream published.
            startScreenCaptureService(permissionResult);
            VideoEncoderConfig screenConfig = new VideoEncoderConfig();
            // Portrait 720x1280 at 15 fps.
            screenConfig.width = 720;
            screenConfig.height = 1280;
            screenConfig.frameRate = 15;
            screenConfig.maxBitrate = 1600;
            rtcVideo.setVideoEncoderConfig(screenConfig);

            rtcVideo.startScreenCapture(ScreenMediaType.SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO, permissionResult);

            // The flag is set only after startScreenCapture returns without throwing. If it
            // throws, toggleScreenShare will request capture again on the next tap.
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
        // The screen stream is drawn in FIT mode and brought to the front so it covers the other
        // views in its parent.
        screenShareUserId = userId;
        TextureView textureView = new TextureView(this);
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.addView(textureView);
        binding.flRemoteScreenShare.setVisibility(View.VISIBLE);
        binding.flRemoteScreenShare.bringToFront();
        VideoCanvas videoCanvas = new VideoCanvas();
        videoCanvas.renderView = textureView;
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_FIT; // 使用FIT适配窗口
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), userId, StreamIndex.STREAM_INDEX_SCREEN),
                videoCanvas);
    }

    public final boolean checkCoursewareContent() {
        // Calling this has a side effect: when the content is not courseware, the courseware state
        // is reset. It returns true only for a non-empty source whose type is "dynamic" or
        // "static".
        if (!"courseware".equals(contentType)) {
            resetCoursewareState();
            return false;
        }
        return !TextUtils.isEmpty(coursewareSource)
                && (MODE_DYNAMIC.equals(coursewareType) || "static".equals(coursewareType));
    }

    public final void logState(String stage, String detail) {
        StringBuilder msg = new StringBuilder();
        msg.append("role=").append(getTeacher2());
        msg.append(",userId=").append(getLocalUserId());
        msg.append(",remoteUserId=").append(getRemoteUserId());
        msg.append(",stage=").append(stage);
        // The page is logged as current/total, for example "2/5".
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
        videoEnabled = true;
        audioEnabled = true;
        rtcVideo.startVideoCapture();
        rtcVideo.startAudioCapture();
        updateMicState();
        updateCameraState();
    }

    public final String nextFreePageName(Scene[] scenes, int startIndex) {
        // Page names start at 1, so a startIndex of 0 or below is raised to 1. For example, with
        // page1 and page2 present and startIndex 0, the search tries page1 and page2 and returns
        // "page3".
        int targetIndex = Math.max(startIndex, 1);
        // 跳过已存在的页面名
        while (hasSceneNamed(scenes, "page" + targetIndex)) {
            targetIndex++;
        }
        return "page" + targetIndex;
    }

    public final boolean checkMediaContent() {
        // As with courseware, any other content type resets the media state. It returns true only
        // for a non-empty media source.
        if (!"media".equals(contentType)) {
            resetMediaState();
            return false;
        }
        return !TextUtils.isEmpty(mediaSource);
    }

    public final String normalizeValue(String value) {
        // Null and empty input both give "". Otherwise the value is trimmed and lower-cased, so "
        // Static " becomes "static".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.trim().toLowerCase(Locale.getDefault());
    }
}
