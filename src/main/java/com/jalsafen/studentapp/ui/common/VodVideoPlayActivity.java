/*
 * Plays one on-demand video on a SurfaceView through an AliPlayer and reports which seconds were
 * watched to a server in batches. The source is either a direct URL or a video id paired with a
 * play credential. init reads the intent extras and attaches the surface callbacks. It then calls
 * startPlayback at once when a URL is present, or loadPlayAuth, whose success callback decodes the
 * credential and calls startPlayback. startPlayback configures the player, sets the data source
 * and registers the player listeners. Position reports gather in seekHistory, move into
 * watchedSeconds for uploadWatchedSeconds every ten entries, and onDestroy flushes the rest. The
 * control bars auto-hide after five seconds through controlHandler, and orientation changes swap
 * the fullscreen flag and the switch-screen icon.
 */
package com.jalsafen.studentapp.ui.common;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVodDoubtVideoPlayBinding;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.presenter.UploadVideoSecondPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * Implements both presenter view contracts, so the play-auth and the upload presenters each report
 * their results back into this activity.
 */
public class VodVideoPlayActivity extends BaseActivity<ActivityVodDoubtVideoPlayBinding> implements ApiContracts.GetVideoPlayAuthView,ApiContracts.UploadVideoSecondView {

    /**
     * Created and attached on the first upload, then reused for every later batch.
     */
    public UploadVideoSecondPresenter uploadVideoSecondPresenter;

    /**
     * Created and attached on the first credential request; only the video-id path uses it.
     */
    public GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;


    /**
     * Created in init only after the id/URL check passes; it stays null if init finishes early,
     * which is why releasePlayer and the controls test it for null.
     */
    public AliPlayer player;
    /**
     * When true, positions are recorded as wall-clock seconds rather than media seconds, uploads
     * are skipped, and the play button, seek bar and total time are hidden.
     */
    public boolean isLiveMode = false;
    /**
     * Last state reported by the state-changed listener; the play/pause controls and
     * setPlaybackSpeed compare it against the IPlayer constants, and it is 0 before the first
     * callback.
     */
    public int playerState;
    /**
     * True while the user drags the seek bar, so incoming position reports do not move the thumb
     * or the time label under the finger.
     */
    public boolean isSeeking = false;

    //视频id,在没有播放链接的时候，会先从视频id获取播放信息，然后开始播放
    public String videoId="";
    //视频播放链接
    public String videoUrl = "";
    /**
     * Sent with every upload to identify what the watched seconds belong to.
     */
    public String courseId = "";
    public String contentId = "";
    /**
     * Shown in the title bar only when non-empty.
     */
    public String courseTitle = "";
    /**
     * A value of 1 asks for landscape at start, and only if the screen is currently in portrait.
     */
    public int isLandscape = 0;

    public int currentPosition=0;//正在看的视频的时间点
    /**
     * Whole seconds of the duration read on the first rendered frame, e.g. 125400 ms gives 125.
     */
    public int durationSeconds=0;

    /**
     * Start position passed to seekTo once rendering begins, in the same millisecond unit the seek
     * bar uses; the default -1, or 0, leaves playback at the beginning.
     */
    public int customPlayPosition = -1;

    /**
     * Buffer of second strings since the last batch. Because it is a set, reports of 3000 ms and
     * 3500 ms both become "3" and count once.
     */
    public HashSet<String> seekHistory = new HashSet<>();
    /**
     * Batch handed to the upload; it is cleared when the upload succeeds.
     */
    public HashSet<String> watchedSeconds = new HashSet<>();

    /**
     * Message code for the delayed auto-hide, used both to post it and to cancel it.
     */
    public int hideControlsMessageWhat=11;


    /**
     * Encryption flag from the play-auth response; a value of 1 makes the VidAuth source use the
     * encryption config.
     */
    public int isEncrypted=0;

    /**
     * Runs on the thread that creates the activity. It hides the bars only if the bottom bar is
     * still visible, so a hide that already happened does not replay the exit animation.
     */
    public Handler controlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==hideControlsMessageWhat){
                try {
                    if(binding.llControlBottom.getVisibility() == View.VISIBLE){
                        hideControls(true);
                    }
                }catch (Exception e){

                }
            }
            return false;
        }
    });

    /**
     * Applies the fade enter/exit transition after the base setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //跳转动画
        overridePendingTransition(R.anim.anim_fade_in,R.anim.anim_fade_out);
    }

    /**
     * Cancels the pending auto-hide, sends any partial batch, then stops and releases the player;
     * exceptions are swallowed so teardown goes on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            controlHandler.removeMessages(hideControlsMessageWhat);
            // Sends the last batch of fewer than ten seconds so the final stretch watched is still
            // reported before the player goes away.
            if(seekHistory.size()>0){
                watchedSeconds.clear();
                watchedSeconds.addAll(seekHistory);
                seekHistory.clear();
                uploadWatchedSeconds();
            }
            releasePlayer();
        }catch (Exception e){

        }
    }


    /**
     * Reads the extras, rejects a launch that has neither id nor URL, builds the player and the
     * surface link, then starts either direct playback or the credential request.
     */
    @Override
    public void init() {
        if(getIntent().hasExtra("videoid")){
            videoId = getIntent().getStringExtra("videoid");
        }
        if(getIntent().hasExtra("videourl")){
            videoUrl = getIntent().getStringExtra("videourl");
        }
        if(getIntent().hasExtra("courseid")){
            courseId = getIntent().getStringExtra("courseid");
        }
        if(getIntent().hasExtra("contentid")){
            contentId = getIntent().getStringExtra("contentid");
        }
        if(getIntent().hasExtra("coursetitle")){
            courseTitle = getIntent().getStringExtra("coursetitle");
        }
        if(getIntent().hasExtra("islandscape")){
            isLandscape = getIntent().getIntExtra("islandscape",0);
        }
        // Read unconditionally; an absent extra gives -1, which means no start seek.
        customPlayPosition=getIntent().getIntExtra("customplayposition",-1);
        Logger.debug("mCustomPlayPosition","mCustomPlayPosition0======"+customPlayPosition);
        // Finishes before the player is created, so player stays null for the rest of the
        // lifecycle.
        if(StringUtils2.isEmpty(videoId) && StringUtils2.isEmpty(videoUrl)){
            ToastUtils.show("资源不存在",false);
            finish();
            return;
        }
        if(!StringUtils2.isEmpty(courseTitle)){
            binding.tvTitle.setText(courseTitle);
        }
        setStatusBarDarkTheme(true);
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // Attaches the surface when it is created, redraws on size changes such as rotation, and
        // detaches it on destroy so the player does not render to a dead surface.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        // The bars and the center button start hidden; the bars first appear when the first frame
        // renders.
        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
        hideControls(false);
        initListener();
        // A URL wins over a video id; the id path waits for the credential callback before
        // anything is prepared.
        if(!StringUtils2.isEmpty(videoUrl)){
            startPlayback();
        }else{
            //需要做播放验证
            loadPlayAuth();
        }
        // Only requests landscape, and only when the screen is currently in portrait, so a launch
        // already in landscape changes nothing.
        if(isLandscape==1){
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Wires the speed panel: the current-speed label swaps the top bar for the panel, tapping the
     * panel background swaps them back, and each speed button calls setPlaybackSpeed.
     */
    private void initListener(){
        binding.tvCurrentSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideControls(true);
                binding.llControlTop.setVisibility(View.GONE);
                binding.llParentSpeedSet.setVisibility(View.VISIBLE);
            }
        });
        binding.llParentSpeedSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showControls();
                binding.llControlTop.setVisibility(View.VISIBLE);
                binding.llParentSpeedSet.setVisibility(View.GONE);
            }
        });
        binding.tvSpeed080.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(0.8f);
            }
        });
        binding.tvSpeed100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(1f);
            }
        });
        binding.tvSpeed125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(1.25f);
            }
        });
        binding.tvSpeed150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(1.5f);
            }
        });
        binding.tvSpeed175.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(1.75f);
            }
        });
        binding.tvSpeed200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(2.0f);
            }
        });
    }
    /**
     * Called from init, from the credential success callback and again on completion. It
     * configures buffering, sets the data source, auto-plays, and sets every player and control
     * listener again on each call.
     */
    public final void startPlayback() {
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.llControlBottom.setVisibility(View.GONE);
        // 获取Config配置
        PlayerConfig config = player.getConfig();
// 最大延迟，单位ms
        config.mMaxDelayTime = 1000;
// 网络超时时间，单位ms
        config.mNetworkTimeout = 15000;
// 最大缓冲区时长
        config.mHighBufferDuration = 10;
// 起播缓冲区时长
        config.mStartBufferDuration = 10;

        //重新设置
        player.setConfig(config);
        // Guards calls that arrive without any source; the player config has already been applied
        // at this point.
        if(StringUtils2.isEmpty(videoId) && StringUtils2.isEmpty(videoUrl)){
            ToastUtils.show("视频资源ID为空",false);
            return ;
        }
        // A URL source plays directly; otherwise a VidAuth is built from the id, the decoded
        // credential and the region from FileUtils3.
        if(!StringUtils2.isEmpty(videoUrl)){
            //传入一个字符串，直接播放网络视频或云视频
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            player.setDataSource(urlSource);
            isLiveMode=false;
        }else{
            VidAuth vidAuth = new VidAuth();
            // The encryption play config is attached only when the credential response flagged
            // encryption as 1.
            if(isEncrypted==1){
                VidPlayerConfigGen playerConfig = new VidPlayerConfigGen();
                playerConfig.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                vidAuth.setPlayConfig(playerConfig);
            }
            vidAuth.setVid(videoId);
            vidAuth.setPlayAuth(playAuth);
            vidAuth.setRegion(FileUtils3.getRegion());
            player.setDataSource(vidAuth);
            isLiveMode=false;
        }
        // Hides the play button, the seek bar and the total time when in live mode.
        if (isLiveMode) {
            binding.llBottomControlPlayStatus.setVisibility(View.GONE);
            binding.seekBar.setVisibility(View.GONE);
            binding.tvPlayerTotalPosition.setVisibility(View.GONE);
        }
        // With auto-play on, prepare leads straight into playback with no start call.
        player.setAutoPlay(true);
        player.prepare();
        // The seek bar max is the duration in milliseconds, so seek-bar progress and the seekTo
        // values share that unit. customPlayPosition is only set in init, so a replay after
        // completion seeks to it again.
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                long duration = player.getDuration();
                durationSeconds=(int)(duration/1000);
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                binding.seekBar.setMax((int) duration);
                binding.ivVideoImage.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.GONE);
                showControls();
                //播放开始回调
                Logger.debug("mCustomPlayPosition","mCustomPlayPosition2======"+customPlayPosition);
                if(!isLiveMode && customPlayPosition>0){
                    Logger.debug("mCustomPlayPosition","mCustomPlayPosition3======"+customPlayPosition);
                    player.seekTo(customPlayPosition, IPlayer.SeekMode.Accurate);
                }
            }
        });
        // Mirrors each state into the play icon and the center button, which shows only when
        // paused or stopped. Stopped, error and completion hide both bars, and completion calls
        // startPlayback to play the video again.
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                //newState：播放器状态。参考AliPlayer中的定义
                playerState = newState;
                if (playerState == IPlayer.started) {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                }else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }
                if (playerState == IPlayer.paused || playerState == IPlayer.stopped) {
                    binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                }else {
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                }
                if (IPlayer.stopped == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                } else if (IPlayer.error == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                } else if (IPlayer.completion == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                    startPlayback();
                }
            }
        });
        // Clears the spinner, the bars and the center button, then shows the error code and
        // message as a toast.
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                //播放失败回调
                Logger.debug("--onError--","--onError=getCode="+errorInfo.getCode()+"--getMsg="+errorInfo.getMsg()+"--getExtra="+errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.llControlTop.setVisibility(View.GONE);
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                ToastUtils.show(errorInfo.getCode()+"-"+errorInfo.getMsg(),false);
            }
        });
        // CurrentPosition reports give the position in milliseconds; each one adds a whole-second
        // string to seekHistory and updates the bar unless the user is dragging.
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.debug("infoBean-getCode()","infoBean-getCode="+infoBean.getCode());
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    String currentSeconds="";
                    if(isLiveMode){
                        currentSeconds=String.valueOf(System.currentTimeMillis()/1000);
                    }else{
                        currentSeconds=String.valueOf(infoBean.getExtraValue()/1000);
                        //获取正在看的视频时间点
                        currentPosition=(int)(infoBean.getExtraValue()/1000);
                    }
                    //每收集到10个秒数，整批上传一次
                    if(seekHistory.size()>=10){
                        // Fires once ten or more distinct seconds are held. For example, with 0..9
                        // held, a report at 10 uploads those ten and leaves {10}. The clear
                        // replaces any batch still awaiting a success callback.
                        watchedSeconds.clear();
                        watchedSeconds.addAll(seekHistory);
                        seekHistory.clear();
                        uploadWatchedSeconds();
                        seekHistory.add(currentSeconds);
                    }else{
                        seekHistory.add(currentSeconds);
                    }
                    // Skipped while dragging so the thumb stays where the user holds it.
                    if (!isSeeking) {
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }
            }
        });
        // Every user-driven change seeks at once and restarts the five-second hide timer, so the
        // bars stay up while dragging.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Logger.debug("onProgressChanged","---onProgressChanged="+progress);
                    //刻度显示
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(progress));
                }
                if (fromUser && player != null) {
                    controlHandler.removeMessages(hideControlsMessageWhat);
                    player.seekTo(progress, IPlayer.SeekMode.Accurate);
                    controlHandler.sendEmptyMessageDelayed(hideControlsMessageWhat,5000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });
        // Only the double tap acts; the other gesture callbacks log or do nothing.
        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {

            @Override
            public void onSingleTap() {
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
            }

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                Logger.debug("onHorizontalDistance","onHorizontalDistance------downX="+downX+",nowX="+nowX);
            }



            @Override
            public void onGestureEnd() {
                //手势结束
                Logger.debug("onHorizontalDistance","onHorizontalDistance------onGestureEnd=");
            }

            // Toggles pause and resume when not in live mode; pausing also shows the bars.
            @Override
            public void onDoubleTap() {
                if (!isLiveMode && player != null) {
                    if (playerState == IPlayer.started) {
                        player.pause();
                        showControls();
                    } else if (playerState == IPlayer.paused) {
                        player.start();
                    }
                }
            }
        });
        // Toggles between started and paused; in any other state the tap does nothing.
        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    if (playerState == IPlayer.started) {
                        player.pause();
                    } else if (playerState == IPlayer.paused) {
                        player.start();
                    }
                }
            }
        });
        // Resumes only from paused, and shows the bars again.
        binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLiveMode && player != null && playerState == IPlayer.paused) {
                    player.start();
                    showControls();
                }
            }
        });
        // In landscape the first tap only returns to portrait; in portrait it goes through
        // onBackPressed.
        binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //切换回竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                onBackPressed();
            }
        });

        // Shows the spinner while buffering begins or progresses and hides it when loading ends.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //播放器开始加载
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.debug("onLoadingProgress","--setOnLoadingStatusListener--onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                //播放器加载进度。percent:缓冲进度百分比。kbps:当前加载速度
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.debug("onLoadingProgress","--setOnLoadingStatusListener--percent="+percent+"--kbps="+kbps);
            }

            @Override
            public void onLoadingEnd() {
                //播放器加载结束
                Logger.debug("onLoadingProgress","--setOnLoadingStatusListener--onLoadingEnd=");
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        // Requests the opposite orientation; other orientation values are ignored.
        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //切换成横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //切换回竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

    }


    /**
     * 显示控制栏，5秒后自动隐藏
     */
    public final void showControls() {
        // Removing a pending hide first restarts the five-second countdown, so an earlier message
        // cannot hide the bars early.
        controlHandler.removeMessages(hideControlsMessageWhat);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.dialog_enter));
        int orientation = getResources().getConfiguration().orientation;
        binding.llControlTop.setVisibility(View.VISIBLE);
        Message message = new Message();
        message.what=hideControlsMessageWhat;
        controlHandler.sendMessageDelayed(message,5000);
    }
    /**
     * Only the bottom bar animates; init passes false so the first hide happens with no exit
     * animation.
     */
    public final void hideControls(boolean isAnim) {
        binding.llControlBottom.setVisibility(View.GONE);
        if(isAnim){
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.dialog_exit));
        }
        binding.llControlTop.setVisibility(View.GONE);
    }
    /**
     * Resets all six labels to white, then colors the one whose literal exactly equals the
     * player's speed. The comparison works because setPlaybackSpeed passes the same literals; a
     * speed outside the six leaves every label white.
     */
    public final void highlightSpeedButton() {
        if (player != null) {
            float currentSpeed = player.getSpeed();
            binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.white));
            if (currentSpeed == 0.8f) binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (currentSpeed == 1f) binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (currentSpeed == 1.25f) binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (currentSpeed == 1.5f) binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (currentSpeed == 1.75f) binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (currentSpeed == 2f) binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        }
    }

    /**
     * Skips live mode and an empty batch. HashSet.toString gives e.g. "[12, 13, 14]", which
     * becomes "12, 13, 14"; the order follows hash iteration, not playback order.
     */
    public final void uploadWatchedSeconds() {
        //上传视频观看秒数
        if(isLiveMode){
            return;
        }
        if(watchedSeconds.size()<=0){
            return;
        }
        if(uploadVideoSecondPresenter==null){
            uploadVideoSecondPresenter = new UploadVideoSecondPresenter();
            uploadVideoSecondPresenter.attachView(this);
        }
        String seconds=watchedSeconds.toString();
        if(seconds.contains("[")){
            seconds = seconds.replace("[","");
        }
        if(seconds.contains("]")){
            seconds = seconds.replace("]","");
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("seconds", seconds);
        uploadVideoSecondPresenter.loadUploadVideoSecond(mContext, map, false);
    }

    /**
     * Acts only in the started or paused state; otherwise the tap is ignored and the panel stays
     * open. Float concatenation makes 1f show as "1.0" before the suffix.
     */
    public final void setPlaybackSpeed(float speed) {
        if (player != null && (playerState == IPlayer.started || playerState == IPlayer.paused)) {
            player.setSpeed(speed);
            binding.tvCurrentSpeed.setText(speed + "倍速");
            // 延迟刷新倍速按钮状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    highlightSpeedButton();
                    // 刷新控制栏显示状态
                    showControls();
                    binding.llControlTop.setVisibility(View.VISIBLE);
                    binding.llParentSpeedSet.setVisibility(View.GONE);
                }
            }, 200);
        }
    }

    /**
     * Decoded credential for the VidAuth source; empty until a credential request succeeds.
     */
    public String playAuth = "";

    /**
     * Requests a credential for videoId; the result arrives in onGetVideoPlayAuthSuccess or
     * onGetVideoPlayAuthFailed.
     */
    public final void loadPlayAuth(){
        if(getVideoPlayAuthPresenter==null){
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("videoid",videoId);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext,map,true);
    }

    /**
     * Resets playAuth first so a previous credential is not reused. A missing or empty credential
     * opens a dialog that cannot be cancelled and whose button closes the activity.
     */
    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity playAuthResEntity) {
        //获取播放凭证成功
        playAuth="";
        if(playAuthResEntity!=null){
            isEncrypted = playAuthResEntity.getIsencryption();
            if(!StringUtils2.isEmpty(playAuthResEntity.getPlayauth())){
                playAuth = FileUtils3.decodePlayAuth(playAuthResEntity.getPlayauth());
            }
        }
        if(!StringUtils2.isEmpty(playAuth)){
            startPlayback();
        }else{
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试").message("")
                    .setCancelable(Boolean.FALSE)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).build().show();
        }
    }

    /**
     * Shows the error text as the dialog title; the right button closes the activity, and the
     * dialog can be cancelled to stay on the page.
     */
    @Override
    public void onGetVideoPlayAuthFailed(String error_msg) {
        new DialogBuilder2(mContext)
                .title(error_msg).message("")
                .setCancelable(Boolean.TRUE)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .rightText("退出")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Clearing here marks the batch as delivered.
     */
    @Override
    public void onUploadVideoSecondSuccess(String data) {
        try {
            watchedSeconds.clear();
        }catch (Exception ee){

        }
    }

    @Override
    public void onUploadVideoSecondFailed(String error_msg) {
    }


    /**
     * From landscape the first back press only rotates to portrait, so leaving takes two presses.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //切换回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        finish();
    }
    /**
     * Stops and then releases; the null check covers an init that finished before the player was
     * created.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }


    /**
     * @param newConfig 当前配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout for the orientation now in effect.
        updateScreenOrientationLayout();
    }

    /**
     * 重置控件的位置
     */
    private void updateScreenOrientationLayout() {
        // Both branches fill the parent; only the fullscreen flag and the switch-screen icon
        // differ. The cast assumes a LinearLayout parent, and any exception is swallowed.
        int orientation = getResources().getConfiguration().orientation;
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //竖屏
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_large);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists.
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Dismisses an existing dialog first so only one loading dialog shows at a time.
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,isCancel);
    }

}
