/*
 * A RecyclerView adapter for grade filter chips backed by a caller-owned GradeEntity list held by
 * reference. Each chip shows the grade name and is drawn selected (primary color, bold, selected
 * background) when getSelected() is 1, and grey and plain otherwise. A click hands the entity and
 * position to OnLabelClickListener, and the adapter changes no selection itself. The caller
 * updates the entities and then notifies a change. With the UPDATE_STATE payload, only the chip's
 * style is redrawn.
 */
package com.jalsafen.studentapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GradeEntity;

import app.util.Logger;
import app.util.ResourceUtils;

import java.util.List;

public class VodDoubtGradeFilterAdapter extends RecyclerView.Adapter<VodDoubtGradeFilterAdapter.LabelHolder> {

    private List<GradeEntity> list;
    private Activity context;
    private LayoutInflater inflater;

    private OnLabelClickListener onLabelClickListener;

    /**
     * Payload codes for notifyItemChanged; in the partial bind below only UPDATE_STATE changes
     * anything, and any other payload leaves the row as it was.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    public VodDoubtGradeFilterAdapter(List<GradeEntity> list, Activity context) {
        this.list = list;
        this.context = context;
        // The inflater is fetched once from the activity and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is then never reached.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_vod_doubt_grade_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The click listener captures this position, so it reports the index the row had at its
        // last full bind.
        int i = position;
        if (list != null) {
            // A null entry is skipped entirely, leaving the row's views as they were.
            if (list.get(i) != null) {
                GradeEntity bean = list.get(i);
                // Only the value 1 counts as selected; 0, 2 or any other value draws the chip
                // unselected.
                if (bean.getSelected() == 1) {
                    holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_sel);
                } else {
                    holder.textView.setTextColor(Color.parseColor("#666666"));
                    holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_nor);
                }
                holder.textView.setText(bean.getGradename());
                holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onLabelClickListener != null) {
                            onLabelClickListener.onClick(bean, i);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the row is fully bound, with its text, style and click listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined; for example notifyItemChanged(3, UPDATE_STATE)
            // restyles row 3 from its current getSelected() value without rebinding its text or
            // listener.
            if (payloads.get(0) instanceof Integer) {
                Integer dataType = (Integer) payloads.get(0);
                if (dataType == UPDATE_STATE) {
                    Logger.d("UPDATE_STATE", "UPDATE_STATE======position=" + position + ",Selected=" + list.get(position).getSelected());
                    if (list.get(position).getSelected() == 1) {
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_sel);
                    } else {
                        holder.textView.setTextColor(Color.parseColor("#666666"));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        holder.textView.setBackgroundResource(R.drawable.shape_vod_doubt_filter_item_bg_nor);
                    }
                }
            }
        }

    }


    /**
     * Caches the chip text and its clickable container so binds avoid repeated findViewById
     * lookups.
     */
    public final class LabelHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout ll_parent;

        public LabelHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.tv_tab_name);
            this.ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Receives the tapped entity and its position; the listener decides what to select and must
     * notify the adapter to redraw.
     */
    public interface OnLabelClickListener {
        void onClick(GradeEntity bean, int pos);
    }
}
