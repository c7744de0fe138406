/*
 * Hosts a chat web page in a WebView and adds native voice input, image picking and audio playback
 * around it. A voice session starts either from a press on the record button or from the page
 * through onStartAutoMic. Each session initializes the speech SDK with the app key and token
 * fetched by the presenter at init, then feeds it microphone PCM from AudioRecord. Recognized
 * sentences are merged into asrText and, after the session closes, pushed to the page through the
 * "sendQuestion" handler. The page calls back through H5JsBridge to close the screen, save images,
 * open customer service, queue audio URLs for sequential MediaPlayer playback and start auto voice
 * input. The flags recording, closePending and autoVoice, plus the two messageHandler message
 * codes, keep sessions from overlapping.
 */
package com.jalsafen.studentapp.ui.enyf;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.jalsafen.studentapp.databinding.ActivityEnYfChatH5Binding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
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

import androidx.core.content.ContextCompat;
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
 * Serves as the view for the token presenter and as the speech SDK's callback sink. SDK callbacks
 * touch views only through runOnUiThread.
 */
public class EnYFChatH5Activity extends BaseActivity<ActivityEnYfChatH5Binding> implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {

    public String logTag = "MuTouMaChatActivity";
    /**
     * appKey and token start empty and are replaced only by a successful token response; a session
     * started before that response is initialized with empty strings.
     */
    public String appKey = "";
    public String token = "";
    public int wsAsrTime = 0;



    /**
     * Set to true only when nui.initialize returns 0 in startNui.
     */
    public boolean engineReady = false;
    /**
     * One engine instance is reused for every session: startNui initializes it each time and
     * closeRecord releases it, so each session must go through startNui again.
     */
    public NativeNui nui = new NativeNui();
    /**
     * Recreated by every startNui call. Its buffer is FRAME_BYTES * 4 = 2560 bytes; at 16000 Hz
     * mono 16-bit, that is 32000 bytes per second, so the buffer holds 80 ms.
     */
    public AudioRecord audioRecord;
    public static final int SAMPLE_RATE = 16000;
    /**
     * 640 bytes are 320 16-bit samples, which is 20 ms of audio at SAMPLE_RATE.
     */
    public static final int FRAME_BYTES = 640;
    /**
     * Created lazily by the first startNui call and shut down in onDestroy.
     */
    public ExecutorService executor;


    /**
     * Keyed by the sentence index in the SDK payload. LinkedHashMap keeps first-insertion order,
     * and a new put for an existing index replaces its text in place. For example, index 0
     * "Hello", then index 0 "Hello there", then index 1 "How" gives asrText "Hello thereHow", with
     * no separator added.
     */
    public Map<Integer, String> sentenceResults = new LinkedHashMap<>();

    /**
     * Request code passed by launchImagePicker and matched in onActivityResult.
     */
    public final int FILE_CHOOSER_REQUEST = 101;
    /**
     * Callbacks that the page is waiting on. While one is non-null, new chooser requests of the
     * same kind are not stored. Every path must answer it, with a URI or null, and clear it, or
     * later chooser requests from the page are never served.
     */
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> fileArrayCallback;
    /**
     * Read from the "apid" intent extra and appended as a query parameter to the page URL. A
     * missing extra makes string concatenation write "null".
     */
    public String pageId = "";
    public MediaPlayer mediaPlayer;

    /**
     * Playback queue filled by onAddPlayVoice. prePlayPosition is the index of the item now
     * playing and is -1 when idle.
     */
    public List<String> prePlayUrls = new ArrayList<>();
    public int prePlayPosition = -1;
    public int pendingPlayIndex = -1;

    /**
     * Records which input panel the user last chose. After a text send, the voice panel comes back
     * when this is true.
     */
    public boolean voiceInputMode = true;
    /**
     * Message codes for messageHandler: the first starts an auto voice session and the second ends
     * one that recognized nothing.
     */
    public int autoStartMessage = 101;
    public int timeoutMessage = 102;

    /**
     * Created once, on the first requestAsrToken call, and attached to this activity as its view.
     */
    public GetEnChatAsrTokenPresenter tokenPresenter;

    /**
     * A fresh HandlerThread is made for each session. startNuiDialog posts nui.startDialog onto
     * processHandler so that the call runs off the UI thread.
     */
    public HandlerThread processThread;
    public Handler processHandler;

    /**
     * Created without an explicit Looper during activity construction, so it runs on the main
     * thread. That makes the auto-start path and the timeout path run where the view flags are
     * also changed.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The auto-start path mirrors onStartRecord but sets autoVoice, shows the auto voice
            // tip card instead of the press-to-talk UI, and skips the asset copy check.
            if (msg.what == autoStartMessage) {
                autoVoice = true;
                notifyH5StopReply();
                //关闭正在播放的声音
                stopPlayback();
                sendPlayStatusToH5(false);
                binding.llParentAutoVoiceTip.setVisibility(View.VISIBLE);
                binding.cardAutoVoice.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + version);
                // Clears the previous session's sentences and text, so the new result is not
                // appended to old text.
                sentenceResults.clear();
                asrText = "";

                // 开一个新的线程负责录音以及SDK内部驱动
                if (processThread != null) {
                    // quitSafely lets tasks already queued on the old looper run before it stops,
                    // so a pending startDialog from the earlier session is not dropped mid-queue.
                    processThread.quitSafely();
                }
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                // Does nothing if recording is still true. onStartAutoMic checks recording before
                // it sends this message.
                startNui();
            }
            // Fires 6 s after an auto session starts. If nothing was recognized by then, it
            // releases the engine and hides the tip. If text exists, the session is left to end
            // through EVENT_SENTENCE_END.
            if (msg.what == timeoutMessage) {
                Logger.debug("mVoiceTextResult","mVoiceTextResult--------------------------------------");
                if(StringUtils2.isEmpty(asrText)){
                    closeRecord();
                    binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                    binding.cardAutoVoice.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    @Override
    public void init() {
        // Must run before setupWebView, which builds the page URL from pageId.
        pageId = getIntent().getStringExtra("apid");
        initListener();
        setupWebView();
        // The token is delivered later through onGetEnChatAsrTokenSuccess or
        // onGetEnChatAsrTokenFailed; only sessions started after a success get real credentials.
        requestAsrToken();

    }


    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Dismisses any dialog already showing first, so only one loading dialog is ever visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }


    /**
     * Prepares the WebView: it lets page media start without a tap, makes the background
     * transparent so the layout behind shows, routes file chooser requests into the image picker
     * flow, registers the bridge objects and loads the page.
     */
    private void setupWebView() {

        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView","dWebView-----url="+url);
            }
        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View chooserView = null;

            // All single-file overloads funnel into the two-argument form. That form ignores
            // acceptType and capture, so the picker always asks for images.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // An earlier request still pending keeps its callback; the new one is not stored.
                if (fileCallback != null) {
                    return;
                }
                fileCallback = valueCallback;
                requestStoragePermission();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the request was taken. An earlier pending
                // callback stays the one that receives the result.
                if (fileArrayCallback != null) {
                    return true;
                }
                fileArrayCallback = filePathCallback;
                // The permission check, which may show a dialog, is run through the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission();
                    }
                });
                return true;
            }
        });
        // 创建桥接对象

        binding.dWebView.addJavascriptObject(new H5JsBridge(), null);
        // The page URL is the base URL plus the page path plus "?apid=" and pageId.
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.yuFakeChatPage + "?apid=" + pageId);
    }


    /**
     * Passing null to a chooser callback reports a cancelled choice to the page. Clearing the
     * fields afterward lets the next chooser request be accepted.
     */
    private void cancelFileChooser() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (fileArrayCallback != null) {
            fileArrayCallback.onReceiveValue(null);
            fileArrayCallback = null;
        }
    }


    /**
     * Checks MANAGE_EXTERNAL_STORAGE. If it is granted, the picker is posted right away; otherwise
     * an explanatory dialog appears, where the left button cancels the chooser and the right
     * button requests the permission.
     */
    private void requestStoragePermission() {
        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            //已授权
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launchImagePicker();
                }
            });
        } else {
            //未授权
            new DialogBuilder2(mContext).title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelFileChooser();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //需要动态申请权限
                            PermissionUtils.with(EnYFChatH5Activity.this)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean isAll) {
                                            // The picker opens only when every requested
                                            // permission was granted.
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        launchImagePicker();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(final List<String> deniedList, boolean isNeverAsk) {
                                            // Both denial branches cancel the chooser, so the page
                                            // is not left waiting. A "never ask again" denial also
                                            // opens the permission settings page.
                                            if (isNeverAsk) {
                                                cancelFileChooser();
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(EnYFChatH5Activity.this, deniedList);//去设置页面
                                            } else {
                                                cancelFileChooser();
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();

        }
    }

    /**
     * The picked image comes back through onActivityResult under FILE_CHOOSER_REQUEST.
     */
    private void launchImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");  // 限制只选择图片文件
        startActivityForResult(intent, FILE_CHOOSER_REQUEST);
    }

    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed content decides which button shows, so text made only of whitespace
                // counts as empty and keeps the voice switch visible.
                String content = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmpty(content)){
                    binding.llSendTextBtn.setVisibility(View.GONE);
                    binding.llSwitchToVoiceInput.setVisibility(View.VISIBLE);
                }else {
                    binding.llSendTextBtn.setVisibility(View.VISIBLE);
                    binding.llSwitchToVoiceInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switching panels also records the choice in voiceInputMode, which the send button reads
        // later.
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
        // Sliding only changes the tip text and colours. Whether a release cancels or finishes is
        // reported by the button through the cancel and finish listeners.
        binding.recordBtn.setOnFingerListener(new MtmRecordButton.OnFingerListener() {
            @Override
            public void onSlideUp() {
                binding.tvFingerTip.setText("松手取消");
                binding.tvFingerTip.setTextColor(Color.parseColor("#E93423"));

                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#E93423"));
            }

            @Override
            public void onSlideDown() {
                binding.tvFingerTip.setText("松手发送，上滑取消");
                binding.tvFingerTip.setTextColor(Color.parseColor("#7E7E7E"));

                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
            }
        });
        // A cancelled press restores the idle UI and releases the engine at once, without
        // stopDialog; asrText is left as it is but is not sent.
        binding.recordBtn.setOnCancelRecordListener(new MtmRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);

                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                closeRecord();
            }
        });
        // Ending a press stops the dialog first. The engine is released 200 ms later, and at 300
        // ms whatever asrText then holds is sent to the page, after the release has run. Empty
        // text sends nothing.
        binding.recordBtn.setOnFinishedRecordListener(new MtmRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);

                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                nui.stopDialog();
                closePending = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 关闭录音
                        closeRecord();
                        closePending = false;
                    }
                },200);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils2.isEmpty(asrText)){
                            voiceInputMode = true;
                            sendQuestionToH5(asrText);
                        }
                    }
                },300);
                // recording is cleared at once, before the delayed closeRecord runs; closePending
                // keeps a new press during the next 200 ms out of onStartRecord.
                recording = false;
            }
        });
        // Starts a press-to-talk session: it stops any page reply and audio, copies the SDK
        // assets, switches the UI to the recording state, resets the text, replaces the process
        // thread and calls startNui.
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {

                // A second press while a session is running or closing is ignored.
                if (recording || closePending) {
                    return;
                }

                notifyH5StopReply();
                stopPlayback();
                sendPlayStatusToH5(false);

                // 复制assets资源到本地，返回是否复制成功。
                if (CommonUtils.copyAssetsData(mContext)) {
                    Log.i(logTag, "copy assets data done");
                } else {
                    Log.i(logTag, "copy assets failed");
                    return;
                }
                // With autoVoice false, EVENT_SENTENCE_END only updates the text; this session
                // ends only on release or cancel.
                autoVoice = false;
                binding.llParentFingerTip.setVisibility(View.VISIBLE);
                binding.llPressSayTip.setVisibility(View.GONE);
                binding.llSwitchToTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                binding.gifVoiceInput.setVisibility(View.VISIBLE);

                String version = NativeNui.GetInstance().GetVersion();
                Log.i(logTag, "current sdk version: " + version);
                sentenceResults.clear();
                asrText = "";

                // 开一个新的线程负责录音以及SDK内部驱动
                if (processThread != null) {
                    processThread.quitSafely();
                }
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                startNui();
            }
        });
        binding.llSeeArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is checked and sent, and the field is cleared only
                // after a non-empty send.
                String content = binding.etContent.getText().toString().trim();
                if(!StringUtils2.isEmpty(content)){
                    sendQuestionToH5(content);
                    binding.etContent.setText("");
                    if(voiceInputMode){
                        binding.llParentTextInput.setVisibility(View.GONE);
                        binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        // Cancels an auto voice session by hand: it releases the engine and hides the tip card.
        binding.tvParentAutoVoiceCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeRecord();
                binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                binding.cardAutoVoice.setVisibility(View.GONE);
            }
        });


    }

    /**
     * asrText is the merged recognition text of the current session. recording is true from the
     * end of startNui until a release. closePending covers the 200 ms between stopDialog and
     * closeRecord after a finger release.
     */
    public String asrText = "";
    public boolean autoVoice = false;
    public boolean recording = false;
    public boolean closePending = false;
    /**
     * Releases the whole engine instance and clears recording. Any exception from release is
     * caught and ignored.
     */
    public void closeRecord() {
        try {
            Logger.debug("closeRecord","closeRecord--------------------------------------");
            nui.release();
            recording = false;

        } catch (Exception e) {
        }
    }
    /**
     * Runs the steps in a fixed order: guard on recording, reset the debug directory, check the
     * microphone permission and create AudioRecord, initialize the engine with the context JSON,
     * set the ASR parameters, start recognition on success or free the recorder on failure, then
     * rearm the timeout.
     */
    public final void startNui() {

        // Keeps a second call from starting an overlapping session on the same engine.
        if (recording) {
            return;
        }

        String workspace = CommonUtils.getModelPath(mContext);
        Log.i(logTag, "use workspace " + workspace);

        // 每次运行时删除旧的debug目录后重新创建。
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        // The debug directory is deleted and recreated, so files from an earlier run never mix
        // with the new one.
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);

        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        int ret;

        // Without RECORD_AUDIO the method returns silently, before the engine is initialized, and
        // recording stays false.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO")
                == PackageManager.PERMISSION_GRANTED) {
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    FRAME_BYTES * 4);
        } else {
            return;
        }

        // Passing this as the callback makes the engine report to the onNui methods below,
        // including onNuiNeedAudioData for audio.
        ret = nui.initialize(this, buildInsideUserContext(workspace, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(logTag, "result = " + ret);
        String params = buildAsrParams();
        nui.setParams(params);
        // Only a return value of 0 counts as success. On any other value the new AudioRecord is
        // released and no dialog is started.
        if (ret == 0) {
            this.engineReady = true;
            startRecognition();
        } else {
            audioRecord.release();
        }

        // 先停止
        messageHandler.removeMessages(timeoutMessage);
        if (autoVoice) {
            // 预计6秒没有响应，停止语音输入
            messageHandler.sendEmptyMessageDelayed(timeoutMessage, 6 * 1000);
        }

        recording = true;
    }

    /**
     * Confirmation dialog. Only the right button finishes the activity.
     */
    private void buildExitDialog() {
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
     * Back never closes the screen directly; it always goes through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        buildExitDialog();
    }

    /**
     * The page handler receives the string "1" for playing and "0" for stopped. The return value
     * is ignored, and a NullPointerException from the call is caught.
     */
    public final void sendPlayStatusToH5(boolean isPlay) {

        try {
            String isPlayStr = "0";
            if (isPlay) {
                isPlayStr = "1";
            }
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{isPlayStr}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException e) {

        }

    }

    /**
     * Sends the question with two empty extra arguments; the handler's return value is ignored.
     */
    public final void sendQuestionToH5(String question) {

        binding.dWebView.callHandler("sendQuestion", new Object[]{question, "", ""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * Asks the page to stop its current reply. It is called before every voice session and in
     * onStop.
     */
    public final void notifyH5StopReply() {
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
     * Asks the page to stop its event stream; it is called from onStop.
     */
    public final void stopEventSourceH5() {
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
     * Builds an empty JSON object, so the dialog parameters are always "{}".
     */
    public final String buildDialogParams() {
        JSONObject obj = new JSONObject();
        String request = obj.toString();
        Log.i(logTag, "dialog params: " + request);

        return request;
    }


    /**
     * Packs credentials, endpoint, device id, workspace and debug path into the context JSON that
     * initialize takes. If a JSONException occurs, the result stays "" and the logged length is 0.
     */
    public final String buildInsideUserContext(String workspace, String debugPath) {
        String result = "";
        try {
            JSONObject obj = new JSONObject();

            obj.put("app_key", appKey);
            obj.put("token", token);
            obj.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            obj.put("device_id", NuiUtils.getDeviceId());

            obj.put("workspace", workspace);
            obj.put("debug_path", debugPath);
            obj.put("save_wav", "true");
            obj.put("service_mode", "1");
            result = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 不输出含token的内容
        Log.i(logTag, "InsideUserContext built, length:" + result.length());
        return result;
    }

    /**
     * Enables intermediate results and punctuation, sets max_sentence_silence to 1500 and
     * service_type to 4. If serialization fails, "" is returned.
     */
    public final String buildAsrParams() {
        String tempConfig = "";

        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("max_sentence_silence",1500);

            JSONObject config = new JSONObject();
            config.put("nls_config", nls_config);
            config.put("service_type", 4);

            tempConfig = config.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tempConfig;
    }


    /**
     * Only FILE_CHOOSER_REQUEST is handled. A cancel or missing data answers the chooser with
     * null. If no callback is pending, the result is dropped. When both callbacks are set, the
     * array callback is answered and the single one stays pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    cancelFileChooser();
                    return;
                }
                if (fileCallback == null && fileArrayCallback == null) {
                    return;
                }
                Uri mResult = data.getData();
                if (fileArrayCallback != null) {
                    fileArrayCallback.onReceiveValue(new Uri[]{mResult});
                    fileArrayCallback = null;
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(mResult);
                    fileCallback = null;
                }
            } else {
                cancelFileChooser();
            }
        }
    }




    // Js交互
    public class H5JsBridge {

        // 关闭页面
        @JavascriptInterface
        public String btnClosePage(Object param) {
            // The return value goes back at once, before the posted work runs. An empty parameter
            // or "1" shows the exit dialog; any other value, such as "0", finishes the screen
            // directly.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String btnType = (String) param;
                    if (StringUtils2.isEmpty(btnType)) {
                        buildExitDialog();
                        return;
                    }
                    if (btnType.equals("1")) {
                        // 使用弹出框方式
                        buildExitDialog();
                    } else {
                        finish();
                    }
                }
            });

            return "btnClosePage";
        }

        // 保存图片
        @JavascriptInterface
        public String btnClickSaveImg(Object param) {
            // Expects a JSONObject and passes a non-empty imgUrl to savePic; otherwise it does
            // nothing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject params = (JSONObject) param;
                    String imgUrl = params.optString("imgUrl");
                    if (!StringUtils2.isEmpty(imgUrl)) {
                        savePic(imgUrl);
                    }
                }
            });


            return "btnClickSaveImg";
        }


        // 打开微信客服
        @JavascriptInterface
        public String btnClickWxService(Object param) {

            // Both corpid and url are required. The request goes out only if the app is installed
            // and reports a high enough support level; otherwise a toast explains which of the two
            // failed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) param;
                    String corpId = jsonObject.optString("corpid");
                    String url = jsonObject.optString("url");
                    if (StringUtils2.isEmpty(corpId) || StringUtils2.isEmpty(url)) {
                        return;
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, ResourceUtils.getString(R.string.wx_app_id));
                    if (api.isWXAppInstalled()) {
                        // The request is sent only when the installed app reports a support level
                        // at or above this fixed value.
                        if (api.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = corpId;
                            req.url = url;
                            api.sendReq(req); //调起客服聊天窗口
                        } else {
                            ToastUtils.show("微信APP版本过低，请先升级微信", false);
                        }
                    } else {
                        ToastUtils.show("请先安装微信APP", false);
                    }
                }
            });

            return "btnClickWxService";
        }

        /**
         * Only logs the text it receives.
         */
        @JavascriptInterface
        public String onAddVoiceText(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msgcontent = (String) msg;
                    Logger.debug("msgcontent","msgcontent======"+msgcontent);
                }
            });
            return "onAddVoiceText";
        }

        /**
         * Builds the playback queue. If items are already queued, the URL is appended and plays in
         * turn. Otherwise current audio is stopped and a new queue starts at position 0. Example:
         * A arrives while idle, so the queue is [A] and A plays. B then arrives and makes [A, B].
         * A's completion moves to 1 and plays B; B's completion moves to 2, which ends the queue.
         */
        @JavascriptInterface
        public String onAddPlayVoice(Object url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String playurl = (String) url;
                    Logger.debug("playurl","playurl======"+playurl);

                    if (prePlayUrls.size() > 0) {
                        Logger.debug("onAddPlayVoice","onAddPlayVoice1======"+playurl);
                        prePlayUrls.add(playurl);
                        return;
                    }
                    stopPlayback();
                    Logger.debug("onAddVoiceText","onAddPlayVoice2======"+playurl);
                    prePlayUrls.add(playurl);
                    pendingPlayIndex = -1;
                    prePlayPosition = 0;
                    playVoiceQueue();
                }
            });
            return "onAddPlayVoice";
        }

        /**
         * stopPlayback already clears the queue and position; the extra status call tells the page
         * that playback stopped.
         */
        @JavascriptInterface
        public String onStopPlay(Object url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopPlayback();
                    sendPlayStatusToH5(false);
                    prePlayUrls.clear();
                    prePlayPosition = -1;
                }
            });
            return "onStopPlay";
        }

        /**
         * Unlike the other bridge methods, it copies on the bridge's calling thread without
         * posting to the UI thread.
         */
        @JavascriptInterface
        public String onCopy(Object data) {
            String copyContent = (String) data;

            FileUtils3.copyToClipboard(copyContent);

            return "onCopy";
        }

        /**
         * Reveals the article entry button in the native layout.
         */
        @JavascriptInterface
        public String onShowArticleEnter(Object url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.llSeeArticle.setVisibility(View.VISIBLE);
                }
            });
            return "onShowArticleEnter";
        }

        /**
         * A new auto session is queued only when no session is running; otherwise the request is
         * just logged.
         */
        @JavascriptInterface
        public String onStartAutoMic(Object url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("onStartAutoMic", "onStartAutoMic------");
                    if (!recording){
                        messageHandler.sendEmptyMessage(autoStartMessage);
                        Logger.debug("onStartAutoMic","onStartAutoMic------111111");
                    }else {
                        Logger.debug("onStartAutoMic","onStartAutoMic------222222");
                    }
                }
            });
            return "onStartAutoMic";
        }
    }
    /**
     * Plays one queued URL. It releases any previous player (ignoring state errors), builds a new
     * one whose error and completion listeners both advance prePlayPosition and call
     * playVoiceQueue, and prepares asynchronously. A data-source IOException also skips to the
     * next item.
     */
    private void playVoice(String voice) {
        Logger.debug("playVoice", "playVoice======url=" + voice);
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
            // 创建MediaPlayer对象
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                    prePlayPosition = prePlayPosition + 1;
                    playVoiceQueue();

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // OnCompletionListener, and the position advances only once.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition = prePlayPosition + 1;
                    playVoiceQueue();

                }
            });
            // 设置数据源为网络地址
            mediaPlayer.setDataSource(voice);
            mediaPlayer.prepareAsync(); // 异步准备

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    // The page is told playback started once preparation is done, not when the URL
                    // is queued.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            sendPlayStatusToH5(true);
                        }
                    });


                    mediaPlayer.start(); // 准备完成后开始播放
                    Logger.debug("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            prePlayPosition = prePlayPosition + 1;
            playVoiceQueue();
        }

    }

    /**
     * Plays the item at prePlayPosition when it is in range. An empty entry, or one that does not
     * start with "http", is skipped by advancing and calling itself again, so recursion depth is
     * bounded by the queue length. Example: an empty entry at 0 and an http entry at 1 skips to 1
     * and plays it.
     */
    public final void playVoiceQueue() {
        Logger.debug("playVoice", "playVoice======mPrePlayUrls=" + prePlayUrls.toString() + ",prePlayPosition=" + prePlayPosition);

        if (prePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < prePlayUrls.size()) {
            String voice = prePlayUrls.get(prePlayPosition);
            if (!StringUtils2.isEmpty(voice)) {
                if (voice.startsWith("http")) {
                    Logger.debug("playVoice", "playVoice======startsWith=" + prePlayUrls.get(prePlayPosition));

                    playVoice(prePlayUrls.get(prePlayPosition));
                } else {
                    // 遍历
                    prePlayPosition = prePlayPosition + 1;
                    playVoiceQueue();
                }
            } else {
                // 遍历
                prePlayPosition = prePlayPosition + 1;
                playVoiceQueue();
            }

        } else {
            // Running past the end, or starting at -1, reports "stopped" to the page and empties
            // the queue, so the next onAddPlayVoice starts a fresh queue.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendPlayStatusToH5(false);
                }
            });

            pendingPlayIndex = -1;
            prePlayUrls.clear();
        }
    }

    /**
     * Posts to the UI thread, then writes the text to both the field and asrText; an empty text
     * clears both.
     */
    public final void showRecognizedText(EditText tv, String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(logTag, "showText text=" + text);
                if (StringUtils2.isEmpty(text)) {
                    Log.w(logTag, "asr text is empty");
                    tv.setText("");
                    asrText = "";
                } else {
                    tv.setText(text);
                    asrText = text;
                }
            }
        });
    }

    // 请求token

    public final void requestAsrToken() {

        // The presenter is attached only once; repeated calls reuse it. The request carries an
        // empty parameter map.
        if (tokenPresenter == null) {
            tokenPresenter = new GetEnChatAsrTokenPresenter();
            tokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        tokenPresenter.loadGetEnChatAsrToken(mContext, map, false);
    }

    // ApiContracts.GetEnChatAsrTokenView Start
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity obj) {
        // Credentials are taken only when the token and the app key are both non-empty; otherwise
        // the earlier values, empty at first, remain.
        if (obj != null &&!StringUtils2.isEmpty(obj.getToken())&&!StringUtils2.isEmpty(obj.getAppkey())){
            appKey = obj.getAppkey();
            token = obj.getToken();
            wsAsrTime = obj.getWstasrtime();
        }
    }

    /**
     * A failure changes nothing, so later sessions keep the earlier or empty credentials.
     */
    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {
    }
    // ApiContracts.GetEnChatAsrTokenView End

    @Override
    public void onNuiAudioRMSChanged(float v) {
        Log.i(logTag, "onNuiAudioRMSChanged vol " + v);
    }

    /**
     * Maps engine audio states onto AudioRecord: open starts capture, after which the engine pulls
     * data through onNuiNeedAudioData; close releases the recorder; pause stops it.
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
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // Returns -1 to the engine when the recorder is not initialized. Otherwise
        // AudioRecord.read returns the number of bytes read or a negative error code, which is
        // passed straight back.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(logTag, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);

        // In auto mode, the end of a sentence ends the session the way a finger release does:
        // stopDialog, release at 200 ms, then send at 300 ms. Press-to-talk sessions keep running
        // across sentence ends.
        if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
           if (autoVoice){
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {

                       nui.stopDialog();

                       binding.llParentAutoVoiceTip.setVisibility(View.GONE);
                       binding.cardAutoVoice.setVisibility(View.GONE);
                       new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               // 关闭录音

                               closeRecord();
                           }
                       },200);

                       new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               if (!StringUtils2.isEmpty(asrText)){
                                   voiceInputMode = true;
                                   sendQuestionToH5(asrText);
                               }
                           }
                       },300);
                       recording = false;
                   }
               });
           }
        }

        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(logTag, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
        }
        // Partial and sentence-end results carry payload.index and payload.result. A result with
        // index 1 and text "How are you" stores or replaces entry 1, then asrText is rebuilt from
        // every entry in first-seen order. A negative or missing index stores nothing, but the
        // text is still rebuilt.
        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.debug(logTag, "asrResult.asrResult=" + asrResult.asrResult);

            if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject payload_obj = jsonObject.optJSONObject("payload");
                    if (payload_obj != null) {
                        int index = payload_obj.optInt("index", -1);
                        if (index >= 0) {
                            sentenceResults.put(index, payload_obj.optString("result"));
                        }

                        StringBuilder resultBuilder = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : sentenceResults.entrySet()) {
                            resultBuilder.append(entry.getValue());
                        }
                        asrText = resultBuilder.toString();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            // Clearing asrText keeps the delayed send from posting anything. sentenceResults is
            // kept, so a later result rebuilds asrText from the earlier sentences as well.
            asrText = "";
        }
    }

    /**
     * Both session entry points create processHandler before startNui, and startNui reaches this
     * method only after a successful initialize.
     */
    public final void startRecognition() {
        Log.i(logTag, "start!!!");
        startNuiDialog();
    }

    public final void startNuiDialog() {
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                // Starts a push-to-talk dialog with the "{}" parameters from buildDialogParams;
                // the return code is only logged.
                int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(logTag, "start done with " + ret);

            }
        });
    }

    /**
     * Stops and releases the player, ignoring state errors, then empties the queue and resets the
     * position, so the next onAddPlayVoice starts a new queue.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {

            }
        }
        pendingPlayIndex = -1;
        prePlayUrls.clear();
        prePlayPosition = -1;
    }


    @Override
    public void onDestroy() {
        // Pending auto-start and timeout messages are removed first, so neither can start or close
        // a session after teardown.
        messageHandler.removeCallbacksAndMessages(null);
        if (recording) {
            closeRecord();
        }
        if (processThread != null) {
            processThread.quitSafely();
        }
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
        try {
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }

    }


    /**
     * Leaving the screen stops the page's reply and event stream and any audio, and drops a
     * pending auto-session timeout.
     */
    @Override
    public void onStop() {
        super.onStop();
        notifyH5StopReply();
        stopEventSourceH5();
        stopPlayback();
        messageHandler.removeMessages(timeoutMessage);
    }
}
