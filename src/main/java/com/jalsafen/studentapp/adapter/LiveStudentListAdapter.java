/*
 * Lists the students of a live session, each with a round avatar, nickname, optional class name
 * and teacher badge, plus a call button. Whether the call button appears depends on an
 * online-state string that the caller passes in through setIsonline before the rows are bound.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveStudentEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class LiveStudentListAdapter extends BaseQuickAdapter<LiveStudentEntity, BaseViewHolder> {
    /**
     * Defaults to "0"; only the value "2" shows the call button.
     */
    private String isonline="0";
    public LiveStudentListAdapter(@Nullable List<LiveStudentEntity> data) {
        super(R.layout.item_live_student_list, data);
    }
    public void setIsonline(String isonline){
        this.isonline=isonline;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveStudentEntity item) {
        GlideImageView iv_avatar=(GlideImageView)helper.getView(R.id.iv_avatar);
        iv_avatar.loadCircle(item.getAvatar());
        helper.setText(R.id.tv_student_name, StringUtils2.isEmptyOrNull(item.getNickname())?"":item.getNickname());
        // An empty class name hides the view entirely rather than leaving a blank gap.
        if(!StringUtils2.isEmptyOrNull(item.getClassname())){
            helper.setText(R.id.tv_class_name, item.getClassname());
            helper.setGone(R.id.tv_class_name,false);
        }else{
            helper.setText(R.id.tv_class_name, "");
            helper.setGone(R.id.tv_class_name,true);
        }
        if(isonline.equals("2")){
            helper.setGone(R.id.ll_call,false);
        }else{
            helper.setGone(R.id.ll_call,true);
        }

        // Only isteacher == 1 shows the badge; any other value hides it.
        if(item.getIsteacher()==1){
            helper.setGone(R.id.iv_teacher_icon,false);
        }else{
            helper.setGone(R.id.iv_teacher_icon,true);
        }
        // The listener is replaced on every bind, so a recycled row always dials the number of the
        // item it currently shows; nothing happens when the number is empty or null.
        helper.getView(R.id.ll_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //btncall
                if(item!=null&&!StringUtils2.isEmptyOrNull(item.getPhonenumber())){
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:"+item.getPhonenumber()));
                    // This flag lets startActivity work when the adapter's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
