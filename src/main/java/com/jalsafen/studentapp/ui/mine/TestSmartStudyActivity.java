/*
 * Plays one on-demand video and lets the user control it by voice: after a spoken wake phrase,
 * each recognized sentence is sent to a server that answers with a playback action. init creates
 * the player and requests both the speech token and the play auth. A successful token posts
 * msgInit to uiHandler, which starts a worker thread and initializes the speech engine; the engine
 * pulls microphone PCM through onNuiNeedAudioData and reports finished sentences to
 * onNuiEventCallback. A successful play auth runs initPlayer. The action callback then pauses,
 * resumes or seeks the player. uiHandler also carries the delayed messages that end the 30 s wake
 * window and hide the control panels 5 s after they are shown.
 */
package com.jalsafen.studentapp.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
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
import com.jalsafen.studentapp.databinding.ActivityTestSmartStudyBinding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.presenter.VodHelperText2ActionPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileDeleter;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NuiUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import format.TimeFormatUtils;

public class TestSmartStudyActivity extends BaseActivity<ActivityTestSmartStudyBinding>
        implements INativeNuiCallback,
        ApiContracts.GetEnChatAsrTokenView,
        ApiContracts.GetVideoPlayAuthView,
        ApiContracts.VodHelperText2ActionView {
    /**
     * Tag used for every Log call in this activity.
     */
    public String logTag = "TestAiChatActivity";
    /**
     * Recording rate in Hz, used for the AudioRecord that feeds the recognizer; capture is mono
     * 16-bit PCM.
     */
    public static final int SAMPLE_RATE = 16000;
    /**
     * At 16 kHz mono 16-bit, 640 bytes is 320 samples, which is 20 ms of audio; the AudioRecord
     * buffer is four of these, 2560 bytes or 80 ms.
     */
    public static final int FRAME_SIZE = 640;
    /**
     * Final sentence texts keyed by the payload index; a LinkedHashMap keeps arrival order when
     * joining. The map is cleared after every sentence end, so it normally holds one entry at a
     * time.
     */
    public Map<Integer, String> sentences = new LinkedHashMap<>();
    /**
     * Text of the last finished sentence, rebuilt on each sentence-end event and cleared on an ASR
     * error or on msgInit.
     */
    public String recognizedText = "";
    /**
     * Worker thread and its handler, both created in the msgInit branch of uiHandler before
     * initNui runs; startDialog posts onto processHandler, so nui.startDialog runs off the UI
     * thread.
     */
    public HandlerThread processThread;
    public Handler processHandler;
    //阿里云语音识别
    public NativeNui nui = new NativeNui();
    /**
     * Created in initNui, read by onNuiNeedAudioData, and started, stopped or released by
     * onNuiAudioStateChanged as the SDK asks.
     */
    public AudioRecord audioRecord;
    public ExecutorService recordExecutor;
    /**
     * Stops initNui from running twice; releaseNui resets it so a later init can run again.
     */
    public boolean nuiInitialized = false;
    /**
     * Set only when nui.initialize returns 0.
     */
    public boolean nuiReady = false; //nui是否初始化

    /**
     * 阿里云视频播放器
     */
    public AliPlayer player;

    /**
     * Last state reported by the player's state listener. Play, pause and seek decisions compare
     * it with AliPlayer.started and AliPlayer.paused, and it changes only when that listener
     * fires, not at the moment start() or pause() is called.
     */
    public int playerStatus;

    /**
     * 是否是直播
     */
    public boolean isLive = false;
    /**
     * 是否是加密视频
     */
    public int isEncrypted = 0;

    /**
     * 视频宽高比
     */
    public float aspectRatio = 0.67f;

    /**
     * 视频当前播放进度
     */
    public long currentPosition = 0;
    /**
     * 视频总时长
     */
    public long duration = 0;

    /**
     * 是否是拖动
     */
    public boolean isSeekTracking = false;
    /**
     * 是否唤醒
     */
    public boolean isAwake = false;

    /**
     * Filled only by onGetEnChatAsrTokenSuccess, and only when both this and the token are
     * non-empty; buildInitParams reads both.
     */
    public String appKey = "";

    public String token = "";

    /**
     * Decoded play auth for the VidAuth source; reset to empty on each auth response, so an empty
     * value means no usable auth.
     */
    public String playAuth ="";

    /**
     * Sent as the "videoid" parameter of the play-auth request and used as the vid of the VidAuth
     * source.
     */
    public String videoId= "00580ec75bbc71efbfee752281ec0202";
    /**
     * initPlayer uses liveUrl first, then videoUrl; when both are empty it plays videoId through
     * VidAuth.
     */
    public String liveUrl = "";
    public String videoUrl = "";

    /**
     * Each presenter is created on its first request, attaches this activity as its view, and is
     * reused for later requests.
     */
    public GetEnChatAsrTokenPresenter asrTokenPresenter;
    public GetVideoPlayAuthPresenter playAuthPresenter;
    public VodHelperText2ActionPresenter actionPresenter;

    /**
     * 语音提示音
     */
    public MediaPlayer promptPlayer;


    /**
     * What codes for uiHandler: msgInit starts the speech engine once a token is available.
     */
    public final int msgInit = 22;

    /**
     * msgHideGif ends the wake window and hides the wake animation.
     */
    public int msgHideGif = 33;
    /**
     * msgHideControls hides the top and bottom panels; it is re-queued 5000 ms ahead every time
     * the controls are shown or the seek bar is moved by the user.
     */
    public int msgHideControls = 44;


    /**
     * Called only from the msgInit branch of uiHandler, so processHandler already exists when
     * startRecognition posts to it.
     */
    @SuppressLint("MissingPermission")
    private void initNui() {
        // Repeat calls return at once until releaseNui clears the flag.
        if (nuiInitialized) return;
        String modelPath = CommonUtils.getModelPath(mContext);
        Log.i(logTag, "use workspace " + modelPath);
        // The debug folder under the external cache is deleted and recreated on every init, so
        // each session starts with it empty.
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);

        recordExecutor = Executors.newSingleThreadExecutor();
        // Voice-communication source at 16 kHz mono 16-bit with a 2560-byte buffer. Recording is
        // not started here; it starts when the SDK reports STATE_OPEN.
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                FRAME_SIZE * 4
        );

        // This activity is passed as the callback, so audio requests and recognition events come
        // back to the INativeNuiCallback methods below. A return of 0 means success.
        int result = nui.initialize(this, buildInitParams(modelPath, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(logTag, "result = " + result);
        if (result == 0) {
            nuiReady = true;
            // The dialog is started only on success; on failure a toast shows the mapped error
            // text instead.
            startRecognition();
        } else {
            ToastUtils.show(NuiUtils.getErrorMessage(result,"init"), false);
        }
        // Recognition options from buildStartParams are applied after initialize, whether or not
        // it succeeded.
        nui.setParams(buildStartParams());
        nuiInitialized = true;
    }

    /**
     * Always an empty JSON object; startDialog passes it with the P2T VAD mode.
     */
    private String buildDialogParams(){
        String params = new JSONObject().toString();
        Log.i(logTag, "dialog params: " + params);
        return params;
    }

    /**
     * Combines the token-response credentials, the service endpoint, the device id, the model
     * workspace and the debug folder into one JSON string. On a JSONException it returns an empty
     * string.
     */
    private String buildInitParams(String pathDir,
                                   String debugPath) {
        String object;
        try {
            // appKey and token must already hold the values from onGetEnChatAsrTokenSuccess.
            JSONObject params = new JSONObject();
            params.put("app_key", appKey);
            params.put("token", token);
            // Secure WebSocket endpoint of the recognition gateway.
            params.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            params.put("device_id", NuiUtils.getDeviceId());
            //识别工作目录
            params.put("workspace", pathDir);
            params.put("debug_path", debugPath);
            params.put("save_wav", "true");
            params.put("service_mode", "1");
            object = params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            object = "";
        }
        Log.i(logTag, "InsideUserContext ready");
        return object;
    }

    /**
     * Asks for intermediate results and punctuation, and sets 1000 as the silence setting that
     * ends a sentence, all nested under nls_config. Returns an empty string if the JSON cannot be
     * built.
     */
    private String buildStartParams() {
        try {
            JSONObject nlsConfig = new JSONObject();
            // Punctuation matters later: the wake-phrase check compares the whole sentence,
            // trailing punctuation included.
            nlsConfig.put("enable_intermediate_result", true);
            //在线标点符号预测，用于给识别结果增加标点符号
            nlsConfig.put("enable_punctuation_prediction", true);
            nlsConfig.put("max_sentence_silence", 1000);

            JSONObject allConfig = new JSONObject();
            allConfig.put("nls_config", nlsConfig);
            allConfig.put("service_type", 4);
            return allConfig.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs nui.startDialog on the worker thread and logs its return code; processHandler must have
     * been created by msgInit first.
     */
    private void startDialog() {
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(logTag, "start done with " + ret);
            }
        });
    }

    /**
     * Entry point used after a successful initialize; it only logs and starts the dialog.
     */
    private void startRecognition(){
        Log.i(logTag, "start!!!");
        startDialog();
    }
    /**
     * Releases the speech engine and clears nuiInitialized; any exception from release is ignored
     * so onDestroy can continue with the player.
     */
    public void releaseNui(){
        try {
            Logger.log("closeRecord", "closeRecord--------------------------------------");
            nui.release();
            nuiInitialized = false;
        } catch (Exception e) {
        }
    }

    /**
     * Called on an SDK thread. On EVENT_SENTENCE_END the JSON result is handled on the UI thread.
     * For example, a payload {"index":0,"result":"..."} puts entry 0, joins the map into
     * recognizedText and clears the map. If the text equals the wake phrase, the 30 s wake window
     * opens. While awake, every sentence, the wake phrase itself included, is sent to
     * requestVodAction.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.log(logTag, "asrResult.asrResult=" + asrResult.asrResult);
                    // Nothing happens for an empty result string; invalid JSON is logged and
                    // skipped.
                    if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                        try {
                            JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                            JSONObject jsonPayload = jsonObject.optJSONObject("payload");
                            if (jsonPayload != null) {
                                // A missing index gives -1, so nothing is added; the map is then
                                // empty and recognizedText becomes an empty string.
                                int index = jsonPayload.optInt("index", -1);
                                if (index >= 0) {
                                    sentences.put(index, jsonPayload.optString("result"));
                                }
                                StringBuilder finalText = new StringBuilder();
                                for (Map.Entry<Integer, String> entry : sentences.entrySet()) {
                                    finalText.append(entry.getValue());
                                }
                                recognizedText = finalText.toString();
                                sentences.clear();
                                // Exact match only: the text must equal the phrase including its
                                // final full stop, which punctuation prediction adds.
                                if (recognizedText.equals("小牛小牛。")) {
                                    isAwake = true;
                                    binding.gifAi.setVisibility(View.VISIBLE);
                                    // Removing any pending msgHideGif first means a repeated wake
                                    // phrase restarts the full 30 s (30 * 1000 = 30000 ms) window
                                    // instead of adding a second timer.
                                    uiHandler.removeMessages(msgHideGif);
                                    uiHandler.sendEmptyMessageDelayed(msgHideGif, 30 * 1000);
                                    playPromptAudio();
                                }
                                if (isAwake) {
                                    Logger.log("mVoiceTextResult", "mVoiceTextResult1=======" + recognizedText);
                                    requestVodAction(recognizedText);
                                } else {
                                    Logger.log("mVoiceTextResult", "mVoiceTextResult2=======" + recognizedText);

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // Partial results and completion events need nothing here; only EVENT_ASR_ERROR is acted
        // on, with a toast showing the result code and a cleared recognizedText.
        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE
                || event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            // 用户实时录音说话识别结果，通过事件回调返回
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            recognizedText = "";
        }
    }

    /**
     * The SDK drives the recorder through this: STATE_OPEN starts recording, STATE_PAUSE stops it
     * and STATE_CLOSE releases it. After a release the same AudioRecord cannot be restarted.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        // SDK需要录音时回调，录音设备状态变化时回调
        Log.i(logTag, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(logTag, "audio recorder start");
            // Recording must be running before the SDK starts pulling data through
            // onNuiNeedAudioData.
            audioRecord.startRecording();
            recordExecutor.submit(new Runnable() {
                @Override
                public void run() {

                }
            });

            Log.i(logTag, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(logTag, "audio recorder close");
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(logTag, "audio recorder pause");
            audioRecord.stop();
        }

    }

    /**
     * Volume level from the SDK; only logged.
     */
    @Override
    public void onNuiAudioRMSChanged(float v) {
        // 回调音量变化
        Log.i(logTag, "onNuiAudioRMSChanged vol " + v);

    }

    /**
     * Voiceprint events are only logged.
     */
    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        // 声纹事件回调
        Log.i(logTag, "onNuiVprEventCallback event " + event);

    }

    /**
     * The SDK pulls microphone audio through this: it fills buffer with up to len bytes and
     * returns the count read. It returns -1 when the recorder is not in STATE_INITIALIZED, for
     * example after it has been released.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // SDK读取音频数据
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    /**
     * The player must exist before the surface callback is added, because surfaceCreated hands the
     * holder straight to it. Both network requests start here and finish independently: the token
     * leads to speech init, the auth leads to initPlayer.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // Asks the player to redraw into the resized surface.
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Detaches the display when the surface goes away, so the player does not keep
                // drawing into a destroyed surface.
                player.setDisplay(null);
            }
        });
        initListener();
        // Panels start hidden without animation; they appear once rendering starts.
        hideControlsView(false);
        requestAsrToken();
        requestPlayAuth();
    }

    /**
     * Tears down the speech engine first, then the video and prompt players, then the worker
     * thread and the record executor; each null check covers a screen closed before msgInit ever
     * ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseNui();
        releasePlayer();
        if (processThread != null) {
            // quitSafely lets an already queued startDialog finish before the looper stops.
            processThread.quitSafely();
        }
        if (recordExecutor != null) {
            recordExecutor.shutdown();
        }
    }

    private void initListener() {
        // The back control in the top panel closes the activity.
        binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 隐藏控制面板
     */
    private void hideControlsView(boolean isAnim) {
        // Visibility is set to GONE before the optional fade-out starts. A NullPointerException
        // from missing binding views is ignored.
        try {
            binding.llControlTop.setVisibility(View.GONE);
            binding.llControlBottom.setVisibility(View.GONE);
            if (isAnim) {
                binding.llControlTop.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_fade_out));
                binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_fade_out));
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Runs only after a non-empty play auth arrives. It sets the cache and buffering config,
     * chooses a source, prepares with autoplay on, and then wires the UI listeners.
     */
    private void initPlayer() {
        if (StringUtils2.isEmpty(videoId)) {
            return;
        }

        //打开本地缓存
        AliPlayerGlobalSettings.enableLocalCache(true, 2 * 1024 * 1024, FileUtils3.getVideoCacheDir(mContext));
        //设置本地缓存文件过期时间和文件数量上限
        AliPlayerGlobalSettings.setCacheFileClearConfig(1080 * 120, 5 * 1024, 500);
        //设置播放器配置
        PlayerConfig config = player.getConfig();
        // Maximum delay of 1000 ms.
        config.mMaxDelayTime = 1000; //ms
        // A live URL gets 60 * 60 * 1000 = 3,600,000 ms (one hour) of network timeout; on-demand
        // playback gets 5000 ms.
        if (!StringUtils2.isEmpty(liveUrl)) {
            //直播设置更长的网络超时
            config.mNetworkTimeout = 60 * 60 * 1000;
        } else {
            config.mNetworkTimeout = 5000; //ms
        }

        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;

        // The edited config has to be set back on the player before prepare for it to take effect.
        player.setConfig(config);

        // Source priority is liveUrl, then videoUrl, then videoId with VidAuth. isLive is set here
        // and later blocks double-tap pause for live streams.
        if (!StringUtils2.isEmpty(liveUrl)) {
            //根据UrlSource方式播放
            Logger.log("initPlayer", "------initPlayer--mLiveUrl-mLiveUrl=------" + liveUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(liveUrl);
            player.setDataSource(urlSource);
            isLive = true;
        } else if (!StringUtils2.isEmpty(videoUrl)) {
            //根据UrlSource方式播放
            Logger.log("initPlayer", "------initPlayer--mVideoUrl-mVideoUrl=------" + videoUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            player.setDataSource(urlSource);
            isLive = false;
        } else {
            //根据VidAuth方式播放
            if (StringUtils2.isEmpty(videoId)) {
                ToastUtils.show("videoid是空的", false);
                return;
            }
            Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------" + videoId);
            VidAuth vidAuth = new VidAuth();
            // A value of 1 from the play-auth response selects the encrypted-playback config; any
            // other value plays without it.
            if (isEncrypted == 1) {
                Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------mIsEncryption");
                VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
                vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                vidAuth.setPlayConfig(vidPlayerConfigGen);
            }
            vidAuth.setVid(videoId);
            vidAuth.setPlayAuth(playAuth);
            vidAuth.setRegion(FileUtils3.getRegion());
            player.setDataSource(vidAuth);
            isLive = false;
        }
        // With autoplay on, playback starts by itself once prepare finishes; the listeners below
        // are added after prepare is called.
        player.setAutoPlay(true);
        //准备播放
        player.prepare();
        // On the first rendered frame, the total duration in milliseconds sets the total-time
        // label and the seek-bar maximum, so seek-bar progress equals playback position in ms. The
        // controls are then shown.
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                long duration = player.getDuration();
                TestSmartStudyActivity.this.duration = duration;
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                binding.seekBar.setMax((int) duration);
                showControls();
            }
        });
        player.setOnTrackReadyListener(new IPlayer.OnTrackReadyListener() {
            @Override
            public void onTrackReady(MediaInfo mediaInfo) {
                // 点播流的多码率信息
            }
        });
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                Logger.log("onVideoSizeChanged", "onVideoSizeChanged------width=" + width + ",height=" + height);
                // Only landscape frames resize the container. For example, 1920x1080 gives 0.5625,
                // which is at least 0.5 and differs from 0.67, so on a screen 1080 px wide the
                // height becomes 607 px. Ratios below 0.5 and portrait videos keep the current
                // height.
                if (height < width) {
                    float temp = height * 1.0f / width;
                    if (0.5 <= temp && temp != aspectRatio) {
                        aspectRatio = temp;

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                        params.height = (int) (ScreenUtils.getScreenWidth(mContext) * aspectRatio);
                        binding.rlParentPlayer.setLayoutParams(params);
                    }
                }
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // currentPosition updates on every position report, because voice seeks are
                // computed from it. The label and seek bar update only while the user is not
                // dragging, so the thumb does not jump under the finger.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    Logger.log("setOnInfoListener", "setOnInfoListener--------CurrentPosition");
                    currentPosition = infoBean.getExtraValue();
                    if (!isSeekTracking) {
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));

                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }

                }
            }
        });

        // 快进快退
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act: each progress change updates the time label and seeks
                // accurately to that millisecond, and the hide timer is restarted for 5000 ms.
                if (fromUser) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(progress));
                }

                if (fromUser) {
                    if (player != null) {
                        uiHandler.removeMessages(msgHideControls);
                        player.seekTo(progress, IPlayer.SeekMode.Accurate);
                        uiHandler.sendEmptyMessageDelayed(msgHideControls, 5000);
                    }

                }
            }

            // Marks a drag in progress so position reports stop moving the seek bar until the
            // finger lifts.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTracking = false;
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
        // Keeps playerStatus current for the rest of the class; the centre play button shows only
        // while paused and hides once playing.
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                playerStatus = i;
                Logger.log("setOnStateChangedListener", "setOnStateChangedListener------currentPlayerStatus=" + playerStatus);

                if (playerStatus == AliPlayer.started) {
                    binding.ivPlayBtn.setVisibility(View.GONE);
                } else if (playerStatus == AliPlayer.paused) {
                    binding.ivPlayBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // Double tap toggles play and pause for on-demand video only; other player states and live
        // streams are ignored.
        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onDoubleTap() {
                //切换播放/暂停
                if (!isLive) {
                    if (player != null) {
                        if (playerStatus == AliPlayer.started) {
                            player.pause();
                            showControls();
                        } else if (playerStatus == AliPlayer.paused) {
                            player.start();
                            showControls();
                        }
                    }
                }
            }

            @Override
            public void onLeftVerticalDistance(float distanceXStart, float distance) {

            }

            @Override
            public void onRightVerticalDistance(float distanceXStart, float distance) {

            }

            @Override
            public void onHorizontalDistance(float distanceXStart, float distance) {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + distanceXStart + ",nowX=" + distance);

            }

            @Override
            public void onGestureEnd() {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            // Single tap toggles the panels, but only while started or paused, so taps during
            // loading do nothing.
            @Override
            public void onSingleTap() {
                //切换控制面板的显示
                if (playerStatus != AliPlayer.started && playerStatus != AliPlayer.paused) {
                    return;
                }
                if (binding.llControlTop.getVisibility() == View.VISIBLE) {
                    hideControlsView(true);
                } else {
                    showControls();
                }
            }
        });
        // The play button resumes only from paused; in any case it shows the controls and restarts
        // the hide timer.
        binding.ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (player != null && playerStatus == AliPlayer.paused) {
                        player.start();
                    }
                    showControls();
                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * 加载播放auth
     */
    private void requestPlayAuth() {
        // Requests the play auth for videoId; the answer arrives in onGetVideoPlayAuthSuccess or
        // onGetVideoPlayAuthFailed.
        if (playAuthPresenter == null) {
            playAuthPresenter = new GetVideoPlayAuthPresenter();
            playAuthPresenter.attachView(this);
        }
        Map<String, String> paras = new HashMap<>();
        paras.put("videoid", videoId);
        playAuthPresenter.loadGetVideoPlayAuth(mContext, paras, true);

    }

    /**
     * 加载token
     */
    private void requestAsrToken() {
        // Requests speech credentials with no parameters; the answer arrives in
        // onGetEnChatAsrTokenSuccess.
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> paras = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, paras, false);

    }

    /**
     * A failed token request does nothing, so the speech engine is never initialized and voice
     * control stays off while video still plays.
     */
    @Override
    public void onGetEnChatAsrTokenFailed(String errMsg) {

    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity data) {
        // Both token and appkey must be non-empty; msgInit is then posted 100 ms later and runs
        // the heavy speech setup on the UI handler.
        if (data != null && !StringUtils2.isEmpty(data.getToken())
                && !StringUtils2.isEmpty(data.getAppkey())) {
            appKey = data.getAppkey();
            token = data.getToken();
            uiHandler.sendEmptyMessageDelayed(msgInit, 100);
        }

    }

    /**
     * Dismisses the loading dialog only when one exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

    }

    /**
     * Any open loading dialog is dismissed first, so only one is shown at a time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, canCancel);
    }

    /**
     * The error text becomes a dialog that cannot be cancelled; its confirm button closes the
     * activity.
     */
    @Override
    public void onGetVideoPlayAuthFailed(String errMsg) {

        new DialogBuilder2(mContext)
                .title(errMsg)
                .message("")
                .setCancelable(Boolean.FALSE)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build()
                .show();


    }


    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity data) {
        // Clearing playAuth first means a response with no auth cannot reuse an older value.
        // isEncrypted is taken from any non-null response, and a non-empty auth is decoded before
        // use.
        playAuth = "";
        if (data != null) {
            isEncrypted = data.getIsencryption();
            if (!StringUtils2.isEmpty(data.getPlayauth())) {
                playAuth = FileUtils3.decodePlayAuth(data.getPlayauth());
                Logger.log("mVideoPlayAuth", "mVideoPlayAuth received");
            }
        }
        // Only a non-empty decoded auth starts the player; otherwise a dialog that cannot be
        // cancelled explains this, and confirming it closes the activity.
        if (!StringUtils2.isEmpty(playAuth)) {
            initPlayer();
        } else {
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(Boolean.FALSE)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build()
                    .show();
        }
    }


    /**
     * 加载视频action
     */
    public final void requestVodAction(String text) {
        // Sends one recognized sentence as the "text" parameter; the server's answer comes back in
        // onVodHelperText2ActionSuccess.
        if (actionPresenter == null) {
            actionPresenter = new VodHelperText2ActionPresenter();
            actionPresenter.attachView(this);
        }
        Map<String, String> paras = new HashMap<>();
        paras.put("text", text);
        actionPresenter.loadVodHelperText2Action(mContext, paras, false);

    }

    /**
     * A failed action request is ignored, so that sentence has no effect.
     */
    @Override
    public void onVodHelperText2ActionFailed(String errMsg) {


    }

    /**
     * Maps the server action to playback. "stopplay" pauses with a toast and "continueplay"
     * resumes only from paused. "backplay,N" and "forwardplay,N" seek by N seconds, and any 's'
     * characters are removed first, so "backplay,10s" becomes "backplay,10", then N = 10 and the
     * offset is 10000 ms. A NullPointerException anywhere in the dispatch is ignored.
     */
    @Override
    public void onVodHelperText2ActionSuccess(VodHelperText2ActionResEntity data) {
        try {
            if (data != null && !StringUtils2.isEmpty(data.getAction())) {
                if (data.getAction().equals("stopplay")) {
                    pausePlayback(true);
                } else if (data.getAction().equals("continueplay")) {
                    if (player != null && playerStatus == AliPlayer.paused) {
                        player.start();
                        ToastUtils.show("继续播放", false);
                    }
                } else if (data.getAction().startsWith("backplay")) {
                    String action = data.getAction();
                    if (action.contains("s")) {
                        action = action.replace("s", "");
                    }
                    if (action.contains(",")) {
                        String[] actionArr = action.split(",");
                        if (actionArr != null && actionArr.length >= 2) {
                            String seconds = actionArr[1];
                            // A non-numeric second field ends the handling with no seek.
                            if (StringUtils2.isNumeric(seconds)) {
                                int seconds2 = Integer.parseInt(seconds);
                                int temp = seconds2 * 1000;
                                if (player != null) {
                                    // playerStatus is set only by the state listener, so right
                                    // after start() it still reads paused and the check below
                                    // still lets the seek run.
                                    if (playerStatus == AliPlayer.paused) {
                                        player.start();
                                    }
                                    if (playerStatus == AliPlayer.started || playerStatus == AliPlayer.paused) {
                                        // The backward seek runs only if it stays at or after 0:
                                        // from 25000 ms, back 10 s goes to 15000; from 8000 ms
                                        // nothing happens and no toast appears.
                                        if (currentPosition - temp >= 0) {
                                            player.seekTo(currentPosition - temp);
                                            showControls();
                                            ToastUtils.show("后退播放成功", false);
                                        }
                                    }
                                }

                            }
                        }

                    }
                } else if (data.getAction().startsWith("forwardplay")) {
                    String action = data.getAction();
                    if (action.contains("s")) {
                        action = action.replace("s", "");
                    }
                    if (action.contains(",")) {
                        String[] actionArr = action.split(",");
                        if (actionArr != null && actionArr.length >= 2) {
                            String seconds = actionArr[1];
                            if (StringUtils2.isNumeric(seconds)) {
                                int seconds2 = Integer.parseInt(seconds);
                                int temp = seconds2 * 1000;
                                if (player != null) {
                                    if (playerStatus == AliPlayer.paused) {
                                        player.start();
                                    }
                                    if (playerStatus == AliPlayer.started || playerStatus == AliPlayer.paused) {
                                        // The forward seek runs only if the target is before the
                                        // end: with duration 600000 and position 595000, +10000
                                        // gives 605000, so nothing happens.
                                        if (currentPosition + temp < duration) {
                                            showControls();
                                            player.seekTo(currentPosition + temp);
                                            ToastUtils.show("快进播放成功", false);
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * 展示控制面板
     */
    private void showControls() {
        // Any pending hide message is removed first, so each call restarts the 5000 ms countdown
        // instead of letting an earlier one hide the panels early.
        uiHandler.removeMessages(msgHideControls);
        binding.llControlTop.setVisibility(View.VISIBLE);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        Message msg = new Message();
        msg.what = msgHideControls;
        uiHandler.sendMessageDelayed(msg, 5000);
    }

    /**
     * Pauses only while started; the flag decides whether a toast confirms it, and exceptions are
     * ignored.
     */
    public void pausePlayback(boolean isShowTips) {
        try {
            if (player != null && playerStatus == AliPlayer.started) {
                player.pause();
                if (isShowTips) {
                    ToastUtils.show("视频已暂停", false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops and releases the video player, and releases and clears the prompt player so it is not
     * used after release.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
        if (promptPlayer != null) {
            promptPlayer.release();
            promptPlayer = null;
        }
    }

    /**
     * Any previous prompt player is stopped if playing and released; a wrong-state exception is
     * ignored. A new player then loads the bundled asset by file descriptor with start offset and
     * length, because the asset sits inside the app package. It prepares asynchronously and starts
     * in onPrepared.
     */
    public void playPromptAudio() {

        try {
            if (promptPlayer != null) {
                if (promptPlayer.isPlaying()) {
                    promptPlayer.stop();
                }
                promptPlayer.release();
            }
        } catch (IllegalStateException e) {
        }

        try {
            promptPlayer = new MediaPlayer();
            promptPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    return false;
                }
            });
            promptPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });
            promptPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");

                }
            });
            AssetFileDescriptor afd = getAssets().openFd("ai.MP3");
            FileDescriptor fileDescriptor = afd.getFileDescriptor();
            promptPlayer.setDataSource(fileDescriptor, afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has been given the offset and
            // length.
            afd.close();
            //通过异步的方式装载媒体资源
            promptPlayer.prepareAsync();
            promptPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //装载完毕回调
                    promptPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Built on the thread that constructs the activity, the main thread, so every branch runs on
     * the UI thread. Returning false leaves the message unhandled by the handler's own
     * handleMessage.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Copies the SDK model assets, logs the SDK version, clears sentence state and starts
            // the worker thread. initNui must come last because startDialog posts to
            // processHandler.
            if (msg.what == msgInit) {
                if (CommonUtils.copyAssetsData(mContext)) {
                    Log.i(logTag, "copy assets data done");
                } else {
                    Log.i(logTag, "copy assets failed");
                    ToastUtils.show("copy assets failed", false);
                }

                String version = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + version);

                sentences.clear();
                recognizedText = "";

                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                initNui();
            }
            // Ends the wake window: later sentences are logged but no longer sent as actions.
            if (msg.what == msgHideGif) {
                isAwake = false;
                binding.gifAi.setVisibility(View.GONE);
            }
            // Hides the panels with a fade only if either one is still visible; exceptions from
            // the views are ignored.
            if (msg.what == msgHideControls) {
                try {
                    if (binding.llControlTop.getVisibility() == View.VISIBLE
                            || binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        hideControlsView(true);
                    }
                } catch (Exception e) {
                }
            }
            return false;
        }
    });
}
