/*
 * Plays one voice recording from the entity's URL in a full-width dialog, starting it
 * automatically and letting the user pause, resume and seek. onCreate runs in a fixed order:
 * window first, then views, then the player, because the player's callbacks write to those views.
 * prepareAsync loads the audio in the background, and the prepared callback sets the seek bar
 * range to the duration and starts playback. While playing, a Runnable posted on the handler
 * copies the player position to the seek bar and label once a second. Dismissing the dialog
 * cancels that Runnable and releases the player.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HomeWorkVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import java.io.IOException;

public class VoicePlayerDialog extends Dialog {

    /**
     * Null before onCreate and after stopPlayer, so every use checks for null first.
     */
    private MediaPlayer mediaPlayer;
    private Context mContext;
    private HomeWorkVoiceEntity mEntity;

    public VoicePlayerDialog(@NonNull Context context, HomeWorkVoiceEntity entity) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mEntity = entity;
    }


    private TextView tvTitle;
    private LinearLayout ll_close;
    private ForbidDragSeekBar seekBar;
    private TextView tvProgress;
    private TextView tvDuration;
    private ImageView ivPlayPause;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds the
     * dialog, and posted updates run on that thread.
     */
    private Handler handler = new Handler();
    private boolean isUpdatingProgress = false;
    /**
     * Set true only by the prepared callback and back to false by the error callback;
     * togglePlayPause checks it.
     */
    private boolean isPrepared = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_player);
        initWindow();
        initView();
        initMediaPlayer();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度为屏幕宽度
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    private void initView() {

        tvTitle = findViewById(R.id.tv_dialog_player_title);
        seekBar = findViewById(R.id.dialog_seek_bar);
        tvProgress = findViewById(R.id.tv_dialog_progress);
        tvDuration = findViewById(R.id.tv_dialog_duration);
        ivPlayPause = findViewById(R.id.iv_dialog_player_pause);
        ll_close = findViewById(R.id.ll_close);

        // mEntity must be non-null, because its name and URL are read without checks.
        tvTitle.setText(mEntity.getVoicename());

        ivPlayPause.setOnClickListener(view -> {
            togglePlayPause();
        });

        ll_close.setOnClickListener(view -> {
            dismiss();
        });

        // SeekBar拖动监听
        seekBar.setTouch(true);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; the progress Runnable sets the label
                // itself when it moves the bar.
                if (fromUser) {
                    tvProgress.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUpdatingProgress = true;
                // Stops the periodic setProgress so it does not pull the thumb away while the user
                // drags.
                handler.removeCallbacks(updateProgressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isUpdatingProgress = false;

                if (mediaPlayer != null) {
                    // The seek bar max equals the duration in milliseconds, so progress is a
                    // millisecond position. For example, a release at 90500 seeks to 90.5 s, which
                    // shows as 01:30.
                    mediaPlayer.seekTo(seekBar.getProgress());

                    // If the audio is paused, the loop is not restarted; togglePlayPause restarts
                    // it on resume.
                    if (mediaPlayer.isPlaying()) {
                        handler.post(updateProgressRunnable);
                    }
                }
            }
        });
    }


    /**
     * Reposts itself every 1000 ms only while the player exists and is playing, so a pause,
     * completion or release ends the loop.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                tvProgress.setText(formatTime(currentPosition));
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void togglePlayPause() {
        // Does nothing until the player is prepared, or once it has failed or been released.
        if (mediaPlayer == null || !isPrepared) return;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivPlayPause.setImageResource(R.mipmap.ic_voice_box_player_play);
            handler.removeCallbacks(updateProgressRunnable);
        } else {
            mediaPlayer.start();
            ivPlayPause.setImageResource(R.mipmap.ic_voice_box_player_pause);
            // Posts right away so the bar updates at once instead of after the first delay.
            handler.post(updateProgressRunnable);
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();

        try {
            // setDataSource can throw IOException, which is caught below. In that case the player
            // stays unprepared and the controls do nothing.
            mediaPlayer.setDataSource(mEntity.getVoiceurl());
            // Returns at once. Playback begins only when the prepared listener fires.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(mp -> {
                isPrepared = true;
                // getDuration is in milliseconds, which gives the seek bar the same units as
                // getCurrentPosition.
                seekBar.setMax(mp.getDuration());
                tvDuration.setText(formatTime(mp.getDuration()));
                startPlaying();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                ivPlayPause.setImageResource(R.mipmap.ic_voice_box_player_play);
                // Resets the UI to the start with the play icon, so the next toggle plays again.
                seekBar.setProgress(0);
                tvProgress.setText("00:00");
                handler.removeCallbacks(updateProgressRunnable);
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                isPrepared = false;
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                // Returning false makes MediaPlayer also call the completion listener, which
                // resets the controls after the toast.
                return false;
            });
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "音频文件错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void startPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            ivPlayPause.setImageResource(R.mipmap.ic_voice_box_player_pause);
            handler.post(updateProgressRunnable);
        }
    }

    /**
     * Integer division truncates, and minutes are not capped at 59. For example, 125000 ms gives
     * 125 s, shown as 02:05, and 3725000 ms gives 62:05.
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void dismiss() {
        // Releases the player before the window goes away, so audio does not keep playing after
        // the dialog is closed.
        stopPlayer();
        super.dismiss();
    }

    /**
     * Can be called more than once: after the first call mediaPlayer is null, so later calls only
     * remove callbacks.
     */
    public void stopPlayer() {
        handler.removeCallbacks(updateProgressRunnable);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
