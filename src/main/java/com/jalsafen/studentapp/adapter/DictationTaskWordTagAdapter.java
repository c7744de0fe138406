/*
 * Feeds a TagFlowLayout with one tag view per string, drawn in the shared serif typeface. Tag taps
 * are reported through this adapter's own OnChildListener with the tag's position. The context
 * passed to the constructor is used to inflate each tag.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.config.AppConfig;

import java.util.List;

/**
 * 听写任务自定义
 */
public class DictationTaskWordTagAdapter extends TagAdapter<String> {

    private Context mContext;
    /**
     * Read when a tag is tapped, so it can be set after the layout has been drawn; taps are
     * ignored while it is null.
     */
    private OnChildListener onChildListener;

    public DictationTaskWordTagAdapter(Context mContext, List<String> mData) {
        super(mData);
        this.mContext = mContext;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    /**
     * A new view is inflated on every call with no reuse. The click handler keeps the position it
     * was built for. The tap target is the outer content layout, not only the text.
     */
    @Override
    public View getView(FlowLayout parent, int position, String s) {
        //忽略ViewHolder初始化
        View _view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_custom_word_task, parent, false);
        LinearLayout ll_parent = _view.findViewById(R.id.ll_parent_content);
        TextView tv_content = _view.findViewById(R.id.tv_content);
        //设置字体
        tv_content.setTypeface(AppConfig.sourceHanSerifFont);
        //设置显示内容
        tv_content.setText(s);

        //标签点击事件
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener != null){
                    onChildListener.onChild(position);
                }
            }
        });

        return _view;
    }


    //*****************************************************************************************************
    //接口
    public interface OnChildListener {
        //标签点击事件
        void onChild(int pos);
    }


}
