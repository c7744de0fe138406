/*
 * Builds one text tag per custom word for a flow layout, using the serif font and one of two
 * backgrounds.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.config.AppConfig;

import java.util.List;

public class CustomWordTagAdapter extends TagAdapter<CustomWordEntity> {
    private Context mContext;
    /**
     * Fixed at construction and applied to every tag alike; there is no setter to change it later.
     */
    private boolean mIsSel;

    public CustomWordTagAdapter(Context context, List<CustomWordEntity> dataList, boolean isSel) {
        super(dataList);
        mContext = context;
        mIsSel = isSel;
    }

    @Override
    public View getView(FlowLayout parent, int position, CustomWordEntity wordEntity) {
        // A new view is inflated on each call, with attachToRoot false so that the flow layout
        // adds the view itself.
        TextView mTvContent = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_custom_word, parent, false);
        mTvContent.setTypeface(AppConfig.sourceHanSerifFont);
        mTvContent.setText(wordEntity.getTxword());
        // True gives the list-item background, and false gives the dictation tag background.
        if (mIsSel) {
            mTvContent.setBackgroundResource(R.drawable.shape_list_item_bg);
        } else {
            mTvContent.setBackgroundResource(R.drawable.shape_item_dictation_tag_bg);
        }
        return mTvContent;
    }
}
