package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalsafen.studentapp.widget.imagescan.PhotoViewAttacher;

/**
 * An ImageView whose picture can be pinched, double-tapped and dragged (through PhotoViewAttacher);
 * a new bitmap is shown fitted again.
 */
public class ZoomImageView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }
}
