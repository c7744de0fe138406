package com.jalsafen.studentapp.ui.course;

import util.AppConfig;
import util.AlbumSaver;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import app.mvp.ApiContracts;
import com.alibaba.sdk.android.oss.OSS;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import com.jalsafen.studentapp.entity.VideoPracticeEntity;
import com.jalsafen.studentapp.presenter.GetVideoEventPresenter;
import com.jalsafen.studentapp.ui.common.TpHelpNoteDeviceListActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditVideoMarkContentDialog;
import com.jalsafen.studentapp.widget.dialog.MineVideoMarkDialog;
import com.jalsafen.studentapp.widget.dialog.VodQuestionDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.EventDispatcher;

import format.TimeFormatter;

import permission.PermissionCallback;
import permission.PermissionUtils;

/**
 * Plays a course video: live from a URL, or on-demand from a URL or from a video id with play
 * auth. It also hosts the play-page views for marks, doubts, progress upload and error logs.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding>
        implements ApiContracts.GetCourseContentInfoView,
        ApiContracts.UploadVideoSecondView, ApiContracts.AddVideoDoubtView,
        ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView,
        ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView,
        ApiContracts.VideoDoubtListView,
        ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView,
        ApiContracts.VodErrorLogView,
        ApiContracts.LiveStudentCountView,
        ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {

    public OSS ossClient;
    public GetVideoEventPresenter videoEventPresenter;
    /*播放器对象*/
    public AliPlayer player;
    public int playState;
    public VodQuestionDialog vodQuestionDialog;
    public String courseId = "";
    public String contentId = "";
    /**
     * In ms. Only values above 0 trigger a start seek, so -1 means no custom start.
     */
    public int customPlayPosition = -1;
    public int checkIntervalMillis = 3000;
    public boolean isLive = false;
    public String liveUrl = "";
    public String videoId = "";
    public String videoId2 = "";
    public String videoUrl = "";
    public int selectedIndex = -1;
    public String doubtText = "";
    public int bufferedCount = 0;
    /**
     * Both sets are emptied whenever the player is set up for a new source.
     */
    public HashSet<String> markIdSet = new HashSet<>();
    public HashSet<String> doubtIdSet = new HashSet<>();
    public int errorCode = 0;
    /**
     * 1 turns on Aliyun VOD encryption for video-id playback.
     */
    public int encryptionFlag = 0;
    /**
     * Indexed by the values in the question position map, and complete is set to 1 once a question
     * has been shown.
     */
    public List<VideoPracticeEntity> practiceEntities = new ArrayList<>();
    public String playAuth = "";

    /* 配置播放源并绑定播放器及控制栏的所有监听 */
    private void initPlayer() {
        // Every init resets the overlays first: all three control bars are visible, the loading
        // spinner is on, and the controllers, restart panel and resume tip are hidden.
        binding.llVideoControl.llControlTop.setVisibility(View.VISIBLE);
        binding.llVideoControl.llControlBottom.setVisibility(View.VISIBLE);
        binding.llVideoControl.llControlRight.setVisibility(View.VISIBLE);
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.llVideoControl.rootView.setVisibility(View.GONE);
        binding.llLiveControl.rootView.setVisibility(View.GONE);
        binding.llRestart.setVisibility(View.GONE);
        binding.llVideoControl.llParentLastPositionTip.setVisibility(View.GONE);
        binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        binding.tvPlayerLoadingProgress.setText("");

        // With no live URL, video id or video URL there is nothing to play. The spinner is hidden
        // and no listeners are attached.
        if (StringUtils2.isEmpty(liveUrl) && StringUtils2.isEmpty(videoId2) && StringUtils2.isEmpty(videoUrl)) {
            binding.pbLoading.setVisibility(View.GONE);
            return;
        }

        // The local cache is turned on before the player is prepared. The second argument is the
        // memory buffer size in KB (2 * 1024 = 2 MB), and the files go to the app cache directory.
        AliPlayerGlobalSettings.enableLocalCache(true, 2 * 1024 * 1024,
                AppConfig.getCacheDir(mContext));
        // The arguments are expiry in minutes, maximum cache size in MB and minimum free storage
        // in MB: 129600 minutes is 90 days, and 5 * 1024 is 5120 MB.
        AliPlayerGlobalSettings.setCacheFileClearConfig(129600, 5 * 1024, 500);

        // The config is changed and written back before setDataSource and prepare, so these values
        // apply to this source.
        PlayerConfig config = player.getConfig();
        config.mMaxDelayTime = 1000;
        if (!StringUtils2.isEmpty(liveUrl)) {
            // A live stream gets a one-hour network timeout (60 * 60 * 1000 = 3,600,000 ms).
            // On-demand video gets 10,000 ms.
            config.mNetworkTimeout = 60 * 60 * 1000;
        } else {
            config.mNetworkTimeout = 10000;
        }
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        config.mNetworkRetryCount = 3;
        player.setConfig(config);
        // Doubt and mark id sets are emptied on every init, so ids from a previous source are not
        // carried into this one.
        doubtIdSet.clear();
        markIdSet.clear();
        // The source is chosen in this order: live URL, then on-demand URL, then video id with
        // playAuth. isLive follows the branch taken.
        if (!StringUtils2.isEmpty(liveUrl)) {//直播视频
            Logger.log("initPlayer", "------initPlayer--mLiveUrl-mLiveUrl=------" + liveUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(liveUrl);
            player.setDataSource(urlSource);
            isLive = true;
        } else if (!StringUtils2.isEmpty(videoUrl)) {//点播视频地址换的
            Logger.log("initPlayer", "------initPlayer--mVideoUrl-mVideoUrl=------" + videoUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            player.setDataSource(urlSource);
            isLive = false;
        } else {//点播视频videoid换的
            if (StringUtils2.isEmpty(videoId2)) {
                ToastUtils.show("videoid是空的", false);
                return;
            }
            Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------" + videoId2);
            VidAuth vidAuth = new VidAuth();
            // Only an encryptionFlag of exactly 1 attaches the Aliyun VOD encryption play config.
            // Any other value plays the vid without it.
            if (encryptionFlag == 1) {
                Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------mIsEncryption");
                VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
                vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                vidAuth.setPlayConfig(vidPlayerConfigGen);
            }
            vidAuth.setVid(videoId2);
            vidAuth.setPlayAuth(playAuth);
            vidAuth.setRegion(AppConfig.getRegion());
            player.setDataSource(vidAuth);
            isLive = false;
        }
        if (isLive) {
            binding.llVideoControl.rootView.setVisibility(View.GONE);
        }
        /*设置自动播放*/
        player.setAutoPlay(true);
        /*进行播放器的播放准备*/
        player.prepare();
        //监听播放器加载实际数据
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // getDuration is in milliseconds. setNetworkState receives whole seconds, while
                // setBufferStartTime and the time labels receive ms.
                long duration = player.getDuration();
                setNetworkState(CoursePlayActivity.this, (int) (duration / 1000));
                setBufferStartTime(CoursePlayActivity.this, duration);
                binding.tvCourseTotalDuration.setText("时长：" + TimeFormatter.format(duration));
                binding.llVideoControl.tvPlayerTotalPosition.setText(TimeFormatter.format(duration));
                // The seek bar max is the duration in milliseconds, cast to int. A 45-minute video
                // gives 2,700,000. Values above Integer.MAX_VALUE ms (about 596 hours) would not
                // fit.
                binding.llVideoControl.seekBar.setMax((int) duration);
                binding.ivVideoImage.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.GONE);
                hideControls(CoursePlayActivity.this);
                // There is no resume for live streams or when there is no video title, since the
                // saved position is looked up by title.
                if (StringUtils2.isEmpty(getVideoTitle(CoursePlayActivity.this)) || isLiveStream(CoursePlayActivity.this)) {
                    return;
                }
                // A positive customPlayPosition (ms) takes priority over the saved position. The
                // default -1 means no custom start.
                if (customPlayPosition > 0) {
                    player.seekTo(customPlayPosition, IPlayer.SeekMode.Accurate);
                    return;
                }
                long lastP = AppConfig.getLastPosition(getVideoTitle(CoursePlayActivity.this));
                // A saved position is used only when it lies strictly between 0 and the duration,
                // so a finished or empty record starts from the beginning with no tip.
                if (lastP > 0 && lastP < duration) {
                    binding.llVideoControl.llParentLastPositionTip.setVisibility(View.VISIBLE);
                    player.seekTo(lastP, IPlayer.SeekMode.Accurate);
                }
            }
        });
        player.setOnTrackReadyListener(new IPlayer.OnTrackReadyListener() {
            @Override
            public void onTrackReady(MediaInfo mediaInfo) {
            }
        });
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                Logger.log("onVideoSizeChanged", "onVideoSizeChanged------width=" + width + "," + "height=" + height);
                // Only wider-than-tall video changes the layout. A height/width ratio below 0.5
                // (wider than 2:1) is ignored, and an unchanged ratio skips the relayout. For
                // 1280x720 the ratio is 0.5625.
                if (height < width) {
                    float ratio = height * 1.0f / width;
                    if (ratio >= 0.5f && ratio != getPlayerRatio(CoursePlayActivity.this)) {
                        setPlaybackSpeed(CoursePlayActivity.this, ratio);
                        LinearLayout.LayoutParams layout_play = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                        // The player height is the screen height times getPlayerRatio. A 2400 px
                        // screen at 0.5625 gives 1350 px.
                        layout_play.height = (int) (ScreenUtils.getScreenHeight(getPlayerLayoutContext(CoursePlayActivity.this)) * getPlayerRatio(CoursePlayActivity.this));
                        binding.rlParentPlayer.setLayoutParams(layout_play);
                        // The web layer's top padding is the same player height plus the status
                        // bar height, so its content begins below the player.
                        int padding = (int) (ScreenUtils.getScreenHeight(getWebPaddingContext(CoursePlayActivity.this)) * getPlayerRatio(CoursePlayActivity.this))
                                + getStatusBarHeight(getStatusBarContext(CoursePlayActivity.this));
                        binding.rlWebKejian.setPadding(0, padding, 0, 0);
                    }
                }
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Track selection does not apply to live streams.
                if (isLiveStream(CoursePlayActivity.this)) {
                    return;
                }

                // A track is picked only when both the subtitle value and the getPlayUrl value are
                // set. The last on-demand track whose definition equals getPlayUrl wins, and its
                // index must fall inside the track list before it is selected.
                if (!StringUtils2.isEmpty(getSubtitle(CoursePlayActivity.this)) && !StringUtils2.isEmpty(getPlayUrl(CoursePlayActivity.this))) {
                    MediaInfo mediaInfo = player.getMediaInfo();
                    List<TrackInfo> trackInfoList = mediaInfo.getTrackInfos();
                    if (trackInfoList != null && trackInfoList.size() > 0) {
                        int trackId = -1;
                        for (int i = 0; i < trackInfoList.size(); i++) {
                            TrackInfo trackInfo = trackInfoList.get(i);
                            if (trackInfo != null && trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                                String type = trackInfo.getVodDefinition();
                                if (getPlayUrl(CoursePlayActivity.this).equals(type)) {
                                    trackId = trackInfo.index;
                                }
                            }
                        }
                        if (trackId >= 0 && trackId < trackInfoList.size()) {
                            player.selectTrack(trackId);
                        }
                    }
                }
            }
        });

        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                Logger.log("TrackInfo", "TrackInfo-onChangedSuccess=" + trackInfo.vodDefinition);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });

        //监听播放器状态
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                /*更新播放器的播放状态*/
                setSeekTarget(CoursePlayActivity.this, newState);
                // The states compared here are the player's numeric states: 3 playing, 4 paused, 5
                // stopped, 6 completed, 7 error. Any state other than 3 shows the play icon and
                // the play action for picture-in-picture.
                if (getPlayerState(CoursePlayActivity.this) == 3) {
                    EventDispatcher.getDefault().post(new MessageEvent(10074, ""));
                    binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                    updatePipAction(CoursePlayActivity.this, R.drawable.ic_pause_24dp, "Pause", 2, 2);
                } else {
                    binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                    updatePipAction(CoursePlayActivity.this, R.drawable.ic_play_arrow_24dp, "Play", 1, 1);
                }

                //停止状态
                if (5 == getPlayerState(CoursePlayActivity.this)) {
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    // A stopped live stream shows the ended text and hides the restart controls.
                    // On-demand video instead offers a replay.
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                } else if (7 == getPlayerState(CoursePlayActivity.this)) {
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                } else if (6 == getPlayerState(CoursePlayActivity.this)) {//播放完成状态时
                    // On completion, the controller root stays visible but its top, bottom and
                    // right bars are hidden, and the restart or ended panel is shown.
                    binding.llVideoControl.rootView.setVisibility(View.VISIBLE);
                    binding.llVideoControl.llControlTop.setVisibility(View.GONE);
                    binding.llVideoControl.llControlBottom.setVisibility(View.GONE);
                    binding.llVideoControl.llControlRight.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                } else if (4 == getPlayerState(CoursePlayActivity.this)) {
                    //暂停状态不做处理
                }
                Logger.log("setOnStateChangedListener", "setOnStateChangedListener------currentPlayerStatus=" + getPlayerState(CoursePlayActivity.this));
            }
        });

        //错误监听
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // A NullPointerException while building or sending the error report only skips the
                // report. The state change and overlay handling below still run.
                try {
                    String course_id = courseId;
                    String content_id = contentId;
                    String errorCode = String.valueOf(errorInfo.getCode());
                    String errorMessage = errorInfo.getMsg();
                    String errorExtra = errorInfo.getExtra();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("courseid:");
                    stringBuilder.append(course_id);
                    stringBuilder.append(",");
                    stringBuilder.append("contentid:");
                    stringBuilder.append(content_id);
                    stringBuilder.append(",");
                    stringBuilder.append("errorCode=");
                    stringBuilder.append(errorCode);
                    stringBuilder.append(",");
                    stringBuilder.append("errorMessage=");
                    stringBuilder.append(errorMessage);
                    stringBuilder.append(",");
                    stringBuilder.append("errorExtra=");
                    stringBuilder.append(errorExtra);
                    uploadVodErrorLog(CoursePlayActivity.this, stringBuilder.toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // State 7 is recorded here the same way onStateChanged records newState. The
                // restart button checks for 7 to choose its fallback path.
                setSeekTarget(CoursePlayActivity.this, 7);
                Logger.log("--onError--", "--onError=getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
                // On error, the next entry of the resolution list is tried if one exists after
                // getPlaylistIndex. With 3 entries, index 1 moves on to entry 2, while index 2
                // shows the restart or ended overlay. An index of -1 leads to entry 0.
                if (getResolutionList(CoursePlayActivity.this).size() > 0 && getPlaylistIndex(CoursePlayActivity.this) + 1 >= 0 && getPlaylistIndex(CoursePlayActivity.this) + 1 < getResolutionList(CoursePlayActivity.this).size()) {
                    switchToNextSource(CoursePlayActivity.this);
                } else {
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    binding.llLiveControl.rootView.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                }
            }
        });

        //播放进度监听
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    Logger.log("setOnInfoListener", "setOnInfoListener--------CurrentPosition");
                    String myposition;
                    if (isLiveStream(CoursePlayActivity.this)) {
                        EventDispatcher.getDefault().post(new MessageEvent(10100, ""));
                        // Live has no play position, so wall-clock seconds are used as the key and
                        // reported second.
                        myposition = String.valueOf((System.currentTimeMillis() / 1000L));
                    } else {
                        // The position arrives in milliseconds and is reduced to whole seconds for
                        // the key and the second list.
                        myposition = String.valueOf((infoBean.getExtraValue() / 1000L));
                        setPlayCount(CoursePlayActivity.this, (int) (infoBean.getExtraValue() / 1000L));
                        setLastTimestamp(CoursePlayActivity.this, infoBean.getExtraValue());

                        binding.playerDanMaKuView.setCurrentPosition((int) getWatchDuration(CoursePlayActivity.this));
                    }
                    // The question map is keyed by whole seconds. For on-demand video that is the
                    // play position (125400 ms gives 125); for live it is the current Unix time in
                    // seconds. The returned value is an index into practiceEntities, so it is
                    // bounds-checked before use.
                    if (getQuestionPositionMap(CoursePlayActivity.this).containsKey(Integer.parseInt(myposition))) {
                        int index = getQuestionPositionMap(CoursePlayActivity.this).get(Integer.parseInt(myposition));
                        // The index must fall within practiceEntities. An empty list or a stale
                        // map entry shows nothing.
                        if (practiceEntities.size() > 0 && index < practiceEntities.size() && index >= 0) {
                            VideoPracticeEntity entity = practiceEntities.get(index);
                            if (entity != null) {
                                // Each question pops up only once. An entry already marked
                                // complete is skipped. Returning here, or in the dialog-showing
                                // check below, ends this tick early, so the second is not recorded
                                // and the seek bar is not moved on that tick.
                                if (entity.getComplete() == 1) {
                                    return;
                                }
                                // No new dialog is opened while one is on screen.
                                if (vodQuestionDialog != null && vodQuestionDialog.isShowing()) {
                                    return;
                                }
                                // The entry is marked complete before the dialog opens. Later
                                // position ticks for the same second, which can arrive while the
                                // dialog is still up, cannot open it a second time.
                                practiceEntities.get(index).setComplete(1);

                                vodQuestionDialog = new VodQuestionDialog(getQuestionDialogContext(CoursePlayActivity.this), entity, index, practiceEntities.size());
                                vodQuestionDialog.setOnChildListener(new VodQuestionDialog.OnChildListener() {
                                    @Override
                                    public void onContinue() {
                                        if (player != null) {
                                            int playerStatus = getPlayerState(CoursePlayActivity.this);
                                            if (playerStatus == 4) {//暂停状态
                                                player.start();
                                            }
                                        }
                                    }
                                });
                                vodQuestionDialog.show();
                                // The player is paused only after the dialog is shown. onContinue
                                // resumes playback only if the state is still paused (4), so a
                                // dialog closed after some other state change does not restart
                                // playback.
                                pausePlayer();
                                binding.llVideoControl.rootView.setVisibility(View.GONE);
                            }
                        }
                    }
                    Logger.log("setOnInfoListener", "setOnInfoListener-currentPlayPosition=" + getErrorCount(CoursePlayActivity.this));
                    // A value is added to the position list only if it is not already there, so
                    // the list holds each value at most once however often the same second is
                    // reported.
                    if (!getPositionList(CoursePlayActivity.this).contains(getErrorCount(CoursePlayActivity.this))) {
                        getPositionList(CoursePlayActivity.this).add(getErrorCount(CoursePlayActivity.this));
                    }
                    Logger.log("setOnInfoListener", "setOnInfoListener-allSecondsList=" + getPositionList(CoursePlayActivity.this).toString());
                    // Seconds are reported in batches. Once 10 are pending, they are copied into
                    // the uploading list, which is cleared first so it holds only this batch. The
                    // pending list is then emptied and the upload and save run on that copy, while
                    // new ticks fill the pending list again.
                    if (getPendingSeconds(CoursePlayActivity.this).size() >= 10) {
                        getUploadingSeconds(CoursePlayActivity.this).clear();
                        getUploadingSeconds(CoursePlayActivity.this).addAll(getPendingSeconds(CoursePlayActivity.this));
                        getPendingSeconds(CoursePlayActivity.this).clear();
                        uploadVideoSeconds(CoursePlayActivity.this);//上传视频记录
                        saveProgress(CoursePlayActivity.this);
                    } else {
                        getPendingSeconds(CoursePlayActivity.this).add(myposition);
                    }
                    // While isSeekBarTracking is true, the position labels and seek bar are left
                    // as they are, so the ticks do not fight the user's drag. Second recording
                    // above has already run by this point.
                    if (isSeekBarTracking(CoursePlayActivity.this)) {
                        return;
                    }
                    binding.llVideoControl.tvPlayerCurrentPosition.setText(TimeFormatter.format(infoBean.getExtraValue()));
                    binding.llVideoControl.tvCreateReviewCardTime.setText(TimeFormatter.format(infoBean.getExtraValue()));
                    binding.llVideoControl.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {//缓存成功事件
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存成功事件");
                } else if (infoBean.getCode() == InfoCode.CacheError) {//缓存失败事件
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存失败事件=" + "getExtraMsg=" + infoBean.getExtraMsg() + "," + "getExtraValue=" + infoBean.getExtraValue());
                } else if (infoBean.getCode() == InfoCode.LocalCacheLoaded) {//缓存LocalCacheLoaded
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存LocalCacheLoaded");
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {//缓存BufferedPosition
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存BufferedPosition=" + infoBean.getExtraValue());
                }
            }
        });

        binding.llVideoControl.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.llVideoControl.tvPlayerCurrentPosition.setText(TimeFormatter.format(progress));
                    binding.llVideoControl.tvCreateReviewCardTime.setText(TimeFormatter.format(progress));
                }
                if (fromUser && player != null) {
                    // The handler message is removed and re-sent on every dragged change, so it
                    // fires only once, 5000 ms after the last one.
                    handler.removeMessages(getCountLimit(CoursePlayActivity.this));
                    // Seek bar progress is in milliseconds because the max is set to the duration
                    // in ms, so the value goes straight to an accurate seek.
                    player.seekTo(progress, IPlayer.SeekMode.Accurate);
                    handler.sendEmptyMessageDelayed(getCountLimit(CoursePlayActivity.this), 1000 * 5);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setFullscreen(CoursePlayActivity.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setFullscreen(CoursePlayActivity.this, false);
            }
        });

        //截图回调
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int width, int height) {
                // Taking a snapshot pauses on-demand playback if it is playing. Live is never
                // paused here.
                if (player != null && !isLiveStream(CoursePlayActivity.this) && getPlayerState(CoursePlayActivity.this) == 3) {
                    player.pause();
                }
                // The snapshot type picks the action: 0 saves to the album, 1 attaches the frame
                // and submits a doubt, 2 adds a video mark.
                if (getSnapshotType(CoursePlayActivity.this) == 0) {
                    AlbumSaver.save(getBaseActivity(CoursePlayActivity.this), bitmap);
                    ToastUtils.show("截图保存成功，请到相册中查看", false);
                } else if (getSnapshotType(CoursePlayActivity.this) == 1) {
                    setCoverBitmap(CoursePlayActivity.this, bitmap);
                    submitDoubt(CoursePlayActivity.this);
                } else if (getSnapshotType(CoursePlayActivity.this) == 2) {
                    // Only when getPlayerRetry returns 2 is the mark text asked for first.
                    // Otherwise the mark is added at once with the frame.
                    if (getPlayerRetry(CoursePlayActivity.this) == 2) {
                        EditVideoMarkContentDialog dialog = new EditVideoMarkContentDialog(getHostActivity(CoursePlayActivity.this));
                        dialog.setOnSureClickListener(new EditVideoMarkContentDialog.OnSureClickListener() {
                            @Override
                            public void onSure(String subTitle) {
                                setSubtitleText(CoursePlayActivity.this, subTitle);
                                addVideoMark(CoursePlayActivity.this, bitmap);
                            }
                        });
                        dialog.show();
                    } else {
                        addVideoMark(CoursePlayActivity.this, bitmap);
                    }
                }
            }
        });

        binding.llVideoControl.llVideoControlDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the storage permission, an explanation dialog comes first. The system
                // request is made only after the user confirms.
                if (PermissionUtils.hasPermission(getOwnerActivity(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    // The snapshot is posted to the current looper, so it runs after this click
                    // has finished. The null check covers a player released in between.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                // The doubt button passes 1 here. The camera buttons pass 0 and
                                // the mark buttons pass 2.
                                setBufferCount(CoursePlayActivity.this, 1);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getDoubtDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用提问功能需要授予以下权限:\n1.存储权限:保存当前视频节点截图")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getAttachedActivity(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            // The snapshot runs only when every requested
                                            // permission was granted. A partial grant does
                                            // nothing.
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 1);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            // After a permanent denial, the only route is the
                                            // app's system settings page. Otherwise a
                                            // partial-failure toast is shown.
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCurrentActivity(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoControlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same permission flow as the doubt button, with snapshot value
                // 0.
                if (PermissionUtils.hasPermission(getCameraPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 0);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getCameraDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用视频截屏功能需要授予以下权限:\n1.存储权限:保存截屏图片到本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getCameraRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 0);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCameraSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llLiveControl.llLiveControlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live screenshot button uses the same flow and value as the on-demand one.
                if (PermissionUtils.hasPermission(getLiveCameraPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 0);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getLiveCameraDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用视频截屏功能需要授予以下权限:\n1.存储权限:保存截屏图片到本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getLiveCameraRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 0);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getLiveCameraSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoTopControlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eye protection toggles a tinted overlay on viewHover. The same check and colours
                // are used by the live control and the more-settings switch.
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(AppConfig.getHoverColor(40));
                }
            }
        });

        binding.llVideoControl.llVideoTopControlPInP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlParentAllControl.setVisibility(View.GONE);
                // Picture-in-picture needs API 26 (Android 8.0) and the system feature. Either
                // shortfall shows a dialog instead.
                if (Build.VERSION.SDK_INT >= 26) {// 8.0及以上
                    if (getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                        // Paused playback is resumed before entering picture-in-picture, so the
                        // small window keeps playing.
                        if (player != null && getPlayerState(CoursePlayActivity.this) == 4) {
                            player.start();
                        }
                        enterPipMode(CoursePlayActivity.this);
                    } else {
                        new DialogBuilder2(getPipUnsupportedDialogContext(CoursePlayActivity.this))
                                .title("手机RAM内存过低，暂不支持画中画功能")
                                .message("")
                                .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).build().show();
                    }
                } else {
                    new DialogBuilder2(getPipVersionDialogContext(CoursePlayActivity.this))
                            .title("画中画功能仅能在Android系统8.0及其以上的设备中使用，请检查手机系统版本")
                            .message("")
                            .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoTopControlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getDeviceListContext(CoursePlayActivity.this), TpHelpNoteDeviceListActivity.class);
                startActivity(intent);
            }
        });

        binding.llLiveControl.llLiveControlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(AppConfig.getHoverColor(40));
                }
            }
        });

        binding.llEyeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle also updates its own on/off label.
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                    binding.tvEyeMode.setText("关");
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(AppConfig.getHoverColor(40));
                    binding.tvEyeMode.setText("开");
                }
            }
        });

        binding.llVideoControl.llVideoTopControlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentVideoMoreSetting.setVisibility(View.VISIBLE);
            }
        });

        binding.llParentVideoMoreSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
            }
        });

        binding.llVideoMineMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation 1 is portrait, where the mark list opens as a dialog. In landscape,
                // the inline mark panel is shown instead.
                if (getResources().getConfiguration().orientation == 1) {
                    binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                    MineVideoMarkDialog dialog = new MineVideoMarkDialog(getMarkListDialogContext(CoursePlayActivity.this), courseId, contentId);
                    dialog.setOnChildListener(new MineVideoMarkDialog.OnChildListener() {
                        @Override
                        public void onItemMark(VideoMarkEntity entity) {
                            // The mark position must be a non-empty numeric string. It is passed
                            // unchanged to seekTo, which takes milliseconds.
                            if (entity != null && !StringUtils2.isEmpty(entity.getTimeposition()) && StringUtils2.isNumeric(entity.getTimeposition()) && player != null) {
                                Logger.log("entity.getTimeposition()", "entity.getTimeposition()=" + entity.getTimeposition());
                                // Playing video is only moved. Paused video is moved and then
                                // resumed. Other states ignore the tap.
                                if (getPlayerState(CoursePlayActivity.this) == 3) {
                                    player.seekTo(Integer.parseInt(entity.getTimeposition()));
                                } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                                    player.seekTo(Integer.parseInt(entity.getTimeposition()));
                                    player.start();
                                }
                            }
                        }

                        @Override
                        public void onNotifyDel() {
                            // After a mark is deleted, the current title is cleared and the marks
                            // are reloaded.
                            setCurrentTitle(CoursePlayActivity.this, "");
                            binding.smartVideoMark.a(false);
                            refreshVideoMarks(CoursePlayActivity.this);
                        }
                    });
                    dialog.show();
                } else {
                    binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    binding.rlParentVideoMark.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.llVideoSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentSpeedSet.setVisibility(View.VISIBLE);
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
            }
        });
        binding.llParentSpeedSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentSpeedSet.setVisibility(View.GONE);
            }
        });

        binding.llVideoControl.llVideoTopControlMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the add-mark panel pauses playback if it is playing.
                if (player != null && getPlayerState(CoursePlayActivity.this) == 3) {//正在播放状态
                    player.pause();
                }
                binding.rlParentAddMark.setVisibility(View.VISIBLE);
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
            }
        });

        binding.rlParentAddMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel background closes it and resumes playback if it is paused.
                if (player != null && getPlayerState(CoursePlayActivity.this) == 4) {//暂停状态
                    player.start();
                }
                binding.rlParentAddMark.setVisibility(View.GONE);
            }
        });

        binding.llVideoMarkImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.hasPermission(getImportMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The mark type is set before the snapshot, inside the posted
                            // runnable, so it is in place when the snapshot callback runs. Import
                            // uses 0.
                            setMarkType(CoursePlayActivity.this, 0);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getImportMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getImportMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 0);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getImportMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });
        binding.llVideoMarkNotUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.hasPermission(getNotUnderstandMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // "Not understood" marks use type 1. Otherwise this is the same flow
                            // as import.
                            setMarkType(CoursePlayActivity.this, 1);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getNotUnderstandMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getNotUnderstandMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 1);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getNotUnderstandMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });
        binding.llVideoMarkCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.hasPermission(getCustomMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Custom marks use type 2. Otherwise this is the same flow as import.
                            setMarkType(CoursePlayActivity.this, 2);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getCustomMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(17)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getCustomMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 2);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCustomMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.rlParentVideoMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlParentVideoMark.setVisibility(View.GONE);
            }
        });
        bindSpeedButtons();
        binding.gestureView.setOnGestureListener(new GestureView.OnGestureListener() {
            @Override
            public void onDoubleTap() {
                // Double tap toggles play and pause for on-demand video only. Live ignores it.
                if (!isLiveStream(CoursePlayActivity.this) && player != null) {
                    if (getPlayerState(CoursePlayActivity.this) == 3) {
                        player.pause();
                        hideControls(CoursePlayActivity.this);
                    } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                        player.start();
                        hideControls(CoursePlayActivity.this);
                    }
                }
            }

            @Override
            public void onScrollStart(float downX, float downY) {

            }

            @Override
            public void onScrollMove(float downX, float downY) {

            }

            @Override
            public void onHorizontalScroll(float downX, float nowX) {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + "," + "nowX=" + nowX);
            }

            @Override
            public void onGestureEnd() {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            @Override
            public void onSingleTap() {
                // Single tap toggles the matching control bar only while playing or paused. In
                // other states the restart or loading overlays are left alone.
                if (getPlayerState(CoursePlayActivity.this) == 3 || getPlayerState(CoursePlayActivity.this) == 4) {//播放器开始或暂停状态
                    binding.llVideoControl.llVideoTag.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        if (binding.llLiveControl.rootView.getVisibility() == View.VISIBLE) {
                            binding.llLiveControl.rootView.setVisibility(View.GONE);
                        } else {
                            binding.llLiveControl.rootView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.llVideoControl.rootView.getVisibility() == View.VISIBLE) {
                            binding.llVideoControl.rootView.setVisibility(View.GONE);
                        } else {
                            binding.llVideoControl.rootView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        binding.llVideoControl.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (getPlayerState(CoursePlayActivity.this) == 3) {
                        player.pause();
                    } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                        player.start();
                    }
                }
            }
        });

        binding.llVideoControl.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape (2), back first rotates to portrait (1). Only in portrait does it
                // leave the screen.
                if (getResources().getConfiguration().orientation == 2) {
                    setRequestedOrientation(1);
                } else {
                    onBackPressed();
                }
            }
        });

        binding.llLiveControl.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == 2) {
                    setRequestedOrientation(1);
                } else {
                    onBackPressed();
                }
            }
        });

        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                binding.tvPlayerLoadingProgress.setText("正在缓冲...");
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");

                if (isLiveStream(CoursePlayActivity.this)) {//直播循环
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - getLastReloadTime(CoursePlayActivity.this);
                    long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                    // During live buffering the handler message is sent at most once per 10
                    // seconds since getLastReloadTime. Buffering 7 s after it sends nothing, and
                    // 12 s after it sends. The current time goes to setSeekPosition first.
                    if (diffSeconds >= 10) {
                        setSeekPosition(CoursePlayActivity.this, System.currentTimeMillis());
                        handler.sendEmptyMessage(getProgressWhat(CoursePlayActivity.this));
                    }
                }
            }

            @Override
            public void onLoadingEnd() {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                binding.tvPlayerLoadingProgress.setText("");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + kbps);
                // The speed is shown only when above zero. A zero reading keeps the previous text.
                if (kbps > 0) {
                    binding.tvPlayerLoadingProgress.setText("正在缓冲..." + kbps + "kb");
                }
            }
        });

        binding.llVideoControl.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getResources().getConfiguration().orientation;
                // Orientation 1 (portrait) requests landscape (0), and 2 requests portrait (1).
                // Any other value is ignored.
                if (orientation == 1) {
                    setRequestedOrientation(0);
                } else if (orientation == 2) {
                    setRequestedOrientation(1);
                }
            }
        });

        binding.llLiveControl.llLiveControlScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == 1) {
                    setRequestedOrientation(0);
                } else if (orientation == 2) {
                    setRequestedOrientation(1);
                }
            }
        });

        //重新播放
        binding.llRestartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay applies only to on-demand video. The saved position for this title is
                // cleared first, because onRenderingStart otherwise seeks to a saved position
                // within the duration.
                if (!isLiveStream(CoursePlayActivity.this)) {
                    AppConfig.clearLastPosition(getVideoTitle(CoursePlayActivity.this));
                    if (player != null) {
                        Logger.log("currentPlayerStatus", "currentPlayerStatus------------" + getPlayerState(CoursePlayActivity.this));
                        // Replay is offered only after stop (5), completion (6) or error (7).
                        if (getPlayerState(CoursePlayActivity.this) == 6 || getPlayerState(CoursePlayActivity.this) == 7 || getPlayerState(CoursePlayActivity.this) == 5) {
                            binding.llRestart.setVisibility(View.GONE);
                            if (!StringUtils2.isEmpty(getCurrentSource(CoursePlayActivity.this))) {
                                restartPlay(CoursePlayActivity.this);
                            } else {
                                // When there is no current source after an error, the index is
                                // reset to -1 and source selection starts over instead of retrying
                                // the one that failed.
                                if (getPlayerState(CoursePlayActivity.this) == 7) {
                                    setSelectedIndex(CoursePlayActivity.this, -1);
                                    switchToNextSource(CoursePlayActivity.this);
                                } else if (!StringUtils2.isEmpty(getSubtitle(CoursePlayActivity.this))) {
                                    restartWithDefinition(CoursePlayActivity.this);
                                } else {
                                    restartPlay(CoursePlayActivity.this);
                                }
                            }
                        }
                    }
                }
            }
        });

        //退出播放界面
        binding.llRestartExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llVideoControl.llVideoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVideoControl.llVideoTag.setVisibility(View.GONE);
                if (getVideoTag(CoursePlayActivity.this) != null) {
                    // The tag seeks only when it allows jumping and its start time, in seconds,
                    // lies within the total seconds. 1000L keeps the multiply in long: 90 gives
                    // 90000 ms.
                    if (getVideoTag(CoursePlayActivity.this).getCanjump() == 1) {//可跳转
                        if (getVideoTag(CoursePlayActivity.this).getStart_time() >= 0 && getVideoTag(CoursePlayActivity.this).getStart_time() <= getTotalSeconds(CoursePlayActivity.this)) {
                            if (player != null) {
                                player.seekTo(getVideoTag(CoursePlayActivity.this).getStart_time() * 1000L, IPlayer.SeekMode.Accurate);
                            }
                        }
                    }
                }
            }
        });

        binding.llVideoControl.llParentLastPositionTipRestartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVideoControl.llParentLastPositionTip.setVisibility(View.GONE);
                if (player != null) {
                    // Restart from the beginning ignores the saved position that was just resumed.
                    player.seekTo(0);
                }
            }
        });

        binding.tvExitLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
