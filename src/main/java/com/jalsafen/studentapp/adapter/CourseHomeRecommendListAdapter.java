/*
 * Binds recommended courses on the home screen into rows with a cover image, a title, an optional
 * subtitle and a live badge. The separator line is hidden for the first row. The subtitle view
 * collapses entirely when the subtitle is empty or null, instead of leaving a blank line. An
 * OnChildListener for teacher taps can be stored through setOnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.TeacherEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

/**
 *  Description:首页推荐适配器
 */
public class CourseHomeRecommendListAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CourseHomeRecommendListAdapter(@Nullable List<CourseEntity> data) {
        super(R.layout.item_course_home_recommend, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, final CourseEntity courseEntity) {
        final GlideImageView iv_thumb = (GlideImageView) baseViewHolder.getView(R.id.iv_thumb);
        iv_thumb.load(courseEntity.getPicurl(),R.drawable.shape_btn_blue_alpha, 8);

        // 线
        if(baseViewHolder.getAdapterPosition() == 0){
            baseViewHolder.setGone(R.id.view_line,true);
        }else{
            baseViewHolder.setGone(R.id.view_line,false);
        }

        // 标题
        baseViewHolder.setText(R.id.tv_course_title, courseEntity.getTitle());

        // 副标题
        if(StringUtils2.isEmptyOrNull(courseEntity.getSubtitle())){
            // The text is cleared as well as hidden, so a recycled row cannot show an old subtitle
            // if the view is made visible again.
            baseViewHolder.setText(R.id.tv_course_subtitle, "");
            baseViewHolder.setGone(R.id.tv_course_subtitle, true);
        }else{
            baseViewHolder.setText(R.id.tv_course_subtitle, courseEntity.getSubtitle());
            baseViewHolder.setGone(R.id.tv_course_subtitle, false);
        }

        // 是否正在直播
        if(courseEntity.getIsliving().equals("1")){
            baseViewHolder.setGone(R.id.iv_living, false);
        }else{
            baseViewHolder.setGone(R.id.iv_living, true);
        }

    }

    /**
     * Callback carrying the row position, a child index and the tapped teacher entity.
     */
    public interface OnChildListener {
        // 点击老师
        void onChildTeacher(int position, int childNum, TeacherEntity teacherEntity);
    }
}
