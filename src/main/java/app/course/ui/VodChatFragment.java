/*
 * Hosts a chat web page and feeds it questions that are either typed or spoken through a
 * push-to-talk button. While the button is held, the NUI speech SDK pulls audio from an
 * AudioRecord and runs on a dedicated handler thread, and recognized sentences build up in
 * recognizedText. Releasing the button pushes that text into the page through its sendQuestion
 * handler. The page calls back through JsBridge to queue voice URLs for MediaPlayer playback, copy
 * text or open a customer-service chat, and its file inputs are answered from an image picker
 * result. The app key and token must arrive from the presenter before recording starts, since
 * initNui reads them.
 */
package app.course.ui;

import app.util.FileUtils3;
import app.util.NuiUtils;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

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

import app.mvp.ApiContracts;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBindingFragment;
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

import permission.PermissionCallback;
import permission.PermissionUtils;

public class VodChatFragment extends BaseBindingFragment<FragmentCourseVodChatBinding> implements app.contract.ApiContracts.GetEnChatAsrTokenView, INativeNuiCallback {
    /**
     * Pending chooser callbacks from the page. Each must be answered with a Uri or null and then
     * cleared before the page can open another chooser.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> uploadCallbackMulti;
    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    public final int requestCode = 101;
    public String logTag = "TiKuChatH5Activity";
    public GetEnChatAsrTokenPresenter tokenPresenter;
    /**
     * Text for the current recording. It is reset at each start, overwritten by ASR callbacks and
     * sent to the page shortly after the button is released.
     */
    public String recognizedText = "";

    public boolean nuiReady = false;
    public NativeNui nui = new NativeNui();
    /**
     * Filled by onGetEnChatAsrTokenSuccess and read by buildInitConfig each time a recording
     * starts.
     */
    public String appKey = "";
    public String asrToken = "";
    public int asrTimeout = 0;
    /**
     * With 16 kHz mono 16-bit PCM there are 32,000 bytes per second, so FRAME_SIZE of 640 bytes is
     * 20 ms of audio, and the recorder buffer of FRAME_SIZE * 4 = 2,560 bytes holds 80 ms.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int FRAME_SIZE = 640;

    public AudioRecord audioRecord;
    public ExecutorService executor;
    public String questionId = "00179967-805b-4e1b-86e9-392be27d1b9a";
    /**
     * Thread on which startDialog runs. A fresh one is created at each recording start, and it is
     * quit on destroy.
     */
    public HandlerThread processThread;
    public Handler processHandler;

    /**
     * URLs the page asked to play. playIndex is the entry being played or the next one to try; -1
     * means idle.
     */
    public List<String> playQueue = new ArrayList<>();
    public int playIndex = -1;
    public MediaPlayer mediaPlayer;
    public int playingIndex = -1;

    /**
     * True while voice is the chosen input mode; after a text send, the voice panel is restored
     * only when this is true.
     */
    public boolean voiceInputEnabled = true;

    /**
     * Exceptions from release are swallowed so the cancel and finish paths can call this without a
     * failure escaping into the touch callbacks.
     */
    public void releaseNui() {
        try {
            nui.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissDialog();
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Listeners are set first, then the page loads, then the token is requested. The token
        // arrives asynchronously and has to be stored before the first press of the record button.
        initListener();
        initWebView();
        loadAsrToken();
    }

    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty. In that case the send button is hidden and
                // the switch-to-voice button is shown, so only non-blank text can be sent.
                if (StringUtils2.isEmpty(binding.etContent.getText().toString().trim())) {
                    binding.llSendTextBtn.setVisibility(View.GONE);
                    binding.llSwitchToVoiceInput.setVisibility(View.VISIBLE);
                    return;
                }
                binding.llSendTextBtn.setVisibility(View.VISIBLE);
                binding.llSwitchToVoiceInput.setVisibility(View.GONE);
            }
        });
        binding.llSwitchToTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag keeps the text panel visible after a send.
                voiceInputEnabled = false;
                binding.llParentTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setVisibility(View.GONE);
            }
        });
        binding.llSwitchToVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceInputEnabled = true;
                binding.llParentTextInput.setVisibility(View.GONE);
                binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
            }
        });
        // Feedback while the finger is held: sliding up turns the panel red to warn that releasing
        // cancels, and sliding back down restores the send hint.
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
                // Cancel restores the idle layout and releases the SDK without calling stopDialog
                // or sending anything. recognizedText keeps its value until the next start clears
                // it.
                binding.llParentFingerTip.setVisibility(View.GONE);
                binding.llPressSayTip.setVisibility(View.VISIBLE);
                binding.llSwitchToTextInput.setVisibility(View.VISIBLE);
                binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.gifVoiceInput.setVisibility(View.GONE);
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
                // stopDialog ends the session first. Release is deferred 200 ms, so the send at
                // 300 ms runs after it, and result callbacks arriving before then can still update
                // recognizedText.
                nui.stopDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        releaseNui();
                    }
                }, 200L);
                // send the recognized text once recognition has settled
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils2.isEmpty(recognizedText)) {
                            // The text came from the voice panel, so voice mode stays selected.
                            voiceInputEnabled = true;
                            sendQuestion(recognizedText);
                        }
                    }
                }, 300L);
            }
        });
        binding.recordBtn.setOnStartRecordListener(new MtmRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Before a new recording, the page is told to stop its current reply, any playing
                // voice is stopped, and the page is told playback is off.
                notifyStopReply();
                stopPlayer();
                setPlayingStatus(false);
                // Model data must be copied from assets before the SDK is initialized. If copying
                // fails, the press only logs and the layout stays idle.
                if (CommonUtils.copyAssetsData(context)) {
                    Log.i(logTag, "copy assets data done");
                    binding.llParentFingerTip.setVisibility(View.VISIBLE);
                    binding.llPressSayTip.setVisibility(View.GONE);
                    binding.llSwitchToTextInput.setVisibility(View.GONE);
                    binding.rlParentVoiceInput.setBackgroundColor(Color.parseColor("#3E69FF"));
                    binding.gifVoiceInput.setVisibility(View.VISIBLE);
                    String version = NativeNui.GetInstance().GetVersion();
                    Log.i(logTag, "current sdk version: " + version);
                    // Clearing both holders keeps text from a previous recording out of this one.
                    partialResults.clear();
                    recognizedText = "";
                    // quitSafely lets tasks already queued on the old thread finish before it
                    // stops; the new thread then gets its own handler.
                    if (processThread != null) {
                        processThread.quitSafely();
                    }
                    processThread = new HandlerThread("process_thread");
                    processThread.start();
                    processHandler = new Handler(processThread.getLooper());
                    initNui();
                    return;
                }
                Log.i(logTag, "copy assets failed");
            }
        });
        binding.llSendTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text and clears the field, which fires the text watcher and
                // swaps the send button back out.
                String text = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmpty(text)) {
                    sendQuestion(text);
                    binding.etContent.setText("");
                    // The voice panel comes back only when voice is the chosen mode.
                    if (voiceInputEnabled) {
                        binding.llParentTextInput.setVisibility(View.GONE);
                        binding.rlParentVoiceInput.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Runs on an SDK thread. EVENT_ASR_RESULT is checked apart from the chain below and replaces
     * recognizedText with the payload result. Partial results and sentence ends rebuild it from
     * partialResults. An error clears it, so the delayed send finds nothing.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(logTag, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                try {
                    JSONObject object = new JSONObject(asrResult.asrResult);
                    JSONObject payload = object.optJSONObject("payload");
                    if (payload != null) {
                        recognizedText = payload.optString("result");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // 录音结束
        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {//中间结果
            Logger.debug(logTag, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                try {
                    JSONObject object = new JSONObject(asrResult.asrResult);
                    JSONObject payload = object.optJSONObject("payload");
                    if (payload != null) {

                        // Results are keyed by payload index, so updates to the same sentence
                        // replace its text in place while the LinkedHashMap keeps sentences in
                        // first-seen order. For example, index 0 "Hello", then index 0 "Hello
                        // there", then index 1 "how are you" gives "Hello therehow are you". A
                        // payload without an index leaves the map unchanged but still rebuilds the
                        // text.
                        int idx = payload.optInt("index", -1);
                        if (idx >= 0) {
                            partialResults.put(idx, payload.optString("result"));
                        }
                        StringBuilder sb = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : partialResults.entrySet()) {
                            sb.append(entry.getValue());
                        }
                        recognizedText = sb.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The toast is posted to the UI thread because this callback comes from the SDK
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            recognizedText = "";
        }
    }
    /**
     * Maps each sentence index to its latest text for the current recording; cleared at each
     * recording start.
     */
    public Map<Integer, String> partialResults = new LinkedHashMap<>();

    /**
     * The SDK pulls audio by calling this. It returns the number of bytes read from the recorder,
     * or -1 when the recorder is not initialized.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(logTag, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(logTag, "onNuiAudioStateChanged");
        // The SDK drives the recorder's lifecycle: open starts capture, pause stops it and close
        // releases it. A released recorder cannot be reused, and initNui builds a new one at the
        // next start.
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
    public void onNuiAudioRMSChanged(float val) {
        Log.i(logTag, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        Log.i(logTag, "onNuiVprEventCallback event " + event);
    }

    /**
     * Quits the process thread, shuts the executor down and destroys the web view; the
     * NullPointerException catch covers a binding that is already gone.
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
     * 初始化WebView
     */
    private void initWebView() {
        // Lets the page start media without a tap, and makes the web view background fully
        // transparent so the fragment layout shows behind the page.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }

        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            public View pendingView = null;

            // These chooser entry points all funnel into openFileChooserWithAccept, which ignores
            // a request while a single-file callback is pending. The accept and capture values
            // play no part in picking.
            public void openFileChooserDefault(ValueCallback<Uri> uploadMsg) {
                this.openFileChooserWithAccept(uploadMsg, "");
            }

            public void openFileChooserWithAccept(ValueCallback<Uri> uploadMsg, String acceptType) {
                if (uploadCallback != null) {
                    return;
                }
                uploadCallback = uploadMsg;
                selectImage();
            }

            public void openFileChooserWithCapture(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                this.openFileChooserWithAccept(uploadMsg, acceptType);
            }

            // Returning true tells the WebView the app will answer the callback. The picker is
            // started on the UI thread, and the answer comes through onActivityResult or
            // clearFileCallbacks.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (uploadCallbackMulti != null) {
                    return true;
                }
                uploadCallbackMulti = filePathCallback;
                Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectImage();
                    }
                });
                return true;
            }

        });
        // JsBridge is added with a null namespace, while JsEchoApi is added under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // Page address: the H5 base URL plus the vodchat route, with questionId as a query
        // parameter.
        binding.dWebView.loadUrl(FileUtils3.getH5Url() + "course/vodchat?questionid=" + questionId);
    }

    private void selectImage() {
        // With the storage permission granted, the picker opens directly; otherwise an explanation
        // dialog comes first. Declining the dialog, or a denial, answers the pending callbacks
        // with null.
        if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示")
                    .titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:" + "1.存储权限:选取本地图片上传")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearFileCallbacks();
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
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
                                    // A permanent denial also opens the permission settings page
                                    // through PermissionUtils after a toast.
                                    if (never) {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        clearFileCallbacks();
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    private void openImagePicker() {
        // ACTION_GET_CONTENT with an image type returns one content Uri, which onActivityResult
        // hands to the page.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, requestCode);
    }

    private void clearFileCallbacks() {
        // A null value tells the WebView the selection was cancelled. Clearing the fields
        // afterwards lets the page open a chooser again.
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackMulti != null) {
            uploadCallbackMulti.onReceiveValue(null);
            uploadCallbackMulti = null;
        }
    }

    private void playNextInQueue() {
        // Walks forward from playIndex to the first entry that starts with "http" and plays it,
        // skipping empty and other entries by recursion. Once the index passes the end, the page
        // is told playback stopped and the queue is cleared, so the next added URL starts fresh.
        // For example, a queue of "", "abc" and a URL with playIndex 0 skips to 2 and plays the
        // URL; when it completes, playIndex 3 ends the queue.
        Logger.debug("playVoice", "playVoice======mPrePlayUrls=" + playQueue.toString() + ",prePlayPosition=" + playIndex);
        if (playQueue.size() > 0 && playIndex >= 0 && playIndex < playQueue.size()) {
            String s = playQueue.get(playIndex);
            if (!StringUtils2.isEmpty(s)) {
                if (s.startsWith("http")) {
                    Logger.debug("playVoice", "playVoice======startsWith=" + playQueue.get(playIndex));
                    playVoice(playQueue.get(playIndex));
                } else {
                    playIndex++;
                    playNextInQueue();
                }
            } else {
                playIndex++;
                playNextInQueue();
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setPlayingStatus(false);
                }
            });
            playingIndex = -1;
            playQueue.clear();
        }
    }

    private void stopPlayer() {
        // The field keeps the released instance, so a later isPlaying on it throws
        // IllegalStateException, which the catch absorbs.
        if (mediaPlayer != null) {
            try{
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }catch (IllegalStateException e){

            }
        }
        // All queue state is reset, so anything still queued will not play.
        playingIndex = -1;
        playQueue.clear();
        playIndex = -1;
    }

    private void playVoice(String url) {
        Logger.debug("playVoice", "playVoice======url=" + url);
        try {
            // Any previous player is stopped and released before a new one is made; the catch
            // covers an instance that was already released.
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
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. Both listeners advance one entry, so a bad URL is skipped
            // rather than ending the queue.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                    playIndex += 1;
                    playNextInQueue();
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    playIndex += 1;
                    playNextInQueue();
                }
            });
            mediaPlayer.setDataSource(url);
            // Preparation runs asynchronously. Playback starts in onPrepared, which also tells the
            // page that audio is playing.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setPlayingStatus(true);
                        }
                    });
                    mediaPlayer.start();
                    Logger.debug("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                }
            });
        } catch (IOException e) {
            // A URL that cannot be set as the data source is skipped the same way as a playback
            // error.
            e.printStackTrace();
            playIndex += 1;
            playNextInQueue();
        }
    }

    /**
     * Methods the page calls with a JSON object argument; each returns its own name as the reply.
     * WebView calls them off the UI thread, so the ones that touch the player, views or toasts
     * post their work to the UI thread.
     */
    public class JsBridge extends JsBridgeBase {
        @JavascriptInterface
        public String onCopy(Object object) {
            // Passes the msgcontent field to FileUtils3.copyText.
            JSONObject obj = (JSONObject) object;
            FileUtils3.copyText(obj.optString("msgcontent"));
            return "onCopy";
        }

        @JavascriptInterface
        public String onStopPlay(Object object) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // stopPlayer already resets the queue and index; the page is also told that
                    // playback is off.
                    stopPlayer();
                    setPlayingStatus(false);
                    playQueue.clear();
                    playIndex = -1;
                }
            });
            return "onStopPlay";
        }

        @JavascriptInterface
        public String onAddPlayVoice(Object object) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) object;
                    String playurl = obj.optString("voiceurl");
                    Logger.debug("playurl", "playurl======" + playurl);
                    if (!StringUtils2.isEmpty(playurl)) {
                        // A non-empty queue means playback is in progress, so the URL is appended
                        // and plays when earlier entries finish. Otherwise any player is reset and
                        // playback starts at this URL.
                        if (playQueue.size() > 0) {
                            Logger.debug("onAddPlayVoice", "onAddPlayVoice1======" + playurl);
                            playQueue.add(playurl);
                        } else {
                            stopPlayer();
                            Logger.debug("onAddVoiceText", "onAddPlayVoice2======" + playurl);
                            playQueue.add(playurl);
                            playingIndex = -1;
                            playIndex = 0;
                            playNextInQueue();
                        }
                    }
                }
            });
            return "onAddPlayVoice";
        }

        @JavascriptInterface
        public String btnClickWxService(Object object) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject) object;
                    String corpId = obj.optString("corpid");
                    String url = obj.optString("url");
                    // Both corpid and url are required; if either is empty, the call ends
                    // silently.
                    if (StringUtils2.isEmpty(corpId) || StringUtils2.isEmpty(url)) {
                        return;
                    }
                    IWXAPI api = null;
                    api = WXAPIFactory.createWXAPI(VodChatFragment.this.context, ResourceUtils.getString(R.string.wx_app_id));
                    // The chat request is sent only when the app is installed and its supported
                    // API level reaches the fixed minimum; otherwise a toast asks the user to
                    // install or upgrade it.
                    if (api.isWXAppInstalled()) {
                        if (api.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = corpId; // 企业ID
                            req.url = url; // 客服URL
                            api.sendReq(req);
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
    }

    /**
     * Only results for the picker's request code are handled. A successful result with data hands
     * its single Uri to whichever callback is pending, preferring the multi-file one. A
     * cancellation or absent data answers both callbacks with null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // No pending callback means the page is not waiting, so the result is dropped.
                    if (uploadCallback == null && uploadCallbackMulti == null) {
                        return;
                    }
                    Uri result = data.getData();
                    if (uploadCallbackMulti != null) {
                        uploadCallbackMulti.onReceiveValue(new Uri[]{result});
                        uploadCallbackMulti = null;
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }
                } else {
                    clearFileCallbacks();
                }
            } else {
                clearFileCallbacks();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadAsrToken() {
        // The presenter is created and attached once, and later calls reuse it; the request
        // carries an empty parameter map.
        if (tokenPresenter == null) {
            tokenPresenter = new GetEnChatAsrTokenPresenter();
            tokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        tokenPresenter.loadGetEnChatAsrToken(context, map, false);
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity entity) {
        // Values are stored only when both the token and the app key are non-empty; otherwise the
        // previous values stay.
        if(entity != null && !StringUtils2.isEmpty(entity.getToken()) && !StringUtils2.isEmpty(entity.getAppkey())){
            appKey = entity.getAppkey();
            asrToken = entity.getToken();
            asrTimeout = entity.getWstasrtime();
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String errorCode) {

    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Any open loading dialog is dismissed first, so only one is shown at a time.
        if (loadingDialog != null) {
            dismissDialog();
        }
        showDialog(msg, cancel);
    }

    /**
     * Builds a new recorder and initializes the SDK with this fragment as its callback. On success
     * it applies the ASR params and starts a dialog; on failure it releases the new recorder and
     * shows the error text for the return code.
     */
    @SuppressLint("MissingPermission")
    private void initNui() {
        String workspace = CommonUtils.getModelPath(context);
        Log.i(logTag, "use workspace " + workspace);
        String debugPath = context.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        NuiUtils.createDir(debugPath);
        NuiUtils.initDebugDir(debugPath);
        // The executor is created once and reused across recordings until onDestroy shuts it down.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, FRAME_SIZE * 4);
        int ret = nui.initialize(this, buildInitConfig(workspace, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(logTag, "result = " + ret);
        if (ret == 0) {
            nuiReady = true;
            nui.setParams(buildAsrParams());
            startAsr();
        } else {
            audioRecord.release();
            ToastUtils.show(NuiUtils.getErrorMessage(ret, "init"), false);
        }
    }

    private String buildInitConfig(String workspace, String debugPath) {
        // Credentials come from the token response and paths from initNui; on a JSONException an
        // empty string is returned.
        String result = "";
        try {
            JSONObject object = new JSONObject();
            // 账号信息
            object.put("app_key", appKey);
            object.put("token", asrToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());

            // 路径配置
            object.put("workspace", workspace);
            object.put("debug_path", debugPath);
            object.put("save_wav", "true");
            object.put("service_mode", "1");

            result = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, "InsideUserContext built");
        return result;
    }

    private String buildAsrParams() {
        try {
            JSONObject object = new JSONObject();
            // Asks for intermediate results and punctuation, nested under nls_config beside
            // service_type 0; returns an empty string if building fails.
            object.put("enable_intermediate_result", true);
            object.put("enable_punctuation_prediction", true);
            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("nls_config", object);
            nlsConfig.put("service_type", 0);
            return nlsConfig.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private String buildDialogParams() {
        String params = new JSONObject().toString();
        Log.i(logTag, "dialog params: " + params);
        return params;
    }

    private void startAsr() {
        Log.i(logTag, "start!!!");
        startRecognition();
    }

    private void startRecognition() {
        // startDialog is posted to the process thread instead of being called here. processHandler
        // is created by the record-start listener before initNui runs, so it exists by this point.
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(logTag, "start done with " + ret);
            }
        });
    }

    /**
     * 是否播放中
     */
    private void setPlayingStatus(boolean status) {
        try{
            // Sends status 1 for playing and 0 for stopped to the page's callH5PlayStatus handler.
            // The reply is ignored, and the catch tolerates a binding that is already gone.
            JSONObject obj = new JSONObject();
            try {
                obj.put("status", status ? 1 : 0);
            } catch (JSONException e) {

            }
            binding.dWebView.callHandler("callH5PlayStatus", new Object[]{obj.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer resutl) {

                }
            });
        }catch (NullPointerException e){

        }
    }

    /**
     * 停止接收数据
     */
    private void notifyStopReply() {
        try{
            // Asks the page to stop its current reply; called before each recording and when the
            // fragment stops.
            binding.dWebView.callHandler("callH5StopReply", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer resutl) {

                }
            });
        }catch (NullPointerException e){

        }
    }

    private void stopEventSource() {
        try{
            binding.dWebView.callHandler("stopEventSource", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer resutl) {

                }
            });
        }catch (NullPointerException e){

        }
    }

    /**
     * 发送消息
     */
    private void sendQuestion(String text) {
        // The question goes to the page as a JSON string with a msgcontent field, and the page's
        // reply value is ignored.
        JSONObject obj = new JSONObject();
        try {
            obj.put("msgcontent", text);
        } catch (JSONException e) {

        }
        binding.dWebView.callHandler("sendQuestion", new Object[]{obj.toString()}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer resutl) {

            }
        });
    }

    @Override
    public void onStop() {
        // When the fragment stops, the page is told to stop replying and streaming, and local
        // playback is halted.
        super.onStop();
        notifyStopReply();
        stopEventSource();
        stopPlayer();
    }

    private void showText(EditText editText, String text) {
        // Posted to the UI thread. Empty text clears both the field and recognizedText; otherwise
        // both take the new text.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(logTag, "showText text=" + text);
                if (StringUtils2.isEmpty(text)) {
                    Log.w(logTag, "asr text is empty");
                    editText.setText("");
                    recognizedText = "";
                    return;
                }
                editText.setText(text);
                recognizedText = text;
            }
        });
    }

    /**
     * Builds a confirmation dialog whose button listeners take no action of their own.
     */
    private void showFinishStudyDialog() {
        new DialogBuilder2(context).title("确认要结束学习么？").message("")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
    }
}
