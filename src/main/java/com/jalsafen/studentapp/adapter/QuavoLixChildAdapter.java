/*
 * Binds one lesson inside a study task card as a timeline step: title, sequence number or finished
 * tick, optional study/mind-map/practice buttons and a joined list of points. Button taps report
 * the lesson's URLs through OnChildListener, which QuavoLixAdapter relays upward. The timeline
 * connectors depend on the row's position within this child list.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalizedLessonsEntity;

import app.util.StringUtils2;

import java.util.List;

public class QuavoLixChildAdapter extends BaseQuickAdapter<PersonalizedLessonsEntity, BaseViewHolder> {

    /**
     * Null until set; each button's click handler reads it at click time and does nothing while it
     * is null.
     */
    private OnChildListener onChildListener;

    public interface OnChildListener{

        void onMindMap(String url);

        void onPractice(String url);

        void onStudy(String url);
    }

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }

    public QuavoLixChildAdapter(@Nullable List<PersonalizedLessonsEntity> data) {
        super(R.layout.item_personalized_class_child, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonalizedLessonsEntity item) {
        helper.setText(R.id.tv_child_title,StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        // An empty seq falls back to the 1-based position, so the third lesson with no seq shows
        // "3".
        helper.setText(R.id.tv_sort,StringUtils2.isEmptyOrNull(item.getSeq()) ? String.valueOf(getItemPosition(item) + 1) : item.getSeq());

        // Only isfinish == 1 counts as finished, which swaps the number for the tick icon. Every
        // other value shows the waiting style.
        if(item.getIsfinish() == 1){
            helper.setBackgroundResource(R.id.rl_seq,R.drawable.shape_personalized_child_timeline_finish_bg);
            helper.setGone(R.id.tv_sort,true);
            helper.setGone(R.id.iv_icon_finish,false);
        }else{
            helper.setBackgroundResource(R.id.rl_seq,R.drawable.shape_personalized_child_timeline_wait_bg);
            helper.setGone(R.id.tv_sort,false);
            helper.setGone(R.id.iv_icon_finish,true);
        }

        // Each action button is shown only when its URL is non-empty, so a click never sends an
        // empty URL from a visible button.
        if(StringUtils2.isEmptyOrNull(item.getMindmap_url())){
            helper.setGone(R.id.ll_mindmap_btn,true);
        }else{
            helper.setGone(R.id.ll_mindmap_btn,false);
        }

        if(StringUtils2.isEmptyOrNull(item.getPractice_url())){
            helper.setGone(R.id.ll_practice_btn,true);
        }else{
            helper.setGone(R.id.ll_practice_btn,false);
        }

        if(StringUtils2.isEmptyOrNull(item.getUrl())){
            helper.setGone(R.id.tv_study_enter,true);
        }else{
            helper.setGone(R.id.tv_study_enter,false);
        }

        // The first row drops the line and dash above it, and the last row drops the dash below. A
        // single-lesson list therefore shows neither dash.
        if(getItemPosition(item) == 0) {
            helper.setGone(R.id.view_line,true);
            helper.setVisible(R.id.dash_up,false);
        } else {
            helper.setGone(R.id.view_line,false);
            helper.setVisible(R.id.dash_up,true);
        }

        if(getItemPosition(item) == (getItemCount() - 1)) {
            helper.setVisible(R.id.dash_down,false);
        } else {
            helper.setVisible(R.id.dash_down,true);
        }

        // A null or empty points list hides the subtitle. Otherwise StringUtils2.joinWithDelimiter
        // joins the points into one line.
        List<String> points = item.getPoints();
        if(null != points){
            if(!points.isEmpty()){
                helper.setText(R.id.tv_subtitle, StringUtils2.joinWithDelimiter(points));
                helper.setGone(R.id.tv_subtitle,false);
            }else{
                helper.setGone(R.id.tv_subtitle,true);
            }
        }else{
            helper.setGone(R.id.tv_subtitle,true);
        }

        // Each handler reads the URL from the item bound to this row when the user taps.
        helper.getView(R.id.ll_mindmap_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(null != onChildListener){
                    onChildListener.onMindMap(item.getMindmap_url());
                }
            }
        });

        helper.getView(R.id.ll_practice_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(null != onChildListener){
                    onChildListener.onPractice(item.getPractice_url());
                }
            }
        });

        helper.getView(R.id.tv_study_enter).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(null != onChildListener){
                    onChildListener.onStudy(item.getUrl());
                }
            }
        });
    }
}
