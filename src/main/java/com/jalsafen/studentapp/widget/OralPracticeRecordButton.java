/*
 * A press-and-hold record button: a press shows a dialog with a countdown ring and, on a single
 * worker thread, captures 16000 Hz mono 16-bit PCM from the microphone into a new file in the
 * app's files directory. Releasing inside the button finishes; sliding above it (negative y) and
 * releasing cancels and deletes the file. The read loop computes a volume figure from each buffer
 * and finishes the recording once MAX_INTERVAL_TIME has passed since startTime. Recordings under
 * MIN_INTERVAL_TIME are deleted and stopped by a delayed -100 message on volumeHandler; listeners
 * hear start, finish with path and seconds, and cancel.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalsafen.studentapp.R;

import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OralPracticeRecordButton extends AppCompatButton {

	/**
	 * 最短录音时长(毫秒)，更短的录音不保存
	 */
	private int MIN_INTERVAL_TIME = 1000;
	/**
	 * Longest recording in milliseconds: the countdown ring runs for this long, and the read loop
	 * finishes the recording once it is reached.
	 */
	private int MAX_INTERVAL_TIME = 30 * 1000;


	/**
	 * Bytes per read; with 16-bit samples that is 1024 samples, about 64 ms of audio at 16000 Hz.
	 */
	private static final int BUFFERSIZE = 2048;
	/**
	 * One worker thread, so queued recording tasks run one after another, never at the same time.
	 */
	ExecutorService executorService;
	private Context mContext;

	/**
	 * 录音完成监听
	 *
	 */
	public interface OnFinishedRecordListener
	{

		/**
		 * 监听录音结束的事件
		 */
		public void onFinishedRecord(String audioPath, int recordTime);

	}

	public interface OnCancelRecordListener{
		void onCancelRecord();
	}

	/**
	 * 录音开始监听
	 */
	public interface OnStartRecordListener
	{
		/**
		 * 监听录音开始
		 */
		void onStartRecord();

	}

	private OnFinishedRecordListener finishedListener;

	private OnCancelRecordListener onCancelRecordListener;

	private OnStartRecordListener onStartRecordListener;

	private byte[] buffer;
	/** 录音开始时间 */
	private static long startTime;
	/**
	 * Touch y relative to the button; below 0 means the finger has slid above it, which is the
	 * cancel gesture.
	 */
	private float touchY;
	private File mAudioFile;

	private AudioRecord mAudioRecord;

	/**
	 * Set true again before each recording task is queued, because stopRecording leaves it
	 * false.
	 */
	private volatile boolean mIsRecording = true;

	/**
	 * When false, onTouchEvent swallows every event and starts nothing.
	 */
	private boolean isCan = true;

	private LinearLayout mParentContent;

	private ImageView mStateIV;

	private TextView mStateTV;

	private View view;

	private Dialog recordDialog;

//	 用于渲染音量ui的handler
	private  Handler volumeHandler;


	private CircleDownProgressbar mCirclePb;

	/**
	 * Last volume figure from doublecalculateVolume, written on the worker thread and read by
	 * VolumeMonitorThread.
	 */
	private double mVolume = 0;

	/**
	 * These static helpers expose private state and actions; volumeHandler and VolumeMonitorThread
	 * reach the instance through them.
	 */
	public static long getStartTime() {
		return startTime;
	}

	public static Dialog getRecordDialog(OralPracticeRecordButton button) {
		return button.recordDialog;
	}

	public static double getVolume(OralPracticeRecordButton button) {
		return button.mVolume;
	}

	public static Handler getVolumeHandler(OralPracticeRecordButton button) {
		return button.volumeHandler;
	}

	public static AudioRecord getAudioRecord(OralPracticeRecordButton button) {
		return button.mAudioRecord;
	}

	public static ImageView getStateIV(OralPracticeRecordButton button) {
		return button.mStateIV;
	}

	public static float getTouchY(OralPracticeRecordButton button) {
		return button.touchY;
	}

	/**
	 * Icons from quietest to loudest; a volumeHandler message's what value indexes this array, so
	 * it must stay within 0 to 8.
	 */
	private static int[] res = {R.drawable.ic_volume_0,R.drawable.ic_volume_1,R.drawable.ic_volume_2,R.drawable.ic_volume_3,
			R.drawable.ic_volume_4,R.drawable.ic_volume_5,R.drawable.ic_volume_6,
			R.drawable.ic_volume_7,R.drawable.ic_volume_8, };

	public static void setRecording(OralPracticeRecordButton button, boolean mIsRecording) {
		button.mIsRecording = mIsRecording;
	}

	public static void finishRecordFromThread(OralPracticeRecordButton button) {
		button.finishRecord();
	}

	public static int[] getVolumeIcons(){
		return res;
	}

	public static void startRecordingFromThread(OralPracticeRecordButton button) {
		button.startRecording();
	}

	public static void stopRecordingFromThread(OralPracticeRecordButton button) {
		button.stopRecording();
	}

	/** 是否允许录音 */
	public void setCan(boolean isCan)
	{
		this.isCan = isCan;
	}

	/** 设置监听取消状体 */
	public void setOnCancelRecordListener(OnCancelRecordListener onCancelRecordListener) {
		this.onCancelRecordListener = onCancelRecordListener;
	}

	/** 设置完成录音监听 */
	public void setOnFinishedRecordListener(OnFinishedRecordListener listener)
	{
		this.finishedListener = listener;
	}

	/** 设置开始录音监听 */
	public void setOnStartRecordListener(OnStartRecordListener listener)
	{
		this.onStartRecordListener = listener;
	}

	public OralPracticeRecordButton(Context context)
	{
		super(context);

		this.mContext = context;

		init();
	}

	public OralPracticeRecordButton(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);

		this.mContext = context;
		init();
	}

	public OralPracticeRecordButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		this.mContext = context;
		init();
	}


	@SuppressLint("HandlerLeak")
	private void init()
	{
		// Bound to the constructing thread's looper, normally the UI thread, so it may touch
		// views. what -100 is the delayed stop after a too-short recording, -1 is a tick that
		// changes nothing, and any other value selects an icon from res.
		volumeHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int what = msg.what;
				if (what == -100) {
					stopRecordingFromThread(OralPracticeRecordButton.this);
					getRecordDialog(OralPracticeRecordButton.this).dismiss();
				} else if (what != -1) {
					getStateIV(OralPracticeRecordButton.this).setImageResource(getVolumeIcons()[msg.what]);
				}
			}
		};
		executorService = Executors.newSingleThreadExecutor();

		buffer = new byte[BUFFERSIZE];
	}

	private void initDialogAndStartRecord()
	{

		// A press soon after a too-short tap ends that recording now, so its delayed stop cannot
		// end this one.
		if (volumeHandler.hasMessages(-100)) {
			volumeHandler.removeMessages(-100);
			stopRecording();
		}
		// The time limits and the reported duration all count from this moment, which is set
		// before the recording task is queued.
		startTime = System.currentTimeMillis();
		recordDialog = new Dialog(getContext(), R.style.TANCStyleRecord);
		view = View.inflate(getContext(), R.layout.dialog_record, null);
		mCirclePb = view.findViewById(R.id.circle_pb);
		mParentContent = view.findViewById(R.id.ll_parent_content);
		mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
		mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
		mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_dictation_custom_mic));
		mStateIV.setVisibility(View.VISIBLE);
		mStateTV.setText("手指上滑,取消发送");
		recordDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Any dismissal stops recording; the recordDialog check skips dismissals of an older
		// dialog that a later press has replaced.
		recordDialog.setOnDismissListener(onDismiss);
		recordDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		// If a release stops recording before the queued task runs, this flag is false again by
		// then and the task returns without opening the microphone.
		setRecording(OralPracticeRecordButton.this,true);
		executorService.submit(new Runnable() {
			@Override public void run() {
				startRecordingFromThread(OralPracticeRecordButton.this);
			}
		});
		mCirclePb.setVisibility(View.VISIBLE);
		mCirclePb.startProgress(MAX_INTERVAL_TIME);
		recordDialog.show();

	}

	private Dialog.OnDismissListener onDismiss=new Dialog.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			if (dialog == recordDialog)
				stopRecordingFromThread(OralPracticeRecordButton.this);
		}
	};


	/**
	 * 开始录音
	 */
	private void startRecording()
	{

		//开始回调
		if(onStartRecordListener != null)
		{
			// Runs on the worker thread, so the listener must not touch views directly.
			onStartRecordListener.onStartRecord();
		}

		FileOutputStream fos = null;
		try {
			mAudioFile = new File(getContext().getFilesDir() + "/voice_" + System.currentTimeMillis() + ".pcm");
			if (!mAudioFile.exists()) {
				mAudioFile.getParentFile().mkdirs();
				mAudioFile.createNewFile();
			}

			fos = new FileOutputStream(mAudioFile);// 建立一个可存取字节的文件
			// Smallest internal buffer the platform accepts for this format; reads still take
			// BUFFERSIZE bytes at a time.
			int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			AudioRecord record;
			// Paired with the lock in stopRecording: either the stop comes first and no recorder
			// is created, or the recorder is created and started before the stop can release it.
			synchronized (this) {
				if (!mIsRecording) {
					return;
				}
					mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					16000, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, bufferSize);
				mAudioRecord.startRecording();
				record = mAudioRecord;
			}

			// 循环读取数据，写到outputstream中：
			while (mIsRecording && record == mAudioRecord) {
				// The loop ends once stopRecording clears the flag or sets mAudioRecord to null,
				// which then no longer matches the local record.
				int bufferReadResult = record.read(buffer, 0, BUFFERSIZE);
				if (bufferReadResult > 0) {
					fos.write(buffer, 0, bufferReadResult);
					// Called for each buffer, so the volume and the time limit are checked about
					// every 64 ms of audio.
					doublecalculateVolume(buffer);
				}
			}
			fos.close();// 关闭写入流

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private double doublecalculateVolume(byte[] buffer) {
		double sum = 0;
		// Reads little-endian 16-bit samples: low byte first, then the high byte shifted left by
		// 8.
		for (int i = 0; i < buffer.length; i += 2) {
			int v1 = buffer[i] & 0xFF;
			int v2 = buffer[i + 1] & 0xFF;
			int temp = v1 + (v2 << 8);// 小端
			// Values from 0x8000 up are negative samples; 0xffff - temp gives their size minus
			// one, e.g. 0xFFFF (-1) becomes 0 and 0x8000 becomes 32767.
			if (temp >= 0x8000) {
				temp = 0xffff - temp;
			}
			sum += Math.abs(temp);
		}
		// Dividing by the byte count 2048 and then by 2 divides the sum over 1024 samples by 4096,
		// which is a quarter of the mean sample size.
		double av = sum / buffer.length / 2;
		// The +1 keeps silence at 0; e.g. an av of 999 gives 10 * log10(1000) = 30.
		double dbValue = 10 * Math.log10(1 + av);
		mVolume = dbValue;
		Logger.debug("KYRecordButton","doublecalculateVolume="+dbValue+",av="+av);
		long intervalTime = System.currentTimeMillis() - startTime;
		Logger.debug("KYRecordButton","intervalTime="+intervalTime);
		// Reaching the limit finishes the recording from the worker thread itself.
		if(intervalTime>=MAX_INTERVAL_TIME){
			Logger.debug("KYRecordButton","====================1111111111111111");
			finishRecord();
		}
		return dbValue;
	}




	/**
	 *
	 * 停止录音
	 */
	private void stopRecording() {
		try {
			boolean wasRecording;
			synchronized (this) {
				mIsRecording = false;
				// False when no recorder was running, such as a second stop or a stop that beat
				// the queued task, so the finished listener is not called again.
				wasRecording = mAudioRecord != null;
				if (mAudioRecord != null) {
					mAudioRecord.stop();
					mAudioRecord.release();// 记得释放资源
					mAudioRecord = null;
				}
			}
			Log.d("KYRecordButton", "录音完成的路径:" + mAudioFile.getAbsolutePath());
			//录音完成监听
			if (finishedListener != null && wasRecording && mAudioFile.exists())
			{
				long intervalTime = System.currentTimeMillis() - startTime;
				// Duration in whole seconds, truncated: 4999 ms reports 4.
				finishedListener.onFinishedRecord(mAudioFile.getAbsolutePath(), (int) (intervalTime / 1000));
			}

		} catch (Exception e) {
			if (recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
		} finally {
			// The dialog closes whether the stop succeeded or threw.
			if (recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
		}
	}

	/**
	 * 取消录音
	 */
	public void cancelRecord()
	{

		// The file is deleted before stopRecording, so the finished listener does not report it.
		mCirclePb.setVisibility(View.INVISIBLE);
		mCirclePb.end();
		if (mAudioFile != null && mAudioFile.exists()) {
			mAudioFile.delete();
		}
		stopRecording();
		recordDialog.dismiss();
		//取消录音
		if(onCancelRecordListener != null)
		{
			onCancelRecordListener.onCancelRecord();
		}
	}

	/**
	 * 完成录音
	 */
	private void finishRecord()
	{
		Logger.debug("KYRecordButton", "finishRecord=");
		// Too short, e.g. a release 600 ms after the press: the file is deleted and cancel
		// reported now, while the -100 message stops recording 500 ms later, so the 'too short'
		// text stays on screen meanwhile.
		if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
			Log.d("KYRecordButton", "录音时间太短");
			volumeHandler.sendEmptyMessageDelayed(-100, 500);
			mStateTV.setText("录音时间太短");
			if(null != mAudioFile && mAudioFile.exists())
			{
				mAudioFile.delete();
			}
			if(onCancelRecordListener != null)
			{
				onCancelRecordListener.onCancelRecord();
			}
		} else {
			Logger.debug("KYRecordButton", "finishRecord=else");
			// Long enough: stop now while the file still exists, so the finished listener reports
			// it.
			stopRecording();
			recordDialog.dismiss();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		// Still returns true, so no other view gets the gesture.
		if(!isCan)
		{
			return true;
		}

		int action = event.getAction();
		touchY = event.getY();
		// The dialog views exist only after the first press; the styling follows the finger on
		// every event, with the red cancel look above the button and the normal look inside it.
		if (mStateTV != null && mStateIV != null && touchY < 0 ) {


			mCirclePb.setVisibility(View.INVISIBLE);
			mCirclePb.pause();
			mParentContent.setBackgroundResource(R.drawable.shape_record_dialog_bg_red);
			mStateTV.setText("松开手指,取消发送");
			mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_cancel));
		} else if (mStateTV != null) {
			mStateIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_dictation_custom_mic));
			mParentContent.setBackgroundResource(R.drawable.shape_record_dialog_bg);
			mStateTV.setText("手指上滑,取消发送");
			mCirclePb.setVisibility(View.VISIBLE);
			mCirclePb.resume();
		}

		switch (action)
		{
			//按下
			case MotionEvent.ACTION_DOWN:

				// Each press builds a fresh dialog and queues a new recording.
				initDialogAndStartRecord();
				break;

			//松开手势或手势被取消
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A release inside the button within MAX_INTERVAL_TIME finishes and a release
				// above it cancels; past the limit with the finger inside, nothing happens here
				// and the limit check in doublecalculateVolume ends the recording.
				if(touchY >= 0 && (System.currentTimeMillis() - startTime) <= MAX_INTERVAL_TIME)//完成录音
				{
					Log.d("KYRecordButton", "结束录音:");
					finishRecord();
				}
				else if(touchY < 0)//取消录音
				{
					cancelRecord();
				}

				break;

		}

		return true;
	}

	/**音量监视线程，用于渲染音量的UI*/
	public class VolumeMonitorThread extends Thread {
		public volatile boolean running = true;

		public void requestStop() {
			running = false;
		}
		@Override
		public void run() {
			Log.d("KYRecordButton", "检测到的分贝001:");

			while (running && getAudioRecord(OralPracticeRecordButton.this) != null) {
				int volumeLevel = (int) getVolume(OralPracticeRecordButton.this);
				Log.d("KYRecordButton", "检测到的分贝002:" + getVolume(OralPracticeRecordButton.this));
				// A zero level or a finger above the button sends no icon, leaving the cancel icon
				// in place.
				if (volumeLevel != 0 && getTouchY(OralPracticeRecordButton.this) >= 0) {
					// The level is the volume figure divided by 5: e.g. 23 gives 4, and 35 or more
					// falls to the default icon 7.
					int voiceLevel = volumeLevel / 5;
					switch (voiceLevel) {
						case 0:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(0);
							break;
						case 1:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(1);
							break;
						case 2:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(2);
							break;
						case 3:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(3);
							break;
						case 4:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(4);
							break;
						case 5:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(5);
							break;
						case 6:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(6);
							break;
						default:
							getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(7);
							break;

					}
				}
				getVolumeHandler(OralPracticeRecordButton.this).sendEmptyMessage(-1);

				// Twenty seconds after the press this thread also finishes the recording, before
				// the 30 s limit of the read loop.
				if(System.currentTimeMillis() - getStartTime() > 20 * 1000L){
					finishRecordFromThread(OralPracticeRecordButton.this);
				}

				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
