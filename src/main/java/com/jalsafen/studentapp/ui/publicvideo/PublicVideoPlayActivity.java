/*
 * Plays a public course video in a SurfaceView with the Aliyun AliPlayer, adding a tap-driven
 * control overlay, a seek bar and a portrait/landscape toggle. init requires a pvid extra, creates
 * the player and requests the video info. If that info carries a direct play URL, the video plays
 * from it. Otherwise, with a video id, it first requests a play auth and then plays through
 * VidAuth; with neither, it shows an error dialog. startPlayback configures the player, sets the
 * source, prepares it with auto-play and registers the listeners. These listeners share playState,
 * isSeeking and a Handler that hides the controls five seconds after they appear, and onDestroy
 * cancels that hide and releases the player.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import com.jalsafen.studentapp.databinding.ActivityPublicVideoPlayBinding;
import com.jalsafen.studentapp.entity.GetPublicVideoInfoResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.PublicVideoEntity;
import com.jalsafen.studentapp.presenter.GetPublicVideoInfoPresenter;
import com.jalsafen.studentapp.presenter.GetPublicVideoUrlPresenter;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * 公开课前端播放
 */
public class PublicVideoPlayActivity extends BaseActivity<ActivityPublicVideoPlayBinding> implements ApiContracts.PublicVideoInfoView, ApiContracts.GetVideoPlayAuthView {

    /**
     * Each presenter is created and attached on first use by its load method, so later loads reuse
     * the same instance.
     */
    public GetPublicVideoInfoPresenter infoPresenter;
    public GetPublicVideoUrlPresenter urlPresenter;
    public GetVideoPlayAuthPresenter playAuthPresenter;

    // 当前播放器状态
    public int playState;

    /**
     * 播放器
     */
    public AliPlayer player;

    /**
     * Chooses between the system clock and the stream position in the info callback, and blocks
     * tap-to-pause; startPlayback resets it to false.
     */
    public boolean isLive = false;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so position updates from the
     * player do not overwrite the seek bar or the time label while the user drags.
     */
    public boolean isSeeking = false;

    /**
     * Comes from the intent and is then overwritten by the info response; when no play URL exists
     * it is sent to the play-auth request and becomes the VidAuth vid.
     */
    public String videoId = "";
    /**
     * Filled only from the info response; when it is non-empty it takes precedence over videoId in
     * both onPublicVideoInfoSuccess and startPlayback.
     */
    public String playUrl = "";
    /**
     * The only required extra: init finishes the activity when it is empty.
     */
    public String pvId = "";
    /**
     * Playback position in whole seconds from the CurrentPosition info, for example an extra value
     * of 61500 ms becomes 61.
     */
    public int currentPositionSec = 0;
    /**
     * Set on first render as duration in ms divided by 1000, for example 125000 becomes 125.
     */
    public int durationSec = 0;



    /**
     * Message code shared by showControlsAndHideLater, the seek listener, the handler and
     * onDestroy to schedule or cancel the delayed hide of the controls.
     */
    public int hideMessageWhat = 11;

    /**
     * The value returned by FileUtils3.decodePlayAuth on the server credential; it is reset to
     * empty on each auth response, so an empty value stops playback with a dialog.
     */
    public String playAuth="";
    /**
     * When 1, startPlayback adds a VidPlayerConfigGen with AliyunVodEncryption to the VidAuth
     * source.
     */
    public int isEncrypted=0;




    /**
     * Left empty, so the requests show no loading dialog; pbLoading is driven by the player
     * callbacks instead.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCanceled) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * Entry point that reads the intent extras, creates the player before any surface exists, and
     * starts the info request that drives the rest of the flow.
     */
    @Override
    public void init() {
        pvId = getIntent().getStringExtra("pvid");
        videoId = getIntent().getStringExtra("videoid");
        String title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyOrNull(pvId)) {
            ToastUtils.showToast("资源不存在", false);
            // Return after finish so no player is created and no request is sent for a missing
            // resource.
            PublicVideoPlayActivity.this.finish();
            return;
        }
        if (StringUtils2.isEmptyOrNull(videoId)) {
            // Normalizes a missing id to an empty string.
            videoId="";
        }
        if (!StringUtils2.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        }
        setStatusBarDarkTheme(true);

        /**
         * 创建播放器
         */
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // 设置SurfaceView视图以展示视频
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The player can only draw once the surface exists, so the holder is handed over
                // here rather than at creation.
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Detaches the display so the player stops rendering into a destroyed surface.
                player.setDisplay(null);
            }
        });

        /**
         * 初始化隐藏中间播放/暂停按钮
         */
        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
        // Called without animation so the bars start hidden without playing the exit animation on
        // launch.
        hideControls(false);

        loadVideoInfo();
    }

    /**
     * Sends pvid to GetPublicVideoInfoPresenter; the result arrives in onPublicVideoInfoSuccess or
     * onPublicVideoInfoFailed.
     */
    public final void loadVideoInfo() {
        if (infoPresenter == null) {
            infoPresenter = new GetPublicVideoInfoPresenter();
            infoPresenter.attachView(PublicVideoPlayActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("pvid", pvId);
        infoPresenter.loadGetPublicVideoInfo(mContext, param, true);
    }

    /**
     * Requests a play credential for videoId; the result arrives in onGetVideoPlayAuthSuccess or
     * onGetVideoPlayAuthFailed.
     */
    private void loadPlayAuth() {
        if (playAuthPresenter == null) {
            playAuthPresenter = new GetVideoPlayAuthPresenter();
            playAuthPresenter.attachView(PublicVideoPlayActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("videoid", videoId);
        playAuthPresenter.loadGetVideoPlayAuth(mContext, param, true);
    }


    /**
     * Shows a titleless dialog whose only button finishes the activity.
     */
    public final void showErrorDialog(String msg) {

        new DialogBuilder(mContext)
                .title("")
                .message(msg)
                .rightText("确定").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicVideoPlayActivity.this.finish();
                    }
                })
                .build().show();

    }

    @Override
    public void onPublicVideoInfoFailed(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onGetVideoPlayAuthFailed(String message) {
        // Unlike showErrorDialog, it puts the message in the title and cannot be dismissed with
        // back, so the only way out is the confirm button, which finishes the activity.
        new DialogBuilder2(mContext)
                .title(message)
                .message("")
                .setCancelable(false)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicVideoPlayActivity.this.finish();
                    }
                })
                .build().show();
    }

    /**
     * Picks the playback path: a non-empty playUrl plays at once, otherwise a non-empty videoId
     * first fetches a play auth, otherwise an error dialog is shown.
     */
    @Override
    public void onPublicVideoInfoSuccess(GetPublicVideoInfoResEntity data) {
        try {
            PublicVideoEntity info=null;
            if(data!=null){
                 info = data.getPublicvideoinfo();
                if (info != null) {
                    if (!StringUtils2.isEmptyOrNull(info.getTitle())) {
                        binding.tvTitle.setText(info.getTitle());
                    }
                    // Both fields are overwritten from the response even when the response has no
                    // value, so the intent's video id is replaced.
                    videoId=info.getVideoid();
                    playUrl=info.getVideoplayurl();
                }
            }
            if (!StringUtils2.isEmptyOrNull(playUrl)) {
                startPlayback();
            } else if (!StringUtils2.isEmptyOrNull(videoId)) {
                loadPlayAuth();
            } else {
                showErrorDialog("视频资源为空");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decodes the returned credential and records the encryption flag before starting playback
     * through the VidAuth branch of startPlayback.
     */
    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity data) {
        playAuth="";
        if (data != null) {
            isEncrypted=data.getIsencryption();
            if (!StringUtils2.isEmptyOrNull(data.getPlayauth())) {
                playAuth = FileUtils3.decodePlayAuth(data.getPlayauth());
            }
        }
        // Covers both a null response and an empty or undecodable credential, then finishes the
        // activity via the dialog button.
        if(StringUtils2.isEmptyOrNull(playAuth)){
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicVideoPlayActivity.this.finish();
                        }
                    })
                    .build().show();
            return;
        }
        startPlayback();
    }

    /**
     * Plain accessors used by the anonymous listeners below to read and write the shared playback
     * fields.
     */
    private int getPlayState() {
        return playState;
    }

    private int getHideMessageWhat() {
        return hideMessageWhat;
    }

    private boolean isSeeking() {
        return isSeeking;
    }

    private boolean isLive() {
        return isLive;
    }

    private void setDurationSec(int durationSec) {
        this.durationSec = durationSec;
    }

    private void setPlayState(int playState) {
        this.playState = playState;
    }

    private void setCurrentPositionSec(int currentPositionSec) {
        this.currentPositionSec = currentPositionSec;
    }

    private void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }

    /**
     * Hides both bars; only the bottom bar plays the exit animation, and only when anim is true.
     */
    private void hideControls(boolean anim) {
        binding.llControlBottom.setVisibility(View.GONE);
        if (anim) {
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }

        binding.llControlTop.setVisibility(View.GONE);

    }


    /**
     * Cancels any pending hide before showing, so repeated calls restart the five-second timer
     * instead of stacking hides.
     */
    private void showControlsAndHideLater() {
        handler.removeMessages(getHideMessageWhat());
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter));
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int orientation = mConfiguration.orientation; //获取屏幕方向
        binding.llControlTop.setVisibility(View.VISIBLE);
        Message message = new Message();
        message.what = getHideMessageWhat();
        // After 5000 ms the handler hides the bars, but only if the bottom bar is still visible.
        handler.sendMessageDelayed(message, 5 * 1000);
    }

    /**
     * Can run more than once, from the info callback, the auth callback or a state-6 change, and
     * each run reapplies the config, source, prepare call and all listeners.
     */
    private void startPlayback() {
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.llControlBottom.setVisibility(View.GONE);

        // 设置缓冲和超时时间
        PlayerConfig config = player.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        player.setConfig(config);

        // Checked again here because startPlayback is also reached from the state-6 restart.
        if (StringUtils2.isEmptyOrNull(playUrl) && StringUtils2.isEmptyOrNull(videoId)) {
            showErrorDialog("视频资源为空");
        } else {
            // 设置播放源
            // 点播时可以通过以下方式传入参数
            if (!StringUtils2.isEmptyOrNull(playUrl)) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(playUrl);
                player.setDataSource(urlSource);
            } else {
                VidAuth vidAuth = new VidAuth();
                //增加加密配置  根据结果集isEncrypted判断是否配置VidPlayerConfigGen
                if(isEncrypted==1){
                    VidPlayerConfigGen vidPlayerConfigGen =new VidPlayerConfigGen();
                    vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                    vidAuth.setPlayConfig(vidPlayerConfigGen);
                }
                //绑定结果集playAuth
                vidAuth.setPlayAuth(playAuth);
                vidAuth.setVid(videoId);
                vidAuth.setRegion(FileUtils3.getRegion()); // 如果有指定地域的需求，在这里设置
                player.setDataSource(vidAuth);
            }
            isLive = false;
            // With auto-play on, prepare starts playback by itself once ready, so no start call
            // follows.
            player.setAutoPlay(true);
            player.prepare();
            player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    // getDuration is in milliseconds, so the seek bar max, the total label and the
                    // position updates below all use milliseconds.
                    long duration = player.getDuration();
                    setDurationSec((int) (duration / 1000l));
                    binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                    binding.seekBar.setMax((int) duration);
                    binding.ivVideoImage.setVisibility(View.GONE);
                    binding.pbLoading.setVisibility(View.GONE);
                    // The first rendered frame hides the cover image and spinner and shows the
                    // controls for five seconds.
                    showControlsAndHideLater();
                }
            });

            /**
             * 播放状态改变
             */
            player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                // Stores the new state and updates the icons. States 3 and 4 are treated as
                // playing and paused, states 4 and 5 show the center play button, and states 5, 6
                // and 7 hide both bars.
                @Override
                public void onStateChanged(int i) {
                    setPlayState(i);
                    // 状态3为播放中
                    if (getPlayState() == 3) {
                        binding.ivBottomControlPlayStatus
                                .setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                    } else {
                        binding.ivBottomControlPlayStatus
                                .setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                    }
                    // 状态4或5时显示中心的播放按钮
                    if (getPlayState() == 4
                            || getPlayState() == 5) {
                        binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                    }
                    if (5 == getPlayState()) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);
                    } else if (7 == getPlayState()) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);
                    } else if (6 == getPlayState()) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);
                        // 状态6时重新开始播放
                        startPlayback();
                    }
                }
            });

            /**
             * 出错
             */
            player.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    // Logs code, message and extra, hides the spinner and every control, and shows
                    // code and message as a toast; the activity stays open.
                    Logger.log("--onError--", "--onError=getCode=" + errorInfo.getCode()
                            +"--getMsg="+errorInfo.getMsg()+"--getExtra="+errorInfo.getExtra());
                    binding.pbLoading.setVisibility(View.GONE);
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(errorInfo.getCode()+"-"+errorInfo.getMsg(), false);
                }
            });

            /**
             * 信息更新
             */
            player.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {
                    Logger.log(
                            "infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                    long currentPosition;
                    // Only CurrentPosition info is handled; its extra value is the position in
                    // milliseconds, matching the seek bar max set at render start.
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        if (isLive()) {
                            // 直播显示系统时间
                            currentPosition = System.currentTimeMillis() / 1000;
                            String time = String
                                    .valueOf(currentPosition);
                        } else {
                            currentPosition = infoBean
                                    .getExtraValue() / 1000l;
                            String time = String
                                    .valueOf(currentPosition);
                            setCurrentPositionSec((int) (infoBean
                                    .getExtraValue() / 1000l));
                        }
                        // Skipped while the user drags, so the thumb follows the finger; the label
                        // and seek bar always take the raw millisecond value, even when isLive is
                        // true.
                        if (!isSeeking()) {
                            binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean
                                    .getExtraValue()));
                            binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                        }
                    }
                }
            });

            /**
             * 拖动事件
             */
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Only user-driven changes act; changes from setProgress in the info callback
                    // have b false and do not seek.
                    if (b)
                        Logger.log("onProgressChanged", "---onProgressChanged=" + i);
                    if (b) {
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(i));
                    }
                    if (b && player != null) {
                        handler.removeMessages(getHideMessageWhat());
                        // Every user drag step issues an accurate seek and pushes the hide timer
                        // back five seconds, so the controls stay visible while dragging.
                        player.seekTo(i, IPlayer.SeekMode.Accurate);
                        handler.sendEmptyMessageDelayed(getHideMessageWhat(), 5 * 1000);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    setSeeking(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    setSeeking(false);
                }
            });

            binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
                @Override
                public void onDoubleTap() {

                }

                @Override
                public void onLeftVerticalDistance(float downY, float nowY) {

                }

                @Override
                public void onRightVerticalDistance(float downY, float nowY) {

                }

                @Override
                public void onHorizontalDistance(float downX, float nowX) {
                    Logger.log("onHorizontalDistance",
                            "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);
                }

                @Override
                public void onGestureEnd() {
                    Logger.log("onHorizontalDistance",
                            "onHorizontalDistance------onGestureEnd=");
                }

                @Override
                public void onSingleTap() {
                    // Only a playing or paused player reacts: state 3 pauses and shows the
                    // controls, state 4 resumes, any other state does nothing.
                    if (!isLive() && player != null) {
                        if (getPlayState() == 3) {
                            player.pause();
                            showControlsAndHideLater();
                        } else if (getPlayState() == 4) {
                            player.start();
                        }
                    }

                }
            });
            /**
             * 播放暂停按钮
             */
            binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles between pause and start like the single tap, without touching the
                    // control timer or the isLive check.
                    if (player != null) {
                        if (getPlayState() == 3) {
                            player.pause();
                        } else if (getPlayState() == 4) {
                            player.start();
                        }
                    }
                }
            });

            /**
             * 点击中心播放
             */
            binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only resumes from state 4; in state 5 the button is visible but a click does
                    // nothing.
                    if (!isLive() && player != null) {
                        if (getPlayState() == 4) {
                            player.start();
                            showControlsAndHideLater();
                        }
                    }
                }
            });

            /**
             * 返回键
             */
            binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicVideoPlayActivity.this.finish();
                }
            });

            /**
             * 缓冲进度
             */
            player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
                @Override
                public void onLoadingBegin() {
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
                }

                @Override
                public void onLoadingProgress(int i, float v) {
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + i + "--kbps=" + v);
                }

                @Override
                public void onLoadingEnd() {
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                    binding.pbLoading.setVisibility(View.GONE);
                }
            });

            /**
             * 切换屏幕
             */
            binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the opposite of the current orientation; the layout is then
                    // adjusted in onConfigurationChanged.
                    Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
                    int orientation = mConfiguration.orientation; //获取屏幕方向
                    // 竖屏
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // 横屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    // 横屏
                    else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // 竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            });
        }
    }

    /**
     * Runs when the system delivers the rotation to this activity instead of recreating it, and
     * updates the layout for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScreenLayout();
    }

    /**
     * 更新屏幕布局
     */
    private void updateScreenLayout() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int orientation = mConfiguration.orientation; //获取屏幕方向
        try {
            // 竖屏
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer
                        .getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen
                        .setImageResource(R.mipmap.ic_player_window_large);
            }
            // 横屏
            else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer
                        .getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen
                        .setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Bound to the main thread's looper because it is created on the main thread as a field
     * initializer, so hideControls runs on the UI thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == getHideMessageWhat()) {
                try {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        hideControls(true);
                    }
                } catch (Exception e) {
                }
            }
            // Returning false lets the Handler's own handleMessage also run.
            return false;
        }
    });

    /**
     * Removes the pending hide before releasing, so the delayed message does not reach the binding
     * after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            handler.removeMessages(hideMessageWhat);
            releasePlayer();
        } catch (Exception e) {
        }
    }


    /**
     * 销毁播放器
     */
    public void releasePlayer() {
        // Stops and then releases the player; the field is not cleared, so the listeners' null
        // checks still see the released instance.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

}
