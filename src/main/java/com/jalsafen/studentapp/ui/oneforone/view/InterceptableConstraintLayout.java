/*
 * ConstraintLayout that lets one optional observer see every touch event before the layout and its
 * children do; an observer returning true consumes the event, otherwise dispatch continues as
 * usual.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 支持触摸观察者的ConstraintLayout。
 *
 */
public class InterceptableConstraintLayout extends ConstraintLayout {
    public interface OnTouchObserver {
        boolean onTouchEvent(MotionEvent event);
    }

    @Nullable
    public OnTouchObserver touchObserver;

    public InterceptableConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 分发触摸事件，优先交给观察者，未处理时走默认逻辑。
     *
     * @param ev 触摸事件
     * @return true=事件被消费
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The field is read once, so the observer that is checked is the same one that is called.
        OnTouchObserver observer = touchObserver;
        if (observer != null && observer.onTouchEvent(ev)) {
            // Events consumed here never reach super.dispatchTouchEvent, so neither children nor
            // this layout's onTouchEvent see them.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 注入触摸事件观察者。
     *
     * @param observer 观察者实现
     */
    public void setOnTouchObserver(@Nullable OnTouchObserver observer) {
        // Passing null removes the observer and restores plain dispatch.
        this.touchObserver = observer;
    }
}
