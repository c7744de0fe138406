/*
 * Shows the detail page for one phonetic symbol: it reads the "yb" intent extra, asks a presenter
 * for the symbol's detail, and fills the title, the symbol text, a tips list and a three-column
 * example-word grid. The detail result supplies a video id, which is sent to a second presenter to
 * get a play credential; once that credential is decoded, startPlayback hands it to an AliPlayer
 * that renders into a SurfaceView. Two short audio clips (the symbol and the example words) play
 * through one shared MediaPlayer field, and video and audio pause each other. A Handler hides the
 * bottom control bar 5 seconds after it is shown. Orientation changes switch the player between an
 * inset portrait box and a full-screen landscape layout.
 */
package com.jalsafen.studentapp.ui.english;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PhoneticsExampleWordsAdapter;
import com.jalsafen.studentapp.adapter.PhoneticsTipsAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPhoneticsDetailBinding;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.presenter.GetYbDetailPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * Implements both presenter view contracts, so the presenters call back into
 * onGetYbDetailSuccess/Failed and onGetVideoPlayAuthSuccess/Failed.
 */
public class PhoneticsDetailActivity extends BaseActivity<ActivityPhoneticsDetailBinding>
        implements ApiContracts.GetYbDetailView, ApiContracts.GetVideoPlayAuthView {

    /**
     * Message codes for the shared handler; they must differ so handleMessage can tell an
     * auto-hide request from an audio error toast.
     */
    public int hideControlsMessage = 11;
    public int errorMessage = 12;

    //加载数据
    public GetYbDetailPresenter ybDetailPresenter;

    /**
     * Both adapters are built on the tips and exampleWords lists themselves, so those lists are
     * only cleared and refilled in place and the adapters are then notified; reassigning the
     * fields would leave the adapters showing stale lists.
     */
    public PhoneticsTipsAdapter tipsAdapter;
    public PhoneticsExampleWordsAdapter exampleWordsAdapter;

    //音标代码
    public String ybCode = "";

    //音标读音链接
    public String voiceUrl = "";
    //示例单词读音链接
    public String wordsVoiceUrl = "";

    //音标提示
    public List<String> tips = new ArrayList<>();
    //示例单词列表
    public List<String> exampleWords = new ArrayList<>();

    /**
     * One MediaPlayer is shared by both audio buttons; each tap stops and releases the previous
     * instance before creating a new one, so at most one clip plays at a time.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The order matters: the adapters are attached before requestYbDetail can deliver results, and
     * initPlayer creates the player field that startPlayback and the listeners later use.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        //获取传递过来的音标代码
        String yb = getIntent().getStringExtra("yb");
        // When the extra is missing or empty, ybCode stays "" and the detail request is still sent
        // with an empty "yb" parameter.
        if (!StringUtils2.isEmptyOrNull(yb)) {
            ybCode = yb;
        }

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The title is cleared here and is only filled once onGetYbDetailSuccess runs.
        binding.llTitle.tvTitleContent.setText("");

        //初始化列表
        binding.rcTips.setLayoutManager(new LinearLayoutManager(mContext));
        tipsAdapter = new PhoneticsTipsAdapter(tips);
        binding.rcTips.setAdapter(tipsAdapter);

        // Example words are laid out three per row.
        binding.rcExamplesWord.setLayoutManager(new GridLayoutManager(mContext, 3));
        exampleWordsAdapter = new PhoneticsExampleWordsAdapter(exampleWords);
        binding.rcExamplesWord.setAdapter(exampleWordsAdapter);

        initPlayer();

        //设置 布局的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        // Height is the inner width times 0.5634, where 30 dp is the 15 dp left plus 15 dp right
        // padding set on the next line. If the screen is 1080 px wide and 30 dp converts to 90 px,
        // the height is (1080 - 90) * 0.5634 = 557.766, truncated to 557 px.
        params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) * 0.5634);
        binding.rlParentPlayer.setLayoutParams(params);
        binding.llParentPlayer.setPadding(ScreenUtils.dp2px(mContext, 15), 0, ScreenUtils.dp2px(mContext, 15), 0);
        // Gives the player box rounded corners with a 16 px radius; the outline is only used for
        // clipping because setClipToOutline(true) is set just below.
        binding.rlParentPlayer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        binding.rlParentPlayer.setClipToOutline(true);

        // The center play button stays hidden until the player reports state 4 or 5.
        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
        //隐藏底部控制栏
        hideBottomControls(false);

        // Listeners are registered after the views and adapters exist, so that no click can reach
        // an uninitialised field.
        initListener();

        requestYbDetail();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //音标语音
        binding.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(voiceUrl)) {
                    // The old instance is stopped if it is playing and then always released before
                    // the field is replaced, so its native resources are freed and two clips never
                    // overlap.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                    }

                    try {
                        // Pauses the video first, but only if the player is in state 3, so the
                        // clip is not heard over the video's sound.
                        pausePlayer();

                        mediaPlayer = new MediaPlayer();
                        // The error listener only logs. Returning false makes MediaPlayer also
                        // call the completion listener, which here only logs as well.
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                return false;
                            }
                        });
                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                return false;
                            }
                        });
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                Logger.log("onItemContent", "onItemContent-onCompletion");
                            }
                        });
                        // setDataSource may throw IOException, which the catch below prints;
                        // nothing plays in that case. No other exception type is caught here.
                        mediaPlayer.setDataSource(voiceUrl);
                        //通过异步的方式装载媒体资源
                        mediaPlayer.prepareAsync();
                        // The prepared listener is registered after prepareAsync. MediaPlayer
                        // delivers the prepared event through the looper of the thread that
                        // created it, so the event cannot run before this click handler returns
                        // and the listener is always in place.
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // The callback uses the field rather than mp, so it starts
                                // whatever instance the field holds at that moment, then seeks to
                                // 0 so playback begins at the start.
                                mediaPlayer.start();
                                mediaPlayer.seekTo(0);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //示例单词语音
        binding.llWordVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(wordsVoiceUrl)) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                    }

                    try {
                        pausePlayer();

                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                // Unlike the symbol button, an error here posts errorMessage so
                                // that the handler shows a retry toast.
                                handler.sendEmptyMessage(errorMessage);

                                return false;
                            }
                        });
                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                return false;
                            }
                        });
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                Logger.log("onItemContent", "onItemContent-onCompletion");
                            }
                        });
                        mediaPlayer.setDataSource(wordsVoiceUrl);
                        //通过异步的方式装载媒体资源
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mediaPlayer.start();
                                mediaPlayer.seekTo(0);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The view is set to GONE before the exit animation starts. init passes false so that the bar
     * is hidden at start with no animation, while auto-hide and double-tap pass true.
     */
    private void hideBottomControls(boolean showAnim) {
        binding.llControlBottom.setVisibility(View.GONE);

        if (showAnim) {
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }
    }

    /**
     * Re-applies the portrait or landscape layout whenever the configuration change reaches the
     * activity, for example after the switch-screen button requests a new orientation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //横竖屏适配
        updateLayoutForOrientation();
    }

    /**
     * Player state shared across the listeners and click handlers. playerState holds the last
     * value from the state listener: the code treats 3 as playing and 4 as paused. videoDuration
     * and currentPosition are in seconds, and isEncrypted equals 1 for an encrypted source.
     */
    public AliPlayer player;
    public boolean isLive = false;
    public boolean isTrackingTouch = false;
    public String videoId = "";
    public int videoDuration = 0;
    public String playAuth = "";
    public int isEncrypted = 0;
    public int playerState = 0;

    public int currentPosition = 0;

    //初始化播放器
    private void initPlayer() {
        // The player is created with the application context, not the activity. Its display
        // surface is attached and detached only by the SurfaceHolder callback below.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());

        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                // The surface may be created before or after the data source is set; either way
                // the player renders into it once it is attached.
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                //重绘
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                //设置 空状态
                player.setDisplay(null);
            }
        });
    }

    /**
     * Runs only after a non-empty play credential has been decoded. It configures the player, sets
     * a VidAuth source, prepares with auto-play, and registers all the playback listeners.
     */
    private void startPlayback() {
        //隐藏底部控制栏
        binding.llControlBottom.setVisibility(View.GONE);

        PlayerConfig playerConfig = player.getConfig();
        // mMaxDelayTime is set to 1000 and mNetworkTimeout to 15000 (milliseconds), and both
        // buffer durations to 10. The config is applied even when the videoId check below returns
        // early.
        playerConfig.mMaxDelayTime = 1000;
        playerConfig.mNetworkTimeout = 15000;
        playerConfig.mHighBufferDuration = 10;
        playerConfig.mStartBufferDuration = 10;
        player.setConfig(playerConfig);

        // An empty video id stops here with a toast. No data source is set, so the player stays
        // unprepared, and the listeners below are not registered.
        if (StringUtils2.isEmptyOrNull(videoId)) {
            ToastUtils.showToast("视频资源为空", false);
            return;
        }

        VidAuth vidAuth = new VidAuth();
        //加密视频
        if (isEncrypted == 1) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        vidAuth.setVid(videoId);
        vidAuth.setPlayAuth(playAuth);
        // The region comes from FileUtils3 and must match the region the credential was issued
        // for.
        vidAuth.setRegion(FileUtils3.getRegion());

        //将VidAuth数据源传递给播放器
        player.setDataSource(vidAuth);
        isLive = false;

        //自动播放
        player.setAutoPlay(true);
        //准备播放
        player.prepare();

        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                //设置 视频的总时长
                long duration = player.getDuration();
                // Duration arrives in milliseconds. For 83500 ms, videoDuration becomes 83 seconds
                // while the seek bar max stays 83500, so seek bar progress is in milliseconds, the
                // same unit as seekTo and the position reports.
                videoDuration = (int) (duration / 1000);
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                binding.seekBar.setMax((int) duration);
                //隐藏 加载动画
                binding.pbLoading.setVisibility(View.GONE);

                // Pauses right after the first frame renders, so the video waits for a tap instead
                // of playing on its own.
                pausePlayer();
            }
        });

        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Entering state 3 stops any pronunciation clip, so audio and video never overlap,
                // and shows the pause icon; every other state shows the play icon.
                playerState = newState;
                if (playerState == 3) {
                    //停止 发音
                    callStopMediaPlayer(PhoneticsDetailActivity.this);
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }

                if (playerState == 4
                        || playerState == 5) {
                    binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                }

                // States 5, 6 and 7 all hide the control bar. State 6 also forces portrait when
                // the screen is landscape, and any exception thrown while doing so is swallowed.
                if (5 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                } else if (7 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                } else if (6 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    try {
                        //如果为横屏，先设置为竖屏
                        int orientation = getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            //竖屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // On a player error, the spinner, control bar and center button are all hidden, and the
        // SDK code and message are shown as a toast.
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Logger.log("--onError--", "--onError=getCode=" + errorInfo.getCode() +
                        "--getMsg=" + errorInfo.getMsg() +
                        "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);

                ToastUtils.showToast(errorInfo.getCode() + "-" + errorInfo.getMsg(), false);
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // Position reports carry milliseconds in the extra value. For 65400,
                // currentPosition becomes 65, the label is formatted from 65400, and the seek bar
                // moves to 65400.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    String seconds;
                    if (isLive) {
                        seconds = String.valueOf(System.currentTimeMillis() / 1000);
                    } else {
                        seconds = String.valueOf(infoBean.getExtraValue() / 1000);

                        currentPosition = (int) (infoBean.getExtraValue() / 1000);
                    }
                    // Updates are skipped while the user is dragging the bar, so the thumb is not
                    // pulled away from their finger.
                    if (!isTrackingTouch) {
                        Logger.log("infoBean-getExtraValue()", "infoBean-getExtraValue=" + infoBean.getExtraValue());
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));

                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度条改变后位置
                if (fromUser) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(progress));
                }

                // Every user-driven progress change seeks accurately at once. The pending
                // auto-hide is cancelled and then re-posted for 5000 ms, so only one hide is ever
                // queued and it fires 5 s after the last drag step.
                if (fromUser) {
                    if (player != null) {
                        handler.removeMessages(hideControlsMessage);

                        //跳转到指定位置
                        player.seekTo(progress, IPlayer.SeekMode.Accurate);

                        handler.sendEmptyMessageDelayed(hideControlsMessage, 5000L);
                    }
                }
            }

            // The tracking flag is set when a drag starts and cleared when it ends; it is what
            // makes the position listener skip its updates during a drag.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = false;
            }
        });

        // A single tap pauses in state 3, or hides the cover and resumes in state 4, and both
        // cases show the control bar; in any other state the tap does nothing. The horizontal,
        // vertical and gesture-end callbacks only log or are empty.
        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {
                if (!isLive) {
                    if (player != null) {
                        if (playerState == 3) {
                            //暂停播放
                            player.pause();
                            //显示 控制栏
                            callShowBottomControls(PhoneticsDetailActivity.this);
                        } else if (playerState == 4) {
                            //隐藏 视频封面
                            binding.ivVideoImage.setVisibility(View.GONE);
                            //继续播放
                            player.start();
                            //显示 控制栏
                            callShowBottomControls(PhoneticsDetailActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
            }

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                //横向滑动的距离
                Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);

            }

            @Override
            public void onGestureEnd() {
                //滑动结束
                Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");

            }

            // A double tap toggles the bar: a visible bar is hidden with animation, and a hidden
            // bar is shown, which also starts the 5 s auto-hide.
            @Override
            public void onDoubleTap() {
                if (!isLive) {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        //隐藏 控制栏
                        callHideBottomControls(PhoneticsDetailActivity.this, true);
                    } else {
                        //显示 控制栏
                        callShowBottomControls(PhoneticsDetailActivity.this);
                    }
                }
            }
        });

        // Toggles play and pause in the same way as a single tap, but without showing the bar or
        // restarting its hide timer.
        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (playerState == 3) {
                        //暂停播放
                        player.pause();
                    } else if (playerState == 4) {
                        //隐藏 视频封面
                        binding.ivVideoImage.setVisibility(View.GONE);
                        //继续播放
                        player.start();
                    }
                }
            }
        });

        //播放页-播放中部-播放-按钮
        binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLive) {
                    if (player != null) {
                        if (playerState == 4) {
                            //隐藏 视频封面
                            binding.ivVideoImage.setVisibility(View.GONE);
                            //继续播放
                            player.start();
                            //显示 控制栏
                            callShowBottomControls(PhoneticsDetailActivity.this);
                        }
                    }
                }
            }
        });

        // The spinner is shown on buffering begin and on every progress report, and hidden only on
        // loading end, on first render, or on error.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //回调开始缓冲
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");

            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                //加载进度
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + kbps);

            }

            @Override
            public void onLoadingEnd() {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");

                //回调缓冲结束
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        //底部控制-切换屏幕
        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    /**
     * Creates and attaches the presenter once and reuses it on later calls. The result comes back
     * through onGetVideoPlayAuthSuccess or onGetVideoPlayAuthFailed.
     */
    private void requestPlayAuth() {
        if (videoPlayAuthPresenter == null) {
            videoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            videoPlayAuthPresenter.attachView(this);
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("videoid", videoId);

        videoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, requestParams, false);
    }

    //显示 播放控制栏
    private void showBottomControls() {
        handler.removeMessages(hideControlsMessage);

        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter));

        int orientation = getResources().getConfiguration().orientation;
        Message message = new Message();
        message.what = hideControlsMessage;
        handler.sendMessageDelayed(message, 5000L);
    }

    //暂停 播放器
    public void pausePlayer() {
        try {
            if (player != null) {
                if (playerState == 3) {
                    player.pause();
                }
            }
        } catch (Exception e) {
        }
    }

    //释放播放器
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * The Handler is built without an explicit Looper, so it runs on the thread that constructs
     * the activity. Both message codes are handled here, and returning false lets the default
     * handler run afterwards, which does nothing.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == hideControlsMessage) {
                try {
                    // Checks visibility so a stale hide message does not replay the exit animation
                    // on a bar that is already hidden; exceptions are swallowed.
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        //隐藏 底部控制栏
                        callHideBottomControls(PhoneticsDetailActivity.this, true);
                    }
                } catch (Exception e) {
                }
            }

            // Posted only by the example-word MediaPlayer's error listener.
            if (msg.what == errorMessage) {
                //播放异常
                ToastUtils.showToast("音频播放异常，请稍后重试", false);
            }
            return false;
        }
    });

    //隐藏 控制栏
    private static void callHideBottomControls(PhoneticsDetailActivity activity,
                                               boolean displayAnimationAfterHiding) {
        activity.hideBottomControls(displayAnimationAfterHiding);
    }

    //显示 控制栏
    private static void callShowBottomControls(PhoneticsDetailActivity activity) {
        activity.showBottomControls();
    }

    //停止 发音
    private static void callStopMediaPlayer(PhoneticsDetailActivity activity) {
        activity.stopMediaPlayer();
    }

    //停止 发音
    private void stopMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        } catch (Exception e) {
        }
    }

    //横竖屏适配
    private void updateLayoutForOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                binding.llTopStatusBarBg.setVisibility(View.VISIBLE);//顶部-状态栏背景
                binding.llParentTitle.setVisibility(View.VISIBLE);//顶部-标题栏
                binding.llParentPhoneticsContent.setVisibility(View.VISIBLE);//父布局-发音内容
                binding.llParentVideoTitle.setVisibility(View.VISIBLE);//父布局-视频标题

                //恢复显示状态
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) * 0.5634);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.rlParentPlayer.setLayoutParams(params);
                binding.llParentPlayer.setPadding(ScreenUtils.dp2px(mContext, 15), 0, ScreenUtils.dp2px(mContext, 15), 0);

                //底部-切屏图标
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_large);

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                //隐藏状态栏背景
                binding.llTopStatusBarBg.setVisibility(View.GONE);
                //隐藏顶部标题栏
                binding.llParentTitle.setVisibility(View.GONE);
                //隐藏父布局-发音内容
                binding.llParentPhoneticsContent.setVisibility(View.GONE);
                binding.llParentVideoTitle.setVisibility(View.GONE);

                //全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                params.height = ScreenUtils.getScreenHeight(mContext);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.rlParentPlayer.setLayoutParams(params);
                binding.llParentPlayer.setPadding(0, 0, 0, 0);

                //底部-切屏图标
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any dialog already showing is dismissed first, so only one loading dialog is on screen at a
     * time.
     */
    @Override
    public void showLoadingDialog(String message, boolean isAnim) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isAnim);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //移除 消息
            handler.removeMessages(hideControlsMessage);
            //释放 播放器
            releasePlayer();

            //停止 发音
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //停止 发音
        stopMediaPlayer();
        //暂停 播放器
        pausePlayer();
    }

    //获取发音详情-START

    //获取视频点播的播放凭证
    public GetVideoPlayAuthPresenter videoPlayAuthPresenter;

    @Override
    public void onGetYbDetailSuccess(GetYbDetailResEntity result) {
        tips.clear();
        exampleWords.clear();

        if (result != null) {
            // Builds the title as type, slash, symbol, slash, with empty parts becoming "". For
            // type "vowel" and symbol "iː" the title reads "vowel/iː/", and the symbol text below
            // reads "/iː/".
            binding.llTitle.tvTitleContent.setText(
                    StringUtils2.isEmptyOrNull(result.getYbtype()) ? "" : result.getYbtype());
            binding.llTitle.tvTitleContent.append("/");
            binding.llTitle.tvTitleContent.append(
                    StringUtils2.isEmptyOrNull(result.getYb()) ? "" : result.getYb());
            binding.llTitle.tvTitleContent.append("/");

            //视频资源id
            videoId = result.getVideoid();

            // The play-credential request is sent with whatever video id the result holds, even an
            // empty or null one.
            requestPlayAuth();

            if (!StringUtils2.isEmptyOrNull(result.getVideocover())) {
                binding.ivVideoImage.loadImage(result.getVideocover());
                binding.ivVideoImage.setVisibility(View.VISIBLE);
            }

            binding.tvPhoneticsStr.setText("/");
            binding.tvPhoneticsStr.append(StringUtils2.isEmptyOrNull(result.getYb())
                    ? "" : result.getYb());
            binding.tvPhoneticsStr.append("/");

            //音标-播放按钮
            if (StringUtils2.isEmptyOrNull(result.getVoiceurl())) {
                binding.llVoice.setVisibility(View.GONE);
            } else {
                binding.llVoice.setVisibility(View.VISIBLE);
            }
            // Assigned even when empty; the click listener checks for emptiness again before
            // playing.
            voiceUrl = result.getVoiceurl();

            //音标提示
            List<String> resultTips = result.getTips();
            // The server lists are copied into the adapter-backed lists with addAll rather than
            // replacing those lists, which keeps the adapters' references valid.
            if (resultTips != null && resultTips.size() > 0) {
                tips.addAll(resultTips);
            }

            //音标提示
            if (StringUtils2.isEmptyOrNull(result.getTipsimg())) {
                binding.ivTips.setVisibility(View.GONE);
            } else {
                binding.ivTips.loadImage(result.getTipsimg());
                binding.ivTips.setVisibility(View.VISIBLE);
            }

            //示例单词
            List<String> resultExamplewords = result.getExamplewords();
            if (resultExamplewords != null && resultExamplewords.size() > 0) {
                exampleWords.addAll(resultExamplewords);
            }

            //示例单词
            wordsVoiceUrl = result.getWordsvoice();
            if (StringUtils2.isEmptyOrNull(wordsVoiceUrl)) {
                binding.llWordVoice.setVisibility(View.GONE);
            } else {
                binding.llWordVoice.setVisibility(View.VISIBLE);
            }
        }

        tipsAdapter.notifyDataSetChanged();
        exampleWordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetYbDetailFailed(String result) {
        tips.clear();
        tipsAdapter.notifyDataSetChanged();

        exampleWords.clear();
        exampleWordsAdapter.notifyDataSetChanged();
    }

    /**
     * Lazily creates and attaches the presenter, then sends the symbol code under the "yb" key.
     */
    public final void requestYbDetail() {
        if (ybDetailPresenter == null) {
            ybDetailPresenter = new GetYbDetailPresenter();
            ybDetailPresenter.attachView(this);
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("yb", ybCode);

        ybDetailPresenter.loadGetYbDetail(mContext, requestParams, true);
    }

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity result) {
        playAuth = "";

        if (result != null) {
            isEncrypted = result.getIsencryption();

            if (!StringUtils2.isEmptyOrNull(result.getPlayauth())) {
                playAuth = FileUtils3.decodePlayAuth(result.getPlayauth());
            }
        }
        if (!StringUtils2.isEmptyOrNull(playAuth)) {
            startPlayback();
        } else {
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭 当前Activity
                            finish();
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void onGetVideoPlayAuthFailed(String result) {
        new DialogBuilder2(mContext)
                .title(result)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭 当前Activity
                        finish();
                    }
                })
                .build()
                .show();
    }
    //获取视频点播的播放凭证-END
}
