/*
 * Binds recorded voice clips to rows with a play/pause icon, a progress seek bar, elapsed and
 * total time, and an optional delete control. Playback runs outside the adapter. The caller sets
 * currentPlayPosition, updates each entity's progress and rebinds the rows. The adapter reports
 * play, delete, drag start and end, and the final seek value through OnChildListener. The
 * seekbarTouch flag is shared by all rows and stops rebinds during a drag from moving the thumb.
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
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import app.util.Logger;

import java.util.List;

import format.TimeFormatUtils;

public class VodDoubtVoiceAdapter extends BaseQuickAdapter<VodDoubtVoiceEntity, BaseViewHolder> {
    private OnChildListener onChildListener;
    /**
     * Starts at -1. A row shows the pause icon only when its adapter position equals this value.
     */
    private int currentPlayPosition = -1;

    private boolean seekbarTouch = false;
    /**
     * Defaults to true, so the delete control shows until setEdit(false) is called. The setters do
     * not notify, so the change appears on the next bind.
     */
    private boolean isEdit = true;


    public VodDoubtVoiceAdapter(@Nullable List<VodDoubtVoiceEntity> data) {
        super(R.layout.item_vod_doubt_voice, data);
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
    public void convert(@NonNull BaseViewHolder holder, VodDoubtVoiceEntity item) {

        LinearLayout ll_del = holder.getView(R.id.ll_del);
        LinearLayout ll_play = holder.getView(R.id.ll_play);
        ForbidDragSeekBar seek_bar = holder.getView(R.id.seek_bar);

        if (isEdit) {
            holder.setGone(R.id.ll_del, false);
        } else {
            holder.setGone(R.id.ll_del, true);
        }
        // Progress and duration are in seconds and are multiplied by 1000 for formatDuration.
        // Example: progress 75 is passed as 75000 ms. A progress of 0 or less shows "00:00".
        if (item.getProgress() > 0) {
            holder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(item.getProgress() * 1000L));
        } else {
            holder.setText(R.id.tv_progress, "00:00");
        }
        holder.setText(R.id.tv_duration, TimeFormatUtils.formatDuration(item.getDuration() * 1000L));

        // The maximum is the duration in seconds, so the seek bar's progress values are also
        // seconds.
        seek_bar.setMax(item.getDuration());
        // While any seek bar is being dragged, rebinds skip setting the progress, so the user's
        // thumb position is not overwritten.
        if (!seekbarTouch) {
            seek_bar.setProgress(item.getProgress());
        }
        // Only the row at currentPlayPosition gets setTouch(true) and the pause icon. Every other
        // row gets setTouch(false) and the play icon.
        if (currentPlayPosition == holder.getAdapterPosition()) {
            seek_bar.setTouch(true);
            holder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seek_bar.setTouch(false);
            holder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);
        }
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the elapsed label here. Progress changed from code is
                // labelled by the next rebind instead.
                if (fromUser) {
                    holder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(progress * 1000L));
                    Logger.log("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
                // The listener is notified before the flag is set, so a rebind it triggers still
                // applies the stored progress.
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }
                // The flag is cleared before onUserSeek, so a rebind caused by the seek can set
                // the progress again. The value reported is in seconds.
                seekbarTouch = false;
                if (onChildListener != null) {
                    onChildListener.onUserSeek(holder.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });

        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onPlay(holder.getAdapterPosition());
                }
            }
        });
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(holder.getAdapterPosition());
                }
            }
        });
    }

    public static interface OnChildListener {
        void onPlay(int position);

        void onUserSeek(int position, int progress);
        void onStartTrackingTouch();
        void onStopTrackingTouch();

        void onDel(int position);
    }
}
