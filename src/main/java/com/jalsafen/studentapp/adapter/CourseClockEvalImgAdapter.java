/*
 * Binds one evaluation image string into a tile whose height is a quarter of the screen width left
 * after 128dp, clips it to 16px rounded corners and loads it through GlideImageView.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class CourseClockEvalImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseClockEvalImgAdapter(@Nullable List<String> datas) {
        super(R.layout.item_course_clock_eval_img, datas);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        GlideImageView ivImg = helper.getView(R.id.iv_img);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Example: 1080px screen at density 3, 128dp = 384px, so (1080 - 384) / 4 = 174px tall.
        int imgWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 128)) / 4;
        layoutParams.height = imgWidth;
        ivImg.setLayoutParams(layoutParams);

        ivImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int corner = 16;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        ivImg.setClipToOutline(true);

        // Each item is the image source string itself, passed straight to load.
        ivImg.load(item);
        
    }
}
