/*
 * Fills one row of a personalized study plan list: the title, a subtitle built from subject, grade
 * and date range, a status badge, a progress ring, and lesson counts. The list framework calls
 * convert once for each row it binds, handing over a recycled holder. Because holders are reused,
 * every optional view is set both shown and hidden on its two branches, so a row never keeps the
 * state of an earlier item.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalPlanEntity;
import com.jalsafen.studentapp.widget.RoundGradientProgressBar;

import app.util.StringUtils2;

import java.util.List;

public class PersonalizedPlanAdapter extends BaseQuickAdapter<PersonalPlanEntity, BaseViewHolder> {

    public PersonalizedPlanAdapter(@Nullable List<PersonalPlanEntity> data) {
        super(R.layout.item_personalized_plan, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonalPlanEntity item) {

        helper.setText(R.id.tv_title,StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        // Empty fields add nothing, and a separator goes in only when text is already present. For
        // example, subject "Math", grade "G3", start "09/01" and end "12/31" give
        // "Math·G3·09/01-12/31"; with only grade and end it gives "G3-12/31".
        StringBuilder subtitleBuilder = new StringBuilder();
        if(StringUtils2.isEmptyOrNull(item.getSubject())){
            subtitleBuilder.append("");
        }else{
            subtitleBuilder.append(item.getSubject());
        }

        if(StringUtils2.isEmptyOrNull(item.getGrade())){
            subtitleBuilder.append("");
        }else{
            // The separator test looks at what has been built so far, not at one earlier field, so
            // a missing subject never leaves a leading dot.
            if(StringUtils2.isEmptyOrNull(subtitleBuilder.toString())){
                subtitleBuilder.append("");
            }else{
                subtitleBuilder.append("·");
            }
            subtitleBuilder.append(item.getGrade());
        }

        // The start date takes the dot separator, while the end date below takes a dash, so the
        // two dates read as a range.
        if(StringUtils2.isEmptyOrNull(item.getStart_dateshow())){
            subtitleBuilder.append("");
        }else{
            if(StringUtils2.isEmptyOrNull(subtitleBuilder.toString())){
                subtitleBuilder.append("");
            }else{
                subtitleBuilder.append("·");
            }
            subtitleBuilder.append(item.getStart_dateshow());
        }

        if(StringUtils2.isEmptyOrNull(item.getEnd_dateshow())){
            subtitleBuilder.append("");
        }else{
            if(StringUtils2.isEmptyOrNull(subtitleBuilder.toString())){
                subtitleBuilder.append("");
            }else{
                subtitleBuilder.append("-");
            }
            subtitleBuilder.append(item.getEnd_dateshow());
        }

        helper.setText(R.id.tv_subtitle,subtitleBuilder.toString());

        // A null or empty status hides the badge. Any other value picks its colors and then makes
        // the badge visible again.
        if(StringUtils2.isEmptyOrNull(item.getStatus())){
            helper.setGone(R.id.tv_status,true);
        }else{
            // Only this exact finished label gets the green style. Every other non-empty status,
            // whatever its text, gets the orange in-progress style.
            if(item.getStatus().equals("已完成")){
                helper.setBackgroundResource(R.id.tv_status,R.drawable.shape_personalized_plan_item_status_finish);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#17A617"));
            }else{
                helper.setBackgroundResource(R.id.tv_status,R.drawable.shape_personalized_plan_item_status_ing);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF822F"));
            }

            helper.setText(R.id.tv_status,item.getStatus());
            helper.setGone(R.id.tv_status,false);
        }

        RoundGradientProgressBar roundGradientProgressBar = helper.getView(R.id.progress_bar);
        // The finish percentage goes to the ring unchanged, with no clamping here.
        roundGradientProgressBar.setProgress(item.getFinish_per());

        helper.setText(R.id.tv_total,String.valueOf(item.getTotal()));
        helper.setText(R.id.tv_finish_lessons,String.valueOf(item.getDone()));

        // The total is always shown, but the done count and the text around it hide together when
        // done is zero or less.
        if(item.getDone() > 0){
            helper.setGone(R.id.tv_finish_lessons_pre,false);
            helper.setGone(R.id.tv_finish_lessons,false);
            helper.setGone(R.id.tv_finish_lessons_suf,false);
        }else{
            helper.setGone(R.id.tv_finish_lessons_pre,true);
            helper.setGone(R.id.tv_finish_lessons,true);
            helper.setGone(R.id.tv_finish_lessons_suf,true);
        }
    }
}
