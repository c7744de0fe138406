/*
 * Binds each voice clip row: elapsed and total time, a seek bar sized to the clip duration, a play
 * or pause icon and an optional delete view. Play, delete and seek events go to OnChildListener
 * with the clip's adapter position, and a seek is reported once, when the drag ends. Only the row
 * matching setCurrentPlayPosition gets setTouch(true) and the pause icon. One seekbarTouch flag,
 * shared by all rows, stops rebinds from overwriting the bar during a drag.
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
import com.jalsafen.studentapp.entity.CourseNoteVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import app.util.Logger;

import java.util.List;

import format.TimeFormatUtils;

/*
* 文件名：CourseNotesVoiceAdapter
* 说明：课程笔记 语音列表
*/
public class CourseNotesVoiceAdapter extends BaseQuickAdapter<CourseNoteVoiceEntity, BaseViewHolder> {

    /**
     * Index of the playing clip; -1 means none.
     */
    private int currentPlayPosition = -1;
    /**
     * True between start and stop of a drag; while set, convert leaves every bar's progress alone
     * so a refresh does not jump the thumb back.
     */
    private boolean seekbarTouch = false;
    /**
     * Defaults to true, so delete views show unless a caller calls setEdit(false).
     */
    private boolean isEdit = true;

    public CourseNotesVoiceAdapter(@Nullable List<CourseNoteVoiceEntity> data) {
        super(R.layout.item_course_notes_voice, data);
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, CourseNoteVoiceEntity item) {

        LinearLayout llDel = baseViewHolder.getView(R.id.ll_del);
        LinearLayout llPlay = baseViewHolder.getView(R.id.ll_play);
        ForbidDragSeekBar seekBar = baseViewHolder.getView(R.id.seek_bar);

        if (isEdit) {
            baseViewHolder.setGone(R.id.ll_del, false);
        } else {
            baseViewHolder.setGone(R.id.ll_del, true);
        }

        // Progress and duration are multiplied by 1000L before formatting; the long literal keeps
        // large values from overflowing int. Zero or negative progress is shown as "00:00"
        // directly.
        if (item.getProgress() > 0) {
            baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.toMMSSFormat(item.getProgress() * 1000L));
        } else {
            baseViewHolder.setText(R.id.tv_progress, "00:00");
        }
        baseViewHolder.setText(R.id.tv_duration, TimeFormatUtils.toMMSSFormat(item.getDuration() * 1000L));
        // The bar's max is the duration itself, so progress and duration share one unit and a full
        // bar is the whole clip.
        seekBar.setMax(item.getDuration());
        if (!seekbarTouch) {
            seekBar.setProgress(item.getProgress());
        }

        // The playing row gets setTouch(true) and the pause icon; every other row gets
        // setTouch(false) and the play icon.
        if (currentPlayPosition == baseViewHolder.getAdapterPosition()) {
            seekBar.setTouch(true);
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seekBar.setTouch(false);
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);

        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags update the time label live; setProgress calls made in convert
                // are skipped here.
                if (fromUser) {
                    baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.toMMSSFormat(progress * 1000L));
                    Logger.log("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
                seekbarTouch = true;
            }

            // The stop callback fires, the flag is cleared, and only then is onUserSeek sent with
            // the bar's final value, so listeners see the end of a drag rather than each step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }

                seekbarTouch = false;
                if (onChildListener != null) {
                    onChildListener.onUserSeek(baseViewHolder.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });

        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onPlay(baseViewHolder.getAdapterPosition());
                }
            }
        });

        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });


    }

    /**
     * time is the seek bar progress at release, in the same unit as the clip duration.
     */
    public interface OnChildListener {
        void onDel(int position);

        void onPlay(int position);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onUserSeek(int position, int time);
    }


}
