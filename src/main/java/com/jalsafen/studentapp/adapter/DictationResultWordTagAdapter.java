/*
 * Supplies one TextView tag per dictation result entry to a TagFlowLayout. Each tag shows the
 * entry's text in the serif font. An entry with txstatus "-1" gets the error background and red
 * text, and any other status, including empty or null, gets the normal background with black text.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class DictationResultWordTagAdapter extends TagAdapter<DictationVoiceEntity> {

    /**
     * This context is used only to get a LayoutInflater for building each tag view.
     */
    private Context mContext;
    public DictationResultWordTagAdapter(Context ctx, List<DictationVoiceEntity> datas) {
        super(datas);
        this.mContext = ctx;
    }

    @Override
    public View getView(FlowLayout parent, int position, DictationVoiceEntity s) {
        // A fresh view is inflated for each tag, with attachToRoot false, so the flow layout adds
        // the view itself while the parent still supplies its layout params.
        TextView textView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.flow_item_custom_word,parent,false);

        // Checking for empty or null first means equals is called only on a non-null status.
        if (StringUtils2.isEmptyOrNull(s.getTxstatus())){
            textView.setBackgroundResource(R.drawable.shape_dictation_result_item_nor_bg);
            textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }else {
            // This follows the same status rules as DictationResultVoiceAdapter, so words and
            // sentences on the results screen are marked the same way.
            if (s.getTxstatus().equals("-1")){
                textView.setBackgroundResource(R.drawable.shape_dictation_result_item_error_bg);
                textView.setTextColor(ResourceUtils.getColorRes(R.color.color_red));
            }else {
                textView.setBackgroundResource(R.drawable.shape_dictation_result_item_nor_bg);
                textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
        }

        textView.setTypeface(AppConfig.sourceHanSerifFont);
        textView.setText(s.getTxtext());
        return textView;
    }

}
