/*
 * Shows a fixed-size recording dialog that the user cannot cancel by touch or back key. It streams
 * microphone audio into a NativeNui speech-recognition engine for a countdown of at least three
 * seconds, then hands the recognized text and the saved WAV path to a listener. Construction
 * copies the engine's assets, starts a "process_thread" HandlerThread and runs doInit, which
 * clears the debug folder, creates the AudioRecord and initializes the engine; on success it
 * starts the engine dialog and the countdown. The engine then calls back into this class:
 * onNuiAudioStateChanged starts, pauses or releases the AudioRecord, onNuiNeedAudioData pulls PCM
 * from it, and onNuiEventCallback parses results into mAsrText. Stopping goes through
 * cancelRecord, which posts stopDialog to the handler thread and joins it, and is followed by
 * release of the engine.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.FileDeleter;
import app.util.Logger;
import app.util.NuiUtils;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.TextCountDownTimer;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionUtils;

import thread.ThreadUtils2;

public class BoardTalkRecordDialog extends Dialog implements INativeNuiCallback {

    private String TAG = "TestAliRecord";

    private View convertView;

    private Context mContext;

    /**
     * Engine instance used for initialize, startDialog, stopDialog and release;
     * NativeNui.GetInstance() is only used in the constructor to read the SDK version.
     */
    NativeNui nui_instance = new NativeNui();
    private AtomicBoolean vadMode = new AtomicBoolean(false);
    /**
     * Set to true only when initialize returns 0; checkNotInitToast reads it to decide whether
     * cancelRecord may post stopDialog.
     */
    private boolean mInit = false;
    private AudioRecord mAudioRecorder;
    /**
     * startDialog and stopDialog run on this thread's looper; cancelRecord quits and joins it, so
     * the thread is meant to be started only once per dialog.
     */
    private HandlerThread mHanderThread;
    private Handler mHandler;

    private String mAppKey = "";
    private String mToken = "";

    private TextView tv_timer;
    /**
     * Countdown length in seconds; the constructor only replaces the default of 3 with values of
     * at least 3, so 2 leaves 3 and 10 gives 10.
     */
    private int TIMER_SECOND = 3;
    private TextCountDownTimer enChatRecordTimerUtils;

    /**
     * 20 × 2 × 1 × 16000 / 1000 = 640 bytes per frame; doInit sizes the AudioRecord buffer at four
     * frames, 2560 bytes, which is 80 ms of audio.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000;  //20ms audio for 16k/16bit/mono

    /**
     * Matches the literal 16000 Hz rate passed to AudioRecord in doInit.
     */
    public static final int SAMPLE_RATE = 16000;

    File mAudioWavFile;
    ExecutorService executorService;

    /**
     * Filled by searchFiles and not cleared anywhere in this class; closeRecord takes element 0 as
     * the WAV path.
     */
    private List<String> lstFile = new ArrayList<>();

    private Map<Integer, String> stringMap = new LinkedHashMap<Integer, String>();

    /**
     * Holds the latest partial or final text from the engine, overwritten on each event rather
     * than appended; it stays "" if no result arrives.
     */
    private String mAsrText = "";

    private OnChildListener onChildListener;

    /**
     * onPartialResult is called from onNuiEventCallback for each partial result, and onFinish from
     * closeRecord with the last text and the WAV path ("" when none was found).
     */
    public interface OnChildListener {

        void onCancel();

        void onPartialResult(String cemShiJieGuo);

        void onFinish(String mAsrText, String wavPath);
    }

    /**
     * Delegates with the CustomProgressDialog2 theme.
     */
    public BoardTalkRecordDialog(Context context, String appKey, String token, int timerSecond) {
        this(context, R.style.CustomProgressDialog2, appKey, token, timerSecond);
    }

    public BoardTalkRecordDialog(Context context, int themeStyleID, String appKey, String token, int timerSecond) {
        super(context, themeStyleID);

        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_board_talk_record, null);

        mAppKey = appKey;
        mToken = token;

        tv_timer = convertView.findViewById(R.id.tv_timer);

        if (timerSecond >= 3) {
            TIMER_SECOND = timerSecond;
        }

        // If the assets can't be copied, construction stops here, leaving the handler thread,
        // engine initialization and content view all unset.
        if (CommonUtils.copyAssetsData(mContext)) {
            Log.i(TAG, "copy assets data done");

        } else {
            Log.i(TAG, "copy assets failed");
            return;
        }
        String sdkVersion = NativeNui.GetInstance().GetVersion();
        Log.i(TAG, "current sdk version: " + sdkVersion);

        initUIWidgets();

        // The thread must exist before doInit, because a successful init calls startRecord, which
        // posts startDialog to mHandler.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());

        doInit();

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * The native engine is released when the dialog closes, before the caller's listener runs.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Wraps the caller's listener so that any dismiss, including the one in closeRecord,
        // releases the engine first.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                nui_instance.release();
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }

    private void initUIWidgets() {

    }

    /**
     * 关闭录音弹框
     */
    public void closeRecord() {
        // The order matters: cancelRecord stops the engine dialog and waits for the stop, then the
        // engine is released, then the WAV is looked up and reported, then the dialog is
        // dismissed. An exception at any step ends the method and skips the later steps.
        try {
            cancelRecord();
            nui_instance.release();

            if (null != onChildListener) {

                String wavPath = "";
                // Must be the same folder doInit gives the engine as debug_path, where it writes
                // the WAV because save_wav is "true".
                String path = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
                searchFiles(path, ".wav", true);
                if (lstFile.size() > 0) {
                    wavPath = lstFile.get(0);
                }
                Logger.logMessage("wavPath", "wavPath------" + wavPath);
                onChildListener.onFinish(mAsrText, wavPath);

            }
            // If a listener was set through setOnDismissListener, dismissing runs its wrapper,
            // which calls release again.
            this.dismiss();


            if (enChatRecordTimerUtils != null) {
                enChatRecordTimerUtils.cancel();
            }
            enChatRecordTimerUtils = null;


        } catch (Exception e) {
        }
    }


    /**
     * Cancels the countdown, posts stopDialog and waits for it to run, so that a release after this
     * comes after the stop. If initialization failed, it only shows a toast.
     */
    private void cancelRecord() {
        if (enChatRecordTimerUtils != null) {
            enChatRecordTimerUtils.cancel();
        }
        Log.i(TAG, "cancel");

        // When the engine never initialized, only a toast is shown and the handler thread keeps
        // running.
        if (!checkNotInitToast()) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                long ret = nui_instance.stopDialog();
                Log.i(TAG, "cancel dialog " + ret + " end");
            }
        });
        // quitSafely still runs messages already queued, so the stopDialog posted above executes
        // before the looper exits; join then blocks until that has happened.
        mHanderThread.quitSafely();
        try {
            mHanderThread.join();
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // With both flags false, neither back nor an outside touch closes the dialog, so it closes
        // only through closeRecord or an explicit dismiss.
        setCancelable(false);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams h = getWindow().getAttributes();
        // Window is a 200 dp × 200 dp square, converted with the application context's density.
        h.width = ScreenUtils.dpToPx(BaseApp.getAppContext(), 200.0F);
        h.height = ScreenUtils.dpToPx(BaseApp.getAppContext(), 200.0F);
        getWindow().setAttributes(h);
    }


    private void doInit() {
        String asset_path = CommonUtils.getModelPath(mContext);
        Log.i(TAG, "use workspace " + asset_path);
        // The folder is deleted and recreated on every construction, so closeRecord's search finds
        // only WAV files from this session.
        String debug_path = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";

        FileDeleter.deletePath(debug_path);
        NuiUtils.createDirectory(debug_path);

        executorService = Executors.newSingleThreadExecutor();

        // Without the microphone permission this returns before the AudioRecord and engine are
        // created, so mInit stays false and no recording starts.
        int ret = PermissionUtils.checkPermission(mContext, Manifest.permission.RECORD_AUDIO);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        //需要对录像进行设置，参数分别是：采样率、声道、音频格式、采用大小缓存。
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        // Passing this as the callback makes the engine drive audio through onNuiAudioStateChanged
        // and onNuiNeedAudioData.
        ret = nui_instance.initialize(this, genInitParams(asset_path, debug_path),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);
        if (ret == 0) {
            mInit = true;
            startRecord();
        } else {
            ToastUtils.showToast(NuiUtils.getErrorMessage(ret, "init"), false);
        }

        // Runs whether or not initialization succeeded.
        nui_instance.setParams(genParams());
    }


    /**
     * Builds an empty JSON object, so the engine receives "{}" as dialog parameters.
     */
    private String genDialogParams() {
        String params = "";

        JSONObject dialog_param = new JSONObject();

        params = dialog_param.toString();

        Log.i(TAG, "dialog params: " + params);
        return params;
    }

    /**
     * Engine start-up settings: credentials, service endpoint, device id, the model workspace, and
     * the debug folder with WAV saving on. A JSONException would leave the result "".
     */
    private String genInitParams(String workpath, String debug_path) {
        String initParams = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", mAppKey);
            object.put("token", mToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workpath);
            object.put("debug_path", debug_path);
            object.put("save_wav", "true");
            object.put("service_mode", "1");

            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "InsideUserContext:" + initParams);
        return initParams;
    }

    /**
     * Requests intermediate results, which arrive as the EVENT_ASR_PARTIAL_RESULT events handled
     * below, and punctuation in the recognized text.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 0);

            params = parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Returns true when initialized; otherwise posts a toast to the main thread and returns false.
     */
    private boolean checkNotInitToast() {
        if (!mInit) {
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("SDK未成功初始化.", false);
                }
            });
            return false;
        }
        return true;
    }

    private void setButtonState(final Button button, final boolean state) {
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "setBtn state " + button.getText() + " state=" + state);
                button.setEnabled(state);
            }
        });
    }

    private void showText(final TextView textView, final String text) {
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(TAG, "asr text is empty");
                    textView.setText("");
                } else {
                    textView.setText(text);
                }
            }
        });
    }

    /**
     * The start is posted to the handler thread, so startDialog in the engine runs off the
     * caller's thread, in the same queue as the later stop.
     */
    private void startDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
                Log.i(TAG, "start done with " + ret);
            }
        });
    }

    private void startRecord() {
        Log.i(TAG, "start!!!");
        startDialog();

        // The total is TIMER_SECOND × 1000 ms with a 1000 ms tick; for example, 5 seconds gives
        // 5000 ms and five tick updates of tv_timer.
        enChatRecordTimerUtils = new TextCountDownTimer(tv_timer, TIMER_SECOND * 1000, 1000L);
        enChatRecordTimerUtils.setTickTextColor(ResourceUtils.getColorRes(R.color.white));
        enChatRecordTimerUtils.setOnChildListener(new TextCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // Clearing the field first means cancelRecord finds no timer to cancel. This path
                // stops and releases the engine but neither calls onFinish nor dismisses; only
                // closeRecord does those.
                enChatRecordTimerUtils = null;
                cancelRecord();
                nui_instance.release();
            }
        });
        enChatRecordTimerUtils.start();
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int i, int i1, KwsResult kwsResult, AsrResult asrResult) {
        Log.i(TAG, "event=" + nuiEvent + ",resultCode=" + i + ",arg2=" + i1);

        // A final result is JSON whose "payload.result" string replaces mAsrText; a missing
        // payload leaves the text unchanged.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Logger.logMessage(TAG, "asrResult.asrResult=EVENT_ASR_RESULT=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject obj = new JSONObject(asrResult.asrResult);
                    JSONObject result = obj.optJSONObject("payload");
                    if (result != null) {
                        String strResult = result.optString("result");
                        mAsrText = strResult;
                        Logger.logMessage("strResult", "strResult------EVENT_ASR_RESULT======" + mAsrText);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            Logger.logMessage(TAG, "asrResult.asrResult=EVENT_ASR_PARTIAL_RESULT=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject object = new JSONObject(asrResult.asrResult);
                    JSONObject payload = object.optJSONObject("payload");
                    if (payload != null) {
                        String strResult = payload.optString("result");
                        mAsrText = strResult;
                        if (onChildListener != null) {
                            onChildListener.onPartialResult(strResult);
                        }
                        Logger.logMessage("strResult", "strResult------EVENT_ASR_PARTIAL_RESULT======" + mAsrText);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The engine's error code i is shown in a long toast through runOnMainThread.
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + i, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState audioState) {
        Log.i(TAG, "onNuiAudioStateChanged");

        // The engine drives the recorder's lifecycle: STATE_OPEN starts capture, STATE_PAUSE stops
        // it, and STATE_CLOSE releases it.
        if (audioState == Constants.AudioState.STATE_OPEN) {
            Log.i(TAG, "audio recorder start");
            mAudioRecorder.startRecording();
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i(TAG, "audio recorder start done");
        } else if (audioState == Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close");
            mAudioRecorder.release();
        } else if (audioState == Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause");
            mAudioRecorder.stop();
        }
    }

    /**
     * Recursively appends to lstFile every file path ending in filesuffix, compared
     * case-sensitively, while skipping directories whose path contains "/.". With isEqual false it
     * returns after the first plain file it meets, whether or not that file matched.
     */
    public void searchFiles(String folderPath, String filesuffix, boolean isEqual) {

        File folder = new File(folderPath);
        File fileArray[] = folder.listFiles();

        for (int i = 0; i < fileArray.length; i++) {
            File f = fileArray[i];
            if (f.isFile()) {
                String filepath = f.getPath();
                if (filepath.substring(filepath.length() - filesuffix.length()).equals(filesuffix)) {
                    lstFile.add(f.getPath());
                }
                if (!isEqual)
                    return;
            } else if (f.isDirectory() && f.getPath().indexOf("/.") == -1)
                searchFiles(f.getPath(), filesuffix, isEqual);
        }

    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // Returns -1 when the recorder is not initialized; otherwise it returns AudioRecord.read's
        // result, the number of bytes read into buffer, up to len.
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }

        return mAudioRecorder.read(buffer, 0, len);
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(TAG, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    public void setOnChildListener(OnChildListener listener) {
        onChildListener = listener;
    }

}
