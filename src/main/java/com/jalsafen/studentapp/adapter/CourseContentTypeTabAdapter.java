/*
 * Horizontal subject tab bar, backed by a plain RecyclerView adapter over a list the caller owns.
 * A full bind does four things: it styles the tab as selected or not, sets its label, sizes the
 * tab width from the label length and wires the tap to OnLabelClickListener with the entity and
 * position. A partial bind with the UPDATE_STATE payload only restyles the text. Callers changing
 * the selection can notify with that payload to skip re-sizing and re-wiring. The entity's
 * selected flag alone decides the selected style, and nothing in this adapter changes that flag.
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
import com.jalsafen.studentapp.entity.CourseContentTypeEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 科目导航栏
 */
public class CourseContentTypeTabAdapter extends RecyclerView.Adapter<CourseContentTypeTabAdapter.LabelHolder> {

    /**
     * Payload codes passed with notifyItemChanged. The payload bind below acts on UPDATE_STATE.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;
    /**
     * Used for the inflater and for converting dp to px when sizing tabs.
     */
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so changes made by the caller show up on the next bind. A
     * null list counts as zero items.
     */
    private List<CourseContentTypeEntity> list;

    /**
     * 点击事件
     */
    private OnLabelClickListener onLabelClickListener;

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener){
        this.onLabelClickListener = onLabelClickListener;
    }

    /**
     * Static accessor the click handler calls at tap time, so a listener set after binding is
     * still reached.
     */
    public static OnLabelClickListener getOnLabelClickListener(CourseContentTypeTabAdapter courseContentTypeTabAdapter) {
        return courseContentTypeTabAdapter.onLabelClickListener;
    }

    public CourseContentTypeTabAdapter(List<CourseContentTypeEntity> list, Activity activity){
        this.list = list;
        this.activity = activity;
        // The inflater is obtained once from the activity and reused for every tab view.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_subject_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LabelHolder holder, int position) {
        // The bind position is used to index the list, and it is captured for the
        // click handler.
        int adapterPosition = position;

        // Nothing is bound for a null list or a null entry, and the view keeps whatever it showed
        // before.
        if (list == null || list.get(adapterPosition) == null) return;

        final CourseContentTypeEntity bean = list.get(adapterPosition);

        // A selected value of 1 gives 18 sp bold text in the primary colour. Any other value gives
        // 16 sp normal black text. The payload bind repeats these same rules, so the two must
        // change together.
        if (bean.getSelected() == 1) {
            holder.textView.setTextSize(18);
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.textView.setTextSize(16);
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.textView.setText(bean.getCoursecontenttypename());

        // The cast assumes the item view is a direct child of the RecyclerView, which is what
        // makes its params RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.ll_parent.getLayoutParams();

        // Width scales with name length. Up to 2 characters gives 56 dp and up to 4 gives 90 dp.
        // Longer names get 16 dp per character plus 22 dp, so 6 characters at a density where 1 dp
        // is 1 px gives 6 × 16 + 22 = 118 px. A null or empty name uses 56 dp.
        String subTitle = bean.getCoursecontenttypename();
        if (StringUtils2.isEmptyOrNull(subTitle)) {
            layoutParams.width = ScreenUtils.dpToPx(activity, 56.f);
            holder.ll_parent.setPadding(0, 0, 0, 0);
        } else {
            if (subTitle.length() <= 2) {
                layoutParams.width = ScreenUtils.dpToPx(activity, 56.f);
                holder.ll_parent.setPadding(0, 0, 0, 0);
            } else if (subTitle.length() <= 4) {
                layoutParams.width = ScreenUtils.dpToPx(activity, 90.f);
                holder.ll_parent.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = subTitle.length() * ScreenUtils.dpToPx(activity, 16.f) + ScreenUtils.dpToPx(activity, 22.f);
                holder.ll_parent.setPadding(0, 0, 0, 0);
            }
        }

        // The params are set back on the view so the new width takes effect.
        holder.ll_parent.setLayoutParams(layoutParams);

        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnLabelClickListener(CourseContentTypeTabAdapter.this) != null) {
                    getOnLabelClickListener(CourseContentTypeTabAdapter.this).onClick(bean, adapterPosition);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument method.
        if (payloads.isEmpty() == true) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked, and only an Integer equal to UPDATE_STATE has any
            // effect. Any other payload leaves the view as it was.
            if (payloads.get(0) instanceof Integer) {
                int type = (int)payloads.get(0);
                if (type == UPDATE_STATE) {
                    if (list.get(position).getSelected() == 1) {
                        holder.textView.setTextSize(18);
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        holder.textView.setTextSize(16);
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }
        }
    }

    /**
     * Holds the tab's text view and container, found once when the holder is created.
     */
    public static final class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout ll_parent;

        public LabelHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tab_name);
            ll_parent = (LinearLayout)itemView.findViewById(R.id.ll_parent);
        }

        /**
         * Static accessors that expose the holder's private views.
         */
        public static LinearLayout getLlParent(LabelHolder labelHolder) {
            return labelHolder.ll_parent;
        }

        public static TextView getTextView(LabelHolder labelHolder) {
            return labelHolder.textView;
        }
    }

    /**
     * Receives the tapped entity and the position captured when the tab was bound.
     */
    public interface OnLabelClickListener{
        void onClick(CourseContentTypeEntity bean, int position);
    }
}
