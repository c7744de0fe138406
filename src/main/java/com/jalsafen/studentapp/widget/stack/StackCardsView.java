/*
 * Lays out up to maxVisibleCnt adapter views as an overlapping stack and lets the user fling the
 * top one away. rebuild() clears the children and re-adds them from the adapter, both when
 * setAdapter runs and when the adapter's notifyDataSetChanged reaches the registered observer.
 * Touch events go first to the inner SwipeTouchHelper. It takes over a gesture once it passes the
 * touch slop, moves the top child with the finger and, on release, either animates it back or
 * throws it out through removeCover. Its dragging and animating flags are shared by intercept,
 * touch and throw handling, and each rebuild resets them.
 */
package com.jalsafen.studentapp.widget.stack;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalsafen.studentapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from an Adapter: item 0 lies on top, the next ones peek out smaller behind it.
 * The top card follows the finger; let go far enough out and it flies off in that direction
 * (onCardDismiss), otherwise it springs back. While it is dragged, onCardScrolled reports how far
 * (0..1) and which way. removeCover(direction) throws the top card off without a drag. Directions:
 * SWIPE_LEFT 1, SWIPE_RIGHT 2, SWIPE_UP 4, SWIPE_DOWN 8. Attributes: R.styleable.StackCardsView
 * (maxVisibleCnt, scaleFactor, dismissFactor, dragSensitivity, ...).
 */
public class StackCardsView extends FrameLayout {

    /**
     * Each direction is a distinct power of two, but every check in this class compares with ==,
     * so only these single values are recognised.
     */
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    public static final int SWIPE_UP = 4;
    public static final int SWIPE_DOWN = 8;

    public interface OnCardSwipedListener {
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float progress, int direction);
    }

    /** The cards of the stack. */
    public abstract static class Adapter {
        private final List<DataSetObserver> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Rebuilds the stack from the adapter. */
        public void notifyDataSetChanged() {
            // Iterates a copy so that an observer which unregisters during notification (for
            // example through a setAdapter call) does not break the loop with a
            // ConcurrentModificationException.
            for (DataSetObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        void registerObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        void unregisterObserver(DataSetObserver observer) {
            observers.remove(observer);
        }
    }

    private Adapter adapter;
    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private final int maxVisibleCnt;
    private final float scaleFactor;
    private final float dismissFactor;
    private final float dragSensitivity;
    private final SwipeTouchHelper touchHelper = new SwipeTouchHelper();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackCardsView, defStyleAttr, 0);
        // Defaults are three visible cards, a 5% shrink per layer, a drag of 40% of the view width
        // to dismiss, and finger movement applied one to one.
        maxVisibleCnt = a.getInt(R.styleable.StackCardsView_maxVisibleCnt, 3);
        scaleFactor = a.getFloat(R.styleable.StackCardsView_scaleFactor, 0.05f);
        dismissFactor = a.getFloat(R.styleable.StackCardsView_dismissFactor, 0.4f);
        dragSensitivity = a.getFloat(R.styleable.StackCardsView_dragSensitivity, 1f);
        a.recycle();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(observer);
        }
        rebuild();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        // Duplicates are ignored, so a listener added twice is still called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.remove(listener);
    }

    /** Throws the top card off in this direction, as a swipe would. */
    public void removeCover(int direction) {
        touchHelper.removeCover(direction);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Example: 10 items with maxVisibleCnt 3 give count 3. The loop adds i = 2, 1, 0, so item
        // 2 gets scale 1 - 0.05 * 2 = 0.9 and sits 24 dp lower, while item 0 keeps scale 1 and no
        // offset.
        int count = Math.min(adapter.getCount(), maxVisibleCnt);
        // Added bottom first, so item 0 ends up on top.
        for (int i = count - 1; i >= 0; i--) {
            // convertView is always null here, so the adapter has to return a view for every
            // rebuild.
            View card = adapter.getView(i, null, this);
            float scale = 1f - scaleFactor * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
            addView(card);
        }
        // The old cover may have been mid-drag or mid-throw when it was removed, and a leftover
        // animating flag would block every later touch and throw.
        touchHelper.onChildAppend();
    }

    private View cover() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper sees every event first. Once it returns true for a move past the slop, the
        // rest of the gesture goes to onTouchEvent instead of the children.
        return touchHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchHelper.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    /** Moves the top card with the finger and decides, on release, whether it goes. */
    private final class SwipeTouchHelper implements ISwipeTouchHelper {
        private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        private float downX;
        private float downY;
        private boolean dragging;
        /**
         * True from the start of a throw until its end action runs. While it is set, touches and
         * further removeCover calls are ignored.
         */
        private boolean animating;

        @Override
        public void onChildAppend() {
            animating = false;
            dragging = false;
        }

        @Override
        public boolean isCoverIdle() {
            return !animating && !dragging;
        }

        @Override
        public void onChildChanged() {
            rebuild();
        }

        private int directionOf(float dx, float dy) {
            // Ties go to the horizontal axis: dx = -30 and dy = 30 give SWIPE_LEFT, and a zero
            // move gives SWIPE_RIGHT.
            if (Math.abs(dx) >= Math.abs(dy)) {
                return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
            }
            return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
        }

        private float progressOf(float dx, float dy) {
            float distance = (float) Math.hypot(dx, dy);
            // Example: width 1000 and dismissFactor 0.4 give a 400 px threshold. A move of (300,
            // 400) is 500 px, so progress is capped at 1. The 1 px floor avoids dividing by zero
            // before layout.
            return Math.min(1f, distance / Math.max(1f, getWidth() * dismissFactor));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (cover() == null || animating) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // Each new gesture starts undecided. downX and downY anchor both the slop test
                    // and the later translation of the card.
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // The helper only intercepts once the finger has moved farther than the slop,
                    // so taps still reach the card's own views.
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        dragging = true;
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            View card = cover();
            if (card == null || animating) {
                return false;
            }
            // Offsets are measured from the touch-down point and scaled by dragSensitivity, so a
            // sensitivity of 2 moves the card twice as far as the finger.
            float dx = (event.getX() - downX) * dragSensitivity;
            float dy = (event.getY() - downY) * dragSensitivity;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    // Tilt grows with the horizontal offset: dragging one full view width rotates
                    // the card by 15 degrees, and half a width by 7.5.
                    card.setRotation(dx / Math.max(1f, getWidth()) * 15f);
                    for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                        l.onCardScrolled(card, progressOf(dx, dy), directionOf(dx, dy));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Only a real release counts. A cancel, or a release short of progress 1,
                    // springs the card back.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && progressOf(dx, dy) >= 1f) {
                        removeCover(directionOf(dx, dy));
                    } else {
                        // Listeners get progress 0 as the card starts back to its resting place.
                        card.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
                        for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                            l.onCardScrolled(card, 0f, directionOf(dx, dy));
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void removeCover(final int direction) {
            View card = cover();
            if (card == null || animating) {
                return;
            }
            animating = true;
            // One and a half times the larger side carries the card well outside the view
            // whichever way it goes.
            float distance = Math.max(getWidth(), getHeight()) * 1.5f;
            // Only the exact values 1, 2, 4 and 8 move the card; any other value leaves both
            // offsets at 0.
            float tx = direction == SWIPE_LEFT ? -distance : direction == SWIPE_RIGHT ? distance : 0;
            float ty = direction == SWIPE_UP ? -distance : direction == SWIPE_DOWN ? distance : 0;
            // The throw is reported as a scroll in its direction, as a drag out would be.
            for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                l.onCardScrolled(card, 1f, direction);
            }
            card.animate().translationX(tx).translationY(ty).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                    for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                        l.onCardDismiss(direction);
                    }
                }
            }).start();
        }
    }
}
