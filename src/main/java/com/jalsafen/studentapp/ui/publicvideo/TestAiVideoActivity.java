/*
 * Plays a looping main video and a second looping video, each on its own SurfaceView, and
 * repeatedly plays a spoken audio clip over them. init creates both AliPlayer instances and ties
 * each one to its surface through holder callbacks. It then configures both players and starts a
 * Handler-driven cycle: a delayed message starts the speech clip, the clip's prepare hides the
 * main surface, and its completion schedules the next round. The main player's listeners fill
 * shared fields (state, position, duration) that the seek bar, tap handlers and play button read.
 * Switching re-runs the main player's setup with the other local file path, and onDestroy clears
 * pending messages before releasing all three players.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestAiVideoBinding;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;
import com.jalsafen.studentapp.presenter.EnChatTextToVoicePresenter;
import com.jalsafen.studentapp.presenter.TextToVoicePresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * Implements both text-to-voice view contracts so the two presenters can deliver speech URLs back
 * here; both success callbacks end in playTtsAudio.
 */
public class TestAiVideoActivity extends BaseActivity<ActivityTestAiVideoBinding> implements ApiContracts.TextToVoiceView, ApiContracts.EnChatTextToVoiceView {

    //播放器
    public AliPlayer mainPlayer;

    // ========== 播放状态缓存（UI更新用） ==========
    public boolean isLive = false;              // 是否直播
    /**
     * Set while the user drags the seek bar; during that time the position listener leaves the bar
     * and time label alone, so player reports do not pull the thumb away from the finger.
     */
    public boolean isTrackingTouch = false;     // 是否正在拖SeekBar
    /**
     * Last state reported by the main player's state listener; the play button, center button and
     * double-tap compare it with 3 (to pause) and 4 (to start).
     */
    public int playerState;                    // 播放器状态
    /**
     * Read from the "videoid" extra in init and replaced by an empty string when absent or empty,
     * so it holds a non-null value after init.
     */
    public String videoId="";//视频ID

    /**
     * Read from the "pvid" extra as-is; unlike videoId it stays null when the extra is missing.
     */
    public String pvId="";//pvID

    //当前播放位置（秒）
    public int currentPositionSec = 0;

    //总时长
    public int durationSec = 0;

    /**
     * what-code of the delayed message that hides the control bars; the seek bar removes and
     * re-posts it on each user move.
     */
    public int hideControlsMessage=11;

    /**
     * what-code of the message that starts one speech round; init posts it first, and each clip's
     * completion posts it again 5 seconds later, forming a repeating cycle.
     */
    public int ttsMessage=22;

    /**
     * Created on the first loadTts call, attached to this activity, then reused for later
     * requests.
     */
    public TextToVoicePresenter textToVoicePresenter;
    public EnChatTextToVoicePresenter enChatTextToVoicePresenter;

    /**
     * Created along with the activity on the main thread, so its messages run on the UI thread and
     * may touch views. Returning false lets the Handler's own handleMessage run after this
     * callback as well.
     */
    public Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if ( msg.what== hideControlsMessage) {
                try {
                    // Animates out only while the bar is still showing, so an already hidden bar
                    // does not replay the exit animation; any exception from this view work is
                    // swallowed so the message cannot crash the screen.
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                       hideControls(true);
                    }
                }catch (Exception e){}
            }
            if ( msg.what== ttsMessage) {
                // Plays a fixed speech URL, then posts message 33 three seconds later; that delay
                // counts from this request, not from when the audio finishes.
                playTtsAudio("http://api.voice.example/enchatvoice/text2voicestreamv2?voicetext=Good+morning%2C+this+is+the+Front+Desk.May+i+help+you%2Csir%3F&speed=1.0x&gender=2&dostyle=default");
                handler.sendEmptyMessageDelayed(33,3000);
            }
            // Undoes the hide done in playTtsAudio's prepared listener, bringing the main video
            // surface back.
            if ( msg.what== 33) {
                binding.surfaceVideoPlay.setVisibility(View.VISIBLE);
            }
            return false;
        }
    });

    /**
     * Replaced on every playTtsAudio call: the old instance is stopped if playing and released
     * before a new one is built.
     */
    public MediaPlayer ttsMediaPlayer;

    /**
     * Text sent by loadTts under the key "text" and by loadEnChatTts under "msgcontent".
     */
    public String ttsSourceText="hello,Many boys and girls in western countries wear the same clothes. Many of them have long hair. ";

    @Override
    public void init() {
        // getStringExtra yields null for a missing extra, which is why videoId and title are
        // checked below.
        pvId=getIntent().getStringExtra("pvid");

        videoId=getIntent().getStringExtra("videoid");

        String title=getIntent().getStringExtra("title");

        // Gives the null checks in playTtsAudio and onDestroy an instance to release even before
        // the first clip plays.
        ttsMediaPlayer=new MediaPlayer();

        if(StringUtils2.isEmptyOrNull(videoId)){
            videoId="";
        }

        if(!StringUtils2.isEmptyOrNull(title)){
            binding.tvTitle.setText(title);
        }

        setStatusBarDarkTheme(true);

        // Both players are created before the surface callbacks are registered, because those
        // callbacks use them as soon as a surface exists.
        mainPlayer = AliPlayerFactory.createAliPlayer(this.getApplicationContext());
        secondPlayer = AliPlayerFactory.createAliPlayer(this.getApplicationContext());

        // Binds the main player to this surface on creation, redraws on size change, and detaches
        // on destruction so the player stops referencing a surface that is going away.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mainPlayer.setDisplay(holder);

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mainPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mainPlayer.setDisplay(null);

            }
        });

        // Same wiring for the second surface and the second player.
        binding.surfaceVideoPlay2.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                secondPlayer.setDisplay(holder);

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                secondPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                secondPlayer.setDisplay(null);

            }
        });



        binding.ivPlayerCenterStatus.setVisibility(View.GONE);

        // Starts with both control bars hidden and no animation, since nothing is visible yet to
        // animate out.
        hideControls(false);


        // The main player uses currentVideoPath, which starts as videoPath1; the second player is
        // always given videoPath2.
        setupMainPlayer();

        setupSecondPlayer();



        // The first speech round starts five seconds after the screen opens.
        handler.sendEmptyMessageDelayed(ttsMessage,5000);

        // Tapping the switch control alternates the main player between the two local video files.
        binding.llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swapVideoUrl();
            }
        });


    }

    /**
     * Requests a speech URL for ttsSourceText from the text-to-voice presenter; the result arrives
     * in onTextToVoiceSuccess or onTextToVoiceFailed. loadingDialog is passed through to the
     * presenter.
     */
    public final void loadTts(boolean loadingDialog){
        if(null==textToVoicePresenter){
            textToVoicePresenter=new TextToVoicePresenter();
            textToVoicePresenter.attachView(this);
        }
        Map<String,String> maps=new HashMap<>();
        maps.put("text",ttsSourceText);
        textToVoicePresenter.loadTextToVoice(mContext,maps,loadingDialog);
    }

    /**
     * 隐藏控制栏
     */
    private void hideControls(boolean needAnim) {
        binding.llControlBottom.setVisibility(View.GONE);
        if (needAnim) {
            binding.llControlBottom.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }
        binding.llControlTop.setVisibility(View.GONE);
    }

    /**
     * 初始化播放器
     */
    private void setupMainPlayer() {
        // Runs again on every swap and on state 6. Each time it reapplies config, data source,
        // loop and autoplay, prepares, and registers all listeners again.
        binding.llControlBottom.setVisibility(View.GONE);

        // Read-modify-write of the player config: fields are changed on the returned object and
        // applied with setConfig before prepare.
        PlayerConfig config = mainPlayer.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        /***
         * 高缓冲时长. 单位ms. 当网络不佳时, 缓冲数据达到这么长时间, 结束缓冲进入播放.
         */
        config.mHighBufferDuration = 10;
        /***
         * 开始缓冲时长. 单位ms. 当网络不佳时, 缓冲器数据达到这么长时, 开始渲染播放
         */
        config.mStartBufferDuration = 10;
        mainPlayer.setConfig(config);
        String uriPath = Environment.getExternalStorageDirectory().getPath();
        uriPath += "/videos.mp4";
        Logger.log("uriPath", "uriPath======" + uriPath);
        UrlSource urlSource = new UrlSource();

        // The source is currentVideoPath, which swapVideoUrl toggles before calling this method
        // again.
        urlSource.setUri(currentVideoPath);

        mainPlayer.setDataSource(urlSource);

        // With looping and autoplay both on, prepare starts playback by itself and the clip
        // restarts at its end.
        mainPlayer.setLoop(true);
        mainPlayer.setAutoPlay(true);

        mainPlayer.prepare();
        mainPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Duration arrives in milliseconds. It is divided by 1000 for durationSec but kept
                // in ms for the label and the seek bar max. For example, 125000 ms gives
                // durationSec 125 and a bar range of 0 to 125000.
                long duration = mainPlayer.getDuration();
                setDurationSec((int) (duration / 1000));
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                binding.seekBar.setMax((int) duration);
                // The first rendered frame hides the cover image and the loading spinner.
                binding.ivVideoImage.setVisibility(View.GONE);

                binding.pbLoading.setVisibility(View.GONE);

                notifyPlaybackUiUpdate();
            }
        });


        mainPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {

                // Caches the state first so the checks below and the tap handlers all read the
                // same value.
                setPlayerState(i);

                // State 3 shows the pause icon; every other state shows the play icon.
                if (getPlayerState() == 3) {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }
                // The center button is visible only in states 4 and 5, but its click handler acts
                // only on 4.
                if (getPlayerState() == 4 || getPlayerState() == 5) {
                    binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                }
                // States 5, 7 and 6 hide both bars at once with no animation; state 6 also re-runs
                // setupMainPlayer to load the source again.
                if (5 == getPlayerState()) {
                    // 直接隐藏
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                } else if (7 == getPlayerState()) {
                    // 直接隐藏
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                } else if (6 == getPlayerState()) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                    // 播完后重新设置播放地址
                    setupMainPlayer();
                }
            }
        });

        mainPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Each error is logged with code, message and extra, clears the spinner and all
                // controls, and is shown to the user as "code-message".
                Logger.log("--onError--", "--onError=" + "getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.llControlTop.setVisibility(View.GONE);
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);

                String message = errorInfo.getCode() + "-" + errorInfo.getMsg();
                ToastUtils.showToast(message, false);
            }
        });

        mainPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // Only CurrentPosition reports are used. extraValue is the position in
                // milliseconds; for example, 83500 becomes currentPositionSec 83 and bar progress
                // 83500.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // In live mode the position is not cached in seconds, but the label and bar
                    // below are still updated.
                    if (isLive) {
                        String timeRecent = String.valueOf(System.currentTimeMillis() / 1000);
                    } else {
                        String position = String.valueOf(infoBean.getExtraValue() / 1000);
                        setCurrentPositionSec((int) (infoBean.getExtraValue() / 1000));
                    }
                    // Skipped while dragging so the thumb stays under the user's finger.
                    if (!isTrackingTouch) {
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                        // 使用setProgress(progress, animate) 更平滑（API 24+）或 setProgress(int)
                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }
            }
        });


        // Progress units are milliseconds, matching the max set in onRenderingStart.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user-driven changes react here. Calls to setProgress from the position
                // listener arrive with b=false and are ignored, so they never trigger a seek.
                if (b) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + i);
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(i));
                }
                if (b) {
                    if (null != mainPlayer) {
                        // Each user move cancels the pending hide message and posts a new one, so
                        // the bars hide 5 seconds after the last drag step; the seek itself uses
                        // accurate mode.
                        handler.removeMessages(hideControlsMessage);
                        mainPlayer.seekTo(i, IPlayer.SeekMode.Accurate);
                        handler.sendEmptyMessageDelayed(hideControlsMessage, 5000);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Brackets the drag, so the position listener leaves the bar alone until the
                // finger lifts.
                setTrackingTouch(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setTrackingTouch(false);
            }
        });

        // 设置沉浸手势监听
        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            // Only the double tap below changes playback; the other gesture callbacks just log or
            // do nothing.
            @Override
            public void onGestureEnd() {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------" + "onGestureEnd=");
            }

            @Override
            public void onSingleTap() {

            }

            @Override
            public void onLeftVerticalDistance(float horizontalProgress, float verticalProgress) {
            }

            @Override
            public void onRightVerticalDistance(float horizontalProgress, float verticalProgress) {
            }

            @Override
            public void onHorizontalDistance(float horizontalDistance, float verticalDistance) {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------" + "downX=" + horizontalDistance + ",nowX=" + verticalDistance);


            }

            @Override
            public void onDoubleTap() {
                // Ignored in live mode. Otherwise it pauses from state 3 or starts from state 4,
                // and any other state does nothing.
                if (isLive) {

                    return;
                }
                if (null != mainPlayer) {
                    if (getPlayerState() == 3) {
                        mainPlayer.pause();
                        notifyPlaybackUiUpdate();
                    } else if (getPlayerState() == 4) {
                        mainPlayer.start();
                    }
                }
            }

        });

        // Same pause/start toggle as the double tap, but without the live check.
        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mainPlayer) {
                    if (getPlayerState() == 3) {
                        mainPlayer.pause();
                    } else if (getPlayerState() == 4) {
                        mainPlayer.start();
                    }
                }
            }
        });

        // The center button only resumes playback; in live mode it does nothing.
        binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLive) {
                    return;
                }
                // 仅在暂停状态下恢复播放
                if (null != mainPlayer && 4 == getPlayerState()) {
                    mainPlayer.start();
                    notifyPlaybackUiUpdate();
                }
            }
        });

        // The top-bar back button first leaves landscape; only in portrait does it go through
        // onBackPressed, which checks orientation again.
        binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ori = getResources().getConfiguration().orientation;
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    TestAiVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else{
                    onBackPressed();
                }

            }
        });


        // The spinner shows from loading begin through progress updates and hides at loading end,
        // separately from the hide done at rendering start.
        mainPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--" + "onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--" + "percent=" + percent + "--kbps=" + kbps);
            }

            @Override
            public void onLoadingEnd() {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--" + "onLoadingEnd=");
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        // Flips the requested orientation; the layout itself changes in onConfigurationChanged.
        // Orientations other than portrait or landscape are left as they are.
        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ori = getResources().getConfiguration().orientation;
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    TestAiVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                    TestAiVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });



    }


    /**
     * Configures the second player like the main one, but with the fixed videoPath2 and mostly
     * empty listeners. Only its errors are reported, and its state does not feed playerState or
     * the controls.
     */
    public final void setupSecondPlayer() {
        PlayerConfig config = secondPlayer.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        /***
         * 高缓冲时长. 单位ms. 当网络不佳时, 缓冲数据达到这么长时间, 结束缓冲进入播放.
         */
        config.mHighBufferDuration = 10;
        /***
         * 开始缓冲时长. 单位ms. 当网络不佳时, 缓冲器数据达到这么长时, 开始渲染播放
         */
        config.mStartBufferDuration = 10;
        secondPlayer.setConfig(config);

        UrlSource urlSource = new UrlSource();


        urlSource.setUri(videoPath2);

       secondPlayer.setDataSource(urlSource);

        secondPlayer.setLoop(true);
        secondPlayer.setAutoPlay(true);

        secondPlayer.prepare();
        secondPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
            }
        });


        secondPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
            }
        });

        secondPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Logger.log("--onError--", "--onError=" + "getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);

                String message = errorInfo.getCode() + "-" + errorInfo.getMsg();
                ToastUtils.showToast(message, false);
            }
        });




    }


    /**
     * Plays one speech clip from a URL. The previous player is released first, then a fresh one is
     * prepared asynchronously. When ready, it hides the main surface, starts the audio and shows
     * the AI text; on completion, it hides the text and posts the next speech round 5 seconds
     * later.
     */
    private void playTtsAudio(String soundUrl) {
        if(null!= ttsMediaPlayer){
            if(ttsMediaPlayer.isPlaying()){
                ttsMediaPlayer.stop();
            }
            ttsMediaPlayer.release();
        }

        try {
            ttsMediaPlayer = new MediaPlayer();

            ttsMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra
                ) {
                    Logger.log("onError", "onError-" + "what=" + what+",extra="+extra);
                    // Returning false tells MediaPlayer the error was not handled, so it then
                    // calls the completion listener, which keeps the speech cycle going.
                    return false;
                }
            });

            ttsMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent", "onItemContent-" + "onCompletion");
                    binding.tvAiText.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(ttsMessage,5000);
                }
            });
            // If setDataSource throws IOException, the catch below only prints it, leaving an
            // unprepared player and no next round scheduled.
            ttsMediaPlayer.setDataSource(soundUrl);
            ttsMediaPlayer.prepareAsync();
            ttsMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    binding.surfaceVideoPlay.setVisibility(View.GONE);

                    ttsMediaPlayer.start();

                    binding.tvAiText.setVisibility(View.VISIBLE);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }







    }

    /**
     * Shows a dialog with an empty title, the given text as its message, and a single confirm
     * button that finishes the activity.
     */
    private void showFinishDialog(String title) {
        DialogBuilder builder = new DialogBuilder(mContext);
        builder.title("").message(title).rightText("确定").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build().show();
    }

    private void notifyPlaybackUiUpdate() {
    }

    /**
     * Called from onConfigurationChanged. Portrait clears the fullscreen flag and shows the
     * enlarge icon; landscape sets fullscreen and shows the shrink icon. Both make the player
     * container match its parent, and the cast expects LinearLayout params, with any exception
     * swallowed.
     */
    private void updateOrientationLayout() {
        // 获取屏幕方向
        int ori = getResources().getConfiguration().orientation;
        try {
            if (ori == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
                // 取消全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // 切换到放大图标
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_large);

            } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
                // 全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();

                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 切换到缩小图标
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Pending hide, speech and surface messages are removed before the players are released,
        // so no delayed message runs against released players. Exceptions during cleanup are
        // swallowed.
        super.onDestroy();
        try {
            handler.removeMessages(hideControlsMessage);
            handler.removeMessages(ttsMessage);
            handler.removeMessages(33);
            releaseMainPlayer();
            releaseSecondPlayer();
            if(null!=ttsMediaPlayer){
                if(ttsMediaPlayer.isPlaying()){
                    ttsMediaPlayer.stop();
                }
                ttsMediaPlayer.release();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates the screen to portrait instead of leaving; a second back then
        // exits.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TestAiVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs only when the system delivers the change to the activity instead of recreating
        // it.
        updateOrientationLayout();

    }

    /**
     * Both loading-dialog callbacks from the presenters do nothing here.
     */
    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String tip, boolean fullScreen) {

    }

    @Override
    public void onTextToVoiceSuccess(TextToVoiceResEntity textToVoiceResEntity) {
        // Plays only a non-null result with a non-empty URL; otherwise nothing is played and no
        // next round is posted from here.
        if(null!=textToVoiceResEntity&&(!StringUtils2.isEmptyOrNull(textToVoiceResEntity.getTtsvoiceurl()))){
            playTtsAudio(textToVoiceResEntity.getTtsvoiceurl());
        }
    }

    @Override
    public void onTextToVoiceFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Like loadTts, but goes through the chat presenter, sends the text as "msgcontent" and always
     * passes false for the loading dialog.
     */
    public final void loadEnChatTts(){
        if(null==enChatTextToVoicePresenter){
            enChatTextToVoicePresenter=new EnChatTextToVoicePresenter();
            enChatTextToVoicePresenter.attachView(this);
        }
        Map<String,String> maps=new HashMap<>();
        maps.put("msgcontent",ttsSourceText);
        enChatTextToVoicePresenter.loadEnChatTextToVoice(mContext,maps,false);
    }


    @Override
    public void onEnChatTextToVoiceSuccess(EnChatTextToVoiceResEntity textToVoiceResEntity) {
        try {
if(null!=textToVoiceResEntity){
    // Only the first URL in the list is played; a null or empty list plays nothing.
    List<String> texttovoiceUrlList = textToVoiceResEntity.getTtsvoiceurllist();
    if(null!=texttovoiceUrlList){
        if (texttovoiceUrlList.size() > 0) {
            playTtsAudio(texttovoiceUrlList.get(0));
        }
    }

}


        }catch (NullPointerException e){

        }


    }

    @Override
    public void onEnChatTextToVoiceFailed(String message) {
        try {
            ToastUtils.showToast(message, false);
        }catch (NullPointerException e){

        }

    }

    /**
     * Stops, then releases; the field still points at the released player afterwards.
     */
    public void releaseMainPlayer() {
        //释放播放器
        if (mainPlayer != null) {
            mainPlayer.stop();
            mainPlayer.release();
        }
    }

    public void releaseSecondPlayer() {
        //释放播放器
        if (secondPlayer != null) {
            secondPlayer.stop();
            secondPlayer.release();
        }
    }

    // ——————————————————————————

    private void setPlayerState(int state) {
        this.playerState = state;
    }

    private int getPlayerState() {
        return playerState;
    }

    private void setTrackingTouch(boolean trackingTouch) {
        isTrackingTouch = trackingTouch;
    }

    private void setCurrentPositionSec(int currentPositionSec) {
        this.currentPositionSec = currentPositionSec;
    }

    private void setDurationSec(int durationSec) {
        this.durationSec = durationSec;
    }



     /**
      * Declared before currentVideoPath, so field initializers run in text order and
      * currentVideoPath starts with videoPath1's value.
      */
     public String videoPath1 = "/storage/emulated/0/videos.mp4"; // 视频1路径
     public String videoPath2 = "/storage/emulated/0/videos2.mp4"; // 视频2路径
     public String currentVideoPath=videoPath1;
    /**
     * Second player, created in init and always given videoPath2.
     */
    public AliPlayer secondPlayer;


    /**
     * Compares paths by content, so any path other than videoPath1 switches back to videoPath1.
     * Repeated calls go videoPath1 → videoPath2 → videoPath1, and each call sets up the main
     * player again with the new source.
     */
    public final void swapVideoUrl() {
        // 在视频1与视频2之间切换
        if(currentVideoPath.equals(videoPath1)){
            currentVideoPath = videoPath2;
        }else{
            currentVideoPath = videoPath1;
        }

        setupMainPlayer();
    }
}
