/*
 * Declares touch-event handling, cover removal by direction, an idle check and child-change
 * callbacks for a swipe helper.
 */
package com.jalsafen.studentapp.widget.stack;

import android.view.MotionEvent;

public interface ISwipeTouchHelper {
    void onChildAppend();

    void removeCover(int direction);

    boolean isCoverIdle();

    boolean onTouchEvent(MotionEvent event);

    boolean onInterceptTouchEvent(MotionEvent event);

    void onChildChanged();
}
