/*
 * Lists students in a voice call and marks which of them are the current send target. The target
 * is either one uid set with setToUser or "all" to mark every row, and an empty target marks none.
 * The setter does not refresh the list, so rows must be rebound for a change to show.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveStudentEntity;

import app.util.StringUtils2;

import java.util.List;

/*
* 文件名：CourseVoiceCallStudentAdapter
* 说明：语音连麦 学生列表
*/
public class CourseVoiceCallStudentAdapter extends BaseQuickAdapter<LiveStudentEntity, BaseViewHolder> {

    //发送对象
    private String mToUser="";

    public void setToUser(String uid){
        mToUser=uid;
    }

    public CourseVoiceCallStudentAdapter(@Nullable List<LiveStudentEntity> data) {
        super(R.layout.item_course_voice_call_stu, data);

    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, LiveStudentEntity item) {
        baseViewHolder.setText(R.id.tv_user_name, item.getNickname());

        // setVisible(false) makes iv_sel invisible but keeps its space, so marked and unmarked
        // rows stay aligned.
        if(StringUtils2.isEmptyOrNull(mToUser)){
            baseViewHolder.setVisible(R.id.iv_sel,false);
        }else {
            // For example, with "all" every row shows the mark; with "42" only the student whose
            // getUid() equals "42" does.
            if(mToUser.equals("all")||(mToUser.equals(item.getUid()))){
                baseViewHolder.setVisible(R.id.iv_sel,true);
            }else {
                baseViewHolder.setVisible(R.id.iv_sel,false);
            }
        }
    }
}
