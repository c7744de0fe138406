/*
 * Turns a press and release on the button into start and finish callbacks for the host. A touch
 * down posts message 1 to a handler, and the handler's callback fires the start listener and marks
 * recording as begun. A touch up or cancel drops any message still queued and, if a start has run,
 * fires the finish listener. setCan turns starting off, and cancelRecord lets the host fire the
 * cancel listener directly.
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

public class EnChatRecordButton extends AppCompatButton {
    /**
     * When false, a touch down posts nothing and no recording starts.
     */
    private boolean isCan = true;
    private float touchY;
    /**
     * Any message that reaches this callback starts recording, whatever its code. Posting through
     * the handler runs the start on a later pass of the thread's message queue instead of inside
     * the touch event. Returning false marks the message as not consumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            initDialogAndStartRecord();
            return false;
        }
    });
    /**
     * Set by the first start callback; a touch up fires the finish listener only when this is
     * true.
     */
    private boolean isInit = false;
    private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            stopRecording();
        }
    };
    private OnCancelRecordListener onCancelRecordListener;
    private OnFinishedRecordListener onFinishedRecordListener;
    private OnStartRecordListener onStartRecordListener;
    private Context mContext;

    @SuppressLint("HandlerLeak")
    private void init() {
    }

    private void finishRecord() {
        if (onFinishedRecordListener != null)
            onFinishedRecordListener.onFinishedRecord();
    }

    private void initDialogAndStartRecord() {
        startRecording();
        isInit = true;
    }

    private void startRecording() {
        if (onStartRecordListener != null) {
            onStartRecordListener.onStartRecord();
        }
    }

    private void stopRecording() {
        try {
            if (onCancelRecordListener != null) {
                onFinishedRecordListener.onFinishedRecord();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Lets the host report a cancel; does nothing when no cancel listener is set.
     */
    public void cancelRecord() {
        if (onCancelRecordListener != null) {
            onCancelRecordListener.onCancelRecord();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared without masking, so the cases below match only single-pointer
        // down, up and cancel codes.
        int action = event.getAction();
        this.touchY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isCan) {
                    handler.sendEmptyMessage(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If the release arrives before the queued message 1 is handled, removing it means
                // no start callback runs for this press.
                handler.removeMessages(1);
                if (isInit) {
                    finishRecord();
                }
                break;
        }
        // Returning true for every event keeps this view as the gesture target, so the up or
        // cancel that follows a down is delivered here.
        return true;
    }

    public void setCan(boolean isCan) {
        this.isCan = isCan;
    }

    public EnChatRecordButton(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EnChatRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public EnChatRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void setOnCancelRecordListener(OnCancelRecordListener onCancelRecordListener) {
        this.onCancelRecordListener = onCancelRecordListener;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener onFinishedRecordListener) {
        this.onFinishedRecordListener = onFinishedRecordListener;
    }

    public void setOnStartRecordListener(OnStartRecordListener onStartRecordListener) {
        this.onStartRecordListener = onStartRecordListener;
    }

    public interface OnCancelRecordListener {
        public void onCancelRecord();
    }

    public interface OnFinishedRecordListener {
        public void onFinishedRecord();
    }

    public interface OnStartRecordListener {
        public void onStartRecord();
    }
}
