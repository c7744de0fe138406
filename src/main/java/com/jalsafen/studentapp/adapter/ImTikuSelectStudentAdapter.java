/*
 * Fills a student-picker list in which each row loads the avatar as a circle and shows a display
 * name and a class-and-grade line. A radio icon is in the selected state only for the student
 * whose uid equals the stored id, so at most one student appears selected.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class ImTikuSelectStudentAdapter extends BaseQuickAdapter<ImSysStudentEntity, BaseViewHolder> {

    private String selStudentId = "";

    public ImTikuSelectStudentAdapter(@Nullable List<ImSysStudentEntity> data) {
        super(R.layout.item_tiku_select_student, data);
    }

    public void setSelStudentId(String selStudentId) {
        this.selStudentId = selStudentId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImSysStudentEntity item) {
        ((GlideImageView)helper.getView(R.id.iv_avatar)).loadCircle(item.getAvatar());

        // The name falls back from real name to nickname to an empty string; the empty branch also
        // clears text left over from a recycled row.
        if(!StringUtils2.isEmptyOrNull(item.getTruename())){
            helper.setText(R.id.tv_name,item.getTruename());
        }else if(!StringUtils2.isEmptyOrNull(item.getNickname())){
            helper.setText(R.id.tv_name,item.getNickname());
        }else{
            helper.setText(R.id.tv_name,"");
        }

        // For class "C3" and grade "G7" this gives "C3 G7". The space follows only a class name,
        // so a missing class gives just the grade.
        StringBuilder desc = new StringBuilder();

        if(!StringUtils2.isEmptyOrNull(item.getAtclassname())){
            desc.append(item.getAtclassname());
            desc.append(" ");
        }else{
            desc.append("");
        }


        if(!StringUtils2.isEmptyOrNull(item.getGradename())){
            desc.append(item.getGradename());
        }else{
            desc.append("");
        }


        helper.setText(R.id.tv_desc,desc.toString());

        if(selStudentId.equals(item.getUid())){
            helper.setImageResource(R.id.iv_radio,R.mipmap.ic_im_tiku_send_select_student_radio_sel);
        }else{
            helper.setImageResource(R.id.iv_radio,R.mipmap.ic_im_tiku_send_select_student_radio_nor);
        }

    }
}
