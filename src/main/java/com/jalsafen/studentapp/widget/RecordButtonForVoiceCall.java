/*
 * A press-and-hold button for voice-call clips. It records with the VOICE_COMMUNICATION source,
 * shows no dialog and reports only through its listeners. ACTION_DOWN sets the static startTime
 * and calls startRecording, which starts a MediaRecorder and a VoiceCallAmplitudeThread unless
 * isTipSelStu is set; if it is set, a toast is shown and a cancel is reported instead. Release
 * inside the button runs finishRecord, which reports onShort under 1000 ms, or the path and
 * measured duration otherwise; release above the button runs cancelRecord. A null mRecorder marks
 * the idle state, which finishRecord and cancelRecord both check first.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.jalsafen.studentapp.R;

import app.util.ToastUtils;

import java.io.File;

public class RecordButtonForVoiceCall extends AppCompatButton {
    /**
     * While true, every press is refused: no recording starts, a toast is shown and onCancelRecord
     * fires.
     */
    public boolean isTipSelStu = false;

    private OnCancelRecordListener onCancelRecordListener;
    private OnFinishedRecordListener finishedListener;
    private OnStartRecordListener onStartRecordListener;

    private static int[] res = {R.drawable.ic_volume_0, R.drawable.ic_volume_1, R.drawable.ic_volume_2, R.drawable.ic_volume_3, R.drawable.ic_volume_4, R.drawable.ic_volume_5, R.drawable.ic_volume_6, R.drawable.ic_volume_7,
            R.drawable.ic_volume_8};
    /**
     * Static, so it is shared by every instance. It is set on each press and read by the poll
     * thread through getStartTime.
     */
    private static long startTime;
    private AnimationDrawable anim;
    private View view;
    private MediaRecorder mRecorder;
    /**
     * Replaced by a fresh timestamped path in internal storage on each startRecording.
     */
    private String mFile = getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".wav";
    private VoiceCallAmplitudeThread mThread;
    private float y;
    private Handler volumeHandler;
    private int MIN_INTERVAL_TIME = 1000;
    /**
     * In milliseconds: the recorder's own limit and the touch-up window, against a 1000 ms
     * minimum.
     */
    private int MAX_INTERVAL_TIME = 60000;

    private Context mContext;
    private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            stopRecording();
        }
    };


    public RecordButtonForVoiceCall(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RecordButtonForVoiceCall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RecordButtonForVoiceCall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * 轮询录音的最大振幅,通过volumeHandler发送音量等级
     */
    public class VoiceCallAmplitudeThread extends Thread {
        /**
         * Volatile so that stopRunning, called from the UI thread, is seen by the polling loop.
         */
        public volatile boolean running = true;

        public void stopRunning() {
            running = false;
        }

        @Override
        public void run() {
            Log.d("RecordButton", "检测到的分贝001:");
            while (running && getRecorder(RecordButtonForVoiceCall.this) != null) {
                if (running) {
                    // The level is the peak since the last sample divided by 600, then by 5. For
                    // example, a peak of 9500 gives x = 15 and f = 3, so message 3 is sent. Peaks
                    // under 600 send no level.
                    int x = getRecorder(RecordButtonForVoiceCall.this).getMaxAmplitude() / 600;
                    Log.d("RecordButton", "检测到的分贝002:" + getRecorder(RecordButtonForVoiceCall.this));
                    if (x != 0 && getTouchY(RecordButtonForVoiceCall.this) >= 0) {
                        int f = x / 5;
                        if (f == 0)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(0);
                        // 根据获取到的分贝,来释放声音动画
                        else if (f == 1)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(1);
                        else if (f == 2)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(2);
                        else if (f == 3)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(3);
                        else if (f == 4)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(4);
                        else if (f == 5)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(5);
                        else if (f == 6)
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(6);
                        else
                            getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(7);
                    }
                    getVolumeHandler(RecordButtonForVoiceCall.this).sendEmptyMessage(-1);
                    // The cutoff is 20000 ms, not MAX_INTERVAL_TIME (60000). The recorder's own
                    // limit is 60 s. finishRecord touches views, so it runs on the UI thread, and
                    // only if no other finish has stopped this poll before it.
                    if (System.currentTimeMillis() - getStartTime() > 20000)
                        getVolumeHandler(RecordButtonForVoiceCall.this).post(() -> {
                            if (mThread == VoiceCallAmplitudeThread.this)
                                finishRecordFor(RecordButtonForVoiceCall.this);
                        });
                    try {
                        // Sets the sampling period, and so how often the 20000 ms cutoff is
                        // checked.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void finishRecord() {
        // Returns at once when nothing is recording: after a refused or failed start, or after
        // another path has already finished.
        if (mRecorder == null) return;
        // For example, a release at 600 ms takes this branch. onShort fires and the file is
        // deleted, while the recorder runs on until the -100 message 500 ms later stops it.
        if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
            volumeHandler.sendEmptyMessageDelayed(-100, 500);
            if(onCancelRecordListener!=null){
                onCancelRecordListener.onShort();
            }
            new File(mFile).delete();
        } else {
            // The recorder is stopped first, so MediaPlayer opens a finished file.
            stopRecording();
            Log.d("RecordButton", "录音完成的路径:" + mFile);

            // 查看录音文件的时长
            MediaPlayer player = new MediaPlayer();
            int duration;
            try {
                player.setDataSource(mFile);
                player.prepare();
                duration = player.getDuration();
                Log.d("RecordButton", "获取到的时长:" + duration);
            } catch (Exception e) {
                e.printStackTrace();
                if (onCancelRecordListener != null)
                    onCancelRecordListener.onCancelRecord();
                return;
            } finally {
                player.release();
            }

            if (finishedListener != null)
                finishedListener.onFinishedRecord(mFile, duration);
        }
    }

    @SuppressLint("HandlerLeak")
    private void init() {
        // The no-argument Handler binds to the thread that builds the view. Only -100, the delayed
        // stop after a too-short clip, has an effect here.
        volumeHandler = new Handler() {
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == -100) {
                    stopRecordingFor(RecordButtonForVoiceCall.this);
                }
            }
        };
    }

    /**
     * 初始化对话框,以及开始录音
     */
    private void initDialogAndStartRecord() {
        // 初始化对话框,以及录音
        startTime = System.currentTimeMillis();

        // 录音动画的样式
        view = View.inflate(getContext(), R.layout.dialog_record, null);

        // Only the start time and the recorder are set up. The inflated layout goes into the
        // view field and nothing is shown.
        startRecording();
    }

    private void startRecording() {
        // The refusal branch is below; this branch does the real setup.
        if (!isTipSelStu) {
            if (onStartRecordListener != null)//开始录音的回调
                onStartRecordListener.onStartRecord();
            // Drops any -100 still pending from a too-short release, so it cannot stop this new
            // recording.
            volumeHandler.removeMessages(-100);
            if (mRecorder != null) {
                mRecorder.reset();
            } else
                mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);

            mRecorder.setOutputFormat(6);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // When this 60000 ms limit is reached, onInfo calls finishRecord.
            mRecorder.setMaxDuration(MAX_INTERVAL_TIME);
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        finishRecordFor(RecordButtonForVoiceCall.this);
                    }
                }
            });

            //录音保存的路径
            mFile = getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".wav";
            File f = new File(mFile);
            Log.d("RecordButton", "创建文件的路径:" + mFile);
            Log.d("RecordButton", "文件创建成功:" + f.exists());
            mRecorder.setOutputFile(mFile);

            try {
                mRecorder.prepare();
                mRecorder.start();
                // The poll thread starts only after start succeeds.
                mThread = new VoiceCallAmplitudeThread();
                mThread.start();
            } catch (Exception e) {
                Log.d("RecordButton", "preparestart异常,重新开始录音:" + e.toString());
                e.printStackTrace();
                //出现异常时释放mRecorder,取消本次录音
                mRecorder.release();
                mRecorder = null;
                if (onCancelRecordListener != null) {
                    onCancelRecordListener.onCancelRecord();
                }
            }
        } else {
            ToastUtils.showToast("请先选择一位学生",false);
            if(onCancelRecordListener!=null) {
                onCancelRecordListener.onCancelRecord();
            }
        }
    }

    /**
     * mThread and mRecorder are both null afterwards in every case, so calling this again does
     * nothing.
     */
    private void stopRecording() {
        if (mThread != null) {
            mThread.stopRunning();
            mThread = null;
        }
        if (mRecorder != null) {
            try {
                // stop throws a RuntimeException if no valid audio was captured. The recorder is
                // released in either case.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                // A failed stop leaves no usable audio, so the file is removed here as well.
                new File(mFile).delete();
            } finally {
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    public void cancelRecord() {
        // Does nothing when idle. It deletes the clip without calling any listener.
        if (mRecorder == null) return;
        stopRecording();
        new File(mFile).delete();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initDialogAndStartRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release after 60000 ms inside the button matches neither branch. The finish
                // then comes from the poll cutoff or the recorder limit.
                if (y >= 0 && System.currentTimeMillis() - startTime <= MAX_INTERVAL_TIME) {
                    Log.d("RecordButton", "结束录音:");
                    finishRecord();
                } else if (y < 0) cancelRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                break;

        }
        // Consuming every event keeps the rest of this gesture coming to this view.
        return true;
    }

    public interface OnCancelRecordListener {
        void onCancelRecord();

        /**
         * Called when a release comes less than MIN_INTERVAL_TIME after the press.
         */
        void onShort();
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int duration);
    }

    public interface OnStartRecordListener {
        void onStartRecord();
    }

    public void setOnCancelRecordListener(OnCancelRecordListener onCancelRecordListener) {
        this.onCancelRecordListener = onCancelRecordListener;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    public void setOnStartRecordListener(OnStartRecordListener onStartRecordListener) {
        this.onStartRecordListener = onStartRecordListener;
    }

    /**
     * These static accessors are how VoiceCallAmplitudeThread and volumeHandler reach this
     * instance's state.
     */
    public static MediaRecorder getRecorder(RecordButtonForVoiceCall recordButton) {
        return recordButton.mRecorder;
    }

    public static float getTouchY(RecordButtonForVoiceCall recordButton) {
        return recordButton.y;
    }

    public static Handler getVolumeHandler(RecordButtonForVoiceCall recordButton) {
        return recordButton.volumeHandler;
    }

    public static void finishRecordFor(RecordButtonForVoiceCall button) {
        button.finishRecord();
    }

    public static void stopRecordingFor(RecordButtonForVoiceCall button) {
        button.stopRecording();
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Checked by startRecording on each press. When true, presses are refused with a toast and a
     * cancel callback.
     */
    public void setTipSelStu(boolean tipSelStu) {
        isTipSelStu = tipSelStu;
    }
}
