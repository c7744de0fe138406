/*
 * Renders one word group per row inside a unit: title, type name, a count line and a flow of tags
 * from ChineseWordStrTagAdapter. A row is drawn selected only when it has a group id that is in
 * selIds, and that flag is also passed to the tag adapter. Tag clicks go out through
 * OnChildListener with the row's position and the tag index, for the unit adapter to forward.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseWordEntity;
import com.jalsafen.studentapp.entity.ChineseWordStringEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 字词内容 - 单元内的具体信息列表
 */

public class ChineseWordUnitChildAdapter extends BaseQuickAdapter<ChineseWordEntity, BaseViewHolder> {

    /**
     * Group ids to draw as selected; filled by the parent adapter from its own list.
     */
    private List<String> selIds = new ArrayList<>();

    private OnChildListener onChildListener;
    public interface OnChildListener{
        /**
         * tagPosition receives this row's adapter position and position receives the tag index, as
         * sent from the tag click handler below.
         */
        void onItemString(int tagPosition, int position, String wgId, String title);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public ChineseWordUnitChildAdapter(@Nullable List<ChineseWordEntity> data) {
        super(R.layout.item_chinese_word_unit_child, data);
    }

    /**
     * Copies the ids and does not notify; the parent calls it before setting this adapter on the
     * list.
     */
    public void setSelIds(List<String> selIds) {
        this.selIds.clear();
        this.selIds.addAll(selIds);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChineseWordEntity entity) {
        TagFlowLayout tag_flow_layout = helper.getView(R.id.flow_word);

        helper.setText(R.id.tv_title, entity.getTitle());
        helper.setText(R.id.tv_word_type, entity.getWordcontenttypename());

        // True only for a selected row with a group id; it picks the row styling and is handed to
        // the tag adapter.
        boolean unSelInputStr = false;
        String wordType = "";
        // A row without a group id is always drawn unselected, even if selIds holds an empty
        // string.
        if(StringUtils2.isEmptyOrNull(entity.getWgid())){
            unSelInputStr = false;

            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
            helper.setBackgroundColor(R.id.view_line, Color.parseColor("#EBEBEB"));
        }else {
            if (selIds.contains(entity.getWgid())) {
                unSelInputStr = true;

                helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
                helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
                helper.setBackgroundColor(R.id.view_line, Color.parseColor("#FFFFFF"));
            } else {
                unSelInputStr = false;

                helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
                helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
                helper.setBackgroundColor(R.id.view_line, Color.parseColor("#EBEBEB"));
            }
        }

        // Type id "3" gives 词语 and "1" or "2" give 字; any other id, or none, leaves the noun
        // empty, so 5 tags read "共5个".
        if(!StringUtils2.isEmptyOrNull(entity.getWordcontenttypeid())){
            if("3".equals(entity.getWordcontenttypeid())){
                wordType = "词语";
            }else if("1".equals(entity.getWordcontenttypeid()) || "2".equals(entity.getWordcontenttypeid())){
                wordType = "字";
            }
        }

        // With a null tag list the flow keeps whatever adapter it had before; only a non-null list
        // replaces it.
        List<ChineseWordStringEntity> dataList = entity.getWorddata();
        if(dataList != null){
            tag_flow_layout.setAdapter(new ChineseWordStrTagAdapter(getContext(), dataList, unSelInputStr));

            if(dataList.size() > 0){
                // Example: 4 tags with type id "3" read "共4个词语".
                helper.setText(R.id.tv_count, "共" + dataList.size() + "个" + wordType);

                // The click listener is only set when there is at least one tag.
                tag_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if(entity != null){
                            if(onChildListener != null){
                                // Unlike the row-click path in the parent, this fires even when
                                // the group id is empty.
                                onChildListener.onItemString(helper.getAdapterPosition(), position, entity.getWgid(), entity.getTitle());
                            }
                        }

                        return false;
                    }
                });
            }else{
                // An empty list gets a zero count the same way as a null list.
                helper.setText(R.id.tv_count, "共0个" + wordType);
            }
        }else{
            helper.setText(R.id.tv_count, "共0个" + wordType);
        }
    }
}
