/*
 * Builds one tag view per entity for a flow layout of a fill-in item. Each entity's status decides
 * which of the inflated text views show and how they are drawn. Content cells are either visible
 * on a background or drawn in transparent text, so they take up space without showing. Empty
 * blanks are sized by the maxStr text. A tap on a cell's container reports its position and view
 * to the listener set through setOnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ElriTecEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;

import java.util.List;

public class ElriTecTypeBTagAdapter extends TagAdapter<ElriTecEntity> {
    private OnChildListener onChildListener;
    private Context mContext;
    /**
     * Text written into empty blanks (status 2) in a transparent color, so each blank is as wide
     * as this string instead of collapsing.
     */
    private String mMaxStr;

    public ElriTecTypeBTagAdapter(Context context, List<ElriTecEntity> datas, String maxStr) {
        super(datas);
        mContext = context;
        mMaxStr = maxStr;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onItemClick(int position, View view);
    }

    @Override
    public View getView(FlowLayout parent, final int position, ElriTecEntity elriTecEntity) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.flow_item_en_fill_type_b, parent, false);
        LinearLayout ll_parent = inflate.findViewById(R.id.ll_parent);
        RelativeLayout rl_parent_content = inflate.findViewById(R.id.rl_parent_content);
        TextView tv_place_content = inflate.findViewById(R.id.tv_place_content);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_stem_content = inflate.findViewById(R.id.tv_stem_content);

        // Status 0 lays out the content text fully transparent with a transparent background, so
        // the cell keeps the word's width while hiding it.
        if (elriTecEntity.getStatus() == 0) { // 空
            tv_place_content.setVisibility(View.GONE);
            tv_stem_content.setVisibility(View.GONE);

            tv_content.setText(elriTecEntity.getContent());
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.transparent));
            tv_content.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
        } else if (elriTecEntity.getStatus() == 1) { // 内容（有背景色）
            tv_place_content.setVisibility(View.GONE);
            tv_stem_content.setVisibility(View.GONE);

            tv_content.setText(elriTecEntity.getContent());
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.black));
            tv_content.setBackgroundResource(R.drawable.shape_en_fill_item_bg);
        } else if (elriTecEntity.getStatus() == 2) { // 空格（无内容）
            tv_place_content.setVisibility(View.GONE);
            tv_stem_content.setVisibility(View.GONE);

            tv_content.setText(mMaxStr);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.transparent));
            tv_content.setBackgroundResource(R.drawable.shape_en_fill_b_empty_item_bg);
        } else if (elriTecEntity.getStatus() == 3) { // 题干
            tv_place_content.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);

            tv_stem_content.setText(elriTecEntity.getContent());
            tv_stem_content.setVisibility(View.VISIBLE);
        } else { // 内容（有背景色）
            tv_place_content.setText(mMaxStr);
            tv_place_content.setTextColor(ResourceUtils.getColorRes(R.color.transparent));
            tv_place_content.setBackgroundResource(R.drawable.shape_en_fill_item_bg);
            tv_place_content.setVisibility(View.GONE);

            tv_content.setText(elriTecEntity.getContent());
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.black));
            tv_content.setBackgroundResource(R.drawable.shape_en_fill_item_bg);

            tv_stem_content.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after the views are built
        // still receives taps. position is the index captured when this view was built.
        rl_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) // 点击item
                    onChildListener.onItemClick(position, v);
            }
        });

        return inflate;
    }
}
