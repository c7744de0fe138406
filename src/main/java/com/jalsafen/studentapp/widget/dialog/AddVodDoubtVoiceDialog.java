/*
 * Records a voice question for on-demand Q&A in a bottom-anchored dialog and reports the file path
 * and its length in whole seconds to a listener. Tapping the status icon alternates between
 * startRecording and finishRecord depending on isRecording, while a Handler re-posts itself every
 * second to refresh the elapsed time from startTime. finishRecord rejects takes shorter than
 * MIN_INTERVAL_TIME; otherwise it stops the recorder, measures the file with MediaPlayer and calls
 * the listener. MediaRecorder also triggers finishRecord when MAX_INTERVAL_TIME is reached. The
 * close button runs cancelRecord, which stops the recorder and deletes the current file, before
 * dismissing.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.Logger;

import java.io.File;

import format.TimeFormatUtils;

/**
 * 点播答疑-添加提问弹窗-添加语音提问弹窗
 */

public class AddVodDoubtVoiceDialog extends Dialog {

    private final LinearLayout ll_close;
    private final ImageView iv_status;
    private final TextView tv_start_tip;
    private final LinearLayout ll_record_progress;
    private final TextView tv_record_progress;
    /**
     * Path of the current take. A new timestamped name in app-private storage is assigned on every
     * start, and finishRecord and cancelRecord act on whichever path is current.
     */
    private String mFile = getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".wav";
    /**
     * Null until the first start, and null again after stopRecording or a failed start releases
     * it.
     */
    private MediaRecorder mRecorder;

    private View convertView;
    private OnChildListener onChildListener;
    /**
     * Limits in milliseconds: a take must last at least 3000 ms and is cut off at 5 * 60 * 1000 =
     * 300000 ms.
     */
    private int MIN_INTERVAL_TIME = 3000;
    private int MAX_INTERVAL_TIME = 5 * 60 * 1000;
    private boolean isRecording = false;
    /**
     * Set only around the nested retry inside startRecording, so a second failure does not start
     * another attempt.
     */
    private boolean mRetryingStart = false;
    /**
     * Static, so one value is shared by every instance. It holds the wall-clock time of the last
     * start and is the base for both the progress text and the minimum-length check.
     */
    private static long startTime;
    private int MSG_RECORD_PROGRESS = 1001;

    public AddVodDoubtVoiceDialog(Context mContext) {
        this(mContext, R.style.quick_option_dialog);
    }

    /**
     * Handles two messages: -100 for a take that was too short and MSG_RECORD_PROGRESS for the
     * once-a-second timer.
     */
    Handler volumeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == -100) {
                Toast.makeText(BaseApp.getAppContext(), "请录制" + MIN_INTERVAL_TIME / 1000 + "秒以上", Toast.LENGTH_SHORT).show();
                stopRecording();
            }
            if (msg.what == MSG_RECORD_PROGRESS) {
                // Elapsed time is recomputed from startTime on each tick, so late message delivery
                // never accumulates drift. For example, a tick at 61400 ms after the start formats
                // 61400.
                long recordTime = System.currentTimeMillis() - startTime;
                tv_record_progress.setText(TimeFormatUtils.formatTime(recordTime));
                // The chain ends on the first tick after isRecording turns false, because no new
                // message is posted then.
                if (isRecording) {
                    volumeHandler.sendEmptyMessageDelayed(MSG_RECORD_PROGRESS, 1000);
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public AddVodDoubtVoiceDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_add_vod_doubt_voice, null);

        ll_close = convertView.findViewById(R.id.ll_close);
        iv_status = convertView.findViewById(R.id.iv_status);
        tv_start_tip = convertView.findViewById(R.id.tv_start_tip);
        ll_record_progress = convertView.findViewById(R.id.ll_record_progress);
        tv_record_progress = convertView.findViewById(R.id.tv_record_progress);

        iv_status.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isRecording) {
                    finishRecord();
                } else {
                    startRecording();
                }
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cancelRecord();
                dismiss();
            }
        });

        tv_start_tip.setVisibility(View.VISIBLE);
        ll_record_progress.setVisibility(View.GONE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither back nor an outside tap closes the dialog. Leaving goes through ll_close, which
        // deletes the partial file, or through finishRecord when a listener is set.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener l) { onChildListener = l; }

    public interface OnChildListener {
        void onComplete(String voicePath, int duration);
    }

    /**
     * Reached from the icon tap and from the recorder's max-duration callback.
     */
    private void finishRecord() {
        isRecording = false;
        tv_start_tip.setVisibility(View.VISIBLE);
        ll_record_progress.setVisibility(View.GONE);
        iv_status.setImageResource(R.mipmap.ic_vod_doubt_add_voice_mic);
        long intervalTime = System.currentTimeMillis() - startTime;
        // Example: stopping at 2500 ms is below 3000, so the file is deleted and the dialog stays
        // open. Message -100 then shows the toast and stops the recorder.
        if (intervalTime < MIN_INTERVAL_TIME) {
            Log.d("RecordButton", "录音时间太短");
            volumeHandler.sendEmptyMessage(-100);
            File file = new File(mFile);
            file.delete();
            return;
        }
        stopRecording();
        Log.d("RecordButton", "录音完成的路径:" + mFile);

        // The length is read by preparing a MediaPlayer on the finished file rather than taken
        // from the timer. If that fails, playerDuration stays 0 and the listener still receives
        // the path.
        MediaPlayer mediaPlayer = new MediaPlayer();
        int playerDuration = 0;
        try {
            mediaPlayer.setDataSource(mFile);
            // 准备待播放的文件
            mediaPlayer.prepare();
            // 获取文件的时长
            playerDuration = mediaPlayer.getDuration();
            Log.d("RecordButton", "获取到的时长:" + playerDuration);
        } catch (Exception e) {
            Log.d("RecordButton", "获取时长异常:" + e.toString());
        } finally {
            mediaPlayer.release();
        }

        if (onChildListener != null) {
            // Milliseconds are rounded up to whole seconds: 4001 ms gives 5, 4000 ms gives 4, and
            // 0 gives 0.
            int duration = playerDuration / 1000;
            if (playerDuration % 1000 > 0) {
                duration++;
            }
            onChildListener.onComplete(mFile, duration);
            // The dialog is dismissed only after a listener has received the result; with no
            // listener it stays open and the file is kept.
            dismiss();
        }
        Logger.log("finishRecord", "finishRecord-mFile=" + mFile + ",getDuration=" + playerDuration);
    }

    private void startRecording() {
        tv_record_progress.setText("00:00");
        startTime = System.currentTimeMillis();
        // An existing recorder is reset so the configuration below can be applied again; otherwise
        // a new recorder is created.
        if (mRecorder != null) {
            mRecorder.reset();
        } else {
            mRecorder = new MediaRecorder();
        }
        // Source, format and encoder are set in this order, before setOutputFile and prepare, as
        // MediaRecorder's state machine requires.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);// 设置文件（录音）的输出格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置audio的编码格式
        // 当达到指定时长停止，并回调
        mRecorder.setMaxDuration(MAX_INTERVAL_TIME);
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                // 800 is MediaRecorder's max-duration-reached info code, so hitting the 300000 ms
                // cap ends the take through the normal finish path.
                if (what == 800) {
                    finishRecord();
                }
            }
        });

        // Each start gets a fresh name, so a retry or a second take writes to a new file. The File
        // object here is only used for logging, so exists() is normally false at this point.
        mFile = getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".wav";
        File file = new File(mFile);

        Log.d("RecordButton", "创建文件的路径:" + mFile);
        Log.d("RecordButton", "文件创建成功:" + file.exists());

        mRecorder.setOutputFile(mFile);
        try {
            mRecorder.prepare();
            mRecorder.start();
            // The UI switches to the recording state only after start succeeds, so a failed start
            // leaves the idle view in place.
            isRecording = true;
            tv_start_tip.setVisibility(View.GONE);
            ll_record_progress.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.ic_vod_doubt_add_voice_stop);
            //开始计时
            volumeHandler.sendEmptyMessageDelayed(MSG_RECORD_PROGRESS, 1000);
        } catch (Exception e) {
            Log.d("RecordButton", "preparestart异常,重新开始录音:" + e.toString());
            e.printStackTrace();
            // On failure the recorder is released and a new one is tried once with a fresh file name.
            mRecorder.release();
            mRecorder = null;
            if (!mRetryingStart) {
                mRetryingStart = true;
                startRecording();
                mRetryingStart = false;
            }
        }
    }

    /**
     * Shared by finishRecord, cancelRecord and the -100 message. It resets the UI, then stops the
     * recorder, and always releases it and clears the field.
     */
    private void stopRecording() {
        isRecording = false;
        iv_status.setImageResource(R.mipmap.ic_vod_doubt_add_voice_mic);
        tv_start_tip.setVisibility(View.VISIBLE);
        ll_record_progress.setVisibility(View.GONE);
        if (mRecorder != null) {
            try {
                mRecorder.stop();
                mRecorder.reset(); // You can reuse the object by going back to setAudioSource() step
            } catch (RuntimeException stopException) {
                stopException.printStackTrace();
            } finally {
                mRecorder.release(); // Now the object cannot be reused
                mRecorder = null;
            }
        }
    }

    /**
     * Public so callers can abort from outside. It stops the recorder first and then deletes the
     * current file; if that file was never created, the delete does nothing.
     */
    public void cancelRecord() {
        isRecording = false;
        iv_status.setImageResource(R.mipmap.ic_vod_doubt_add_voice_mic);
        tv_start_tip.setVisibility(View.VISIBLE);
        ll_record_progress.setVisibility(View.GONE);
        stopRecording();
        File file = new File(mFile);
        file.delete(); //删除文件
    }

}
