package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The anti-piracy layer over the course video: the viewer's own text (the phone number) flies
 * across the picture, faintly, whenever it is added.
 */
public class PlayerDanAntiView extends FlyingTextView {

    public PlayerDanAntiView(Context context) {
        this(context, null);
    }

    public PlayerDanAntiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.argb(128, 255, 255, 255));
    }

    public void setDanmakuSpeed(float speed) {
        this.speed = speed;
    }

    public void addDanmaku(String text) {
        fly(text);
    }
}
