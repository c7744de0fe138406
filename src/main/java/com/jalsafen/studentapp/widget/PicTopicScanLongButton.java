/*
 * A hold-to-act button that records nothing itself and only tells listeners when a hold starts and
 * ends. A press, when isCan is true, posts message 1 to handler, whose callback calls the start
 * listener and sets isInit. A release or cancel removes any pending message 1 and, only when
 * isInit is set, clears it and calls the finish listener, so a release that beats the posted
 * message reports neither start nor finish.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public class PicTopicScanLongButton extends AppCompatButton  {


	private Context mContext;
	/**
	 * Checked only on press; a hold that has already started still finishes on release.
	 */
	private boolean isCan = true;

	public interface OnFinishedRecordListener {

		public void onFinishedRecord();

	}

	public interface OnCancelRecordListener {
		void onCancelRecord();
	}

	public interface OnStartRecordListener {
		void onStartRecord();
	}

	private OnFinishedRecordListener onFinishedRecordListener;

	private OnCancelRecordListener onCancelRecordListener;

	private OnStartRecordListener onStartRecordListener;
	/**
	 * 是否允许录音
	 */
	public void setCan(boolean isCan) {
		this.isCan = isCan;
	}

	/**
	 * 设置监听取消状体
	 */
	public void setOnCancelRecordListener(OnCancelRecordListener onCancelRecordListener) {
		this.onCancelRecordListener = onCancelRecordListener;
	}

	/**
	 * 设置完成录音监听
	 */
	public void setOnFinishedRecordListener(OnFinishedRecordListener onFinishedRecordListener) {
		this.onFinishedRecordListener = onFinishedRecordListener;
	}

	/**
	 * 设置开始录音监听
	 */
	public void setOnStartRecordListener(OnStartRecordListener listener) {
		this.onStartRecordListener = listener;
	}



	public PicTopicScanLongButton(Context context) {
		super(context);

		this.mContext = context;

		init();
	}

	public PicTopicScanLongButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		this.mContext = context;
		init();
	}

	public PicTopicScanLongButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	@SuppressLint("HandlerLeak")
	private void init() {

	}

	/**
	 * Because the start travels as message 1, removeMessages(1) on release can still drop it
	 * before it runs.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			initDialogAndStartRecord();
			// Returning false lets Handler go on to its own handleMessage, which does nothing
			// here.
			return false;
		}
	});
	private boolean isInit = false;

	private void initDialogAndStartRecord() {

		startRecording();
		// isInit is cleared on release, so only a release after this start reports finish.
		isInit = true;
	}

	private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			stopRecording();
		}
	};

	/**
	 * 开始录音
	 */
	private void startRecording() {
		//开始回调
		if (onStartRecordListener != null) {
			onStartRecordListener.onStartRecord();
		}

	}

	/**
	 * 停止录音
	 */
	private void stopRecording() {
		try {
			if (onCancelRecordListener != null) {
				onFinishedRecordListener.onFinishedRecord();
			}

		} catch (Exception e) {

		}
	}

	/**
	 * 取消录音
	 */
	public void cancelRecord() {
		//取消录音
		if (onCancelRecordListener != null) {
			onCancelRecordListener.onCancelRecord();
		}
	}

	/**
	 * 完成录音
	 */
	private void finishRecord() {
		if (onFinishedRecordListener != null) {
			onFinishedRecordListener.onFinishedRecord();
		}

	}


	private float touchY;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {


		int action = event.getAction();
		touchY = event.getY();
		switch (action) {
			//按下
			case MotionEvent.ACTION_DOWN:
				if (isCan) {
					handler.sendEmptyMessage(1);
				}
				break;

			//松开手势
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handler.removeMessages(1);
				// Clearing isInit first means a second UP or CANCEL in the same gesture cannot
				// finish twice.
				if (isInit) {
					isInit = false;
					finishRecord();
				}
				break;
		}

		// Always true, so after ACTION_DOWN the button receives the rest of the gesture even when
		// isCan is false.
		return true;
	}


}
