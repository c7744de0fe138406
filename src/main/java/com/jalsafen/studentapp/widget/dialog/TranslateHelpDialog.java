/*
 * Bottom-anchored dialog that records a spoken phrase, passes it through the NativeNui speech
 * recognizer, then sends the recognized text to a presenter for translation and shows the result,
 * the word entries and playable audio. Pressing the record button runs doInit on first use and
 * startRecord afterwards; startRecord posts startDialog to a background HandlerThread and starts a
 * countdown, while release, cancel or expiry all go through cancelRecord, which posts stopDialog.
 * Recognition callbacks merge partial results by sentence index into stringMap and
 * mRecognizeResult, which the confirm button submits through requestEnChatCh2En. Six setStatusOf
 * methods switch the layout between idle, recording, recorded, translating, failed and finished,
 * and mPrePlayUrls with prePlayPosition form a queue that plays URLs one after another through one
 * MediaPlayer.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatTranslateWordAdapter;
import com.jalsafen.studentapp.entity.EnChatTranCh2EnResEntity;
import com.jalsafen.studentapp.entity.EnChatTranslateWordEntity;
import com.jalsafen.studentapp.presenter.EnChatTranCh2EnPresenter;
import com.jalsafen.studentapp.widget.MaxScrollView;
import com.jalsafen.studentapp.widget.TranslateHelpRecordButton;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.NuiUtils;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.TextCountDownTimer;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.contract.ApiContracts;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import thread.ThreadUtils2;

/**
 * Acts as the recognizer's callback, so the SDK pulls audio and pushes results into this dialog.
 * It is also the presenter's view, so translation results arrive in onEnChatTranCh2EnSuccess or
 * onEnChatTranCh2EnFailed.
 */
public class TranslateHelpDialog extends Dialog implements INativeNuiCallback, ApiContracts.EnChatTranCh2EnView {
    private String TAG = "TestAliRecord";
    private Context mContext;
    private View convertView;
    /**
     * One recognizer for the dialog's lifetime: doInit initializes it and dismiss releases it.
     */
    NativeNui nui_instance = new NativeNui();
    private LinearLayout ll_root;
    private LinearLayout ll_parent_content;
    private LinearLayout ll_close;
    private MaxScrollView scroll_view;
    private TextView tv_tip_press_say;
    private TextView tv_in_recognize;
    private TextView tv_recognize_text;
    private LinearLayout ll_parent_translate_result;
    private TextView tv_in_translate;
    private TextView tv_text_translate_result;
    private TextView tv_translate_result_content;
    private TextView tv_cancel_translate;
    private TextView tv_sure_translate;
    private LinearLayout ll_clear;
    private LinearLayout ll_voice;
    private GifImageView gif_record;
    private ImageView iv_record_can;
    private ImageView iv_record_not;
    private TranslateHelpRecordButton record_btn;
    private TextView tv_timer;
    private LinearLayout ll_words;
    private RecyclerView rc_words;
    private LinearLayout ll_text_translate_result;
    private LinearLayout ll_copy;
    private EnChatTranslateWordAdapter enChatTranslateWordAdapter;


    ExecutorService executorService;
    private AudioRecord mAudioRecorder;
    private AtomicBoolean vadMode = new AtomicBoolean(false);
    private HandlerThread mHanderThread;
    /**
     * Runs on mHanderThread's looper. Because startDialog and stopDialog are both posted here,
     * they execute in posting order and off the UI thread.
     */
    private Handler mHandler;
    /**
     * Set only when initialize returns 0. The record button reads it to choose between startRecord
     * and doInit, and cancelRecord skips stopDialog while it is false.
     */
    private boolean mInit = false;
    private String mAppKey = "";
    private String mToken = "";
    /**
     * Sample rate in Hz for the mono 16-bit PCM AudioRecord created in doInit.
     */
    public static final int SAMPLE_RATE = 16000;
    static final int WAVE_FRAM_SIZE = 640;
    private TextCountDownTimer enChatRecordTimerUtils;
    private EnChatTranCh2EnPresenter enChatTranCh2EnPresenter;
    /**
     * Recording limit in seconds. The constructor replaces the default only with values of 3 or
     * more, so second = 1 keeps 3, while second = 10 gives a 10 s countdown.
     */
    private int TIMER_SECOND = 3;
    private List<EnChatTranslateWordEntity> wordEntityList = new ArrayList<>();
    /**
     * Recognized text keyed by sentence index. LinkedHashMap keeps the order in which indexes
     * first arrive, and a later result for the same index replaces the text in place.
     */
    private Map<Integer, String> stringMap = new LinkedHashMap<>();
    /**
     * Concatenation of the stringMap values. Empty means nothing was recognized; that decides
     * whether ending a recording returns to idle or to the confirm layout, and whether confirm may
     * translate.
     */
    private String mRecognizeResult = "";
    MediaPlayer mPlayer;
    /**
     * Index in mPrePlayUrls of the clip being played, -1 before any playback. Completion, a player
     * error or an IOException each advance it by one.
     */
    private int prePlayPosition = -1;
    /**
     * Playback queue; every play trigger clears it and refills it before resetting prePlayPosition
     * to 0.
     */
    List<String> mPrePlayUrls = new ArrayList<>();
    /**
     * Audio URLs from the last successful translation; the voice button replays them and
     * setStatusOfInit clears them.
     */
    private List<String> mTranVoiceUrlList = new ArrayList<>();

    /**
     * Uses the project's quick_option_dialog style.
     */
    public TranslateHelpDialog(@NonNull Context context, String appKey, String token, int second) {
        this(context, R.style.quick_option_dialog, appKey, token, second);
    }

    public TranslateHelpDialog(@NonNull Context context, int themeResId, String appKey, String token, int second) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_translate_help, null);
        ll_root = convertView.findViewById(R.id.ll_root);
        ll_parent_content = convertView.findViewById(R.id.ll_parent_content);
        ll_close = convertView.findViewById(R.id.ll_close);
        scroll_view = convertView.findViewById(R.id.scroll_view);
        tv_tip_press_say = convertView.findViewById(R.id.tv_tip_press_say);
        tv_in_recognize = convertView.findViewById(R.id.tv_in_recognize);
        tv_recognize_text = convertView.findViewById(R.id.tv_recognize_text);
        ll_parent_translate_result = convertView.findViewById(R.id.ll_parent_translate_result);
        tv_in_translate = convertView.findViewById(R.id.tv_in_translate);
        tv_text_translate_result = convertView.findViewById(R.id.tv_text_translate_result);
        tv_translate_result_content = convertView.findViewById(R.id.tv_translate_result_content);
        tv_cancel_translate = convertView.findViewById(R.id.tv_cancel_translate);
        tv_sure_translate = convertView.findViewById(R.id.tv_sure_translate);
        ll_clear = convertView.findViewById(R.id.ll_clear);
        ll_voice = convertView.findViewById(R.id.ll_voice);
        gif_record = convertView.findViewById(R.id.gif_record);
        iv_record_can = convertView.findViewById(R.id.iv_record_can);
        iv_record_not = convertView.findViewById(R.id.iv_record_not);
        record_btn = convertView.findViewById(R.id.record_btn);
        tv_timer = convertView.findViewById(R.id.tv_timer);
        ll_words = convertView.findViewById(R.id.ll_words);
        rc_words = convertView.findViewById(R.id.rc_words);
        ll_text_translate_result = convertView.findViewById(R.id.ll_text_translate_result);
        ll_copy = convertView.findViewById(R.id.ll_copy);
        rc_words.setLayoutManager(new LinearLayoutManager(mContext));
        enChatTranslateWordAdapter = new EnChatTranslateWordAdapter(wordEntityList);
        rc_words.setAdapter(enChatTranslateWordAdapter);
        enChatTranslateWordAdapter.setOnChildListener(new EnChatTranslateWordAdapter.OnChildListener() {
            @Override
            public void onVoiceUK(int position) {
                // Only indexes inside the list are accepted, so an empty list or a stale position
                // does nothing.
                if (wordEntityList.size() > 0 && position < wordEntityList.size() && position >= 0) {
                    EnChatTranslateWordEntity wordEntity = wordEntityList.get(position);
                    if (wordEntity != null) {
                        EnChatTranslateWordEntity.VoiceBean voiceBean = wordEntity.getVoice();
                        if (voiceBean != null) {
                            if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                                // The queue is replaced by this single URL, so after the word's
                                // audio ends, position 1 is out of range and no translation audio
                                // resumes.
                                mPrePlayUrls.clear();
                                mPrePlayUrls.add(voiceBean.getPh_en_mp3());
                                TranslateHelpDialog.this.prePlayPosition = 0;
                                prePlayVoice();
                            }
                        }
                    }
                }

            }

            @Override
            public void onVoiceUS(int position) {
                if (wordEntityList.size() > 0 && position < wordEntityList.size() && position >= 0) {
                    EnChatTranslateWordEntity wordEntity = wordEntityList.get(position);
                    if (wordEntity != null) {
                        EnChatTranslateWordEntity.VoiceBean voiceBean = wordEntity.getVoice();
                        if (voiceBean != null) {
                            // Same path as onVoiceUK, but with the other pronunciation URL.
                            if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                                mPrePlayUrls.clear();
                                mPrePlayUrls.add(voiceBean.getPh_am_mp3());
                                TranslateHelpDialog.this.prePlayPosition = 0;
                                prePlayVoice();
                            }
                        }
                    }
                }

            }
        });
        // Stays hidden until a translation returns word entries.
        ll_words.setVisibility(View.GONE);

        // Caps the text area at half the screen height; for example, a 1920 px screen gives 960
        // px.
        scroll_view.setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2);
        this.mAppKey = appKey;
        this.mToken = token;
        if (second >= 3) {
            TIMER_SECOND = second;
        }
        // Puts the views in the idle layout and clears any result state before a listener can
        // fire.
        setStatusOfInit();

        // Created early so that stopPlay and dismiss have a player even before anything is played;
        // playVoice replaces it for each clip.
        mPlayer = new MediaPlayer();
        // Copies the SDK's asset data. If this fails, the constructor returns here, before the
        // handler thread, the listeners and setContentView.
        boolean ret = CommonUtils.copyAssetsData(mContext);
        if (!ret) {
            Log.i(TAG, "copy assets failed");
            return;
        } else {
            Log.i(TAG, "copy assets data done");
        }
        // Background thread on which recognizer start and stop calls run.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Disables the button for the duration of the recording. The first press runs doInit,
        // which starts recording itself only when initialization succeeds.
        record_btn.setOnStartRecordListener(new TranslateHelpRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                setStatusOfStartRecord();
                record_btn.setCan(false);
                if (mInit) {
                    startRecord();
                } else {
                    doInit();
                }
            }
        });
        // Cancel and normal release follow the same path: stop the recognizer, then show idle if
        // nothing was recognized, or the confirm layout otherwise.
        record_btn.setOnCancelRecordListener(new TranslateHelpRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                cancelRecord();
                if (StringUtils2.isEmptyOrNull(mRecognizeResult)) {
                    setStatusOfInit();
                } else {
                    setStatusOfCloseRecord();
                }
            }
        });

        record_btn.setOnFinishedRecordListener(new TranslateHelpRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                cancelRecord();
                if (StringUtils2.isEmptyOrNull(mRecognizeResult)) {
                    setStatusOfInit();
                } else {
                    setStatusOfCloseRecord();
                }
            }
        });

        // Discards the recognized text and returns to idle.
        tv_cancel_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatusOfInit();
            }
        });
        // Submits only non-empty text; otherwise a toast is shown and the layout stays as it is.
        tv_sure_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(mRecognizeResult)) {
                    setStatusOfInTran();
                    requestEnChatCh2En();
                } else {
                    ToastUtils.showToast("未识别出文字", false);
                }
            }
        });
        // Stops any audio before resetting, so the clip does not keep playing over the idle
        // layout.
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlay();
                setStatusOfInit();
            }
        });
        // Replays every translation clip from the first one.
        ll_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTranVoiceUrlList.size() > 0) {
                    prePlayPosition = 0;
                    mPrePlayUrls.clear();
                    mPrePlayUrls.addAll(mTranVoiceUrlList);
                    prePlayVoice();
                }
            }
        });
        // Copies whatever translation text is displayed; nothing is copied when it is empty.
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentTran = tv_translate_result_content.getText().toString();
                if (!StringUtils2.isEmptyOrNull(contentTran)) {
                    FileUtils3.copyToClipboard(contentTran);
                }
            }
        });
        // Must run before setContentView, because Android rejects window features requested after
        // the content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * Anchors the window at the bottom of the screen and stretches it across the display.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
        WindowManager manager = getWindow().getWindowManager();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window width to the full display width.
        lp.width = d.getWidth();
        getWindow().setAttributes(lp);
    }

    /**
     * Returns true when initialized. When not initialized, it shows a toast on the UI thread and
     * returns false, so callers stop early.
     */
    private boolean checkNotInitToast() {
        if (mInit == false) {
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

    /**
     * Initializes the recognizer on the first record press. It prepares a debug directory and the
     * recorder, calls initialize with this dialog as the callback, and on success starts recording
     * at once, so that first press both initializes and records.
     */
    private void doInit() {
        showText(tv_recognize_text, "");
        String asset_path = CommonUtils.getModelPath(mContext);
        Log.i(TAG, "use workspace " + asset_path);
        // A new timestamped directory is created for each doInit call.
        String debugPath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        NuiUtils.prepareDir(debugPath);
        // The executor and the AudioRecord below are created on every doInit call. The recorder
        // buffer of 640 * 4 = 2560 bytes holds 1280 16-bit mono samples, which is 80 ms at 16 kHz.
        executorService = Executors.newSingleThreadExecutor();
        // 创建AudioRecord对象用于录音
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                640 * 4);
        // A return value of 0 means success. Any other value releases the recorder and shows the
        // SDK's error message, leaving mInit false so the next press tries again.
        int ret = nui_instance.initialize(this, genInitParams(asset_path, debugPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);

        if (ret == 0) {
            mInit = true;
            startRecord();
        } else {
            mAudioRecorder.release();
            ToastUtils.showToast(NuiUtils.getErrorMessage(ret, "init"), false);
        }
        // Applies the recognition options built in genParams.
        nui_instance.setParams(genParams());
    }

    /**
     * Cancels the countdown first so it cannot fire after the user ends the recording. stopDialog
     * is posted to the same handler as startDialog, so it runs after any start still pending.
     */
    private void cancelRecord() {
        if (enChatRecordTimerUtils != null) {
            enChatRecordTimerUtils.cancel();
        }
        Log.i(TAG, "cancel");
        if (checkNotInitToast() == false) {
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
     * Clears the displayed text, posts startDialog, then starts a countdown of TIMER_SECOND * 1000
     * ms that ticks every 1000 ms in tv_timer; for example, 3 seconds gives 3000 ms with ticks 3,
     * 2, 1.
     */
    private void startRecord() {
        Log.i(TAG, "start!!!");
        showText(tv_recognize_text, "");
        startDialog();
        enChatRecordTimerUtils = new TextCountDownTimer(tv_timer, TIMER_SECOND * 1000, 1000);
        enChatRecordTimerUtils.setTickTextColor(ResourceUtils.getColorRes(R.color.white));
        enChatRecordTimerUtils.setOnChildListener(new TextCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // The field is nulled before cancelRecord, so that method does not cancel the
                // timer that just finished. The confirm layout is then shown even when nothing was
                // recognized.
                enChatRecordTimerUtils = null;
                cancelRecord();
                setStatusOfCloseRecord();
            }
        });
        enChatRecordTimerUtils.start();
    }

    /**
     * Runs on the handler thread so the SDK call does not block the UI.
     */
    private void startDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Constants.VadMode vadmode = Constants.VadMode.TYPE_P2T;
                int ret = nui_instance.startDialog(vadmode, genDialogParams());
                Log.i(TAG, "start done with " + ret);
            }
        });
    }

    /**
     * Always returns "{}", because no dialog options are put into the object.
     */
    private String genDialogParams() {
        String params = "";
        JSONObject dialog_params = new JSONObject();
        params = dialog_params.toString();
        Log.i(TAG, "dialog params: " + params);
        return params;
    }

    /**
     * Builds the initialization JSON from the app key, token, device id and paths. If a
     * JSONException occurs, an empty string is returned.
     */
    private String genInitParams(String workpath, String debugpath) {
        String initParams = "";
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", mAppKey);
            object.put("token", mToken);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", NuiUtils.getDeviceId());
            object.put("workspace", workpath);
            object.put("debug_path", debugpath);
            object.put("save_wav", "true");
            object.put("service_mode", "1");
            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the params hold the app key and token, so only their size is logged
        Log.i(TAG, "InsideUserContext length:" + initParams.length());
        return initParams;
    }

    /**
     * Turns on intermediate results and punctuation, which is why partial results reach
     * onNuiEventCallback. On a JSONException, an empty string is returned.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);
            params = parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Handles recognizer events. Partial results and sentence ends rebuild the full text, and
     * errors show a toast; other events are only logged.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2,
                                   KwsResult kwsResult, AsrResult asrResult) {
        Log.i(TAG, "event=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2);
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.i(TAG, "eventEVENT_ASR_RESULT=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2 + ",asrResult=" + asrResult.asrResult);
        }
        if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            // nothing to do when transcription completes
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            Logger.log(TAG, "asrResult.asrResult=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    // Each result carries payload.index and payload.result. For example,
                    // {0:"good"}, then {0:"good morning"}, then {1:"thanks"} gives "good
                    // morningthanks", because same-index results replace earlier ones and no
                    // separator is added.
                    JSONObject result = new JSONObject(asrResult.asrResult);
                    JSONObject payload = result.optJSONObject("payload");
                    if (payload != null) {
                        int index = payload.optInt("index", -1);
                        // A missing or negative index leaves the map unchanged, but the current
                        // text is still rebuilt and shown.
                        if (index >= 0) {
                            stringMap.put(index, payload.optString("result"));
                        }
                        StringBuilder sb = new StringBuilder();
                        for (Map.Entry<Integer, String> entry : stringMap.entrySet()) {
                            sb.append(entry.getValue());
                        }
                        mRecognizeResult = sb.toString();
                        showText(tv_recognize_text, sb.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // The toast is posted to the UI thread. Only the display is cleared afterwards;
            // stringMap and mRecognizeResult keep their content.
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            showText(tv_recognize_text, "");
        }
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        Log.i(TAG, "onNuiVprEventCallback event " + event);
    }

    /**
     * The SDK pulls audio through this method. It reads up to len bytes from the recorder and
     * returns the count, or AudioRecord's negative error code; it returns -1 when the recorder is
     * not in STATE_INITIALIZED.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        long ret = mAudioRecorder.read(buffer, 0, len);
        return (int) ret;
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(TAG, "onNuiAudioStateChanged");
        // The SDK drives the recorder: open starts capture, close releases the recorder, and pause
        // stops capture.
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(TAG, "audio recorder start");
            mAudioRecorder.startRecording();
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i(TAG, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close");
            mAudioRecorder.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause");
            mAudioRecorder.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + vol);
    }

    /**
     * 显示识别中的结果
     */
    private void showText(final TextView textView, final String text) {
        // Posts to the UI thread so callbacks running on other threads can call it. Non-empty text
        // also hides the recognizing indicator; empty text only clears the view.
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "showText text=" + text);

                if (StringUtils2.isEmptyOrNull(text)) {
                    Log.w(TAG, "asr text is empty");
                    textView.setText("");
                } else {
                    tv_in_recognize.setVisibility(View.GONE);
                    textView.setText(text);
                }
            }
        });
    }

    /**
     * Creates the presenter and attaches this view once, on first use, then sends mRecognizeResult
     * as the "content" parameter.
     */
    private void requestEnChatCh2En() {
        if (enChatTranCh2EnPresenter == null) {
            enChatTranCh2EnPresenter = new EnChatTranCh2EnPresenter();
            enChatTranCh2EnPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", mRecognizeResult);
        enChatTranCh2EnPresenter.loadEnChatTranCh2En(mContext, params, true);
    }

    /**
     * Idle layout. This is the only state that re-enables the record button, and it also clears
     * stringMap, mRecognizeResult and the translation audio list.
     */
    private void setStatusOfInit() {
        tv_tip_press_say.setVisibility(View.VISIBLE);
        tv_in_recognize.setVisibility(View.GONE);
        tv_recognize_text.setVisibility(View.GONE);
        ll_parent_translate_result.setVisibility(View.GONE);
        tv_text_translate_result.setVisibility(View.GONE);
        ll_text_translate_result.setVisibility(View.GONE);
        tv_translate_result_content.setVisibility(View.GONE);
        tv_in_translate.setVisibility(View.GONE);
        tv_cancel_translate.setVisibility(View.GONE);
        tv_sure_translate.setVisibility(View.GONE);
        ll_clear.setVisibility(View.GONE);
        ll_voice.setVisibility(View.GONE);
        gif_record.setVisibility(View.GONE);
        iv_record_can.setVisibility(View.VISIBLE);
        iv_record_not.setVisibility(View.GONE);
        record_btn.setVisibility(View.VISIBLE);
        record_btn.setCan(true);
        mTranVoiceUrlList.clear();
        stringMap.clear();
        mRecognizeResult = "";
    }

    /**
     * Recording layout, with the animation shown and old text cleared. The button's enabled state
     * is left to the caller.
     */
    private void setStatusOfStartRecord() {
        tv_tip_press_say.setVisibility(View.GONE);
        tv_in_recognize.setVisibility(View.VISIBLE);
        tv_recognize_text.setVisibility(View.VISIBLE);
        tv_recognize_text.setText("");
        ll_parent_translate_result.setVisibility(View.GONE);
        tv_text_translate_result.setVisibility(View.GONE);
        ll_text_translate_result.setVisibility(View.GONE);
        tv_translate_result_content.setVisibility(View.GONE);
        tv_in_translate.setVisibility(View.GONE);
        tv_cancel_translate.setVisibility(View.GONE);
        tv_sure_translate.setVisibility(View.GONE);
        ll_clear.setVisibility(View.GONE);
        ll_voice.setVisibility(View.GONE);
        gif_record.setVisibility(View.VISIBLE);
        iv_record_can.setVisibility(View.VISIBLE);
        iv_record_not.setVisibility(View.GONE);
        record_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Recorded layout: shows the recognized text with cancel and confirm, and hides and disables
     * the record button.
     */
    private void setStatusOfCloseRecord() {
        tv_tip_press_say.setVisibility(View.GONE);
        tv_in_recognize.setVisibility(View.GONE);
        tv_recognize_text.setVisibility(View.VISIBLE);
        ll_parent_translate_result.setVisibility(View.GONE);
        tv_text_translate_result.setVisibility(View.GONE);
        ll_text_translate_result.setVisibility(View.GONE);
        tv_translate_result_content.setVisibility(View.GONE);
        tv_in_translate.setVisibility(View.GONE);
        tv_cancel_translate.setVisibility(View.VISIBLE);
        tv_sure_translate.setVisibility(View.VISIBLE);
        ll_clear.setVisibility(View.GONE);
        ll_voice.setVisibility(View.GONE);
        gif_record.setVisibility(View.GONE);
        iv_record_can.setVisibility(View.GONE);
        iv_record_not.setVisibility(View.VISIBLE);
        record_btn.setVisibility(View.GONE);
        record_btn.setCan(false);
    }

    /**
     * Translating layout. Cancel stays visible, so the user can drop the request by returning to
     * idle.
     */
    private void setStatusOfInTran() {
        tv_tip_press_say.setVisibility(View.GONE);
        tv_in_recognize.setVisibility(View.GONE);
        tv_recognize_text.setVisibility(View.VISIBLE);
        tv_recognize_text.setText(mRecognizeResult);
        ll_parent_translate_result.setVisibility(View.VISIBLE);
        tv_text_translate_result.setVisibility(View.GONE);
        ll_text_translate_result.setVisibility(View.GONE);
        tv_translate_result_content.setVisibility(View.GONE);
        tv_in_translate.setVisibility(View.VISIBLE);
        tv_cancel_translate.setVisibility(View.VISIBLE);
        tv_sure_translate.setVisibility(View.VISIBLE);
        ll_clear.setVisibility(View.GONE);
        ll_voice.setVisibility(View.GONE);
        gif_record.setVisibility(View.GONE);
        iv_record_can.setVisibility(View.GONE);
        iv_record_not.setVisibility(View.VISIBLE);
        record_btn.setVisibility(View.GONE);
        record_btn.setCan(false);
    }

    /**
     * Failed layout. It also clears the translation text, so the copy button then finds nothing to
     * copy.
     */
    private void setStatusOfTranFail() {
        tv_tip_press_say.setVisibility(View.GONE);
        tv_in_recognize.setVisibility(View.GONE);
        tv_recognize_text.setVisibility(View.VISIBLE);
        ll_parent_translate_result.setVisibility(View.GONE);
        tv_text_translate_result.setVisibility(View.GONE);
        ll_text_translate_result.setVisibility(View.GONE);
        tv_translate_result_content.setVisibility(View.GONE);
        tv_translate_result_content.setText("");
        tv_in_translate.setVisibility(View.GONE);
        tv_cancel_translate.setVisibility(View.VISIBLE);
        tv_sure_translate.setVisibility(View.VISIBLE);
        ll_clear.setVisibility(View.GONE);
        ll_voice.setVisibility(View.GONE);
        gif_record.setVisibility(View.GONE);
        iv_record_can.setVisibility(View.GONE);
        iv_record_not.setVisibility(View.VISIBLE);
        record_btn.setVisibility(View.GONE);
        record_btn.setCan(false);
    }

    /**
     * Finished layout: shows the translation along with the clear and voice buttons, and hides
     * cancel and confirm.
     */
    private void setStatusOfTranFinish(String tran) {
        tv_tip_press_say.setVisibility(View.GONE);
        tv_in_recognize.setVisibility(View.GONE);
        tv_recognize_text.setVisibility(View.VISIBLE);
        tv_recognize_text.setText(mRecognizeResult);
        ll_parent_translate_result.setVisibility(View.VISIBLE);
        tv_text_translate_result.setVisibility(View.VISIBLE);
        ll_text_translate_result.setVisibility(View.VISIBLE);
        tv_translate_result_content.setVisibility(View.VISIBLE);
        tv_translate_result_content.setText(tran);
        tv_in_translate.setVisibility(View.GONE);
        tv_cancel_translate.setVisibility(View.GONE);
        tv_sure_translate.setVisibility(View.GONE);
        ll_clear.setVisibility(View.VISIBLE);
        ll_voice.setVisibility(View.VISIBLE);
        gif_record.setVisibility(View.GONE);
        iv_record_can.setVisibility(View.GONE);
        iv_record_not.setVisibility(View.VISIBLE);
        record_btn.setVisibility(View.GONE);
        record_btn.setCan(false);
    }

    /**
     * Releases the recognizer, stops and releases the player, and quits the handler thread with
     * quitSafely, which still runs messages already due. It also cancels any countdown before
     * closing the dialog.
     */
    @Override
    public void dismiss() {
        nui_instance.release();
        stopPlay();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        if (enChatRecordTimerUtils != null) {
            enChatRecordTimerUtils.cancel();
            enChatRecordTimerUtils = null;
        }
        super.dismiss();
    }

    /**
     * Both loading callbacks are empty, so no loading UI appears while translating.
     */
    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {

    }

    /**
     * Resets the word and audio lists, then picks the finished or failed layout from tranresult.
     * Audio URLs and words are still taken from a response whose text is empty. The word list is
     * refreshed and shown only when it has entries.
     */
    @Override
    public void onEnChatTranCh2EnSuccess(EnChatTranCh2EnResEntity resEntity) {
        mTranVoiceUrlList.clear();
        wordEntityList.clear();
        if (resEntity != null) {
            if (!StringUtils2.isEmptyOrNull(resEntity.getTranresult())) {
                setStatusOfTranFinish(resEntity.getTranresult());
            } else {
                ToastUtils.showToast("翻译失败", false);
                setStatusOfTranFail();
            }
            List<String> voiceUrlList = resEntity.getTtsvoiceurllist();
            if (voiceUrlList != null && voiceUrlList.size() > 0) {
                mTranVoiceUrlList.addAll(voiceUrlList);
            }
            List<EnChatTranslateWordEntity> list = resEntity.getWorddatalist();
            if (list != null && list.size() > 0) {
                wordEntityList.addAll(list);
            }
        } else {
            ToastUtils.showToast("翻译失败", false);
            setStatusOfTranFail();
        }
        enChatTranslateWordAdapter.notifyDataSetChanged();
        if (wordEntityList.size() > 0) {
            ll_words.setVisibility(View.VISIBLE);
        } else {
            ll_words.setVisibility(View.GONE);
        }
        // Starts playing the translation audio automatically from the first URL.
        if (mTranVoiceUrlList.size() > 0) {
            prePlayPosition = 0;
            mPrePlayUrls.clear();
            mPrePlayUrls.addAll(mTranVoiceUrlList);
            prePlayVoice();
        }
    }

    /**
     * Shows the presenter's message and clears every translation result from view.
     */
    @Override
    public void onEnChatTranCh2EnFailed(String mess) {
        ToastUtils.showToast(mess, false);
        setStatusOfTranFail();
        mTranVoiceUrlList.clear();
        wordEntityList.clear();
        enChatTranslateWordAdapter.notifyDataSetChanged();
        ll_words.setVisibility(View.GONE);
    }

    /**
     * 播放声音
     *
     * @param voiceUrl
     */
    private void playVoice(String voiceUrl) {
        Logger.log("playVoice", "playVoice======url=" + voiceUrl);
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    prePlayPosition++;
                    prePlayVoice();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener, which would advance the queue twice.
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition++;
                    prePlayVoice();
                }
            });
            // setDataSource can throw IOException; in that case the queue moves on to the next
            // entry.
            mPlayer.setDataSource(voiceUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Starts playback only once asynchronous preparation has finished.
                    mPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A URL that cannot be set as the source is skipped.
            prePlayPosition++;
            prePlayVoice();
        }
    }

    /**
     * Plays the entry at prePlayPosition only when it is in range. With two URLs, position 0
     * plays, completion moves to 1, and the next completion moves to 2, which ends the queue
     * silently.
     */
    private void prePlayVoice() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {
            playVoice(mPrePlayUrls.get(prePlayPosition));
        }
    }

    /**
     * 停止播放声音
     */
    private void stopPlay() {
        // Stops without releasing the player or resetting the queue. stop() does not fire the
        // completion listener, so the queue does not advance.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }
    }

}
