/*
 * Fills each study-history row from a StudyHistoryEntity: a course title that may carry a subject
 * tag, the current content's title, study progress and cover image, and the last study time.
 * convert sets every view in each branch, including the empty cases, so a recycled holder never
 * keeps values from the row it showed before. A tap on the continue-study area is forwarded to an
 * optional OnChildListener with the holder's position at click time, and the host decides what
 * happens next.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.StudyHistoryEntity;
import com.jalsafen.studentapp.widget.TagTextView;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudyHistoryListAdapter extends BaseQuickAdapter<StudyHistoryEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, taps on the continue-study area do nothing.
     */
    private OnChildListener onChildListener;

    public StudyHistoryListAdapter(@Nullable List<StudyHistoryEntity> data) {
        super(R.layout.item_study_history, data);
    }

    public interface OnChildListener{
        void onGoOnStudy(int pos);
    }

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, StudyHistoryEntity item) {
        final TagTextView tv_course_title = (TagTextView)holder.getView(R.id.tv_course_tag_title);

        final GlideImageView iv_course_thumb = (GlideImageView) holder.getView(R.id.iv_course_thumb);
        // The outline provider and clipping are applied again on every bind. The 16.0F corner
        // radius is in pixels, and setClipToOutline is what makes the thumbnail take the rounded
        // shape.
        iv_course_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        iv_course_thumb.setClipToOutline(true);

        StudyHistoryEntity.CourseInfoBean courseInfo = item.getCourseinfo();
        if(courseInfo != null){
            // With a subject name, the title is drawn after a one-element tag list holding that
            // name, with a single space standing in for a missing title; without a subject name,
            // only the plain title or an empty string is shown.
            if(StringUtils2.isEmptyOrNull(courseInfo.getSubjectname())){
                tv_course_title.setText(StringUtils2.isEmptyOrNull(courseInfo.getTitle()) ? "" : courseInfo.getTitle());
            }else{
                List<String> list = new ArrayList<>();
                list.add(courseInfo.getSubjectname());
                tv_course_title.setTagStart(list, StringUtils2.isEmptyOrNull(courseInfo.getTitle()) ? " " : courseInfo.getTitle());
            }
        }else{
            tv_course_title.setText("");
        }

        StudyHistoryEntity.ThisContentInfoBean contentInfoBean = item.getThiscontentinfo();
        if(contentInfoBean != null){

            // 标题
            holder.setText(R.id.tv_content_title, StringUtils2.isEmptyOrNull(contentInfoBean.getTitle()) ? " " : contentInfoBean.getTitle());

            // 进度
            if(StringUtils2.isEmptyOrZero(contentInfoBean.getStudypercent())){
                holder.setText(R.id.tv_study_percent, "");
            }else{
                // Empty or zero progress leaves the label blank. Otherwise the text is the
                // localized prefix, two spaces, the value and a percent sign, so a value of 45
                // shows as the prefix followed by "  45%".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ResourceUtils.getString2(R.string.string_pre_course_percent))
                        .append("  ")
                        .append(StringUtils2.isEmptyOrNull(contentInfoBean.getStudypercent()) ? " " : contentInfoBean.getStudypercent())
                        .append("%");
                holder.setText(R.id.tv_study_percent, stringBuilder.toString());
            }

            // 封面
            if(!StringUtils2.isEmptyOrNull(contentInfoBean.getVideoimg())){
                // A non-empty URL loads and shows the cover. An empty one loads an empty string
                // and hides the view, so a recycled holder drops the previous row's image.
                iv_course_thumb.load(contentInfoBean.getVideoimg());
                iv_course_thumb.setVisibility(View.VISIBLE);
            }else{
                iv_course_thumb.load("");
                iv_course_thumb.setVisibility(View.GONE);
            }

        }else{
            // Without content info, every content view is cleared explicitly for the same
            // recycling reason.
            holder.setText(R.id.tv_content_title, "");
            holder.setText(R.id.tv_study_percent, "");
            iv_course_thumb.load("");
            iv_course_thumb.setVisibility(View.GONE);
        }

        // 上次学习时间
        holder.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(item.getLtime()) ? " " : item.getLtime());

        //继续学习
        holder.getView(R.id.ll_go_on_study).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener != null){
                    // The position is read at click time rather than bind time, so it follows
                    // later inserts and removals; it can be RecyclerView.NO_POSITION when the
                    // holder has no current adapter position.
                    onChildListener.onGoOnStudy(holder.getAdapterPosition());
                }
            }
        });

    }

}
