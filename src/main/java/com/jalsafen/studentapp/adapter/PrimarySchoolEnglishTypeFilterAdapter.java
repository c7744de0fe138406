/*
 * Builds FlowLayout tags from word-type entities, showing each type name. A tag is marked selected
 * when selTypes contains its type id. A tap only forwards the tag's position to
 * OnTypeTagClickListener; the caller changes selTypes and redraws.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordTypeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PrimarySchoolEnglishTypeFilterAdapter extends TagAdapter<PrimarySchoolEnglishWordTypeEntity> {

    private Context mContext;
    /**
     * Holds type ids, not names; List.contains compares each entry with equals against
     * getTypeid().
     */
    private List<String> selTypes = new ArrayList<>();

    public PrimarySchoolEnglishTypeFilterAdapter(Context context, List<PrimarySchoolEnglishWordTypeEntity> list) {
        super(list);
        this.mContext = context;
    }

    private OnTypeTagClickListener onTypeTagClickListener;

    public void setOnTypeTagClickListener(OnTypeTagClickListener onTypeTagClickListener) {
        this.onTypeTagClickListener = onTypeTagClickListener;
    }

    public void setSelTypes(List<String> selTypes) {
        this.selTypes = selTypes;
    }

    @Override
    public View getView(FlowLayout parent, int position, PrimarySchoolEnglishWordTypeEntity item) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.flow_item_primary_school_english_word_filter, parent, false);
        TextView  tv_content = inflate.findViewById(R.id.tv_content);
        LinearLayout   ll_parent_content = inflate.findViewById(R.id.ll_parent_content);

        // A null or empty name is shown as a blank tag instead of the text "null".
        tv_content.setText(StringUtils2.isEmptyOrNull(item.getTypename())? "" : item.getTypename());

        // Selection is keyed on the id, so two types that share a display name are selected
        // independently.
        if (selTypes.contains(item.getTypeid())) {
            ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        // The listener field is read when the click happens, so a listener set after the tags were
        // built still receives clicks.
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeTagClickListener != null) {
                    onTypeTagClickListener.onClick(position);
                }
            }
        });

        return inflate;
    }

    public interface OnTypeTagClickListener {
        void onClick(int index);
    }
}
