/*
 * Binds each text item of a dictation task to a grid cell, using the shared serif typeface and a
 * font size picked by the text's length.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.config.AppConfig;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 听写任务列表 中文
 */
public class DictationTaskTxtListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DictationTaskTxtListAdapter(@Nullable List<String> data) {
        super(R.layout.item_dictation_task_txt, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        TextView tv_txt = baseViewHolder.findView(R.id.tv_txt);
        //设置字体
        tv_txt.setTypeface(AppConfig.sourceHanSerifFont);


        // Null, empty or text of up to five characters gets size 25, and longer text gets 16, in
        // sp, the unit setTextSize(float) uses. For example, a 3-character word gives 25 and a
        // 6-character phrase gives 16.
        if (StringUtils2.isEmptyOrNull(s)) {
            tv_txt.setTextSize(25);
        } else {
            if (s.length() <= 5) {
                tv_txt.setTextSize(25);
            } else {
                tv_txt.setTextSize(16);
            }
        }

        // 显示文本
        baseViewHolder.setText(R.id.tv_txt, s);
    }
}
