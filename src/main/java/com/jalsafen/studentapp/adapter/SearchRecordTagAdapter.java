/*
 * Supplies one text tag per saved search string to a flow layout, inflating a new TextView for
 * each position.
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

public class SearchRecordTagAdapter extends TagAdapter<String> {

    /**
     * Context used only to get the LayoutInflater for each tag view.
     */
    private Context mContext;

    public SearchRecordTagAdapter(Context mContext, List<String> searchRecordList) {

        super(searchRecordList);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with attachToRoot false returns the view unattached so the flow layout can add
        // it, while parent still supplies its layout params.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_item_search_record, parent, false);
        tv.setText(s);
        return tv;
    }
}
