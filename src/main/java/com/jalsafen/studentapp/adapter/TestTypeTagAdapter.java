/*
 * Builds the tag views of a FlowLayout from ElriTecEntity items, inflating a new
 * flow_item_test_type view for each item. An item with status 0 keeps its place in the flow, but
 * its text and background are made transparent. Any other status shows black text on a filled
 * background. Taps on a tag's content area go, with the tag's position, to an optional
 * OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ElriTecEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;

import java.util.List;

/**
 * 问答题 词性
 */

public class TestTypeTagAdapter extends TagAdapter<ElriTecEntity> {
    /**
     * Used only to get a LayoutInflater for each tag view.
     */
    private Context mContext;

    public TestTypeTagAdapter(Context context, List<ElriTecEntity> datas) {
        super(datas);
        mContext = context;
    }

    /**
     * Optional; while it is unset, taps on tags do nothing.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public View getView(FlowLayout parent, final int position, ElriTecEntity en) {
        //指定布局,使用LayoutInflater加载xml
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_test_type, parent, false);
        //找到TextView对象并赋值
        LinearLayout ll_parent;
        LinearLayout ll_content;
        TextView tv;
        ll_parent = view.findViewById(R.id.ll_parent);
        ll_content = view.findViewById(R.id.ll_parent_content);
        tv = view.findViewById(R.id.tv_content);
        tv.setText(en.getContent());
        // Status 0 hides the word without removing its view, so the other tags keep their places
        // in the flow.
        if (en.getStatus() == 0) {
            tv.setTextColor(ResourceUtils.getColorRes(R.color.transparent));
            tv.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
        } else {
            tv.setTextColor(ResourceUtils.getColorRes(R.color.black));
            tv.setBackgroundResource(R.drawable.shape_en_fill_item_bg);
        }
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // The position is the index in the list given to the constructor. The view
                    // passed on is the tapped content layout, not the whole tag view.
                    onChildListener.onItemPartOfSpeech(position, view);
                }
            }
        });

        return view;
    }
    public interface OnChildListener {
        void onItemPartOfSpeech(int position, View itemView);
    }
}
