/*
 * Lists composed papers, each with a title and a time. The first row is padded at the top and the
 * other rows only at the bottom.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CtComposePaperEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class MineCtComposePapersAdapter extends BaseQuickAdapter<CtComposePaperEntity, BaseViewHolder> {

    public MineCtComposePapersAdapter(@Nullable List<CtComposePaperEntity> data) {
        super(R.layout.item_mine_ct_compose_papers, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CtComposePaperEntity item) {
        View ll_root=(LinearLayout) helper.getView(R.id.ll_root);

        // Position 0 gets 15dp on all sides. The other rows get no top padding, so each gap
        // between rows is one bottom padding of 15dp.
        if (helper.getAdapterPosition()==0){
            ll_root.setPadding(ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15),
                    ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }else {
            ll_root.setPadding(ScreenUtils.dp2px(getContext(),15),0,
                    ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }

        // Title and time fall back to "" when null or empty, so recycled rows are cleared.
        helper.setText(R.id.tv_title,StringUtils2.isEmptyOrNull(item.getTitle())?"":item.getTitle());
        helper.setText(R.id.tv_time,!StringUtils2.isEmptyOrNull(item.getEtime())?item.getEtime():"");

    }
}
