/*
 * Builds the tag views for a flow layout of type labels. Each tag has a check icon that shows as
 * selected when its text is in the selection list, and a special add entry shows only the add
 * area. Taps on a tag's content area go to an optional OnChildListener with the tag's position.
 * The adapter never changes the selection itself, so the host updates it through setSelStrings.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompositionCorrectionTypeTagAdapter extends TagAdapter<String> {
    private OnChildListener onChildListener;
    private Context mContext;
    /**
     * Owned copy of the selected labels, matched by string equality, so duplicate labels share one
     * selected state.
     */
    private List<String> selStrings = new ArrayList<>();

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelStrings(List<String> selStrings) {
        // Copies the caller's list rather than keeping it, and the argument must not be null. Tags
        // already on screen keep their icons until their views are built again.
        this.selStrings.clear();
        this.selStrings.addAll(selStrings);
    }

    public CompositionCorrectionTypeTagAdapter(Context mContext, List<String> datas) {
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, final int position, String item) {
        // A new view is inflated on every call and nothing is reused, so every tag's visibility
        // and icon state is set from scratch below.
        final View view = LayoutInflater.from(mContext).
                inflate(R.layout.flow_item_composition_correction_type, parent, false);

        final LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
        final LinearLayout ll_parent_content = view.findViewById(R.id.ll_parent_content);
        final TextView tv_content = view.findViewById(R.id.tv_content);
        final ImageView iv_sel = view.findViewById(R.id.iv_sel);
        final LinearLayout ll_add = view.findViewById(R.id.ll_add);

        tv_content.setText(item);

        // "-999999999" marks the "add" entry
        if (item.equals("-999999999")) {
            tv_content.setVisibility(View.GONE);
            iv_sel.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            iv_sel.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
        }

        if (selStrings.contains(item)) {
            iv_sel.setImageResource(R.mipmap.ic_composition_correction_type_tag_sel);
        } else {
            iv_sel.setImageResource(R.mipmap.ic_composition_correction_type_tag_nor);
        }


        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onItemPartOfSpeech(position);
                }
            }
        });

        return view;
    }

    public interface OnChildListener {
        public void onItemPartOfSpeech(int whichPosition);
    }

}
