/*
 * Binds one recorded voice clip per row: elapsed and total time in seconds, a seek bar, a play or
 * pause icon, and a delete button shown only in edit mode. The play marker and the edit flag are
 * adapter-wide fields read on each bind, so changing them takes effect when rows are rebound. A
 * single seekbarTouch flag, set while any bar is being dragged, stops rebinding from overwriting
 * seek bar progress. Taps and drags are reported to an OnChildListener with the adapter position
 * read at event time.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import app.util.Logger;

import java.util.List;

import format.TimeFormatUtils;

/**
 * 帖子发布语音列表适配器
 */
public class BBSVoiceAdapter extends BaseQuickAdapter<BBSVoiceEntity, BaseViewHolder> {
    /**
     * Adapter position of the playing clip; -1 means none, so all rows show the play icon.
     */
    private int currentPlayPosition = -1;
    /**
     * Shared by all rows: while any bar is being dragged, no row's bar progress is reset by
     * convert.
     */
    private boolean seekbarTouch = false;
    /**
     * Defaults to edit mode, so the delete button is shown until setEdit(false) is called.
     */
    private boolean isEdit = true;
    private OnChildListener onChildListener;

    public BBSVoiceAdapter(@Nullable List<BBSVoiceEntity> data) {
        super(R.layout.item_bbs_voice, data);
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BBSVoiceEntity entity) {
        LinearLayout ll_del = baseViewHolder.getView(R.id.ll_del);
        LinearLayout ll_play = baseViewHolder.getView(R.id.ll_play);
        ForbidDragSeekBar seek_bar = baseViewHolder.getView(R.id.seek_bar);

        if (isEdit) {
            baseViewHolder.setGone(R.id.ll_del, false);
        } else baseViewHolder.setGone(R.id.ll_del, true);

        // Progress and duration are in seconds and are multiplied by 1000 for the formatter, e.g.
        // 75 becomes 75000; zero or negative progress shows the fixed "00:00" text.
        if (entity.getProgress() > 0) {
            baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatTime(entity.getProgress() * 1000L));
        } else baseViewHolder.setText(R.id.tv_progress, "00:00");
        baseViewHolder.setText(R.id.tv_duration, TimeFormatUtils.formatTime(entity.getDuration() * 1000L));

        // The bar's max and progress use the same seconds unit as the entity, so a seek reports
        // seconds directly.
        seek_bar.setMax(entity.getDuration());
        if (!seekbarTouch) {
            seek_bar.setProgress(entity.getProgress());
        }

        // Only the playing row gets setTouch(true) and the pause icon; every other row gets
        // setTouch(false) and the play icon.
        if (currentPlayPosition == baseViewHolder.getAdapterPosition()) {
            seek_bar.setTouch(true);
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seek_bar.setTouch(false);
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);
        }

        //播放进度条监听
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags update the time label; programmatic setProgress leaves the label
                // that convert wrote.
                if (b) {
                    //用户滑动改变
                    baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatTime(i * 1000L));
                    Logger.log("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
                // The flag is set after the listener is notified, and from then on convert skips
                // setProgress on all rows.
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }
                // The flag is cleared before the final progress is reported, so a rebind triggered
                // by onUserSeek can set progress again.
                seekbarTouch = false;
                int userSeekProgress = seekBar.getProgress();
                if (onChildListener != null) {
                    onChildListener.onUserSeek(baseViewHolder.getAdapterPosition(), userSeekProgress);
                }
            }
        });


        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onPlay(baseViewHolder.getAdapterPosition());
                }
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }


    public interface OnChildListener {
        void onPlay(int pos);

        void onDel(int pos);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onUserSeek(int position, int progress);
    }
}
