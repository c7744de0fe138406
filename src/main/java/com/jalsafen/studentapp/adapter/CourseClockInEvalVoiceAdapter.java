/*
 * Binds the voice clips of a clock-in evaluation, each with a delete button, a play/pause icon,
 * progress and duration labels, and a seek bar. Playback runs outside the adapter: the host sets
 * currentPlayPosition, updates each item's progress and rebinds, while taps, drags and deletes
 * come back through OnChildListener with the row's current position. The seekbarTouch flag is
 * shared by all rows and keeps a rebind from moving a bar while the user is dragging.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import java.util.List;

import format.TimeFormatUtils;

public class CourseClockInEvalVoiceAdapter extends BaseQuickAdapter<VodDoubtVoiceEntity, BaseViewHolder> {

    /**
     * -1 means no row is playing; the matching row gets the pause icon and setTouch(true).
     */
    private int currentPlayPosition = -1;
    /**
     * Shared across rows rather than kept per item, set on drag start and cleared on drag end.
     */
    private boolean seekbarTouch = false;
    /**
     * When false, the delete button is hidden on every row from the next bind on.
     */
    private boolean isEdit = true;
    private OnChildListener onChildListener;

    public CourseClockInEvalVoiceAdapter(@Nullable List<VodDoubtVoiceEntity> datas) {
        super(R.layout.item_course_clock_in_eval_voice, datas);
    }

    /**
     * Only stores the index; the caller must refresh rows for the icons and touch state to change.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodDoubtVoiceEntity item) {

        LinearLayout llDel = helper.getView(R.id.ll_del);
        LinearLayout llPlay = helper.getView(R.id.ll_play);
        ForbidDragSeekBar seekBar = helper.getView(R.id.seek_bar);

        if (isEdit) {
            helper.setGone(R.id.ll_del, false);
        } else {
            helper.setGone(R.id.ll_del, true);
        }

        // Zero or negative progress shows 00:00; other values are multiplied by 1000L before
        // formatting, so progress 75 is passed as 75000.
        if (item.getProgress() > 0) {
            helper.setText(R.id.tv_progress, TimeFormatUtils.formatTime(item.getProgress() * 1000L));
        } else {
            helper.setText(R.id.tv_progress, "00:00");
        }
        helper.setText(R.id.tv_duration, TimeFormatUtils.formatTime(item.getDuration() * 1000L));

        // The bar's max equals the duration in the same units as progress, so progress maps onto
        // it without scaling.
        seekBar.setMax(item.getDuration());
        // Skipped during a drag so that host-driven rebinds do not pull the thumb away from the
        // user's finger.
        if (!seekbarTouch) {
            seekBar.setProgress(item.getProgress());
        }

        if (currentPlayPosition == helper.getAdapterPosition()) {
            seekBar.setTouch(true);
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seekBar.setTouch(false);
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label live; programmatic setProgress calls leave the
                // label set during bind.
                if (fromUser) {
                    helper.setText(R.id.tv_progress, TimeFormatUtils.formatTime(progress * 1000L));
                    Logger.debug("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }
                // Cleared before onUserSeek so that a rebind triggered by the host's seek handling
                // applies the new progress to the bar.
                seekbarTouch = false;
                if (onChildListener != null) {
                    // The position is read now, not at bind time, so it reflects moves and
                    // removals since; RecyclerView returns NO_POSITION (-1) while the row is being
                    // removed.
                    onChildListener.onUserSeek(helper.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });

        // Play and pause share this one callback; the host decides which applies by comparing
        // against the row it is playing.
        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onPlay(helper.getAdapterPosition());
                }
            }
        });

        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Implemented by the host, which owns playback and the data list; every position passed is an
     * adapter position.
     */
    public interface OnChildListener {

        void onPlay(int position);
        void onStartTrackingTouch();
        void onStopTrackingTouch();
        void onUserSeek(int position, int progress);
        void onDel(int position);

    }
}
