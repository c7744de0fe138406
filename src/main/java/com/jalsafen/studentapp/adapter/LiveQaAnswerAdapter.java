/*
 * Draws the answer options of a live quiz, with the option the user picked highlighted. Each row
 * shows either the bare option or that option with its percentage, decided by the caller's role
 * and whether the user has answered. The three setters only store state, so the caller must
 * refresh the list after changing them.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveQaAnswerEntity;

import java.util.List;

public class LiveQaAnswerAdapter extends BaseQuickAdapter<LiveQaAnswerEntity, BaseViewHolder> {
    /**
     * Compared to "admin" in convert; it must not be set to null, or equals throws.
     */
    private String mLiveCourseRole="";
    /**
     * Matched against each option's text to pick the highlighted row; an empty string matches no
     * real option.
     */
    private String mUserAnswer="";
    private boolean mIsAnswer=false;

    public LiveQaAnswerAdapter(@Nullable List<LiveQaAnswerEntity> data) {
        super(R.layout.item_live_qa_answer, data);
    }

    public void setIsAnswer(boolean isAnswer){
        mIsAnswer=isAnswer;
    }

    public void setLiveCourseRole(String liveCourseRole){
        mLiveCourseRole=liveCourseRole;
    }

    public void setUserAnswer(String userAnswer){
        mUserAnswer=userAnswer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveQaAnswerEntity item) {
        helper.setText(R.id.tv_options,item.getQanswer());
        helper.setText(R.id.tv_tj_option,item.getQanswer());
        helper.setText(R.id.tv_tj_percent,String.valueOf(item.getPercent())+"%");


        // The selected row gets the selected background and blue text on all three labels, and
        // every other row is reset to grey-black so recycled rows lose an old highlight.
        if (mUserAnswer.equals(item.getQanswer())){
            helper.setBackgroundResource(R.id.rl_content,R.drawable.shape_live_qa_answer_sel);
            helper.setTextColor(R.id.tv_options, Color.parseColor("#3E69FF"));
            helper.setTextColor(R.id.tv_tj_option, Color.parseColor("#3E69FF"));
            helper.setTextColor(R.id.tv_tj_percent, Color.parseColor("#3E69FF"));
        }else {
            helper.setBackgroundResource(R.id.rl_content,R.drawable.shape_live_qa_answer_nor);
            helper.setTextColor(R.id.tv_options, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_tj_option, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_tj_percent, Color.parseColor("#333333"));
        }

        // An admin always sees the statistics views; anyone else sees them only after mIsAnswer is
        // set, and sees the plain option before that. Note that setGone(id, true) hides a view.
        if (mLiveCourseRole.equals("admin")){
            helper.setGone(R.id.tv_options,true);
            helper.setGone(R.id.tv_tj_option,false);
            helper.setGone(R.id.tv_tj_percent,false);
        }else {
            if (mIsAnswer){
                helper.setGone(R.id.tv_options,true);
                helper.setGone(R.id.tv_tj_option,false);
                helper.setGone(R.id.tv_tj_percent,false);
            }else {
                helper.setGone(R.id.tv_options,false);
                helper.setGone(R.id.tv_tj_option,true);
                helper.setGone(R.id.tv_tj_percent,true);
            }
        }

    }
}
