package com.jalsafen.studentapp.widget.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The viewfinder of the app's own scanner layout (custom_barcode_scanner); it draws as zxing's
 * ViewfinderView.
 */
public class CustomViewfinderView extends ViewfinderView {

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
