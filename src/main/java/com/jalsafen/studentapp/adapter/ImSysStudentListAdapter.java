/*
 * Shows the student conversation list. Each row gets an avatar, nickname, last message time and
 * text, class name, and an unread badge that is capped for display and hidden when there is
 * nothing new.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

/**
 * 学生列表
 */
public class ImSysStudentListAdapter extends BaseQuickAdapter<ImSysStudentEntity,BaseViewHolder> {

    public ImSysStudentListAdapter(@Nullable List<ImSysStudentEntity> data) {
        super(R.layout.item_im_sys_student_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImSysStudentEntity entity) {
        GlideImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The default avatar resource is shown when the address is missing or fails to load.
        ivAvatar.load(entity.getAvatar(),R.mipmap.ic_default_avatar,6);
        helper.setText(R.id.tv_nick_name,entity.getNickname());
        helper.setText(R.id.tv_last_time,entity.getLasttime());
        helper.setText(R.id.tv_last_msg,entity.getLastmsg());
        helper.setText(R.id.tv_at_class_name,entity.getAtclassname());
        // A count of 1500 shows "999+", 12 shows "12", and zero or a negative count hides the
        // badge.
        if (entity.getNewmsgcount()>0) {
           int count = entity.getNewmsgcount();
           if (count>999) {
               helper.setText(R.id.tv_new_msg,"999+");
           } else {
               helper.setText(R.id.tv_new_msg,String.valueOf(entity.getNewmsgcount()));
           }
           // The badge is explicitly shown here because a recycled row may have hidden it for an
           // earlier student.
           helper.setGone(R.id.tv_new_msg,false);
        } else {
            helper.setGone(R.id.tv_new_msg,true);
        }
    }
}
