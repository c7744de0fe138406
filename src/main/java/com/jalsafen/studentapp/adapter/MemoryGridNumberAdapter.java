/*
 * Draws one cell of a square memory grid whose side length the caller sets. Cell height and text
 * size scale with that side length. Two flags and a list of numbers, all set by the caller before
 * a refresh, choose what each cell shows. Before ispre is set, every cell shows a grey "?". Once
 * ispre is set, every number shows until start is set, after which only the numbers in
 * trueNumberList remain.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MemoryGridNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Number of cells per side. It must be at least 1, because convert divides the usable height
     * by it.
     */
    private int sideLength = 3;
    private boolean start=false;
    private boolean ispre=false;
    /**
     * Holds its own copy of the caller's list: setTrueNumberList clears it and copies the elements
     * in, so later changes to the caller's list do not reach it, and a null argument throws.
     */
    private List<Integer> trueNumberList=new ArrayList<>();
    public MemoryGridNumberAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_memory_grid_number, data);
    }

    public void setIspre(boolean ispre){
        this.ispre=ispre;
    }

    public void setSideLength(int sideLength) {
        this.sideLength = sideLength;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setTrueNumberList(List<Integer> trueNumberList) {
        this.trueNumberList.clear();
        this.trueNumberList.addAll(trueNumberList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        View rlParentContent = (RelativeLayout) helper.getView(R.id.rl_parent_content);
        TextView tvContent=(TextView)helper.getView(R.id.tv_content);
        // Sides of up to 4 use 34sp text, sides of 5 to 6 use 28sp, and larger sides use 20sp.
        if (sideLength<=4){
            tvContent.setTextSize(34);
        }else if (sideLength<=6){
            tvContent.setTextSize(28);
        }else {
            tvContent.setTextSize(20);
        }

        //根据边长，设置内容高宽自适应
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlParentContent.getLayoutParams();

        // Integer division of the height minus 30dp; for example, a 2000 px screen at density 3
        // with side 3 gives (2000 − 90) / 3 = 636 px.
        layoutParams.height=(ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2px(getContext(), 30)) / sideLength;

        rlParentContent.setLayoutParams(layoutParams);

        if (ispre){

            if (start){
                // contains compares by Integer value, so a number missing from the list gets a
                // blank cell instead of its digit.
                if (trueNumberList.contains(item)){
                    helper.setText(R.id.tv_content,String.valueOf(item));
                }else {
                    helper.setText(R.id.tv_content,"");
                }

            }else {
                helper.setText(R.id.tv_content,String.valueOf(item));
            }

            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));

            helper.setBackgroundColor(R.id.view_line_top,Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_left,Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_right,Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.view_line_bottom,Color.parseColor("#333333"));
        }else {
            // Before ispre is set, each number is hidden behind "?" and the text and borders use
            // the lighter grey.
            helper.setText(R.id.tv_content,"?");
            helper.setTextColor(R.id.tv_content, Color.parseColor("#B7B7B7"));

            helper.setBackgroundColor(R.id.view_line_top,Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_left,Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_right,Color.parseColor("#B7B7B7"));
            helper.setBackgroundColor(R.id.view_line_bottom,Color.parseColor("#B7B7B7"));
        }


    }
}
