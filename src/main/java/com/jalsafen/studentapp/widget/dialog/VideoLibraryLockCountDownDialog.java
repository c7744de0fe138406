/*
 * Runs a countdown from 30 that ends in onFinish, or in onCancel if the user taps cancel first.
 * The count starts in the constructor, not when the dialog is shown. A Handler message fires each
 * second, lowers mCountTime, updates tv_count and reschedules itself until zero, when it notifies
 * the listener and dismisses. Tapping cancel removes the pending message before calling onCancel
 * and dismissing. Cancel is disabled once one second remains.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;
import app.util.StringUtils2;

public class VideoLibraryLockCountDownDialog extends Dialog {
    private TextView tv_count;
    private TextView tv_cancel;
    private View convertView;
    private Context mContext;
    private OnChildListener onChildListener;
    /**
     * Seconds left; it starts at 30 and is lowered only by the handler's tick.
     */
    private int mCountTime = 30;
    private TextView tv_lock_duration;
    /**
     * Message code for every tick; the cancel tap removes pending messages with this code to stop
     * the count.
     */
    public final int MSG_COUNT = 101;

    public interface OnChildListener {
        void onFinish();

        void onCancel();
    }

    public VideoLibraryLockCountDownDialog(Context context, String lockDuration) {
        this(context, R.style.quick_option_dialog, lockDuration);
    }

    public VideoLibraryLockCountDownDialog(Context context, int id, String lockDuration) {
        super(context, id);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_video_library_lock_count_down, null);
        tv_count = (TextView) convertView.findViewById(R.id.tv_count);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_lock_duration = (TextView) convertView.findViewById(R.id.tv_lock_duration);
        // Without a non-empty lockDuration, the label keeps the text the layout gives it.
        if (!StringUtils2.isEmptyOrNull(lockDuration)) {
            tv_lock_duration.setText("(" + lockDuration + ")");
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending tick first stops the handler from counting on, or calling
                // onFinish, after a cancel.
                VideoLibraryLockCountDownDialog.this.handler.removeMessages(MSG_COUNT);
                if (getOnChildListener(VideoLibraryLockCountDownDialog.this) != null) {
                    getOnChildListener(VideoLibraryLockCountDownDialog.this).onCancel();
                }
                VideoLibraryLockCountDownDialog.this.dismiss();
            }
        });

        tv_count.setText("" + mCountTime);
        // The first tick is queued here, so the count runs from construction even if show() comes
        // later. The handler field is already set at this point because instance field
        // initializers run before the constructor body.
        handler.sendEmptyMessageDelayed(MSG_COUNT, 1000);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // With the back key and outside taps disabled, the dialog closes only through cancel,
        // reaching zero, or a caller's dismiss().
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public static int getCountTime(VideoLibraryLockCountDownDialog model) {
        return model.mCountTime;
    }

    public static void setCountTime(VideoLibraryLockCountDownDialog model, int time) {
        model.mCountTime = time;
    }

    public static TextView getTvCount(VideoLibraryLockCountDownDialog model) {
        return model.tv_count;
    }

    public static TextView getTvCancel(VideoLibraryLockCountDownDialog model) {
        return model.tv_cancel;
    }

    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper; the
     * dialog must be built on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override public boolean handleMessage(@NonNull Message msg) {
            if (MSG_COUNT == msg.what) {
                setCountTime(VideoLibraryLockCountDownDialog.this, getCountTime(VideoLibraryLockCountDownDialog.this) - 1);
                getTvCount(VideoLibraryLockCountDownDialog.this).setText("" + getCountTime(VideoLibraryLockCountDownDialog.this));
                // Trace from 30: the ticks show 29, 28, ... 1. At 1, cancel is disabled and
                // greyed, and the next tick shows 0, about 30 seconds after construction.
                if (getCountTime(VideoLibraryLockCountDownDialog.this) <= 1) {
                    getTvCancel(VideoLibraryLockCountDownDialog.this).setEnabled(false);
                    getTvCancel(VideoLibraryLockCountDownDialog.this).setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                }
                if (getCountTime(VideoLibraryLockCountDownDialog.this) == 0) {
                    // At zero the listener, if set, is told, and the dialog dismisses itself and stops counting.
                    if (getOnChildListener(VideoLibraryLockCountDownDialog.this) != null) {
                        getOnChildListener(VideoLibraryLockCountDownDialog.this).onFinish();
                    }
                    VideoLibraryLockCountDownDialog.this.dismiss();
                    // Returning here skips the reschedule below, so no tick follows zero.
                    return false;
                }
                handler.sendEmptyMessageDelayed(MSG_COUNT, 1000);
            }
            return false;
        }
    });

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public static OnChildListener getOnChildListener(VideoLibraryLockCountDownDialog model) {
        return model.onChildListener;
    }
}
