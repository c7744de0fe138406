/*
 * Draws the item at position in the middle row with selectedPaint, and its neighbours above and
 * below at fixed itemHeight steps, all shifted by dragOffset while a finger moves. A lift turns
 * the accumulated offset into a whole number of rows. select then wraps or clamps the new index,
 * clears the offset, and notifies the listener only when the index actually changed. Items are
 * shown through String.valueOf, and cyclic wheels wrap both in select and in drawing.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalsafen.studentapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items; the middle row is the selected one. Dragging turns it and letting go
 * settles on the nearest item; every change of the selected position, by touch or by
 * setPosition/setCurrentPosition, is reported to the OnWheelChangeListener. Attributes:
 * R.styleable.WheelPicker (item text size/colours, half visible count, start position, cyclic).
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    private List<T> data = new ArrayList<>();
    private int position;
    /**
     * Pixels the wheel has been dragged since the last settle; positive when dragged down.
     */
    private float dragOffset;
    private float lastY;
    private final boolean cyclic;
    private final int halfVisible;
    /**
     * Fixed at construction from the selected text size plus the row spacing.
     */
    private final float itemHeight;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangeListener<T> onWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker, defStyleAttr, 0);
        float textSize = a.getDimension(R.styleable.WheelPicker_itemTextSize, 16 * density);
        itemPaint.setTextSize(textSize);
        itemPaint.setColor(a.getColor(R.styleable.WheelPicker_itemTextColor, Color.GRAY));
        selectedPaint.setTextSize(a.getDimension(R.styleable.WheelPicker_selectedTextSize, textSize * 1.2f));
        selectedPaint.setColor(a.getColor(R.styleable.WheelPicker_selectedTextColor, Color.BLACK));
        halfVisible = a.getInt(R.styleable.WheelPicker_halfVisibleItemCount, 2);
        position = a.getInt(R.styleable.WheelPicker_currentItemPosition, 0);
        cyclic = a.getBoolean(R.styleable.WheelPicker_wheelCyclic, false);
        float space = a.getDimension(R.styleable.WheelPicker_itemHeightSpace, 12 * density);
        a.recycle();
        itemPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = selectedPaint.getTextSize() + space;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // Keeps the current index inside the new list. An empty list gives min(position, -1) and
        // then max with 0, so position becomes 0.
        position = Math.max(0, Math.min(position, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Selects this position at once. */
    public void setPosition(int position) {
        select(position);
    }

    /** Selects this position; smoothScroll is taken as an instant move. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        select(position);
    }

    private void select(int target) {
        if (data.isEmpty()) {
            return;
        }
        // Cyclic wheels wrap with a modulo that stays non-negative: with 5 items, -1 gives ((-1 %
        // 5) + 5) % 5 = 4. Non-cyclic wheels clamp to the first or last item.
        int clamped = cyclic ? ((target % data.size()) + data.size()) % data.size()
                : Math.max(0, Math.min(data.size() - 1, target));
        dragOffset = 0;
        // Selecting the current index again only resets the offset and redraws.
        boolean changed = clamped != position;
        position = clamped;
        invalidate();
        if (changed && onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for halfVisible rows above and below the middle one: 2 gives 5 rows.
        int height = (int) (itemHeight * (halfVisible * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as scrolling containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down moves earlier items into the middle, so rows are subtracted: an
                // offset of 1.6 item heights rounds to 2 and selects position - 2.
                select(position - Math.round(dragOffset / itemHeight));
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        // One extra row is drawn on each side so that rows sliding in during a drag appear before
        // they reach the visible band.
        for (int i = -halfVisible - 1; i <= halfVisible + 1; i++) {
            int index = position + i;
            if (cyclic) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            // The middle row keeps the selected style only while the drag is under half a row.
            Paint paint = i == 0 && Math.abs(dragOffset) < itemHeight / 2 ? selectedPaint : itemPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the text vertically on the row's y.
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
