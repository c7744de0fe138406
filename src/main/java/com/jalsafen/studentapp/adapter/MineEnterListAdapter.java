/*
 * Draws the entries of a menu list, each from its label string. The label is shown as text and
 * also chooses the icon, by comparing it against a set of string resources.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MineEnterListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineEnterListAdapter(@Nullable List<String> data) {
        super(R.layout.item_mine_enter, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {

        // The item must not be null, because the comparisons below call equals on it.
        helper.setText(R.id.tv_mine_enter,item);

        // Matching is by the resolved resource text, so a label needs both its string resource and
        // a branch here to get its own icon. If two resources resolve to the same text, the
        // earlier branch wins.
        if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_address))) {
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_address);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_order))) {
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_order);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_diagnose))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_diagnose);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_feedback))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_feedback);
        } else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_course_active))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_course_active);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_about_us))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_about_us);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_setting))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_setting);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_vod_doubt))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_vod_doubt);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_user_vod_doubt))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_user_vod_doubt);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_course_card_manage))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_course_card_manage);
        }else if (item.equals(ResourceUtils.getString2(R.string.string_mine_enter_complaint))){
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_complaint);
        }else {
            // Any label that matches no branch falls back to the settings icon.
            helper.setImageResource(R.id.iv_mine_enter,R.mipmap.ic_mine_enter_setting);
        }
    }
}
