/*
 * Renders upload-time filter options as chips and highlights the option whose name equals the
 * selected name. The option named 自定义 shows its chosen start and end as a range once both are set,
 * and shows its name otherwise. Taps only report the position to the listener. The host stores the
 * selection through setSelTimeName, and the chips pick it up when they are next built.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteUploadTimeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtTimeFilterAdapter extends TagAdapter<NoteUploadTimeEntity> {

    private Context mContext;
    private OnSourceTagClickListener onSourceTagClickListener;
    /**
     * Selection is held by option name, so only options with that exact name match. It must not be
     * set to null, because getView calls equals on it.
     */
    private String selTimeName = "";
    public NoteCtTimeFilterAdapter(Context context, List<NoteUploadTimeEntity> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnSourceTagClickListener(OnSourceTagClickListener onSourceTagClickListener) {
        this.onSourceTagClickListener = onSourceTagClickListener;
    }

    public void setSelTimeName(String selTimeName) {
        this.selTimeName = selTimeName;
    }

    @Override
    public View getView(FlowLayout parent, final int position, NoteUploadTimeEntity noteUploadTimeEntity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_source_filter, parent, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = view.findViewById(R.id.ll_parent_content);

        if ("自定义".equals(noteUploadTimeEntity.getName())) {
            // Both bounds must be non-empty to show a range. For example, start S and end E
            // display as S~E; if either is missing, the chip falls back to the plain 自定义 label.
            if (!StringUtils2.isEmptyOrNull(noteUploadTimeEntity.getFiltertimestart())
                    && !StringUtils2.isEmptyOrNull(noteUploadTimeEntity.getFiltertimeend())) {

                tvContent.setText(noteUploadTimeEntity.getFiltertimestart());
                tvContent.append("~");
                tvContent.append(noteUploadTimeEntity.getFiltertimeend());
            } else {
                tvContent.setText("自定义");
            }
        } else {
            tvContent.setText(StringUtils2.isEmptyOrNull(noteUploadTimeEntity.getName()) ? "" : noteUploadTimeEntity.getName());
        }

        // The match uses the entity name, not the shown text, so a custom option stays highlighted
        // while it displays a range.
        if (selTimeName.equals(noteUploadTimeEntity.getName())) {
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
