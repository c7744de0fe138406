/*
 * Lists voice clips, each row showing a 1-based number, elapsed and total time, a seek bar and a
 * play or pause button. The host sets currentPlayPosition to mark the playing row, which gets the
 * pause icon and setTouch(true); other rows get the play icon and setTouch(false). Button taps go
 * to onDeal with the row position. A drag on a bar reports onStartTrackingTouch, then
 * onStopTrackingTouch, then onUserSeek with the row and final progress. seekbarTouch is shared by
 * all rows and, while set, stops rebinding from moving any bar.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ExBookVoiceEntity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

import app.util.Logger;

import java.util.List;

import format.TimeFormatUtils;

public class ExplainVoiceListAdapter extends BaseQuickAdapter<ExBookVoiceEntity, BaseViewHolder> {
    public interface OnChildListener{
        void onDeal(int position);
        void onStartTrackingTouch();
        void onStopTrackingTouch();
        void onUserSeek(int position,int progress);
    }
    private OnChildListener onChildListener;
    /**
     * -1 marks no row as playing; the host must refresh the list after changing it for icons to
     * update.
     */
    private int currentPlayPosition = -1;
    /**
     * A single flag for the whole adapter, set on drag start and cleared on drag stop; while it is
     * true, every row's rebind skips setProgress, not just the dragged one.
     */
    private boolean seekbarTouch = false;

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public ExplainVoiceListAdapter(@Nullable List<ExBookVoiceEntity> data) {
        super(R.layout.item_explain_voice, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, ExBookVoiceEntity entity) {
        ForbidDragSeekBar ivStatus = baseViewHolder.getView(R.id.seek_bar);
        // Adapter positions start at 0, so the first clip is labelled "1".
        baseViewHolder.setText(R.id.tv_sort,String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        // Values are multiplied by 1000L, so the arithmetic is done in long before formatting;
        // e.g. progress 75 becomes 75000. Zero or negative progress shows the fixed text "00:00".
        if (entity.getProgress() > 0){
            baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(entity.getProgress() * 1000L));
        }else {
            baseViewHolder.setText(R.id.tv_progress,"00:00");
        }

        baseViewHolder.setText(R.id.tv_duration,TimeFormatUtils.formatDuration(entity.getDuration() * 1000L));

        // The bar's maximum is the duration in the same unit as progress, so the thumb sits at
        // progress divided by duration.
        ivStatus.setMax(entity.getDuration());
        // Don't overwrite the position while the user is dragging
        if (!seekbarTouch){
            ivStatus.setProgress(entity.getProgress());
        }


        // Each branch sets both touch state and icon, so a recycled row never keeps the playing
        // row's state.
        if (currentPlayPosition == baseViewHolder.getAdapterPosition()){
            ivStatus.setTouch(true);
            baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.ic_explain_voice_pause);
        }else {
            ivStatus.setTouch(false);
            baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.ic_explain_voice_play);
        }
        // The listener is rebuilt on each bind and reads the position at click time, so it reports
        // the row's current place in the list.
        baseViewHolder.getView(R.id.ll_deal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onDeal(baseViewHolder.getAdapterPosition());
                }
            }
        });

        ivStatus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser){
                    // During a user drag only the elapsed-time text follows the thumb; the host is
                    // told the new position only when the drag ends.
                    baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(progress * 1000L));
                    Logger.debug("setOnSeekBarChangeListener","setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null){
                    onChildListener.onStartTrackingTouch();
                }
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null){
                    onChildListener.onStopTrackingTouch();
                }
                // The flag is cleared before onUserSeek, so any rebind after this point sets bar
                // progress again.
                seekbarTouch = false;

                if (onChildListener != null){
                    // seekBar.getProgress() is the value where the thumb was released.
                    onChildListener.onUserSeek(baseViewHolder.getAdapterPosition(),seekBar.getProgress());
                }
            }
        });
    }
}
