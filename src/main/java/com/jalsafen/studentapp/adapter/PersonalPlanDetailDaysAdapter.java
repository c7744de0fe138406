/*
 * Shows the plan's days as a row of selectable tabs. Each tab is styled by its selected flag, its
 * done flag and whether it has any tasks, and taps are passed on through OnLabelClickListener. A
 * full bind sets styling, text and the click handler. A bind whose first payload is UPDATE_STATE
 * redraws only the styling, so the caller can change selection flags in the shared list and notify
 * with that payload without rebinding text or listeners.
 */
package com.jalsafen.studentapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalPlanDayTaskEntity;
import com.jalsafen.studentapp.entity.PersonalPlanDaysEntity;

import java.util.List;

public class PersonalPlanDetailDaysAdapter extends RecyclerView.Adapter<PersonalPlanDetailDaysAdapter.LabelHolder> {
    private Activity activity;
    /**
     * Held by reference and may be null. Changes the caller makes to it show up after the matching
     * notify call.
     */
    private List<PersonalPlanDaysEntity> list;
    private LayoutInflater inflater;
    private OnLabelClickListener onLabelClickListener;

    /**
     * Pass UPDATE_STATE as the change payload to redraw only a tab's selection and dot styling.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    public PersonalPlanDetailDaysAdapter(List<PersonalPlanDaysEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero tabs.
        return null == list ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_personal_plan_days_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The position is captured at bind time, so the click listener reports the index this row
        // had when it was last bound.
        final int adapterPosition = position;
        // A null entry returns early and leaves the recycled row's earlier styling, text and
        // listener in place.
        if (null == list || null == list.get(adapterPosition)) {
            return;
        }
        PersonalPlanDaysEntity bean = list.get(adapterPosition);
        // Only selected == 1 counts as selected; any other value gets the normal look. A selected
        // tab always uses the white dot, whatever its done flag is.
        if (bean.getSelected() == 1) {
            holder.ll_content.setBackgroundResource(R.drawable.shape_personal_plan_day_item_bg_sel);
            holder.textViewWeek.setTextColor(Color.parseColor("#FFFFFF"));
            holder.textViewDay.setTextColor(Color.parseColor("#FFFFFF"));
            holder.view_oval.setBackgroundResource(R.drawable.shape_oval_white);
        } else {
            holder.ll_content.setBackgroundResource(R.drawable.shape_personal_plan_day_item_bg_nor);
            holder.textViewWeek.setTextColor(Color.parseColor("#788593"));
            holder.textViewDay.setTextColor(Color.parseColor("#111111"));
            if (list.get(adapterPosition).isDone()) {
                holder.view_oval.setBackgroundResource(R.drawable.shape_oval_personal_plan_green);
            }else {
                holder.view_oval.setBackgroundResource(R.drawable.shape_oval_personal_plan_yellow);
            }
        }

        // The dot is shown only when the day has at least one task. INVISIBLE rather than GONE
        // keeps its space, so tabs with and without tasks stay the same size.
        List<PersonalPlanDayTaskEntity> items = list.get(adapterPosition).getItems();
        if (items != null) {
            if (!items.isEmpty()) {
                holder.view_oval.setVisibility(View.VISIBLE);
            }else{
                holder.view_oval.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.view_oval.setVisibility(View.INVISIBLE);
        }

        holder.textViewWeek.setText(bean.getWeekday());
        holder.textViewDay.setText(bean.getDay());

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(bean, adapterPosition);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked, and any payload other than UPDATE_STATE leaves
            // the row as it is. This styling copies the full bind above, so keep the two in step
            // when changing colours or shapes.
            if (payloads.get(0) instanceof Integer && (int) payloads.get(0) == UPDATE_STATE) {
                if (list.get(position).getSelected() == 1) {
                    holder.ll_content.setBackgroundResource(R.drawable.shape_personal_plan_day_item_bg_sel);
                    holder.textViewWeek.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.textViewDay.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.view_oval.setBackgroundResource(R.drawable.shape_oval_white);
                } else {
                    holder.ll_content.setBackgroundResource(R.drawable.shape_personal_plan_day_item_bg_nor);
                    holder.textViewWeek.setTextColor(Color.parseColor("#788593"));
                    holder.textViewDay.setTextColor(Color.parseColor("#111111"));
                    if (list.get(position).isDone()) {
                        holder.view_oval.setBackgroundResource(R.drawable.shape_oval_personal_plan_green);
                    }else {
                        holder.view_oval.setBackgroundResource(R.drawable.shape_oval_personal_plan_yellow);
                    }
                }

                List<PersonalPlanDayTaskEntity> items = list.get(position).getItems();
                if (items != null) {
                    if (!items.isEmpty()) {
                        holder.view_oval.setVisibility(View.VISIBLE);
                    }else{
                        holder.view_oval.setVisibility(View.INVISIBLE);
                    }
                }else{
                    holder.view_oval.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public interface OnLabelClickListener {
        void onClick(PersonalPlanDaysEntity bean, int position);
    }

    /**
     * Looks up the tab's views once per inflated row so binds do not search the view tree again.
     */
    public final class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textViewWeek;
        private TextView textViewDay;
        private View view_oval;
        private LinearLayout ll_parent, ll_content;

        public LabelHolder(View view) {
            super(view);
            textViewWeek = view.findViewById(R.id.tv_week_day);
            textViewDay = view.findViewById(R.id.tv_day);
            ll_parent = view.findViewById(R.id.ll_parent);
            ll_content = view.findViewById(R.id.ll_content);
            view_oval = view.findViewById(R.id.view_oval);
        }
    }
}
