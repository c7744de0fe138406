/*
 * Lists courses in normal mode, using one of two row layouts per item based on the purchase flag.
 * Bought courses show how many sections have been renewed, and the others show a subtitle. The
 * parts both rows share (background, divider, cover image and title) are bound first. The view
 * type then decides which extra field to fill. The host can switch rows to a transparent
 * background through the setter.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 课程列表-普通模式
 */
public class CourseCommonListAdapter extends BaseDelegateMultiAdapter<CourseEntity, BaseViewHolder> {

    /**
     * Read on every bind. The setter does not refresh rows already on screen.
     */
    private boolean backgroundIsTrans = false;

    public CourseCommonListAdapter(List<CourseEntity> list) {
        super(list);

        setMultiTypeDelegate(new BaseMultiTypeDelegate<CourseEntity>() {
            @Override
            public int getItemType(@NotNull List<? extends CourseEntity> list, int i) {
                // Only an isbuy of exactly "1" maps to type 11. Every other value maps to 12.
                if (list.get(i).getIsbuy().equals("1")) {
                    return 11;
                } else {
                    return 12;
                }
            }
        });

        // Each type id returned above must be registered here with its layout, or that row has no
        // view to inflate.
        getMultiTypeDelegate().addItemType(11, R.layout.item_course_list_type_1).addItemType(12, R.layout.item_course_list_type_2);
    }

    public void setBackgroundIsTrans(boolean backgroundIsTrans) {
        this.backgroundIsTrans = backgroundIsTrans;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseEntity courseEntity) {
        LinearLayout ll_parent = (LinearLayout)holder.getView(R.id.ll_parent);
        GlideImageView iv_thumb = (GlideImageView)holder.getView(R.id.iv_thumb);

        if (backgroundIsTrans) {
            ll_parent.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
        } else {
            ll_parent.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
        }

        // The divider is hidden for the item at index 0 only and shown for every later row.
        if (getItemPosition(courseEntity) == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }

        iv_thumb.load(courseEntity.getPicurl(), R.drawable.shape_btn_f8, 7);

        holder.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(courseEntity.getTitle()) ? "" : courseEntity.getTitle());

        // The type is worked out again from the item's position, so the branch matches the layout
        // chosen in getItemType.
        switch (getItemViewType(getItemPosition(courseEntity))) {
            case 11:
                // For example, a count of 3 produces "已更新3期". A count of zero or less clears the
                // text.
                if (courseEntity.getRenewsectioncount() > 0) {
                    holder.setText(R.id.tv_renew_section_count, "已更新" + courseEntity.getRenewsectioncount() + "期");
                } else {
                    holder.setText(R.id.tv_renew_section_count, "");
                }
                break;

            case 12:
                if (StringUtils2.isEmptyOrNull(courseEntity.getSubtitle())) {
                    holder.setText(R.id.tv_course_subtitle, "");
                } else {
                    holder.setText(R.id.tv_course_subtitle, courseEntity.getSubtitle());
                }
                break;
        }
    }
}
