/*
 * Renders error-correction types as chips in a flow layout. A chip whose text is in selStrings
 * gets the selected background and primary text colour, and other chips get the normal pair. Taps
 * report the position to OnChildListener, which keeps the selection and sends it back through
 * setSelStrings before views are rebuilt.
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

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class TiKuErrorCorrectionTypeTagAdapter extends TagAdapter<String> {
    private Context mContext;
    private OnChildListener onChildListener;

    /**
     * Selected chip texts, matched by string equality. If the data holds the same text twice, both
     * chips show as selected.
     */
    private List<String> selStrings = new ArrayList<>();

    public TiKuErrorCorrectionTypeTagAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    public interface OnChildListener {
        void onChild(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * The list is cleared before the null check, so passing null empties the selection. This
     * differs from the download tag adapters, which ignore null.
     */
    public void setSelStrings(List<String> selStrings) {
        this.selStrings.clear();
        if (selStrings != null) {
            this.selStrings.addAll(selStrings);
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.flow_item_tiku_error_correction_type, parent, false);
        LinearLayout llParentContent = (LinearLayout) rootView.findViewById(R.id.ll_parent_content);
        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);

        // The tag is shown verbatim, with no placeholder for an empty value.
        tvContent.setText(tag);

        if (selStrings.contains(tag)) {
            llParentContent.setBackgroundResource(R.drawable.shape_item_tiku_error_correction_type_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            llParentContent.setBackgroundResource(R.drawable.shape_item_tiku_error_correction_type_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Passes the index captured when the chip was built, which is its position in
                    // the constructor's list.
                    onChildListener.onChild(position);
                }
            }
        });
        return rootView;
    }
}
