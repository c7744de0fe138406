/*
 * Shows a list of image URLs in item_support_book rows, setting each image's height from the
 * screen width before loading the URL into it.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

public class SupportBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SupportBookAdapter(@Nullable List<String> data) {
        super(R.layout.item_support_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        GlideImageView imageView = (GlideImageView)holder.getView(R.id.iv_img);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        // Height is 1.34 times a quarter of the screen width less 30dp, minus a further 20dp. The
        // division is integer and the final cast truncates. On a 1080 px screen, with dp2px giving
        // 90 and 60: (1080-90)/4 = 247, 247-60 = 187, and 1.34*187 = 250.58, so the height is 250
        // px.
        layoutParams.height = (int)(1.34*(((ScreenUtils.getScreenWidth(getContext())- ScreenUtils.dp2px(getContext(), 30))/4)- ScreenUtils.dp2px(getContext(), 20)));
        imageView.setLayoutParams(layoutParams);

        imageView.load(item);
    }

}
