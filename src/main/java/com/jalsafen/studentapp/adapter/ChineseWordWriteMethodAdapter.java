/*
 * Shows a grid of single characters for the writing view, five equal square cells per row sized
 * from the screen width. One cell is highlighted by comparing its adapter position with
 * selPosition, and every cell uses the shared serif font. setSelPosition does not notify, so
 * callers must refresh the adapter after changing it.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseWordWriteMethodEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 字词写法 - 字列表
 */

public class ChineseWordWriteMethodAdapter extends BaseQuickAdapter<ChineseWordWriteMethodEntity, BaseViewHolder> {

    private String selWord = "";
    /**
     * -1 matches no adapter position, so no cell is highlighted until a position is set.
     */
    private int selPosition = -1;

    public ChineseWordWriteMethodAdapter(@Nullable List<ChineseWordWriteMethodEntity> data) {
        super(R.layout.item_chinese_word_write_method, data);
    }

    /**
     * Only stores the index; rows are not redrawn until the adapter is notified.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public void setSelWord(String selWord) {
        this.selWord = selWord;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChineseWordWriteMethodEntity entity) {
        RelativeLayout rlParentContent = helper.getView(R.id.rl_parent_content);
        TextView tv_content = helper.getView(R.id.tv_content);
        // Every cell uses the shared AppConfig.sourceHanSerifFont.
        tv_content.setTypeface(AppConfig.sourceHanSerifFont);
        // A null or empty word shows as blank text.
        tv_content.setText(StringUtils2.isEmptyOrNull(entity.getWord()) ? "" : entity.getWord());

        // The highlight follows the position, not the word, so inserting or removing items moves
        // it to another character.
        if(selPosition == helper.getAdapterPosition()){
            helper.setImageResource(R.id.iv_bg, R.mipmap.ic_word_write_tzg_sel);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            helper.setImageResource(R.id.iv_bg, R.mipmap.ic_word_write_tzg_nor);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // 每行 5 个等宽的方格
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlParentContent.getLayoutParams();
        // Example: a 1080 px screen at density 3 gives 122dp = 366 px, so (1080 − 366) / 5 = 142
        // px after integer division; height uses the same value so each cell is square.
        params.width = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 122)) / 5;
        params.height = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 122)) / 5;
        rlParentContent.setLayoutParams(params);
    }
}
