/*
 * Provides a short-video player controller overlay that plugs into a ControlWrapper and turns
 * player callbacks into play-button, seek-bar and time-label updates. The player reports state
 * through onPlayStateChanged and progress through setProgress, while the user drags the SeekBar to
 * seek through the same ControlWrapper. Raw touches in onTouchEvent are sorted into a tap, which
 * toggles playback, or a long press, which is reported to a listener. The long-press flag is
 * static, so every instance shares it, and it is set from a Timer thread. attach must run before
 * any tap or drag, because those paths call the wrapper directly.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.sunfusheng.GlideImageView;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import event.EventBusHelper;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Acts as the control component itself (getView returns this) and as the listener of its own seek
 * bar.
 */
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private SeekBar seek_bar;
    private ProgressBar video_play_progress;
    private final ImageView mPlayBtn;
    private TextView tv_curr_time, tv_total_time;
    private LinearLayout ll_progress_time;
    private ControlWrapper mControlWrapper;

    private boolean mIsDragging;
    /**
     * When true, the play button stays visible while playing and its selected state shows play or
     * pause; otherwise it shows only while paused.
     */
    private boolean mIsOnlyPlayVoice = false;//是否只播放音频

    private LinearLayout layout_seek_bar;
    private GlideImageView mThumb;

    /**
     * Used only on ACTION_UP to decide whether a touch counts as a tap.
     */
    private final int mScaledTouchSlop;
    private int mStartX;
    private int mStartY;

    Timer timer;
    /**
     * Static and volatile because the Timer thread writes it and the UI thread reads and clears
     * it; all instances share one flag.
     */
    private static volatile boolean isLongClickModule; //是否是长按状态

    public static void setLongClickModule(boolean longClickModule) {
        isLongClickModule = longClickModule;
    }

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        mThumb = (GlideImageView) findViewById(R.id.iv_thumb);

        mPlayBtn = findViewById(R.id.play_btn);
        video_play_progress = (ProgressBar) findViewById(R.id.video_play_progress);
        seek_bar = findViewById(R.id.seek_bar);
        tv_curr_time = findViewById(R.id.tv_curr_time);
        tv_total_time = findViewById(R.id.tv_total_time);
        ll_progress_time = findViewById(R.id.ll_progress_time);
        layout_seek_bar = findViewById(R.id.layout_seek_bar);

        seek_bar.setOnSeekBarChangeListener(this);
        // Taps reach here through performClick in onTouchEvent, so mControlWrapper must already be
        // attached.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Time labels, seek bar and thumbnail start hidden; onStartTrackingTouch, state 2
        // (prepared) and setThumbUrl reveal them.
        ll_progress_time.setVisibility(View.GONE);
        layout_seek_bar.setVisibility(View.GONE);

        mThumb.setVisibility(GONE);
        timer = null;
    }


    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        Logger.log("onPlayStateChanged", "onPlayStateChangedTikTokView=============================");

        switch (playState) {
            case 0: // 空闲
            case 5: // 播放完成
                // Idle and completed both rewind the bar display to zero, so a replay starts from
                // an empty bar.
                seek_bar.setProgress(0);
                seek_bar.setSecondaryProgress(0);
                L.e("STATE_IDLE " + hashCode());
                break;
            case 3: // 播放中
                L.e("STATE_PLAYING " + hashCode());
                // In voice-only mode the button remains as a visible toggle, selected while
                // playing.
                if (mIsOnlyPlayVoice){
                    mPlayBtn.setVisibility(VISIBLE);
                    mPlayBtn.setSelected(true);
                }else{
                    mPlayBtn.setVisibility(GONE);
                }
                mControlWrapper.startProgress();
                break;
            case 4: // 暂停
                L.e("STATE_PAUSED " + hashCode());
                if (mIsOnlyPlayVoice) {
                    mPlayBtn.setVisibility(VISIBLE);
                    mPlayBtn.setSelected(false);
                }else{
                    mPlayBtn.setVisibility(VISIBLE);
                }


                break;
            case 6: // 缓冲中
                // Progress polling pauses during buffering and resumes with state 7.
                mControlWrapper.stopProgress();
                break;
            case 7: // 缓冲结束
                mControlWrapper.startProgress();
                break;
            case -1: // 出错
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), "出了点小问题，请稍后重试", Toast.LENGTH_SHORT).show();
                break;
            case 2: // 准备完成
                L.e("STATE_PREPARED " + hashCode());
                long duration = mControlWrapper.getDuration();
                Logger.log("getDuration", "getDuration==========getDuration======" + duration);
                // The seek bar is shown only for media of 30000 ms or more; a 25 s clip keeps it
                // hidden.
                if (duration >= 30 * 1000){
                    layout_seek_bar.setVisibility(VISIBLE);
                }else{
                    layout_seek_bar.setVisibility(GONE);
                }



                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

        // Skipping updates while dragging stops the player's position from pulling the thumb away
        // from the user's finger.
        if (mIsDragging) {
            return;
        }

        if (seek_bar != null) {
            // A zero or unknown duration disables the bar, which also avoids dividing by zero
            // below.
            if (duration > 0) {
                seek_bar.setEnabled(true);
                // Computed in double so position/duration does not truncate to 0; position 15000
                // of 60000 with max 1000 gives 250.
                int pos = (int) (1.0 * position / duration * seek_bar
                        .getMax());
                seek_bar.setProgress(pos);
            } else {
                seek_bar.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // Below 95 the percent is scaled by 10, which matches the bar's range only when its
            // max is 1000; 40 percent becomes 400.
            if (percent >= 95) { // 缓冲超过95%时直接显示为满
                seek_bar.setSecondaryProgress(seek_bar.getMax());
            } else {
                seek_bar.setSecondaryProgress(percent * 10);
                seek_bar.setSecondaryProgress(percent * 10);
            }
        }

        if (tv_total_time != null)
            tv_total_time.setText(PlayerUtils.stringForTime(duration));
        if (tv_curr_time != null)
            tv_curr_time.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress above also triggers this callback, so only user drags update the time label
        // here.
        if (!fromUser) {
            // 不是用户引起的回调，直接返回
            return;
        }
        long duration = mControlWrapper.getDuration();
        // Multiplying as long before dividing keeps precision; 60000 ms at progress 250 of 1000
        // gives 15000 ms.
        long newPosition = (duration * progress) / seek_bar.getMax();
        if (tv_curr_time != null)
            tv_curr_time.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Posts the same event code with "0" when a drag starts and "1" when it ends.
        EventBusHelper.getDefault().post(new MessageEvent(10097, "0"));
        seek_bar.setClickable(false);
        mIsDragging = true;
        ll_progress_time.setVisibility(View.VISIBLE);
        // The seek bar's parent must give it LinearLayout params, since they are cast here; the
        // bar grows to 40 dp while dragging and returns to 25 dp afterwards.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seek_bar.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(BaseApp.getAppContext(), 40.0F);
        seek_bar.setLayoutParams(layoutParams);
        // Progress polling and controller fade-out stop while dragging and restart in
        // onStopTrackingTouch.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
        if (onTrackingListener != null)
            onTrackingListener.onStartTracking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        EventBusHelper.getDefault().post(new MessageEvent(10097, "1"));
        seek_bar.setClickable(true);
        mIsDragging = false;
        ll_progress_time.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seek_bar.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(BaseApp.getAppContext(), 25.0F);
        seek_bar.setLayoutParams(layoutParams);
        long duration = mControlWrapper.getDuration();
        // Only the final thumb position is sought, once, when the finger lifts.
        long newPosition = (duration * seekBar.getProgress()) / seek_bar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        if (onTrackingListener != null)
            onTrackingListener.onStopTracking();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                // 按住800毫秒后进入长按状态
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        TikTokView.setLongClickModule(true);
                    }
                }, 800);
                // Consuming ACTION_DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving more than 20 pixels, measured as straight-line distance, cancels the
                // pending long press.
                if (Math.sqrt((event.getX() - mStartX) * (event.getX() - mStartX)
                        + (event.getY() - mStartY) * (event.getY() - mStartY)) > 20) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                // The long press is reported on the first MOVE after the flag is raised, not the
                // moment 800 ms pass, and the flag is cleared so it fires once per press.
                if (isLongClickModule) {
                    if (onCustomLongClickListener != null) {
                        onCustomLongClickListener.onLong();
                    }
                    isLongClickModule = false;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                break;
            // Lifting always cancels the timer and clears the flag; a short press released before
            // 800 ms never reaches the listener.
            case MotionEvent.ACTION_UP:
                int absX = (int) event.getX();
                int absY = (int) event.getY();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                isLongClickModule = false;
                // A tap needs both axes under the scaled touch slop; performClick then runs the
                // listener that toggles playback.
                if (Math.abs(absX - mStartX) < mScaledTouchSlop
                        && Math.abs(absY - mStartY) < mScaledTouchSlop) {

                    isLongClickModule = false;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    performClick();
                    break;
                }
                break;
            // Any other action, such as a cancel, drops the pending long press.
            default:
                isLongClickModule = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
        }
        return false;
    }

    /**
     * Receives the long-press gesture detected in onTouchEvent.
     */
    public interface OnCustomLongClickListener {
        void onLong();
    }

    private OnCustomLongClickListener onCustomLongClickListener;

    public void setOnCustomLongClickListener(OnCustomLongClickListener listener) {
        onCustomLongClickListener = listener;
    }

    /**
     * Called after the view's own drag handling, at the start and end of each seek-bar drag.
     */
    public interface OnTrackingListener {
        void onStartTracking();

        void onStopTracking();
    }

    private OnTrackingListener onTrackingListener;

    public void setOnTrackingListener(OnTrackingListener listener) {
        onTrackingListener = listener;
    }

    /**
     * A null or empty URL hides the thumbnail instead of loading it.
     */
    public void setThumbUrl(String iconUrl) {
        if (mThumb != null) {
            if (!StringUtils2.isEmptyOrNull(iconUrl)) {
                mThumb.load(iconUrl);
                mThumb.setVisibility(VISIBLE);

            } else {
                mThumb.setVisibility(GONE);
            }
        }
    }

    /**
     * Only swaps the button icon; visibility and selected state follow the next play-state change.
     */
    public void setIsOnlyPlayVoice(boolean isOnlyPlayVoice) {
        this.mIsOnlyPlayVoice = isOnlyPlayVoice;
        if (mPlayBtn != null){
            if (mIsOnlyPlayVoice){
                mPlayBtn.setImageResource(R.drawable.dkplayer_selector_play_voice_button);
            }else{
                mPlayBtn.setImageResource(R.drawable.dkplayer_selector_play_button);

            }
        }
    }
}
