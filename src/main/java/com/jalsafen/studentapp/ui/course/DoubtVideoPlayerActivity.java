/*
 * A full-screen landscape player for one video id. init reads the id from the intent, creates the
 * player, binds it to the surface and asks the presenter for a play credential.
 * onGetVideoPlayAuthSuccess decodes the credential and calls prepareAndPlay, which configures the
 * player, sets the data source, wires the player and control listeners, and starts playback. The
 * player callbacks and the UI listeners share playState and seeking. The back and switch-screen
 * buttons stop and release the player before finishing.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDoubtVideoPlayerBinding;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class DoubtVideoPlayerActivity extends BaseActivity<ActivityDoubtVideoPlayerBinding> implements ApiContracts.GetVideoPlayAuthView {

    /**
     * Created once in init; later code null-checks it before stopping or releasing it.
     */
    public AliPlayer player;
    public int positionSeconds = 0;
    public long positionMillis = 0;
    /**
     * True while the user's finger is on the seek bar, so position updates from the player don't
     * pull the thumb away mid-drag.
     */
    public boolean seeking;
    /**
     * Last state reported by OnStateChangedListener, compared against the IPlayer state constants.
     */
    public int playState;
    public String videoId = "";

    public GetVideoPlayAuthPresenter presenter;
    //加密类型
    public int encryptType = 0;
    //播放凭证
    public String playAuth = "";

    @Override
    public void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        videoId = getIntent().getStringExtra("videoid");
        if (StringUtils2.isEmpty(videoId)) {
            finish();
        }
        player = AliPlayerFactory.createAliPlayer(mContext.getApplicationContext());
        // Hands the live surface to the player and detaches it with null on destroy, so the player
        // never renders into a destroyed surface.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                player.setDisplay(null);
            }
        });
        initListener();
        loadPlayAuth();
    }

    /**
     * The presenter is created and attached lazily on the first call and reused afterwards; the
     * request sends the id under the key "videoid".
     */
    private void loadPlayAuth(){
        if(presenter == null ) {
            presenter = new GetVideoPlayAuthPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid",videoId);
        presenter.loadGetVideoPlayAuth(mContext,params,true);
    }
    /**
     * Reached from the credential success callback and again from the replay overlay, so each call
     * reapplies the config, data source and all listeners.
     */
    private void prepareAndPlay() {
        PlayerConfig conf = player.getConfig();
        //最大延迟时间
        conf.mMaxDelayTime = 1000;
        //网络超时时间
        conf.mNetworkTimeout = 15000;
        //最大缓冲区时长
        conf.mHighBufferDuration = 10;
        //起播缓冲区时长
        conf.mStartBufferDuration = 10;
        player.setConfig(conf);
        VidAuth vidAuth = new VidAuth();
        // An isencryption value of 1 selects Aliyun VOD encryption; any other value plays with no
        // encryption config.
        if (encryptType == 1){
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        //VidAuth设置视频ID
        vidAuth.setVid(videoId);
        //VidAuth设置视频播放凭证
        vidAuth.setPlayAuth(playAuth);
        //VidAuth设置地域
        vidAuth.setRegion(FileUtils3.getRegion());

        player.setDataSource(vidAuth);
        player.setAutoPlay(true);

        player.prepare();
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The duration in milliseconds becomes the seek bar max, so seek bar units are
                // milliseconds; a 90000 ms clip gives max 90000.
                long duration = player.getDuration();
                binding.seekBar.setMax((int) duration);
                binding.llPlay.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.VISIBLE);
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                playState = state;
                if (getPlayState() == IPlayer.started) {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }
                // After completion, error or stop, the replay overlay returns and the bottom
                // controls hide; tapping the overlay runs prepareAndPlay again.
                if (IPlayer.completion == getPlayState() || IPlayer.error == getPlayState() || IPlayer.stopped == getPlayState()) {
                    binding.llPlay.setVisibility(View.VISIBLE);
                    binding.llControlBottom.setVisibility(View.GONE);
                }
            }
        });

        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());

                //当前播放进度
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Extra values are milliseconds, e.g. 65432 gives positionSeconds 65 and
                    // positionMillis 65432.
                    positionSeconds = (int) (infoBean.getExtraValue() / 1000);
                    positionMillis = infoBean.getExtraValue();
                    if (!seeking) {
                        // Progress is in milliseconds, matching the max set at rendering start;
                        // this animated setProgress overload needs API 24.
                        binding.seekBar.setProgress((int) (infoBean.getExtraValue()), true);
                    }
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only while started; dragging in other states moves the
                // thumb but the player's next position update puts it back.
                if (fromUser) {
                    if (player != null && getPlayState() == IPlayer.started) {
                        player.seekTo(progress, IPlayer.SeekMode.Accurate);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
            }
        });

        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between started and paused; in any other state (preparing, completed,
                // stopped) the tap does nothing.
                if (player != null) {
                    if (getPlayState() == IPlayer.started) {
                        player.pause();
                    } else if (getPlayState() == IPlayer.paused) {
                        player.start();
                    }
                }
            }
        });

        binding.llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareAndPlay();
            }
        });
        // Leaves the screen the same way as the back button, returning RESULT_OK to the caller.
        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               releasePlayerAndFinish();
            }
        });
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releasePlayerAndFinish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key without calling the base class, so the hardware back
        // key does not close the screen; all other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
    /**
     * Stops, then releases the player before finishing, so audio does not keep playing after the
     * screen closes.
     */
    private void releasePlayerAndFinish(){
        if (player != null) {
            player.stop();
            player.release();
        }
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void showLoadingDialog(String message, boolean canceledOnTouchOutside) {
        // An open dialog is dismissed first so at most one loading dialog is shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, canceledOnTouchOutside);

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetVideoPlayAuthFailed(String message) {
        // The dialog can't be cancelled, so its confirm button is the only way out; it releases
        // the player and finishes without setting a result.
        new DialogBuilder2(mContext).title(message).message("").setCancelable(false).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.stop();
                    player.release();
                }
                finish();
            }
        }).build().show();
    }

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity data) {
        // Cleared first so a credential from an earlier response is never reused; null data or an
        // empty playauth leaves it empty and shows the error dialog.
        playAuth = "";
        if (data != null) {
            encryptType = data.getIsencryption();
            if (!StringUtils2.isEmpty(data.getPlayauth())) {
                // The server value is stored only after passing through FileUtils3.decode.
                playAuth = FileUtils3.decode(data.getPlayauth());
            }
        }
        if (StringUtils2.isEmpty(playAuth)) {
            new DialogBuilder2(mContext).title("播放凭证不存在，请稍后重试").message("").setCancelable(false).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.stop();
                        player.release();
                    }
                    finish();
                }
            }).build().show();
        } else {
            prepareAndPlay();
        }
    }
    /**
     * Returns the cached callback state rather than querying the player.
     */
    private int getPlayState() {
        return playState;
    }
}
