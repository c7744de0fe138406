/*
 * A SeekBar that, while click limiting is on, ignores any gesture whose first touch falls outside
 * the thumb's horizontal span, so the bar can be dragged from the thumb but not moved by tapping
 * the track. With limiting off, every event goes straight to the base class, and setLimitClick can
 * switch modes at any time because the flag is read on each dispatched event.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 可限制点击的seekbar
 */
public class VerificationSeekBar extends AppCompatSeekBar {

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Off by default, so a newly built bar accepts taps anywhere until setLimitClick(true) is
     * called.
     */
    private boolean isLimitClick = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isLimitClick){
            //处理点击事件
            Rect bounds = this.getThumb().getBounds();
            //滑块的左坐标和右坐标
            int left = bounds.left + getPaddingLeft() - getThumbOffset();
            // Thumb bounds are relative to the padded, offset drawing area, so padding is added
            // and the thumb offset subtracted to get view coordinates; e.g. bounds 100..140 with
            // padding 16 and offset 20 give 96..136.
            int right = bounds.right + getPaddingLeft() - getThumbOffset();
            //事件X坐标
            int curX = (int)event.getX();

            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Both edges count as outside. Returning false on ACTION_DOWN keeps the bar
                    // out of the rest of that gesture, so its moves and the final up are not
                    // delivered to it.
                    if(curX<=left||curX>=right){
                        return false;
                    }
                    break;
            }
            return super.dispatchTouchEvent(event);
        }else {
            return super.dispatchTouchEvent(event);
        }
    }

    public void setLimitClick(boolean limitClick) {
        isLimitClick = limitClick;
    }
}
