/*
 * Builds the views of a flow layout of part-of-speech strings, inflating one view per tag and
 * styling it as selected when its text is in the adapter's selection list. setSelStrings replaces
 * that list, but the styling is read only while getView runs, so a new selection shows only once
 * the layout rebuilds its views. Taps report the tag position to an OnChildListener, and the
 * adapter never changes the selection itself.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FxDicPartOfSpeechTagAdapter extends TagAdapter<String> {
    private Context mContext;
    private OnChildListener onChildListener;
    /**
     * Selection is matched by text, not by position, so two tags with equal text are highlighted
     * together.
     */
    private List<String> selStrings = new ArrayList<>();

    public FxDicPartOfSpeechTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    public interface OnChildListener {
        void onItemPartOfSpeech(int item);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Copies the given strings into the adapter's own list, so later edits to the caller's list
     * have no effect here; a null argument throws from addAll.
     */
    public void setSelStrings(List<String> selStrings) {
        this.selStrings.clear();
        this.selStrings.addAll(selStrings);
    }

    @Override
    public View getView(FlowLayout parent, final int position, final String t) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_fx_dic_part_of_speech, parent, false);
        final TextView tvContent = view.findViewById(R.id.tv_content);
        final LinearLayout llParentContent = view.findViewById(R.id.ll_parent_content);

        tvContent.setText(t);

        if (selStrings.contains(t)) {
            llParentContent.setBackgroundResource(R.drawable.shape_item_fx_dic_part_of_speech_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.white));
        } else {
            llParentContent.setBackgroundResource(R.drawable.shape_item_fx_dic_part_of_speech_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        }

        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onItemPartOfSpeech(position);
                }
            }
        });
        return view;
    }
}
