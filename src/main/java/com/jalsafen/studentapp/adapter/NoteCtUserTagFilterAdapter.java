/*
 * Draws user-defined tags as multi-select filter chips in a flow layout, marking those whose text
 * appears in the selected tag list. The host pushes the selection with setSelTags and handles taps
 * by position. Chips reflect a new selection only after they are built again.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class NoteCtUserTagFilterAdapter extends TagAdapter<String> {

    private Context mContext;
    private OnSourceTagClickListener onSourceTagClickListener;
    /**
     * The selected tags, held in a list the adapter owns and fills by copying, so the caller's
     * list can change freely.
     */
    private List<String> selTags = new ArrayList<>();
    public NoteCtUserTagFilterAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnSourceTagClickListener(OnSourceTagClickListener onSourceTagClickListener) {
        this.onSourceTagClickListener = onSourceTagClickListener;
    }

    /**
     * A null argument leaves the previous selection in place rather than clearing it. Pass an
     * empty list to clear the selection.
     */
    public void setSelTags(List<String> selTags) {
        if (selTags != null) {
            this.selTags.clear();
            this.selTags.addAll(selTags);
        }
    }

    @Override
    public View getView(FlowLayout parent, final int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_more_filter, parent, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = view.findViewById(R.id.ll_parent_content);

        // A null or empty tag shows as blank text but keeps its chip and click handler.
        tvContent.setText(StringUtils2.isEmptyOrNull(s) ? "" : s);
        // contains uses equals, so matching is exact and case-sensitive.
        if (selTags.contains(s)) {
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }
        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSourceTagClickListener != null) {
                    onSourceTagClickListener.onClick(position);
                }
            }
        });

        return view;
    }

    public interface OnSourceTagClickListener {
        void onClick(int position);
    }
}
