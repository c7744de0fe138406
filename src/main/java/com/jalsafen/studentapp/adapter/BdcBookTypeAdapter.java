/*
 * Shows a strip of book type labels through a plain RecyclerView adapter, colouring the entry
 * whose selected flag is 1 as active. A full bind sets the text, colours, padding and a click
 * handler that reports the entity and its bound position through OnLabelClickListener. After
 * changing selected flags, a caller can notify with the UPDATE_STATE payload so that only the
 * colours are redrawn, without rebinding text, padding or the click handler.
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
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.BdcBookTypeEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.List;

public class BdcBookTypeAdapter extends RecyclerView.Adapter<BdcBookTypeAdapter.LabelHolder> {
    private List<BdcBookTypeEntity> list;
    private OnLabelClickListener onLabelClickListener;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Payload values for partial rebinds. The payload bind acts on UPDATE_STATE alone.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    public BdcBookTypeAdapter(List<BdcBookTypeEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater comes from the activity's system service, so item views inflate with the
        // activity's context and theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LabelHolder labelHolder = new LabelHolder(inflater.inflate(R.layout.item_bdc_book_type, parent, false));
        return labelHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The position and entity are captured at bind time, so the click handler reports them as
        // they were at the row's last full bind.
        final int ps = position;
        // A null list or a null entry skips the whole bind, including the click handler.
        if (list != null && list.get(ps) != null) {
            final BdcBookTypeEntity bean = list.get(ps);

            if (bean.getSelected() == 1) {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
            } else {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
                holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
            }
            holder.textView.setText(bean.getBooktypename());

            // The first label gets 15dp of left padding as a leading margin. Every label gets 10dp
            // on the right as spacing before the next one.
            if (ps == 0) {
                holder.ll_parent.setPadding(ScreenUtils.dpToPx(BaseApp.getAppContext(), 15.0F), 0, ScreenUtils.dpToPx(BaseApp.getAppContext(), 10.0F), 0);
            } else {
                holder.ll_parent.setPadding(0, 0, ScreenUtils.dpToPx(BaseApp.getAppContext(), 10.0F), 0);
            }
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onClick(bean, ps);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is checked,
        // and only UPDATE_STATE re-applies the selected or unselected colours. Any other payload
        // value leaves the row as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == UPDATE_STATE) {
                if (list.get(position).getSelected() == 1) {
                    holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
                } else {
                    holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
                    holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
                }
            }
        }
    }

    public final class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout ll_parent;

        public LabelHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tab_name);
            ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_parent);
        }
    }

    public interface OnLabelClickListener {
        void onClick(BdcBookTypeEntity bean, int position);
    }
}
