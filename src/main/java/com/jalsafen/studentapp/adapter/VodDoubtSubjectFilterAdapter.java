/*
 * Shows subject filter chips in a RecyclerView. Each SubjectEntity is drawn with its name, in a
 * bold primary-coloured selected style when getSelected() is 1, and in a normal style otherwise. A
 * tap reports the entity and its position to an optional OnLabelClickListener. The caller can then
 * change selection flags and notify with the UPDATE_STATE payload, which restyles the chip without
 * a full rebind. The list passed in is kept by reference, so the caller's later edits show up on
 * the next bind.
 */
package com.jalsafen.studentapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.SubjectEntity;

import app.util.ResourceUtils;

import java.util.List;

public class VodDoubtSubjectFilterAdapter extends RecyclerView.Adapter<VodDoubtSubjectFilterAdapter.LabelHolder> {
    /**
     * Payload value checked by the payload overload of onBindViewHolder. Only UPDATE_STATE leads
     * to any restyling there.
     */
    public final static int UPDATE_STATE = 101;
    public final static int UPDATE_NAME = 102;

    private LayoutInflater inflater;
    private List<SubjectEntity> list;
    private OnLabelClickListener onLabelClickListener;
    private Activity activity;

    // 获取数据
    public VodDoubtSubjectFilterAdapter(List<SubjectEntity> labelBeans, Activity activity) {
        this.list = labelBeans;
        this.activity = activity;
        // The inflater is obtained once from the activity and reused for every row.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no binding happens.
        return list == null ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    // 创建viewHolder
    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_vod_doubt_grade_filter, viewGroup, false);
        return new LabelHolder(view);
    }
    // 绑定viewHolder
    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        int adapterPosition = position;
        // A null list or null element returns early. The holder then keeps whatever a recycled row
        // last showed.
        if (list == null || list.get(adapterPosition) == null) {
            return;
        }
        final SubjectEntity bean = list.get(adapterPosition);

        //如果是选中状态，
        if (bean.getSelected()==1) {
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_sel);
        } else {
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_nor);
        }
        holder.textView.setText(bean.getSubjectname());
        // The click handler captures the position the row was bound at. That value is refreshed
        // only when the row is bound again, not when other items move.
        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(bean,adapterPosition);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is examined.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ((payloads.get(0) instanceof Integer)) {
                if ((int) payloads.get(0) == UPDATE_STATE) {
                    // Sets the same three style properties as the full bind, but leaves the text
                    // and click listener already on the holder unchanged.
                    if (list.get(position).getSelected()==1) {
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_sel);
                    } else {
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_nor);
                    }
                }
            }
        }
    }

    // 定义一个内部类来获取控件
    public final class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout ll_parent;
        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tab_name);
            ll_parent = itemView.findViewById(R.id.ll_parent);
        }
    }

    public interface OnLabelClickListener {
        void onClick(SubjectEntity labelBean, int position);
    }

}
