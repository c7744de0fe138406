/*
 * Shows a strip of subject labels, one per SubjectEntity. A label is 18sp, bold and in the primary
 * color when getSelected() is 1, and 16sp, normal and black otherwise. A full bind sets the text,
 * style, width and click handler. A bind whose first payload is the Integer UPDATE_STATE restyles
 * only the text, so callers can change the selection with notifyItemChanged(position,
 * UPDATE_STATE) without resetting the width or the listener. Clicks go to an optional
 * OnLabelClickListener together with the entity and its bound position.
 */
package com.jalsafen.studentapp.adapter;

import android.app.Activity;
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

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

/**
 *
 * Description : 标签列表适配器
 */

public class SubjectTabAdapter extends RecyclerView.Adapter<SubjectTabAdapter.LabelHolder> {

    /**
     * The backing list is held by reference and may be null, which counts as zero items; changes
     * to it show only after the caller notifies the adapter.
     */
    private List<SubjectEntity> list;
    private LayoutInflater inflater;

    /**
     * Payload keys for the partial bind; UPDATE_STATE restyles the label to match the entity's
     * current selection flag.
     */
    public final static int UPDATE_STATE = 101,UPDATE_NAME = 102;
    private Activity activity;
    public SubjectTabAdapter(List<SubjectEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater is taken from the activity, so inflated labels use the activity's context
        // and theme.
        this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnLabelClickListener {
        void onClick(SubjectEntity bean, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @Override
    @NonNull
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_subject_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LabelHolder holder, int i) {
        // Captured at bind time and used by the click listener, so a click reports the position
        // from the last full bind of this holder.
        final int position = i;
        // A null list or a null entry returns early and leaves the holder with its previous style,
        // text and listener.
        if (list == null)   return;
        if (list.get(position) == null) return;
        final SubjectEntity bean = list.get(position);

        if(bean.getSelected() == 1){
            holder.textView.setTextSize(18);
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            holder.textView.setTextSize(16);
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.textView.setText(bean.getSubjectname());

        // Width follows the name length: empty or up to 2 characters gets 56dp, 3 to 4 gets 90dp,
        // and longer names get 16dp per character plus 22dp. For a 6-character name, with dp2px
        // returning 48 and 66, the width is 6*48+66 = 354 px. Padding is zeroed in every branch.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.ll_parent.getLayoutParams();
        String s = bean.getSubjectname();
        if (StringUtils2.isEmptyOrNull(s)) {
            layoutParams.width = ScreenUtils.dp2px(activity, 56);
            holder.ll_parent.setPadding(0,0,0,0);
        } else {

            if (s.length() <= 2) {
                layoutParams.width = ScreenUtils.dp2px(activity, 56);
                holder.ll_parent.setPadding(0,0,0,0);
            } else if (s.length() <= 4) {
                layoutParams.width = ScreenUtils.dp2px(activity, 90);
                holder.ll_parent.setPadding(0,0,0,0);
            } else {
                layoutParams.width = s.length()*ScreenUtils.dp2px(activity, 16) + ScreenUtils.dp2px(activity, 22);
                holder.ll_parent.setPadding(0,0,0,0);
            }
        }
        // The cast to RecyclerView.LayoutParams needs ll_parent to be the item's root view.
        // Reassigning the params requests a layout with the new width.
        holder.ll_parent.setLayoutParams(layoutParams);

        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLabelClickListener != null){
                    onLabelClickListener.onClick(bean, position);
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // a payload that is not an Integer leaves the holder unchanged.
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            //仅刷新需要更新的页面元素
            if(payloads.get(0) instanceof Integer) {
                switch ((int)payloads.get(0)){
                    case UPDATE_STATE:
                        // Reads the list directly, without the null checks of the full bind, so it
                        // expects a non-null list and a non-null entry at this position.
                        if(list.get(position).getSelected() == 1){
                            holder.textView.setTextSize(18);
                            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }else{
                            holder.textView.setTextSize(16);
                            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        break;
                    case UPDATE_NAME:
                        break;
                }
            }
        }
    }

    /**
     * Holds the label text and its container; the adapter's bind methods read both fields
     * directly.
     */
    public final class LabelHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout ll_parent;

        public LabelHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_tab_name);
            ll_parent = view.findViewById(R.id.ll_parent);

        }

    }
}
