/*
 * Supplies text tags for a flow layout, inflating each string into its own TextView and showing it
 * unchanged.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SentenceSearchExampleTagAdapter extends TagAdapter<String> {

    private Context mContext;

    public SentenceSearchExampleTagAdapter(Context context, List<String> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with attachToRoot set to false; the returned view is handed back to the flow
        // layout instead of being attached here.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                R.layout.flow_item_sentence_search_example, parent, false);
        tv.setText(s);
        return tv;
    }
}
