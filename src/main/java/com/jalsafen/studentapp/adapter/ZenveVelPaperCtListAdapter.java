/*
 * Binds wrong-question entries for a review: a numbered label, review right and wrong counts, and
 * the question picture. Glide loads the picture as a Bitmap into a SimpleTarget that resizes the
 * view to the bitmap's aspect ratio. The pending target is kept in the view's tag under
 * R.id.iv_pic, so when a view is reused its earlier request is cleared before a new one starts.
 * This stops a late bitmap from landing on the wrong row.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DESCRIPTION: 开始复习题目列表
 */

public class ZenveVelPaperCtListAdapter extends BaseQuickAdapter<ZenveVelCtEntity, BaseViewHolder> {


    public ZenveVelPaperCtListAdapter(@Nullable List<ZenveVelCtEntity> data) {
        super(R.layout.item_note_review_ct, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ZenveVelCtEntity entity) {

        GlideImageView gImageView = baseViewHolder.getView(R.id.iv_pic);
        TextView tv_sort = baseViewHolder.getView(R.id.tv_sort);
        // The label is "错题" plus the 1-based position, so the third row shows "错题3".
        tv_sort.setText("错题");
        tv_sort.append(String.valueOf(baseViewHolder.getAdapterPosition() + 1));

        WrongQuestionEntity wEntity = entity.getCtinfo();
        Object previousTarget = gImageView.getTag(R.id.iv_pic);
        if (previousTarget instanceof SimpleTarget) {
            // Clearing the old target cancels its request, so its onResourceReady cannot fire on
            // this reused view.
            Glide.with(getContext()).clear((SimpleTarget<?>) previousTarget);
        }
        // The tag and bitmap are reset before anything else, so rows with no ctinfo or no URL show
        // no picture.
        gImageView.setTag(R.id.iv_pic, null);
        gImageView.setImageBitmap(null);
        // The counts are blanked first, so a null ctinfo leaves them empty and not stale.
        baseViewHolder.setText(R.id.tv_right_count, "");
        baseViewHolder.setText(R.id.tv_wrong_count, "");
        if (wEntity != null) {
            baseViewHolder.setText(R.id.tv_right_count, String.valueOf(wEntity.getReviewrightcount()));
            baseViewHolder.setText(R.id.tv_wrong_count, String.valueOf(wEntity.getReviewerrorcount()));
            if (!StringUtils2.isEmptyOrNull(wEntity.getCtpicurl())) {

                // skipMemoryCache(true) makes Glide bypass its memory cache for this bitmap.
                SimpleTarget<Bitmap> target = Glide.with(getContext())
                        .asBitmap()
                        .load(wEntity.getCtpicurl())
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                int tempWidth = bitmap.getWidth();
                                int tempHeight = bitmap.getHeight();

                                // The cast requires iv_pic to sit in a LinearLayout.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gImageView.getLayoutParams();
                                // Height is (screen width − 60dp) × height/width of the bitmap.
                                // The double cast avoids integer division. For example, 1080 px
                                // with 60dp = 180 px and an 800×600 bitmap gives 900 × 0.75 = 675
                                // px.
                                layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60)) * ((double) tempHeight / tempWidth));

                                gImageView.setLayoutParams(layoutParams);
                                gImageView.setImageBitmap(bitmap);

                            }
                        });
                // Stored after into() returns, so the next bind of this view can clear it.
                gImageView.setTag(R.id.iv_pic, target);
            }
        }

        // Rounds the picture's corners with a 16-pixel radius; clipping is turned on so the bitmap
        // respects them.
        gImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        gImageView.setClipToOutline(true);
    }
}
