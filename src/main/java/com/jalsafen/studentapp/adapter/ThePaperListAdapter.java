/*
 * Lays out past-paper rows with the item_the_years_paper_list layout. Every row gets side and
 * bottom padding, and only the first row also gets top padding. The content block's height follows
 * the screen width, and the row shows the paper name, or an empty string when the name is null or
 * empty.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ThePaperEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 往年真题 列表 适配器
 */

public class ThePaperListAdapter extends BaseQuickAdapter<ThePaperEntity, BaseViewHolder> {

    public ThePaperListAdapter(@Nullable List<ThePaperEntity> data) {
        super(R.layout.item_the_years_paper_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ThePaperEntity item) {

        View llParent = holder.getView(R.id.ll_parent);
        LinearLayout llContent = holder.getView(R.id.ll_content);
        // Only row 0 gets top padding, so the 15 dp gap between rows comes from each row's bottom
        // padding alone.
        if (holder.getAdapterPosition() == 0){
            llParent.setPadding(ScreenUtils.dpToPx(getContext(),15),ScreenUtils.dpToPx(getContext(),15),ScreenUtils.dpToPx(getContext(),15),ScreenUtils.dpToPx(getContext(),15));
        }else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(),15),0,ScreenUtils.dpToPx(getContext(),15),ScreenUtils.dpToPx(getContext(),15));
        }
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // The height is 19% of the width left after the two 15 dp side paddings. For example, on a
        // 1080 px screen where 30 dp is 90 px, (1080 - 90) × 0.19 = 188.1, which is cast to 188
        // px.
        llParams.height = (int)((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 30)) * 0.19);
        llContent.setLayoutParams(llParams);


        holder.setText(R.id.tv_paper_name, StringUtils2.isEmptyOrNull(item.getPaperName()) ? "" : item.getPaperName());

    }


}
