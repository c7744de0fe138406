/*
 * Lists subject tags in the filter dialog and styles a tag as selected when its subject id is in
 * selIds. setSelIds keeps the caller's list by reference, not a copy, so later edits to that list
 * show on the next bind.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
* 文件名：CtFilterSubjectAdapter
* 说明：筛选弹窗 科目列表
*/
public class CtFilterSubjectAdapter extends BaseQuickAdapter<NoteSubjectEntity, BaseViewHolder> {

    /**
     * Starts empty so convert can call contains before any setSelIds; every tag shows unselected
     * until then.
     */
    private List<String> selIds=new ArrayList<>();

    public CtFilterSubjectAdapter(@Nullable List<NoteSubjectEntity> data) {
        super(R.layout.item_ct_filter_subject, data);
    }

    public void setSelIds(List<String> selIds) {
        this.selIds = selIds;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, NoteSubjectEntity item) {

        baseViewHolder.setText(R.id.tv_content,item.getSubjectname());

        // Selected tags get the selected background and primary color; all others get the normal
        // background and black text.
        if(selIds.contains(item.getSubjectid())){
            baseViewHolder.setBackgroundResource(R.id.tv_content,R.drawable.shape_ct_filter_tag_bg_sel);
            baseViewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv_content,R.drawable.shape_ct_filter_tag_bg_nor);
            baseViewHolder.setTextColor(R.id.tv_content,ResourceUtils.getColorRes(R.color.color_text_black));
        }

    }
}
