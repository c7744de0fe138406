package com.jalsafen.studentapp.ui.oneforone;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalsafen.studentapp.R;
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
import com.jalsafen.studentapp.ui.oneforone.view.SegmentationVideoProcessor;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolcEngineRTCRoomActivity extends BaseActivity<ActivityVolcEngineRtcRoomBinding> implements ApiContracts.StopDidiRecordView, ApiContracts.StopFzRecordView, ApiContracts.SwWhiteBoardTokenView, ApiContracts.StopO2ORecordView {

    public static final int MAX_RETRY_COUNT = 2;
    public static final int AUDIO_REPORT_INTERVAL_MS = 300;
    public static final int MAX_CARD_HEIGHT_DP = 240;
    public static final long[] RETRY_DELAYS = {0L, 180L, 520L};
    // entry params
    public String role = "";
    public VolcRoomParamsEntity roomParams;
    public boolean hasPptScene = false;

    // Volc SDK
    public RTCVideo rtcVideo;
    public RTCRoom rtcRoom;
    public SegmentationVideoProcessor videoProcessor;

    public GetSwWhiteBoardTokenPresenter swWhiteBoardTokenPresenter;
    public AgoraWhiteBoardConfigEntity boardConfig;
    public boolean audioEnabled = true;

    // whiteboard
    public WhiteboardView whiteboardView;
    public Room room;
    public PopupWindow infoPopup;

    public BoardPageControlBar pageControlBar;


    public StopDidiRecordPresenter stopDidiRecordPresenter;
    public StopFzRecordPresenter stopFzRecordPresenter;
    public StopO2ORecordPresenter stopO2ORecordPresenter;

    public int sessionEpoch = 0;
    public int currentPage = 1;
    public int sceneCount = 1;
    public boolean pageUiValid = false;
    public int micVolumeLevel = 0;

    public String coursewarePath = "";
    public String scenePath = "";
    public String boardResource = "";

    public final void closeCourseware() {
        if (room == null) {
            return;
        }
        if (isAppCourseware()) {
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
                    // The SDK may call back off the main thread, so all view updates are posted to
                    // the UI thread.
                    VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onCloseFailed());
                }

                @Override
                public void then(Boolean result) {
                    VolcEngineRTCRoomActivity.this.runOnUiThread(() -> onCloseSucceeded());
                }
            });
            return;
        }
        // Copied before the async call because onSceneRestored clears coursewarePath; the copy
        // names the scenes to remove afterwards.
        String previousCoursewarePath = coursewarePath;
        String boardScenePath = scenePath;
        // Closing is still allowed with no recorded path when the room currently shows a
        // courseware scene.
        if (TextUtils.isEmpty(previousCoursewarePath) && !isCoursewareScene(getCurrentScenePath(null))) {
            showToast("当前没有课件");
            return;
        }
        // scenePath is the plain board scene saved by loadCourseware; without it there is no scene
        // to go back to.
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

            // The room is moved back to the board scene first; the old courseware scenes are
            // removed only after that switch succeeded.
            public final void onSceneRestored(String scenesToRemove) {
                VolcEngineRTCRoomActivity.setContentMode(VolcEngineRTCRoomActivity.this, "board");
                VolcEngineRTCRoomActivity.setCoursewarePath(VolcEngineRTCRoomActivity.this, "");
                VolcEngineRTCRoomActivity.refreshCoursewareState(VolcEngineRTCRoomActivity.this);
                VolcEngineRTCRoomActivity.setCoursewareShowing(VolcEngineRTCRoomActivity.this, false);
                if (!TextUtils.isEmpty(scenesToRemove)) {
                    // A failed removal is only logged; the "closed" message is still shown because
                    // the board scene is already restored.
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
        return binding != null && !isFinishing() && !isDestroyed();
    }

    /**
     * Stops at the roomParams check when the "rtc_entity" extra is missing or empty; every later
     * step here reads roomParams.
     */
    @Override public void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        String rtcEntity = getIntent().getStringExtra("rtc_entity");
        if (!TextUtils.isEmpty(rtcEntity)) {
            roomParams = JSON.parseObject(rtcEntity, VolcRoomParamsEntity.class);
            role = roomParams.getUser_role();
            // Always overrides whatever whiteboard engine the caller sent with "shengwang".
            roomParams.setWhiteboardengine("shengwang");
        }
        if (getIntent().hasExtra("whiteboardconfig")) {
            String whiteboardconfig = getIntent().getStringExtra("whiteboardconfig");
            if (!TextUtils.isEmpty(whiteboardconfig)) {
                boardConfig = JSON.parseObject(whiteboardconfig, AgoraWhiteBoardConfigEntity.class);
            }
        }
        // Either the extra was absent or parsing produced null; the activity finishes without
        // building any view, RTC or whiteboard state.
        if (roomParams == null) {
            Toast.makeText(this, "房间信息为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        refreshUserNames();
        loadInitialData();
        postDeferredInit();
        setElapsedTime(getClassDurationSeconds());
        initView();
        setupBoardToolbar();
        bindPageControls();
        joinRoom();
        // The separate whiteboard group stays hidden; only agoraWhiteboardView is shown, with a
        // loading state until the token request returns.
        binding.whiteboardGroup.setVisibility(View.GONE);
        whiteboardView = binding.agoraWhiteboardView;
        whiteboardView.setVisibility(View.VISIBLE);
        postWhiteboardLoading(true);
        loadWhiteBoardToken();

    }


    /**
     * 初始化 RTC 引擎和虚拟背景处理。
     */
    public final void initRtcEngine() {
        // Guard so repeated calls reuse one engine and register the video processor only once.
        if (rtcVideo != null) {
            return;
        }
        rtcVideo = RTCVideo.createRTCVideo(getApplicationContext(), roomParams.getRtc_app_id(), rtcVideoEventHandler, null, null);
        // 实例化通用滤镜处理器
        videoProcessor = new SegmentationVideoProcessor(this);
        
        // 读取持久化的虚拟背景设置
        SharedPreferences prefs = getSharedPreferences("VirtualBgCache", MODE_PRIVATE);
        boolean isOn = prefs.getBoolean("isVirtualBgOn", false);
        boolean isBlur = prefs.getBoolean("isBlurOn", false);
        int bgPos = prefs.getInt("bgPosition", 4);
        String customPath = prefs.getString("customBgPath", "");

        // Blur wins over a picture background when both stored flags are true; with neither flag
        // set the processor is left as constructed.
        if (isBlur) {
            videoProcessor.setEnabled(true);
            videoProcessor.setBackgroundMode(true);
        } else if (isOn) {
            videoProcessor.setEnabled(true);
            videoProcessor.setBackgroundMode(false);
            videoProcessor.setBackgroundPosition(bgPos);

            // Position 6 means a user-chosen file. Position 6 with an empty path falls to the
            // preset switch, which has no case 6, so no bitmap is set.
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
                     videoProcessor.setBackgroundPosition(4);
                     // 加载默认背景 (青蓝渐变)
                     try {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_virtual_bg_gradient_blue);
                        videoProcessor.setBackgroundBitmap(bitmap);
                     } catch (Exception e) { e.printStackTrace(); }
                }
            } else {
                // 预设背景
                int resId = 0;
                // Only positions 0 to 5 map to a drawable; any other stored value leaves resId at
                // 0 and no bitmap is set.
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
        
        // The processor is asked for frames as 2D textures rather than CPU buffers.
        config.requiredPixelFormat = VideoPixelFormat.TEXTURE_2D;
        rtcVideo.registerLocalVideoProcessor(videoProcessor, config);
        // 300 is the same value as AUDIO_REPORT_INTERVAL_MS.
        rtcVideo.enableAudioPropertiesReport(new AudioPropertiesConfig(300));
        rtcVideo.setAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE);

    }


    public final void loadWhiteBoardToken() {
        // The presenter is created once and reused for later token requests.
        boolean isbail = swWhiteBoardTokenPresenter == null;
        if (isbail) {
            swWhiteBoardTokenPresenter = new GetSwWhiteBoardTokenPresenter();
            swWhiteBoardTokenPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if( roomParams !=null){
            map.put("roomid", roomParams.getRoom_id());
           // "type" is sent only when non-empty; with no roomParams the request goes out with an
           // empty map.
           if( !StringUtils2.isEmptyOrNull(roomParams.getVolc_room_type())) map.put("type", roomParams.getVolc_room_type());
        }
        swWhiteBoardTokenPresenter.loadGetSwWhiteBoardToken(mContext, map, true);
    }

    public final void setElapsedTime(long seconds) {
        // The text is built on the calling thread and only the view update is posted.
        String text = "已上课 " + formatDuration(seconds);
        runOnUiThread(() -> showElapsedTime(text));
    }

    public final boolean containsScene(Scene[] scenes, String sceneName) {
        // Returns false for a null array or empty name; null entries are skipped.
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
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public final void loadCourseware(VolcCoursewareEntity entity) {
        if (room == null) {
            showToast("白板房间未就绪");
            return;
        }
        String currentScenePath = getCurrentScenePath(null);
        // remember the plain board scene so closing the courseware can return to it
        if (!TextUtils.isEmpty(currentScenePath) && !isCoursewareScene(currentScenePath)) {
            scenePath = currentScenePath;
        }
        String previousCoursewarePath = coursewarePath;
        openCourseware(entity, buildCoursewareScenePath(entity), previousCoursewarePath);
    }

    public final void setMicVolumeLevel(int level) {
        // Clamped to 0..5, e.g. 7 becomes 5 and -2 becomes 0; while muted the level is always 0.
        micVolumeLevel = Math.max(0, Math.min(level, 5));
        if (!audioEnabled) {
            micVolumeLevel = 0;
        }
        runOnUiThread(this::onMicVolumeChanged);
    }

    @Override public void hideLoadingDialog() {
        // Dismisses only when a dialog exists.
        if (loadingDialog != null) dismissLoadingDialog();
    }

    public final void dismissInfoPopup() {
        PopupWindow popup = infoPopup;
        if (popup != null && popup.isShowing()) {
            infoPopup.dismiss();
        }
    }

    public final void updatePageControlBar(boolean loading) {
        BoardPageControlBar bar = pageControlBar;
        if (bar == null) {
            return;
        }
        // Does nothing until the page control bar exists.
        bar.setPageState(currentPage, sceneCount, hasPptScene);
        pageControlBar.setLoading(loading);
    }

    public final void requestStopDidiRecord() {
        if (stopDidiRecordPresenter == null) {
            stopDidiRecordPresenter = new StopDidiRecordPresenter();
            stopDidiRecordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomParams.getRoom_id());
        stopDidiRecordPresenter.loadStopDidiRecord(mContext, map, true);
    }

    public final void refreshMicVolume() {
        try {
            View llTeacherMicVolume = binding.llTeacherMicVolume;
            boolean isTeacher = isTeacherRole();
            llTeacherMicVolume.setVisibility(isTeacher && audioEnabled ? View.VISIBLE : View.GONE);
            binding.llStudentMicVolume.setVisibility(isStudentRole() && audioEnabled ? View.VISIBLE : View.GONE);
            // Bars with index below the level are active, e.g. level 3 lights bars 0, 1 and 2.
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
        // Rounded rather than truncated, e.g. 6 dp at density 2.75 is 16.5 px, giving 17.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final void updateContentRatio() {
        int width = binding.getRoot().getWidth();
        int height = binding.getRoot().getHeight();
        // Skipped until the root has been laid out with a non-zero size.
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
            // Muting also zeroes the stored level so the volume bars show as inactive.
            micVolumeLevel = 0;
        }
        refreshMicIcons();
        refreshMicVolume();
    }

    public final void layoutVideoCardsEvenly(LinearLayout container, View firstCard, View secondCard) {
        if (container.getHeight() > 0) {
            ViewGroup.LayoutParams firstParams = firstCard.getLayoutParams();
            ViewGroup.LayoutParams secondParams = secondCard.getLayoutParams();
            if (firstParams instanceof LinearLayout.LayoutParams && secondParams instanceof LinearLayout.LayoutParams) {
                int extraHeight = getStudentStatusExtraHeight();
                int gap = dp2px(6);
                // Example: container 500, gap 6, extra 20 gives (500-6-20)/2 = 237; the second
                // card gets 257 plus a 6 top margin, filling exactly 500.
                int videoHeight = Math.max((container.getHeight() - gap - extraHeight) / 2, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstParams;
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) secondParams;
                params.height = videoHeight;
                // Weight is cleared so the fixed heights are used as set instead of being shared
                // out by weight.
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
        // Shows the highest level found among the local stats and every remote entry.
        int level = getNetworkQualityLevel(localQuality);
        if (remoteQualities != null) {
            for (NetworkQualityStats remoteQuality : remoteQualities) {
                level = Math.max(level, getNetworkQualityLevel(remoteQuality));
            }
        }
        // Copied into a final local so the lambda can capture it.
        int worstLevel = level;
        runOnUiThread(() -> showNetworkQuality(worstLevel));
    }

    public final String getMediaPath(List<LocalMedia> list) {
        // Only the first item is used; a null or empty list or a null first entry gives null.
        if (list != null && !list.isEmpty()) {
            LocalMedia media = list.get(0);
            if (media == null) {
                return null;
            }
            // Preference order is compressed, then cropped, then real path, then the plain path as
            // the last fallback.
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
        if (container.getHeight() > 0 && container.getWidth() > 0) {
            ViewGroup.LayoutParams firstParams = firstCard.getLayoutParams();
            ViewGroup.LayoutParams secondParams = secondCard.getLayoutParams();
            if (firstParams instanceof LinearLayout.LayoutParams && secondParams instanceof LinearLayout.LayoutParams) {
                int gap = dp2px(6);
                int extraHeight = getStudentStatusExtraHeight();
                int availableHeight = Math.max((container.getHeight() - gap - extraHeight) / 2, 0);
                int ratioHeight = (int) (container.getWidth() * 1.1F);
                int maxCardHeight = dp2px(240);
                Logger.log("ratioHeight",
                        "ratioHeight=" + ratioHeight + ",maxCardHeight=" + maxCardHeight + ",availablePerVideoHeight=" + availableHeight
                        + ",studentStatusExtraHeight=" + extraHeight);
                // The card height is the smallest of width*1.1, half the free height and 240 dp.
                // Example at density 1: width 200, height 600, extra 20 gives min(220, 287, 240) =
                // 220, and the second card gets 240.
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
        // Every reset increments sessionEpoch; page state goes back to page 1 of 1 and pageUiValid
        // is cleared before the board UI refresh is posted.
        sessionEpoch++;
        currentPage = 1;
        sceneCount = 1;
        pageUiValid = false;
        logState("ui.reset_state", "resetToDefault");
        runOnUiThread(this::refreshBoardUi);
    }

    }
