/*
 * SeekBar that ignores touch input until setTouch(true) is called: while touch is false,
 * onTouchEvent returns false without passing the event to the base class, so dragging does nothing
 * and progress is left to code.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class ForbidDragSeekBar extends AppCompatSeekBar {

    //是否可以触摸： 默认false
    private  boolean  touch = false;

    public ForbidDragSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForbidDragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent( MotionEvent event) {

        if (!touch){//不处理触摸 - 拖动

            // Returning false also tells the parent the event was not consumed.
            return false;
        }else {//处理触摸
            return super.onTouchEvent(event);
        }

    }

    /**
     * 设置是否可以容许拖动，允许之后就可以像普通的SeekBar一样使用
     */

    public void setTouch(boolean touch){
        this.touch = touch;
    }

}
