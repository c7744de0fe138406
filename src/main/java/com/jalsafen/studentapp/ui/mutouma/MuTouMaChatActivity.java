/*
 * Hosts a chat page in a bridged WebView and links it to native speech recognition, reply audio
 * playback and image picking. A push-to-talk press, or a request from the page, starts a
 * recognition session. The NUI SDK is initialized with a token fetched at startup, pulls
 * microphone audio from an AudioRecord, and reports partial results. These are joined into
 * mVoiceTextResult, which is sent to the page as a question once the session ends. The page in
 * turn queues reply audio URLs, which one MediaPlayer plays in order while the page is told the
 * play status. NuiInitTrans and the recordSession counter keep the delayed release and send steps
 * of a finished session from acting on a newer one.
 */
package com.jalsafen.studentapp.ui.mutouma;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMuTouMaChatBinding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.MtmArticleDetailDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileDeleter;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NuiUtils;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 慕头马对话页面
 *
 */
public class MuTouMaChatActivity extends BaseActivity<ActivityMuTouMaChatBinding> implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {

    public String logTag = "MuTouMaChatActivity";

    /**
     * Created and attached lazily by getEnChatAsrToken; results come back through
     * onGetEnChatAsrTokenSuccess and onGetEnChatAsrTokenFailed on this activity.
     */
    public GetEnChatAsrTokenPresenter getEnChatAsrTokenPresenter;
    // 语音识别appkey
    public String ALITOKEN_APPKEY = "";

    // 语音识别token
    public String asrToken = "";
    public int asrTokenTime;
    // 语音识别结果采样率
    public static final int sampleRate = 16000;

    // 语音识别结果硬编码frame大小
    public static final int frameSize = 640;

    //语音是否初始化成功
    public boolean initTrans = false;
    // ASR识别线程handler
    public HandlerThread processThread;
    /**
     * Bound to the looper of processThread. Each new session replaces both, and startDialog posts
     * the NUI startDialog call here so it runs off the UI thread.
     */
    public Handler processHandler;
    // 录音类
    public AudioRecord audioRecord;
    /**
     * Single-thread executor, recreated on each initialization after the previous one is shut
     * down.
     */
    public ExecutorService executor;
    // SDK实例
    public NativeNui nui_instance = new NativeNui();

    /**
     * Recognition text per sentence index from the SDK payload. A later partial result for the
     * same index overwrites the earlier one, and insertion order keeps sentences in the order they
     * first appeared. Example: index 0 "Hi", then index 0 "Hi there", then index 1 "ok" joins to
     * "Hi thereok", because no separator is added.
     */
    public Map<Integer, String> realtimeResultMap = new LinkedHashMap<>();

    /**
     * Read from the launch intent extras "articleid" and "mode" in init and appended to the page
     * URL; mode "6" selects the alternate page, and both values are also passed to the article
     * dialog.
     */
    public String articleId = "";
    public String mode = "";
    /**
     * Queue of reply audio URLs added by the page. prePlayPosition is the index of the entry being
     * played, or -1 when idle; playNextVoice skips entries that are empty or do not start with
     * "http".
     */
    public List<String> mPrePlayUrls = new ArrayList<>();
    public int prePlayPosition = -1;
    /**
     * One player reused across the queue; playVoice releases the previous instance before creating
     * the next.
     */
    public MediaPlayer mediaPlayer;
    public int playingIndex = -1;

    /**
     * True while the voice panel is the chosen input. After a text send the view returns to the
     * voice panel only when this is set, and every voice send sets it again.
     */
    public boolean m_is_voice_input = true;
    /**
     * Request code for the image picker started by openImagePicker and matched in
     * onActivityResult.
     */
    public final int IMG_REQUEST_CODE = 101;
    /**
     * Pending WebView file-chooser callbacks, in the older single-URI form and the newer array
     * form. While one is non-null, a new chooser request of the same form is ignored, so each must
     * be answered and cleared by onActivityResult or clearFileCallbacks.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Message codes for handler: the first starts a hands-free session, and the second is the
     * timeout check queued 6000 ms after a hands-free session initializes.
     */
    public int AUTO_VOICE_MESSAGE_WHAT = 101;
    public int TIMEOUT_MESSAGE_WHAT = 102;
    /**
     * Created in a field initializer during activity construction, so it uses the main looper and
     * both message types run on the UI thread. Returning false lets Handler's own handleMessage
     * run as well; it does nothing here.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == AUTO_VOICE_MESSAGE_WHAT) {
                // Hands-free path, with the same reset as a button press. autoVoiceRecord makes
                // init queue the timeout and makes EVENT_SENTENCE_END end the session; unlike
                // onStartRecord, no asset copy is done here.
                autoVoiceRecord = true;
                stopH5Reply();
                releasePlayer();
                mPrePlayUrls.clear();
                prePlayPosition = -1;
                setH5PlayStatus(false);
                binding.llParentAutoVoiceTip.setVisibility(View.VISIBLE);
                binding.cardAutoVoice.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + version);
                // Flushes the previous session's pending release and send, and bumps
                // recordSession, before the old text is cleared, so a question still owed is sent
                // first.
                finishPendingRecord();
                realtimeResultMap.clear();
                mVoiceTextResult = "";
                // A fresh handler thread for each session; the old one quits after finishing the
                // work already queued.
                if (processThread != null) {
                    processThread.quitSafely();
                }
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                init_Mutoumachat_NUI();
            }
            if (msg.what == TIMEOUT_MESSAGE_WHAT) {
                Logger.d("mVoiceTextResult","mVoiceTextResult--------------------------------------");
                // Acts only if no recognized text arrived within the 6000 ms. Once any text
                // exists, the session is left to end on EVENT_SENTENCE_END.
                if (StringUtils2.isEmptyOrNull(mVoiceTextResult)) {
                    closeRecord();
                    binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                    binding.cardAutoVoice.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });
    /**
     * Set at the end of init_Mutoumachat_NUI. It is cleared by closeRecord and right after a
     * finished session's release is scheduled. While it is set, onStartRecord and the page's
     * onStartAutoMic do nothing, so a second session is not started over a live one.
     */
    public boolean NuiInitTrans = false;
    /**
     * Latest joined recognition text, which the delayed send reads. Clearing it, on an error or
     * when a new session starts, means nothing is sent.
     */
    public String mVoiceTextResult = "";
    /**
     * Selects hands-free mode: set by the auto message and cleared by a button press.
     */
    public boolean autoVoiceRecord = false;
    /**
     * Incremented by finishPendingRecord and onDestroy. Delayed runnables capture its value and
     * return without acting once it has changed.
     */
    private int recordSession = 0;
    /**
     * Set when a session's delayed release and send are scheduled, and cleared when each runs, so
     * finishPendingRecord knows which steps are still owed.
     */
    private boolean closePending = false;
    private boolean sendPending = false;

    @Override
    public void showLoadingDialog(String content, boolean isCancel) {
        // Any dialog already showing is dismissed first, so only one loading dialog is up at a
        // time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The extras must be read before initWebView, which builds the page URL from them. The
        // token fetch runs last; its result is only needed when the first session initializes.
        articleId = getIntent().getStringExtra("articleid");
        mode = getIntent().getStringExtra("mode");
        initListener();
        initWebView();
        getEnChatAsrToken();
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity entity) {
        // The entity, token and appkey must all be present. Otherwise the earlier values stay,
        // empty strings at first, and genInitParams sends those.
        if (entity == null || StringUtils2.isEmptyOrNull(entity.getToken())
                || StringUtils2.isEmptyOrNull(entity.getAppkey())) {
            return;
        }
        ALITOKEN_APPKEY = entity.getAppkey();
        asrToken = entity.getToken();
        asrTokenTime = entity.getWstasrtime();
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String errMsg) {
    }

    private void getEnChatAsrToken() {
        // The presenter is created once and reused by later calls; the request carries an empty
        // parameter map.
        if (getEnChatAsrTokenPresenter == null) {
            getEnChatAsrTokenPresenter = new GetEnChatAsrTokenPresenter();
            getEnChatAsrTokenPresenter.attachView(this);
        }
        HashMap<String, String> param = new HashMap<>();
        getEnChatAsrTokenPresenter.loadGetEnChatAsrToken(mContext, param, false);
    }

    /**
     * 初始化 录音回调
     */
    @SuppressLint("MissingPermission")
    private void init_Mutoumachat_NUI() {
        // Returns at once while a session is live, so repeated starts do not reinitialize the SDK.
        if (NuiInitTrans) {
            return;
        }
        String workspace = CommonUtils.getModelPath(mContext);   // workspace 为模型路径
        Log.i(logTag, "use workspace " + workspace);
        // 请保证DEBUG_PATH为可写路径
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        // 16 kHz mono 16-bit PCM, matching sampleRate. The buffer is frameSize * 4 = 2560 bytes,
        // four 640-byte frames; at 16000 samples/s × 2 bytes = 32000 B/s, each frame is 20 ms.
        audioRecord = new AudioRecord(
                0,
                16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                frameSize * 4);
        // When ret is 0, recognition starts through startDialog on processHandler; otherwise the
        // recorder just created is released. NuiInitTrans is set below whatever ret was, so later
        // starts return early until a release clears it.
        int ret = nui_instance.initialize(
                this,
                genInitParams(workspace, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE,
                true);
        Log.i(logTag, "result = " + ret);
        if (ret == 0) {
            initTrans = true;
            startRecognition();
        } else {
            audioRecord.release();
        }
        // Any earlier timeout is dropped, and a new 6000 ms check is queued only for hands-free
        // sessions.
        handler.removeMessages(TIMEOUT_MESSAGE_WHAT);
        if (autoVoiceRecord) {
            handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE_WHAT, 6000);
        }
        String param2 = genParams();
        nui_instance.setParams(param2);
        NuiInitTrans = true;
    }

    /**
     * 返回退出确认弹窗
     */
    private void showExitConfirmDialog() {
        new DialogBuilder2(mContext)
                .title("确认要结束学习么？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build().show();
    }



    /**
     * Serializes an empty JSON object, "{}", which is passed to startDialog.
     */
    private String getDialogParams() {
        JSONObject dialog_params = new JSONObject();
        String params = dialog_params.toString();
        Log.i(logTag, "dialog params: " + params);
        return params;
    }

    /**
     * Builds the SDK initialization JSON from the current appkey and token, and returns an empty
     * string if a JSONException occurs. The log line leaves the credentials out.
     */
    private String genInitParams(String workspace, String debug_path) {
        String initParams = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", ALITOKEN_APPKEY);
            object.put("token", asrToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workspace);
            object.put("debug_path", debug_path);
            object.put("save_wav", "true");
            object.put("service_mode", "1");
            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 不输出app_key和token
        Log.i(logTag, "InsideUserContext: workspace=" + workspace + ", debug_path=" + debug_path);
        return initParams;
    }

    /**
     * Intermediate results feed the live text, punctuation is added, and 1500 ms of silence ends a
     * sentence, which raises the EVENT_SENTENCE_END that hands-free sessions wait for. Returns ""
     * if building the JSON fails.
     */
    private String genParams() {
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("max_sentence_silence", 1500);
            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);
            return parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    private void initWebView() {
        // Lets the page start audio without a tap; the view is made fully transparent so the page
        // background shows.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);//设置背景色
        binding.dWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.d("dWebView", "dWebView-----url=" + s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }
        });

        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            public View chooserView = null;

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            // Only one array-form request may be pending. A second request returns true without
            // its callback being stored. The permission check is posted to the UI thread.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                if (filePathCallback != null) {
                    return true;
                }
                filePathCallback = valueCallback;
                MuTouMaChatActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission();
                    }
                });
                return true;
            }

            // Legacy entry point; the one-argument and three-argument overloads both land here,
            // and a second request is dropped while one is pending.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (uploadCallback != null) {
                    return;
                }
                uploadCallback = valueCallback;
                requestStoragePermission();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }
        });

        // JsBridge methods are exposed without a namespace and JsEchoApi under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // Mode "6" loads mutoumaChatZtPage and any other mode loads mutoumaChatPage; both get
        // articleid and mode as query parameters.
        if (mode.equals("6")) {
            binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.mutoumaChatZtPage
                    + "?articleid=" + articleId + "&mode=" + mode);
        } else {
            binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.mutoumaChatPage
                    + "?articleid=" + articleId + "&mode=" + mode);
        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMG_REQUEST_CODE);
    }

    /**
     * Plays one URL asynchronously. Completion and error both advance prePlayPosition and call
     * playNextVoice to continue the queue. An IOException from setDataSource advances the same
     * way, so a bad URL is skipped.
     */
    private void playVoice(String url) {
        Logger.d("playVoice", "playVoice======url=" + url);
        try {
            // The old player is stopped and released. An IllegalStateException from a player in
            // the wrong state is ignored, so a new player is still created.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.d("onError", "onError-what=" + what + ",extra=" + extra);
                    prePlayPosition++;
                    playNextVoice();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener and the queue advances only once.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.d("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition++;
                    playNextVoice();
                }
            });
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The page is told playback began through a posted runnable, while start()
                    // runs right after the post.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setH5PlayStatus(true);
                        }
                    });
                    mediaPlayer.start();
                    Logger.d("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            prePlayPosition++;
            playNextVoice();
        }
    }

    /**
     * Stops and releases the player, ignoring IllegalStateException, and resets playingIndex.
     * Callers that want the queue dropped also clear it and reset prePlayPosition.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {
            }
        }
        playingIndex = -1;
    }

    private void playNextVoice() {
        Logger.d("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString() + ",prePlayPosition=" + prePlayPosition);
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {

            String playUrl = mPrePlayUrls.get(prePlayPosition);
            if (StringUtils2.isEmptyOrNull(playUrl)) {
                prePlayPosition++;
                playNextVoice();
                return;
            }
            if (playUrl.startsWith("http")) {
                Logger.d("playVoice", "playVoice======startsWith=" + mPrePlayUrls.get(prePlayPosition));
                playVoice(mPrePlayUrls.get(prePlayPosition));
            } else {
                prePlayPosition++;
                playNextVoice();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setH5PlayStatus(false);
                }
            });
            playingIndex = -1;
            mPrePlayUrls.clear();
        }

    }

    /**
     * Releases the NUI instance and clears NuiInitTrans so a new session may start; exceptions
     * from release are swallowed. The AudioRecord is not touched here; it is released on
     * STATE_CLOSE in onNuiAudioStateChanged and in onDestroy.
     */
    public void closeRecord() {
        try {
            Logger.d("closeRecord","closeRecord--------------------------------------");
            nui_instance.release();
            NuiInitTrans = false;
        } catch (Exception e) {
        }
    }

    /**
     * Completes a finished session whose delayed release or send has not run yet, before a new
     * session starts. The delayed runnables of that session are then skipped.
     */
    private void finishPendingRecord() {
        if (closePending) {
            closePending = false;
            closeRecord();
        }
        if (sendPending) {
            sendPending = false;
            if (!StringUtils2.isEmptyOrNull(mVoiceTextResult)) {
                m_is_voice_input = true;
                sendQuestion(mVoiceTextResult);
            }
        }
        // Example: a session ends at t=0, scheduling release at 200 ms and send at 300 ms, with
        // recordSession at 3. A new press at 100 ms releases and sends here at once and moves the
        // counter to 4, so both runnables later see 3 != 4 and return.
        recordSession++;
    }

    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text decides which button shows: non-empty text shows send, and
                // empty text shows the switch back to voice input.
                if (StringUtils2.isEmptyOrNull(binding.etContent.getText().toString().trim())) {

                    binding.llSendTextBtn.setVisibility(View.GONE);
                    binding.llSwitchToVoiceInput.setVisibility(View.VISIBLE);
                } else {
                    binding.llSendTextBtn.setVisibility(View.VISIBLE);
                    binding.llSwitchToVoiceInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llSwitchToTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_is_voice_input = false;
                binding.llParentTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setVisibility(View.GONE);
            }
        });
        binding.llSwitchToVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_is_voice_input = true;
                binding.llParentTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
            }
        });

        // The slide callbacks only restyle the hint. Sliding down gives a blue panel with the
        // send-on-release text, and sliding up gives a red panel with the cancel-on-release text.
        binding.recordBtn.setOnFingerListener(new MtmRecordButton.OnFingerListener() {
            @Override
            public void onSlideDown() {
                binding.tvFingerTip.setText("松手发送，上滑取消");
                binding.tvFingerTip.setTextColor(Color.parseColor("#7E7E7E"));
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
            }

            @Override
            public void onSlideUp() {
                binding.tvFingerTip.setText("松手取消");
                binding.tvFingerTip.setTextColor(Color.parseColor("#E93423"));
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#E93423"));
            }
        });


        binding.recordBtn.setOnCancelRecordListener(new MtmRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                // Cancelling releases the SDK right away without sending; mVoiceTextResult keeps
                // its text until the next session start clears it.
                closeRecord();
            }
        });
        binding.recordBtn.setOnFinishedRecordListener(new MtmRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                // Stops the dialog now, then schedules the release after 200 ms and the send after
                // 300 ms, so the send comes after the release. Both runnables carry the session
                // number and return if finishPendingRecord or onDestroy has moved it on.
                nui_instance.stopDialog();
                final int session = recordSession;
                closePending = true;
                sendPending = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (session != recordSession) {
                            return;
                        }
                        closePending = false;
                        closeRecord();
                    }
                }, 200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (session != recordSession) {
                            return;
                        }
                        sendPending = false;
                        if (!StringUtils2.isEmptyOrNull(mVoiceTextResult)) {
                            m_is_voice_input = true;
                            sendQuestion(mVoiceTextResult);
                        }
                    }
                }, 300);
                // Cleared now rather than in the delayed release, so a new press is accepted
                // before the 200 ms release; that press then runs the owed steps itself through
                // finishPendingRecord.
                NuiInitTrans = false;
            }
        });
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // A live session turns a new press into a no-op.
                if (NuiInitTrans) {
                    return;
                }
                // Any reply being generated or played is stopped, and the queue dropped, before
                // the microphone opens.
                stopH5Reply();
                releasePlayer();
                mPrePlayUrls.clear();
                prePlayPosition = -1;
                setH5PlayStatus(false);
                // The SDK's asset data is copied before init. If the copy fails, no session starts
                // and the UI is left as it was.
                boolean ret = CommonUtils.copyAssetsData(mContext);
                if (!ret) {
                    Log.i(logTag, "copy assets failed");
                    return;
                } else {
                    Log.i(logTag, "copy assets data done");
                }
                autoVoiceRecord = false;
                binding.llParentFingerTip.setVisibility(View.VISIBLE);
                binding.llPressSayTip.setVisibility(View.GONE);
                binding.llSwitchToTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                binding.gifVoiceInput.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + version);
                // Same order as the hands-free message: flush the old session, clear the text,
                // swap the processing thread, then initialize.
                finishPendingRecord();
                realtimeResultMap.clear();
                mVoiceTextResult = "";
                if (processThread != null) {
                    processThread.quitSafely();
                }
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                init_Mutoumachat_NUI();
            }
        });

        binding.llSeeArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's explain action sends its content as a question on the UI thread.
                MtmArticleDetailDialog mtmArticleDetailDialog = new MtmArticleDetailDialog(mContext, articleId, mode, true);
                mtmArticleDetailDialog.setOnChildListener(new MtmArticleDetailDialog.OnChildListener() {
                    @Override
                    public void onExplain(String content) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendQuestion(content);
                            }
                        });
                    }
                });
                mtmArticleDetailDialog.show();
            }
        });
        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input sends nothing. After a send the field is emptied, which also
                // switches the buttons back through the text watcher.
                String content = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(content)) {
                    return;
                }
                sendQuestion(content);
                binding.etContent.setText("");
                if (m_is_voice_input) {
                    binding.llParentTextInput.setVisibility(View.GONE);
                    binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvParentAutoVoiceCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends a hands-free session without sending; unlike a finished session, no delayed
                // release or send is scheduled.
                closeRecord();
                binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                binding.cardAutoVoice.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK and data, the picked URI goes to the array callback if one is pending,
        // otherwise to the single-URI one. Any other outcome answers the pending callbacks with
        // null.
        if (requestCode == IMG_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    clearFileCallbacks();
                    return;
                }
                if (uploadCallback != null || filePathCallback != null) {
                    Uri result = data.getData();
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(new Uri[]{result});
                        filePathCallback = null;
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }
                }
            } else {
                clearFileCallbacks();
            }
        }
    }

    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    /**
     * Answers each pending chooser callback with null and clears it, so the page's request is
     * closed and a new chooser can be opened.
     */
    private void clearFileCallbacks() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void requestStoragePermission() {
        // Without MANAGE_EXTERNAL_STORAGE, an explanation dialog comes first, and declining clears
        // the callbacks. With the permission, the picker opens from a posted runnable.
        if (!PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clearFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(MuTouMaChatActivity.this)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedPermission, boolean isAllGranted) {
                                            // Only a full grant opens the picker; if isAllGranted
                                            // is false, the callbacks stay pending.
                                            if (isAllGranted) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        openImagePicker();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> refusedPermission, boolean neverRefused) {
                                            // Both branches clear the callbacks and show a toast;
                                            // when neverRefused is true, the permission settings
                                            // page is opened as well.
                                            if (neverRefused) {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(MuTouMaChatActivity.this, refusedPermission);
                                            } else {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build().show();
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
        }
    }

    /**
     * Methods called by the page script, each returning its own name. All except onCopy hop to the
     * UI thread with runOnUiThread before touching views, the play queue or the handler.
     */
    public class JsBridge {
        @JavascriptInterface
        public String onStartAutoMic(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.d("onStartAutoMic", "onStartAutoMic------");
                    // Ignored while a session is live; otherwise the auto message starts a
                    // hands-free session.
                    if (!NuiInitTrans) {
                        handler.sendEmptyMessage(AUTO_VOICE_MESSAGE_WHAT);
                        Logger.d("onStartAutoMic", "onStartAutoMic------111111");
                    } else {
                        Logger.d("onStartAutoMic", "onStartAutoMic------222222");
                    }
                }
            });
            return "onStartAutoMic";
        }

        @JavascriptInterface
        public String onStopPlay(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drops playback and the whole queue and tells the page that playing stopped.
                    releasePlayer();
                    setH5PlayStatus(false);
                    mPrePlayUrls.clear();
                    prePlayPosition = -1;
                }
            });
            return "onStopPlay";
        }

        @JavascriptInterface
        public String onAddPlayVoice(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // data is cast to String. If a queue already exists, the URL is appended and
                    // reached in turn; otherwise the old player is released and playback starts at
                    // index 0.
                    String playUrl = (String) data;
                    Logger.d("playurl", "playurl======" + playUrl);
                    if (mPrePlayUrls.size() > 0) {
                        Logger.d("onAddPlayVoice", "onAddPlayVoice1======" + playUrl);
                        mPrePlayUrls.add(playUrl);
                    } else {
                        releasePlayer();
                        Logger.d("onAddVoiceText", "onAddPlayVoice2======" + playUrl);
                        mPrePlayUrls.add(playUrl);
                        playingIndex = -1;
                        prePlayPosition = 0;
                        playNextVoice();
                    }
                }
            });
            return "onAddPlayVoice";
        }


        @JavascriptInterface
        public String onAddVoiceText(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String content = (String) data;
                    Logger.d("msgcontent", "msgcontent======" + content);

                }
            });
            return "onAddVoiceText";
        }

        @JavascriptInterface
        public String btnClickSaveImg(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // data is cast to JSONObject, and an empty "imgUrl" does nothing.
                    JSONObject object = (JSONObject) data;
                    String imgUrl = object.optString("imgUrl");
                    if (StringUtils2.isEmptyOrNull(imgUrl)) {
                        return;
                    }
                    savePic(imgUrl);
                }
            });
            return "btnClickSaveImg";
        }

        @JavascriptInterface
        public String btnClosePage(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No value, or "1", asks for confirmation; any other value closes the page at
                    // once.
                    String op = (String) data;
                    if (StringUtils2.isEmptyOrNull(op)) {
                        showExitConfirmDialog();
                    } else {
                        if (op.equals("1")) {
                            showExitConfirmDialog();
                        } else {
                            finish();
                        }
                    }
                }
            });
            return "btnClosePage";
        }

        @JavascriptInterface
        public String onShowArticleEnter(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.llSeeArticle.setVisibility(View.VISIBLE);
                }
            });
            return "onShowArticleEnter";
        }

        @JavascriptInterface
        public String btnClickWxService(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both "corpid" and "url" are required. The app must be installed and report a
                    // supported API level at least the constant below; otherwise a toast explains
                    // and no request is sent.
                    JSONObject object = (JSONObject) data;
                    String corId = object.optString("corpid");
                    String url = object.optString("url");
                    if (StringUtils2.isEmptyOrNull(corId) || StringUtils2.isEmptyOrNull(url)) {
                        return;
                    }
                    //1.获取OpenApi_Key
                    String appID = ResourceUtils.getString2(R.string.wx_app_id);
                    //2.初始化微信API
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, appID);
                    //3.判断WXApi的状态:是否安装微信客户端、是否支持该接口
                    if (api.isWXAppInstalled()) {
                        //判断微信版本是否支持打开企业微信客服
                        if (api.getWXAppSupportAPI() < 671090490) {
                            ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                            return;
                        }
                    } else {
                        ToastUtils.showToast("请先安装微信APP", false);
                        return;
                    }
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corId;
                    req.url = url;
                    api.sendReq(req);
                }
            });
            return "btnClickWxService";
        }

        @JavascriptInterface
        public String onCopy(Object data) {
            // Runs on the thread that called the bridge and is not posted to the UI thread.
            String copyText = (String) data;
            FileUtils3.copyText(copyText);
            return "onCopy";
        }
    }

    /**
     * 向JS发问：sendQuestion
     *
     * @param msg
     */
    private void sendQuestion(String msg) {
        // Calls the page's "sendQuestion" handler with the text and two empty strings, ignoring
        // the return value. Typed text, voice results and dialog explanations all reach the page
        // through here.
        binding.dWebView.callHandler("sendQuestion", new Object[]{msg, "", ""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }


    /**
     * 向JS发问：callH5StopReply
     */
    private void stopH5Reply() {
        // A NullPointerException from the call is ignored, as in the other page calls below.
        try {
            binding.dWebView.callHandler("callH5StopReply", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * 向JS发问：stopEventSource
     */
    private void stopH5EventSource() {
        try {
            binding.dWebView.callHandler("stopEventSource", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * 向JS发问：callH5PlayStatus
     */
    private void setH5PlayStatus(boolean isPlay) {
        try {
            String playStatus = "";
            // The page receives "1" for playing and "0" for stopped.
            if (isPlay) {
                playStatus = "1";
            } else {
                playStatus = "0";
            }
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{playStatus}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the reply, its event stream and playback, and cancels the
        // timeout check; a live recording session is not ended here.
        stopH5Reply();
        stopH5EventSource();
        releasePlayer();
        handler.removeMessages(TIMEOUT_MESSAGE_WHAT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed runnables were posted through separate new Handler() instances, not this
        // handler, so incrementing recordSession is what stops them. Then the SDK, recorder,
        // thread and executor are released and the web view destroyed.
        handler.removeCallbacksAndMessages(null);
        recordSession++;
        closeRecord();
        if (audioRecord != null) {
            audioRecord.release();
        }
        if (processThread != null) {
            processThread.quitSafely();
        }
        if (executor != null) {
            executor.shutdown();
        }
        try {
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }
    }

    private void showRealtimeText(EditText editText, String text) {
        runOnUiThread(() -> {
            Log.i(logTag, "showText text=" + text);
            if (StringUtils2.isEmptyOrNull(text)) {
                Log.w(logTag, "asr text is empty");
                editText.setText("");
                mVoiceTextResult = "";
                return;
            }
            editText.setText(text);
            mVoiceTextResult = text;
        });
    }

    private void startDialog() {
        // Runs on processThread in TYPE_P2T mode with the empty dialog parameters; only the return
        // code is logged.
        processHandler.post(() -> {
            int ret = nui_instance.startDialog(Constants.VadMode.TYPE_P2T, getDialogParams());
            Log.i(logTag, "start done with " + ret);
        });
    }

    private void startRecognition() {
        Log.i(logTag, "start!!!");
        startDialog();
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(logTag, "onNuiAudioStateChanged");
        // The SDK drives the microphone: STATE_OPEN starts recording, STATE_PAUSE stops it and
        // STATE_CLOSE releases it, which is why each init creates a new AudioRecord.
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(logTag, "audio recorder start");
            audioRecord.startRecording();
            executor.submit(new Runnable() {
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

    // 录音数据
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // The SDK pulls audio through this callback. The result is what AudioRecord.read returns,
        // bytes read or a negative error code, or -1 when the recorder is not initialized, as
        // after a release.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {
        Log.i(logTag, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        Log.i(logTag, "onNuiVprEventCallback event " + event);
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        // In hands-free mode, the end of a sentence ends the session the same way releasing the
        // button does. The UI work is posted, while the text parsing below runs now in this
        // callback, so the final sentence is in mVoiceTextResult before the send 300 ms later.
        if (event == Constants.NuiEvent.EVENT_SENTENCE_END && autoVoiceRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nui_instance.stopDialog();
                    binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                    binding.cardAutoVoice.setVisibility(View.GONE);
                    final int session = recordSession;
                    closePending = true;
                    sendPending = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (session != recordSession) {
                                return;
                            }
                            closePending = false;
                            closeRecord();
                        }
                    }, 200);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (session != recordSession) {
                                return;
                            }
                            sendPending = false;
                            if (!StringUtils2.isEmptyOrNull(mVoiceTextResult)) {
                                m_is_voice_input = true;
                                sendQuestion(mVoiceTextResult);
                            }
                        }
                    }, 300);
                    NuiInitTrans = false;
                }
            });
        }

        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {//回调识别最终结果
            Log.i(logTag, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);

        }

        // Reads payload.index and payload.result from the SDK JSON. A missing index (-1) stores
        // nothing, but the text is still rebuilt from the map. Malformed JSON is logged and leaves
        // the text unchanged. asrResult must be non-null for these events.
        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.d(logTag, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject resultJson = new JSONObject(asrResult.asrResult);
                    JSONObject payloadJson = resultJson.optJSONObject("payload");
                    if (payloadJson != null) {
                        int index = payloadJson.optInt("index", -1);
                        if (index >= 0) {
                            realtimeResultMap.put(index, payloadJson.optString("result"));
                        }
                        StringBuilder realtimeText = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : realtimeResultMap.entrySet()) {
                            realtimeText.append(entry.getValue());
                        }
                        mVoiceTextResult = realtimeText.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // On an error, a toast shows the code and the text is cleared, so a pending send finds
            // nothing to send.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            mVoiceTextResult = "";
        }
    }
}
