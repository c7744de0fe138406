package com.jalsafen.studentapp.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the full-screen vertical video feeds (BBSVerticalActivity, BBSTiktokListFragment).
 * It has no layout of its own: the page's TikTokView is added to it as the control component
 * (addControlComponent) each time the shared VideoView moves to another page.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
