/*
 * Shows a bottom-anchored fullscreen dialog that records the microphone, streams the audio to a
 * NativeNui speech recognizer and shows the recognized text live, with a countdown limiting how
 * long it records. The constructor inflates the layout, wires the buttons, copies the SDK assets,
 * starts a handler thread and calls doInit, which builds the AudioRecord, initializes the SDK and
 * on success sets parameters and starts recording. The SDK then drives the recorder through the
 * callbacks: audio state changes open, pause or release it, onNuiNeedAudioData pulls PCM from it,
 * and result events are merged by sentence index into the text view. Calls that start, stop or
 * release the SDK are posted to the handler thread, so they run in the order they were posted.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;

import app.util.NuiUtils;
import app.util.Logger;
import app.util.FileDeleter;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.TextCountDownTimer;
import app.util.ResourceUtils;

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

/**
 * The dialog passes itself to initialize, so the SDK delivers events, audio state changes and
 * audio data requests to the methods below.
 */
public class BoardRecordDialog extends Dialog implements INativeNuiCallback {
    private String TAG = "TestAliRecord";
    private Context mContext;
    private View convertView;
    public static final int SAMPLE_RATE = 16000;
    /**
     * Bytes in 20 ms of 16-bit mono audio: 20 × 2 bytes × 1 channel × 16000 / 1000 = 640.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;

    private AtomicBoolean vadMode = new AtomicBoolean(false);

    public BoardRecordDialog(@NonNull Context context, String appKey, String toKen,int timerSecond) {
        this(context, R.style.quick_option_dialog,appKey,toKen,timerSecond);
    }

    /**
     * This is its own instance, separate from the NativeNui.GetInstance() object used only to read
     * the version; every call on it except the fallback in releaseNui goes through mHandler.
     */
    NativeNui nui_instance = new NativeNui();
    /**
     * Set only when initialize returns 0; until then cancelRecord shows a toast instead of
     * stopping the dialog.
     */
    private boolean mInit = false;
    private String mAppKey = "";
    private String mToken = "";

    private AudioRecord mAudioRecorder;
    private TextCountDownTimer enChatRecordTimerUtils;
    File mAudioWavFile;
    /**
     * The constructor replaces this default only when timerSecond is at least 3, so 2 keeps 3
     * seconds and 10 gives 10 seconds.
     */
    private int TIMER_SECOND = 3;

    /**
     * Cancels the countdown first so its onFinish cannot fire later, then posts stopDialog; a
     * releaseNui called right after is posted behind it and runs second.
     */
    private void cancelRecord() {
        if (enChatRecordTimerUtils != null) {
            enChatRecordTimerUtils.cancel();
        }
        Log.i(TAG, "cancel");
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

    }

    // UI
    private TextView tv_tips, tv_content, tv_timer;
    private ImageView iv_voice, iv_cancel, iv_finish;


    /**
     * Returns true when the SDK is initialized; the toast goes through the UI thread because this
     * is also reached from SDK callback threads.
     */
    private boolean checkNotInitToast() {
        if (!mInit) {
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("SDK未成功初始化.", false);
                }
            });
            return false;
        }
        return true;
    }

    private void initUIWidgets() {

    }


    /**
     * Runs on the UI thread because SDK events arrive on other threads; empty text clears the view
     * and returns before the tips are cleared.
     */
    private void showText(final TextView textView, final String text) {
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "showText text=" + text);
                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(TAG, "asr text is empty");
                    textView.setText("");
                    return;
                }
                textView.setText(text);
                // Scrolls so the newest lines stay visible: with content 1500 px high and a max
                // height of 1000 px it scrolls to y = 500.
                int contentHeight = getTextViewContentHeight(tv_content);
                if (contentHeight > tv_content.getMaxHeight()) {
                    tv_content.scrollTo(0, contentHeight - tv_content.getMaxHeight());
                }
                tv_tips.setText("");
            }
        });
    }

    /**
     * Sentence index to latest text for that sentence; insertion order keeps sentences in the
     * order first seen, and a repeated index replaces its text without moving it.
     */
    private Map<Integer, String> stringMap = new LinkedHashMap<>();

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int i, final int i1, KwsResult kwsResult, final AsrResult asrResult) {
        Log.i(TAG, "event=" + nuiEvent + ",resultCode=" + i + ",arg2=" + i1);
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(TAG, "eventEVENT_ASR_RESULT=" + nuiEvent + ",resultCode=" + i + ",arg2=" + i1 + ",asrResult=" + asrResult.asrResult);
        }
        if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            //被分成几句,则显示几句
            Logger.d(TAG, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject jPayload = jsonObject.optJSONObject("payload");
                    if (jPayload != null) {
                        // A missing index gives -1, which stores nothing, but the text already in
                        // the map is still shown again.
                        int index = jPayload.optInt("index", -1);
                        if (index >= 0) {
                            // A later partial result for the same index overwrites the earlier
                            // one, so index 0 "你好", then 0 "你好世界", then 1 "再见" shows "你好世界再见".
                            stringMap.put(index, jPayload.optString("result"));
                        }
                        StringBuilder stringBuffer1 = new StringBuilder();
                        for (Map.Entry<Integer, String> item : stringMap.entrySet()) {
                            stringBuffer1.append(item.getValue());
                        }
                        showText(tv_content, stringBuffer1.toString());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The toast shows the error code, and the content is cleared so the finish button
            // treats the session as empty.
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + i, Toast.LENGTH_LONG).show();
                }
            });
            showText(tv_content, "");
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState audioState) {
        Log.i(TAG, "onNuiAudioStateChanged");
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

    @Override
    public void onNuiAudioRMSChanged(float v) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + v);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(TAG, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    ExecutorService executorService;
    private HandlerThread mHanderThread;
    private Handler mHandler;

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        int audioData = mAudioRecorder.read(buffer, 0, len);
        return audioData;
    }

    /**
     * Clears the text, then deletes and recreates the debug directory so the finish button's .wav
     * search sees only files from this session.
     */
    private void doInit() {
        showText(tv_content, "");

        String asset_path = CommonUtils.getModelPath(mContext);
        String workpath = asset_path;
        Log.i(TAG, "use workspace " + asset_path);

        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);
        // Created before the permission check so that releaseNui always has an executor to shut
        // down.
        executorService = Executors.newSingleThreadExecutor();
        int result = PermissionUtils.checkSelfPermission(mContext, android.Manifest.permission.RECORD_AUDIO);
        // Without the permission nothing is initialized, mInit stays false and the dialog shows
        // without recording.
        if (result != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int channel_num = 1;
        int sample_bits = 16;
        // The 2560-byte buffer holds 80 ms of this audio: 16000 samples/s × 2 bytes = 32000
        // bytes/s, and 2560 / 32000 = 0.08 s.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                (channel_num == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_MONO),
                (sample_bits == 16 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT),
                2560);
        String initParam = genInitParams(workpath, debugPath);
        int ret = nui_instance.initialize(this, initParam, Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);
        // Parameters are set before startRecord so that the dialog starts with intermediate
        // results and punctuation enabled; on failure the already-built recorder is released.
        if (ret == 0) {
            mInit = true;
            //  设置参数
            nui_instance.setParams(genParams());
            startRecord();
        } else {
            String error = NuiUtils.getErrorMessage(ret, "init");
            ToastUtils.showToast(error, false);
            mAudioRecorder.release();
        }
    }


    /**
     * Starts push-to-talk recognition on the handler thread, with an empty JSON object as
     * parameters.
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

    /**
     * The countdown runs TIMER_SECOND × 1000 ms and ticks once per second on tv_timer; 5 seconds
     * shows five ticks before onFinish.
     */
    private void startRecord() {
        Log.i(TAG, "start!!!");
        showText(tv_content, "");
        startDialog();
        enChatRecordTimerUtils = new TextCountDownTimer(tv_timer, TIMER_SECOND * 1000, 1000);
        enChatRecordTimerUtils.setTickTextColor(ResourceUtils.getColorRes(R.color.white));
        enChatRecordTimerUtils.setOnChildListener(new TextCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // Cleared before cancelRecord so that it does not cancel the timer that has just
                // finished; stopping and releasing then follow and both buttons become visible.
                enChatRecordTimerUtils = null;
                cancelRecord();
                releaseNui();
                iv_finish.setVisibility(View.VISIBLE);
                iv_cancel.setVisibility(View.VISIBLE);
            }
        });
        enChatRecordTimerUtils.start();


    }

    /**
     * Stops recognition and ends the countdown; the dialog closes only when nothing was
     * recognized, otherwise it stays so the user can finish or cancel.
     */
    public void closeRecord() {
        try {
            cancelRecord();
            releaseNui();
            if (enChatRecordTimerUtils != null) {
                enChatRecordTimerUtils.cancel();
            }
            iv_cancel.setVisibility(View.VISIBLE);
            iv_finish.setVisibility(View.VISIBLE);
            tv_timer.setText("");
            enChatRecordTimerUtils = null;
            if (StringUtils2.isEmptyOrNull(tv_content.getText().toString().trim())) {
                this.dismiss();
            }
        } catch (Exception e) {

        }


    }

    /**
     * Always returns "{}", as no dialog options are set.
     */
    private String genDialogParams() {
        JSONObject dialog_params = new JSONObject();
        String params = dialog_params.toString();
        Log.i(TAG, "dialog params: " + params);
        return params;

    }


    /**
     * save_wav together with debug_path is where the finish button later looks for the recorded
     * .wav file; on a JSON error the empty string is returned.
     */
    private String genInitParams(String workspace, String debugpath) {
        String initParams = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", mAppKey);
            object.put("token", mToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workspace);

            object.put("debug_path", debugpath);
            object.put("save_wav", "true"); // 是否存音频
            object.put("service_mode", "1");

            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the params hold the app key and token, so their content is not logged
        Log.i(TAG, "InsideUserContext generated");
        return initParams;
    }


    /***
     * 设置参数
     * @return
     */
    private String genParams() {
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);     //是否打开中间结果
            nls_config.put("enable_punctuation_prediction", true);   //是否在后处理中添加标点
            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);
            return parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    private void setButtonState(final Button button, final boolean state) {
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "setBtn state " + button.getText() + " state=" + state);
                button.setEnabled(state);
            }
        });
    }

    /**
     * Looks up the platform dimen named status_bar_height; returns 0 when no such resource id
     * exists.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The top of the line after the last one equals the total text height, and the compound
     * paddings are added to it; this needs the view to have been laid out.
     */
    public int getTextViewContentHeight(TextView textView) {
        Layout layout = textView.getLayout();
        int desired = layout.getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return desired + padding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Spans the full display width, and its height follows the content.
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效

    }

    /**
     * Views and listeners are set up before the assets are copied, so the buttons work even when
     * the SDK never initializes.
     */
    public BoardRecordDialog(@NonNull Context context, int themeResId, String mAppKey, String mToken, int timerSecond) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_board_record, null);
        iv_voice = (ImageView) convertView.findViewById(R.id.iv_voice);
        tv_tips = (TextView) convertView.findViewById(R.id.tv_tips);
        tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        iv_cancel = (ImageView) convertView.findViewById(R.id.iv_cancel);
        iv_finish = (ImageView) convertView.findViewById(R.id.iv_finish);
        tv_timer = (TextView) convertView.findViewById(R.id.tv_timer);

        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_voice,"scaleX",0F,0.5F,0.8F,1F);
        animator.setDuration(800);
        animator.start();

        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Beyond half the screen height the text scrolls inside the view, and showText keeps it
        // scrolled to the bottom.
        tv_content.setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2);
        this.mAppKey = mAppKey;
        this.mToken = mToken;
        if (timerSecond >= 3){
            TIMER_SECOND = timerSecond;
        }
        tv_timer.setText(String.valueOf(TIMER_SECOND));

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no recognized text the dialog stays open and the SDK is left running.
                String content = tv_content.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(content)) {
                    ToastUtils.showToast("还未识别出语音内容",false);
                } else {
                    if (onChildListener != null) {
                        // Looks in the same directory that doInit cleared and passed to the SDK as
                        // debug_path; wavPath stays empty when no .wav is found.
                        String debugWavPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
                        searchFiles(debugWavPath, ".wav", true);
                        String wavPath = "";
                        if (lstFile.size() > 0) {
                            wavPath = lstFile.get(0);
                        }
                        Logger.d("wavPath", "wavPath" + "------" + wavPath);
                        // The listener receives the text and path before the SDK is stopped and
                        // the dialog is dismissed.
                        onChildListener.onFinish(content, wavPath);
                    }
                    cancelRecord();
                    releaseNui();
                    BoardRecordDialog.this.dismiss();
                }
            }
        });

        // Stops and releases before notifying the listener, which gets onCancel with no text.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRecord();
                releaseNui();
                if (onChildListener != null) {
                    onChildListener.onCancel();
                }
                BoardRecordDialog.this.dismiss();
            }
        });
        // without the copied SDK assets nothing is initialised and no content view is set
        if (!CommonUtils.copyAssetsData(mContext)) {
            Log.i(TAG, "copy assets failed");
            return;
        }
        Log.i(TAG, "copy assets data done");
        String sdk_version = NativeNui.GetInstance().GetVersion();
        Log.i(TAG, "current sdk version: " + sdk_version);
        initUIWidgets();
        // A single thread keeps startDialog, stopDialog and release in their posting order off the
        // UI thread.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
        doInit();
        setContentView(convertView);

    }

    /**
     * 打包生成的wav路径
     */
    private List<String> lstFile = new ArrayList<>();

    /**
     * Recursive, appending matching paths to lstFile; folders whose path contains "/." are
     * skipped, and when isDeep is false the loop stops at the first regular file, whether or not
     * it matched.
     */
    public void searchFiles(String folderPath, String filter, boolean isDeep) {
        File file = new File(folderPath);
        File[] childs = file.listFiles();
        for (int i = 0; i < childs.length; i++) {
            File f = childs[i];
            if (f.isFile()) {
                // Matches by comparing the last filter.length() characters of the path, so ".wav"
                // matches "a.wav".
                if (f.getPath().substring(f.getPath().length() - filter.length()).equals(filter)) {
                    {
                        lstFile.add(f.getPath());
                    }
                }
                if (!isDeep) {
                    break;
                }
            } else if (f.isDirectory() && f.getPath().indexOf("/.") == -1) {
                searchFiles(f.getPath(), filter, isDeep);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseNui();
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
    }

    /**
     * With no handler thread, which happens when asset copying failed, release runs directly on
     * the caller; otherwise it is queued behind any pending stopDialog and also shuts down the
     * executor.
     */
    private void releaseNui() {
        if (mHandler == null) {
            nui_instance.release();
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nui_instance.release();
                executorService.shutdown();
            }
        });
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * onFinish gets the trimmed recognized text and a .wav path that may be empty; onCancel is
     * called from the cancel button.
     */
    public interface OnChildListener {
        void onFinish(String content, String recordPath);

        void onCancel();
    }
}
