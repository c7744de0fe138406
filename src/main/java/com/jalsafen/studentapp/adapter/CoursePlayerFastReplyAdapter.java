/*
 * Shows each quick-reply string of the live course player in one row's tv_fast_reply view, setting
 * the string exactly as given with no check for null or empty values.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

/*
* 文件名：CoursePlayerFastReplyAdapter
* 说明：直播 快捷回复列表
*/
public class CoursePlayerFastReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CoursePlayerFastReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_player_fast_reply, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, String item) {

        baseViewHolder.setText(R.id.tv_fast_reply, item);

    }
}
