/*
 * Binds one personalized study task: header texts, finished-lesson counts, a teacher message, a
 * progress ring, a nested lesson list and a homework panel styled by its state. Lesson clicks from
 * the nested QuavoLixChildAdapter are forwarded to this adapter's own listener, and a homework tap
 * sends the homework id. Every callback looks up the listener field at click time. So a listener
 * set after rows are bound still receives events, and with none set, clicks do nothing.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkEntity;
import com.jalsafen.studentapp.entity.PersonalizedLessonsEntity;
import com.jalsafen.studentapp.entity.PersonalizedStudyTaskEntity;
import com.jalsafen.studentapp.widget.RoundGradientProgressBar;

import app.util.StringUtils2;

import java.util.List;

public class QuavoLixAdapter extends BaseQuickAdapter<PersonalizedStudyTaskEntity, BaseViewHolder> {

    /**
     * Stays null until setOnChildListener is called, and each forwarding path checks it before
     * calling.
     */
    private OnChildListener onChildListener;

    /**
     * Callbacks for the task card. Study, mind map and practice carry a lesson URL, and homework
     * carries the homework id.
     */
    public interface OnChildListener{

        void onHomeWork(String homeWorkId);

        void onHomeWorkFile(String homeWorkId,String homeWorkFileId);

        void onMindMap(String url);

        void onPractice(String url);

        void onStudy(String url);
    }

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }

    public QuavoLixAdapter(@Nullable List<PersonalizedStudyTaskEntity> data) {
        super(R.layout.item_personalized_class, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonalizedStudyTaskEntity item) {
        // The suffix texts are added only when the field has a value. An empty teacher name or due
        // date shows an empty string, not a bare suffix.
        helper.setText(R.id.tv_title,StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_teacher_name,StringUtils2.isEmptyOrNull(item.getTeacher_name()) ? "" : item.getTeacher_name()+"说：");
        helper.setText(R.id.tv_due_date,StringUtils2.isEmptyOrNull(item.getDue_date()) ? "" : item.getDue_date()+"前学完");
        helper.setText(R.id.tv_total,String.valueOf(item.getTotal()));
        helper.setText(R.id.tv_finish_lessons,String.valueOf(item.getFinishlessons()));

        // The finished count and its surrounding labels hide together when no lesson is finished.
        // The total above is always shown.
        if(item.getFinishlessons() > 0){

            helper.setGone(R.id.tv_finish_lessons_pre,false);
            helper.setGone(R.id.tv_finish_lessons,false);
            helper.setGone(R.id.tv_finish_lessons_suf,false);
        }else{
            helper.setGone(R.id.tv_finish_lessons_pre,true);
            helper.setGone(R.id.tv_finish_lessons,true);
            helper.setGone(R.id.tv_finish_lessons_suf,true);
        }

        // The text is cleared as well as the container hidden, so recycled rows do not keep an
        // older message.
        if(StringUtils2.isEmptyOrNull(item.getMessage())){
            helper.setText(R.id.tv_message,"");
            helper.setGone(R.id.ll_teacher_message,true);
        }else{
            helper.setText(R.id.tv_message,item.getMessage());
            helper.setGone(R.id.ll_teacher_message,false);
        }

        RoundGradientProgressBar roundGradientProgressBar = helper.getView(R.id.progress_bar);
        roundGradientProgressBar.setProgress(item.getFinishper());

        // Each bind attaches a new vertical layout manager and child adapter to the row's list. A
        // null or empty lesson list only hides the view and leaves any earlier adapter attached.
        RecyclerView rvQuavoLixChild = helper.getView(R.id.rc_personalized_class_child);
        List<PersonalizedLessonsEntity> datas = item.getLessons();
        if(null != datas){
            if(!datas.isEmpty()){
                rvQuavoLixChild.setLayoutManager(new LinearLayoutManager(getContext()));
                QuavoLixChildAdapter quavoLixChildAdapter = new QuavoLixChildAdapter(datas);
                rvQuavoLixChild.setAdapter(quavoLixChildAdapter);
                // Relays each child event to this adapter's listener, which is read at click time
                // rather than captured at bind time.
                quavoLixChildAdapter.setOnChildListener(new QuavoLixChildAdapter.OnChildListener() {

                    @Override
                    public void onStudy(String url) {
                        if(null != onChildListener){
                            onChildListener.onStudy(url);
                        }
                    }

                    @Override
                    public void onMindMap(String url) {
                        if(null != onChildListener){
                            onChildListener.onMindMap(url);
                        }
                    }

                    @Override
                    public void onPractice(String url) {
                        if(null != onChildListener){
                            onChildListener.onPractice(url);
                        }
                    }
                });
                rvQuavoLixChild.setVisibility(View.VISIBLE);
            }else{
                rvQuavoLixChild.setVisibility(View.GONE);
            }
        }else{
            rvQuavoLixChild.setVisibility(View.GONE);
        }

        PersonalizedHomeWorkEntity homeworkEntity = item.getHomework();
        if(null != homeworkEntity){
            helper.setText(R.id.tv_homework_content,!StringUtils2.isEmptyOrNull(homeworkEntity.getContent()) ? homeworkEntity.getContent() : "");

            PersonalizedHomeWorkEntity.StateBean state = homeworkEntity.getState();
            if(null != state){
                if(StringUtils2.isEmptyOrNull(state.getLabel()) || StringUtils2.isEmptyOrNull(state.getState())){
                    helper.setGone(R.id.tv_label_homework_state,true);
                    helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_todo_bg);
                    helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit);
                }else{
                    helper.setText(R.id.tv_label_homework_state,state.getLabel());
                    helper.setGone(R.id.tv_label_homework_state,false);

                    if(state.getState().equals("todo")){
                        helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_todo_bg);
                        helper.setTextColor(R.id.tv_label_homework_state, Color.parseColor("#FF6600"));
                        helper.setBackgroundResource(R.id.tv_label_homework_state,R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                        helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit);
                    }else if(state.getState().equals("submitted")){
                        helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_submitted_bg);
                        helper.setTextColor(R.id.tv_label_homework_state, Color.parseColor("#FF6600"));
                        helper.setBackgroundResource(R.id.tv_label_homework_state,R.drawable.shape_personalized_item_homework_submitted_state_label_bg);
                        helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit);
                    }else if(state.getState().equals("revise")){
                        helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_revise_bg);
                        helper.setTextColor(R.id.tv_label_homework_state, Color.parseColor("#FF5757"));
                        helper.setBackgroundResource(R.id.tv_label_homework_state,R.drawable.shape_personalized_item_homework_revise_state_label_bg);
                        helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit_revise);
                    }else if(state.getState().equals("pass")){
                        helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_pass_bg);
                        helper.setTextColor(R.id.tv_label_homework_state, Color.parseColor("#0AB832"));
                        helper.setBackgroundResource(R.id.tv_label_homework_state,R.drawable.shape_personalized_item_homework_pass_state_label_bg);
                        helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit_pass);
                    }else{
                        helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_todo_bg);
                        helper.setTextColor(R.id.tv_label_homework_state, Color.parseColor("#FF6600"));
                        helper.setBackgroundResource(R.id.tv_label_homework_state,R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                        helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit);
                    }
                }
            }else{
                helper.setBackgroundResource(R.id.ll_homework,R.drawable.shape_personalized_item_homework_todo_bg);
                helper.setGone(R.id.tv_label_homework_state,true);
                helper.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_personalized_class_homework_commit);
            }

            helper.setGone(R.id.ll_homework,false);

            // The click handler captures this row's homework entity, so it reports the id of the
            // homework shown in that row.
            helper.getView(R.id.ll_homework).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(null != onChildListener){
                        onChildListener.onHomeWork(homeworkEntity.getId());
                    }
                }
            });

        }else{
            helper.setGone(R.id.ll_homework,true);
        }
    }
}
