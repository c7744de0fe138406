/*
 * Keeps a list of text items, each with a fixed baseline and a shrinking x. One posted Runnable
 * moves them: each frame shifts every item, drops those fully past the left edge, redraws, and
 * reposts itself after 16 ms while any item is left. fly adds an item at the right edge and
 * restarts that loop; all of this runs on the view's thread through post.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws lines of text that fly across the view from right to left, each on the next free row; the
 * base of the danmaku views over the video player.
 */
abstract class FlyingTextView extends View {

    private static final long FRAME_MS = 16;

    private static final class Item {
        final String text;
        final float y;
        float x;

        Item(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    private final List<Item> items = new ArrayList<>();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels per frame, scaled by density. */
    protected float speed = 2f;
    private int nextRow;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    FlyingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().density);
        textPaint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    /** Starts one line of text at the right edge. */
    protected void fly(String text) {
        float rowHeight = textPaint.getTextSize() * 1.5f;
        // Rows are fitted to the current height, with at least one. For example, 30 px text gives
        // 45 px rows, so a 200 px view has 4 rows with baselines 45, 90, 135 and 180, and the
        // fifth line reuses the first row.
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        float y = rowHeight * (nextRow % rows + 1);
        nextRow++;
        items.add(new Item(text, getWidth(), y));
        // Removing any pending frame first keeps a single loop running; two loops would move every
        // item twice per frame.
        removeCallbacks(frame);
        post(frame);
    }

    private void step() {
        float move = speed * getResources().getDisplayMetrics().density;
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            item.x -= move;
            // An item is removed only after its right end passes x 0, so its text has left the
            // view completely.
            if (item.x + textPaint.measureText(item.text) < 0) {
                it.remove();
            }
        }
        invalidate();
        if (!items.isEmpty()) {
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame loop when the view leaves the window; any items stay in the list.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Item item : items) {
            canvas.drawText(item.text, item.x, item.y, textPaint);
        }
    }
}
