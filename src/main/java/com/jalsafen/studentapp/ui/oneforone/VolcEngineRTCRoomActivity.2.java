package com.jalsafen.studentapp.ui.oneforone;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.StrokeType;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.oneforone.view.BoardPageControlBar;
import com.jalsafen.studentapp.ui.oneforone.view.TeacherTimerControlView;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import app.contract.ApiContracts;
import java.util.List;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding> implements ApiContracts.StopDidiRecordView,
        ApiContracts.StopFzRecordView, ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public TeacherTimerControlView teacherTimerControl;
    public RTCVideo rtcVideo;
    public VolcRoomParamsEntity roomParams;
    public Room room;
    public BoardPageControlBar pageControlBar;
    public BoardEditType editType = BoardEditType.PEN;
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean openMic = false;
    public boolean openCamera = false;
    public boolean brushOnOff = false;
    public boolean toolbarReady = false;
    public String lastStatus = "";
    public boolean hasPptScene = false;
    public int lastPageIndex = 0;
    public String dashStyle = "solid";
    public int currentPage = 1;
    public int sceneCount = 1;
    public boolean pageLoading = false;

    /**
     * These static accessors only forward to the instance, so callers outside this class can reach
     * its members and fields. Each one has the same effect as the direct call or assignment.
     */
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
        activity.showMessage(message);
    }

    public static void accessSetBrushOnOff(VolcEngineRTCRoomActivity activity, boolean value) {
        activity.brushOnOff = value;
    }

    public static void accessOnRemoteCommand(VolcEngineRTCRoomActivity activity, int command) {
        activity.onRemoteCommand(command);
    }

    public static void accessSetLastStatus(VolcEngineRTCRoomActivity activity, String status) {
        activity.lastStatus = status;
    }

    public static void accessRefreshRemoteViews(VolcEngineRTCRoomActivity activity) {
        activity.refreshRemoteViews();
    }

    public static void accessSetTeacherTimerControl(VolcEngineRTCRoomActivity activity, TeacherTimerControlView view) {
        activity.teacherTimerControl = view;
    }

    public static void accessRefreshLocalViews(VolcEngineRTCRoomActivity activity) {
        activity.refreshLocalViews();
    }

    private void initView() {
        // An empty or null title shows only the room id. Otherwise the label reads as title, a
        // hyphen, then room id.
        binding.tvRoomTitle.setText(StringUtils2.isEmptyOrNull(roomParams.getTitle()) ? roomParams.getRoom_id() : roomParams.getTitle() + "-" + roomParams.getRoom_id());
        binding.llExitClass.setOnClickListener(this::onExitClick);
        if (isStudent()) {
            binding.ivRoomSettings.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomSettings.setVisibility(View.GONE);
        }
        binding.ivRoomSettings.setOnClickListener(this::onSettingsClick);

        setupScreenShareViews();
        setupLocalViews();
        refreshMicIndicators();
        refreshShareHint();
        refreshBrushToggle();
        setupCameraPanel();
        setupRoomTitle();
        setupSidePanels(0);
        binding.ivMic.setOnClickListener(this::onMicClick);
        binding.ivCamera.setOnClickListener(this::onCameraClick);
        binding.ivStudentBrushToggle.setOnClickListener(this::onBrushToggleClick);
        binding.ivStudentPptToggle.setOnClickListener(this::onPptToggleClick);
        View.OnClickListener videoListener = this::onToolbarClick;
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
        activity.refreshTimerViews();
    }

    public static void accessOnRoomJoined(VolcEngineRTCRoomActivity activity) {
        activity.onRoomJoined();
    }

    public static void accessRefreshBoardViews(VolcEngineRTCRoomActivity activity) {
        activity.refreshBoardViews();
    }

    public static void accessOnRoomJoinFailed(VolcEngineRTCRoomActivity activity, String message) {
        activity.onRoomJoinFailed(message);
    }

    public static void accessOnBoardJoinFailed(VolcEngineRTCRoomActivity activity, String message) {
        activity.onBoardJoinFailed(message);
    }

    public static void accessOnRoomLeft(VolcEngineRTCRoomActivity activity) {
        activity.onRoomLeft();
    }

    public static void accessOnBoardDisconnected(VolcEngineRTCRoomActivity activity, String message) {
        activity.onBoardDisconnected(message);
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
        activity.updateClassDuration(duration);
    }

    public static void accessUpdatePageState(VolcEngineRTCRoomActivity activity, int page, int count, boolean loading) {
        activity.updatePageState(page, count, loading);
    }

    public static void accessUpdateOnlineCount(VolcEngineRTCRoomActivity activity, int count) {
        activity.updateOnlineCount(count);
    }

    public static void accessInitBoardToolbar(VolcEngineRTCRoomActivity activity) {
        activity.initBoardToolbar();
    }

    public static void accessUpdateNetworkQuality(VolcEngineRTCRoomActivity activity, NetworkQualityStats localStats, NetworkQualityStats[] remoteStats) {
        activity.updateNetworkQuality(localStats, remoteStats);
    }

    public static void accessJoinWhiteboardRoom(VolcEngineRTCRoomActivity activity, String value) {
        activity.joinWhiteboardRoom(value);
    }

    public static void accessRefreshShareHint(VolcEngineRTCRoomActivity activity) {
        activity.refreshShareHint();
    }

    public static void accessOnRoomMessage(VolcEngineRTCRoomActivity activity, String message) {
        activity.onRoomMessage(message);
    }

    public static void accessRefreshMicIndicators(VolcEngineRTCRoomActivity activity) {
        activity.refreshMicIndicators();
    }

    public static void accessHandleSignal(VolcEngineRTCRoomActivity activity, String first, String second) {
        activity.handleSignal(first, second);
    }

    public static void accessRefreshBrushToggle(VolcEngineRTCRoomActivity activity) {
        activity.refreshBrushToggle();
    }

    public static void accessOnRemoteJoined(VolcEngineRTCRoomActivity activity) {
        activity.onRemoteJoined();
    }

    public static void accessSetupCameraPanel(VolcEngineRTCRoomActivity activity) {
        activity.setupCameraPanel();
    }

    public static void accessOnRemoteLeft(VolcEngineRTCRoomActivity activity) {
        activity.onRemoteLeft();
    }

    public static void accessRefreshTimerLabel(VolcEngineRTCRoomActivity activity) {
        activity.refreshTimerLabel();
    }

    public static void accessOnBoardReady(VolcEngineRTCRoomActivity activity) {
        activity.onBoardReady();
    }

    public static Activity accessContext(VolcEngineRTCRoomActivity activity) {
        return activity.mContext;
    }

    public static String accessGetImagePath(VolcEngineRTCRoomActivity activity, List list) {
        return activity.getImagePath(list);
    }

    public static String accessDescribeRoomState(VolcEngineRTCRoomActivity activity, RoomState state) {
        return activity.describeRoomState(state);
    }

    public static long accessGetElapsedMillis(VolcEngineRTCRoomActivity activity) {
        return activity.getElapsedMillis();
    }

    /**
     * Dashed strokes only apply to the pen and the line-based shapes.
     */
    public final void applyDashStyle(@NonNull MemberState state, BoardEditType type) {
        boolean dashed = "dashed".equalsIgnoreCase(dashStyle);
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
        // 0 means unknown. getQualityLevel takes the larger of two levels, so an unknown side
        // never hides a known one.
        if (quality == null) {
            return 0;
        }
        if (quality instanceof Number) {
            // Numbers are passed through unclamped, so any int the SDK reports comes back
            // unchanged.
            return ((Number) quality).intValue();
        }
        // Enum-like objects exposing value() are read by reflection. Any failure, including a
        // missing method, falls through to the name check.
        try {
            Object value = quality.getClass().getMethod("value").invoke(quality);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        } catch (Exception e) {
            // fall back to the text form below
        }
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
        // The order matters here because "VERY_BAD" also contains "BAD". It must map to 6 together
        // with "DOWN", while plain "BAD" maps to 5. Names matching none of the words give 0, and
        // the text path never yields 3.
        if (!name.contains("VERY_BAD") && !name.contains("DOWN")) {
            if (name.contains("BAD")) {
                return 5;
            }
            return 0;
        }
        return 6;
    }

    public final void onCloseScreenShareClick(View view) {
        closeScreenShare();
    }

    public final void showWhiteboardLoading(boolean loading) {
        if (binding == null) {
            return;
        }
        // The binding is checked now but used later on the UI thread, which is why
        // applyWhiteboardLoading checks it again.
        runOnUiThread(() -> applyWhiteboardLoading(loading));
    }

    public final void syncToolbarState() {
        if (binding != null && binding.boardToolbar != null) {
            binding.boardToolbar.syncToolState(getStrokeColorHex(), getStrokeSize());
        }
    }

    public final View getRemoteCameraOffView() {
        if (isStudent()) {
            return binding.llStudentCameraOff;
        }
        return binding.llTeacherCameraOff;
    }

    public final void onTimerClick(View view) {
        binding.teachingToolsPanel.setVisibility(View.GONE);
        showTimerDialog();
    }

    public final void setDashStyle(String style) {
        // Anything other than "dashed" (case-insensitive), including null, is stored as "solid".
        // If the board is not visible or there is no room, the style is only stored. It takes
        // effect on the next setEditType.
        dashStyle = !"dashed".equalsIgnoreCase(style) ? "solid" : "dashed";
        if (isBoardVisible() && room != null) {
            MemberState state = buildMemberState();
            applyDashStyle(state, editType);
            room.setMemberState(state);
        }
    }

    public final void refreshPageFromRoom() {
        if (room != null && room.getRoomState() != null && room.getRoomState().getSceneState() != null) {
            // The SDK scene index is zero-based and pages are one-based: index 0 of 4 scenes gives
            // page 1 of 4.
            updatePageState(room.getRoomState().getSceneState().getIndex() + 1, room.getRoomState().getSceneState().getScenes().length,
                    false);
            return;
        }
        // If there is no room, room state or scene state, the page is loaded another way instead.
        loadPageState();
    }

    public final TextView getRemoteNameView() {
        if (isStudent()) {
            return binding.tvStudentName;
        }
        return binding.tvTeacherName;
    }

    public final void refreshPageControlBar() {
        BoardPageControlBar bar = pageControlBar;
        if (bar != null) {
            bar.updatePage(currentPage, sceneCount, false);
            pageControlBar.setLoading(false);
        }
    }

    public final void setEditType(BoardEditType type) {
        // The type is stored even without a room. Later size, colour and dash calls use it, and it
        // is applied once setEditType runs with a room.
        editType = type;
        if (room == null) {
            return;
        }
        MemberState state = buildMemberState();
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
            // The SELECT type maps to "clicker". Only types without a case here fall back to
            // "selector".
            default:
                state.setCurrentApplianceName("selector");
                break;
        }
        // This must run after the appliance is chosen, so the dash rule matches the new tool.
        applyDashStyle(state, type);
        room.setMemberState(state);
    }

    @Override
    public void onStopRecordFailed(String message) {}

    public final void onImageSelected(String path) {
        if (TextUtils.isEmpty(path)) {
            showMessage("\u56fe\u7247\u8def\u5f84\u65e0\u6548");
            return;
        }
        if (room == null) {
            showMessage("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        insertImage(path);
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
        // Without a room the colour is dropped, not stored, so it has to be set again after the
        // room exists.
        if (room == null) {
            return;
        }
        // The alpha bits are ignored. Example: 0x3366CC becomes {51, 102, 204}. The shift binds
        // tighter than the mask.
        int[] rgb = {color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff};
        MemberState state = buildMemberState();
        state.setStrokeColor(rgb);
        // Text colour follows the stroke colour only while the text tool is active.
        if (editType == BoardEditType.TEXT) {
            state.setTextColor(rgb);
        }
        room.setMemberState(state);
    }

    public final void updatePageState(int page, int count, boolean loading) {
        // Both values are clamped into range. Count 0 with page 0 gives page 1 of 1, and page 7 of
        // 5 gives page 5 of 5. The log keeps the raw requested values.
        sceneCount = Math.max(count, 1);
        currentPage = Math.min(Math.max(page, 1), sceneCount);
        pageLoading = loading;
        logBoardEvent("ui.apply_state", "targetPage=" + page + "/" + count + ",loading=" + loading);
        // The fields are set on the calling thread first, and the views are then updated on the UI
        // thread.
        runOnUiThread(() -> applyPageState(loading));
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

    public final void setEditTypeSize(float size) {
        Logger.debug("setEditTypeSize", "setEditTypeSize=======size=" + size);
        if (room == null) {
            return;
        }
        MemberState state = buildMemberState();
        double targetSize = size;
        Logger.debug("setEditTypeSize", "setEditTypeSize=======targetSize=" + targetSize);
        // For the eraser, select and other types, the width is left unchanged, but the member
        // state is still sent.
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

    @Override
    public void onStopRecordSuccess(String message) {
        // The activity closes only when stopping the recording succeeds. onStopRecordFailed does
        // nothing, so on failure the room stays open.
        finish();
    }

    public final void postBoardLayout() {
        binding.getRoot().post(this::layoutBoard);
    }

    public final String getWaitingHint() {
        if (isStudent()) {
            return "\u7b49\u5f85\u5b66\u5458\u52a0\u5165";
        }
        return "\u7b49\u5f85\u8001\u5e08\u52a0\u5165";
    }

    public final void applyWhiteboardLoading(boolean loading) {
        if (binding != null && binding.llAgoraWhiteboardLoading != null) {
            // The indicator is hidden whenever the board is not visible, even while loading is
            // requested.
            binding.llAgoraWhiteboardLoading.setVisibility(loading && isBoardVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public final boolean isStudentMicOn() {
        if (isStudent()) {
            // The two mic getters read the same two flags with the roles swapped by isStudent().
            // One reports openMic and the other audioEnabled.
            return openMic;
        }
        return audioEnabled;
    }

    /**
     * Sets up the board toolbar once, when the board is ready.
     */
    public final void initBoardToolbar() {
        // toolbarReady makes this run at most once, and only for isStudent(). The flag is set
        // after the toolbar is shown, so a call that fails these checks can be retried later.
        if (!toolbarReady && isStudent() && isBoardReady() && binding.boardToolbar != null && room != null) {
            syncToolbarState();
            showBoardToolbar();
            toolbarReady = true;
        }
    }

    public final int getDefaultOffset() {
        return dpToPx(30);
    }

    public final void onMoreBrushClick(View view) {
        dismissMorePopup();
        // The click is replayed on the toggle so its listener stays the only place with the toggle
        // logic.
        binding.ivStudentBrushToggle.performClick();
    }

    public final boolean isTeacherMicOn() {
        if (isStudent()) {
            return audioEnabled;
        }
        return openMic;
    }

    public final void applyCaptureState() {
        // Without an engine nothing happens, so callers must run this again once rtcVideo is set.
        if (rtcVideo == null) {
            return;
        }
        // Video and audio are started or stopped independently, each following its own flag.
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
        // The worse direction wins: tx 2 with rx 5 gives 5. A null stats object gives 0.
        return Math.max(toQualityLevel(readProperty(stats, "txQuality")), toQualityLevel(readProperty(stats, "rxQuality")));
    }

    public final void onMorePptClick(View view) {
        dismissMorePopup();
        binding.ivStudentPptToggle.performClick();
    }

    public final void showExitDialog() {
        // Under isStudent() the dialog has three buttons. The centre one finishes at once, and the
        // right one opens a second confirmation that stops recording.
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
                                    // The room type is compared exactly and is case-sensitive. An
                                    // empty, null or unmatched type calls no stop, so the activity
                                    // stays open.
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
        // The other branch only confirms and finishes, with no recording stop.
        new DialogBuilder2Land(mContext).title("\u786e\u8ba4\u9000\u51fa\u8bfe\u5802\u5417\uff1f").message("")
                .leftText("\u53d6\u6d88").setLeftOnClickListener(view -> {
                }).rightText("\u786e\u8ba4").setRightOnClickListener(view -> finish()).build().show();
    }
}
