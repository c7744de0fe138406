/*
 * Floating countdown panel with four minute and second digits, adjusted by arrows while idle and
 * counted down once per second while running. A click on the action text toggles between
 * startCountdown and cancelTimer. A finished countdown returns to idle through showIdle and then
 * reports onTimerFinished. Timing uses an absolute end time on elapsedRealtime, with a main-thread
 * Handler re-posting tickRunnable. hide detaches the view from its parent, and touch handling lets
 * the panel be dragged by rewriting its FrameLayout margins.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;

public class TeacherTimerControlView extends FrameLayout {

    private static final long MIN_SECONDS = 1;
    /**
     * Largest value that fits the MM:SS display: 59:59 is 3599 seconds.
     */
    private static final long MAX_SECONDS = 59 * 60 + 59;
    /**
     * Step for each digit column, left to right: tens of minutes, minutes, tens of seconds,
     * seconds. Index i pairs with arrow pair i and digit view i.
     */
    private static final long[] STEP_SECONDS = {10 * 60, 60, 10, 1};

    public interface TimerControlListener {
        boolean canStart(long durationSeconds);
        void onStart();
        void onTimerFinished();
        void onCancel();
    }

    /**
     * Bound to the main looper, so tick callbacks can update the views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerControlListener listener;

    private LinearLayout closeButton;
    private TextView actionText;

    private final ImageView[] upArrows = new ImageView[4];
    private final ImageView[] downArrows = new ImageView[4];
    private final TextView[] digitViews = new TextView[4];

    /**
     * Chosen duration, five minutes by default; adjustDuration keeps it within MIN_SECONDS to
     * MAX_SECONDS.
     */
    private long durationSeconds = 5 * 60;
    /**
     * Target elapsedRealtime in milliseconds, read only while running.
     */
    private long endTime = 0;
    private boolean running = false;

    public TeacherTimerControlView(Context context) {
        super(context);
        initViews();
    }

    public TeacherTimerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TeacherTimerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_teacher_timer_control, this, true);

        closeButton = findViewById(R.id.ll_timer_close);
        actionText = findViewById(R.id.tv_timer_action);

        int[] upIds = {
                R.id.iv_digit_up_0,
                R.id.iv_digit_up_1,
                R.id.iv_digit_up_2,
                R.id.iv_digit_up_3
        };
        int[] downIds = {
                R.id.iv_digit_down_0,
                R.id.iv_digit_down_1,
                R.id.iv_digit_down_2,
                R.id.iv_digit_down_3
        };
        int[] digitIds = {
                R.id.tv_digit_0,
                R.id.tv_digit_1,
                R.id.tv_digit_2,
                R.id.tv_digit_3
        };

        for (int i = 0; i < 4; i++) {
            // The click lambdas need an effectively final copy of the loop counter.
            final int index = i;
            upArrows[i] = findViewById(upIds[i]);
            downArrows[i] = findViewById(downIds[i]);
            digitViews[i] = findViewById(digitIds[i]);

            upArrows[i].setOnClickListener(v -> adjustDuration(STEP_SECONDS[index]));
            downArrows[i].setOnClickListener(v -> adjustDuration(-STEP_SECONDS[index]));
        }

        displayTime(durationSeconds);

        closeButton.setOnClickListener(this::onCloseClick);

        actionText.setOnClickListener(this::onActionClick);
    }

    public void setOnTimerControlListener(TimerControlListener listener) {
        this.listener = listener;
    }

    private void onCloseClick(View v) {
        confirm();
    }

    private void onActionClick(View v) {
        if (running) {
            cancelTimer();
        } else {
            startCountdown();
        }
    }

    /**
     * Reports onStart to the listener, then detaches the view, which also stops any pending tick.
     */
    private void confirm() {
        if (listener != null) {
            listener.onStart();
        }
        hide();
    }

    private void showIdle() {
        running = false;
        // Stops the tick loop so no queued tick runs after returning to idle.
        handler.removeCallbacks(tickRunnable);

        setArrowsVisible(true);

        actionText.setText("开始计时");
        actionText.setBackgroundResource(R.drawable.shape_common_btn_blue);

        displayTime(durationSeconds);
    }

    private void cancelTimer() {
        showIdle();

        if (listener != null) {
            listener.onCancel();
        }
    }

    public void hide() {
        running = false;
        handler.removeCallbacks(tickRunnable);

        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void adjustDuration(long delta) {
        // Ignored while running, so the duration cannot change during a countdown.
        if (running) return;

        // Example: at 00:05 the tens-of-minutes down arrow gives 5 - 600 = -595, which is clamped
        // to 1 second. At 55:00 its up arrow gives 3900, which is clamped to 3599.
        durationSeconds += delta;

        if (durationSeconds < MIN_SECONDS) {
            durationSeconds = MIN_SECONDS;
        }

        if (durationSeconds > MAX_SECONDS) {
            durationSeconds = MAX_SECONDS;
        }

        displayTime(durationSeconds);
    }

    private void startCountdown() {
        // A listener can veto the start. With no listener the countdown always starts.
        if (listener != null && !listener.canStart(durationSeconds)) {
            return;
        }

        running = true;

        setArrowsVisible(false);

        actionText.setText("提前结束");
        actionText.setBackgroundResource(R.drawable.shape_common_btn_red);

        // An absolute end time on elapsedRealtime keeps the countdown accurate even when ticks
        // arrive late, and it is unaffected by wall-clock changes.
        endTime = SystemClock.elapsedRealtime() + durationSeconds * 1000;
        long remainSeconds = (endTime - SystemClock.elapsedRealtime()) / 1000;
        displayTime(remainSeconds);

        // Clearing first means repeated starts never leave two tick chains posted.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000);
    }

    // Updates the countdown once per second until the end time is reached
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) return;

            long remainMillis = endTime - SystemClock.elapsedRealtime();

            // Goes idle first, so running is already false when onTimerFinished fires.
            if (remainMillis <= 0) {
                showIdle();

                if (listener != null) {
                    listener.onTimerFinished();
                }

                return;
            }

            // Rounds up, so 4500 ms left shows as 00:05.
            displayTime((remainMillis + 999) / 1000);

            // Each tick re-reads the clock, so a late tick does not accumulate drift.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }
    };

    private void displayTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }

        if (seconds > MAX_SECONDS) {
            seconds = MAX_SECONDS;
        }

        // Example: 125 seconds gives minute 2 and second 5, shown as digits 0, 2, 0, 5.
        long minute = seconds / 60;
        long second = seconds % 60;

        digitViews[0].setText(String.valueOf(minute / 10));
        digitViews[1].setText(String.valueOf(minute % 10));
        digitViews[2].setText(String.valueOf(second / 10));
        digitViews[3].setText(String.valueOf(second % 10));
    }

    private void setArrowsVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the arrows' space, so the digits do not shift when the
        // countdown starts.
        int visibility = visible ? VISIBLE : INVISIBLE;

        for (int i = 0; i < 4; i++) {
            upArrows[i].setVisibility(visibility);
            downArrows[i].setVisibility(visibility);
        }
    }

    /**
     * Converted to pixels on each move using the display density.
     */
    private static final int TOUCH_SLOP_DP = 8;
    private boolean dragging = false;
    private float downRawX, downRawY;
    private int downLeft, downTop;

    // Lets the view be dragged inside its parent once the move exceeds the touch slop
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Positions during a move are computed from the raw screen offset since DOWN, not
                // from the previous event.
                downLeft = getLeft();
                downTop = getTop();
                dragging = false;
                // Returning true claims the gesture, so the MOVE and UP events are delivered here.
                return true;

            case MotionEvent.ACTION_MOVE:
                float moveDx = event.getRawX() - downRawX;
                float moveDy = event.getRawY() - downRawY;

                // Example: a density of 2.0 gives 16 px.
                int slopPx = (int) (TOUCH_SLOP_DP * getResources().getDisplayMetrics().density);

                if (!dragging
                        && (Math.abs(moveDx) > slopPx || Math.abs(moveDy) > slopPx)) {
                    dragging = true;
                }

                if (dragging && getParent() instanceof ViewGroup) {
                    int newLeft = downLeft + (int) moveDx;
                    int newTop = downTop + (int) moveDy;

                    ViewGroup parent = (ViewGroup) getParent();

                    // Keeps the panel fully inside the parent. If the parent is smaller than the
                    // panel, the upper bound goes negative and max pins the position at 0.
                    newLeft = Math.max(0, Math.min(newLeft, parent.getWidth() - getWidth()));
                    newTop = Math.max(0, Math.min(newTop, parent.getHeight() - getHeight()));

                    // The cast requires the parent to supply FrameLayout.LayoutParams, and the
                    // margins position the panel from the parent's top-left corner.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    params.leftMargin = newLeft;
                    params.topMargin = newTop;
                    setLayoutParams(params);
                }

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A finished drag consumes UP so it is not treated as a click. A tap without
                // dragging falls through to the default handling.
                if (dragging) {
                    dragging = false;
                    return true;
                }

                return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }
}
