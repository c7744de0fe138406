/*
 * Builds one tag view per question type filter option for a flow layout, using the same tag layout
 * and styles as the difficulty filter. The option whose qtypevalue equals the stored selection is
 * highlighted, and a tap reports its position to an optional listener. A selection set after the
 * views exist only shows once the tags are built again.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionTypeFilterEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class TiKuQuestionTypeFilterTagAdapter extends TagAdapter<TiKuQuestionTypeFilterEntity> {

    private Context mContext;
    private OnChildListener onChildListener;

    /**
     * Must not be null, because getView calls equals on it; empty by default, so nothing is
     * highlighted unless an option's value is also empty.
     */
    private String selValue = "";

    public TiKuQuestionTypeFilterTagAdapter(Context context, List<TiKuQuestionTypeFilterEntity> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelValue(String selValue) {
        this.selValue = selValue;
    }

    @Override
    public View getView(FlowLayout parent, int position, final TiKuQuestionTypeFilterEntity entity) {
        // attachToRoot is false: the flow layout adds the returned view itself, and the parent
        // only supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_tiku_question_filter_tag,
                parent, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringUtils2.isEmptyOrNull(entity.getQtypename()) ? "" : entity.getQtypename());
        // A null qtypevalue never equals the selection and falls through to the normal style.
        if (selValue.equals(entity.getQtypevalue())) {
            tvContent.setBackgroundResource(R.drawable.shape_tiku_question_filter_tag_bg_sel);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            tvContent.setBackgroundResource(R.drawable.shape_tiku_question_filter_tag_bg_nor);
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Reports the index passed to getView, which matches the item's position in
                    // the data list.
                    onChildListener.onClickItem(position);
                }
            }
        });

        return view;
    }

    public interface OnChildListener {
        void onClickItem(int position);
    }
}
