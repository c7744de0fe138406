/*
 * Turns each example string for the reverse dictionary into a TextView tag inside a FlowLayout.
 * Each view is inflated from a single-TextView layout and given the string as its text.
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

public class ReverseDictionaryExampleTagAdapter extends TagAdapter<String> {

    private Context mContext;

    public ReverseDictionaryExampleTagAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // The parent is passed so layout params can be resolved, but attachToRoot is false because
        // FlowLayout adds the view itself. The layout's root must be a TextView or the cast fails.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_reverse_dictionary_example, parent, false);

        tv.setText(t);

        return tv;
    }
}
