package com.jalsafen.studentapp.ui.oneforone;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.ImageInformationWithUrl;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WindowAppParam;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVolcEngineRtcRoomBinding;
import com.jalsafen.studentapp.entity.AgoraWhiteBoardConfigEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.ui.oneforone.view.BoardPageControlBar;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.MediaStreamType;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.PictureImageEngine;
import java.util.ArrayList;
import java.util.List;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding> implements ApiContracts.StopDidiRecordView, ApiContracts.StopFzRecordView, ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public static final long[] RETRY_DELAYS = new long[]{0L, 180L, 520L};
    public VolcRoomParamsEntity roomParams;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public Room room;
    public BoardPageControlBar pageControlBar;
    public WhiteSdk whiteSdk;
    public WhiteboardView whiteboardView;
    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public BoardEditType editType = BoardEditType.PEN;
    public boolean audioEnabled = true;
    public boolean cameraEnabled = false;
    public boolean remoteVideoActive = false;
    public boolean blurOn = false;
    public String role = "";
    public int pickMode = 0;
    public String activeMediaAppId = "";
    /**
     * Stays -1 until resetBoard records a base duration.
     */
    public long baseDurationSeconds = -1L;
    public long baseElapsedRealtime = 0L;

    public final void openMediaApp(String url, String type, String title) {
        if (room == null) {
            showToast("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        // Anything the sanitizer does not return as a non-empty URL aborts with a toast.
        String safeUrl = sanitizeHttpUrl(url);
        if (TextUtils.isEmpty(safeUrl)) {
            showToast("\u5a92\u4f53\u5730\u5740\u65e0\u6548");
            return;
        }
        // An empty title falls back to "media"; any other title is trimmed.
        String safeTitle = TextUtils.isEmpty(title) ? "media" : title.trim();
        String appType = TextUtils.isEmpty(type) ? "" : type.trim().toLowerCase();
        // Type is trimmed and lower-cased first, so " MP4" passes and an empty or missing type is
        // rejected.
        if (!"mp3".equals(appType) && !"mp4".equals(appType)) {
            showToast("\u6682\u53ea\u652f\u6301 mp3/mp4");
            return;
        }
        // Captured before the async addApp so the callback closes the app that was active at
        // request time. The new app is made active first, and an id equal to the new one is never
        // closed.
        String previousAppId = activeMediaAppId;
        WindowAppParam appParam = WindowAppParam.createMediaPlayerApp(safeUrl, safeTitle);
        room.addApp(appParam, new Promise<String>() {
            @Override
            public void then(String appId) {
                // UI changes from the promise callback are posted to the main thread.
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
        // Passing -1 as retryCount means the counter is advanced only if it currently holds -1.
        gotoSceneAndNotify(index, label, -1, true);
    }

    /**
     * Returns null, never an empty array, when there is no transcoded data, no images, or every
     * image URL is rejected.
     */
    public final Scene[] buildScenes(VolcCoursewareEntity courseware, String source) {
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
            String url = sanitizeImageUrl(images.get(i).getImg());
            if (!TextUtils.isEmpty(url)) {
                Size homeSize = getPageSize(transcoded);
                // Names use the original image index, so a rejected image leaves a gap: if the
                // second image is dropped, the pages are page1, page3.
                String name = "page" + (i + 1);
                // Every page gets the same size from the transcoded data, whatever the individual
                // image.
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
        pageControlBar = this.binding.boardPageControlBar;
        pageControlBar.setListener(new BoardPageControlBar.PageControlListener() {
            @Override
            public void onFirstPage() {
                // Both the result and any error of the page change are ignored.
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
                // Does nothing until the room state and scene state exist. With no pages it also
                // does nothing. Otherwise it goes to index total - 1.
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

    /**
     * The mode is stored in a field because the picker result arrives later. In the result, 2
     * inserts the image, 1 applies it as a background, and any other value does nothing. It is
     * reset to 0 after every result or cancel.
     */
    public final void openImagePicker(int mode) {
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
                        // The mode is read back at result time, not from the argument.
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

    /**
     * Moves the board to a page and keeps the retry counter in step. The index is clamped to the
     * real page range: with 5 pages, 9 becomes 4 and -3 becomes 0. Nothing happens while the room,
     * its state, or its scene list is missing or empty.
     */
    public final void gotoSceneAndNotify(int index, String label, int retryCount, boolean showToast) {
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
                    // The counter advances only if it still holds the value this call was given. A
                    // late callback from an older request therefore cannot advance it a second
                    // time.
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
                    // On failure, the counter advances only for calls that show a toast. Calls
                    // with showToast false leave it unchanged and do nothing else.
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

    /**
     * View setup and capture state are applied on every call. The RTC room is created and joined
     * only once, while rtcRoom is null.
     */
    public final void joinRoom() {
        prepareRoomView();
        attachVideoContainer(getVideoContainer());
        applyCaptureState();
        if (rtcRoom != null) {
            return;
        }
        rtcRoom = rtcVideo.createRTCRoom(roomParams.getRoom_id());
        // The handler is attached before joining so events raised during the join are delivered.
        rtcRoom.setRTCRoomEventHandler(roomEventHandler);
        UserInfo userInfo = new UserInfo(roomParams.getUser_id(), "");
        RTCRoomConfig roomConfig = new RTCRoomConfig(
                ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
                false,
                false,
                false
        );
        rtcRoom.joinRoom(roomParams.getToken(), userInfo, roomConfig);
        // Video and audio are published right after the join request.
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO);
        rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
    }

    /**
     * A null entity stops here with a toast, so applyCourseware always gets an object.
     */
    public final void loadCourseware(VolcCoursewareEntity entity) {
        if (entity == null) {
            showToast("\u672a\u83b7\u53d6\u5230\u8bfe\u4ef6\u4fe1\u606f");
            return;
        }
        applyCourseware(entity);
    }

    /**
     * Pairs the class duration with a monotonic timestamp. elapsedRealtime ignores wall-clock
     * changes and keeps counting through device sleep.
     */
    public final void resetBoard() {
        baseDurationSeconds = getClassDurationSeconds();
        baseElapsedRealtime = SystemClock.elapsedRealtime();
        setElapsedTime(baseDurationSeconds);
        startTimer();
    }

    public static final int DEFAULT_HEIGHT = 240;

    /**
     * Fits an image inside 40% of the board on each axis and keeps its aspect ratio. Small images
     * are scaled up as well as down. With a 1000x800 board the box is 400x320: a 1200x600 image
     * gives scales 0.333 and 0.533, so 400x200; a 100x50 image gives scales 4 and 6.4, so also
     * 400x200.
     */
    public final Size computeImageSize(@Nullable Size source) {
        Size boardSize = getBoardScaledSize();
        double maxWidth = boardSize.getWidth() * 0.4;
        double maxHeight = boardSize.getHeight() * 0.4;
        // When the board size is not yet known, a fixed 320 by DEFAULT_HEIGHT box is used instead.
        if (maxWidth <= 0 || maxHeight <= 0) {
            maxWidth = 320d;
            maxHeight = DEFAULT_HEIGHT + 0d;
        }
        // Without a usable source size, a square of the box's shorter side is returned, e.g.
        // 320x320 for a 400x320 box.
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

    /**
     * The image is centred on the current camera centre at the size from computeImageSize.
     */
    public final void insertImage(String imageUrl, @Nullable Size imageSize, boolean isCustomBg) {
        if (room == null) {
            showToast("\u767d\u677f\u672a\u5c31\u7eea");
            return;
        }
        String safeUrl = sanitizeImageUrl(imageUrl);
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
        // Only custom background images are cached, and they are inserted without a toast.
        if (isCustomBg) {
            cacheAutoInsertImage(safeUrl);
        }
        Logger.log("WhiteBoard", "agora insert image success, url=" + safeUrl);
        if (!isCustomBg) {
            showToast("\u56fe\u7247\u5df2\u63d2\u5165");
        }
    }

    /**
     * Rejects an empty URL early. openMediaApp still sanitizes the URL and checks the type itself.
     */
    public final void playMedia(String url, String type, String title) {
        if (TextUtils.isEmpty(url)) {
            showToast("\u5a92\u4f53\u5730\u5740\u65e0\u6548");
            return;
        }
        openMediaApp(url, type, title);
    }

    /**
     * With a toolbar, clearing goes through the toolbar. Without one, only the edit type is reset
     * to pen, and only once the room exists.
     */
    public final void clearBoard() {
        if (this.binding == null || this.binding.boardToolbar == null) {
            if (room == null) {
                return;
            }
            setEditType(BoardEditType.PEN);
            return;
        }
        this.binding.boardToolbar.clear();
    }

    @NonNull
    public final String getBoardRoomId() {
        // Builds a per-role key. Every empty role shares the "default_role" key.
        String key = !TextUtils.isEmpty(role) ? role : "default_role";
        return "sp_agora_whiteboard_pen_color_" + key;
    }

    /**
     * A non-empty local path is handed to the upload path, not inserted directly.
     */
    public final void setBackgroundImage(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            showToast("\u56fe\u7247\u8def\u5f84\u65e0\u6548");
            return;
        }
        uploadCoursewareFile(localPath);
    }

    /**
     * 打开系统相册选择自定义背景图片。
     */
    public final void pickBackgroundImage() {
        // The choice is applied only when a virtual background controller exists. Otherwise a
        // picked image is dropped without a message.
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
                        if (getVirtualBgController(VolcEngineRTCRoomActivity.this) != null) {
                            try {
                                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path);
                                getVirtualBgController(VolcEngineRTCRoomActivity.this).setCustomBitmap(bitmap);
                                // Position 6 is written both to the controller and to the cache,
                                // so a restore from preferences selects the same custom slot.
                                getVirtualBgController(VolcEngineRTCRoomActivity.this).setBgPosition(6);
                                // The cache marks the virtual background on and blur off, matching
                                // the state just applied.
                                getSharedPreferences("VirtualBgCache", MODE_PRIVATE).edit()
                                        .putString("customBgPath", path)
                                        .putInt("bgPosition", 6)
                                        .putBoolean("isVirtualBgOn", true)
                                        .putBoolean("isBlurOn", false)
                                        .apply();
                                // The dialog is updated only while it is showing.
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


    /**
     * blurOn flips, and the toggle is refreshed, only when sendPenAuth accepts the new value.
     * Otherwise both stay as they were.
     */
    public final void toggleBlur() {
        boolean target = !blurOn;
        if (sendPenAuth(target)) {
            blurOn = target;
            refreshBrushToggle();
        }
    }
}
