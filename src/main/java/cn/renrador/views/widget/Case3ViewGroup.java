/*
 * A pager that holds full-size child pages side by side and scrolls horizontally in response to
 * vertical finger movement. onMeasure gives every child the parent's size and onLayout places
 * child i at i times the width, so page i starts at scrollX i·width. onInterceptTouchEvent decides
 * when a gesture becomes a drag, and onTouchEvent follows the finger and picks a target page on
 * release. scrollToPage animates through the Scroller, which computeScroll advances on each
 * redraw. touchState, lastTouchY and currentIndex are shared across these methods.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class Case3ViewGroup extends ViewGroup {
    /**
     * 白板页数
     */
    public static final int PAGE_COUNT = 3;
    public static final int INDEX_FIRST = 0;
    public static final int INDEX_SECOND = 1;

    /**
     * 当前是第几页
     */
    public int currentIndex = 0;

    /**
     * 用来控制View的滑动
     */
    public Scroller scroller;

    public float lastTouchY;
    /**
     * 0 means idle; any other value means a drag is in progress and touch events are taken from
     * the children.
     */
    public int touchState = 0;
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    /**
     * Fling threshold in pixels per second, compared with the velocity computed over 1000 ms.
     */
    public static final int FLING_VELOCITY = 600;

    public VelocityTracker velocityTracker;


    public Case3ViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller();
    }

    public Case3ViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public Case3ViewGroup(Context context) {
        super(context);
        initScroller();
    }

    /**
     * Valid page indexes run from 0 to PAGE_COUNT − 1.
     */
    public boolean isValidIndex(int index) {
        return index < PAGE_COUNT && index >= 0;
    }

    /**
     * Every child must be a WhiteBoardView or the cast throws; children past index 2 get the
     * default color.
     */
    public final void addPages() {
        for (int i = 0; i < getChildCount(); i++) {
            WhiteBoardView view = (WhiteBoardView) getChildAt(i);
            int color;
            switch (i) {
                case INDEX_FIRST:
                    color = 0xFFCC6666;
                    break;
                case INDEX_SECOND:
                    color = 0xFFCCCC66;
                    break;
                case 2:
                    color = 0xFF6766CC;
                    break;
                default:
                    color = 0xFF6777CC;
                    break;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(200,0,200,0);
            view.setLayoutParams(params);
            view.setBackgroundColor(color);
            if (view.getParent() == null) {
                addView(view);
            }
        }
    }

    public final void initScroller() {
        scroller = new Scroller(getContext());
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the redraw loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 平滑滚动到xx页
     *
     * @param index 目标页序号
     */
    public void scrollToPage(int index) {
        if (!isValidIndex(index)) {
            return;
        }

        // The horizontal distance is the target page's offset minus the current scroll; for
        // example, width 1080, scrollX 500 and index 1 give dx 580.
        scroller.startScroll(getScrollX(), getScrollY(),
                index * getWidth() - getScrollX(), getScrollY());
        // currentIndex changes at once, before the animation finishes.
        currentIndex = index;
        invalidate();
    }

    /**
     * 直接切换到最近的一页
     */
    public void snapToPage() {
        // Does nothing when no animation is running.
        if (!scroller.isFinished()) {
            // Rounds to the nearest page; for example, currX 1700 with width 1080 gives (1700 +
            // 540) / 1080 = 2.
            int page = (scroller.getCurrX() + getWidth() / 2) / getWidth();

            scroller.abortAnimation();
            scrollTo(page * getWidth(), 0);
            currentIndex = page;
        }
    }

    /**
     * 当前页id
     *
     * @return 当前页的View id
     */
    public int getCurrentChildId() {
        int currIndex = getCurrentIndex();
        // Requires a child at currentIndex, since getChildAt returns null otherwise.
        View child = getChildAt(currIndex);
        return child.getId();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Once a drag has started, every move is intercepted without checking the slop again.
        if (action == MotionEvent.ACTION_MOVE && touchState != 0) {
            return true;
        }

        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int yDiff = (int) Math.abs(lastTouchY - y);
                // Vertical travel beyond the system touch slop turns the gesture into a drag.
                if (yDiff > touchSlop) {
                    touchState = 1;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                // A touch that lands while the pager is still animating is treated as a drag
                // straight away.
                touchState = scroller.isFinished() ? 0 : 1;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchState = 0;
                break;
        }

        // Returning true sends the rest of the gesture to onTouchEvent instead of to the child.
        return touchState != 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Height is b − t, so children fill the pager vertically.
            childView.layout(i * getWidth(), 0, (i + 1) * getWidth(), b - t);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);

            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // Each child is measured exactly to the pager's own size, so layout params set on
            // children do not change their size here.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (velocityTracker == null) {
            // The tracker lives for one gesture and is recycled on ACTION_UP.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        event.getX();
        float y = event.getY(); //横屏纵屏都取y值

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocityUp = velocityTracker.getYVelocity();
                // A positive Y velocity (finger moving down) above 600 px/s goes back a page, and
                // one below -600 goes forward. Otherwise the pager goes to the nearest page by
                // rounding; for example, scrollX 600 with width 1080 gives page 1.
                if (velocityUp > FLING_VELOCITY && isValidIndex(getCurrentIndex() - 1)) {
                    scrollToPage(getCurrentIndex() - 1);
                } else if (velocityUp < -FLING_VELOCITY && isValidIndex(getCurrentIndex() + 1)) {
                    scrollToPage(getCurrentIndex() + 1);
                } else {
                    scrollToPage((getScrollX() + getWidth() / 2) / getWidth());
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                touchState = 0; //恢复
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                int detaY = (int) (y - lastTouchY);
                int scrollY = getScrollX();
                // Moving the finger up by 50 pixels (lastTouchY 300, y 250) raises the horizontal
                // scroll by 50.
                scrollY -= detaY;
                // Moves that would pass the first or last page are ignored, but lastTouchY still
                // updates.
                if (scrollY >= 0 && scrollY <= getWidth() * (PAGE_COUNT - 1)) {
                    scrollTo(scrollY, 0);  //只在页范围内滚动
                }
                lastTouchY = y;
            }
            break;
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;//恢复
                break;
            case MotionEvent.ACTION_DOWN:
                // Stops any running animation so the finger takes over from the current position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchY = y;
                break;
        }

        // Always consumes the event so the pager keeps receiving the rest of the gesture.
        return true;
    }
}
