/*
 * Builds flow-layout tags for error reasons, inflating a new TextView for every entry and
 * colouring it by whether its reason id matches the one given to setStrReasonId. The selection is
 * read only inside getView, so after changing it the tag views must be rebuilt before the
 * highlight moves.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

public class CTReasonTagAdapter extends TagAdapter<ErrorReasonEntity> {

    private Context mContext;
    /**
     * Selected reason id. It starts as "" and equals() is called on it, so it must stay non-null.
     */
    private String strReasonId = "";

    public CTReasonTagAdapter(Context context, List<ErrorReasonEntity> datas) {
        super(datas);
        mContext = context;
    }

    public void setStrReasonId(String strReasonId) {
        this.strReasonId = strReasonId;
    }

    @Override
    public View getView(FlowLayout parent, int position, ErrorReasonEntity infoEntity) {
        // The view is inflated with the parent for its layout params but left unattached (false),
        // because getView returns it to be added by the flow layout.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_reason_tag,
                parent, false);
        tv.setText(infoEntity.getErrorreason());
        // Tags with no reason id always stay grey, even when the stored selection is also empty.
        if (StringUtils2.isEmptyOrNull(infoEntity.getErrorreasonid())){
            // 原因id为空
            tv.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            tv.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }else if (strReasonId.equals(infoEntity.getErrorreasonid())){
            // 原因id与选择的id相等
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
