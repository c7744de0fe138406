/*
 * Turns each grade into a freshly inflated tag view for a flow layout, showing its gradename. A
 * tag is highlighted only when its gradeid equals selId in an exact string match. Clicking passes
 * the position to the listener and changes nothing locally, so the caller must call setSelId and
 * rebuild the tags to move the highlight.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtGradeFilterAdapter extends TagAdapter<GradeEntity> {

    private Context mContext;
    /**
     * Empty at first, so nothing is highlighted unless a grade's id is ""; setting it to null
     * would make getView throw on equals.
     */
    private String selId = "";

    public NoteCtGradeFilterAdapter(Context context, List<GradeEntity> datas) {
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
    public View getView(FlowLayout parent, final int position, GradeEntity item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_more_filter, parent, false);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = (LinearLayout) view.findViewById(R.id.ll_parent_content);

        tvContent.setText(StringUtils2.isEmptyOrNull(item.getGradename()) ? "" : item.getGradename());
        // A grade with a null gradeid is never highlighted.
        if(selId.equals(item.getGradeid())){
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // The captured position is the index in the data list given to the constructor; without a
        // listener the click does nothing.
        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=onSourceTagClickListener){
                    onSourceTagClickListener.onClick(position);
                }
            }
        });

        return view;
    }
}
