/*
 * Shows a draggable countdown label that a caller starts with a number of seconds and that ends
 * either by running out or by a stop call. startCountdown fixes an end time on the elapsedRealtime
 * clock and posts tickRunnable on the main-thread handler once a second. Each tick redraws the
 * label from the time left, and reaching zero switches to the finished style through showFinished,
 * which notifies the end listener at most once per run. Touch handling moves the view by rewriting
 * its FrameLayout margins, while short taps still reach the base class as clicks.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalsafen.studentapp.R;

import java.util.Locale;

/**
 * 倒计时控件（可拖动）。
 * <p>支持启动、结束状态切换，并在倒计时结束后回调通知外部。</p>
 */
public class CountdownTimerView extends AppCompatTextView {

    /**
     * 倒计时结束回调。
     */
    public interface OnTimerEndListener {
        /** 倒计时结束时触发。 */
        void onTimerEnd();
    }

    // 拖动阈值
    public static final int dragThresholdDp = 8;

    /**
     * Bound to the main looper, so ticks run on the UI thread and may set the text directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * running gates each tick; finished guards showFinished so the end listener fires at most once
     * until startCountdown clears it.
     */
    public boolean running = false;
    public boolean finished = false;
    /**
     * Measured on the elapsedRealtime clock, which changes to the wall clock do not move.
     */
    public long endTimeMillis = 0L;

    // 倒计时 Runnable
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // A tick still queued after a stop sees running false and exits without rescheduling.
            if (!running) {
                return;
            }
            long currentMillis = SystemClock.elapsedRealtime();
            // Time left is recomputed from the fixed end time rather than counted down, so late
            // ticks do not add up to drift.
            long remain = endTimeMillis - currentMillis;
            if (remain <= 0) {
                running = false;
                showFinished();
                return;
            }
            setText(formatTime(remain));
            // Clearing before reposting keeps at most one tick queued.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000L);
        }
    };

    // 拖动状态
    public float touchDownX;
    public float touchDownY;
    public float grabOffsetX;
    public float grabOffsetY;
    public int startLeft;
    public int startTop;
    public boolean dragging;

    // 结束回调
    public OnTimerEndListener listener;

    public CountdownTimerView(Context context) {
        super(context);
        init();
    }

    public CountdownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountdownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化默认样式与尺寸。
     */
    private void init() {
        // FrameLayout params are what onTouchEvent later casts and edits to move the view.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        setBackgroundResource(R.drawable.shape_countdown_timer_bg);
        setTextColor(0xFFFFFFFF);
        setTextSize(16f);
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        int hPadding = dpToPx(14);
        int vPadding = dpToPx(6);
        setPadding(hPadding, vPadding, hPadding, vPadding);
        // The label reads "00:00" until a countdown begins.
        setText(formatTime(0L));
    }

    /**
     * 展示结束状态样式并触发结束回调。
     */
    public final void showFinished() {
        // Repeat calls, such as a late stopCountdown after the time ran out, return here and do
        // not notify the listener twice.
        if (finished) {
            return;
        }
        finished = true;
        setBackgroundResource(R.drawable.shape_countdown_timer_red_bg);
        setTextColor(0xFFFFFFFF);
        setText(formatTime(0L));
        setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));
        // The listener runs synchronously, so a zero-length startCountdown notifies before it
        // returns.
        if (listener != null) {
            listener.onTimerEnd();
        }
    }

    /**
     * dp 转 px。
     */
    public final int dpToPx(int dp) {
        // Rounds to nearest, e.g. 14 dp at density 2.75 gives 38.5, rounded to 39 px.
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }

    /**
     * 处理触摸事件以支持拖动。
     *
     * @param event 触摸事件
     * @return true=已消费
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-local coordinates.
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                grabOffsetX = touchDownX - getLeft();
                grabOffsetY = touchDownY - getTop();
                startLeft = getLeft();
                startTop = getTop();
                dragging = false;
                // The base class must see the press, or a plain tap's release performs no click.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchDownX;
                float dy = event.getRawY() - touchDownY;
                // Movement must exceed 8 dp on either axis before a drag starts; at density 3 that
                // is 24 px, so small finger jitter still counts as a tap.
                int threshold = (int) (dragThresholdDp * getResources().getDisplayMetrics().density);
                if (!dragging && (Math.abs(dx) > threshold || Math.abs(dy) > threshold)) {
                    dragging = true;
                }
                if (dragging && getParent() instanceof ViewGroup) {
                    // Offsets apply to the position at touch-down, and the result is clamped so
                    // the view stays inside the parent; a view wider or taller than the parent is
                    // pinned at 0.
                    int newLeft = startLeft + (int) dx;
                    int newTop = startTop + (int) dy;
                    ViewGroup parent = (ViewGroup) getParent();
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();
                    int finalLeft = Math.max(0, Math.min(newLeft, parentWidth - getWidth()));
                    int finalTop = Math.max(0, Math.min(newTop, parentHeight - getHeight()));
                    // Requires FrameLayout.LayoutParams; any other params type here throws
                    // ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    params.leftMargin = finalLeft;
                    params.topMargin = finalTop;
                    setLayoutParams(params);
                }
                // Moves are consumed without reaching the base class.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a drag returns without calling the base class, so the release after a
                // drag does not count as a click.
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 格式化时间毫秒为 mm:ss 或 hh:mm:ss。
     */
    public final String formatTime(long millis) {
        // Partial seconds are rounded up, so 1001 ms shows "00:02". For example, 3,725,000 ms gives
        // "01:02:05" and 65,000 ms gives "01:05". Negative input shows "00:00".
        long totalSeconds = Math.max(0, (millis + 999L) / 1000L);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // The hour field appears only from one hour up, so 3,599,000 ms shows "59:59".
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * 停止计时并移除视图。
     */
    public void stopAndRemove() {
        // Clears pending ticks and detaches without calling showFinished, so the end listener is
        // not notified.
        running = false;
        handler.removeCallbacks(tickRunnable);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * 恢复默认样式（运行态）。
     */
    public final void resetStyle() {
        // Undoes the finished styling that showFinished applies; the text is left as is.
        setBackgroundResource(R.drawable.shape_countdown_timer_bg);
        setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));
        setTextColor(0xFFFFFFFF);
    }

    /**
     * 停止倒计时并显示结束状态。
     */
    public void stopCountdown() {
        // A manual stop goes through showFinished, so the end listener fires unless this run
        // already finished.
        running = false;
        handler.removeCallbacks(tickRunnable);
        showFinished();
    }

    /**
     * 设置倒计时结束回调。
     *
     * @param listener 回调
     */
    public void setOnTimerEndListener(OnTimerEndListener listener) {
        this.listener = listener;
    }

    /**
     * 启动倒计时。
     *
     * @param durationSeconds 时长（秒）
     */
    public void startCountdown(long durationSeconds) {
        // Negative durations count as zero. For 90 seconds the end is now + 90,000 ms, the label
        // shows "01:30" at once and the first tick one second later shows "01:29".
        long seconds = Math.max(0, durationSeconds);
        // Clearing finished lets showFinished run again for this new run, including the
        // zero-duration case below.
        finished = false;
        resetStyle();
        long now = SystemClock.elapsedRealtime();
        endTimeMillis = now + seconds * 1000L;
        // A zero duration finishes immediately with the finished style and a listener call.
        if (seconds <= 0) {
            running = false;
            showFinished();
            return;
        }
        setText(formatTime(endTimeMillis - SystemClock.elapsedRealtime()));
        running = true;
        // Removing first means a restart while running replaces the old tick rather than adding a
        // second one.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000L);
    }
}
