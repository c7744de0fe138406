package com.jalsafen.studentapp.ui.oneforone;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.SpUtil;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomCallbacks;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.AppState;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.Region;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WindowAppParam;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.oneforone.view.BoardToolBar;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.type.MediaStreamType;

/**
 * 火山引擎 RTC + Agora 白板 (Herewhite) 教学间.
 */
public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding>
        implements ApiContracts.StopDidiRecordView,
        ApiContracts.StopFzRecordView,
        ApiContracts.SwWhiteBoardTokenView,
        ApiContracts.StopO2ORecordView {
    public static final String COURSEWARE_SCENE_PREFIX = "/shadow_courseware_scene_";
    public static final int DEFAULT_HEIGHT = 240;
    public static final int PERMISSION_REQUEST_CODE = 101;
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};

    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;

    public WhiteboardView whiteboardView;
    public WhiteSdk whiteSdk;
    public Room room;

    public BoardEditType editType = BoardEditType.PEN;
    public String statusText = "";
    public boolean audioEnabled = true;
    public boolean cameraEnabled = true;
    public boolean roomJoined = false;
    public String boardResource = "";
    public boolean isScreenSharing = false;

    public final void removeTimeCallbacks() {
        // Callbacks are removed only when the board is visible and the time view exists.
        if (isBoardVisible() && binding.tvTime != null) {
            binding.tvTime.removeCallbacks(timeTickRunnable);
        }
    }

    public final String newScenePath() {
        return COURSEWARE_SCENE_PREFIX + System.currentTimeMillis();
    }

    public final boolean isSavedPageUrl(String url) {
        String key = getAutoInsertCacheKey();
        if (TextUtils.isEmpty(key)) return false;
        // The stored value is sanitized before comparison; the url passed in is compared as given.
        // A missing key returns false without reading preferences.
        String current = sanitizeImageUrl((String) SpUtil.get(this, key, ""));
        return TextUtils.equals(url, current);
    }

    @NonNull
    public final MemberState getMemberState() {
        // Never returns null. A fresh MemberState stands in when there is no room or the room has
        // no member state.
        if (room == null) return new MemberState();
        MemberState state = room.getMemberState();
        return state == null ? new MemberState() : state;
    }

    public final void stopScreenShare() {
        // Does nothing unless both engine and room exist. The flag, indicator and toast follow
        // only when both stop calls succeed. A thrown exception is logged and leaves
        // isScreenSharing unchanged.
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
        String appId = entity.getAppIdentifier();
        String uuid = entity.getUuid();
        String token = entity.getToken();
        // The entity's uid is kept in statusText and passed as the uid in RoomParams.
        statusText = entity.getUid();

        Logger.log("AgoraWhiteboard", "initAgoraWhiteboard: ");
        showWhiteboardLoading(true);

        WhiteSdkConfiguration config = new WhiteSdkConfiguration(appId, true);
        config.setRegion(Region.cn);
        config.setUseMultiViews(true);
        // The appliance plugin is enabled only when the flag is exactly 1.
        if (entity.getApplianceplugin() == 1) {
            config.setEnableAppliancePlugin(true);
        }

        whiteSdk = new WhiteSdk(whiteboardView, this, config);
        RoomParams params = new RoomParams(uuid, token, statusText);

        // Both branches join writable. Only the isStudent2 branch lets the view be panned or
        // zoomed.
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

        whiteSdk.joinRoom(params, new RoomCallbacks() {
            @Override
            public void onCanUndoStepsUpdate(long stepCount) {
                // SDK callbacks can arrive off the main thread, so button updates are posted to
                // the UI thread.
                runOnUiThread(() -> updateUndoState(stepCount));
            }

            @Override
            public void onCanRedoStepsUpdate(long stepCount) {
                runOnUiThread(() -> updateRedoState(stepCount));
            }

            private void updateUndoState(long stepCount) {
                // Undo is enabled only while at least one step remains, and redo follows the same
                // rule.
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
                // The phase is matched by its string form, ignoring case. Only the connected phase
                // is reported.
                if (phase != null && "connected".equalsIgnoreCase(String.valueOf(phase))) {
                    reportWhiteboardEvent(VolcEngineRTCRoomActivity.this, "phase_connected");
                }
            }

            @Override
            public void onDisconnectWithError(Exception error) {
                Logger.log("AgoraWhiteboard", "onDisconnectWithError: " + error.getMessage());
                // Loading is hidden on disconnect, kick and join failure, so the spinner cannot
                // outlive a dead connection.
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }

            @Override
            public void onKickedWithReason(String reason) {
                Logger.log("AgoraWhiteboard", "onKickedWithReason: " + reason);
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                if (isFocusTrackingEnabled(VolcEngineRTCRoomActivity.this)) {
                    AppState appState = modifyState.getAppState();
                    if (appState != null) {
                        String focusId = appState.getFocusedId();
                        // A null focused id means the main board has focus. Any id means a
                        // courseware window has it.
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
                if (modifyState.getSceneState() != null) {
                    String name = getScenePath(VolcEngineRTCRoomActivity.this, modifyState);
                    // The stored scene path changes only for a non-empty path that differs from
                    // the current one. The page bar is still refreshed on every scene state
                    // change.
                    if (!TextUtils.isEmpty(name) && !isSameScenePath(VolcEngineRTCRoomActivity.this, name)) {
                        setCurrentScenePath(VolcEngineRTCRoomActivity.this, name);
                    }
                    runOnUiThread(() -> syncPageState());
                }

                // For observers, window operation is re-applied on every room state change. It is
                // posted 200 ms later on the board view, so it runs on the main thread after the
                // state settles.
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
                // Every link from room to scene state may be null, and each is checked before
                // reading index and count.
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
                    getRoom(VolcEngineRTCRoomActivity.this)
                            .disableWindowOperation(!isWindowOperationAllowed(VolcEngineRTCRoomActivity.this));
                }
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                setRoom(VolcEngineRTCRoomActivity.this, room);
                onWhiteboardJoined(VolcEngineRTCRoomActivity.this);
                Logger.log("AgoraWhiteboard", "Join room success");
                setCurrentScenePath(VolcEngineRTCRoomActivity.this,
                        getScenePath(VolcEngineRTCRoomActivity.this, room.getRoomState()));
                runOnUiThread(() -> onJoinSucceededUi());
                reportWhiteboardEvent(VolcEngineRTCRoomActivity.this, "join_room_success");
                // Observers get inputs and window operations disabled right after joining. This
                // overrides the setDisableDeviceInputs(false) given in the join params.
                if (isObserver(VolcEngineRTCRoomActivity.this)) {
                    getRoom(VolcEngineRTCRoomActivity.this).disableDeviceInputs(true);
                    getRoom(VolcEngineRTCRoomActivity.this).disableWindowOperation(true);
                }
            }

            private void onJoinSucceededUi() {
                // If the UI is no longer available, none of the loading, toolbar, permission or
                // session steps run.
                if (!isUiAvailable(VolcEngineRTCRoomActivity.this)) return;
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
                prepareBoardToolbar(VolcEngineRTCRoomActivity.this);
                requestPermissionsOnce(VolcEngineRTCRoomActivity.this);
                startTeachingSession(VolcEngineRTCRoomActivity.this);
            }

            @Override
            public void catchEx(SDKError t) {
                Logger.log("AgoraWhiteboard", "Join room error: " + t.getMessage());
                postWhiteboardLoading(VolcEngineRTCRoomActivity.this, false);
            }
        });
    }

    public final void openCourseware(VolcCoursewareEntity item, String mode, String oldScenePath) {
        VolcCoursewareEntity.VolcTranscodedBean bean = item == null ? null : item.getVolcTranscoded();
        String prefixUrl = normalizeUrl(bean == null ? null : bean.getPrefixUrl());
        // Captures the app id that was showing before the new app is added. The success callback
        // closes exactly that app, even if boardResource changes while addApp is pending.
        String oldAppId = boardResource;
        // An empty title falls back to "课件". Otherwise the title is trimmed.
        String title = TextUtils.isEmpty(item.getTitle()) ? "课件" : item.getTitle().trim();
        WindowAppParam appParam;
        int pageCount;
        if ("dynamic".equals(mode)) {
            // The item's own file id wins. The transcoded bean's id is the fallback, and the
            // result is empty when neither exists, which aborts the open.
            String fileId = !TextUtils.isEmpty(item.getFileId())
                    ? item.getFileId()
                    : bean == null ? "" : bean.getFileId();
            if (TextUtils.isEmpty(fileId) || TextUtils.isEmpty(prefixUrl)) {
                showToast("动态课件信息不完整");
                return;
            }
            appParam = WindowAppParam.createSlideApp(fileId, prefixUrl, title);
            // Page count is at least 1, so a reported 0 becomes 1.
            pageCount = Math.max(item.getPageCount(), 1);
        } else {
            Scene[] scenes = getStaticScenes(item);
            if (scenes == null || scenes.length == 0) {
                showToast("打开课件失败，未获取到可用页数据");
                return;
            }
            // Each static open gets a fresh scene directory, for example the prefix followed by
            // the current millisecond time.
            appParam = WindowAppParam.createDocsViewerApp(newScenePath(), scenes, title);
            pageCount = Math.max(scenes.length, 1);
        }

        // The previous scenes and app are removed only inside the success callback. A failed open
        // therefore leaves the earlier courseware on the board and only shows a tip.
        room.addApp(appParam, new Promise<String>() {
            @Override
            public void then(String appId) {
                // pageCount is fixed when the open starts and is not read back from the SDK.
                runOnUiThread(() -> onCoursewareLoaded(mode, appId, pageCount, oldScenePath, oldAppId));
            }

            private void onCoursewareLoaded(String openMode, String appId, int pageCount, String oldScenePath, String oldAppId) {
                setBoardSource(VolcEngineRTCRoomActivity.this, "courseware");
                updateCurrentAppId(VolcEngineRTCRoomActivity.this);
                setCoursewareMode(VolcEngineRTCRoomActivity.this, openMode);
                setCurrentAppId(VolcEngineRTCRoomActivity.this, appId);
                // A new courseware always starts at page 1 with no static scene path, whatever
                // page the previous one was on.
                setStaticScenePath(VolcEngineRTCRoomActivity.this, "");
                setCurrentPage(VolcEngineRTCRoomActivity.this, 1);
                setTotalPages(VolcEngineRTCRoomActivity.this, pageCount);
                setCoursewareOpened(VolcEngineRTCRoomActivity.this, true);
                // Old static courseware scenes are dropped only after the replacement opened. A
                // removal error is logged and does not undo the new state.
                if (!TextUtils.isEmpty(oldScenePath)) {
                    try {
                        getRoom(VolcEngineRTCRoomActivity.this).removeScenes(oldScenePath);
                    } catch (Exception e) {
                        Logger.log("AgoraWhiteboard", "remove old static courseware scenes failed: " + e.getMessage());
                    }
                }
                // Skips closing when the SDK hands back the same id, so the app that was just
                // opened is never closed.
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
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) return;
        SceneState sceneState = room.getRoomState().getSceneState();
        int current = sceneState.getIndex();
        // A null scene array counts as zero pages, and the method returns without switching.
        int total = sceneState.getScenes() == null ? 0 : sceneState.getScenes().length;
        if (total <= 0) return;
        // Clamps the target into 0..total-1, so jumps past either end stop at the first or last
        // page. For example, current 2, offset +5 and total 4 give min(7, 3) = 3, and offset -10
        // gives 0. When the clamp leaves the index unchanged, no SDK call is made.
        int target = Math.max(0, Math.min(current + offset, total - 1));
        if (target == current) {
            // Page numbers shown in the UI are 1-based, so index 0 is displayed as page 1 of
            // total.
            applyPageState(current + 1, total, false);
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
        int width = parsePositiveInt(bean == null ? null : bean.getWidth(), 0);
        int height = parsePositiveInt(bean == null ? null : bean.getHeight(), 0);
        // The bean's size is used only when both width and height parse as positive. For example,
        // width "1920" with an empty height falls back to the whiteboard size.
        return width > 0 && height > 0 ? new Size(width, height) : getWhiteboardSize();
    }

    public void setupBoardToolbar() {
        // Teacher mode follows the same isStudent2 flag that allows camera movement in the join
        // params.
        binding.boardToolbar.setTeacherMode(isStudent2());
        binding.boardToolbar.setBackgroundActionsSupported(false);
        binding.boardToolbar.setEventListener(new BoardToolBar.ToolBarListener() {
            @Override
            public void onEditModeChanged(boolean visible) {
            }

            @Override
            public void onEditTypeChanged(BoardEditType type) {
                setEditType(VolcEngineRTCRoomActivity.this, type);
            }

            @Override
            public void onColorChanged(int colorRgb) {
                setStrokeColor(VolcEngineRTCRoomActivity.this, colorRgb);
            }

            @Override
            public void onSizeChanged(int size) {
                setStrokeWidth(VolcEngineRTCRoomActivity.this, size);
            }

            @Override
            public void onLineStyleChanged(String styleKey) {
                setLineStyle(VolcEngineRTCRoomActivity.this, styleKey);
            }

            @Override
            public void onOperate(BoardToolBar.Operate operate) {
                handleBoardOperate(VolcEngineRTCRoomActivity.this, operate);
            }
        });
        refreshBoardToolbar();

        setupDeviceListeners();
    }
}
