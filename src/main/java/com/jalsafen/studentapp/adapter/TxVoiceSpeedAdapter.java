/*
 * Renders a list of playback speed values as labelled chips. The chip whose value equals the
 * stored current speed gets the selected background and primary text color, and every other chip
 * gets the normal style.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class TxVoiceSpeedAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {

    /**
     * The speed drawn as selected starts at 1f, so a 1.0 item is highlighted until the setter is
     * called. The setter does not notify the list, so rows only repaint when they are rebound.
     */
    private Float currentSpeed;

    public void setCurrentSpeed(Float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public TxVoiceSpeedAdapter(@Nullable List<Float> data) {
        super(R.layout.item_tx_voice_speed,data);
        this.currentSpeed=1f;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Float item) {
        // A float concatenates as its decimal form, so 1.5f shows "1.5x" and 1f shows "1.0x".
        helper.setText(R.id.tv_speed,item+"x");
        if (currentSpeed.compareTo(item)==0){
            helper.setBackgroundResource(R.id.tv_speed, R.drawable.shape_tx_voice_speed_sel);
            helper.setTextColor(R.id.tv_speed, ResourceUtils.getColorRes(R.color.color_primary));
        }else {
            helper.setBackgroundResource(R.id.tv_speed, R.drawable.shape_tx_voice_speed_nor);
            helper.setTextColor(R.id.tv_speed, ResourceUtils.getColorRes(R.color.color_text_999));
        }
    }
}
