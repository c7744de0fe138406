// Stand-in for TouchGestureDetector of the "Androids" library (cn.forward.androids, by 1993hzw),
// not served, under its obfuscated name e_2: wraps a GestureDetector and adds scroll begin/end.
// d(event) = onTouchEvent; listener b_2: f = onScrollBegin, d = onScrollEnd.
package cn.forward.androids;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class e_2 {

    /** OnTouchGestureListener with empty defaults; f = onScrollBegin, d = onScrollEnd. */
    public abstract static class b_2 extends GestureDetector.SimpleOnGestureListener {
        public void f(MotionEvent event) {
        }

        public void d(MotionEvent event) {
        }
    }

    private final GestureDetector detector;
    private final b_2 listener;
    private MotionEvent downEvent;
    private boolean scrolling;

    public e_2(Context context, final b_2 listener) {
        this.listener = listener;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                listener.onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                MotionEvent start = e1 != null ? e1 : downEvent;
                if (!scrolling) {
                    scrolling = true;
                    listener.f(start != null ? start : e2);
                }
                return listener.onScroll(start, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener.onSingleTapUp(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return listener.onFling(e1, e2, velocityX, velocityY);
            }
        });
        detector.setIsLongpressEnabled(false);
    }

    /** onTouchEvent: feeds the event; the end of a scroll is reported on up/cancel. */
    public boolean d(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (downEvent != null) {
                downEvent.recycle();
            }
            downEvent = MotionEvent.obtain(event);
        }
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            listener.d(event);
            handled = true;
        }
        return handled;
    }
}
