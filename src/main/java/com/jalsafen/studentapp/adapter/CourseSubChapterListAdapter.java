/*
 * Binds each second-level chapter row: title, a text color from the content status, a last-studied
 * tag, a node status text and a live-in-progress marker. Each status is compared with fixed codes,
 * and every branch sets the color or visibility explicitly, so recycled holders never carry over
 * another row's state.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
* 文件名：CourseSubChapterListAdapter
* 说明：二级分类列表
*/
public class CourseSubChapterListAdapter extends BaseQuickAdapter<CourseSubChapterEntity, BaseViewHolder> {

    public CourseSubChapterListAdapter(@Nullable List<CourseSubChapterEntity> data) {
        super(R.layout.item_course_sub_chapter, data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, CourseSubChapterEntity item) {

        baseViewHolder.setText(R.id.tv_chapter_name, item.getTitle());

        // Content status "1" gives black title text; any other value gives the grey
        // color_text_999.
        if (item.getContentstatus().equals("1")) {
            baseViewHolder.setTextColor(R.id.tv_chapter_name, ResourceUtils.getColorRes(R.color.color_text_black));
        } else {
            baseViewHolder.setTextColor(R.id.tv_chapter_name, ResourceUtils.getColorRes(R.color.color_text_999));
        }


        // The last-step tag shows only when getIslaststudy() is 1, and is GONE otherwise.
        if (item.getIslaststudy() == 1) {
            baseViewHolder.setGone(R.id.tv_last_step, false);
        } else {
            baseViewHolder.setGone(R.id.tv_last_step, true);
        }
        baseViewHolder.setText(R.id.tv_node_desc, item.getNodestatestr());

        // The empty or null check runs before equals; only livestatus "1" shows the live marker,
        // and every other value hides it.
        if (StringUtils2.isEmptyOrNull(item.getLivestatus())) {
            baseViewHolder.setGone(R.id.ll_child_live_in_progress, true);
        } else {
            if (item.getLivestatus().equals("1")) {
                baseViewHolder.setGone(R.id.ll_child_live_in_progress, false);
            } else {
                baseViewHolder.setGone(R.id.ll_child_live_in_progress, true);
            }
        }

    }
}
