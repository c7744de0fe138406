/*
 * Draws a horizontal strip of step titles sized so five fit across the screen. The row whose
 * position equals the selected position gets a drawable background and dark text, and every other
 * row gets a transparent background and white text.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PgResultStepEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.List;

public class CompositionCorrectionStepAdapter extends BaseQuickAdapter<PgResultStepEntity, BaseViewHolder> {

    /**
     * Starts at -1, below any valid position, so nothing is highlighted. setSelPosition only
     * stores the value, so the caller must refresh the list for a change to show.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CompositionCorrectionStepAdapter(@Nullable List<PgResultStepEntity> data) {
        super(R.layout.item_composition_correction_step, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PgResultStepEntity item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getItemtitle());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // Screen width minus 30dp, split five ways: on a 1080px screen where 30dp is 90px, each
        // title is 198px wide.
        params.width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 30)) / 5;
        tvTitle.setLayoutParams(params);

        if (selPosition == helper.getAdapterPosition()) {
            tvTitle.setBackgroundResource(R.drawable.shape_composition_correction_step_sel);
            tvTitle.setTextColor(Color.parseColor("#0E1929"));
        } else {
            tvTitle.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

}
