/*
 * Builds one tag view per difficulty filter option for a flow layout. The option whose diffvalue
 * equals the stored selection gets the selected background and primary text colour, and every
 * other option gets the normal style. A tap reports the tag's position to an optional listener.
 * The selection is only read while views are created, so a changed selection shows once the tags
 * are built again.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionDiffFilterEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class TiKuQuestionDiffFilterTagAdapter extends TagAdapter<TiKuQuestionDiffFilterEntity> {

    private Context mContext;
    private TiKuQuestionDiffFilterTagAdapter.OnChildListener onChildListener;

    /**
     * Must stay non-null because getView calls equals on it; the empty default means no tag is
     * highlighted unless some option's diffvalue is also empty.
     */
    private String selValue = "";

    public TiKuQuestionDiffFilterTagAdapter(Context context, List<TiKuQuestionDiffFilterEntity> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnChildListener(TiKuQuestionDiffFilterTagAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelValue(String selValue) {
        this.selValue = selValue;
    }

    @Override
    public View getView(FlowLayout parent, int position, final TiKuQuestionDiffFilterEntity entity) {
        // attachToRoot is false so the parent supplies layout params while the flow layout itself
        // adds the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_tiku_question_filter_tag,
                parent, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringUtils2.isEmptyOrNull(entity.getDiffname()) ? "" : entity.getDiffname());
        // A null diffvalue never matches, so that tag gets the normal style.
        if (selValue.equals(entity.getDiffvalue())) {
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
                    // The position is the one passed to getView for this tag, which is also its
                    // index in the data list.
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
