/*
 * Binds each 24-point game history entry to a row showing the answer steps, topic, difficulty and
 * time used, and passes taps on the expand control to a listener as the row's adapter position.
 * The steps panel is expanded only when the answer is non-empty, contains a comma and isopen is 1;
 * every other case collapses it. The adapter never changes isopen itself, so what a tap on the
 * expand control does depends on the listener.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.Get24DayHistoryEntity;

import java.util.List;

/**
 * 24点游戏
 * */
public class GetDay24HistoryAdapter extends BaseQuickAdapter<Get24DayHistoryEntity, BaseViewHolder> {

    public GetDay24HistoryAdapter(@Nullable List<Get24DayHistoryEntity> data) {
        super(R.layout.item_get_24_day_history, data);
    }

    /**
     * Stays null until setOnChildListener is called; taps on the expand control are ignored while
     * it is null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, Get24DayHistoryEntity get24DayHistoryEntity) {
        // A null or empty answer only hides the steps panel; the arrow image is not set on this
        // path.
        if (StringUtils2.isEmptyOrNull(get24DayHistoryEntity.getAnswer())) {
            holder.setGone(R.id.ll_parent_step, true);
        } else {
            if (get24DayHistoryEntity.getIsopen()==1){
                String ss = get24DayHistoryEntity.getAnswer();
                // An answer without a comma counts as having no steps, so an entry with isopen 1
                // and answer "a+b" still shows collapsed with the down arrow.
                if (ss.contains(",")) {
                    String[] split = ss.split(",");
                    if (split != null) {
                        // Trailing empty strings are dropped by split, so "," gives length 0 and
                        // takes the collapsed branch, while "a," gives length 1 and shows only
                        // step one.
                        if (split.length>0) {
                            holder.setText(R.id.tv_step_1, "步骤一：" + split[0]);
                            // A missing second step is cleared to empty text but stays visible,
                            // unlike the third step, which is also hidden; "a,b" fills steps one
                            // and two and hides three.
                            if (split.length > 1)
                                holder.setText(R.id.tv_step_2, "步骤二：" + split[1]);
                            else
                                holder.setText(R.id.tv_step_2, "");
                            // Only the first three parts are shown, so for "a,b,c,d" the part "d"
                            // never appears.
                            if (split.length > 2) {
                                holder.setText(R.id.tv_step_3, "步骤三：" + split[2]);
                                holder.setGone(R.id.tv_step_3, false);
                            } else {
                                holder.setText(R.id.tv_step_3, "");
                                holder.setGone(R.id.tv_step_3, true);
                            }
                            holder.setGone(R.id.ll_parent_step, false);
                            holder.setImageResource(R.id.iv_open, R.mipmap.ic_item_get_24_day_history_open_up);
                        }else {
                            holder.setGone(R.id.ll_parent_step, true);
                            holder.setImageResource(R.id.iv_open, R.mipmap.ic_item_get_24_day_history_open_down);
                        }
                    } else {
                        holder.setGone(R.id.ll_parent_step, true);
                        holder.setImageResource(R.id.iv_open, R.mipmap.ic_item_get_24_day_history_open_down);
                    }
                } else {
                    holder.setGone(R.id.ll_parent_step, true);
                    holder.setImageResource(R.id.iv_open, R.mipmap.ic_item_get_24_day_history_open_down);
                }
            }else {
                holder.setGone(R.id.ll_parent_step, true);
                holder.setImageResource(R.id.iv_open, R.mipmap.ic_item_get_24_day_history_open_down);
            }

        }

        // The topic label prefix is kept even when there is no topic, so the row never shows a
        // stale topic from a recycled view.
        if (StringUtils2.isEmptyOrNull(get24DayHistoryEntity.getTopic())) {
            holder.setText(R.id.tv_topic, "题目:");
        } else {
            holder.setText(R.id.tv_topic, "题目:" + get24DayHistoryEntity.getTopic());
            Logger.log("entity.getTopic()","entity.getTopic()=" + get24DayHistoryEntity.getTopic());
        }

        if (StringUtils2.isEmptyOrNull(get24DayHistoryEntity.getDlevel())) {
            holder.setText(R.id.tv_level, "难度:");
        } else {
            // Difficulty codes "1", "2" and "3" map to the elementary, intermediate and advanced
            // labels; any other value, such as "4", shows the bare label.
            if (get24DayHistoryEntity.getDlevel().equals("1"))
                holder.setText(R.id.tv_level, "难度:初级");
            else if (get24DayHistoryEntity.getDlevel().equals("2"))
                holder.setText(R.id.tv_level, "难度:中级");
            else if (get24DayHistoryEntity.getDlevel().equals("3"))
                holder.setText(R.id.tv_level, "难度:高级");
            else
                holder.setText(R.id.tv_level, "难度:");
        }
        if (StringUtils2.isEmptyOrNull(get24DayHistoryEntity.getUsetime())) {
            holder.setText(R.id.tv_use_time, "用时:");
        } else {
            // Two single quotes follow the time, so usetime "35" is shown as 用时:35''.
            holder.setText(R.id.tv_use_time, "用时:" + get24DayHistoryEntity.getUsetime() + "''");
        }

        // The click listener is replaced on every bind and reads the position when tapped, so it
        // follows later inserts or removals; it can be -1 (RecyclerView.NO_POSITION) if the holder
        // is no longer bound.
        holder.getView(R.id.ll_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null)
                    onChildListener.onOpen(holder.getAdapterPosition());
            }
        });
    }

    public interface OnChildListener {
        void onOpen(int position);
    }
}
