/*
 * Hosts a chat page in a WebView and lets the user ask it questions, either by typing or by
 * holding a record button whose speech goes through the NUI speech recognizer and is sent to the
 * page as text. initViews wires the input controls, loads the page and requests the recognizer's
 * appKey and token, which are stored for the next initNui. Each press of the record button builds
 * a recorder and recognizer session. Recognition callbacks build asrText from indexed segments,
 * and the finish handler reads asrText a moment after stopping the dialog. The page calls back
 * through JsBridge to queue voice URLs, which play one after another on a MediaPlayer, and its
 * file-chooser requests go through a storage-permission prompt before an image picker whose result
 * returns in onActivityResult.
 */
package zenbeza;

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
import android.os.Bundle;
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
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseVodChatBinding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.widget.MtmRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the token presenter, through onGetEnChatAsrTokenSuccess and the
 * loading-dialog methods, and as the recognizer's callback, which receives events and supplies
 * microphone audio through onNuiNeedAudioData.
 */
public class VodChatFragment extends BaseViewBindingFragment<FragmentCourseVodChatBinding> implements ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {


    /**
     * Passed to startActivityForResult by startFilePicker; onActivityResult handles only results
     * carrying this code.
     */
    public final int fileRequestCode = 101;

    /**
     * Single-URI chooser callback from the web page; it stays non-null while a selection is
     * pending, and onActivityResult or clearFileCallbacks answers it and resets it.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Multi-URI chooser callback from onShowFileChooser, handled the same way as filePathCallback;
     * onActivityResult answers this one first when both are set.
     */
    public ValueCallback<Uri[]> filePathsCallback;
    public String tag = "TiKuChatH5Activity";

    public GetEnChatAsrTokenPresenter getEnChatAsrTokenPresenter;
    //语音识别的鉴权参数
    public String appKey = "";
    /**
     * Stays empty until onGetEnChatAsrTokenSuccess fills it. buildAsrUserContext copies whatever
     * value is here at the moment recording starts.
     */
    public String token = "";

    /**
     * Current recognized text. Recording start resets it, recognition callbacks overwrite it, an
     * ASR error clears it, and the finish handler reads it 300 ms after release to decide whether
     * to send a question.
     */
    public String asrText = "";
    /**
     * Taken from the token response's wstasrtime field.
     */
    public int asrTimeout = 0;
    /**
     * Used as the AudioRecord sample rate in initNui.
     */
    public static final int SAMPLE_RATE = 16000; // 采样率
    public static final int FRAME_SIZE = 640;
    /**
     * Recreated at each record start, after the previous one has been asked to quit;
     * startNuiDialog posts its startDialog call onto this thread's looper.
     */
    public HandlerThread processThread;
    /**
     * Bound to processThread's looper, so it is only valid after a record start has created that
     * thread.
     */
    public Handler processHandler;
    /**
     * Created lazily the first time initNui runs and reused across recordings; onDestroy shuts it
     * down.
     */
    public ExecutorService executor;
    /**
     * A new instance for each recording. It is released when initialize fails or when the
     * recognizer reports STATE_CLOSE.
     */
    public AudioRecord audioRecord;
    public boolean initialized = false;
    /**
     * The recognizer session used for initialize, setParams, startDialog, stopDialog and release.
     */
    public NativeNui nuiInstance = new NativeNui();

    //保存识别结果，用于最终结果合并
    public Map<Integer, String> segments = new LinkedHashMap<>();

    //题目id
    public String questionId = "00179967-805b-4e1b-86e9-392be27d1b9a";

    //语音播报
    public List<String> mPrePlayUrls = new ArrayList<>();
    /**
     * Index in mPrePlayUrls of the clip being played; -1 means nothing is queued, which makes
     * playQueuedVoice's range check fail.
     */
    public int prePlayPosition = -1;
    public MediaPlayer mp;
    /**
     * Reset to -1 whenever playback stops or the queue restarts.
     */
    public int nowPlay = -1;

    /**
     * Records which input panel the user chose. After a typed question is sent, true switches the
     * UI back to the voice panel.
     */
    public boolean isVoice = true; //是否是语音输入

    /**
     * The order is listeners, then the web view, then the token request. The token arrives
     * asynchronously, so a recording started before it arrives initializes with empty credentials.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initListener();
        initWebView();
        requestAsrToken();
    }


    /**
     * Wires the text box, the panel switch buttons and the record button's gesture callbacks.
     */
    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A box holding only whitespace counts as empty, so the send button shows only
                // once real text is present and otherwise the voice-switch button takes its place.
                if (StringUtils2.isEmptyOrNull(binding.etContent.getText().toString().trim())) {
                    binding.llSendTextBtn.setVisibility(View.GONE);
                    binding.llSwitchToVoiceInput.setVisibility(View.VISIBLE);
                } else {
                    binding.llSendTextBtn.setVisibility(View.VISIBLE);
                    binding.llSwitchToVoiceInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Shows the text panel in place of the voice panel and remembers that text was chosen.
        binding.llSwitchToTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isVoice = false;
                binding.llParentTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setVisibility(View.GONE);
            }
        });
        // Returns to the voice panel and sets isVoice so later text sends keep the voice panel
        // visible.
        binding.llSwitchToVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isVoice = true;
                binding.llParentTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
            }
        });
        // Gives visual feedback while the finger is held: sliding down shows send styling in blue,
        // and sliding up shows cancel styling in red.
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
        // A cancelled recording restores the idle UI and releases the recognizer without sending
        // anything, even if asrText already holds text.
        binding.recordBtn.setOnCancelRecordListener(new MtmRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                releaseNui();
            }
        });
        // Restores the idle UI and asks the recognizer to stop so final results can still arrive.
        binding.recordBtn.setOnFinishedRecordListener(new MtmRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
                nuiInstance.stopDialog();
                // Both delayed tasks go on the same looper, so the release at 200 ms always runs
                // before the send check at 300 ms, which gives final-result events time to update
                // asrText.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        releaseNui();
                    }
                }, 200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only non-empty recognized text is sent. isVoice is set so the voice
                        // panel stays active.
                        if (!StringUtils2.isEmptyOrNull(asrText)) {
                            isVoice = true;
                            sendQuestion(asrText);
                        }
                    }
                }, 300);
            }
        });
        // Silences any streaming answer and voice playback on the page first, so the microphone
        // does not pick up the app's own audio.
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                sendStopReply();
                stopMediaPlayer();
                updatePlayStatus(false);
                // The recognizer needs its asset data copied to storage; if the copy fails, this
                // returns before any UI change or recognizer setup, so no recording takes place.
                if (CommonUtils.copyAssetsData(context)) {
                    Log.i(tag, "copy assets data done");
                } else {
                    Log.i(tag, "copy assets failed");
                    return;
                }
                binding.llParentFingerTip.setVisibility(View.VISIBLE);
                binding.llPressSayTip.setVisibility(View.GONE);
                binding.llSwitchToTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                binding.gifVoiceInput.setVisibility(View.VISIBLE);
                String version = NativeNui.GetInstance().GetVersion();
                Log.i(tag, "current sdk version: " + version);
                // Clears the previous recording's segments and text so they cannot be merged into,
                // or sent with, this one.
                segments.clear();
                asrText = "";
                // quitSafely lets already-queued tasks finish on the old thread before a fresh
                // thread and handler replace it.
                if (processThread != null) {
                    processThread.quitSafely();
                }
                processThread = new HandlerThread("process_thread");
                processThread.start();
                processHandler = new Handler(processThread.getLooper());
                // Starts a new recognition session on the new handler; see initNui.
                initNui();
            }
        });

        // Sends the trimmed text and clears the box; a box holding only whitespace does nothing.
        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textContent = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(textContent)) {
                    sendQuestion(textContent);
                    binding.etContent.setText("");
                    // When voice is the chosen mode, sending a typed question returns the user to
                    // the voice panel.
                    if (isVoice) {
                        binding.llParentTextInput.setVisibility(View.GONE);
                        binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 初始化语音识别
     */
    @SuppressLint("MissingPermission")

    private void initNui() {
        // Builds a new AudioRecord for each recording; the executor is made once. Recognition
        // starts only if initialize returns 0, while setParams runs in either case.
        String workspace = CommonUtils.getModelPath(context);
        // The workspace path from CommonUtils is where the copied model assets live; it goes into
        // the user context as "workspace".
        Log.i(tag, "use workspace " + workspace);

        // The debug directory is deleted and prepared again on every recording, so only the latest
        // session's debug files remain.
        String debugPath = context.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.prepareDebugDir(debugPath);

        // Reusing one executor avoids creating a thread per recording.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        // Mono 16-bit PCM at 16000 Hz. The 2560-byte buffer holds 1280 samples, which is 80 ms of
        // audio.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                2560);
        // Registers this fragment as the callback; the user context carries the current appKey and
        // token, so credentials fetched later only apply to the next recording.
        int ret = nuiInstance.initialize(this, buildAsrUserContext(workspace, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

        Log.i(tag, "result = " + ret);
        // Sets intermediate results and punctuation, as built by buildAsrParams.
        nuiInstance.setParams(buildAsrParams());
        if (ret == 0) {
            // 只有在初始化成功后才可以开启识别
            initialized = true;
            startRecognition();
        } else {
            // On failure the just-built recorder is released, and the toast shows NuiUtils'
            // message for the code.
            audioRecord.release();
            String msg = NuiUtils.getErrorMessage(ret, "init");
            ToastUtils.showToast(msg, false);
        }
    }

    /**
     * Logs, then hands off to startNuiDialog.
     */
    private void startRecognition() {
        Log.i(tag, "start!!!");
        startNuiDialog();
    }

    /**
     * startDialog runs on processThread rather than the caller's thread, using push-to-talk mode
     * and the params from getDialogParams.
     */
    private void startNuiDialog() {
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                int dialog_ret = nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, getDialogParams());
                Log.i(tag, "start done with " + dialog_ret);
            }
        });
    }

    /**
     * Sets up autoplay, a transparent background, the chooser hooks and JS objects, then loads the
     * chat page.
     */
    private void initWebView() {
        // Lets the page start audio without a user gesture, since playback can be triggered from
        // script.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //设置webview透明
        binding.dWebView.setBackgroundColor(0x00000000);
        // Zeroes the background drawable's alpha as well as setting a transparent color, so the
        // page shows over the fragment's own background.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        // Routes page file inputs to selectImage, allowing one pending request of each callback
        // type at a time.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View view = null;

            // No accept type is given, so the request goes straight to the shared handler.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                openFileChooserWithType(uploadFile, "");
            }

            public void openFileChooserWithType(ValueCallback<Uri> uploadFile, String acceptType) {
                // A second request while one is pending is ignored, and the first callback stays
                // the one that gets answered.
                if (filePathCallback != null) {
                    return; // Already showing a file chooser dialog
                }
                filePathCallback = uploadFile;
                selectImage();
            }


            // The capture type is not used; it is handled like a plain chooser request.
            public void openFileChooserWithCapture(ValueCallback<Uri> uploadFile, String acceptType,
                                                   String captureType) {
                openFileChooserWithType(uploadFile, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathsCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the request is handled. When one is already
                // pending, the new callback is neither stored nor answered.
                if (VodChatFragment.this.filePathsCallback != null) {
                    return true; // Already showing a file chooser dialog
                }
                VodChatFragment.this.filePathsCallback = filePathsCallback;
                // Throws NullPointerException if the fragment is no longer attached to an
                // activity.
                Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectImage();
                    }
                });
                return true;
            }

        });
        // Registered with a null namespace so the page calls JsBridge methods by their bare names;
        // JsEchoApi sits under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null); //注册无别名
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The page URL is the server base plus the course chat path, with questionId as a query
        // parameter.
        binding.dWebView.loadUrl(FileUtils3.getServerUrl() + "course" + "/vodchat?questionid=" + questionId);
    }

    /**
     * js交互类
     */
    public class JsBridge extends BaseViewBindingFragment<FragmentCourseVodChatBinding>.WebJsBridge {

        /**
         * The argument must be a JSONObject or the cast throws; a missing msgcontent gives
         * optString's empty string.
         */
        @JavascriptInterface
        public String onCopy(final Object arg) {
            JSONObject json = (JSONObject) arg;
            //复制
            FileUtils3.copyText(json.optString("msgcontent"));
            return "onCopy";
        }

        /**
         * Bridge calls arrive off the UI thread, so queue changes are posted to the UI thread.
         */
        @JavascriptInterface
        public String onAddPlayVoice(final Object arg) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject voicejson = (JSONObject) arg;
                    String playurl = voicejson.optString("voiceurl");
                    Logger.debug("playurl", "playurl======" + playurl);
                    if (StringUtils2.isEmptyOrNull(playurl)) {
                        return;
                    }

                    // When clips are already queued, this one is appended and plays after the
                    // others. Example: the queue holds [a] and a is playing, so adding b gives [a,
                    // b], and b starts when a completes.
                    if (mPrePlayUrls.size() > 0) {
                        //添加到list 等待依次播放
                        Logger.debug("onAddPlayVoice", "onAddPlayVoice1======" + playurl);
                        mPrePlayUrls.add(playurl);

                    } else {
                        // stopMediaPlayer clears the queue, so the URL is added after it; playback
                        // then starts from position 0.
                        stopMediaPlayer();
                        Logger.debug("onAddVoiceText", "onAddPlayVoice2======" + playurl);
                        mPrePlayUrls.add(playurl);
                        nowPlay = -1;
                        prePlayPosition = 0;
                        playQueuedVoice();
                    }
                }
            });
            return "onAddPlayVoice";
        }

        /**
         * Stops playback, tells the page it stopped and empties the queue, so later completion
         * callbacks find no item to play.
         */
        @JavascriptInterface
        public String onStopPlay(final Object arg) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopMediaPlayer();
                    //停止播放时，更新播放状态
                    updatePlayStatus(false);
                    mPrePlayUrls.clear();
                    prePlayPosition = -1;
                }
            });

            return "onStopPlay";
        }

        //微信客服
        @JavascriptInterface
        public String btnClickWxService(final Object arg) {
            // Opens a customer-service chat in WeChat. corpid and url both come from the page, and
            // nothing happens if either is empty.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject json = (JSONObject) arg;
                    String corpid = json.optString("corpid"); //企业ID
                    String url = json.optString("url"); //接待链接
                    if (StringUtils2.isEmptyOrNull(corpid) || StringUtils2.isEmptyOrNull(url)) {
                        return;
                    }
                    // The app ID comes from the app's string resources.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, ResourceUtils.getString2(R.string.wx_app_id));
                    if (!api.isWXAppInstalled()) {
                        ToastUtils.showToast("请先安装微信APP", false);
                        return;
                    }

                    // Clients reporting a support level below this value get an upgrade toast
                    // instead of a request.
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = corpid;
                        req.url = url;
                        api.sendReq(req);
                    } else {
                        ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                        return;
                    }
                }
            });

            return "btnClickWxService";
        }
    }

    /**
     * 选择图片，未授权时先弹窗申请存储权限
     */
    private void selectImage() {
        // With MANAGE_EXTERNAL_STORAGE already granted, the picker opens on the next looper pass
        // and no dialog is shown.
        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startFilePicker();
                }
            });
            return;
        }
        // Without the permission, an explanation dialog comes first. Declining answers the pending
        // chooser with null so the page stops waiting.
        new DialogBuilder2(context)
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
                        // Asks for the permission; the picker opens only when all requested
                        // permissions were granted.
                        PermissionUtils.with(context)
                                .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted, boolean isAll) {
                                        if (isAll) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startFilePicker();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDenied, boolean neverAskAgain) {
                                        // Both denial paths cancel the chooser. A permanent denial
                                        // also points the user to the system settings.
                                        if (neverAskAgain) {
                                            clearFileCallbacks();
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.openSettingsForDenied(VodChatFragment.this.context, permissionsDenied);
                                        } else {
                                            clearFileCallbacks();
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    /**
     * Answering with null tells the WebView the selection was cancelled, and resetting the fields
     * lets the next chooser request pass the pending-request guards.
     */
    private void clearFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    /**
     * Any image type. The result comes back in onActivityResult under fileRequestCode.
     */
    private void startFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, fileRequestCode);
    }

    /**
     * 更新web播放状态
     */
    private void updatePlayStatus(boolean status) {
        // Sends {"status":1} or {"status":0} to the page's callH5PlayStatus handler. The
        // NullPointerException catch covers calls made after the binding or web view is gone.
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("status", status ? 1 : 0);
            } catch (JSONException e) {
            }
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{json.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {
        }

    }

    /**
     * 停止当前的流式回答
     */
    private void sendStopReply() {
        // Tells the page to stop its streaming answer, ignoring failures the same way
        // updatePlayStatus does.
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
     * Asks the page to stop its server event stream; it is called on onStop together with
     * sendStopReply.
     */
    private void stopEventSource() {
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
     * 发送问题文本
     */
    private void sendQuestion(String asrText) {

        // Wraps the text as msgcontent; put with a non-null key does not fail in practice, so the
        // empty catch only satisfies the checked exception.
        JSONObject json = new JSONObject();
        try {
            json.put("msgcontent", asrText);
        } catch (JSONException e) {
        }
        binding.dWebView.callHandler("sendQuestion", new Object[]{json.toString()}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * 播放语音
     */
    private void playQueuedVoice() {
        // Walks forward from prePlayPosition until it finds a URL starting with "http" and plays
        // it; empty or non-http entries are skipped by recursion. Example: entries ["", "x.mp3",
        // then a URL starting with http] at position 0 skip to 1, then to 2, then play.
        Logger.debug("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString() + ",prePlayPosition=" + prePlayPosition);
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {
            String url = mPrePlayUrls.get(prePlayPosition);
            if (StringUtils2.isEmptyOrNull(url)) {
                prePlayPosition++;
                playQueuedVoice();
                return;
            }
            if (url.startsWith("http")) {
                Logger.debug("playVoice", "playVoice======startsWith=" + mPrePlayUrls.get(prePlayPosition));
                playVoice(mPrePlayUrls.get(prePlayPosition));
            } else {
                prePlayPosition++;
                playQueuedVoice();
            }
        } else {
            // Past the end of the queue, or with nothing queued, it reports stopped to the page
            // and empties the queue.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updatePlayStatus(false);
                }
            });
            nowPlay = -1;
            mPrePlayUrls.clear();
        }
    }

    /**
     * Releases any previous player before creating a new one, so only one clip sounds at a time.
     */
    private void playVoice(String url) {
        Logger.debug("playVoice", "playVoice======url=" + url);
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            }
        } catch (IllegalStateException e) {

        }
        try {
            mp = new MediaPlayer();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and the queue advances just once.
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Logger.debug("onError", "onError-what=" + i + ",extra=" + i1);
                    prePlayPosition++;
                    playQueuedVoice();
                    return true;
                }
            });
            // Each finished clip advances the position and plays the next valid entry, or ends the
            // queue.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition++;
                    playQueuedVoice();
                }
            });

            mp.setDataSource(url);

            // Prepares without blocking, and playback starts in the prepared callback.
            mp.prepareAsync();
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //开始播放
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Posting the status update keeps it out of the prepared callback
                            // itself.
                            updatePlayStatus(true);
                        }
                    });
                    mp.start();
                    Logger.debug("mp.getDuration()", "mp.getDuration()=" + mediaPlayer.getDuration());
                }
            });
        } catch (IOException e) {

            e.printStackTrace();
            // An unreadable source is skipped the same way as a playback error.
            prePlayPosition++;
            playQueuedVoice();
        }


    }

    /**
     * Stops and releases the current player and clears the voice queue; an IllegalStateException
     * from an already released one is ignored.
     */
    private void stopMediaPlayer() {
        if (mp != null) {
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            } catch (IllegalStateException e) {

            }
        }
        // Resetting the position to -1 and clearing the list makes any later completion or error
        // callback end the queue rather than play on.
        nowPlay = -1;
        mPrePlayUrls.clear();
        prePlayPosition = -1;
    }

    /**
     * Sets the box and asrText on the UI thread; empty or null text clears both and logs a
     * warning.
     */
    private void showAsrText(EditText editText, String text) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(tag, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(tag, "asr text is empty");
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
     * Returns the string form of an empty JSON object, logged before use.
     */
    private String getDialogParams() {
        JSONObject params = new JSONObject();
        String result = params.toString();
        Log.i(tag, "dialog params: " + result);
        return result;
    }

    /**
     * Builds the initialize JSON with credentials, device id, paths and service options. On
     * JSONException the empty string is returned.
     */
    private String buildAsrUserContext(String workspace, String debugPath) {
        String userContext = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey);
            object.put("token", token);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workspace);
            object.put("debug_path", debugPath);
            object.put("save_wav", "true");
            object.put("service_mode", "1");
            userContext = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 上下文中含鉴权token，不输出内容
        Log.i(tag, "InsideUserContext built, length=" + userContext.length());
        return userContext;
    }

    /**
     * nls_config turns on intermediate results and punctuation; service_type is set to 0. On
     * JSONException the empty string is returned.
     */
    private String buildAsrParams() {
        String result = "";
        JSONObject object = new JSONObject();
        JSONObject vad = new JSONObject();
        try {
            vad.put("enable_intermediate_result", true);
            vad.put("enable_punctuation_prediction", true);

            object.put("nls_config", vad);
            object.put("service_type", 0);
            result = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The presenter is created and attached once and reused on later calls. The request sends an
     * empty parameter map.
     */
    private void requestAsrToken() {
        if (getEnChatAsrTokenPresenter == null) {
            getEnChatAsrTokenPresenter = new GetEnChatAsrTokenPresenter();
            getEnChatAsrTokenPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getEnChatAsrTokenPresenter.loadGetEnChatAsrToken(context, params, false);
    }


    /**
     * Dismisses any existing dialog first, so only one progress dialog is showing.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isCancelable);
    }

    /**
     * Safe to call when no dialog exists, because of the null check.
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * A response missing its token or appkey is ignored, so the earlier credentials, empty at
     * first, remain.
     */
    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity data) {
        if (data == null || StringUtils2.isEmptyOrNull(data.getToken()) || StringUtils2.isEmptyOrNull(data.getAppkey()))
            return;
        appKey = data.getAppkey();
        token = data.getToken();
        asrTimeout = data.getWstasrtime();
    }

    /**
     * On failure appKey and token keep their current values.
     */
    @Override
    public void onGetEnChatAsrTokenFailed(String errMsg) {

    }

    /**
     * Hands the picked URI to whichever chooser callback is pending, preferring the array form. A
     * cancel or a missing intent answers with null through clearFileCallbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (requestCode == fileRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // A result with no pending callback, for example after one was already
                    // answered, is dropped.
                    if (filePathCallback == null && filePathsCallback == null) {
                        return;
                    }
                    Uri result = intent.getData();
                    if (filePathsCallback != null) {
                        filePathsCallback.onReceiveValue(new Uri[]{result});
                        filePathsCallback = null;
                    } else if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(result);
                        filePathCallback = null;
                    }
                } else {
                    clearFileCallbacks();

                }
            } else {
                clearFileCallbacks();

            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Quits the recognition thread, stops the audio executor and destroys the web view. The catch
     * covers a binding that has already been cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Stops the page's streamed answer first, then its event stream, then local voice playback, so
     * nothing keeps playing or loading while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        sendStopReply();//停止后立即调用，屏蔽流式答案
        stopEventSource();//停止本次请求
        stopMediaPlayer();//关闭语音播放
    }

    /**
     * A final ASR_RESULT replaces asrText with its payload result. Partial and sentence-end events
     * update the segment map and rebuild asrText from it. Errors clear it.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(tag, "event=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(tag, "eventEVENT_ASR_RESULT=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    // Payloads that fail to parse are logged and leave asrText unchanged.
                    JSONObject json = new JSONObject(asrResult.asrResult);
                    JSONObject payload = json.optJSONObject("payload");
                    if (payload != null) {
                        asrText = payload.optString("result");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.debug(tag, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject json = new JSONObject(asrResult.asrResult);
                    JSONObject playload = json.optJSONObject("payload");
                    if (playload != null) {

                        // Results are keyed by sentence index, so each partial result for an index
                        // overwrites the earlier one. Example: index 0 "Hi", then index 0 "Hi
                        // there", then index 1 "Bye" gives asrText "Hi thereBye". A missing index
                        // (-1) changes no segment.
                        int index = playload.optInt("index", -1);
                        if (index >= 0) {
                            segments.put(index, playload.optString("result"));
                        }

                        StringBuilder allresult = new StringBuilder();
                        // The LinkedHashMap iterates in first-insertion order, so sentences are
                        // joined in the order their indices first appeared, with no separator.
                        for (Map.Entry<Integer, String> entry : segments.entrySet()) {
                            allresult.append(entry.getValue());
                        }
                        asrText = allresult.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The toast is posted to the UI thread. asrText is cleared, so a finish after an error
            // sends nothing.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            asrText = "";
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // Returns -1 when the recorder is not initialized; otherwise it returns AudioRecord.read's
        // result, which is the byte count or a negative error code.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(tag, "audio recorder not init");
            return -1;
        }
        int ret = audioRecord.read(buffer, 0, len);
        return ret;
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(tag, "onNuiAudioStateChanged");
        // Recording starts only when the recognizer opens audio. Close releases the recorder and
        // pause stops it, so the recognizer's state drives the recorder's lifecycle.
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(tag, "audio recorder start");
            audioRecord.startRecording();
            executor.submit(new Runnable() {
                @Override
                public void run() {

                }
            });
            Log.i(tag, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(tag, "audio recorder close");
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(tag, "audio recorder pause");
            audioRecord.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {
        // Logs each volume update from the recognizer.
        Log.i(tag, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback
            (Constants.NuiVprEvent nuiVprEvent) {
        // Logs each voiceprint event without acting on it.
        Log.i(tag, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    /**
     * Any exception from release is swallowed, so the cancel and delayed-finish paths can call
     * this without checking the session state.
     */
    public void releaseNui() {
        try {
            nuiInstance.release();
        } catch (Exception e) {
        }
    }

    /**
     * 返回本次结束辅导
     */
    private void showEndLessonDialog() {
        // Both buttons have empty click handlers, so the dialog itself changes no fragment state.
        new DialogBuilder2(context)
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

                    }
                }).build().show();
    }

}
