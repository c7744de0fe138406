/*
 * Binds each teacher's avatar, nickname, intro and availability into a list row. Optional fields
 * hide their views instead of showing empty text. Every branch sets visibility explicitly, so
 * recycled rows don't keep a previous teacher's state.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DiDiTeacherEntity;

import app.util.ImageLoader2;
import app.util.StringUtils2;

import java.util.List;

public class DiDiTeacherListAdapter extends BaseQuickAdapter<DiDiTeacherEntity, BaseViewHolder> {
    public DiDiTeacherListAdapter(@Nullable List<DiDiTeacherEntity> data) {
        super(R.layout.item_didi_teacher, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiDiTeacherEntity item) {
        //  Avatar
        ImageView mIvAvatar;
        mIvAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader2.loadImage(getContext(), item.getAvatar(), mIvAvatar, 8);

        //  Name
        helper.setText(R.id.tv_teacher_name, StringUtils2.isEmptyOrNull(item.getNickname()) ? "" : item.getNickname());

        //  Intro
        if (StringUtils2.isEmptyOrNull(item.getIntro())) {
            // An empty intro removes the view from layout. Otherwise the text is set first and the
            // view is then shown again.
            helper.setGone(R.id.tv_teacher_intro, true);
        } else {
            helper.setText(R.id.tv_teacher_intro, item.getIntro());
            helper.setGone(R.id.tv_teacher_intro, false);
        }

        //  Status
        if (item.getTearcherstatus() == 1) {
            helper.setText(R.id.tv_teacher_status, "空闲");
            helper.setBackgroundResource(R.id.tv_teacher_status, R.drawable.shape_didi_teacher_status_green);
            helper.setGone(R.id.tv_teacher_status, false);
        } else if (item.getTearcherstatus() == 2) {
            helper.setText(R.id.tv_teacher_status, "忙碌");
            helper.setBackgroundResource(R.id.tv_teacher_status, R.drawable.shape_didi_teacher_status_yellow);
            helper.setGone(R.id.tv_teacher_status, false);
        }else {
            helper.setGone(R.id.tv_teacher_status, true);
        }
    }
}
