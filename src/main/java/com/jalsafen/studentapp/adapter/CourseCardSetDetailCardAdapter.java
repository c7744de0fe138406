/*
 * Shows course cards as images with rounded corners, each sized from the screen width so every
 * card has the same fixed height-to-width ratio.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

public class CourseCardSetDetailCardAdapter extends BaseQuickAdapter<CourseCardEntity, BaseViewHolder> {
    public CourseCardSetDetailCardAdapter(@Nullable List<CourseCardEntity> data) {
        super(R.layout.item_course_card_set_detail_card, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseCardEntity item) {

        GlideImageView ivPic = helper.getView(R.id.iv_pic);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        // Half of the screen width less 45dp, times 1.25: on a 1080px screen where 45dp is 135px,
        // this is about 590px.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 45)) / 2) * 1.25);
        ivPic.setLayoutParams(layoutParams);

        ivPic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size when the outline is computed, so the 10dp corners follow
                // the final layout size. setClipToOutline below is what makes the image actually
                // clip to this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dpToPx(getContext(), 10));
            }
        });

        ivPic.setClipToOutline(true);

        ivPic.load(item.getPicurl());
    }
}
