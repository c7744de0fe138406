package com.jalsafen.studentapp.ui.oneforone;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.alibaba.fastjson.JSONObject;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.oneforone.view.SegmentationVideoProcessor;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.type.MessageConfig;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ToastUtils;
import java.util.Arrays;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding> implements ApiContracts.StopDidiRecordView,
        ApiContracts.StopFzRecordView, ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public static final int DEFAULT_HEIGHT = 240;
    public static final int RETRY_COUNT = 2;
    public static final long[] RETRY_DELAYS = {0, 180, 520};
    public static final long[] SCENE_SWITCH_DELAYS_MS = {120, 320, 760};
    public static final String COURSEWARE_SCENE_PREFIX = "/shadow_courseware_scene_";
    public static final int MAX_SCENE_DELAY_STEPS = 5;
    public static final int PERMISSION_REQUEST_CODE = 101;

    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public SegmentationVideoProcessor toolbarView;
    public BoardEditType editType = BoardEditType.PEN;
    public VirtualBackgroundDialog bgDialog;
    public WhiteboardView whiteboardView;
    public Room room;
    public String statusText = "";
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean blurOn = false;
    public boolean brushEnabled = false;
    public boolean canUndo = false;
    public boolean canRedo = false;
    public String lastStatus = "";
    public int sceneCount = 1;
    public int renderEpoch = 0;
    public int sceneRequestToken = 0;

    /**
     * When isStudent2() is true, the teacher's views are used. Otherwise the student's views are
     * used. getNotJoinedView2 and getVideoContainer2 follow the same rule.
     */
    public final LinearLayout getMicVolumeLayout() {
        if (isStudent2()) {
            return binding.llTeacherMicVolume;
        }
        return binding.llStudentMicVolume;
    }

    public final void onVirtualBackgroundClick(View view) {
        if (bgDialog == null) {
            bgDialog = new VirtualBackgroundDialog(this, toolbarView);
            bgDialog.setOnCustomBgClickListener(() -> onControlClicked());
        }
        bgDialog.show();
    }

    // 去除引号和反引号，只接受 http(s) 地址
    public final String sanitizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Backticks and both quote kinds are removed anywhere in the string, not only at the ends,
        // and it is trimmed again afterwards.
        String cleaned = url.trim().replace("`", "").replace("\"", "").replace("'", "").trim();
        // The prefix check is case-sensitive, so an upper-case scheme is rejected. Callers treat
        // the empty result as invalid.
        if (!cleaned.startsWith("http://") && !cleaned.startsWith("https://")) {
            return "";
        }
        return cleaned;
    }

    public final void setupCameraPanel() {
        // The toggle is hidden first, so it stays hidden unless isStudent2() is true.
        binding.ivStudentPptToggle.setVisibility(View.GONE);
        if (!isStudent2()) {
            binding.ivStudentPptToggle.setVisibility(View.GONE);
            return;
        }
        binding.ivStudentPptToggle.setVisibility(View.VISIBLE);
        binding.ivStudentPptToggle.setImageResource(R.mipmap.ic_video_area_control_ppt);
        // The background shows whether brushEnabled is set.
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
        // The flag flips even without an engine, so the next capture call and the views follow the
        // new state.
        audioEnabled = !audioEnabled;
        if (rtcVideo != null) {
            if (audioEnabled) {
                rtcVideo.startAudioCapture();
            } else {
                rtcVideo.stopAudioCapture();
            }
        }
        setupScreenShareViews();
    }

    /**
     * Each call takes a fresh token from sceneRequestToken and hands it to every delayed attempt,
     * so attempts from one call share a number and a later call's attempts carry a larger one.
     * remoteEvent is logged as waitForReady.
     */
    public final void scheduleSceneSwitch(int targetIndex, boolean remoteEvent, String reason) {
        int requestToken = ++sceneRequestToken;
        int safeTargetIndex = targetIndex;
        // The page indicator is updated before any attempt runs. The total grows to fit the
        // target: sceneCount 3 with targetIndex 4 gives 5, shown as page 5 of 5.
        int totalCount = Math.max(sceneCount, safeTargetIndex + 1);
        applyPageState(Math.min(safeTargetIndex + 1, totalCount), totalCount, true);
        logState("agora.scene_switch.schedule", "requestToken=" + requestToken + ",targetIndex=" + safeTargetIndex + ",waitForReady=" + remoteEvent + ",delaysMs=" + Arrays.toString(SCENE_SWITCH_DELAYS_MS));
        // Without the whiteboard group there is nothing to post to, so a single immediate attempt
        // runs and is marked as the last one.
        if (binding == null || binding.whiteboardGroup == null) {
            applyPageUpdate(safeTargetIndex, remoteEvent, reason, requestToken, true);
            return;
        }
        // Three attempts are posted at 120, 320 and 760 ms. Only the 760 ms one gets lastAttempt
        // true.
        for (int i = 0; i < SCENE_SWITCH_DELAYS_MS.length; i++) {
            boolean lastAttempt = i == SCENE_SWITCH_DELAYS_MS.length - 1;
            long delay = SCENE_SWITCH_DELAYS_MS[i];
            binding.whiteboardGroup.postDelayed(() -> dispatchPageUpdate(safeTargetIndex, remoteEvent, reason, requestToken, lastAttempt), delay);
        }
    }

    public final void setupDeviceListeners() {
        if (isBoardVisible() && binding.boardToolbar != null) {
            binding.boardToolbar.setCanUndo(canUndo);
            binding.boardToolbar.setCanRedo(canRedo);
        }
    }

    public final ViewGroup getVideoContainer2() {
        return isStudent2() ? binding.flTeacherVideo : binding.flStudentVideo;
    }

    public final void onCameraClick(View view) {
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

    /**
     * Nothing is scheduled until the board is ready. The token comes from renderEpoch, not
     * sceneRequestToken, so tool syncs and scene switches count separately.
     */
    public final void scheduleToolStateSync(String reason) {
        if (!isBoardReady()) {
            return;
        }
        int requestToken = ++renderEpoch;
        Logger.log("AgoraWhiteboard", "scheduleAgoraToolStateSync reason=" + reason + ",requestToken=" + requestToken + ",delays=" + Arrays.toString(RETRY_DELAYS));
        if (binding == null || binding.whiteboardGroup == null) {
            recordEvent(reason, requestToken, true);
            return;
        }
        // Attempts are posted at 0, 180 and 520 ms. Only the last one is flagged lastAttempt.
        for (int i = 0; i < RETRY_DELAYS.length; i++) {
            final boolean lastAttempt = i == RETRY_DELAYS.length - 1;
            final long delay = RETRY_DELAYS[i];
            binding.whiteboardGroup.postDelayed(() -> recordEventAt(reason, requestToken, lastAttempt), delay);
        }
    }

    public final void arrangeMicLayout(LinearLayout llMicVolume, View llNotJoined, View llInfo) {
        if (FileUtils3.isLandscape(this)) {
            llMicVolume.setGravity(Gravity.NO_GRAVITY);
            arrangeMicLayoutLandscape(llMicVolume, llNotJoined, llInfo);
        } else {
            llMicVolume.setGravity(Gravity.NO_GRAVITY);
            arrangeMicLayoutPortrait(llMicVolume, llNotJoined, llInfo);
        }
    }

    // 添加空白页到Agora白板
    public final void appendBlankScene() {
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            showToast("白板页信息获取失败");
            return;
        }
        String sceneName = getSceneName3(null);
        // Courseware scenes and an unknown current scene cannot take a new page.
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
        // The blank page is inserted right after the current one. The total counts the new page: 3
        // existing scenes gives 4. With no scene array it falls back to currentIndex + 2, so index
        // 2 gives 4.
        int currentIndex = sceneState.getIndex();
        int appendIndex = currentIndex + 1;
        int total = sceneState.getScenes() == null ? currentIndex + 2 : sceneState.getScenes().length + 1;
        Scene scene = new Scene(buildSceneName(sceneState.getScenes(), total));
        try {
            room.putScenes(dir, new Scene[]{scene}, appendIndex);
            // The switch is treated as a remote event, and the failure text is passed as the
            // reason.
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

    /**
     * lastStatus holds the remote user id. The message is not sent, and false is returned, when
     * there is no room or no remote user.
     */
    public final boolean sendPenAuth(boolean enable) {
        if (rtcRoom == null || TextUtils.isEmpty(lastStatus)) {
            Toast.makeText(this, "学生未加入，无法发送画笔控制", Toast.LENGTH_SHORT).show();
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", "wbpenauth");
        payload.put("value", enable ? 1 : 0);
        // Reliable ordered delivery is used. value is 1 to grant and 0 to revoke.
        long msgId = rtcRoom.sendUserMessage(lastStatus, payload.toJSONString(),
                MessageConfig.fromId(MessageConfig.RELIABLE_ORDERED.value()));
        Logger.log("RemoteBrushControl", "send wbpenauth messageId=" + msgId + ",value=" + (enable ? 1 : 0) + ",remoteUid=" + lastStatus);
        return true;
    }

    public final void uploadBackgroundImage(String filePath) {
        displayLoadingDialog2("加载中", false);
        OssUploader uploader = OssUploader.getInstance();
        // Both outcomes touch views only through runOnUiThread.
        uploader.setUploadCallback(new OssUploader.UploadCallback() {
            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    ToastUtils.showToast("插入图片失败-oss" + error, false);
                });
            }

            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    binding.whiteboardGroup.post(() -> {
                        // The image is shown only while a room exists. The confirmation toast
                        // appears either way.
                        if (VolcEngineRTCRoomActivity.getRoom(VolcEngineRTCRoomActivity.this) != null) {
                            VolcEngineRTCRoomActivity.showSelfMessage(VolcEngineRTCRoomActivity.this, url);
                        }
                        VolcEngineRTCRoomActivity.showToast(VolcEngineRTCRoomActivity.this, "背景图已应用");
                    });
                });
            }
        });
        uploader.upload(ObjectKeyBuilder.getUploadDir(), filePath);
    }

    public final void applyBackgroundImage(String url) {
        if (room == null) {
            return;
        }
        String imageUrl = sanitizeUrl(url);
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("背景图地址无效");
            return;
        }
        String sceneName = getSceneName3(null);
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
        // The image page is sized to the current whiteboard size.
        PptPage page = new PptPage(imageUrl, Double.valueOf(size.getWidth()), Double.valueOf(size.getHeight()));
        Scene scene = new Scene(name, page);
        try {
            // The scene is put at index 0 of the current directory under the current scene's name.
            // The view then moves to dir + "/" + name.
            room.putScenes(dir, new Scene[]{scene}, 0);
            room.setScenePath(dir + "/" + name, new Promise<Boolean>() {
                @Override
                public void then(Boolean result) {
                    // The success path runs setRecording and gotoNextPage on the UI thread.
                    runOnUiThread(() -> {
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

    /**
     * Same contract as sendPenAuth, with type wbpptauth.
     */
    public final boolean sendPptAuth(boolean enable) {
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
        displayLoadingDialog2("加载中", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setUploadCallback(new ImageUploadCallback(this, filePath));
        uploader.upload(ObjectKeyBuilder.getUploadDir(), filePath);
    }

    // 按白板控件的宽高比设置容器比例，尺寸未就绪时使用 0.75
    public final void applyContainerRatio() {
        if (room == null || whiteboardView == null) {
            return;
        }
        int width = whiteboardView.getWidth();
        int height = whiteboardView.getHeight();
        if (width > 0 && height > 0) {
            // The ratio is height over width, so an 800x600 view gives 0.75.
            float ratio = (float) height / width;
            room.setContainerSizeRatio(ratio);
            Logger.log("AgoraWhiteboard", "apply container ratio: " + ratio + ", width=" + width + ", height=" + height);
            return;
        }
        // When the view is not laid out yet (zero width or height), 0.75 is used as the ratio.
        room.setContainerSizeRatio(0.75F);
    }

    public final String getLocalUserId() {
        // An empty string is returned rather than null when no user id is known.
        return roomParams != null && !TextUtils.isEmpty(roomParams.getUser_id()) ? roomParams.getUser_id() : "";
    }

    public final void onInsertPhotoClick(View view) {
        openImagePicker();
    }

    /**
     * showError only controls the toast. false is still returned when nothing is sent.
     */
    public final boolean sendTimerMessage(String action, long duration, boolean showError) {
        if (rtcRoom == null || TextUtils.isEmpty(lastStatus)) {
            if (showError) {
                Toast.makeText(this, "学生未加入，无法发送计时器控制", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", "timer");
        payload.put("action", action);
        // roomid is left out when roomParams is null.
        if (roomParams != null) {
            payload.put("roomid", roomParams.getRoom_id());
        }
        // duration is sent only with the "start" action.
        if (TextUtils.equals("start", action)) {
            payload.put("duration", duration);
        }
        long msgId = rtcRoom.sendUserMessage(lastStatus, payload.toJSONString(),
                MessageConfig.fromId(MessageConfig.RELIABLE_ORDERED.value()));
        Logger.log("TeacherTimer", "send timer action=" + action + ",messageId=" + msgId + ",duration=" + duration + ",remoteUid=" + lastStatus);
        return true;
    }
}
