/*
 * Hosts an H5 chat page in a WebView and links it to native features: copying text, a queue of
 * voice clips, saving images, opening WeChat customer service, closing the page, and push-to-talk
 * speech recognition. init reads the question id, wires the input listeners, loads the page and
 * asks for an ASR token; the token later feeds buildNuiParams whenever a recording starts. Page
 * calls arrive through JsBridge and are posted to the UI thread. There they share playUrls and
 * playPosition with the MediaPlayer callbacks that move through the queue. Recognized text builds
 * up in recognizedText from NativeNui callbacks and goes back to the page through callHandler.
 * File-chooser callbacks from the page are stored, pass through the storage-permission check and
 * the image picker, and are then resolved in onActivityResult or clearFileCallbacks.
 */
package com.jalsafen.studentapp.ui.tiku;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuChatH5Binding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dialog.AiTiKuQuestionDetailDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TiKuChatH5Activity extends BaseActivity<ActivityTikuChatH5Binding> implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {

    //图片选择
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> filePathsCallback;

    /**
     * Hands null to each pending chooser callback and then clears the field, so the page is not
     * left waiting and the next chooser request is accepted instead of being dropped by the
     * non-null guards.
     */
    private void clearFileCallbacks() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    // 定义请求码
    public final int requestCode = 101;

    /**
     * Registered with no namespace in initWebView, so the page calls these methods by name. Each
     * one returns its own name as an acknowledgement, and any work that touches views or playback
     * state is posted with runOnUiThread, because JavascriptInterface methods are invoked on a
     * WebView background thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public String onCopy(Object data) {
            // The page must pass a plain string here, since the argument is cast straight to
            // String.
            FileUtils3.copyText((String) data);
            return "onCopy";
        }

        @JavascriptInterface
        public String onAddVoiceText(Object data) {
            // Only logs the text; nothing else is done with it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msgcontent = (String) data;
                    Logger.log("msgcontent", "msgcontent======" + msgcontent);
                }
            });
            return "onAddVoiceText";
        }

        @JavascriptInterface
        public String onAddPlayVoice(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String playurl = (String) data;
                    Logger.log("playurl", "playurl======" + playurl);
                    if (playUrls.size() > 0) {
                        Logger.log("onAddPlayVoice", "onAddPlayVoice1======" + playurl);
                        playUrls.add(playurl);
                    } else {
                        stopPlayback();
                        Logger.log("onAddVoiceText", "onAddPlayVoice2======" + playurl);
                        playUrls.add(playurl);
                        currentPlayIndex = -1;
                        playPosition = 0;
                        playNext();
                    }
                }
            });
            return "onAddPlayVoice";
        }

        @JavascriptInterface
        public String onStopPlay(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Setting playPosition to -1 makes any later playNext call fall into its
                    // out-of-range branch, so a stray callback cannot restart the cleared queue.
                    stopPlayback();
                    sendPlayStatus(false);
                    playUrls.clear();
                    playPosition = -1;
                }
            });
            return "onStopPlay";
        }

        @JavascriptInterface
        public String onShowArticleEnter(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the article entry, whose click handler in initListener opens the
                    // question detail dialog.
                    binding.llSeeArticle.setVisibility(View.VISIBLE);
                }
            });
            return "onShowArticleEnter";
        }

        @JavascriptInterface
        public String btnClickSaveImg(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Expects a JSONObject with an "imgUrl" key; a missing or empty value is
                    // ignored silently, and otherwise the URL is passed to savePic.
                    JSONObject jsonObject = (JSONObject) data;
                    String imgurl = jsonObject.optString("imgUrl");
                    if (!StringUtils2.isEmptyOrNull(imgurl)) {
                        savePic(imgurl);
                    }
                }
            });
            return "btnClickSaveImg";
        }

        @JavascriptInterface
        public String btnClickWxService(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both "corpid" and "url" must be non-empty or nothing happens. WeChat must be
                    // installed and report a supported API level of at least the given constant
                    // before the customer-service request is sent; each failed check shows its own
                    // toast.
                    JSONObject jsonObject = (JSONObject) data;
                    String corpid = jsonObject.optString("corpid");
                    String url = jsonObject.optString("url");
                    if (!StringUtils2.isEmptyOrNull(corpid)) {
                        if (!StringUtils2.isEmptyOrNull(url)) {
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext,
                                    ResourceUtils.getString(R.string.wx_app_id));
                            if (api.isWXAppInstalled()) {
                                if (api.getWXAppSupportAPI() >= 671090490) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = corpid;
                                    req.url = url;
                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                                }
                            } else {
                                ToastUtils.showToast("请先安装微信APP", false);
                            }
                        }
                    }

                }
            });
            return "btnClickWxService";
        }

        @JavascriptInterface
        public String btnClosePage(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null, empty or "1" value asks for confirmation through
                    // showExitConfirmDialog; any other value closes the activity at once.
                    String fromApp = (String) data;
                    if (StringUtils2.isEmptyOrNull(fromApp)) {
                        showExitConfirmDialog();
                    } else {
                        if (fromApp.equals("1")) {
                            showExitConfirmDialog();
                        } else {
                            finish();
                        }
                    }
                }
            });
            return "btnClosePage";
        }
    }

    /**
     * 16 kHz mono 16-bit PCM is 32000 bytes per second, so FRAME_SIZE bytes is 20 ms of audio and
     * the FRAME_SIZE * 4 = 2560-byte AudioRecord buffer in initNui holds 80 ms.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int FRAME_SIZE = 640;
    public String logTag = "TiKuChatH5Activity";
    /**
     * appKey and asrToken stay empty until onGetEnChatAsrTokenSuccess fills them; buildNuiParams
     * uses whatever values they hold when a recording starts.
     */
    public String appKey = "";
    public String asrToken = "";
    public int asrTokenTime = 0;
    /**
     * Set to true only when nui.initialize returns 0 in initNui.
     */
    public boolean nuiInitialized = false;
    public NativeNui nui = new NativeNui();
    /**
     * processThread and processHandler run startDialog off the UI thread; onStartRecord creates a
     * new pair for each recording and quits the old thread.
     */
    public HandlerThread processThread;
    public Handler processHandler;
    public AudioRecord audioRecord;
    public ExecutorService executor;
    /**
     * Maps the sentence index from partial results to that sentence's latest text. LinkedHashMap
     * keeps insertion order and put on an existing key keeps its position, so updates rewrite a
     * sentence in place. Example: index 0 "Hello", then index 0 "Hello world", then index 1 "How"
     * gives recognizedText "Hello worldHow".
     */
    public Map<Integer, String> asrResults = new LinkedHashMap<>();

    public GetEnChatAsrTokenPresenter asrTokenPresenter;

    /**
     * Dismisses any dialog already shown before showing the new one, so repeated calls never stack
     * loading dialogs.
     */
    @Override
    public void showLoadingDialog(String hint, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(hint, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Stores the credentials only when both token and appkey are non-empty; otherwise the previous
     * values are kept. Failure is ignored, so a recording started after a failed request uses
     * empty credentials.
     */
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity entity) {
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getToken()) && !StringUtils2.isEmptyOrNull(entity.getAppkey())) {
            appKey = entity.getAppkey();
            asrToken = entity.getToken();
            asrTokenTime = entity.getWstasrtime();
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {
    }

    //播放对象
    public MediaPlayer mediaPlayer;
    /**
     * playUrls is the playback queue and playPosition is the index of the clip being played, with
     * -1 meaning idle. questionId comes from the "questionid" intent extra and is used in the page
     * URL and the article dialog.
     */
    public List<String> playUrls = new ArrayList<>();
    public int playPosition = -1;
    public int currentPlayIndex = -1;
    public String questionId = "";

    /**
     * Replaces any previous player with a new one that prepares asynchronously and starts once
     * prepared, telling the page that playback is on. An error, a completion or an IOException
     * from setDataSource each move playPosition forward and call playNext, so a bad clip is
     * skipped rather than stopping the queue.
     */
    private void playVoice(String url) {
        Logger.log("playVoice", "playVoice======url=" + url);
        try {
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
                //播放出现错误的监听
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    playPosition = playPosition + 1;
                    playNext();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener, which would move playPosition forward a second
                    // time.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                //播放完成的监听
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    playPosition = playPosition + 1;
                    playNext();
                }
            });
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            sendPlayStatus(true);
                        }
                    });
                    mediaPlayer.start();
                    Logger.log("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            playPosition = playPosition + 1;
            playNext();
        }
    }

    private void playNext() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + playUrls.toString() + ",prePlayPosition=" + playPosition);
        if (playUrls.size() <= 0 || playPosition < 0 || playPosition >= playUrls.size()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendPlayStatus(false);
                }
            });
            currentPlayIndex = -1;
            playUrls.clear();
        } else {
            String curr = playUrls.get(playPosition);
            if (StringUtils2.isEmptyOrNull(curr)) {
                playPosition = playPosition + 1;
                playNext();
            } else {
                if (curr.startsWith("http")) {
                    Logger.log("playVoice", "playVoice======startsWith=" + playUrls.get(playPosition));
                    playVoice(playUrls.get(playPosition));
                } else {
                    playPosition = playPosition + 1;
                    playNext();
                }
            }
        }
    }

    /**
     * Stops and releases the player and empties the queue, but leaves playPosition and the
     * mediaPlayer field unchanged; callers set playPosition themselves, to 0 in onAddPlayVoice or
     * -1 in onStopPlay.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {
            }
        }

        playUrls.clear();
        currentPlayIndex = -1;
    }

    /**
     * voiceInputEnabled records the input mode the user last chose; after sending text, the UI
     * returns to the voice panel only when it is true. recognizedText holds the latest ASR text
     * and is written from NUI callbacks.
     */
    public boolean voiceInputEnabled = true;
    public String recognizedText = "";
    private final Handler releaseHandler = new Handler();
    /**
     * Posted 200 ms after a recording finishes and removed again when a new recording starts, so a
     * delayed release cannot tear down the next session's NUI.
     */
    private final Runnable releaseNuiRunnable = new Runnable() {
        @Override
        public void run() {
            releaseNui();
        }
    };

    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input that is only whitespace counts as empty and keeps
                // the voice-switch button visible instead of the send button.
                String content = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(content)) {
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
        //切换到文本输入
        binding.llSwitchToTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceInputEnabled = false;
                binding.llParentTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setVisibility(View.GONE);
            }
        });
        //切换到语音输入
        binding.llSwitchToVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceInputEnabled = true;
                binding.llParentTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
            }
        });
        //按住说话的手势
        binding.recordBtn.setOnFingerListener(new MtmRecordButton.OnFingerListener() {
            @Override
            public void onSlideDown() {
                // Sliding down means releasing will send; sliding up means releasing will cancel.
                // The hint and background colors show which state is active.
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

                // Cancel releases NUI right away and sends nothing, whatever has been recognized
                // so far.
                releaseNui();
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
                // stopDialog ends capture first. The release waits 200 ms so late recognition
                // events can still arrive, and the send waits 300 ms so it runs after that release
                // and reads the final recognizedText; empty text is not sent.
                nui.stopDialog();

                releaseHandler.postDelayed(releaseNuiRunnable, 200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils2.isEmptyOrNull(recognizedText)) {
                            voiceInputEnabled = true;
                            sendQuestionToH5(recognizedText);
                        }
                    }
                }, 300);

            }
        });
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Stops the page's reply and any voice playback so nothing plays while the user
                // speaks.
                sendStopReply();
                stopPlayback();
                sendPlayStatus(false);

                // Recording does not start if the SDK asset copy fails; the method returns before
                // any UI change or NUI setup.
                boolean result = CommonUtils.copyAssetsData(mContext);
                if (result) {
                    Log.i(logTag, "copy assets data done");
                } else {
                    Log.i(logTag, "copy assets failed");
                    return;
                }


                binding.llParentFingerTip.setVisibility(View.VISIBLE);
                binding.llPressSayTip.setVisibility(View.GONE);
                binding.llSwitchToTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                binding.gifVoiceInput.setVisibility(View.VISIBLE);

                String currentSDKVersion = "";
                // The SDK version is only logged.
                currentSDKVersion = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + currentSDKVersion);

                // Cancelling the pending delayed release before releasing and re-initializing
                // stops the previous session's runnable from releasing the new instance about 200
                // ms later.
                releaseHandler.removeCallbacks(releaseNuiRunnable);
                releaseNui();
                if (processThread != null) {
                    processThread.quitSafely();
                }
                // Step2: 识别结果清空
                asrResults.clear();
                recognizedText = "";

                // Step3: 启动录音和录音识别线程
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                initNui();
            }
        });

        //查看文章
        binding.llSeeArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's onExplain callback sends the chosen topic to the page as a new
                // question, on the UI thread.
                AiTiKuQuestionDetailDialog dialog = new AiTiKuQuestionDetailDialog(mContext, questionId, true);
                dialog.setOnChildListener(new AiTiKuQuestionDetailDialog.OnChildListener() {
                    @Override
                    public void onExplain(String questionTopic) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendQuestionToH5(questionTopic);
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
        //发送文本
        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text, clears the input and, if the user was last in voice
                // mode, switches back to the voice panel.
                String content = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(content)) {
                    sendQuestionToH5(content);
                    binding.etContent.setText("");
                    if (voiceInputEnabled) {
                        binding.llParentTextInput.setVisibility(View.GONE);
                        binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    @Override
    public void init() {
        // questionId must be read before initWebView, which puts it into the page URL. The token
        // request is asynchronous, so a recording started before it returns runs with empty
        // credentials.
        questionId = getIntent().getStringExtra("questionid");
        initListener();
        initWebView();
        requestAsrToken();    //请求asr token
    }

    /**
     * Runs at the start of each recording. It recreates the debug directory empty, builds a new
     * executor and a new AudioRecord, and initializes NUI with this activity as the callback.
     * setParams is applied whether or not initialize succeeded. Only a return value of 0 marks NUI
     * initialized and starts recognition; any other value releases the recorder and shows the
     * SDK's error message.
     */
    private void initNui() {
        String sdkWorkspace = CommonUtils.getModelPath(mContext);
        Log.i(logTag, "use workspace " + sdkWorkspace);
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);
        executor = Executors.newSingleThreadExecutor();
        if (audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, FRAME_SIZE * 4);
        int ret = nui.initialize(this, buildNuiParams(sdkWorkspace, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(logTag, "result = " + ret);
        nui.setParams(buildAsrConfig());
        if (ret == 0) {
            nuiInitialized = true;
            startRecognition();
        } else {
            audioRecord.release();
            ToastUtils.showToast(NuiUtils.getMsgWithErrorCode(ret, "init"), false);
        }
    }

    /**
     * Opens a picker for any image type; its result comes back in onActivityResult under
     * requestCode.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");// 设置类型为图片
        startActivityForResult(intent, requestCode);// 启动Activity，并等待返回结果
    }

    /**
     * For the picker's request code only: a successful result hands the single returned Uri, which
     * may be null, to the pending chooser callback, preferring the array callback. A cancel, an
     * error or a null Intent resolves the callbacks with null instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // 如果返回的 Intent 为空，直接返回 null 给 WebView
                    clearFileCallbacks();
                } else {
                    if (fileCallback != null || filePathsCallback != null) {
                        Uri result = data.getData();
                        if (filePathsCallback != null) {
                            // 传递图片的 URI 给 WebView
                            filePathsCallback.onReceiveValue(new Uri[]{result});
                            filePathsCallback = null;
                        } else if (fileCallback != null) {
                            // 传递图片的 URI 给 WebView
                            fileCallback.onReceiveValue(result);
                            fileCallback = null;
                        }
                    }

                }
            } else {
                clearFileCallbacks();
            }
        }
    }

    /**
     * Opens the picker when MANAGE_EXTERNAL_STORAGE is granted. Otherwise it explains why the
     * permission is needed: declining resolves the chooser with null, and confirming requests the
     * permission. The picker opens only when all requested permissions are granted. Any denial
     * resolves the chooser with null, and a permanent denial also opens the app's permission
     * settings.
     */
    private void checkStoragePermission() {
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
        } else {
            //弹窗提示
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(TiKuChatH5Activity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        //获得相应的权限
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openImagePicker();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        //权限永久拒绝
                                        clearFileCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(TiKuChatH5Activity.this, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void initWebView() {
        // Lets page audio start without a user tap, and makes the WebView transparent so the
        // activity background shows through.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View mCustomView = null;

            // These openFileChooser overloads are not part of the public WebChromeClient API;
            // older WebView implementations look them up by name. Both call openChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openChooser(valueCallback, acceptType);
            }

            // acceptType is ignored; the image picker is always used. A request is dropped while
            // an earlier single-Uri callback is still pending.
            public void openChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // 已有回调在处理时不再重复打开选择器
                if (fileCallback != null) {
                    return;
                }
                fileCallback = valueCallback;
                checkStoragePermission();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (filePathsCallback != null) {
                    return true;
                } else {
                    filePathsCallback = filePathCallback;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkStoragePermission();
                        }
                    });
                    return true;
                }
            }
        });
        // JsBridge is exposed without a namespace and JsEchoApi under "echo"; the page address
        // carries questionId as the questionid query parameter.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.imTikuChatPage + "?questionid=" + questionId);
    }

    /**
     * Back asks for confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override
    public void onDestroy() {
        // Quits the recognition thread after its queued work and destroys the WebView; a
        // NullPointerException during destroy is ignored.
        super.onDestroy();
        if (processThread != null) {
            processThread.quitSafely();
        }
        try {
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(logTag, "eventEVENT_ASR_RESULT=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject payloadObject = jsonObject.optJSONObject("payload");
                    if (payloadObject != null) {
                        String asr_result = payloadObject.optString("result");
                        recognizedText = asr_result;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // This chain is separate from the EVENT_ASR_RESULT check above, so an ASR result event
        // matches none of its branches.
        if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) { // Final ASR

        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.log(logTag, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject payloadObject = jsonObject.optJSONObject("payload");
                    if (payloadObject != null) {
                        int index = payloadObject.optInt("index", -1);
                        if (index >= 0) {
                            String asr_result = payloadObject.optString("result");
                            asrResults.put(index, asr_result);
                        }

                        StringBuilder asrResultBuilder = new StringBuilder();
                        Iterator<Map.Entry<Integer, String>> iterator = asrResults.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, String> entry = iterator.next();
                            String value = entry.getValue();
                            asrResultBuilder.append(value);
                        }
                        recognizedText = asrResultBuilder.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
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
     * Writes the text into the given field on the UI thread and mirrors it into recognizedText;
     * null or empty text clears both.
     */
    private void showRecognizedText(final EditText showText, final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(logTag, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(logTag, "asr text is empty");
                    showText.setText("");
                    recognizedText = "";
                    return;
                }
                showText.setText(text);
                recognizedText = text;
            }
        });
    }

    /**
     * Builds the JSON init string from the token fields, the service gateway address, the device
     * id, the workspace and the debug path, with saving of the recorded WAV turned on. If JSON
     * building fails, an empty string is returned.
     */
    private String buildNuiParams(String workspace, String debugPath) {
        String params = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey);
            object.put("token", asrToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workspace);
            object.put("debug_path", debugPath);
            object.put("save_wav", "true");
            object.put("service_mode", "1");
            params = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 参数中含有 app_key 和 token，不写入日志
        Log.i(logTag, "InsideUserContext: <redacted>");

        return params;
    }

    /**
     * startDialog runs on process_thread through processHandler, so the UI thread does not block
     * on it; the return code is only logged.
     */
    private void startAsrDialog() {
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                String params = buildDialogParams();
                int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, params);
                Log.i(logTag, "start done with " + ret);
            }
        });
    }

    /**
     * Turns on intermediate results, which produce the partial-result events that fill asrResults,
     * and punctuation prediction. Returns an empty string if JSON building fails.
     */
    private String buildAsrConfig() {
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 0);

            return parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Always builds an empty JSON object, "{}".
     */
    private String buildDialogParams() {
        JSONObject dialog_param = new JSONObject();
        String paramsJson = dialog_param.toString();
        Log.i(logTag, "dialog params: " + paramsJson);
        return paramsJson;
    }


    /**
     * Every exception is swallowed so that cancel, a new recording and the delayed runnable can
     * each call this, even more than once per session.
     */
    public void releaseNui() {
        try {

            nui.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        // Leaving the foreground stops the page's reply and event stream and the native voice
        // playback.
        super.onStop();
        sendStopReply();
        sendStopEventSource();
        stopPlayback();
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState audioState) {
        Log.i(logTag, "onNuiAudioStateChanged");
        if (audioState == Constants.AudioState.STATE_OPEN) {
            Log.i(logTag, "audio recorder start");
            audioRecord.startRecording();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i(logTag, "audio recorder start done");
        } else if (audioState == Constants.AudioState.STATE_CLOSE) {
            Log.i(logTag, "audio recorder close");
            audioRecord.release();
        } else if (audioState == Constants.AudioState.STATE_PAUSE) {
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
     * Recognition is started only from initNui, after initialize returns 0.
     */
    private void startRecognition() {
        Log.i(logTag, "start!!!");
        startAsrDialog();
    }

    /**
     * Creates and attaches the presenter once and reuses it for later calls; the result comes back
     * through onGetEnChatAsrTokenSuccess or onGetEnChatAsrTokenFailed.
     */
    private void requestAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, map, false);
    }

    /**
     * Cancel only closes the dialog; confirm finishes the activity.
     */
    private void showExitConfirmDialog() {
        new DialogBuilder2(mContext)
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
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Calls the page's sendQuestion handler with the text followed by two empty strings; the
     * returned value is ignored.
     */
    private void sendQuestionToH5(String questionTopic) {
        //发送问题给H5
        binding.dWebView.callHandler("sendQuestion", new Object[]{questionTopic, "", ""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {

            }
        });
    }

    /**
     * Asks the page to stop its current reply. A NullPointerException is ignored so callers such
     * as onStop and onStartRecord carry on when the web view is not available.
     */
    private void sendStopReply() {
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
     * Asks the page to stop its event stream; it is called from onStop, and a NullPointerException
     * is ignored.
     */
    private void sendStopEventSource() {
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
     * Reports playback state to the page as "1" for playing or "0" for stopped, through
     * callH5PlayStatus.
     */
    private void sendPlayStatus(boolean play) {
        try {
            String status = play ? "1" : "0";
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{status}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {
        }
    }
}
