/*
 * Runs a spoken-English chat practice screen: a WebView page shows the conversation and calls back
 * through JsBridge, while the activity fetches ASR credentials, starts the scene once the page has
 * loaded, and sends typed or spoken input to a robot-reply presenter. Voice input goes through the
 * NUI engine: each recording start rebuilds a worker HandlerThread and an AudioRecord and
 * initializes the engine, which pulls PCM through onNuiNeedAudioData and reports partial text that
 * is joined by segment index into the record dialog. A finished recording is shown in the page,
 * uploaded, and then sent as recognized text plus voice URL. Reply audio plays as a queue of URLs
 * through one MediaPlayer at a time, and inputEnabled blocks recording, playback and page actions
 * while a reply is pending.
 */
package com.jalsafen.studentapp.ui.smart;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOralPracticeH5Binding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.OralPracticeChatEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.VoiceToTextOfOralPracticePresenter;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.presenter.EnChatTextToVoicePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.GetEnChatRobotChatReplyPresenter;
import com.jalsafen.studentapp.presenter.StartEnChatScenePresenter;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EnChatRecordDialog2;
import com.jalsafen.studentapp.widget.dialog.EnChatTranslateDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatVoiceScoreH5Dialog;
import com.jalsafen.studentapp.widget.dialog.EnChatVoiceSetDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatWordExplainDialog;
import com.jalsafen.studentapp.widget.dialog.TranslateHelpDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.NetworkUtil;
import app.util.FileDeleter;
import app.util.NuiUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 口语练习 H5 页面：WebView 展示对话内容，录音输入通过 NUI SDK 做语音识别。
 */
public class OralPracticeH5Activity extends
        BaseActivity<ActivityOralPracticeH5Binding>
        implements ApiContracts.VoiceToTextOfOralPracticeView, ApiContracts.GetEnChatRobotChatReplyView, ApiContracts.GetEnChatAsrTokenView, ApiContracts.StartEnChatSceneView,
        INativeNuiCallback {

    /**
     * Together with SAMPLE_RATE this sizes the AudioRecord buffer in initNui.
     */
    public static final int FRAME_SIZE = 640;
    /**
     * Recording rate for the AudioRecord; it is fixed to 16-bit mono input.
     */
    public static final int SAMPLE_RATE = 16000;

    /**
     * Each presenter is created on first use by its request method and attached with this activity
     * as its view, so its callbacks land in the on...Success and on...Failed methods below.
     */
    public VoiceToTextOfOralPracticePresenter voiceToTextPresenter;
    public GetEnChatRobotChatReplyPresenter robotChatPresenter;
    public EnChatTextToVoicePresenter textToVoicePresenter;
    public GetEnChatAsrTokenPresenter asrTokenPresenter;
    public StartEnChatScenePresenter startScenePresenter;

    /**
     * Page-side index of the message whose audio is playing, or -1 when none; onVoicePlay compares
     * against it so a second tap on the same message stops playback.
     */
    public int playIndex = -1;
    /**
     * Session, scene, avatar and level come from the launching intent in init; sessionId goes into
     * both the scene request and every reply request.
     */
    public String sessionId ="";
    public String sceneId ="";
    public String avatar ="";
    public String dLevel ="";
    /**
     * Filled only by onGetEnChatAsrTokenSuccess, and only when both key and token are non-empty;
     * while either is empty, onStartRecord ignores the press.
     */
    public String appKey ="";
    public String token ="";
    /**
     * Passed unchanged to the record dialog and the translate-help dialog.
     */
    public int asrTime = 0;

    /**
     * Replaced with a new dialog on every recording start; onNuiEventCallback pushes the joined
     * recognition text into whichever one is current.
     */
    public EnChatRecordDialog2 recordDialog = null;
    public EnChatWordExplainDialog wordExplainDialog = null;

    /**
     * One engine instance is reused for the activity's lifetime; it is released and initialized
     * again for every recording.
     */
    public NativeNui nativeNui = new NativeNui();
    // 按识别结果中的 index 保存各段结果
    public Map<Integer, String> resultsByIndex = new LinkedHashMap<>();
    // 拼接后的识别文本
    public String asrText = "";

    /**
     * Built anew by each initNui call; the engine's STATE_CLOSE callback releases it, so a later
     * recording needs the next initNui to create another.
     */
    public AudioRecord audioRecord;
    /**
     * Replaced by initNui each time, after shutting down the previous one.
     */
    public ExecutorService executor;
    /**
     * Bound to processThread's looper; startNuiDialog posts the engine's startDialog call onto it,
     * so it has to exist before initNui runs.
     */
    public Handler workHandler;
    public HandlerThread processThread;

    public String logTag = "MuTouMaChatActivity";

    /**
     * Only the instance from init exists until the first clip; playVoiceUrl releases the current
     * player and creates a fresh one for every URL.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set true when a clip has been prepared and started, and cleared by the endPlayWhat message,
     * by stopPlayback, or when the queue runs out.
     */
    public boolean voicePlaying = false;

    /**
     * Guards initNui against a second initialization and tells onStartRecord and onDestroy whether
     * releaseNui is needed.
     */
    public boolean nuiInitialized = false;
    public boolean isRecording = false;


    /**
     * Cleared by disableInput and set again by resetInputState; while false the JsBridge actions,
     * new recordings and prepared clips are all ignored.
     */
    public boolean inputEnabled = true;
    /**
     * Queue of reply audio URLs for the message at playIndex, with playUrlIndex pointing at the
     * entry being played.
     */
    public List<String> playUrls = new ArrayList<>();
    public int playUrlIndex = -1;

    public int pendingMode = 1;
    /**
     * Set by a successful upload and consumed by requestRobotReply, which clears it so a later
     * typed message carries no stale voice URL.
     */
    public String pendingVoiceUrl = "";
    /**
     * Recognized text kept while the recording uploads; it is sent after the upload either
     * succeeds (message 2) or fails.
     */
    public String recognizedText = "";
    public String hintText = "";
    public String lastUploadUrl = "";
    /**
     * Message code that clears voicePlaying near the end of the last clip; it must stay distinct
     * from codes 2 and 3 handled in uiHandler.
     */
    public int endPlayWhat = 4;
    /**
     * Held as one instance so that uiHandler.removeCallbacks can cancel the delayed engine release
     * scheduled after a recording finishes.
     */
    private final Runnable pendingRelease = new Runnable() {
        @Override
        public void run() {
            releaseNui();
        }
    };
    /**
     * Created while the activity is constructed, so it runs on the main thread's looper; message 2
     * means an upload finished, 3 means the page loaded, and endPlayWhat means the last clip is
     * about to end.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 2) {
                // Must run before sendTextMessage, because requestRobotReply clears
                // pendingVoiceUrl once it has read it.
                addChatUserVoice(pendingVoiceUrl);

                sendTextMessage(recognizedText);
            }
            if (msg.what == 3) {
                // Sent from onPageFinished, so the scene request waits until the page can receive
                // the preset messages.
                startChatScene(sceneId);
            }
            if(msg.what == endPlayWhat){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        voicePlaying = false;
                    }
                });
            }
            return false;
        }
    });


    /**
     * Reads the intent extras, sets the title and optional controls, requests ASR credentials and
     * loads the chat page; the scene itself starts only after the page reports it has finished.
     */
    @Override
    public void init() {
        // Cleared first so a missing or empty "scenetitle" extra leaves a blank title rather than
        // layout text.
        binding.tvTitleContent.setText("");
        setStatusBarDarkTheme(false);
        mediaPlayer = new MediaPlayer();
        initListener();
        sessionId = getIntent().getStringExtra("sessionid");
        avatar = getIntent().getStringExtra("avatar");
        sceneId = getIntent().getStringExtra("sceneid");
        String scenetitle = getIntent().getStringExtra("scenetitle");
        dLevel = getIntent().getStringExtra("dlevel");
        // Both flags show their view only for the value 1; the default 0 and any other value hide
        // it.
        int showspeechhelper = getIntent().getIntExtra("showspeechhelper",0);
        int isshowvoiceset = getIntent().getIntExtra("isshowvoiceset",0);

        if(!StringUtils2.isEmptyOrNull(scenetitle)){
            binding.tvTitleContent.setText(scenetitle);
        }
        if(showspeechhelper == 1){
            binding.dragTranslateHelp.setVisibility(View.VISIBLE);
        }else{
            binding.dragTranslateHelp.setVisibility(View.GONE);
        }
        if(isshowvoiceset == 1){
            binding.llTitleRight.setVisibility(View.VISIBLE);
        }else{
            binding.llTitleRight.setVisibility(View.GONE);
        }

        // Requested at once so the key and token are usually in place before the user first
        // presses record.
        loadAsrToken();
        binding. dWebView. setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        binding. dWebView. getBackground(). setAlpha(0); // 设置填充透明度 范围：0-255
        // The dialog is closed in onStartEnChatSceneSuccess or onStartEnChatSceneFailed, or in
        // startChatScene when there is no network connection.
        displayLoadingDialog2("正在加载...",true);
        binding. dWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView======" +url);
                // Message 3 makes uiHandler call startChatScene with the sceneId read above.
                uiHandler.sendEmptyMessage(3);
            }
        });
        // A null namespace exposes JsBridge's methods to the page without a prefix, while
        // JsEchoApi sits under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(),null);

        binding.dWebView.addJavascriptObject(new JsEchoApi(),"echo");


        // The page address is the app's web base URL joined with the configured oral-practice page
        // path.
        binding.dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.kouYuPage);




    }


    /**
     * Requests the scene's opening data for this session; without network it only closes the
     * loading dialog and does not retry.
     */
    public final void startChatScene(String sceneid){
        if(NetworkUtil.isNetworkConnected()) {
            if (startScenePresenter == null) {
                startScenePresenter = new StartEnChatScenePresenter();
                startScenePresenter.attachView(this);
            }
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("sessionid", sessionId);
            requestMap.put("sceneid", sceneid);
            // The level is added only when the intent supplied one, so an empty dLevel sends no
            // "dlevel" key at all.
            if(!StringUtils2.isEmptyOrNull(dLevel)){
                requestMap.put("dlevel", dLevel);
            }
            startScenePresenter.loadStartEnChatScene(mContext,requestMap,false);
        } else {
            dismissLoadingDialog2();
        }
    }

    /**
     * The credentials request carries no parameters; the result arrives in
     * onGetEnChatAsrTokenSuccess or onGetEnChatAsrTokenFailed.
     */
    private void loadAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> requestMap = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, requestMap, false);

    }

    /**
     * Sends an uploaded recording's URL under "voiceurl"; the answer comes back through
     * onVoiceToTextOfOralPracticeSuccess or onVoiceToTextOfOralPracticeFailed.
     */
    private void requestVoiceToText(String voiceUrl) {
        if (voiceToTextPresenter == null) {
            voiceToTextPresenter = new VoiceToTextOfOralPracticePresenter();
            voiceToTextPresenter.attachView(this);
        }
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("voiceurl",voiceUrl);

        voiceToTextPresenter.loadVoiceToTextOfOralPractice(mContext,requestMap);
    }



    /**
     * Builds the reply request from the session id, the user's text and, when an upload just
     * finished, the recording's URL.
     */
    private void requestRobotReply(String text) {
        if (robotChatPresenter == null) {
            robotChatPresenter = new GetEnChatRobotChatReplyPresenter();
            robotChatPresenter.attachView(this);
        }
            Map<String, String> requestMap = new HashMap<>();
        requestMap.put("sessionid",sessionId);
        requestMap.put("inputmsg",text);
        if (!StringUtils2.isEmptyOrNull(pendingVoiceUrl)) {
            requestMap.put("inputvoiceurl",pendingVoiceUrl);
            pendingVoiceUrl = "";
        }

        robotChatPresenter.loadGetEnChatRobotChatReply(mContext,requestMap,false);

    }

    /**
     * Asks before leaving the session; cancel just closes the dialog, confirm finishes the
     * activity. Both the back button and the title's back area lead here.
     */
    private void showExitDialog() {
        new DialogBuilder2(mContext).title("确认要离开当前会话么？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Hands the text to the page's "getFen" handler; the returned value is ignored.
     */
    public final void requestFen(String text) {
        binding.dWebView.callHandler("getFen",
                new Object[]{text},
                new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }


    /**
     * Methods the page calls directly; they run on the WebView's JavaScript bridge thread, not the
     * UI thread, so dialogs are built inside runOnUiThread. Each returns its own method name as
     * the result.
     */
    public class JsBridge{
        // 复制
        @JavascriptInterface
        public String onCopy(Object msg){
            // The page has to pass a string here; any other type makes the cast throw.
            String data = (String)msg;
            FileUtils3.copyText(data);
            return "onCopy";
        }
        // 翻译
        @JavascriptInterface
        public String onTranslate(Object text){
            // Ignored while input is disabled, and also when the page passes an empty string.
            if (inputEnabled) {
                String data = (String)text;
                if (!StringUtils2.isEmptyOrNull(data)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EnChatTranslateDialog translateDialog = new EnChatTranslateDialog(mContext,data);
                            translateDialog.setOnChildListener(new EnChatTranslateDialog.OnChildListener() {
                                @Override
                                public void onPlaying() {
                                    stopPlayback();
                                }
                            });
                            translateDialog.show();
                        }
                    });

                }
            }
            return "onTranslate";
        }
        // 播放语音
        @JavascriptInterface
        public String onVoicePlay(Object text){
            Logger.debug("JsApi", "JsApi------" + text);
            try {
                if (inputEnabled) {
                    // Expects an object with "playindex" and "ttsvoiceurllist"; a missing index
                    // reads as -1, which can never match a playing message.
                    JSONObject data = (JSONObject)text;
                    int playindex = data.optInt("playindex",-1);
                    // Tapping the message that is playing stops it: with playIndex 3, a second
                    // call with playindex 3 stops playback, while playindex 5 replaces the queue
                    // with message 5's clips.
                    if(playIndex >= 0 && playIndex == playindex){
                        stopPlayback();
                    }else{
                        JSONArray ttsvoiceurllist = data.optJSONArray("ttsvoiceurllist");
                        List<String> strings = new ArrayList<>();
                        if(ttsvoiceurllist != null && ttsvoiceurllist.length() > 0){
                            for (int i = 0; i< ttsvoiceurllist.length(); i++ ){
                                strings.add(ttsvoiceurllist.optString(i));
                            }
                        }
                        Logger.debug("JsApi", "JsApi==scanClick=JS调用了Android的onVoicePlay,strings=" + strings.toString());
                        // An empty or missing list leaves whatever is currently playing untouched.
                        if(strings.size() > 0){
                            stopPlayback();
                            playUrls.clear();
                            playUrls.addAll(strings);
                            // Assigned after stopPlayback, because stopPlayback resets playIndex
                            // to -1.
                            playIndex = playindex;
                            playUrlIndex = 0;
                            playNextPreUrl();
                        }
                    }


                }
            } catch (Exception e) {
                   e.printStackTrace();
            }

            return "onVoicePlay";
        }
        // 发音详情
        @JavascriptInterface
        public String seeFen(Object text){
            // Opens the pronunciation-score dialog only when both the user's text and voice URL
            // are present; optString yields an empty string for a missing key, so either missing
            // key skips it.
            Logger.debug("JsApi", "JsApi------" + text);
            try {
                if (inputEnabled) {
                    JSONObject data = (JSONObject)text;
                    String useranseword = data.optString("msgcontent");
                    String uservoiceurl = data.optString("uservoiceurl");
                    if(!StringUtils2.isEmptyOrNull(useranseword) && !StringUtils2.isEmptyOrNull(uservoiceurl)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EnChatVoiceScoreH5Dialog voiceScoreDialog = new EnChatVoiceScoreH5Dialog(mContext,useranseword,uservoiceurl);
                                voiceScoreDialog.setOnChildListener(new EnChatVoiceScoreH5Dialog.OnChildListener() {
                                    @Override
                                    public void onPlaying() {
                                        stopPlayback();
                                    }
                                });
                                voiceScoreDialog.show();
                            }
                        });
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "seeFen";
        }
    }

    /**
     * Any exception from release is swallowed; the flag is cleared only when release returns
     * normally.
     */
    public void releaseNui() {
        try{
            Logger.debug("closeRecord", "closeRecord--------------------------------------");
            nativeNui.release();
            nuiInitialized = false;
        }catch (Exception e){}
    }

    /**
     * Prepares one recording session: clears the debug folder, creates the executor and
     * AudioRecord, initializes the engine and, on success, starts a dialog on workHandler. It
     * needs appKey, token and workHandler to be set first, as onStartRecord arranges.
     */
    @SuppressLint("MissingPermission")
    private void initNui() {
        if (nuiInitialized) {
            return;
        }
        String initialDir = CommonUtils.getModelPath(mContext);
        Log.i(logTag, "use workspace " + initialDir);
        // The debug folder is deleted and created again on every call, so it only ever holds data
        // from the latest recording.
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        // Buffer of 2 * 640 * 2 = 2560 bytes; at 16000 Hz, 16-bit mono (32000 bytes per second)
        // that is 80 ms of audio.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                2 * FRAME_SIZE * 2);

        // The activity is the engine's callback, so events, audio-state changes and audio requests
        // all come back to the INativeNuiCallback methods below.
        int ret = nativeNui.initialize(this,
                buildNuiInitParams(initialDir, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(logTag, "result = " + ret);
        if (ret == 0) {
            startNui();
        } else {
            // On failure the recorder is freed at once and the engine's return code is turned into
            // a toast message.
            audioRecord.release();
            ToastUtils.showToast(NuiUtils.getErrorMessage(ret, "init"), false);
        }
        // The recognition parameters from buildNuiParams are applied after initialize.
        nativeNui.setParams(buildNuiParams());
        nuiInitialized = true;
    }

    /**
     * Produces the empty JSON object "{}" passed to startDialog.
     */
    private String buildDialogParams() {
        JSONObject params = new JSONObject();

        String paramsJson = params.toString();
        Log.i(logTag, "dialog params: " + paramsJson);
        return paramsJson;
    }

    /**
     * Packs the credentials, device id, model workspace and debug folder into the engine's init
     * JSON; on a JSONException it returns an empty string.
     */
    private String buildNuiInitParams(String workDir, String debugDir) {
        String initParams = "";
        try {
            JSONObject texts = new JSONObject();
            texts.put("app_key", appKey);
            texts.put("token", token);
            texts.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            texts.put("device_id", NuiUtils.getDeviceId());
            texts.put("workspace", workDir);
            texts.put("debug_path", debugDir);

            texts.put("save_wav", "true");

            texts.put("service_mode", "1");
            initParams = texts.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 参数中含有 token，不输出具体内容
        Log.i(logTag, "InsideUserContext built, length=" + initParams.length());
        return initParams;
    }

    /**
     * Turns on intermediate results and punctuation in the recognition settings; returns an empty
     * string if building the JSON throws.
     */
    private String buildNuiParams() {
        try {
            JSONObject parameters = new JSONObject();

            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("enable_intermediate_result", true);
            nlsConfig.put("enable_punctuation_prediction", true);
            nlsConfig.put("max_sentence_silence", 1500);
            parameters.put("nls_config", nlsConfig);
            parameters.put("service_type", 4);


            return parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs on the UI thread and keeps asrText equal to what the field shows; an empty or null text
     * clears both.
     */
    private void showRecognizedText(final EditText editText, final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(logTag, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(logTag, "asr text is empty");
                    editText.setText("");
                    asrText = "";
                } else {
                    editText.setText(text);
                    asrText = text;
                }
            }
        });
    }

    /**
     * Posts the engine's startDialog call onto workHandler's thread, so the caller does not wait
     * for it.
     */
    private void startNuiDialog() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = nativeNui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(logTag, "start done with " + ret);
            }
        });
    }

    private void startNui() {
        Log.i(logTag, "start!!!");
        startNuiDialog();
    }

    /**
     * Wires the title bar, input-mode switch, record button, send button and translate-help
     * bubble; called once from init.
     */
    private void initListener() {
        binding. llBack. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnChatVoiceSetDialog enChatVoiceSetDialog = new EnChatVoiceSetDialog(mContext,sceneId);
                enChatVoiceSetDialog.setOnChildListener(new EnChatVoiceSetDialog.OnChildListener() {
                    @Override
                    public void onPlaying() {
                        stopPlayback();
                    }
                });
                enChatVoiceSetDialog.show();
            }
        });
        // Switches between voice and text input; the icon always shows the mode the next tap would
        // switch to.
        binding.llSwitchInputType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.rlParentSendVoice.getVisibility() == View.VISIBLE){
                    binding.rlParentSendVoice.setVisibility(View.GONE);
                    binding.llParentSendText.setVisibility(View.VISIBLE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_voice);
                }else{
                    binding.rlParentSendVoice.setVisibility(View.VISIBLE);
                    binding.llParentSendText.setVisibility(View.GONE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_board);
                }

            }
        });
        // A cancelled recording restores input, closes the dialog and releases the engine right
        // away, with no delay.
        binding. recordBtn. setOnCancelRecordListener(new EnChatRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                resetInputState();
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
                releaseNui();

            }
        });
        binding. recordBtn. setOnFinishedRecordListener(new EnChatRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                // Input is re-enabled here; if the dialog then finishes with text, sendTextMessage
                // disables it again until the reply arrives.
                resetInputState();
                nativeNui.stopDialog();
                // releaseNui runs 200 ms after stopDialog rather than in the same call. A new
                // recording started before then cancels it and releases the engine first.
                uiHandler.postDelayed(pendingRelease, 200);

                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
            }
        });
        binding. recordBtn. setOnStartRecordListener(new EnChatRecordButton.OnStartRecordListener() {


            @Override
            public void onStartRecord() {
                // Recording starts only while input is enabled and both credentials have arrived;
                // otherwise the press does nothing.
                if (inputEnabled && !StringUtils2.isEmptyOrNull(appKey) && !StringUtils2.isEmptyOrNull(token)) {
                    // Blocks the button and the rest of the input at once, so a second press
                    // cannot start another session.
                    binding. recordBtn. setCan(false);
                    disableInput();
                    stopPlayback();
                    // The engine's asset data is copied on every start; if the copy fails, input
                    // is restored and no dialog or engine is created.
                    if (CommonUtils.copyAssetsData(mContext)) {
                        Log.i(logTag, "copy assets data done");
                    } else {
                        Log.i(logTag, "copy assets failed");
                        resetInputState();
                        return;
                    }

                    // 获取当前版本的 SDK 版本号
                    String version = NativeNui.GetInstance().GetVersion();
                    Log.i(logTag, "current sdk version: " + version);

                    recordDialog = new EnChatRecordDialog2(mContext, asrTime);
                    recordDialog.setOnChildListener(new EnChatRecordDialog2.OnChildListener() {
                        @Override
                        public void onFinish(String asr,String localFilePath) {

                            UserBean userBean = new UserBean(mContext);
                            addChatMessage(asr,asr,new ArrayList<String>(),userBean.getAvatar(),"user",0,"");
                            addChatMessage("","",new ArrayList<String>(),avatar,"ai",0,"");
                            if(StringUtils2.isEmptyOrNull(localFilePath)){
                                sendTextMessage(asr);
                            }else{
                                recognizedText = asr;
                                uploadVoiceFile(new File(localFilePath));
                            }
                        }

                        @Override
                        public void onCancel() {
                            resetInputState();
                        }
                    });
                    recordDialog.show();

                    // 清除上次结果
                    resultsByIndex.clear();
                    asrText = "";
                    uiHandler.removeCallbacks(pendingRelease);
                    if (nuiInitialized) {
                        releaseNui();
                    }
                    // 启动工作线程
                    if (processThread != null) {
                        processThread.quitSafely();
                    }
                    // A fresh worker thread and handler are built before initNui, which posts
                    // startDialog to workHandler.
                    processThread = new HandlerThread("process_thread");
                    processThread.start();
                    workHandler = new Handler(processThread.getLooper());

                    initNui();
                }
            }
        });

        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, and blank or whitespace-only text is not sent.
                String data = binding.etContent.getText().toString().trim();
                if(!StringUtils2.isEmptyOrNull(data)){
                    UserBean userBean = new UserBean(mContext);
                    addChatMessage(data,data,new ArrayList<String>(),userBean.getAvatar(),"user",0,"");
                    addChatMessage("","",new ArrayList<String>(),avatar,"ai",0,"");
                    sendTextMessage(data);
                }
            }
        });
        binding.dragTranslateHelp.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String rlTranslateParam, String tvTranslateResultParam) {
                // Stops reply audio before the help dialog opens, which gets the same credentials
                // and time limit as the record dialog.
                stopPlayback();
                TranslateHelpDialog translateHelpDialog = new TranslateHelpDialog(mContext,appKey,token,asrTime);
                translateHelpDialog.show();
            }
        });
    }


    /**
     * Plays playUrls from playUrlIndex, skipping entries that are empty or do not start with
     * "http". With three entries where the first is empty and the second lacks that prefix, the
     * index moves 0 → 1 → 2 and the third plays. Past the end, the page is told to stop and
     * playIndex goes back to -1.
     */
    private void playNextPreUrl() {
        Logger.debug("playVoice", "playVoice======mPrePlayUrls=" + playUrls.toString());
        if (playUrls.size() > 0 && playUrlIndex >= 0 && playUrlIndex < playUrls.size()) {
            String playUrl = playUrls.get(playUrlIndex);
            if (!StringUtils2.isEmptyOrNull(playUrl)) {
                if (playUrl.startsWith("http")) {
                    playVoiceUrl(playUrls.get(playUrlIndex));
                } else {
                    playUrlIndex ++;
                    playNextPreUrl();
                }
            } else {
                playUrlIndex ++;
                playNextPreUrl();

            }
        } else {
            // This can run on the JavaScript bridge thread through onVoicePlay, so the page call
            // and flag change go through the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopWebPlayVoice();
                    voicePlaying = false;
                }
            });
            playIndex = -1;
        }
    }

    /**
     * Releases the previous player and plays url on a new one; when a clip errors, completes or
     * cannot be opened, the queue moves to the next entry.
     */
    private void playVoiceUrl(String url) {
        Logger.debug("playVoice", "playVoice======url=" + url);
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException ise) {

        }

        try {
            mediaPlayer = new MediaPlayer();
            //监听音频播放错误事件
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what+ ",extra="+ extra);
                    playUrlIndex ++;
                    playNextPreUrl();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener and advance the queue a second time.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    playUrlIndex ++;
                    playNextPreUrl();
                }
            });
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // A clip that finishes preparing after input was disabled is not started, and
                    // the queue stops there.
                    if(inputEnabled){
                        mediaPlayer.start();
                        Logger.debug("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                voicePlaying = true;
                                // Only the last clip schedules the end message, at its duration
                                // minus 700 ms: a 5000 ms clip clears voicePlaying after 4300 ms.
                                // Earlier pending copies are removed first, so only one is ever
                                // waiting.
                                if(playUrlIndex == playUrls.size() -1){
                                    Logger.debug("1111111", "11111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111");
                                    uiHandler.removeMessages(endPlayWhat);
                                    uiHandler.sendEmptyMessageDelayed(endPlayWhat, mp.getDuration() - 700);
                                }
                            }
                        });

                    }

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            // A URL that cannot be set as the data source is skipped like a failed clip.
            playUrlIndex ++;
            playNextPreUrl();
        }

    }


    /**
     * Stops the current clip; only when something was actually playing does it tell the page and
     * cancel the end message. playIndex is reset in every case.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopWebPlayVoice();
                            uiHandler.removeMessages(endPlayWhat);
                            voicePlaying = false;
                        }
                    });

                }
            } catch (IllegalStateException ex) {

            }

        }
        playIndex = -1;
    }

    /**
     * Empty text is ignored; otherwise input stays disabled until one of the reply callbacks calls
     * resetInputState.
     */
    public final void sendTextMessage(String text) {
        if (!StringUtils2.isEmptyOrNull(text)) {
            binding.recordBtn.setCan(false);
            disableInput();
            stopPlayback();

            requestRobotReply(text);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed release is cancelled first so it cannot run after the engine has already
        // been released here.
        uiHandler.removeCallbacks(pendingRelease);
        if (nuiInitialized) {
            releaseNui();
        }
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
            if (mediaPlayer != null) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
            }
            uiHandler.removeMessages(endPlayWhat);
        } catch (IllegalStateException ise) {

        }

    }

    /**
     * Partial and sentence-end events carry a JSON payload with a segment "index" and its
     * "result". Results are stored by index, so a newer partial replaces an older one for the same
     * segment, and the map keeps first-insertion order. Example: index 1 "Hi", then index 1 "Hi
     * there.", then index 2 "Bye" gives "Hi there.Bye", joined with no separator.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(logTag, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
        }
        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            // 识别结束
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            // 中间结果或分段结果：按 index 拼接后显示在录音弹窗中
            Logger.debug(logTag, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject payload = jsonObject.optJSONObject("payload");

                    if (payload != null) {
                        int index = payload.optInt("index", -1);
                        // A missing or negative index stores nothing, but the text is still
                        // rebuilt from the stored segments and shown.
                        if (index >= 0) {
                            resultsByIndex.put(index, payload.optString("result"));
                        }
                        StringBuilder total = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : resultsByIndex.entrySet()) {
                            total.append(entry.getValue());
                        }
                        String text = total.toString();
                        asrText = text;
                        if (recordDialog != null) {
                            recordDialog.setAsrText(text);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The toast is posted to the UI thread; the error code is shown as received.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            asrText = "";
        }
    }

    /**
     * The engine decides when the microphone runs: it opens, pauses and closes it here, and
     * closing releases the recorder that initNui created.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(logTag, "onNuiAudioStateChanged");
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

    @Override
    public void onNuiAudioRMSChanged(float v) {
        Log.i(logTag, "onNuiAudioRMSChanged vol " + v);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(logTag, "onNuiVprEventCallback event " + nuiVprEvent);

    }

    /**
     * The engine pulls audio through this method; it gets the number of bytes read from the
     * recorder, or -1 when the recorder is not initialized.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        int audioData = audioRecord.read(buffer, 0, len);

        return audioData;
    }

    /**
     * Blocks every input path while a reply or recording is pending, clears the text field and
     * shows the waiting animations.
     */
    private void disableInput() {
        inputEnabled = false;
        binding.rlSend.setEnabled(false);
        binding.rlParentSendVoice.setEnabled(false);
        binding.recordBtn.setEnabled(false);
        binding.ivSend.setVisibility(View.GONE);
        binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
        binding.etContent.setText("");
        binding.etContent.clearFocus();
        binding.etContent.setFocusable(false);
        binding.etContent.setFocusableInTouchMode(false);
        binding.llSwitchInputType.setEnabled(false);
        binding.gifWaitAgainSendVoice.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses disableInput, also enabling the record button's setCan flag and handing focus back
     * to the cleared text field.
     */
    private void resetInputState() {
        inputEnabled = true;
        binding.rlSend.setEnabled(true);
        binding.rlParentSendVoice.setEnabled(true);
        binding.recordBtn.setEnabled(true);
        binding.recordBtn.setCan(true);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.gifWaitAgainSend.setVisibility(View.GONE);
        binding.etContent.setText("");
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        binding.llSwitchInputType.setEnabled(true);
        binding.gifWaitAgainSendVoice.setVisibility(View.GONE);
    }

    @Override
    public void onVoiceToTextOfOralPracticeSuccess(VoiceToTextOfOralPracticeResEntity data) {
    }

    @Override
    public void onStartEnChatSceneFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg,false);
    }

    /**
     * Credentials are taken only when both token and key are present; a partial response leaves
     * the previous values, and recording stays blocked while they are empty.
     */
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity data) {
        if(data != null && !StringUtils2.isEmptyOrNull(data.getToken()) && !StringUtils2.isEmptyOrNull(data.getAppkey())){
            this.appKey = data.getAppkey();
            this.token = data.getToken();
            this.asrTime = data.getAsrtime();
        }

    }

    /**
     * Re-enables input so the user is not left stuck, then shows the failure message.
     */
    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {
        resetInputState();
        ToastUtils.showToast(msg,false);
    }

    /**
     * When the reply carries a tip, the reply is added and a confirm-only dialog that cannot be
     * cancelled shows the tip. Otherwise a non-empty reply is added. Every branch, including a
     * missing reply or response, calls resetInputState.
     */
    @Override
    public void onGetEnChatRobotChatReplySuccess(GetEnChatRobotChatReplyResEntity data) {
        try{
            if(data != null){
                GetEnChatRobotChatReplyResEntity.ReplyMsgBean replyMsgBean = data.getReplymsg();
                if(replyMsgBean != null){
                    if(!StringUtils2.isEmptyOrNull(replyMsgBean.getMsgtip())){
                        List<String> voiceList = new ArrayList<>();
                        List<String> ttsvoiceurllist = replyMsgBean.getTtsvoiceurllist();
                        if(ttsvoiceurllist != null && ttsvoiceurllist.size() >0){
                            voiceList.addAll(ttsvoiceurllist);
                        }
                        // "endloading" is passed for replies, while the placeholder added when the
                        // user sent the message used an empty string.
                        addChatMessage(replyMsgBean.getMsgcontenthtml(),replyMsgBean.getMsgcontent(),voiceList,avatar,"ai",replyMsgBean.getIsen(),"endloading");
                        new DialogBuilder2(mContext).title(replyMsgBean.getMsgtip())
                                .message("")
                                .setCancelable(false)
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).build().show();
                        resetInputState();
                    }else {
                        if (!StringUtils2.isEmptyOrNull(replyMsgBean.getMsgcontent())) {
                            try{
                                List<String> voiceList = new ArrayList<>();
                                List<String> ttsvoiceurllist = replyMsgBean.getTtsvoiceurllist();
                                if(ttsvoiceurllist != null && ttsvoiceurllist.size() > 0){
                                    voiceList.addAll(ttsvoiceurllist);
                                }
                                addChatMessage(replyMsgBean.getMsgcontenthtml(), replyMsgBean.getMsgcontent(), voiceList, avatar, "ai", replyMsgBean.getIsen(), "endloading");
                            }catch (NullPointerException npe){
                                npe.printStackTrace();
                                Logger.debug("NullPointerException", "replyMsgBean---NullPointerException====================" + npe.getMessage());
                            }


                            resetInputState();
                        }else{
                            resetInputState();
                        }
                    }


                }else{
                    resetInputState();
                }
            }else{
                resetInputState();
            }
        }catch (NullPointerException npe){
        }
    }

    @Override
    public void onVoiceToTextOfOralPracticeFailed(String msg) {
    }

    /**
     * A failed reply only re-enables input; the empty AI placeholder stays in the page.
     */
    @Override
    public void onGetEnChatRobotChatReplyFailed(String msg) {
        try{
            resetInputState();
        }catch (NullPointerException npe){

        }
    }

    /**
     * Closes the loading dialog, then, only when the scene has preset messages, sets the title if
     * one is given and adds each message in order. Role "user" gets the signed-in user's avatar,
     * and every other role gets the scene avatar.
     */
    @Override
    public void onStartEnChatSceneSuccess(StartEnChatSceneResEntity data) {
        dismissLoadingDialog2();
        if(data != null){
            StartEnChatSceneResEntity.SceneInfoBean sceneInfoBean = data.getSceneinfo();
            if(sceneInfoBean != null){
                List<StartEnChatSceneResEntity.PresetMessagesBean> presetMessagesList = sceneInfoBean.getPresetmessageslist();
                if(presetMessagesList != null && presetMessagesList.size() > 0){
                    if(!StringUtils2.isEmptyOrNull(sceneInfoBean.getTitle())){
                        binding.tvTitleContent.setText(sceneInfoBean.getTitle());
                    }
                    for (int i = 0; i < presetMessagesList.size(); i++) {
                        StartEnChatSceneResEntity.PresetMessagesBean presetMessagesBean = presetMessagesList.get(i);
                        if(presetMessagesBean != null){
                            if(presetMessagesBean.getRole().equals("user")){
                                try{
                                    UserBean userBean = new UserBean(mContext);
                                    List<String> voiceList = new ArrayList<>();
                                    List<String> ttsvoiceurllist = presetMessagesBean.getTtsvoiceurllist();
                                    if(ttsvoiceurllist != null && ttsvoiceurllist.size() > 0){
                                        voiceList.addAll(ttsvoiceurllist);
                                    }
                                    addChatMessage(presetMessagesBean.getMsgcontenthtml(), presetMessagesBean.getMsgcontent(), voiceList, userBean.getAvatar(), "user", presetMessagesBean.getIsen(), "");
                                }catch (NullPointerException npe){
                                    npe.printStackTrace();
                                }

                            }else {
                                List<String> voiceList = new ArrayList<>();
                                List<String> ttsvoiceurllist = presetMessagesBean.getTtsvoiceurllist();
                                if(ttsvoiceurllist != null && ttsvoiceurllist.size() > 0){
                                    voiceList.addAll(ttsvoiceurllist);
                                }
                                addChatMessage(presetMessagesBean.getMsgcontenthtml(), presetMessagesBean.getMsgcontent(), voiceList, avatar, "ai", presetMessagesBean.getIsen(), "");
                            }
                        }
                    }

                }
            }

        }

    }

    /**
     * Any open loading dialog is closed before the new one is shown, so there is at most one at a
     * time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean dismiss) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, dismiss);

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Forwards one message to the page's "addChatMessage" handler; the array's order is the
     * handler's argument order, so both sides must change together.
     */
    public final void addChatMessage(String msgcontenthtml, String msgcontent, List<String> ttsvoiceurllist,
                                String avatarParam, String role, int isen, String loadAnimation) {
        binding.dWebView.callHandler("addChatMessage",
                new Object[]{
                        msgcontenthtml,
                        msgcontent,
                        ttsvoiceurllist,
                        avatarParam,
                        role,
                        isen,
                        loadAnimation
                }
                , new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }


    /**
     * Attaches the uploaded recording's URL to the page through its "addChatUserVoice" handler.
     */
    public final void addChatUserVoice(String voiceUrl) {
        binding.dWebView.callHandler("addChatUserVoice",
                new Object[]{
                        voiceUrl
                }
                , new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }

    /**
     * Tells the page to stop showing playback, passing a single empty-string argument.
     */
    private void stopWebPlayVoice() {
        binding.dWebView.callHandler("stopPlayVoice",
                new Object[]{
                        ""
                }
                , new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * True only for a non-null message with a non-empty voice list; a null message gives false.
     */
    public final boolean hasPresetTtsVoice(StartEnChatSceneResEntity.PresetMessagesBean presetMessagesBean) {
        boolean isVoice = false;
        if (presetMessagesBean != null) {
            List<String> ttsvoiceurllist = presetMessagesBean.getTtsvoiceurllist();
            if (ttsvoiceurllist != null && ttsvoiceurllist.size() > 0) {
                isVoice = true;
            }
        }
        return isVoice;
    }

    private boolean hasTtsVoice(OralPracticeChatEntity oralPracticeChatEntity) {
        boolean isVoice = false;
        if (oralPracticeChatEntity != null) {
            List<String> ttsvoiceurllist = oralPracticeChatEntity.getTtsvoiceurllist();
            if (ttsvoiceurllist != null && ttsvoiceurllist.size() > 0) {
                isVoice = true;
            }
        }
        return isVoice;
    }

    /**
     * Uploads the recording under a key from ObjectKeyBuilder. On success the URL is stored and
     * message 2 sends the voice bubble plus text on the UI thread; on failure the recognized text
     * is sent without a voice URL.
     */
    public final void uploadVoiceFile(File file){
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {

            @Override
            public void onSuccess2(String fileUrl) {
                // The uploader keeps the listener an upload started with, so this can come after onDestroy.
                if (isDestroyed()) {
                    return;
                }
                // Stored before the message is sent, because the handler reads pendingVoiceUrl
                // when it runs.
                pendingVoiceUrl = fileUrl;
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onFailure2(String msg) {
                ToastUtils.showToast(msg,false);
                dismissLoadingDialog2();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // binding is gone once destroyed.
                        if (!isDestroyed()) {
                            sendTextMessage(recognizedText);
                        }
                    }
                });
            }

        });

        String objectKey = ObjectKeyBuilder.txVoiceKey();

        ossUploader.uploadFile(objectKey, file.getPath());
    }

    /**
     * Uploads a file under the same kind of key; on success the URL is stored in lastUploadUrl and
     * message 1 is posted.
     */
    private void uploadLastAudio(File file) {
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {

            @Override
            public void onSuccess2(String fileUrl) {
                lastUploadUrl = fileUrl;
                uiHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure2(String msg) {
                ToastUtils.showToast(msg,false);
                dismissLoadingDialog2();
            }

        });

        String objectKey = ObjectKeyBuilder.txVoiceKey();

        ossUploader.uploadFile(objectKey, file.getPath());
    }


    public void slideDown(View view) {
        // 创建一个平移动画
        Animation animation = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animation.setDuration(500); // 设置动画时长为 500 毫秒
        animation.setFillAfter(true); // 保持动画结束后的位置
        // 将动画应用到 View 上
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    // 将隐藏的 View 显示出来
    public void slideUp(View view) {
        // Starts one full height above the view's place and slides back to it.
        Animation animation = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }


}
