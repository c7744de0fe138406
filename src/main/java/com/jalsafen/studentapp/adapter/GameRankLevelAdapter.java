/*
 * Binds a list of integer levels as selectable labels and highlights the one equal to selLevel.
 * The label depends on gametype: "ste" shows a grid size, and any other type shows a fixed word
 * for each level. The setters only store their values, so the caller must refresh the list for
 * them to take effect.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ResourceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class GameRankLevelAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Until the setters change them, the selected level is 3 and the game type is "ste".
     */
    private int selLevel = 3;
    private String gametype = "ste";

    public GameRankLevelAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_game_rank_level, data);
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setSelLevel(int selLevel) {
        this.selLevel = selLevel;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer item) {

        if (gametype.equals("ste")) {
            // For example, level 4 shows as "4x4".
            holder.setText(R.id.tv_level, item + "x" + item);
        } else {
            // Levels 3 through 8 each have their own label, and any other value falls through to
            // the last branch.
            if (item == 3) {
                holder.setText(R.id.tv_level, "入门");
            } else if (item == 4) {
                holder.setText(R.id.tv_level, "简单");
            } else if (item == 5) {
                holder.setText(R.id.tv_level, "普通");
            } else if (item == 6) {
                holder.setText(R.id.tv_level, "中级");
            } else if (item == 7) {
                holder.setText(R.id.tv_level, "高级");
            } else if (item == 8) {
                holder.setText(R.id.tv_level, "神级");
            } else {
                holder.setText(R.id.tv_level, "未知");
            }
        }
        // The Integer item is unboxed for this comparison, so a null item would throw.
        if (item == selLevel) {
            holder.setTextColor(R.id.tv_level, ResourceUtils.getColorRes(R.color.color_primary));
            holder.setBackgroundResource(R.id.tv_level, R.drawable.shape_game_rank_level_sel);
        } else {
            holder.setTextColor(R.id.tv_level, ResourceUtils.getColorRes(R.color.color_text_999));
            holder.setBackgroundResource(R.id.tv_level, R.drawable.shape_list_item_bg);
        }
    }
}
