/*
 * Landscape counterpart of the quick-reply list: the same binding of each string to tv_fast_reply,
 * but inflated from its own landscape row layout.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

/*
* 文件名：CoursePlayerFastReplyLandAdapter
* 说明：直播 快捷回复列表 横屏
*/
public class CoursePlayerFastReplyLandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CoursePlayerFastReplyLandAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_player_fast_reply_land, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_fast_reply, item);
    }
}
