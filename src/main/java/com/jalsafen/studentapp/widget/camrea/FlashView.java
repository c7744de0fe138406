package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A white layer over the camera preview, invisible (alpha 0) until a flash is shown on it.
 */
public class FlashView extends View {

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFFFFF);
        setAlpha(0f);
    }
}
