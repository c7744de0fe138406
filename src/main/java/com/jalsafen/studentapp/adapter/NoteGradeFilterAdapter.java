/*
 * Renders grade entities as filter chips, showing each grade name and highlighting grades whose id
 * is in the selected id list. It uses the same chip layout and colours as the source filter. Like
 * that filter, it leaves selection changes to the host: taps report only the position, and a new
 * id list set through setSelString takes effect when the chips are rebuilt.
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

import java.util.ArrayList;
import java.util.List;

public class NoteGradeFilterAdapter extends TagAdapter<GradeEntity> {

    private Context mContext;
    private OnSourceTagClickListener onSourceTagClickListener;
    /**
     * Holds grade ids, not names, and the entries are compared with getGradeid using equals.
     */
    private List<String> selStringList = new ArrayList<>();
    public NoteGradeFilterAdapter(Context context, List<GradeEntity> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnSourceTagClickListener(OnSourceTagClickListener onSourceTagClickListener) {
        this.onSourceTagClickListener = onSourceTagClickListener;
    }

    /**
     * Clears the list, then copies in all entries, so the adapter keeps its own list. A null
     * argument throws at addAll, and an empty list deselects every grade.
     */
    public void setSelString(List<String> selString) {
        selStringList.clear();
        selStringList.addAll(selString);
    }

    @Override
    public View getView(FlowLayout parent, final int position, GradeEntity gradeEntity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_source_filter, parent, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llParentContent = view.findViewById(R.id.ll_parent_content);

        // A null or empty grade name shows as blank text, while selection still works through the
        // id.
        tvContent.setText(StringUtils2.isEmptyOrNull(gradeEntity.getGradename()) ? "" : gradeEntity.getGradename());
        if (selStringList.contains(gradeEntity.getGradeid())) {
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
