/*
 * Creates the chip views for one filter category inside a TagFlowLayout. Each chip shows its tag
 * text and is styled as selected or unselected by matching that text against selTags. When no
 * selection is set, only the "全部" chip is drawn as selected. A tap reports the chip's position in
 * the data list, not its text, to OnFilterTagClickListener. selTags is read only inside getView,
 * so it has to be set before chip views are built.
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

import java.util.ArrayList;
import java.util.List;

public class VipDocumentFilterTagAdapter extends TagAdapter<String> {

    private OnFilterTagClickListener onFilterTagClickListener;
    /**
     * Starts empty, which means nothing is explicitly selected; setSelTags keeps the caller's list
     * reference rather than copying it.
     */
    private List<String> selTags = new ArrayList<>();
    private Context mContext;

    public VipDocumentFilterTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnFilterTagClickListener(OnFilterTagClickListener onFilterTagClickListener) {
        this.onFilterTagClickListener = onFilterTagClickListener;
    }

    public void setSelTags(List<String> selTags) {
        this.selTags = selTags;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_vip_document_filter_tag, parent, false);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout ll_parent_content = (LinearLayout) view.findViewById(R.id.ll_parent_content);
        tvContent.setText(s);
        // Selection is by text match: with selTags [A], chip A is selected and "全部" is drawn
        // unselected even though it is present.
        if (selTags.size() > 0) {
            if (selTags.contains(String.valueOf(s))) {
                ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
                tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            } else {
                ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
                tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
        } else {
            if (s.equals("全部")) {
                ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
                tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            } else {
                ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
                tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
        }
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterTagClickListener != null) {
                    // position is the index into the list passed to the constructor, which the
                    // caller uses to look up the tapped text.
                    onFilterTagClickListener.onClick(position);
                }
            }
        });
        return view;
    }

    public interface OnFilterTagClickListener {
        void onClick(int pos);
    }
}
