package com.jalsafen.studentapp.ui.oneforone;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import target.BitmapTarget;

import transition.Transition2;
import com.bumptech.glide.Glide;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.CameraState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WhiteDisplayerState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import app.util.Logger;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.contract.ApiContracts;
import java.lang.reflect.Field;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding> implements ApiContracts.StopDidiRecordView, ApiContracts.StopFzRecordView, ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public WhiteboardView whiteboardView;
    public Room room;
    public boolean videoEnabled = true;
    public boolean remoteVideoActive = false;
    public boolean brushEnabled = false;
    public boolean cameraStateOn = false;
    public String lastStatus = "";
    public String mainStreamUserId = "";
    public String screenShareUserId = "";
    public String role = "";
    public boolean hasPptScene = false;
    public boolean autoImageInserted = false;
    public int sceneRequestToken = 0;
    public int renderEpoch = 0;
    public String boardMode = "";
    public String boardResource = "";
    public int modeIndex = 1;
    public int modeSubIndex = 1;
    public String activeMediaAppId = "";

    public static final String MODE_DYNAMIC = "dynamic";
    public static final int MAX_WAIT_TIMES = 300;
    public static final int MAX_SCENE_DELAY_STEPS = 5;
    public static final int DEFAULT_HEIGHT = 240;
    public static final long[] RETRY_DELAYS = new long[]{0, 180, 520};

    /**
     * View size divided by the board camera scale, with each side at least 1. For example,
     * 1280x720 at scale 2.0 gives 640x360. A null or non-positive scale counts as 1.0. Before
     * layout, the size comes from getWhiteboardSize.
     */
    public final Size getBoardScaledSize() {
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

    /**
     * An empty URL, a URL that sanitizes to empty, or a missing room each stop here with a toast
     * before any download.
     */
    public final void loadBackgroundImage(String url, boolean autoInsert) {
        if (TextUtils.isEmpty(url)) {
            showToast("图片地址无效");
            return;
        }
        String safeUrl = sanitizeImageUrl(url);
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
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load still inserts the image, but with a null size. Only a
                        // successful load passes the bitmap's dimensions.
                        VolcEngineRTCRoomActivity.insertLoadedImage(VolcEngineRTCRoomActivity.this, safeUrl, null, autoInsert);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition2<? super Bitmap> transition) {
                        VolcEngineRTCRoomActivity.insertLoadedImage(VolcEngineRTCRoomActivity.this, safeUrl,
                                new Size(bitmap.getWidth(), bitmap.getHeight()), autoInsert);
                    }
                });
    }

    /**
     * Accepts colors with or without a leading '#', so "ff0000" parses like "#ff0000". Empty or
     * unparseable input yields null and is logged.
     */
    @Nullable
    public final Integer parsePenColor(@Nullable String colorText) {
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

    /**
     * Toggles brush authorization. brushEnabled and the camera panel change only when sendPptAuth
     * returns true, so a failed send leaves both untouched.
     */
    public final void releaseRoomResources() {
        boolean targetAuth = !brushEnabled;
        if (sendPptAuth(targetAuth)) {
            brushEnabled = targetAuth;
            setupCameraPanel();
        }
    }

    /**
     * Empty means there is no room id. cacheAutoInsertImage treats that as "do not cache". The id
     * is trimmed, so " 42 " and "42" share one key.
     */
    public final String getAutoInsertCacheKey() {
        if (roomParams == null || TextUtils.isEmpty(roomParams.getRoom_id())) {
            return "";
        }
        return "sp_volc_room_auto_insert_image_" + roomParams.getRoom_id().trim();
    }

    public final boolean isCoursewareScene(String scenePath) {
        return !TextUtils.isEmpty(scenePath) && scenePath.startsWith("/shadow_courseware_scene_");
    }

    /**
     * Zero, negatives, non-numeric text and values that overflow int all return defaultValue. " 12
     * " parses to 12.
     */
    public final int parsePositiveInt(String value, int defaultValue) {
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

    /**
     * One-shot. Every exit after the first guard sets autoImageInserted, so the check never
     * repeats. The first guard leaves the flag unset, so the check runs again once roomParams and
     * room exist. It only proceeds when isStudent2() holds, the room type is "didi", and the URL
     * is valid and not already cached.
     */
    public final void startTeachingSession() {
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
        String autoImageUrl = sanitizeImageUrl(roomParams.getAutoimageurl());
        if (TextUtils.isEmpty(autoImageUrl)) {
            autoImageInserted = true;
            return;
        }
        if (!isValidImageUrl(autoImageUrl)) {
            autoImageInserted = true;
            Logger.log("WhiteBoard", "skip auto insert image, invalid url=" + autoImageUrl);
            return;
        }
        if (isSavedPageUrl(autoImageUrl)) {
            autoImageInserted = true;
            Logger.log("WhiteBoard", "skip auto insert image, already cached. roomId=" + roomParams.getRoom_id());
            return;
        }
        // The flag is set before the load starts, so a failed load is not retried.
        autoImageInserted = true;
        Logger.log("tryInsertAutoImageIfNeeded", "tryInsertAutoImageIfNeeded autoImageUrl = " + autoImageUrl);
        loadBackgroundImage(autoImageUrl, true);
    }


    /**
     * Each call creates its own player. It is released on completion or on error, and prepareAsync
     * keeps the caller from blocking.
     */
    public final void playTimerEndSound() {
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd("rtcroomtimerstop.mp3");
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // throws.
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
        if (requestEpoch != sceneRequestToken) {
            logState("agora.scene_switch.skip_stale", "requestToken=" + requestEpoch + ",finalAttempt=" + waitForReady);
            return;
        }
        // When room state is not available yet, the final attempt falls back without a toast. The
        // branches below do show successTip.
        if (room == null || room.getRoomState() == null || room.getRoomState().getSceneState() == null) {
            if (waitForReady) {
                sceneRequestToken++;
                gotoNextPage();
            }
            return;
        }
        SceneState sceneState = room.getRoomState().getSceneState();
        Scene[] scenes = sceneState.getScenes();
        int currentTotal = scenes == null ? 0 : scenes.length;
        if (currentTotal <= 0) {
            if (waitForReady) {
                sceneRequestToken++;
                gotoNextPage();
                showToast(successTip);
            }
            return;
        }
        // A target past the scene count while sdkAlive holds means the scene list has not caught
        // up yet. That is treated as "wait", not clamped.
        if (sdkAlive && targetIndex >= currentTotal) {
            logState("agora.scene_switch.wait_ready",
                    "requestToken=" + requestEpoch + ",targetIndex=" + targetIndex + ",currentTotal=" + currentTotal + ",finalAttempt=" + waitForReady);
            if (waitForReady) {
                sceneRequestToken++;
                gotoNextPage();
                showToast(successTip);
            }
            return;
        }
        // Clamped into range. For example, target 7 with 5 scenes (sdkAlive false) gives 4, and -2
        // gives 0.
        int normalizedIndex = Math.max(0, Math.min(targetIndex, currentTotal - 1));
        gotoSceneAndNotify(normalizedIndex, successTip, requestEpoch, waitForReady);
    }

    public final void cacheAutoInsertImage(String imageUrl) {
        String cacheKey = getAutoInsertCacheKey();
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        SpUtil.putString(this, cacheKey, imageUrl);
    }

    /**
     * Static mode also needs a non-empty resource, and so does the dynamic check below.
     */
    public final boolean isStaticMode() {
        return "static".equals(boardMode) && !TextUtils.isEmpty(boardResource);
    }

    /**
     * Maps EXIF orientation to clockwise degrees. Flipped or transposed orientations, a missing
     * tag and any read failure all give 0.
     */
    public final int readImageRotation(String imagePath) {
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

    /**
     * Drops calls whose epoch is no longer renderEpoch. The phase is matched by its string form,
     * case-insensitively. bypassPhaseGuard lets a caller sync before the room reports connected.
     */
    public final void recordEvent(final String fromType, final int requestEpoch, final boolean bypassPhaseGuard) {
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
        // The phase captured above is passed along, so the sync sees the value that passed the
        // guard.
        runOnUiThread(() -> syncToolState(requestEpoch, fromType, currentPhase));
    }

    /**
     * Ignores empty ids, the local user's own id and repeats of the last cached id, so the log
     * line appears only on a change.
     */
    public final void cacheRemoteUid(String remoteUid, String source) {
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
        return roomParams != null && "shengwang".equals(roomParams.getWhiteboardengine());
    }

    // Reads a public field, falling back to its getter.
    public final Object readReflectiveValue(Object target, String fieldName) {
        if (target == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        try {
            // getField finds only public fields, including inherited ones. Any failure here falls
            // through to the getter.
            Field field = target.getClass().getField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception ignored) {
        }
        try {
            // "count" becomes "getCount". A null result does not tell a missing member apart from
            // a stored null.
            String getterName = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
            return target.getClass().getMethod(getterName).invoke(target);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Expects rtcVideo and roomParams to be set, since both are dereferenced unchecked.
     * mainStreamUserId is cleared only when it belongs to this token. Passing a null canvas
     * unbinds the remote main stream.
     */
    public final void onPageChanged(String token) {
        remoteVideoActive = false;
        if (TextUtils.equals(mainStreamUserId, token)) {
            mainStreamUserId = "";
        }
        refreshShareHint();
        getVideoContainer().removeAllViews();
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), token, StreamIndex.STREAM_INDEX_MAIN), null);
    }

    /**
     * Courseware scenes are refused. Otherwise a single new scene named by getSceneName4 is put at
     * index 0 under the context path, and the board switches to it.
     */
    public final void clearBackgroundImage() {
        if (room == null) {
            return;
        }
        String scenePath = getSceneName3(null);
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
                    // Promise results are posted to the UI thread before views are touched.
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

    /**
     * A case-sensitive substring match, so any id containing "bot" counts.
     */
    public final boolean isBotUser(String userId) {
        return !StringUtils2.isEmptyOrNull(userId) && userId.contains("bot");
    }

    /**
     * True only when the current scene carries a ppt with a non-empty src. An out-of-range index
     * counts as false.
     */
    public final void updateHasPptScene() {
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

    /**
     * The container is cleared and hidden even when the token is not the tracked sharer.
     */
    public final void removeRemoteScreenShare(String token) {
        if (TextUtils.equals(screenShareUserId, token)) {
            screenShareUserId = "";
        }
        binding.flRemoteScreenShare.removeAllViews();
        binding.flRemoteScreenShare.setVisibility(View.GONE);
        rtcVideo.setRemoteVideoCanvas(new RemoteStreamKey(roomParams.getRoom_id(), token, StreamIndex.STREAM_INDEX_MAIN), null);
    }

    @Override
    public void showError9(String msg) {
        postWhiteboardLoading(false);
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Falls back to 1280x720 while the group has not been laid out.
     */
    public final Size getWhiteboardSize() {
        int width = binding.whiteboardGroup.getWidth();
        int height = binding.whiteboardGroup.getHeight();
        if (width <= 0 || height <= 0) {
            width = 1280;
            height = 720;
        }
        return new Size(width, height);
    }


    /**
     * A null token response leaves the whiteboard uninitialized.
     */
    @Override
    public void showSwWhiteBoardToken(GetSwWhiteBoardTokenResEntity data) {
        if (data != null) {
            initWhiteboard(data);
        }
    }

    public final boolean hasDynamicResource() {
        return MODE_DYNAMIC.equals(boardMode) && !TextUtils.isEmpty(boardResource);
    }

    /**
     * Both indices go back to their initial value of 1.
     */
    public final void resetCoursewareState() {
        boardResource = "";
        boardMode = "";
        modeIndex = 1;
        modeSubIndex = 1;
    }

    /**
     * At least one page must remain, and courseware scenes cannot be removed.
     */
    public final void deleteCurrentScene() {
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
        String scenePath = getSceneName3(null);
        if (TextUtils.isEmpty(scenePath) || isCoursewareScene(scenePath)) {
            showToast("当前状态下暂不支持删页");
            return;
        }
        // This is the current index clamped to the last index left after removal. With 5 pages,
        // index 4 becomes 3, while index 1 stays 1 and lands on the page that moves into that
        // slot.
        int targetIndex = Math.max(0, Math.min(sceneState.getIndex(), totalPages - 2));
        try {
            room.removeScenes(scenePath);
            scheduleSceneSwitch(targetIndex, false, "删除白板页失败");
        } catch (Exception e) {
            Logger.log("AgoraWhiteboard", "remove current scene failed: " + e.getMessage());
            showToast("删除白板页失败");
        }
    }

    /**
     * Students see the board menu only while cameraStateOn, and never see page controls. Their
     * device input is disabled whenever the menu is hidden.
     */
    public final void setupRoomTitle() {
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
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            // Request code 101 has to match the one checked when the capture result returns.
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

    /**
     * Icon, background and the camera-off view all follow videoEnabled.
     */
    public final void setupLocalViews() {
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
}
