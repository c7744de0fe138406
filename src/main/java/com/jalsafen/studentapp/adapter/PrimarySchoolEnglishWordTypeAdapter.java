/*
 * A plain RecyclerView adapter for a row of word-type tabs. A full bind colors each tab by whether
 * getSelected() is 1, sets its name, pads the first tab and wires a click that hands the entity
 * and position to OnLabelClickListener. Callers can instead pass UPDATE_STATE or UPDATE_NAME as a
 * notifyItemChanged payload to redraw only the color or the name, leaving padding and click
 * handling as they were. The list is shared with the caller, who changes the entities and then
 * notifies.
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
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordTypeEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.List;

public class PrimarySchoolEnglishWordTypeAdapter extends RecyclerView.Adapter<PrimarySchoolEnglishWordTypeAdapter.LabelHolder> {

    /**
     * Payload value that redraws only the selected or normal text color and background.
     */
    public static final int UPDATE_STATE = 101;
    /**
     * Payload value that resets only the tab text from the entity's type name.
     */
    public static final int UPDATE_NAME = 102;

    private List<PrimarySchoolEnglishWordTypeEntity> list;
    private Activity activity;
    private LayoutInflater inflater;

    public PrimarySchoolEnglishWordTypeAdapter(List<PrimarySchoolEnglishWordTypeEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater is taken from the activity once and reused for every holder created.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private OnLabelClickListener onLabelClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before data arrives shows no tabs.
        return list == null ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_primary_school_english_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // Copied into a local so the click listener can capture it; the listener reports the
        // position from this bind, not the item's current one.
        int nowPosition = position;
        // A null entry returns without touching the holder, which keeps whatever it showed from
        // its last bind.
        if (list != null && list.get(nowPosition) != null) {
            final PrimarySchoolEnglishWordTypeEntity labelBean = list.get(nowPosition);
            // Only the value 1 counts as selected; any other value draws the normal style.
            if (labelBean.getSelected() == 1) {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
            } else {
                holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
                holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
            }
            holder.textView.setText(labelBean.getTypename());

            // Every tab gets 10dp on the right, and the first tab also gets 15dp on the left so
            // the row starts inset from the screen edge.
            if (nowPosition == 0){
                holder.ll_parent.setPadding(ScreenUtils.dp2px(BaseApp.getAppContext(),15),0, ScreenUtils.dp2px(BaseApp.getAppContext(),10),0);
            }else {
                holder.ll_parent.setPadding(0,0, ScreenUtils.dp2px(BaseApp.getAppContext(),10),0);
            }

            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        // Hands over the entity captured at this bind together with its position.
                        onLabelClickListener.onClick(labelBean, nowPosition);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full change, so the complete bind runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read. A non-Integer payload, or an Integer other than the
            // two constants, leaves the view untouched.
            if (payloads.get(0) instanceof Integer) {
                switch (((int) payloads.get(0))) {
                    case UPDATE_STATE:
                        // For example, after setting item 2's selected flag to 1,
                        // notifyItemChanged(2, UPDATE_STATE) recolors only that tab's text and
                        // background.
                        if (list.get(position).getSelected() == 1) {
                            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                            holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_sel);
                        } else {
                            holder.textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_CCC));
                            holder.textView.setBackgroundResource(R.drawable.shape_new_word_book_tab_nor);
                        }
                        break;
                    case UPDATE_NAME:
                        holder.textView.setText(list.get(position).getTypename());
                        break;
                }
            }
        }
    }

    /**
     * Caches the tab text view and its parent layout, looked up once per inflated view.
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
        void onClick(PrimarySchoolEnglishWordTypeEntity labelBean, int position);
    }
}
