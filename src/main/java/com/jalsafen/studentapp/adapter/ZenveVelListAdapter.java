/*
 * Binds review paper rows: a status icon and action label chosen from needcheck, the title, the
 * time, and a line of right, wrong and pending counts. In delete mode each row shows a selection
 * icon, checked when its reviewpaperid is in delIds. Taps on ll_do report the row position to
 * OnChildListener. setDel and setDelIds do not refresh rows, so the caller must notify afterwards.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ZenveVelEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DESCRIPTION: 复习列表
 */

public class ZenveVelListAdapter extends BaseQuickAdapter<ZenveVelEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, taps on ll_do do nothing.
     */
    private OnChildListener onChildListener;

    public ZenveVelListAdapter(@Nullable List<ZenveVelEntity> data) {
        super(R.layout.item_note_review_list, data);
    }

    public boolean isDel=false;
    /**
     * Owned by the adapter. setDelIds copies into it, so later edits to the caller's list do not
     * affect it.
     */
    private List<String> delIds=new ArrayList<>();

    public void setDel(boolean is){
        this.isDel=is;
    }
    /**
     * A null or empty argument simply clears the selection.
     */
    public void setDelIds(List<String> ids){
        delIds.clear();
        if(ids!=null&&ids.size()>0){
            delIds.addAll(ids);
        }
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ZenveVelEntity entity) {

        TextView tv_count = baseViewHolder.getView(R.id.tv_count);

        // Any needcheck above 0 gets the pending icon and the label "复习错题"; 0 or less gets the
        // done icon and "查看结果".
        if (entity.getNeedcheck() > 0) {
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_note_review_list_check_not_v2);

            baseViewHolder.setText(R.id.tv_do, "复习错题");
        } else {
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_note_review_list_check_yes_v2);

            baseViewHolder.setText(R.id.tv_do, "查看结果");
        }
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(entity.getTitle()) ? "" : entity.getTitle());
        baseViewHolder.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(entity.getTimestr()) ? "" : entity.getTimestr());

        if(isDel){
            // Matching uses String.equals against reviewpaperid.
            if(delIds.contains(entity.getReviewpaperid())){
                baseViewHolder.setImageResource(R.id.iv_select,R.mipmap.ic_note_review_select_sel);
            }else {
                baseViewHolder.setImageResource(R.id.iv_select,R.mipmap.ic_note_review_select_nor);
            }
            // setGone(false) makes the selection icon visible; outside delete mode it is hidden.
            baseViewHolder.setGone(R.id.iv_select,false);
        }else {
            baseViewHolder.setGone(R.id.iv_select,true);
        }
        // setText resets the text first, so the appends do not pile up on a recycled view. For
        // example, rightcount 3, errorcount 1 and needcheck 2 give "做对3    做错1    待复习2".
        tv_count.setText("做对");
        tv_count.append(String.valueOf(entity.getRightcount()));
        tv_count.append("    ");
        tv_count.append("做错");
        tv_count.append(String.valueOf(entity.getErrorcount()));
        tv_count.append("    ");
        tv_count.append("待复习");
        tv_count.append(String.valueOf(entity.getNeedcheck()));

        // A new listener replaces the old one on each bind. The position is read at tap time, so
        // it reflects moves made since binding.
        baseViewHolder.getView(R.id.ll_do).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onChild(baseViewHolder.getAdapterPosition());
                }

            }
        });

    }

    /**
     * 设置 item 子控件点击监听事件
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onChild(int position);
    }
}
