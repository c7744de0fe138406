/*
 * Binds one clock-in answer media tile. The container height is set from the screen width so that
 * three tiles plus 88dp of margins fill a row. The image is clipped to rounded corners, and videos
 * show their cover with a play icon while any other type shows its resource.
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
import com.jalsafen.studentapp.entity.CourseClockMediaEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class CourseClockAnswerMediaAdapter extends BaseQuickAdapter<CourseClockMediaEntity, BaseViewHolder> {

    public CourseClockAnswerMediaAdapter(@Nullable List<CourseClockMediaEntity> datas) {
        super(R.layout.item_course_clock_answer_media, datas);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseClockMediaEntity entity) {

        RelativeLayout rlMedia = helper.getView(R.id.rl_media);
        GlideImageView ivImg = helper.getView(R.id.iv_img);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlMedia.getLayoutParams();
        // Example: 1080px screen at density 3, 88dp = 264px, so (1080 - 264) / 3 = 272px tall;
        // integer division drops any remainder.
        int imgWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 88)) / 3;
        layoutParams.height = imgWidth;
        rlMedia.setLayoutParams(layoutParams);

        // The outline is computed from the view's current size, so the corners follow whatever
        // final size the tile gets; radius 16 is in pixels, not dp, and the clipping only takes
        // effect once setClipToOutline is set.
        ivImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int corner = 16;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        ivImg.setClipToOutline(true);

        // datatype must not be null; any value other than "video" is treated as an image, and the
        // play icon is hidden.
        if (entity.getDatatype().equals("video")) {
            ivImg.load(entity.getVideocover());
            helper.setGone(R.id.iv_play, false);
        } else {
            ivImg.load(entity.getDatares());
            helper.setGone(R.id.iv_play, true);
        }

        
    }
}
