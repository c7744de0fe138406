package com.jalsafen.studentapp.ui.oneforone;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONObject;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteSdk;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.oneforone.view.CountdownTimerView;
import com.jalsafen.studentapp.ui.oneforone.view.TeacherTimerControlView;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import java.util.Locale;

/**
 * Screen (content) and study-room styles of class share this screen; the implemented views receive
 * whiteboard-token and record-stop callbacks.
 */
public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding>
    implements ApiContracts.SwWhiteBoardTokenView,
    ApiContracts.StopFzRecordView,
        ApiContracts.StopDidiRecordView, ApiContracts.StopO2ORecordView {

    public static final int VOLUME_BAR_COUNT = 5;

    public static final int PERMISSION_REQUEST_CODE = 101;

    public static final int DEFAULT_HEIGHT = 240;


    /**
     * Entries run in order, and the first is zero, so the first attempt runs without any wait.
     */
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};
    public static final String MODE_DYNAMIC = "dynamic";

    public VolcRoomParamsEntity roomParams;
    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;

    public boolean cameraEnabled = false;
    public boolean remoteVideoActive = false;
    public boolean blurOn = false;

    public boolean brushEnabled = false;

    public boolean cameraStateOn = false;
    public boolean windowLocked = false;
    public String lastStatus = "";
    public String mainStreamUserId = "";
    public String screenShareUserId = "";
    public WhiteSdk whiteSdk;
    public Room room;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public PopupWindow infoPopup;
    public CountdownTimerView countdownTimer;
    public TeacherTimerControlView teacherTimerControl;

    public int sessionEpoch = 0;
    public int sceneRequestToken = 0;
    public int renderEpoch = 0;

    public long baseDurationSeconds = -1L;
    public long baseElapsedRealtime = 0L;

    public final void updateNetworkStatusIcon(int networkLevel) {
        // Nothing is drawn while the board is hidden; levels arriving then are dropped, not
        // queued.
        if (!isBoardVisible() || binding.ivNetworkStatus == null) return;
        final int resId;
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
            // Levels 5 and 6 share the weakest icon; 0 and any value outside 1..6 show the
            // searching icon.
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

    /**
     * Depth-first, pre-order search that returns the first view whose fully qualified class name
     * matches exactly; subclasses do not match, and a null root gives null.
     */
    public final View findViewByClassName(View root, String targetClassName) {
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
        final String message = jsonData.getString("message");
        // A null or empty message falls back to the default title. The dialog cannot be cancelled,
        // so only the confirm button closes it.
        new DialogBuilder2Land(mContext)
                .title(StringUtils2.isEmptyOrNull(message) ? "课堂结束" : message)
                .message("").setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new BackClickListener(this))
                .build().show();
    }

    public final void resetRemoteStreams() {
        if (rtcVideo != null) {
            // Canvases are unbound with the current user ids before those ids are cleared below;
            // reversing the order would leave the old streams bound.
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
        getVideoContainer().removeAllViews();
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.setVisibility(View.GONE);
    }

    /**
     * 手动触发刷新白板页码
     */
    public final void refreshPageControl() {
        logState("ui.manual_refresh", "updatePageControlUI");
        gotoNextPage();
    }

    /**
     * Hours are not wrapped at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
     */
    public final String formatDuration(long totalSeconds) {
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
        // Both keys are required. The dialog appears only when the uid is this user's own and the
        // sessionId differs from the local one.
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
        final VolcCoursewareEntity.VolcTranscodedBean transcoded = coursewareEntity == null ? null : coursewareEntity.getVolcTranscoded();
        final String transcodeMode = transcoded == null ? "" : transcoded.getTranscodeMode();
        // Only "dynamic", in any letter case, maps to the dynamic mode. A null entity, missing
        // transcode data or any other value yields "static".
        return MODE_DYNAMIC.equalsIgnoreCase(transcodeMode) ? MODE_DYNAMIC : "static";
    }

    public final void refreshUserNames() {
        binding.tvTeacherName.setText(isStudent2() ? roomParams.getTea_name() : "等待老师加入");
        binding.tvStudentName.setText(isStudent() ? roomParams.getStu_name() : "等待学员加入");
        getNotJoinedView2().setVisibility(View.GONE);
        getNotJoinedView().setVisibility(View.VISIBLE);
    }

    public final String getSceneContextPath() {
        // Missing room state or any SDK exception gives "" rather than propagating.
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
        this.cameraStateOn = on;
        setupRoomTitle();
        updateBoardState();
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
        final View placeholder = getCameraOffView();
        // The placeholder shows only when a status exists and no remote video is active.
        if (TextUtils.isEmpty(lastStatus)) {
            placeholder.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(remoteVideoActive ? View.GONE : View.VISIBLE);
        }
        refreshStatusBars();
    }

    public final String getSceneName4() {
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
        this.blurOn = enabled;
        refreshBrushToggle();
    }

    /**
     * Missing room, state or camera gives {0, 0}, and a null center coordinate counts as 0. After
     * an exception, any coordinate already read is kept.
     */
    public final double[] getCameraCenter() {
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
        // The courseware picker gets the first chance at every result and consumes the ones it
        // owns.
        if (SelectCoursewareDialog.onFilePicked(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A result that is not OK, or has no data, counts as a cancelled screen share. Handled
            // codes never reach super.
            if (resultCode == RESULT_OK && data != null) {
                handleScreenShareResult(data);
                return;
            }
            showToast("屏幕共享被取消");
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        removeTimeCallbacks();
        if (countdownTimer != null) {
            countdownTimer.stopAndRemove();
            countdownTimer = null;
        }
        if (teacherTimerControl != null) {
            teacherTimerControl.hide();
            teacherTimerControl = null;
        }
        // The counters are bumped before teardown, so any value captured earlier no longer matches
        // the current one.
        ++sessionEpoch;
        ++sceneRequestToken;
        ++renderEpoch;
        hideBoardPanels();
        super.onDestroy();
        // Capture stops and streams are unpublished before leaving the room. The room is destroyed
        // before the engine that created it is destroyed.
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
        // The whiteboard room is disconnected before the SDK releases it.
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
        // Without a room the flag stays unchanged, so it always reflects a state that was actually
        // applied.
        if (room == null) {
            return;
        }
        windowLocked = locked;
        room.disableWindowOperation(!locked);
    }

    public final Size getLocalImageSize(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return new Size(200, 200);
        }
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image header is read and no bitmap is allocated; outWidth and outHeight
            // stay non-positive if the file cannot be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return new Size(200, 200);
            }
            final int rotate = readImageRotation(filePath);
            // A 4000x3000 file with rotation 90 reports 3000x4000.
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
        updateTeacherMicIcon(binding.ivTeacherMicStatus, isSecondaryFlag());
        updateStudentMicIcon(binding.ivStudentMicStatus, isPrimaryFlag());
    }

    public final long getClassDurationSeconds() {
        if (roomParams == null || TextUtils.isEmpty(roomParams.getStart_time())) {
            return 0L;
        }
        try {
            // start_time is taken as epoch seconds. A start in the future clamps to 0, and
            // unparsable text also gives 0.
            final long startTimeSeconds = Long.parseLong(roomParams.getStart_time().trim());
            final long nowSeconds = System.currentTimeMillis() / 1000L;
            return Math.max(nowSeconds - startTimeSeconds, 0L);
        } catch (NumberFormatException e) {
            Logger.error("ClassDuration", "invalid start_time=" + roomParams.getStart_time());
            return 0L;
        }
    }

    public final void setLocalMuted(boolean muted) {
        this.brushEnabled = muted;
        setupCameraPanel();
    }

    public final int getMicVolumeLevel(LocalAudioPropertiesInfo[] localAudioPropertiesInfos) {
        if (localAudioPropertiesInfos == null) {
            return 0;
        }
        int volume = 0;
        for (LocalAudioPropertiesInfo info : localAudioPropertiesInfos) {
            if (info == null || info.audioPropertiesInfo == null) {
                continue;
            }
            // The loudest entry wins. A raw value of 1 maps to 11, 100 maps to 155, and 200 would
            // give 300, which is capped at 255. Zero or negative maps to 0.
            final int rawVolume = Math.max(info.audioPropertiesInfo.linearVolume, info.audioPropertiesInfo.nonlinearVolume);
            final int normalizedVolume = rawVolume <= 0 ? 0 : Math.min(255, Math.round(rawVolume * 1.45f + 10));
            volume = Math.max(volume, normalizedVolume);
        }
        return volume;
    }

    public final void refreshStatusBars() {
        final boolean hasStatus = !TextUtils.isEmpty(lastStatus);
        binding.llTeacherStatusBar.setVisibility(isStudent() && hasStatus ? View.VISIBLE : View.GONE);
        binding.llStudentStatusBar.setVisibility(isStudent2() && hasStatus ? View.VISIBLE : View.GONE);
        binding.ivStudentVideoMore.setVisibility(isStudent2() && hasStatus ? View.VISIBLE : View.GONE);
        // The info popup is dismissed whenever the student status bar is hidden, so it never stays
        // open on its own.
        if (!isStudent2() || !hasStatus) {
            if (infoPopup != null && infoPopup.isShowing()) {
                infoPopup.dismiss();
            }
        }
    }

    @Override
    public void showError11(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Returns the text "null", never a null reference.
     */
    public final String getCurrentApplianceName2() {
        if (room == null || room.getMemberState() == null) {
            return "null";
        }
        final String applianceName = room.getMemberState().getCurrentApplianceName();
        return applianceName == null ? "null" : applianceName;
    }

    public final long getElapsedSeconds() {
        // A negative base means no anchor has been set, so the value falls back to wall-clock time
        // since start_time.
        if (baseDurationSeconds < 0) {
            return getClassDurationSeconds();
        }
        // elapsedRealtime is monotonic, so changes to the device clock do not shift the count.
        // With a base of 600 and 2500 ms elapsed, the result is 602; negative gaps are clamped.
        final long elapsedMillis = Math.max(SystemClock.elapsedRealtime() - baseElapsedRealtime, 0L);
        return baseDurationSeconds + elapsedMillis / 1000L;
    }

    public final void dispatchRoomEvent(String stateType, JSONObject data) {
        handleRoomEvent(stateType, data);
    }

    public final void updateTeacherMicIcon(ImageView imageView, boolean enabled) {
        imageView.setImageResource(enabled ? R.mipmap.ic_video_area_control_mic_on : R.mipmap.ic_video_area_control_mic_off);
        imageView.setBackgroundResource(enabled ? R.drawable.shape_video_area_control_item_on : R.drawable.shape_video_area_control_item_off);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any open loading dialog is dismissed first, so at most one is ever shown.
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

    /**
     * Five bars, ordered 1 to 5, matching VOLUME_BAR_COUNT.
     */
    public final View[] getMicVolumeBars() {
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
        // Backticks and both kinds of quote are removed anywhere in the text, not just at the
        // ends.
        value = value.replace("`", "").replace("\"", "").replace("'", "").trim();
        if (!value.startsWith("http://") && !value.startsWith("https://")) {
            return "";
        }
        return value;
    }

    public final void refreshBrushToggle() {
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
}
