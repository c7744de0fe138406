/*
 * Hosts an H5 page in a web view and adds native voice input, audio playback and file picking
 * around it. At start it requests a speech-recognition token whose app key and token later go into
 * the NUI user context. A session starts from the hold-to-talk button or from the page's
 * onStartAutoMic call. Both paths reset the results, start a fresh worker thread and call initNui,
 * which posts startDialog. The SDK callbacks pull microphone audio and fill recognizedText, which
 * is then sent to the page as a question. Voice URLs pushed by the page queue in playUrls and are
 * played one after another by playNextPrePlayUrl and playVoice, which report play status back to
 * the page.
 */
package com.jalsafen.studentapp.h5v2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ApiContracts;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityAiClassIcBookH5Binding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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
 * Passes itself to nativeNui.initialize as the INativeNuiCallback, so the onNui* methods below run
 * for each recognition session; it also receives the token presenter's results as its view.
 */
public class AiClassICBookH5Activity extends BaseH5V2Activity<ActivityAiClassIcBookH5Binding> implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {
    /**
     * Sample rate in Hz for the AudioRecord that feeds the recognizer.
     */
    public static final int SAMPLE_RATE = 16000;
    /**
     * Bytes per frame; the record buffer is FRAME_SIZE * 4 = 2560 bytes, which at 16 kHz mono
     * 16-bit (32000 bytes per second) is 80 ms of audio, and one 640-byte frame is 20 ms.
     */
    public static final int FRAME_SIZE = 640;
    public String TAG = "TiKuChatH5Activity";

    /**
     * Pending single-Uri file chooser callback; while it is non-null, further chooser requests are
     * ignored, so every path must either deliver a value or call clearUploadCallbacks.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri chooser callback, kept under the same one-at-a-time rule as uploadMessage.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Request code shared by startImagePickerIntent and onActivityResult to match the picker's
     * result.
     */
    public final int pickImageRequestCode = 101;

    /**
     * Recreated by each initNui call; onNuiNeedAudioData reads from it and onNuiAudioStateChanged
     * starts, stops and releases it.
     */
    public AudioRecord audioRecord2;
    public ExecutorService executor2;
    /**
     * Replaced for every played URL in playVoice; stopPlayer releases it but keeps the reference.
     */
    public MediaPlayer mediaPlayer2;
    public GetEnChatAsrTokenPresenter asrTokenPresenter2;
    /**
     * Worker thread whose looper backs processHandler2; it is replaced before each initNui so
     * startNuiDialog posts onto a live looper.
     */
    public HandlerThread workThread;
    public Handler processHandler2;
    /**
     * Empty until onGetEnChatAsrTokenSuccess stores a non-empty pair; buildUserContext reads
     * whatever they hold when initNui runs.
     */
    public String appKey2 = "", token2 = "";
    public int wsAsrTime = 0;

    /**
     * One SDK instance reused across sessions: releaseRecorder releases it and the next initNui
     * initializes it again.
     */
    public NativeNui nativeNui = new NativeNui();
    /**
     * Sentence index to its latest text; a repeated index overwrites its entry in place, and
     * iteration follows the order in which each index first arrived.
     */
    public Map<Integer, String> sentenceResults =new LinkedHashMap<>();
    /**
     * Queue of voice URLs pushed by the page; it is empty when nothing is playing, and
     * onAddPlayVoice uses that to decide between appending and restarting.
     */
    public List<String> playUrls = new ArrayList<>();
    /**
     * prePlayPosition2 is the queue index now playing, or -1 when idle.
     */
    public int prePlayPosition2 = -1, playSessionId = -1;

    /**
     * Latest recognized text; it is sent to the page when a session ends, and the timeout check
     * reads it.
     */
    public String recognizedText = "";
    @Override
    public void init() {
        // Resize mode keeps the bottom input card above the soft keyboard instead of covering it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setStatusBarDarkTheme(false);
        initListener();
        initWebView();
        // Input card stays hidden until the page asks for it through clickShowKeyboard.
        binding.cardInput.setVisibility(View.GONE);
        // Asynchronous; until the success callback runs, appKey2 and token2 are still empty
        // strings.
        requestAsrToken();
    }

    /**
     * True from initNui until releaseRecorder or a finish path clears it; while true, both
     * onStartRecord and onStartAutoMic refuse to start another session.
     */
    public boolean nuiInitialized = false;
    /**
     * When true, sending typed text switches the panel back to voice input.
     */
    public boolean voiceInputMode = true;
    @SuppressLint("MissingPermission")
    private void initNui() {
        if (nuiInitialized) {
            return;
        }
        String workspace = CommonUtils.getModelPath(activity);
        Log.i(TAG, "use workspace " + workspace);
        // Debug folder is deleted and recreated each session, so it only holds audio saved for the
        // current run.
        String debugPath = activity.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.ensureDirectory(debugPath);
        executor2 = Executors.newSingleThreadExecutor();
        audioRecord2 = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, FRAME_SIZE * 4);

        // 初始化 NUI
        int ret = nativeNui.initialize(this, buildUserContext(workspace, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);
        // Zero means success; only then are parameters applied and the dialog started.
        if (ret == 0) {
            ret = nativeNui.setParams(buildAsrParams());
            startRecognition();
        } else {
            // On a failed initialization the recorder is freed at once and the SDK's error text is
            // shown as a toast.
            audioRecord2.release();
            ToastUtils.showToast(NuiUtils.getErrorMessage(ret, "init"), false);
        }
        // Any earlier timeout is cancelled; in auto mode a new one fires 6000 ms after init so an
        // idle microphone can be closed.
        messageHandler2.removeMessages(timeoutMessageId);
        if (autoVoiceMode) {
            messageHandler2.sendEmptyMessageDelayed(timeoutMessageId, 6000);
        }
        // Set whatever ret was, so a later start waits until releaseRecorder or a finish path
        // clears it.
        nuiInitialized = true;
    }

    private String buildDialogParams() {
        // Dialog parameters are an empty JSON object, "{}".
        String parameters = new JSONObject().toString();
        Log.i(TAG, "dialog params: " + parameters);
        return parameters;
    }

    /**
     * Builds the SDK user context JSON from the token response, device id, model workspace and
     * debug path; if the JSON cannot be built it returns "".
     */
    private String buildUserContext(String workspace, String debugPath) {
        String result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey2);
            object.put("token", token2);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workspace);// 模型保存路径
            object.put("debug_path", debugPath);// debug音频输出路径

            object.put("save_wav", "true");        // 在 debug_path 路径下保存音频

            object.put("service_mode", "1");
            result = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "InsideUserContext: workspace=" + workspace + ",debug_path=" + debugPath);
        return result;
    }

    /**
     * Wraps nls_config inside the params object; intermediate results on is what makes
     * EVENT_ASR_PARTIAL_RESULT arrive, and a JSONException yields "".
     */
    private String buildAsrParams() {
        String result = "";
        JSONObject nls_config = new JSONObject();
        try {
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);

            JSONObject params = new JSONObject();
            params.put("nls_config", nls_config);
            params.put("service_type", 0);

            result = params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Plays one queue entry; both the error and completion listeners move prePlayPosition2 forward
     * and call playNextPrePlayUrl, so the queue keeps going past failures.
     */
    private void playVoice(String url) {
        Logger.debug("playVoice", "playVoice======url=" + url);
        try {
            // The old player is stopped and released first; IllegalStateException from a player in
            // a bad state is swallowed so the new one can still be created.
            if (mediaPlayer2 != null) {
                if (mediaPlayer2.isPlaying()) {
                    mediaPlayer2.stop();
                }
                mediaPlayer2.release();
            }
        } catch (IllegalStateException e) {
        }
        try {
            mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                    prePlayPosition2++;
                    playNextPrePlayUrl();
                    return true;
                }
            });
            mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition2++;
                    playNextPrePlayUrl();
                }
            });
            mediaPlayer2.setDataSource(url);
            mediaPlayer2.prepareAsync();
            mediaPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Status notification is posted to the current thread's looper, then playback
                    // starts immediately.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyH5PlayStatus(true);
                        }
                    });
                    mediaPlayer2.start();
                    Logger.debug("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the data source cannot be set, that entry is skipped and the next one is tried.
            prePlayPosition2++;
            playNextPrePlayUrl();
        }


    }

    private void playNextPrePlayUrl() {
        Logger.debug("playVoice", "playVoice======mPrePlayUrls=" + playUrls.toString() + ",prePlayPosition=" + prePlayPosition2);
        if (playUrls.size() > 0 && prePlayPosition2 >= 0 && prePlayPosition2 < playUrls.size()) {
            String url = playUrls.get(prePlayPosition2);
            if (!StringUtils2.isEmptyOrNull(url)) {
                if (url.startsWith("http")) {
                    Logger.debug("playVoice", "playVoice======startsWith=" + playUrls.get(prePlayPosition2));
                    playVoice(playUrls.get(prePlayPosition2));
                } else {
                    prePlayPosition2++;
                    playNextPrePlayUrl();
                }
            } else {
                prePlayPosition2++;
                playNextPrePlayUrl();
            }

        } else {
            // Notification goes through the UI thread because this branch can be reached from
            // player callbacks.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyH5PlayStatus(false);
                }
            });
            playSessionId = -1;
            // Clearing the queue here lets the next onAddPlayVoice see an empty list and start a
            // new run from index 0.
            playUrls.clear();
        }
    }

    /**
     * Creates and attaches the presenter lazily so repeated calls reuse it; the request sends no
     * parameters, and the reply comes back through onGetEnChatAsrTokenSuccess or
     * onGetEnChatAsrTokenFailed.
     */
    private void requestAsrToken() {
        if (asrTokenPresenter2 == null) {
            asrTokenPresenter2 = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter2.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        asrTokenPresenter2.loadGetEnChatAsrToken(activity, map, false);
    }

    public void showError2(String msg) {

    }

    /**
     * Closes any open loading dialog before showing a new one, so only one is ever on screen.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    public void showVolcFzJoinRoom(GetVolcFzJoinRoomResEntity resEntity) {
    }

    /**
     * Stores the credentials only when the response and both token and app key are non-empty;
     * otherwise the previous values are kept.
     */
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity resEntity) {
        if (resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getToken()) && !StringUtils2.isEmptyOrNull(resEntity.getAppkey())) {
            appKey2 = resEntity.getAppkey();
            token2 = resEntity.getToken();
            wsAsrTime = resEntity.getWstasrtime();
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {

    }

    /**
     * Sends {"status":1} or {"status":0} to the page handler callH5PlayStatus and ignores the
     * return value; a NullPointerException after the views are gone is swallowed.
     */
    private void notifyH5PlayStatus(boolean isPlaying) {
        try {
            JSONObject object = new JSONObject();
            try {
                object.put("status", isPlaying ? 1 : 0);
            } catch (JSONException e) {
            }
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e) {
        }
    }

    @Override
    public void sendH5Event(H5Event event) {

    }
    /**
     * what-codes handled by messageHandler2: 101 starts an automatic voice session and 102 is its
     * silence timeout.
     */
    public  int startMessageId = 101, timeoutMessageId = 102;
    /**
     * True for sessions started by the page; it enables the 6 s timeout and the automatic finish
     * on sentence end, and a hold-to-talk start clears it.
     */
    public boolean autoVoiceMode = false;
    // 自动语音输入：开始识别；超时仍无识别结果则结束
    public Handler messageHandler2 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Start branch: stops the page's reply and local playback, shows the auto-voice tip,
            // clears the old results, replaces the worker thread and initializes the recognizer.
            if (msg.what == startMessageId) {
                autoVoiceMode = true;
                notifyH5StopReply();
                stopPlayer();
                notifyH5PlayStatus(false);
                binding.llParentAutoVoiceTip.setVisibility(View.VISIBLE);
                binding.cardAutoVoice.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(TAG, "current sdk version: " + version);
                sentenceResults.clear();
                recognizedText = "";
                // The old thread is quit safely before being replaced, so processHandler2 always
                // points at the new looper.
                if (workThread != null) {
                    workThread.quitSafely();
                }
                workThread = new HandlerThread("process_thread");
                workThread.start();
                processHandler2 = new Handler(workThread.getLooper());
                initNui();
            }
            // Timeout branch: if nothing was recognized within 6 s, the recognizer is released and
            // the tip hidden; if text exists, the session is left for the sentence-end event to
            // finish.
            if (msg.what == timeoutMessageId) {
                Logger.debug("mVoiceTextResult", "mVoiceTextResult--------------------------------------");
                if (StringUtils2.isEmptyOrNull(recognizedText)) {
                    releaseRecorder();
                    binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                    binding.cardAutoVoice.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });
    /**
     * Sends the text as {"msgcontent": text} to the page's sendQuestion handler; the return value
     * is ignored.
     */
    private void sendQuestionToH5(String recognizedText) {
        JSONObject object = new JSONObject();
        try {
            object.put("msgcontent",recognizedText);
        } catch (JSONException e) {
        }
        binding.dWebView.callHandler("sendQuestion", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }
    /**
     * Asks the page to stop its current reply; used before any new voice input or playback reset.
     */
    private void notifyH5StopReply() {
        try {
            binding.dWebView.callHandler("callH5StopReply", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e) {
        }
    }

    /**
     * Asks the page to close its event stream; called from onStop together with the reply stop.
     */
    private void stopH5EventSource() {
        try {
            binding.dWebView.callHandler("stopEventSource", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        }catch (NullPointerException e) {
        }
    }

    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An input of only spaces counts as empty, so the send button appears only for
                // real text and the voice switch comes back otherwise.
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
            public void onClick(View v) {
                voiceInputMode = false;
                binding.llParentTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setVisibility(View.GONE);
            }
        });
        binding.llSwitchToVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceInputMode = true;
                binding.llParentTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
            }
        });
        // Visual feedback while held: sliding down arms sending, sliding up arms cancelling in
        // red.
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
        // Cancel restores the idle voice panel and releases the recognizer without sending
        // anything.
        binding.recordBtn.setOnCancelRecordListener(new MtmRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                releaseRecorder();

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
                // 停止录音、停止识别
                nativeNui.stopDialog();
                // Release runs 200 ms after stopDialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        releaseRecorder();
                    }
                },200);
                // recognizedText is read 300 ms after stopDialog, 100 ms after the release.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils2.isEmptyOrNull(recognizedText)) {
                            voiceInputMode = true;
                            sendQuestionToH5(recognizedText);
                        }
                    }
                },300);

                // Cleared at once, so another press can start a new session without waiting for
                // the delayed release.
                nuiInitialized = false;
            }
        });
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Presses during a running session, including an automatic one, are ignored.
                if (nuiInitialized) {
                    return;
                }
                notifyH5StopReply();
                stopPlayer();
                notifyH5PlayStatus(false);
                // The SDK model assets must be copied before initialization; if copying fails, the
                // press is dropped before any UI change.
                boolean ret = CommonUtils.copyAssetsData(activity);
                if (ret) {
                    Log.i(TAG, "copy assets data done");
                } else {
                    Log.i(TAG, "copy assets failed");
                    return;
                }
                // Hold-to-talk sessions turn auto mode off, so initNui sets no timeout and
                // sentence end does not finish the session early.
                autoVoiceMode = false;
                binding.llParentFingerTip.setVisibility(View.VISIBLE);
                binding.llPressSayTip.setVisibility(View.GONE);
                binding.llSwitchToTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                binding.gifVoiceInput.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(TAG, "current sdk version: " + version);
                sentenceResults.clear();
                recognizedText = "";
                // Same thread reset as the auto start: quit the old looper, then create the
                // handler processHandler2 that initNui's startDialog will use.
                if (workThread != null) {
                    workThread.quitSafely();
                }
                workThread = new HandlerThread("process_thread");
                workThread.start();
                processHandler2 = new Handler(workThread.getLooper());
                initNui();
            }
        });
        // Sends the trimmed text and clears the field; empty input does nothing, and in voice mode
        // the panel switches back to voice input.
        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiveText = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(receiveText)) {
                    sendQuestionToH5(receiveText);
                    binding.etContent.setText("");
                    if (voiceInputMode) {
                        binding.llParentTextInput.setVisibility(View.GONE);
                        binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void showExitDialog() {
        final DialogBuilder2 builder = new DialogBuilder2(activity)
                .title("确认要结束学习么？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        builder.build().show();
    }

    /**
     * Configures the web view: media autoplay without a user gesture, a transparent background,
     * file-chooser hooks and two JS bridge objects. It then loads the page path under FileUtils3's
     * base URL.
     */
    private void initWebView() {
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.debug("dWebView", "dWebView-----url=" + s);
            }
        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View chooserView = null;

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                openFileChooser(uploadFile, "");
            }

            // Keeps only the first pending single-file request; the storage permission flow then
            // opens the picker.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                if (uploadMessage != null) {
                    return;
                }
                uploadMessage = uploadFile;

                requestStoragePermission2();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (uploadMessageArray != null) {
                    return true;
                }
                uploadMessageArray = filePathCallback;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission2();
                    }
                });
                return true;
            }
        });
        // Registers AiClassJsBridge with a null namespace and JsEchoApi under "echo", before the
        // page loads.
        binding.dWebView.addJavascriptObject(new AiClassJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + "xiyou/index");
    }

    /**
     * On leaving the foreground, stops the page reply and event stream and clears local playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        notifyH5StopReply();
        stopH5EventSource();
        stopPlayer();
    }
    /**
     * JS-callable methods: each one returns its own name at once and does its work on the UI
     * thread. Each expects msg to be a JSONObject and casts it to one.
     */
    public class AiClassJsBridge extends JsBridge {

        @JavascriptInterface
        public String btnClickSaveImg(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = (JSONObject) msg;
                    String imgUrl = jsonObj.optString("imgUrl");
                    if (!StringUtils2.isEmptyOrNull(imgUrl)) {
                        savePic(imgUrl);
                    }
                }
            });
            return "btnClickSaveImg";
        }

        @JavascriptInterface
        public String btnClickWxService(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = (JSONObject) msg;
                    String corpId = jsonObj.optString("corpid");
                    String url = jsonObj.optString("url");
                    if (!StringUtils2.isEmptyOrNull(corpId) && !StringUtils2.isEmptyOrNull(url)) {
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, ResourceUtils.getString2(R.string.wx_app_id));
                        if (iwxapi.isWXAppInstalled()) {
                            if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                                WXOpenCustomerServiceChat.Req wxreq = new WXOpenCustomerServiceChat.Req();
                                wxreq.corpId = corpId; // 企业ID
                                wxreq.url = url; // 客服URL
                                iwxapi.sendReq(wxreq);
                            } else {
                                ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                            }
                        } else {
                            ToastUtils.showToast("请先安装微信APP", false);
                        }
                    }
                }
            });
            return "btnClickWxService";
        }

        @JavascriptInterface
        public String onAddPlayVoice(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = (JSONObject) msg;
                    String playVoiceUrl = jsonObj.optString("voiceurl");
                    Logger.debug("playurl", "playurl======" + playVoiceUrl);
                    if (!StringUtils2.isEmptyOrNull(playVoiceUrl)) {
                        if (playUrls.size() > 0) {
                            Logger.debug("onAddPlayVoice", "onAddPlayVoice1======" + playVoiceUrl);
                            playUrls.add(playVoiceUrl);
                        } else {
                            stopPlayer();
                            Logger.debug("onAddVoiceText", "onAddPlayVoice2======" + playVoiceUrl);
                            playUrls.add(playVoiceUrl);
                            playSessionId = -1;
                            prePlayPosition2 = 0;
                            playNextPrePlayUrl();
                        }


                    }
                }
            });

            return "onAddPlayVoice";
        }

        @JavascriptInterface
        public String setWebViewBg(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = (JSONObject) msg;
                    if (jsonObj.optInt("type") == 1) {
                        binding.llPageParent.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
                    }else {
                        binding.llPageParent.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
                    }
                }
            });

            return "setWebViewBg";
        }
        @JavascriptInterface
        public String clickShowKeyboard(Object msg) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = (JSONObject) msg;
                    int isShow = jsonObj.optInt("isShow");
                    if (isShow == 1) {
                        binding.cardInput.setVisibility(View.VISIBLE);
                    } else {
                        binding.cardInput.setVisibility(View.GONE);
                    }
                }
            });
            return "clickShowKeyboard";
        }
        @JavascriptInterface
        public String onStartAutoMic(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("onStartAutoMic", "onStartAutoMic------");
                    if (!nuiInitialized) {
                        messageHandler2.sendEmptyMessage(startMessageId);
                        Logger.debug("onStartAutoMic", "onStartAutoMic------111111");
                    } else {
                        Logger.debug("onStartAutoMic", "onStartAutoMic------222222");
                    }
                }
            });
            return "onStartAutoMic";
        }
        @JavascriptInterface
        public String onStopPlay(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopPlayer();
                    notifyH5PlayStatus(false);
                    playUrls.clear();
                    prePlayPosition2 = -1;
                }
            });

            return "onStopPlay";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workThread != null) {
            workThread.quitSafely();
        }
        // 销毁webview
        try {
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    clearUploadCallbacks();
                } else if (uploadMessage != null || uploadMessageArray != null) {
                    Uri uri = data.getData();
                    if (uploadMessageArray != null) {
                        uploadMessageArray.onReceiveValue(new Uri[]{uri});
                        uploadMessageArray = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(uri);
                        uploadMessage = null;
                    }
                }
            } else {
                clearUploadCallbacks();
            }
        }
    }

    /**
     * Delivers null to each pending callback and clears it; without this, the guards in
     * openFileChooser and onShowFileChooser would block every later chooser request.
     */
    private void clearUploadCallbacks() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

    /**
     * Opens a system content picker for any image type; the result returns to onActivityResult
     * with pickImageRequestCode.
     */
    private void startImagePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    private void startRecognition() {
        Log.i(TAG, "start!!!");
        startNuiDialog();
    }
    /**
     * Stops and releases the player if present, swallowing IllegalStateException, and resets the
     * queue to idle at position -1.
     */
    private void stopPlayer() {
        if (mediaPlayer2 != null) {
            try {
                if (mediaPlayer2.isPlaying()) {
                    mediaPlayer2.stop();
                }
                mediaPlayer2.release();
            } catch (IllegalStateException e) {
            }
        }

        playUrls.clear();
        prePlayPosition2 = -1;
        playSessionId = -1;

    }
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(TAG, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (event == Constants.NuiEvent.EVENT_SENTENCE_END && autoVoiceMode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Auto finish follows the same order as hold-to-talk: stopDialog, release
                    // after 200 ms, and send recognizedText after 300 ms if it is not empty.
                    nativeNui.stopDialog();
                    binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                    binding.cardAutoVoice.setVisibility(View.GONE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            releaseRecorder();
                        }
                    },200);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils2.isEmptyOrNull(recognizedText)) {
                                voiceInputMode = true;
                                sendQuestionToH5(recognizedText);
                            }
                        }
                    },300);
                    nuiInitialized = false;
                }
            });
        }
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(TAG, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2+",asrResult="+asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject sentenceObj = new JSONObject(asrResult.asrResult);
                    JSONObject payloadObj = sentenceObj.optJSONObject("payload");
                    if (payloadObj != null) {
                        // Final result: payload.result replaces recognizedText outright.
                        recognizedText = payloadObj.optString("result");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.debug(TAG, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject sentenceObj = new JSONObject(asrResult.asrResult);
                    JSONObject payloadObj = sentenceObj.optJSONObject("payload");
                    if (payloadObj != null) {
                        // Results without an index (-1) are not stored, but the text is still
                        // rebuilt from the stored sentences. Example: index 0 "Hello," then index
                        // 1 "world" gives "Hello,world", and a newer partial for index 1 replaces
                        // only "world".
                        int index = payloadObj.optInt("index", -1);
                        if (index >= 0) {
                            sentenceResults.put(index, payloadObj.optString("result"));
                        }
                        StringBuilder resultBuilder = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : sentenceResults.entrySet()) {
                            resultBuilder.append(entry.getValue());
                        }
                        recognizedText = resultBuilder.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            // On an error the code is shown in a toast and the text cleared, so nothing from this
            // session is sent.
            recognizedText = "";
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord2.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        } else {
            return audioRecord2.read(buffer, 0, len);
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(TAG, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(TAG, "audio recorder start");
            audioRecord2.startRecording();
            executor2.submit(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i(TAG, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close");
            audioRecord2.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause");
            audioRecord2.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {
        // 返回音频的音量，可用于绘制音量动画
        Log.i(TAG, "onNuiAudioRMSChanged vol " + vol);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(TAG, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    @Override
    public void onPlaylistFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", "1");
                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{object.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {
                        }
                    });
                } catch (NullPointerException | JSONException e) {
                }
            }
        });
    }
    /**
     * Releases the SDK and clears nuiInitialized; if release throws, the exception is swallowed
     * and the flag stays as it was.
     */
    public void releaseRecorder() {
        try {
            nativeNui.release();
            nuiInitialized = false;
        } catch (Exception e) {
        }
    }
    /**
     * startDialog runs on the worker thread behind processHandler2, with VAD mode TYPE_P2T and the
     * empty dialog params.
     */
    private void startNuiDialog() {
        processHandler2.post(new Runnable() {
            @Override
            public void run() {
                int ret = nativeNui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(TAG, "start done with " + ret);
            }
        });
    }

    /**
     * Opens the image picker at once if MANAGE_EXTERNAL_STORAGE is held. Otherwise a dialog
     * explains the need: declining clears the pending callbacks, and confirming requests the
     * permission. A full grant opens the picker; a denial clears the callbacks, and "never ask
     * again" also opens the permission settings screen.
     */
    private void requestStoragePermission2() {
        if (PermissionUtils.hasPermission(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startImagePickerIntent();
                }
            });
        } else {
            DialogBuilder2 builder = new DialogBuilder2(activity)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearUploadCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(activity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean allGranted) {
                                            if (allGranted) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        startImagePickerIntent();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedList, boolean neverAskAgain) {
                                            if (neverAskAgain) {
                                                clearUploadCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(activity, deniedList);
                                            } else {
                                                clearUploadCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            builder.build().show();
        }
    }


    /**
     * On the UI thread, puts the text into the field and recognizedText; empty or null text clears
     * both.
     */
    private void showRecognizedText(EditText tv, String text) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(TAG, "asr text is empty");
                    tv.setText("");
                    recognizedText = "";
                } else {
                    tv.setText(text);
                    recognizedText = text;
                }
            }
        });

    }
}
