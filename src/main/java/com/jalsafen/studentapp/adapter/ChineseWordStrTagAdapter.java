/*
 * Shows words as flow-layout tags in the serif font. A single background for all tags is chosen at
 * construction by isSel rather than per tag. mIsSel has no setter, so switching the style requires
 * a new adapter.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseWordStringEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.config.AppConfig;

import java.util.List;

public class ChineseWordStrTagAdapter extends TagAdapter<ChineseWordStringEntity> {
    /**
     * Applies to every tag and is fixed once the adapter is built.
     */
    private boolean mIsSel;
    private Context mContext;

    public ChineseWordStrTagAdapter(Context context, List<ChineseWordStringEntity> datas, boolean isSel) {
        super(datas);
        mContext = context;
        mIsSel = isSel;
    }

    @Override
    public View getView(FlowLayout parent, final int pos, final ChineseWordStringEntity chineseWordEntity) {
        // The view is inflated unattached, then returned for the flow layout to add.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_chinese_word, parent, false);
        tv.setTypeface(AppConfig.sourceHanSerifFont);
        tv.setText(chineseWordEntity.getTxword());

        if (mIsSel) {
            tv.setBackgroundResource(R.drawable.shape_list_item_bg);
        } else {
            tv.setBackgroundResource(R.drawable.shape_item_dictation_tag_bg);
        }

        return tv;
    }
}
