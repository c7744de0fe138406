/*
 * Shows page-number tabs for a book through a plain RecyclerView adapter. The entry whose selected
 * flag is 1 gets white bold text on the selected drawable. A full bind sets the label, the style
 * and a click handler that reports the entity and its bound position through OnLabelClickListener.
 * After changing selected flags, a caller can notify with the UPDATE_STATE payload so that only
 * the style is redrawn.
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
import com.jalsafen.studentapp.entity.BookPageEntity;

import app.util.ResourceUtils;

import java.util.List;

public class BookPageTabAdapter extends RecyclerView.Adapter<BookPageTabAdapter.LabelHolder> {
    private List<BookPageEntity> list;
    private OnLabelClickListener onLabelClickListener;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Payload values for partial rebinds. The payload bind acts on UPDATE_STATE alone.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    public BookPageTabAdapter(List<BookPageEntity> list, Activity activity) {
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
        LabelHolder labelHolder = new LabelHolder(inflater.inflate(R.layout.item_book_page_tab, parent, false));
        return labelHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The position and entity are captured at bind time for the click handler. A null list or
        // a null entry skips the bind entirely.
        final int ps = position;
        if (list != null && list.get(ps) != null) {
            final BookPageEntity bean = list.get(ps);

            // The typeface is set in both branches because a recycled holder would otherwise keep
            // the previous row's bold style.
            if (bean.getSelected() == 1) {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.white));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                holder.textView.setBackgroundResource(R.drawable.shape_book_page_tab_sel);
            } else {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.textView.setBackgroundResource(R.drawable.shape_book_page_tab_nor);
            }
            // Labels are one-based: pageid "0" shows "1" and pageid "9" shows "10". pageid must
            // parse as a decimal int, or Integer.parseInt throws NumberFormatException and the
            // bind fails.
            holder.textView.setText(String.valueOf(Integer.parseInt(bean.getPageid()) + 1));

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
        // and UPDATE_STATE re-applies colour, weight and background without touching the label or
        // the click handler. Any other payload value leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == UPDATE_STATE) {
                if (list.get(position).getSelected() == 1) {
                    holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.white));
                    holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.textView.setBackgroundResource(R.drawable.shape_book_page_tab_sel);
                } else {
                    holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder.textView.setBackgroundResource(R.drawable.shape_book_page_tab_nor);
                }
            }
        }
    }

    /**
     * Holds the label text and its clickable parent layout, looked up once for each inflated view.
     */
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
        void onClick(BookPageEntity bean, int position);
    }
}
