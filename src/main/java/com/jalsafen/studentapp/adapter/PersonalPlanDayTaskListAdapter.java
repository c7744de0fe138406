/*
 * Binds each day-task entry to one row of a timeline list. It picks text, colours and background
 * shapes from the entry's kind and its done flag or homework state. Entries of kind "course" read
 * their title and subtitle from the courseware object and colour by the done flag. Every other
 * kind takes its title from the questions object and its status, colours and subtitle from the
 * homework object. Subtitle pieces go into a StringBuilder, and a separator is added only when
 * something already precedes it.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalPlanDayTaskEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskCoursewareEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskHomeworkEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskQuestionsEntity;

import app.util.StringUtils2;

import java.util.List;
import java.util.Random;

public class PersonalPlanDayTaskListAdapter extends BaseQuickAdapter<PersonalPlanDayTaskEntity, BaseViewHolder> {


    public PersonalPlanDayTaskListAdapter(@Nullable List<PersonalPlanDayTaskEntity> data) {
        super(R.layout.item_personal_plan_day_task, data    );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PersonalPlanDayTaskEntity item) {
        // The dash below a row is hidden only for the last row, so the dashed connector stops at
        // the final task and is shown again when a recycled row is reused higher up.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setVisible(R.id.dash_down, false);
        } else {
            holder.setVisible(R.id.dash_down, true);
        }

        // A null or empty kind text or tip shows as "", and an empty tip also hides the tip view
        // so no blank bubble is left.
        holder.setText(R.id.tv_tag, StringUtils2.isEmptyOrNull(item.getKind_text()) ? "" : item.getKind_text());
        holder.setText(R.id.tv_tip, StringUtils2.isEmptyOrNull(item.getTip()) ? "" : item.getTip());
        holder.setGone(R.id.tv_tip, StringUtils2.isEmptyOrNull(item.getTip()));

        // 设置圆点颜色
        holder.setBackgroundResource(R.id.view_dash_oval, item.isDone() ? R.drawable.shape_oval_personal_plan_green : R.drawable.shape_oval_personal_plan_yellow);

        // 设置item数据
        if (item.getKind().equals("course")) {
            // For courses the status view is always shown: green text and the finish shape when
            // done, orange text and the in-progress shape otherwise.
            holder.setText(R.id.tv_status, item.isDone() ? "已学习" : "未学习");
            holder.setGone(R.id.tv_status, false);
            holder.setBackgroundResource(R.id.tv_status, item.isDone() ? R.drawable.shape_personalized_plan_item_status_finish : R.drawable.shape_personalized_plan_item_status_ing);
            holder.setTextColor(R.id.tv_status, item.isDone() ? Color.parseColor("#0AB832") : Color.parseColor("#FF822F"));

            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_bg);

            holder.setTextColor(R.id.tv_tag, item.isDone() ? Color.parseColor("#0AB832") : Color.parseColor("#FF873E"));
            holder.setBackgroundResource(R.id.tv_tag, item.isDone() ? R.drawable.shape_plan_day_task_tag_bg_green : R.drawable.shape_plan_day_task_tag_bg_yellow);
            // The subtitle is built from up to three parts: number, one point and estimated
            // minutes. With points ["A","B"] and 15 minutes it reads as the number, "·", then "A"
            // or "B", then "·约15分钟".
            PlanDayTaskCoursewareEntity courseware = item.getCourseware();
            StringBuilder builder = new StringBuilder();
            if (courseware != null) {
                holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(courseware.getTitle()) ? "" : courseware.getTitle());
                builder.append(courseware.getNo());

                List<String> points = courseware.getPoints();
                if (points != null) {
                    if (!points.isEmpty()) {
                        // The "·" separator goes in only when the number already wrote something,
                        // so an empty number does not leave a leading dot.
                        if (StringUtils2.isEmptyOrNull(builder.toString())) {
                            builder.append("");
                        } else {
                            builder.append("·");
                        }
                        // The point is picked at random on each bind, so the text can change
                        // whenever the row is rebound. The bound equals the list size, giving an
                        // index from 0 to size-1, and the isEmpty check above keeps nextInt from
                        // getting 0.
                        builder.append(points.get(new Random().nextInt(points.size())));
                    } else builder.append("");
                } else builder.append("");

                // Minutes are added only when positive. With nothing before them the text starts
                // with "约", for example 20 minutes alone gives "约20分钟".
                if (item.getMinutes() > 0){
                    if (StringUtils2.isEmptyOrNull(builder.toString())) {
                        builder.append("约");
                    } else {
                        builder.append("·约");
                    }
                    builder.append(item.getMinutes());
                    builder.append("分钟");
                }else builder.append("");

            } else {
                // Without courseware the title is cleared and the subtitle is set from the
                // still-empty builder, so no earlier row's text is left behind.
                holder.setText(R.id.tv_title, "");
            }
            holder.setText(R.id.tv_subtitle, builder.toString());

        } else {
            // The non-course title comes from the questions object, not the homework object, and
            // falls back to "" when either is missing.
            PlanDayTaskQuestionsEntity questions = item.getQuestions();
            if (questions != null) {
                if (!StringUtils2.isEmptyOrNull(questions.getTitle()))
                    holder.setText(R.id.tv_title, questions.getTitle());
                else holder.setText(R.id.tv_title, "");
            } else {
                holder.setText(R.id.tv_title, "");
            }

            PlanDayTaskHomeworkEntity homework = item.getHomework();
            StringBuilder builder = new StringBuilder();
            if (homework != null) {
                PlanDayTaskHomeworkEntity.StateBean stateBean = homework.getState();
                if (stateBean != null) {
                    if (!StringUtils2.isEmptyOrNull(stateBean.getLabel()) && !StringUtils2.isEmptyOrNull(stateBean.getState())) {
                        holder.setText(R.id.tv_status, stateBean.getLabel());
                        holder.setGone(R.id.tv_status, false);
                        if (stateBean.getState().equals("todo")) {
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF822F"));
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_todo_bg);
                            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_todo);
                        } else if (stateBean.getState().equals("submitted")) {
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF822F"));
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_personalized_item_homework_submitted_state_label_bg);
                            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_submitted_bg);
                            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_submitted);
                        } else if (stateBean.getState().equals("revise")) {
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF5757"));
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_personalized_item_homework_revise_state_label_bg);
                            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_revise_bg);
                            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF5757"));
                            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_revise);
                        } else if (stateBean.getState().equals("pass")) {
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#0AB832"));
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_personalized_item_homework_pass_state_label_bg);
                            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_pass_bg);
                            holder.setTextColor(R.id.tv_tag, Color.parseColor("#0AB832"));
                            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_pass);
                        } else {
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF822F"));
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                            holder.setBackgroundResource(R.id.tv_tip, R.drawable.shape_personal_plan_day_task_item_tip_todo_bg);
                            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                        }
                    } else {
                        holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                        holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_todo);
                        holder.setGone(R.id.tv_status, true);
                    }
                } else {
                    holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                    holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_todo);
                    holder.setGone(R.id.tv_status, true);
                }

                // 截至日期
                if (StringUtils2.isEmptyOrNull(homework.getDue_date())) {
                    builder.append("");
                } else {
                    builder.append("截至");
                    builder.append(homework.getDue_date());
                }

                // 老师
                if (StringUtils2.isEmptyOrNull(homework.getTeacher())) {
                    builder.append("");
                } else {
                    builder.append(StringUtils2.isEmptyOrNull(builder.toString()) ? "" : "   ");
                    builder.append(homework.getTeacher());
                    builder.append("留");
                }

            } else {
                holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF873E"));
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_plan_day_task_tag_bg_todo);
                holder.setGone(R.id.tv_status, true);
                builder.append("");
            }
            holder.setText(R.id.tv_subtitle, builder.toString());
        }
    }
}
