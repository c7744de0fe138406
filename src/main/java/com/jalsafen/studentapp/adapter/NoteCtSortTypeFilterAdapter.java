/*
 * Maps each list sort type to a flow-layout tag showing its sortname, inflating a fresh view every
 * time. A tag is shown as selected when its ctlistsorttype equals selId, and as normal otherwise.
 * Clicks pass only the position to the listener. Changing the highlighted sort type needs setSelId
 * plus a rebuild of the tags, since the adapter never updates selId itself.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CtSortTypeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtSortTypeFilterAdapter extends TagAdapter<CtSortTypeEntity> {

    private Context mContext;
    /**
     * Empty by default, matching no sort type unless one's ctlistsorttype is ""; it must stay
     * non-null for the equals in getView.
     */
    private String selId = "";

    public NoteCtSortTypeFilterAdapter(Context context, List<CtSortTypeEntity> datas) {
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
    public View getView(FlowLayout parent, final int position, CtSortTypeEntity item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_more_filter, parent, false);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = (LinearLayout) view.findViewById(R.id.ll_parent_content);

        // A null or empty sortname shows as blank text.
        tvContent.setText(StringUtils2.isEmptyOrNull(item.getSortname()) ? "" : item.getSortname());
        // A null ctlistsorttype can never match, so that tag stays in the normal style.
        if(selId.equals(item.getCtlistsorttype())){
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // The position comes from when this view was built; no listener means the tap is ignored.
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
