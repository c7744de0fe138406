package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Press-to-talk button. A touch down starts recording, sliding the finger up past the cancel line
 * warns that a release will cancel (sliding back down undoes it), and lifting the finger either
 * finishes or cancels. Results are reported only through the listeners.
 */
public class MtmRecordButton extends AppCompatButton {
    /** How far above the button (in dp) the finger must go before a release cancels. */
    private static final int CANCEL_DISTANCE_DP = 50;

    private boolean isCan = true;
    private boolean recording;
    private boolean wantCancel;
    private OnCancelRecordListener onCancelRecordListener;
    private OnFinishedRecordListener onFinishedRecordListener;
    private OnStartRecordListener onStartRecordListener;
    private OnFingerListener onFingerListener;

    public MtmRecordButton(Context context) {
        super(context);
    }

    public MtmRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtmRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // setCan(false) blocks new starts only.
                if (isCan && isEnabled()) {
                    recording = true;
                    wantCancel = false;
                    if (onStartRecordListener != null) {
                        onStartRecordListener.onStartRecord();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    float cancelLine = -CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                    boolean above = event.getY() < cancelLine;
                    if (above != wantCancel) {
                        wantCancel = above;
                        if (onFingerListener != null) {
                            if (above) {
                                onFingerListener.onSlideUp();
                            } else {
                                onFingerListener.onSlideDown();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    if (wantCancel || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        if (onCancelRecordListener != null) {
                            onCancelRecordListener.onCancelRecord();
                        }
                    } else if (onFinishedRecordListener != null) {
                        onFinishedRecordListener.onFinishedRecord();
                    }
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so this button keeps the move, up and cancel events of its
        // gesture.
        return true;
    }

    public void setCan(boolean isCan) {
        this.isCan = isCan;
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

    public void setOnFingerListener(OnFingerListener onFingerListener) {
        this.onFingerListener = onFingerListener;
    }

    public interface OnCancelRecordListener {
        void onCancelRecord();
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord();
    }

    public interface OnStartRecordListener {
        void onStartRecord();
    }

    /** Tells whether the finger is above the cancel line (slide up) or back below it. */
    public interface OnFingerListener {
        void onSlideUp();

        void onSlideDown();
    }
}
