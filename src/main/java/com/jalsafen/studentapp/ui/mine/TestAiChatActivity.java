/*
 * Runs a speech-recognition session next to a web page and a doodle canvas, and passes each spoken
 * sentence plus a screenshot to the page. init requests an ASR token. On success, MSG_INIT is
 * queued on messageHandler (main thread). That message copies the SDK assets, starts a fresh
 * process thread and calls initNui, which builds the AudioRecord, initializes NativeNui and starts
 * a dialog on that thread. The SDK then pulls microphone audio through onNuiNeedAudioData and
 * reports results through onNuiEventCallback, which merges segments into voiceText and shows them
 * on the page. At each sentence end the SDK is released and set up again, and the content view is
 * captured, uploaded, and its URL and text are sent to the page. voiceText, resultSegments,
 * nuiReady, imageUrl and pendingText are shared between the main thread, the SDK callback thread
 * and the upload callback.
 */
package com.jalsafen.studentapp.ui.mine;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestAiChatBinding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.widget.EraserDoodleHandView;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.FileDeleter;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.NuiUtils;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TestAiChatActivity extends BaseActivity<ActivityTestAiChatBinding> implements INativeNuiCallback, ApiContracts.GetEnChatAsrTokenView {

    public String logTag = "TestAiChatActivity";
    /**
     * Message codes handled by messageHandler: MSG_INIT rebuilds the recognizer, MSG_SCREENSHOT
     * captures and uploads the content view, MSG_UPLOAD passes the upload result to the page.
     */
    public final int MSG_SCREENSHOT=2;
    public final int MSG_INIT=1;
    public final int MSG_UPLOAD=3;
    public HandlerThread processThread;
    public ExecutorService executor;
    public AudioRecord audioRecord;
    public Handler handler;


    public String voiceText="";
    /**
     * Recognized text keyed by the payload's sentence index. Insertion order is kept, so voiceText
     * is the segments joined in first-seen order, and a later partial for the same index replaces
     * the earlier one.
     */
    public Map<Integer,String> resultSegments=new LinkedHashMap<>();

    public static final int SAMPLE_RATE = 16000;
    /**
     * At 16000 Hz mono 16-bit PCM, 640 bytes is 320 samples, or 20 ms of audio. The AudioRecord
     * buffer of 2 * 640 * 2 = 2560 bytes therefore holds 80 ms.
     */
    public static final int FRAME_SIZE = 640;
    public String appKey = "";
    public String asrToken="";
    /**
     * nuiReady makes initNui return early until releaseNui or a sentence end clears it.
     * initSucceeded is set only when initialize returns 0.
     */
    public boolean nuiReady = false,initSucceeded = false;
    public NativeNui nui = new NativeNui();
    public GetEnChatAsrTokenPresenter asrTokenPresenter;


    public EraserDoodleHandView doodleView;

    /**
     * imageUrl holds the last uploaded screenshot URL. pendingText is a copy of the sentence taken
     * before voiceText is cleared, so MSG_UPLOAD can send both together later.
     */
    public String imageUrl="",pendingText="";

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams)binding.llWeb.getLayoutParams();
        // The web area is sized to 35% of the screen height; on a 2000 px tall screen that gives
        // 700 px.
        webParams.height=(int)(ScreenUtils.getScreenHeight(mContext)*0.35);
        binding.llWeb.setLayoutParams(webParams);


        doodleView = new EraserDoodleHandView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        binding.containerSimpleDoodle.addView(doodleView,params);
        // Recognition is not started here. It waits for the token callback, which queues MSG_INIT.
        loadAsrToken();
        initWebView();

    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored, so the page leaves only through btnClosePage or the exit
        // dialog's confirm button.
        return;
    }


    @SuppressLint("MissingPermission")
    private void initNui() {
        if (nuiReady) {
            return;
        }
        String workpath = CommonUtils.getModelPath(mContext);
        Log.i(logTag, "use workspace " + workpath);

        // The debug folder is deleted and recreated on every initialization, so the recordings
        // saved with save_wav do not pile up from sentence to sentence.
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);

        // initNui runs once per sentence, so the previous single-thread executor is shut down
        // before a new one replaces it.
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 2 * FRAME_SIZE * 2);

        // The activity itself is passed as the callback, so the SDK calls back into
        // onNuiEventCallback, onNuiAudioStateChanged and onNuiNeedAudioData.
        int ret = nui.initialize(this, buildInitParams(workpath, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

        Log.i(logTag, "result = " + ret);
        nui.setParams(buildAsrParams());
        if (ret == 0) {
            initSucceeded = true ;
            // The dialog starts only when initialize succeeded. On failure the recorder is
            // released and the error text is shown as a toast.
            startRecognition();
        } else {
            audioRecord.release();
            ToastUtils.showToast(NuiUtils.getErrorMessage(ret,"init"),false);
        }

        // setParams above runs and nuiReady is set even after a failed init, so a second call returns early
        // until the flag is cleared.

        nuiReady = true;
    }
    /**
     * Asks for confirmation before closing; the cancel button does nothing, and confirm finishes
     * the activity.
     */
    private void showExitDialog() {
        new DialogBuilder2(mContext)
                .title("确认退出吗？")
                .message("")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }
    /**
     * 获取运行过程中参数
     */
    private String buildDialogParams() {
        // No keys are added, so the dialog always starts with the parameter string "{}".
        JSONObject dialog_params = new JSONObject();

        String params = dialog_params.toString();
        Log.i(logTag, "dialog params: " + params);
        return params;
    }
    /**
     * Packs the fetched app key and token, the gateway address, device id, workspace and debug
     * folder into the SDK's init JSON. If a JSONException occurs, an empty string is returned.
     */
    private String buildInitParams(String workpath,String debugpath) {
        String initParams = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey);
            object.put("token", asrToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace",workpath);
            object.put("debug_path", debugpath);
            object.put("save_wav", "true");

            object.put("service_mode", "1");

            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, "InsideUserContext:" + initParams);
        return initParams;
    }
    /**
     * Builds the per-dialog recognition settings. Intermediate results are turned on, which is
     * what produces the EVENT_ASR_PARTIAL_RESULT events handled below.
     */
    private String buildAsrParams() {
        String asrParams = "";
        try {
            JSONObject ntls_config = new JSONObject();
            ntls_config.put("enable_intermediate_result", true);
            ntls_config.put("enable_punctuation_prediction", true);

            ntls_config.put("max_sentence_silence", 1000);

            JSONObject object = new JSONObject();
            object.put("nls_config", ntls_config);
            object.put("service_type", 4);

            asrParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return asrParams;
    }

    private void initWebView(){
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT); // 先设置 WebView
        binding.dWebView.getBackground().setAlpha(0); // 再设置透明背景

        //支持播放视频
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        // Handles fullscreen video from the page: the video view goes into a new full-size
        // container added to the WebView's parent, the WebView is hidden and the screen turns
        // landscape. A second show request while one is active is ended at once through its
        // callback.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            private View customView;
            private FrameLayout customViewContainer;
            private CustomViewCallback customViewCallback;
            View placeholderView = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                customViewContainer.addView(customView);
                ((ViewGroup) binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Camera and microphone requests are granted only for pages whose origin matches
                // the web base URL; all other origins are denied.
                if (isWebBaseOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });

        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时拒绝加载
                handler.cancel();
            }
        });

        // JsBridge is registered without a namespace, so the page calls its methods directly,
        // while JsEchoApi sits under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null);

        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        String url = FileUtils3.getWebBaseUrl() + "pages/wordplayer/testaiqa";



        binding.dWebView.loadUrl(url);

    }

    /**
     * Compares scheme and host without case, plus the effective port. For example, an https origin
     * with no explicit port counts as 443 and matches a base URL that names port 443. Null parts
     * become the text "null" before comparing.
     */
    private boolean isWebBaseOrigin(Uri origin) {
        if (origin == null) {
            return false;
        }
        Uri base = Uri.parse(FileUtils3.getWebBaseUrl());
        return String.valueOf(origin.getScheme()).equalsIgnoreCase(String.valueOf(base.getScheme()))
                && String.valueOf(origin.getHost()).equalsIgnoreCase(String.valueOf(base.getHost()))
                && effectivePort(origin) == effectivePort(base);
    }

    /**
     * Fills in the default port when the URI has none: 443 for https, 80 for http, -1 for any
     * other scheme.
     */
    private int effectivePort(Uri uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return 443;
        }
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            return 80;
        }
        return -1;
    }

    private void loadAsrToken(){
        // The presenter is created and attached once and then reused on later calls.
        if (asrTokenPresenter==null){
            asrTokenPresenter=new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();

        asrTokenPresenter.loadGetEnChatAsrToken(mContext, params, false);
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity resEntity) {
        // Initialization is queued only when both token and app key are non-empty. Otherwise, as
        // with onGetEnChatAsrTokenFailed, recognition never starts.
        if (resEntity != null&&!StringUtils2.isEmptyOrNull(resEntity.getToken())&&!StringUtils2.isEmptyOrNull(resEntity.getAppkey())) {
            appKey=resEntity.getAppkey();
            asrToken=resEntity.getToken();
            messageHandler.sendEmptyMessageDelayed(MSG_INIT,100);

        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {

    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Dismisses any open loading dialog first, so only one is shown at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,  isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
    private void startDialogOnHandler() {
        // startDialog runs on the process thread rather than the main thread. It needs handler,
        // which MSG_INIT creates just before calling initNui.
        handler.post(new Runnable() {
            @Override
            public void run() {

                int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(logTag, "start done with " + ret);
            }
        });
    }
    private void startRecognition() {
        Log.i(logTag, "start!!!");

        startDialogOnHandler();
    }



    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * activity, the main thread. Every case runs there, including the view drawing in
     * MSG_SCREENSHOT.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==MSG_INIT){
                if (CommonUtils.copyAssetsData(mContext)) {
                    Log.i(logTag, "copy assets data done");
                } else {
                    Log.i(logTag, "copy assets failed");
                    ToastUtils.showToast("copy assets failed",false);
                }
                String sdkVersion = NativeNui.GetInstance().GetVersion();
                Log.i(logTag,"current sdk version: "+sdkVersion);
                // A new session starts with no segments and no text, so text from an earlier
                // sentence is not joined onto the next one.
                resultSegments.clear();
                voiceText="";
                // Any earlier process thread is stopped before a new one and its handler are
                // created for this session.
                if (processThread != null) {
                    processThread.quitSafely();
                }
                processThread=new HandlerThread("process_thread");
                processThread.start();
                handler = new Handler(processThread.getLooper());
                initNui();
            }
            if (msg.what==MSG_SCREENSHOT){

                saveViewToBitmap(binding.rlContent);
            }
            if (msg.what==MSG_UPLOAD){
                callAppUpImg(imageUrl,pendingText);

            }
            return false;
        }
    });

    /**
     * Calls the page's appUpImg handler with the screenshot URL and the sentence text. The return
     * value is ignored, and a NullPointerException, for example after binding has been cleared, is
     * swallowed.
     */
    public final void callAppUpImg(String imageUrl,String text){
        try{
            binding.dWebView.callHandler("appUpImg", new Object[]{imageUrl,text}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer value) {

                }
            });
        }catch (NullPointerException ex){

        }
    }
    /**
     * Pushes the running transcript to the page's showAsrResult handler each time a segment
     * changes.
     */
    public final void callShowAsrResult(String text){
        try{
            binding.dWebView.callHandler("showAsrResult", new Object[]{text}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer value) {

                }
            });
        }catch (NullPointerException ex){

        }
    }

    @Override
    public void onDestroy() {
        // Before super.onDestroy, which clears binding.
        try{
            binding.dWebView.destroy();
        }catch (NullPointerException ex){

        }
        super.onDestroy();
        // Pending MSG_INIT and delayed runnables are dropped so the recognizer is not restarted
        // after the activity is gone.
        messageHandler.removeCallbacksAndMessages(null);

        releaseNui();
        if (processThread != null) {
            processThread.quitSafely();
        }
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(logTag, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);
        // At sentence end the dialog is stopped on the UI thread. After 100 ms the SDK is
        // released, and MSG_INIT follows 100 ms after that to start listening again. Separately,
        // at 200 ms a screenshot is requested if voiceText is non-empty. nuiReady is cleared so
        // the next initNui is not skipped.
        if (event== Constants.NuiEvent.EVENT_SENTENCE_END){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nui.stopDialog();
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            releaseNui();
                            messageHandler.sendEmptyMessageDelayed(MSG_INIT,100);
                        }
                    },100);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils2.isEmptyOrNull(voiceText))
                                messageHandler.sendEmptyMessage(MSG_SCREENSHOT);
                        }
                    },200);


                    nuiReady=false;
                }
            });

        }
        // This switch also runs for EVENT_SENTENCE_END on the callback thread, so the final text
        // is merged into voiceText here as well.
        switch (event) {
            case EVENT_ASR_PARTIAL_RESULT:
            case EVENT_SENTENCE_END:
                Logger.log(logTag,"asrResult.asrResult="+asrResult.asrResult);
                if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                    try {
                        // A result without a payload object returns without changing the
                        // transcript. A payload with a missing or negative index still rebuilds
                        // and pushes the current text.
                        JSONObject jsonObject = new JSONObject(asrResult.asrResult).optJSONObject("payload");
                        if (jsonObject!=null){
                            int index = jsonObject.optInt("index",-1);
                            if (index>=0){
                                resultSegments.put(index,jsonObject.optString("result"));
                            }
                        }else {
                            return;
                        }

                        StringBuilder sb =new StringBuilder();
                        // Segments are joined with no separator. For example, index 0 "hel" then
                        // index 0 "hello" then index 1 "world" gives "helloworld".
                        for(Map.Entry<Integer,String> entry : resultSegments.entrySet()) {
                            sb.append(entry.getValue());
                        }
                        voiceText=sb.toString();
                        callShowAsrResult(voiceText);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EVENT_TRANSCRIBER_COMPLETE:
                break;
            case EVENT_ASR_ERROR:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(mContext,"ERROR with "+resultCode,Toast.LENGTH_LONG).show();
                    }
                });


                // Clearing voiceText after an error means a later sentence-end check finds no text
                // and does not take a screenshot.
                voiceText="";
                break;
            default:
                break;
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(logTag, "onNuiAudioStateChanged");
        // The SDK controls the recorder: open starts recording, pause stops it, and close releases
        // it, after which onNuiNeedAudioData reports it as uninitialized.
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
        // The SDK pulls audio here. It gets -1 when the recorder is not initialized; otherwise it
        // gets AudioRecord.read's byte count or its negative error code.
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


    /**
     * Methods called by the page's script, which arrive off the UI thread. View changes and finish
     * are therefore posted with runOnUiThread, and each method returns its own name as the reply.
     */
    public class JsBridge {
        @JavascriptInterface
        public String onHideWeb(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(binding.llWeb);
                    binding.llWeb.setVisibility(View.GONE);
                }
            });
            return "onHideWeb";
        }
        @JavascriptInterface
        public String onShowWeb(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(binding.llWeb);
                    binding.llWeb.setVisibility(View.VISIBLE);
                }
            });
            return "onShowWeb";
        }

        @JavascriptInterface
        public String onCopy(Object msg) {

            // The argument is cast straight to String, so the page is expected to pass text.
            FileUtils3.copyToClipboard((String) msg);
            return "onCopy";
        }

        @JavascriptInterface
        public String btnClosePage(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "btnClosePage";
        }


    }

    @Override
    public void onStop() {
        super.onStop();

    }


    public void saveViewToBitmap(View view) {
        Logger.log("uploadBitmap", "saveViewToBitmap======mVoiceTextResult=" + voiceText);
        // The view must already be laid out. A zero width or height makes Bitmap.createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        uploadBitmap(bitmap);
    }

    private void uploadBitmap(Bitmap bitmap) {
        // The text is copied before voiceText is cleared below, because the upload finishes later
        // and MSG_UPLOAD must still send the sentence that belongs to this image.
        pendingText=voiceText;

        OssUploader ossUploader= OssUploader.getInstance();
        // On success the URL is stored and MSG_UPLOAD is queued, so the page is called from the
        // main thread. On failure only a log line is written and the page is not called.
        OssUploader.UploadCallback callback=new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                Logger.log("uploadBitmap","onUploadFailure======图片上传失败");

            }

            @Override
            public void onSuccess2(String url) {
                Logger.log("uploadBitmap","saveViewToBitmap-onUploadSuccess======"+url);
                imageUrl=url;
                messageHandler.sendEmptyMessage(MSG_UPLOAD);

            }
        };
        // The uploader is shared, and setListener replaces any earlier listener, so only the most
        // recent upload's callback is kept.
        ossUploader.setListener(callback);

        String objectKey = ObjectKeyBuilder.bbsImageKey();
        ossUploader.uploadBitmap(objectKey,bitmap);
        // Text, segments and the drawing are cleared as soon as the upload starts, not when it
        // finishes, so the next sentence begins on a blank canvas.
        voiceText="";
        resultSegments.clear();
        doodleView.clearData();
    }


    public void releaseNui() {
        try {
            Logger.log("closeRecord","closeRecord--------------------------------------");
            // Any exception from release is swallowed. nuiReady is then cleared so the next
            // MSG_INIT can run initNui again.
            nui.release();
            nuiReady = false;

        } catch (Exception e) {
        }
    }
}
