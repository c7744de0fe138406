package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame editor of one page position: a ShadowCropImageView whose four corners the user drags.
 */
public class ShadowDotsEditImageView extends ShadowCropImageView {

    public ShadowDotsEditImageView(Context context) {
        super(context);
    }

    public ShadowDotsEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
