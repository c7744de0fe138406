/*
 * Shows one tab label per DictationContentTypeEntity, styled as selected when getSelected() is 1.
 * Taps go to an optional OnLabelClickListener together with the entity and its bound position. A
 * partial bind carrying the UPDATE_STATE payload restyles only the colour and background, so
 * callers can toggle selection by updating the entities and notifying with that payload instead of
 * rebinding the name.
 */
package com.jalsafen.studentapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationContentTypeEntity;

import app.util.ResourceUtils;

import java.util.List;

public class NewWordBookTabAdapter extends RecyclerView.Adapter<NewWordBookTabAdapter.LabelHolder> {
    private OnLabelClickListener onLabelClickListener;
    private LayoutInflater inflater;
    private List<DictationContentTypeEntity> list;
    private Activity activity;

    /**
     * These are payload codes for item-change notifications. The partial bind acts only on
     * UPDATE_STATE; any other payload leaves the holder unchanged.
     */
    public static final int UPDATE_STATE = 101;//更新状态
    public static final int UPDATE_NAME = 102;//更新名称


    public NewWordBookTabAdapter(List<DictationContentTypeEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_new_word_book_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The click listener captures p, so it reports the position at bind time; if items move
        // without a rebind, that position can be stale.
        int p = position;
        // A null entry returns early and leaves whatever the recycled holder showed before.
        if (list == null || list.get(p) == null) {
            return;
        }
        final DictationContentTypeEntity bean = list.get(p);

        if (bean.getSelected() == 1) {//新词本标签选中
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
        } else {
            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
            holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
        }

        String name = bean.getTctypename();
        holder.textView.setText(name);

        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(bean, p);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // Without a payload the full bind runs; with payloads, only the first one is examined.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer) {
                if ((Integer) payloads.get(0) == UPDATE_STATE) {
                    //更新选中
                    if (list.get(position).getSelected() == 1) {//新词本标签选中
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                        holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
                    } else {
                        holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
                        holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
                    }
                }
            }
        }
    }


    /**
     * Caches the label and its container so that binds avoid repeated findViewById lookups.
     */
    public final class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout ll_parent;

        public LabelHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tab_name);
            ll_parent = itemView.findViewById(R.id.ll_parent);
        }
    }


    public interface OnLabelClickListener {
        void onClick(DictationContentTypeEntity bean, int position);
    }
}
