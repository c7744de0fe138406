/*
 * Runs a bottom-anchored recording dialog that streams microphone audio into the NativeNui speech
 * engine, shows the live transcript and counts down a time limit. The constructor builds the
 * views, copies the engine's asset data and, only if that copy succeeds, starts a handler thread,
 * initializes the engine and starts recording. The engine pulls audio through onNuiNeedAudioData
 * from the AudioRecord and pushes partial results to onNuiEventCallback, which rebuilds the text.
 * Engine start, stop and release are posted to the one handler thread, so they run in call order.
 * The finish button, cancel button, timeout and closeRecord each stop the engine and release it;
 * finish also hands the transcript and the newest saved .wav path to the listener.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import app.util.NuiUtils;
import app.util.Logger;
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

import pl.droidsonroids.gif.GifImageView;

import thread.ThreadUtils2;

/**
 * 英文聊天录音对话框
 */

public class EnChatRecordDialog extends Dialog implements INativeNuiCallback {
    private String TAG = "TestAliRecord";
    private View convertView;
    private Context mContext;
    private LinearLayout ll_cancel;
    private LinearLayout ll_finish;
    private TextView tv_content;
    private TextView tv_timer;
    private GifImageView gif_progress;
    private RelativeLayout rl_hold_talk;
    private TextView tv_record_end;
    private LinearLayout ll_content;
    private LinearLayout ll_parent_content;
    private ImageView iv_cancel;
    private TextView tv_cancel;
    private ImageView iv_finish;
    private TextView tv_tip;
    private TextCountDownTimer enChatRecordTimerUtils;
    private OnChildListener onChildListener;
    private AudioRecord mAudioRecorder;
    /**
     * The engine instance used for init, dialogs and release; NativeNui.GetInstance() is only used
     * to log the version.
     */
    NativeNui nui_instance = new NativeNui();
    ExecutorService executorService;
    private AtomicBoolean vadMode = new AtomicBoolean(false);
    /**
     * 20 ms of 16 kHz mono 16-bit audio is 20*2*1*16000/1000 = 640 bytes, so the AudioRecord
     * buffer of four frames is 2560 bytes, about 80 ms.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //buffer size = 20ms*2*1*16000/1000
    public static final int SAMPLE_RATE = 16000;
    File mAudioWavFile;
    private HandlerThread mHanderThread;
    private Handler mHandler;
    /**
     * Becomes true only when initialize returns 0; checkNotInitToast reads it to decide whether
     * stopDialog may be posted.
     */
    private boolean mInit = false;
    private String mAppKey = "";
    private String mToken = "";
    /**
     * Default limit in seconds; the constructor replaces it only with values of 3 or more, so a
     * request of 1 keeps 3 and a request of 10 gives 10.
     */
    private int TIMER_SECOND = 3;
    /**
     * Receives the paths found by searchFiles, which appends to it on each call.
     */
    private List<String> lstFile = new ArrayList<>();
    /**
     * Maps a sentence index to its latest text; replacing a value keeps the key's first-insertion
     * position, so joining the values follows the order in which indexes first appeared.
     */
    private Map<Integer, String> stringMap = new LinkedHashMap<>();

    public EnChatRecordDialog(@NonNull Context mContext, String mAppKey, String mToken, int timerSecond) {
        this(mContext, R.style.quick_option_dialog, mAppKey, mToken, timerSecond);
    }

    public EnChatRecordDialog(@NonNull Context mContext, int themeResId, String mAppKey, String mToken, int timerSecond) {
        super(mContext, themeResId);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_record, null);
        ll_cancel = convertView.findViewById(R.id.ll_cancel);
        ll_finish = convertView.findViewById(R.id.ll_finish);
        tv_content = convertView.findViewById(R.id.tv_content);
        tv_timer = convertView.findViewById(R.id.tv_timer);
        gif_progress = convertView.findViewById(R.id.gif_progress);
        rl_hold_talk = convertView.findViewById(R.id.rl_hold_talk);
        tv_record_end = convertView.findViewById(R.id.tv_record_end);
        ll_content = convertView.findViewById(R.id.ll_content);
        ll_parent_content = convertView.findViewById(R.id.ll_parent_content);
        iv_cancel = convertView.findViewById(R.id.iv_cancel);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        iv_finish = convertView.findViewById(R.id.iv_finish);
        tv_tip = convertView.findViewById(R.id.tv_tip);

        // The content box grows horizontally from 0 through 0.5 and 0.8 to full width over 800 ms,
        // started before the dialog is shown.
        ObjectAnimator objectAnimator
                = ObjectAnimator.ofFloat(ll_parent_content, "scaleX", 0f, 0.5f, 0.8f, 1.0f);

        objectAnimator.setDuration(800);
        objectAnimator.start();
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The transcript box is capped at half the screen height; showText scrolls it once the
        // text is taller than that.
        tv_content.setMaxHeight(ScreenUtils.getScreenHeight(this.mContext) / 2);
        this.mAppKey = mAppKey;
        this.mToken = mToken;
        if (timerSecond >= 3)
            this.TIMER_SECOND = timerSecond;
        tv_timer.setText(String.valueOf(TIMER_SECOND));
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish is refused with a toast while the trimmed transcript is empty, and then
                // nothing is stopped or dismissed.
                String content = tv_content.getText().toString().trim();
                if (!StringUtils2.isEmpty(content)) {
                    if (onChildListener != null) {
                        String wavPath;
                        // The same directory doInit passes to the engine as debug_path, where
                        // saved audio is expected.
                        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
                        searchFiles(debugPath, ".wav", true);
                        // The most recently modified .wav path found is handed on. If none exists,
                        // an empty string is passed rather than null.
                        if (lstFile.size() > 0) {
                            // The comparison is strict, so when two files share a timestamp the
                            // one listed earlier is kept.
                            wavPath = lstFile.get(0);
                            for (String path : lstFile) {
                                if (new File(path).lastModified() > new File(wavPath).lastModified())
                                    wavPath = path;
                            }
                        } else
                            wavPath = "";
                        Logger.log("wavPath", "wavPath------"+wavPath);
                        onChildListener.onFinish(content, wavPath);
                    }
                    // cancelRecord posts stopDialog before releaseNui posts release on the same
                    // thread, so the stop runs first.
                    cancelRecord();
                    releaseNui();
                    dismiss();
                } else {
                    ToastUtils.show("还未识别出语音内容", false);
                }
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRecord();
                releaseNui();
                if (onChildListener != null) {
                    onChildListener.onCancel();
                }
                dismiss();
            }
        });
        // If the copy fails there is no handler thread, no init and no content view; mHandler
        // stays null, so releaseNui releases directly and cancelRecord returns early because mInit
        // is false.
        if (CommonUtils.copyAssetsData(mContext)) {
            Log.i(TAG, "copy assets data done");
            Log.i(TAG, "current sdk version: " + NativeNui.GetInstance().GetVersion());
            mHanderThread = new HandlerThread("process_thread");
            mHanderThread.start();
            mHandler = new Handler(mHanderThread.getLooper());
            doInit();
            setContentView(convertView);
        } else {
            Log.i(TAG, "copy assets failed");
        }
    }

    /**
     * Walks the folder recursively and appends to lstFile the path of every regular file whose
     * path ends with searchEName.
     */
    public void searchFiles(String floderPath, String searchEName, boolean searchSubDir) {
        File fileDir = new File(floderPath);
        File[] files = fileDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                int length = searchEName.length();
                // Takes the last searchEName.length() characters and compares them exactly, so
                // ".WAV" does not match ".wav".
                String lastName = file.getPath().substring(file.getPath().length() - length);
                if (lastName.equals(searchEName)) {
                    lstFile.add(file.getPath());
                }
                // With searchSubDir false the loop ends at the first regular file visited in this
                // folder, matched or not.
                if (!searchSubDir) {
                    break;
                }
            } else if (file.isDirectory()) {
                // Directories whose path contains "/." are skipped together with everything below
                // them.
                if (file.getPath().indexOf("/.") != -1) {
                    continue;
                }
                searchFiles(file.getPath(), searchEName, searchSubDir);
            }
        }
    }

    /**
     * The timer is cancelled even when the engine never initialized; stopDialog is posted so it
     * runs after any pending startDialog on the handler thread.
     */
    private void cancelRecord() {
        if (enChatRecordTimerUtils != null)
            enChatRecordTimerUtils.cancel();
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

    /**
     * Releases the engine, the recorder and the executor on the handler thread; quitSafely lets
     * messages already queued, this release included, run before the looper ends.
     */
    private void releaseNui() {
        // A null handler means the asset copy failed and nothing was started, so only the engine
        // is released, on the caller's thread.
        if (mHandler == null) {
            nui_instance.release();
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nui_instance.release();
                mAudioRecorder.release();
                executorService.shutdown();
            }
        });
        mHanderThread.quitSafely();
    }

    /**
     * Returns true when initialized; otherwise it shows a toast on the UI thread and returns
     * false.
     */
    private boolean checkNotInitToast() {
        if (!mInit) {
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("SDK未成功初始化.", false);
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Prepares the debug folder, executor and recorder, then initializes the engine; on success it
     * applies the recognition parameters and starts recording, on failure it shows the mapped
     * error and releases the recorder, leaving mInit false.
     */
    @SuppressLint("MissingPermission")
    private void doInit() {
        showText(tv_content, "");
        String assets_path = CommonUtils.getModelPath(mContext);
        Log.i(TAG, "use workspace " + assets_path);
        String debug_path = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        // The folder is created before init so the engine can write into the debug_path it is
        // given.
        NuiUtils.makeDirs(debug_path);
        executorService = Executors.newSingleThreadExecutor();
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                WAVE_FRAM_SIZE * 4);
        int ret = nui_instance.initialize(this, genInitParams(assets_path, debug_path),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);
        if (ret == 0) {
            mInit = true;
            //设置参数
            nui_instance.setParams(genParams());
            startRecord();
        } else {
            Logger.log(TAG, "getMsgWithErrorCode=" + NuiUtils.getMsgWithErrorCode(ret, "init"));
            ToastUtils.show(NuiUtils.getMsgWithErrorCode(ret, "init"), false);
            mAudioRecorder.release();
        }
    }

    /**
     * Intermediate results are turned on so partial-result events arrive while the user speaks,
     * with punctuation; on a JSON error an empty string is returned.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result",
                    true);
            nls_config.put("enable_punctuation_prediction",
                    true);
            JSONObject object = new JSONObject();
            object.put("nls_config", nls_config);
            object.put("service_type", 4);
            params = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Builds the init JSON: credentials, the gateway URL, the device id, the copied model
     * workspace and the debug folder, with save_wav asking the engine to store audio there for the
     * finish button to find.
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
            //保存音频
            object.put("debug_path", debug_path);
            object.put("save_wav", "true"); //是否保存音频debug
            object.put("service_mode", "1");
            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the parameters carry the app key and token, so only their size is logged
        Log.i(TAG, "InsideUserContext length=" + initParams.length());
        return initParams;
    }

    /**
     * No fields are set, so the result is always "{}".
     */
    private String genDialogParams() {
        String params = "";
        try {
            JSONObject object = new JSONObject();
            params = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(TAG, "dialog params: " + params);

        return params;
    }

    /**
     * Applies the enabled state on the UI thread, since callers may be on the engine's threads.
     */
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
     * Engine callbacks arrive off the UI thread, so the update is posted to it; empty text clears
     * the view.
     */
    private void showText(final TextView textView, final String text) {
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "showText text=" + text);
                String result = "";

                if (StringUtils2.isEmpty(text)) {
                    Log.w(TAG, "asr text is empty");
                    textView.setText("");
                } else {
                    result = text;
                    textView.setText(result);
                    int contentHeight = getTextViewContentHeight(tv_content);
                    if (contentHeight > tv_content.getMaxHeight()) {
                        // Scrolls so the last line stays visible; for content 900 px tall with a
                        // 600 px cap it scrolls to y = 300.
                        tv_content.scrollTo(0, contentHeight - tv_content.getMaxHeight());
                    }
                }

            }
        });
    }

    /**
     * Starts a push-to-talk dialog on the handler thread, keeping it ordered with later stop and
     * release posts.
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
     * Clears the text, starts the engine dialog and a countdown of TIMER_SECOND seconds ticking
     * once per second on tv_timer.
     */
    private void startRecord() {
        Log.i(TAG, "start!!!");
        showText(tv_content, "");
        startDialog();
        enChatRecordTimerUtils = new TextCountDownTimer(this.tv_timer, TIMER_SECOND * 1000, 1000);
        enChatRecordTimerUtils.setTickTextColor(ResourceUtils.getColorRes(R.color.white));
        enChatRecordTimerUtils.setOnChildListener(new TextCountDownTimer.OnFinishListener() {
            // On timeout recording stops and the view shows its end state, but the dialog stays
            // open so the transcript can still be finished or cancelled.
            @Override
            public void onFinish() {
                // Cleared first so cancelRecord does not cancel the timer that is finishing.
                enChatRecordTimerUtils = null;
                cancelRecord();
                releaseNui();
                gif_progress.setVisibility(View.GONE);
                tv_record_end.setVisibility(View.VISIBLE);
                rl_hold_talk.setBackgroundResource(R.drawable.gif_en_chat_record_dialog_end);
            }
        });
        enChatRecordTimerUtils.start();
    }

    /**
     * Stops recording from outside the dialog and switches to the end state with reset icons,
     * hidden tip and empty timer; the dialog closes only when no transcript was recognized. Any
     * exception is ignored.
     */
    public void closeRecord() {
        try {
            cancelRecord();
            releaseNui();
            if (enChatRecordTimerUtils != null)
                enChatRecordTimerUtils.cancel();
            iv_cancel.setImageResource(R.mipmap.ic_en_chat_record_dialog_cancel);
            tv_cancel.setTextColor(ResourceUtils.getColorRes(R.color.white));
            iv_finish.setImageResource(R.mipmap.ic_en_chat_record_dialog_finish);
            tv_tip.setVisibility(View.INVISIBLE);
            tv_timer.setText("");
            enChatRecordTimerUtils = null;
            gif_progress.setVisibility(View.GONE);
            tv_record_end.setVisibility(View.VISIBLE);
            rl_hold_talk.setBackgroundResource(R.drawable.gif_en_chat_record_dialog_end);
            String content = tv_content.getText().toString().trim();
            if (StringUtils2.isEmpty(content)) {
                dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks up the platform status_bar_height dimension and returns its pixel size, or 0 if the
     * resource is not found.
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
     * Height is the top of the line after the last one, which is the text's bottom edge, plus the
     * compound top and bottom padding.
     */
    public int getTextViewContentHeight(TextView textView) {
        Layout layout = textView.getLayout();
        int contentHeight = layout.getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return contentHeight;
    }

    /**
     * The dialog ignores back and outside touches, so only its buttons, the timeout path or
     * closeRecord end recording.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills the screen height at
        // full display width.
        p.height = -1;
        getWindow().setAttributes(p);
    }

    /**
     * Only partial results change the view; final results are only logged and errors show a toast
     * and clear the text.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
        Log.i(TAG, "event=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2);

        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(TAG, "eventEVENT_ASR_RESULT=" + event + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
        }

        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            Logger.log(TAG, "onNuiEventCallback,EVENT_ASR_PARTIAL_RESULT语音识别中间结果" + "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmpty(asrResult.asrResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                    JSONObject paylod = jsonObject.optJSONObject("payload");
                    if (paylod != null) {
                        // A missing index gives -1, which stores nothing but still redraws the
                        // text from the map.
                        int result_index = paylod.optInt("index", -1);
                        if (result_index >= 0) {
                            stringMap.put(result_index, paylod.optString("result"));
                        }
                        // Sentences are joined with no separator: index 0 "Hello", then index 0
                        // "Hello world.", then index 1 "Hi" shows "Hello world.Hi".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : stringMap.entrySet()) {
                            stringBuilder.append(entry.getValue());
                        }
                        showText(tv_content, stringBuilder.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            // Only the view is cleared; stringMap keeps its sentences, so the next partial result
            // shows them again.
            showText(tv_content, "");
        }
    }

    /**
     * The engine pulls audio here; the return is the byte count from AudioRecord.read, a negative
     * read error, or -1 when the recorder is not in the initialized state.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        int ret = 0;

        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        ret = mAudioRecorder.read(buffer, 0, len);
        return ret;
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
    public void onNuiAudioRMSChanged(float val) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        Log.i(TAG, "onNuiVprEventCallback event " + event);
    }

    /**
     * onFinish gets the trimmed transcript and the newest .wav path, or an empty string if none
     * was found; onCancel follows the cancel button's stop and release.
     */
    public interface OnChildListener {
        void onFinish(String content, String wavPath);

        void onCancel();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // The engine is released when the dialog closes, before the caller's listener runs.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                nui_instance.release();
                // A null listener is accepted, and then only the engine release runs.
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }
}
