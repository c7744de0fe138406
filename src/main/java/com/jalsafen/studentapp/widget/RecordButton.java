/*
 * A press-and-hold button that records microphone audio while a dialog with a countdown ring and a
 * volume icon is shown. ACTION_DOWN builds the dialog and starts a MediaRecorder and an
 * AmplitudeThread. The thread samples the level every 200 ms and posts icon indexes to
 * volumeHandler on the UI thread. Lifting the finger inside the button finishes the clip and
 * reports its path and duration; lifting it above the button (negative y) cancels and deletes the
 * file. Finish, cancel, dialog dismiss and the delayed -100 message all tear down through
 * stopRecording, sharing mRecorder, mThread and recordDialog.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalsafen.studentapp.R;

import java.io.File;

/**
 * 按住录音的按钮,录音时弹出带圆形进度条的对话框
 */
public class RecordButton extends AppCompatButton {
    private OnCancelRecordListener onCancelRecordListener;
    private OnFinishedRecordListener finishedListener;
    private OnStartRecordListener onStartRecordListener;

    /**
     * Indexed by the message code from AmplitudeThread, which sends only the values 0 to 7.
     */
    private static int[] res = {R.drawable.ic_volume_0, R.drawable.ic_volume_1, R.drawable.ic_volume_2, R.drawable.ic_volume_3, R.drawable.ic_volume_4, R.drawable.ic_volume_5, R.drawable.ic_volume_6, R.drawable.ic_volume_7,
            R.drawable.ic_volume_8};
    /**
     * Static, so it is shared by every RecordButton instance. It is set on each press and read by
     * the poll thread through getStartTime.
     */
    private static long startTime;
    private AnimationDrawable anim;
    private TextView mStateTV;// 提示的文字
    private ImageView mStateIV;
    private View view;
    private MediaRecorder mRecorder;
    /**
     * Lets startRecording retry only once after a failed prepare or start, so a recorder that
     * keeps failing cannot recurse without end.
     */
    private boolean mRetrying;
    /**
     * Replaced by a fresh timestamped path in the app's internal files directory on each
     * startRecording.
     */
    private String mFile = getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".wav";
    private AmplitudeThread mThread;
    /**
     * Last touch y in this view's coordinates. A negative value means the finger is above the
     * button, which is the cancel zone; the poll thread sends no level icon then.
     */
    private float y;
    private Handler volumeHandler;
    private Dialog recordDialog;
    private CircleDownProgressbar mCirclePb;
    /**
     * Both limits are in milliseconds: clips under 1000 are rejected, and 20000 caps the recorder
     * and the touch-up check.
     */
    private int MIN_INTERVAL_TIME = 1000;
    private int MAX_INTERVAL_TIME = 20000;

    private LinearLayout mParentContent;// 圆形录音进度条上层布局
    private Context mContext;
    /**
     * Any dismiss of the current dialog, including one by the system, stops the recorder.
     */
    private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // A new Dialog is made on every press, so a late dismiss of an older dialog must not
            // stop the recording that belongs to the current one.
            if (dialog == recordDialog)
                stopRecording();
        }
    };

    public RecordButton(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * 轮询录音的最大振幅,通过volumeHandler更新音量图标
     */
    public class AmplitudeThread extends Thread {
        /**
         * Volatile so that stopRunning, called on the UI thread, is seen by this loop without
         * extra locking.
         */
        public volatile boolean running = true;

        public void stopRunning() {
            running = false;
        }

        @Override
        public void run() {
            Log.d("RecordButton", "检测到的分贝001:");
            // The loop also ends once stopRecording has set mRecorder to null.
            while (running && getRecorder(RecordButton.this) != null) {
                if (running) {
                    // getMaxAmplitude gives the peak since the last call, so each sample covers
                    // about one 200 ms sleep. For example, a peak of 9500 gives x = 15 and f = 3,
                    // which selects icon 3. Any peak of 21000 or more gives f of 7 or above, and
                    // that maps to 7. Peaks under 600 give x = 0 and send no level.
                    int x = getRecorder(RecordButton.this).getMaxAmplitude() / 600;
                    Log.d("RecordButton", "检测到的分贝002:" + getRecorder(RecordButton.this));
                    if (x != 0 && getTouchY(RecordButton.this) >= 0) {
                        int f = x / 5;
                        if (f == 0)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(0);
                        // 根据获取到的分贝,来释放声音动画
                        else if (f == 1)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(1);
                        else if (f == 2)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(2);
                        else if (f == 3)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(3);
                        else if (f == 4)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(4);
                        else if (f == 5)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(5);
                        else if (f == 6)
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(6);
                        else
                            getVolumeHandler(RecordButton.this).sendEmptyMessage(7);
                    }
                    // handleMessage ignores -1, so this message changes no icon.
                    getVolumeHandler(RecordButton.this).sendEmptyMessage(-1);
                    // This is a hard 20000 ms cutoff. finishRecord touches views, so it runs on the
                    // UI thread, and only if no other finish has stopped this poll before it.
                    if (System.currentTimeMillis() - getStartTime() > 20000)
                        getVolumeHandler(RecordButton.this).post(() -> {
                            if (mThread == AmplitudeThread.this)
                                finishRecordFor(RecordButton.this);
                        });
                    try {
                        // Sets the sampling period; with it, the 20000 ms check above is made
                        // about five times a second.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Runs on touch-up inside the button and on either time limit. It either rejects a short clip
     * or stops the recorder and reports the file.
     */
    private void finishRecord() {
        mCirclePb.setVisibility(INVISIBLE);
        mCirclePb.end();
        // For example, a release 600 ms after the press takes this branch. The recorder keeps
        // running while the warning shows, until the -100 message 500 ms later stops it and closes
        // the dialog.
        if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
            Log.d("RecordButton", "录音时间太短");
            volumeHandler.sendEmptyMessageDelayed(-100, 500);
            mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_wraning));
            mStateTV.setText("录音时间太短");
            new File(mFile).delete();
        } else {
            // The recorder is stopped before the file is opened, so MediaPlayer reads a finished
            // file.
            stopRecording();
            recordDialog.dismiss();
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
                Log.d("RecordButton", "读取录音时长异常:" + e.toString());
                duration = (int) (System.currentTimeMillis() - startTime);
            } finally {
                player.release();
            }

            // getDuration is in milliseconds. If the file cannot be read, the time since the press is used.
            if (finishedListener != null)
                finishedListener.onFinishedRecord(mFile, duration);
        }
    }

    @SuppressLint("HandlerLeak")
    private void init() {
        // A Handler built without a Looper argument binds to the thread that builds the view,
        // normally the UI thread, so posts from the poll thread touch views safely. The codes are:
        // -100 stops and dismisses, -1 is ignored, and 0 to 7 pick the volume icon.
        volumeHandler = new Handler() {
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == -100) {
                    stopRecordingFor(RecordButton.this);
                    getDialog(RecordButton.this).dismiss();
                } else if (what != -1)
                    getStateImage(RecordButton.this).setImageResource(getVolumeRes()[msg.what]);
            }
        };
    }

    /**
     * 初始化对话框,以及开始录音
     */
    private void initDialogAndStartRecord() {
        // 初始化对话框,以及录音
        if (volumeHandler.hasMessages(-100)) {
            volumeHandler.removeMessages(-100);
            stopRecording();
            recordDialog.dismiss();
        }
        // Must be set before startRecording starts the poll thread, which compares against it at
        // once.
        startTime = System.currentTimeMillis();
        recordDialog = new Dialog(getContext(), R.style.TANCStyle2);
        // 录音动画的样式
        view = View.inflate(getContext(), R.layout.dialog_record, null);
        mCirclePb = (CircleDownProgressbar) view.findViewById(R.id.circle_pb);
        mParentContent = (LinearLayout) view.findViewById(R.id.ll_parent_content);
        mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
        mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
        mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_dictation_custom_mic));
        mStateIV.setVisibility(View.VISIBLE);
        mStateTV.setVisibility(View.VISIBLE);
        mStateTV.setText("手指上滑,取消发送");
        recordDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Ties the dismiss of this dialog, by any path, to stopRecording.
        recordDialog.setOnDismissListener(onDismiss);

        WindowManager.LayoutParams p = recordDialog.getWindow().getAttributes();
        p.gravity = Gravity.CENTER;

        startRecording();
        //设置圆形进度条
        mCirclePb.setVisibility(VISIBLE);
        // The ring counts down the same 20000 ms as MAX_INTERVAL_TIME.
        mCirclePb.startProgress(20000);
        recordDialog.show();
    }

    private void startRecording() {
        if (onStartRecordListener != null)
            onStartRecordListener.onStartRecord();
        if (mRecorder != null) {
            // An existing recorder is reset to its idle state and reused; otherwise a new one is
            // made.
            mRecorder.reset();
        } else
            mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        mRecorder.setOutputFormat(6);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // When this limit is reached, onInfo below calls finishRecord, alongside the poll thread's
        // own 20000 ms cutoff.
        mRecorder.setMaxDuration(MAX_INTERVAL_TIME);//20s
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    finishRecordFor(RecordButton.this);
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
            // The poll thread starts only after start succeeds, so it never samples a recorder
            // that isn't recording.
            mThread = new AmplitudeThread();
            mThread.start();
        } catch (Exception e) {
            Log.d("RecordButton", "preparestart异常,重新开始录音:" + e.toString());
            e.printStackTrace();
            //出现异常时释放mRecorder,重新录制
            mRecorder.release();
            mRecorder = null;
            if (!mRetrying) {
                mRetrying = true;
                startRecording();
                mRetrying = false;
            }
        }
    }

    private void stopRecording() {
        // The poll is signalled first; the loop also exits once mRecorder becomes null below.
        if (mThread != null) {
            mThread.stopRunning();
            mThread = null;
        }
        if (mRecorder != null) {
            try {
                // If stop throws, the reset, release and null assignment after it are skipped, and
                // the finally block still closes the dialog.
                mRecorder.stop();
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                // This dismiss calls onDismiss, which calls stopRecording again. By then mThread
                // is null, and after a normal stop mRecorder is null too, so the second call does
                // nothing.
                if (recordDialog.isShowing())
                    recordDialog.dismiss();
            }
        }
    }

    /**
     * Public, so callers can abort a recording. It stops the recorder, closes the dialog, deletes
     * the partial file and then notifies the listener.
     */
    public void cancelRecord() {
        mCirclePb.setVisibility(INVISIBLE);
        mCirclePb.end();
        stopRecording();
        recordDialog.dismiss();
        new File(mFile).delete();
        if (onCancelRecordListener != null)
            onCancelRecordListener.onCancelRecord();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        y = event.getY();
        // mStateTV is null until the first press builds the dialog, so no view is touched before
        // then. Above the button the ring pauses and the dialog turns to its red cancel look.
        if (mStateTV != null && mStateIV != null && y < 0) {
            //两种状态
            mCirclePb.setVisibility(INVISIBLE);
            mCirclePb.pause();
            mParentContent.setBackgroundResource(R.drawable.shape_record_dialog_bg_red);
            mStateTV.setText("松开手指,取消发送");
            mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_cancel));
        } else if (mStateTV != null) {
            mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_dictation_custom_mic));
            mParentContent.setBackgroundResource(R.drawable.shape_record_dialog_bg);
            mStateTV.setText("手指上滑,取消发送");
            mCirclePb.setVisibility(VISIBLE);
            mCirclePb.resume();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initDialogAndStartRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release after 20000 ms inside the button matches neither branch, for example
                // at 25 s. The finish there comes from the poll cutoff or the recorder limit
                // instead.
                if (y >= 0 && System.currentTimeMillis() - startTime <= MAX_INTERVAL_TIME) {
                    Log.d("RecordButton", "结束录音:");
                    finishRecord();
                } else if (y < 0) cancelRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                break;

        }
        // Consuming every event keeps the MOVE, UP and CANCEL events of this gesture coming to
        // this view.
        return true;
    }

    public interface OnCancelRecordListener {
        void onCancelRecord();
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
     * These static accessors are how AmplitudeThread and volumeHandler reach this instance's
     * state.
     */
    public static MediaRecorder getRecorder(RecordButton recordButton) {
        return recordButton.mRecorder;
    }

    public static ImageView getStateImage(RecordButton recordButton) {
        return recordButton.mStateIV;
    }

    public static int[] getVolumeRes() {
        return res;
    }

    public static float getTouchY(RecordButton recordButton) {
        return recordButton.y;
    }

    public static Handler getVolumeHandler(RecordButton recordButton) {
        return recordButton.volumeHandler;
    }

    public static Dialog getDialog(RecordButton recordButton) {
        return recordButton.recordDialog;
    }

    public static void finishRecordFor(RecordButton button) {
        button.finishRecord();
    }

    public static void stopRecordingFor(RecordButton button) {
        button.stopRecording();
    }

    public static long getStartTime() {
        return startTime;
    }
}
