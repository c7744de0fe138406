/*
 * Binds paper entries to grid cells with a rounded cover image and the paper's name, sizing the
 * cell's content area from the screen width in the same way as the album grid.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HandCopyPaperEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

/**
 * 手抄报列表适配器
 * */
public class HandCopyPaperListAdapter extends BaseQuickAdapter<HandCopyPaperEntity, BaseViewHolder> {

    public HandCopyPaperListAdapter(@Nullable List<HandCopyPaperEntity> data) {
        super(R.layout.item_hand_copy_paper, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HandCopyPaperEntity entity) {
        RelativeLayout rlPaperContent = holder.getView(R.id.rl_paper_content);
        GlideImageView ivPaperThumb = holder.getView(R.id.iv_paper_thumb);

        // Clips the cover to a rounded rectangle with a 10dp corner; a new outline provider is
        // built on every bind.
        ivPaperThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(getContext(), 10f));

            }
        });
        ivPaperThumb.setClipToOutline(true);

        // The cast needs rl_paper_content to sit inside a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlPaperContent.getLayoutParams();
        // Height is 70% of one column's width, taken as the screen width minus 45dp, halved; if
        // 45dp is 135px on a 1080px screen, that gives about 472 * 0.7 ≈ 330px.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 45F)) / 2) * 0.7);
        rlPaperContent.setLayoutParams(layoutParams);

        // Loads the cover from its URL into the clipped view.
        ivPaperThumb.load(entity.getCoverpic());

        holder.setText(R.id.tv_paper_name, entity.getScbname());

    }
}
