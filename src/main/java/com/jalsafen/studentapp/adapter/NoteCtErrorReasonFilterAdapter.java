/*
 * Builds one tag view per error-reason entry for a flow layout, inflating a fresh view each time.
 * An entry is drawn in the selected style when its errorreasonid exactly equals selId. A tap only
 * reports the tag's position. The caller chooses the new selection, passes it to setSelId and has
 * the tags rebuilt, because setSelId redraws nothing by itself.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtErrorReasonFilterAdapter extends TagAdapter<ErrorReasonEntity> {

    private Context mContext;
    /**
     * Starts empty, so no tag is selected unless an entry's id is also ""; it must not be null,
     * since getView calls equals on it.
     */
    private String selId = "";

    public NoteCtErrorReasonFilterAdapter(Context context, List<ErrorReasonEntity> datas) {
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
    public View getView(FlowLayout parent, final int position, ErrorReasonEntity item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_more_filter, parent, false);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = (LinearLayout) view.findViewById(R.id.ll_parent_content);

        // A null or empty reason gives an empty label.
        tvContent.setText(StringUtils2.isEmptyOrNull(item.getErrorreason()) ? "" : item.getErrorreason());
        // A null errorreasonid never matches, so that tag is always drawn in the normal style.
        if(selId.equals(item.getErrorreasonid())){
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            llParentContent.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // position is fixed when the view is built; with no listener set the tap is ignored.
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
