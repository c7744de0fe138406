/*
 * Shows the image whose file path comes in the intent extra "path", loading it with Glide with
 * memory and disk caching both off so every open reads it fresh; a null or empty path leaves the
 * view blank.
 */
package com.jalsafen.studentapp.ui.course;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySnapShotBinding;

import app.util.StringUtils2;

public class SnapShotActivity extends BaseActivity<ActivitySnapShotBinding> {

    @Override
    public void init() {
        String path = getIntent().getStringExtra("path");
        if (!StringUtils2.isEmptyOrNull(path)) {
            //加载图片
            Glide.with(mContext).load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivSnapShot);
        }
    }
}
