/*
 * Builds FlowLayout tags from integer counts. -1 is labelled "全部", 99 is labelled "＞3次" and any
 * other value gets a "次" suffix. A tag is drawn selected when selTimes holds its value as a
 * decimal string. A tap only reports the tag's position to OnTimesTagClickListener, so the caller
 * updates selTimes and redraws the tags itself.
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

public class PrimarySchoolEnglishTimesFilterAdapter extends TagAdapter<Integer> {

    private Context mContext;
    /**
     * Holds counts as strings such as "2" or "-1", matched against String.valueOf of each tag
     * value.
     */
    private List<String> selTimes = new ArrayList<>();

    public PrimarySchoolEnglishTimesFilterAdapter(Context context, List<Integer> list) {
        super(list);
        this.mContext = context;
    }

    private OnTimesTagClickListener onTimesTagClickListener;

    public void setOnTimesTagClickListener(OnTimesTagClickListener onTimesTagClickListener) {
        this.onTimesTagClickListener = onTimesTagClickListener;
    }

    public void setSelTimes(List<String> selTimes) {
        this.selTimes = selTimes;
    }

    @Override
    public View getView(FlowLayout parent, int position, Integer s) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.flow_item_primary_school_english_word_type_filter, parent, false);
        TextView  tv_content = inflate.findViewById(R.id.tv_content);
        LinearLayout   ll_parent_content = inflate.findViewById(R.id.ll_parent_content);

        // -1 stands for "all", 99 for "more than 3 times"
        if (s == -1){
            tv_content.setText("全部");
        }else if (s == 99){
            tv_content.setText("＞3次");
        }else {
            // For example, the value 2 is shown as "2次".
            tv_content.setText(String.valueOf(s));
            tv_content.append("次");
        }


        // Matching uses the raw number, not the label: the 99 tag is selected only if selTimes
        // contains "99", not "＞3次".
        if (selTimes.contains(String.valueOf(s))) {
            ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_sel);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            ll_parent_content.setBackgroundResource(R.drawable.shape_ct_filter_tag_bg_nor);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimesTagClickListener != null) {
                    // Only the position is passed, so the listener looks up the count in its own
                    // copy of the list.
                    onTimesTagClickListener.onClick(position);
                }
            }
        });

        return inflate;
    }

    public interface OnTimesTagClickListener {
        void onClick(int index);
    }
}
