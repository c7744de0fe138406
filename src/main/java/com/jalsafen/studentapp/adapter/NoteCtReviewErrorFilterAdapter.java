/*
 * Creates a flow-layout tag for each review-error option, showing its sortname on a newly inflated
 * view. When the option's reviewerror matches selId exactly, the tag uses the selected background
 * and primary color; otherwise it uses the normal ones. Clicks forward only the position, so the
 * caller must update selId through setSelId and rebuild the tags to change which one is selected.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CtReviewErrorEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtReviewErrorFilterAdapter extends TagAdapter<CtReviewErrorEntity> {

    private Context mContext;
    /**
     * Begins as "", which matches no option unless its reviewerror is ""; a null value would break
     * the equals call in getView.
     */
    private String selId = "";

    public NoteCtReviewErrorFilterAdapter(Context context, List<CtReviewErrorEntity> datas) {
        super(datas);
        mContext = context;
    }

    private OnSourceTagClickListener onSourceTagClickListener;

    public void setOnSourceTagClickListener(OnSourceTagClickListener onSourceTagClickListener) {
        this.onSourceTagClickListener = onSourceTagClickListener;
    }

    public interface OnSourceTagClickListener {
        void onClick(int position);
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public View getView(FlowLayout parent, final int position, CtReviewErrorEntity item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_more_filter, parent, false);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = (LinearLayout) view.findViewById(R.id.ll_parent_content);

        // Null or empty names become an empty label.
        tvContent.setText(StringUtils2.isEmptyOrNull(item.getSortname()) ? "" : item.getSortname());
        // An option whose reviewerror is null is never drawn as selected.
        if (selId.equals(item.getReviewerror())) {
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // The position is captured when the view is made; if no listener is set, the tap has no
        // effect.
        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onSourceTagClickListener) {
                    onSourceTagClickListener.onClick(position);
                }
            }
        });

        return view;
    }
}
