/*
 * Shows plain type strings as flow-layout tags, where each string is both the label and the key
 * compared with the value given to setStrType. Matching tags get the selected background and white
 * text, and all others get the grey style.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

public class CTypeTagAdapter extends TagAdapter<String> {

    private Context mContext;
    /**
     * Selected type string. It starts as "" and equals() is called on it, so it must stay
     * non-null.
     */
    private String strType = "";

    public CTypeTagAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    @Override
    public View getView(FlowLayout parent, int position, String type) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_reason_tag,
                parent, false);
        tv.setText(type);
        // An empty or null type is never shown as selected, even if strType is "".
        if (StringUtils2.isEmptyOrNull(type)){
            // 类型为空
            tv.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            tv.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }else if (strType.equals(type)){
            // 类型与选择的类型相等
            tv.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
            tv.setTextColor(ResourceUtils.getColorRes(R.color.white));
        }else {
            // 默认
            tv.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            tv.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        return tv;
    }
}
