/*
 * Draws a Schulte grid of numbers, one cell per Integer in the data list. Three setters store
 * state that convert reads. sideLength sets each cell's height and text size, isStart decides
 * whether the number is shown or masked with "?", and selNumber picks the cell drawn with the
 * primary background. The setters only store values, and cells pick them up the next time convert
 * runs for them.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.List;

public class SchulteGridNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The number whose cell is highlighted, compared against each cell's value; -1 highlights
     * nothing while all grid numbers are non-negative.
     */
    private int selNumber = -1;
    /**
     * Cells along one side; it must be positive because convert divides the available height by
     * it.
     */
    private int sideLength = 3;
    private boolean isStart = false;

    public SchulteGridNumberAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_schulte_grid_number, data);
    }

    public void setSelNumber(int selNumber) {
        this.selNumber = selNumber;
    }

    public void setSideLength(int sideLength) {
        this.sideLength = sideLength;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        RelativeLayout rl_parent_content = helper.getView(R.id.rl_parent_content);
        TextView tv_content = helper.getView(R.id.tv_content);
        LinearLayout.LayoutParams pInfo = (LinearLayout.LayoutParams) rl_parent_content.getLayoutParams();
        // Each cell gets an equal share of the screen height minus 50dp. For example, a 1920 px
        // screen at density 3 loses 150 px, leaving 1770, so a side of 3 gives 590 px per cell.
        // The cast requires the cell's layout params to be LinearLayout params.
        pInfo.height = (ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2px(getContext(), 50)) / sideLength;
        rl_parent_content.setLayoutParams(pInfo);

        // Text shrinks as the grid gets denser: sides up to 4 use 34sp, 5 and 6 use 28sp, and 7 or
        // more use 20sp.
        if (sideLength <= 4) {
            tv_content.setTextSize(34f);
        } else if (sideLength <= 6) {
            tv_content.setTextSize(28f);
        } else {
            tv_content.setTextSize(20f);
        }


        /**
         * 显示格子颜色
         */
        if(isStart){
            // The four border views and the number share one color once started; before start they
            // use a lighter color and the number is hidden behind "?".
            helper.setBackgroundColor(R.id.view_line_top, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_left, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_right, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_bottom, Color.parseColor("#333333"));

            helper.setText(R.id.tv_content, String.valueOf(item));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }else{
            helper.setBackgroundColor(R.id.view_line_top, Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_left, Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_right, Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_bottom, Color.parseColor("#B7B7B7"));

            helper.setText(R.id.tv_content, "?");
            helper.setTextColor(R.id.tv_content, Color.parseColor("#B7B7B7"));
        }

        /**
         * 显示选择效果
         */
        if(item == selNumber){
            // The selected cell's background changes in both states, but its text turns white only
            // once started; before start it keeps the muted color.
            helper.setBackgroundColor(R.id.rl_parent_content, ResourceUtils.getColorRes(R.color.color_primary));
            if(isStart){
                helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.white));
            }else{
                helper.setTextColor(R.id.tv_content, Color.parseColor("#B7B7B7"));
            }
        }else{
            // Unselected cells are reset to white explicitly, so a recycled cell that was selected
            // loses its highlight.
            helper.setBackgroundColor(R.id.rl_parent_content, ResourceUtils.getColorRes(R.color.white));
            if(isStart){
                helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_black));
            }else{
                helper.setTextColor(R.id.tv_content, Color.parseColor("#B7B7B7"));
            }
        }

    }
}
