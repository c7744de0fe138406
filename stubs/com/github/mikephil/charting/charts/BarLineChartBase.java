// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarLineChartBase, the part of BarChart
// and CombinedChart the code uses. Draws the bars (stacked when an entry has several values) and
// lines of its data over a window of x values, with the x axis labels below; dragging sideways
// moves the window.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws only the bars, stacked segments, lines with circles and x axis labels of its data; unlike
 * MPAndroidChart it draws no y axes, grid, legend, description or value text, never zooms, and a
 * drag moves the window without any fling.
 */
public abstract class BarLineChartBase extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarData barData;
    protected LineData lineData;
    private float visibleMax = Float.MAX_VALUE;
    private float visibleMin;
    /** The x value at the left edge of the window. */
    private float windowStart = -0.5f;
    private boolean dragEnabled = true;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Grid background, borders, pinch zoom and scaling are all ignored here, while the library
     * honours each of them.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
    }

    /** Moves the window so that x is its last value. */
    public void moveViewToX(float x) {
        // MPAndroidChart's moveViewToX puts x at the left edge of the window; this stub puts x at
        // the right end instead.
        windowStart = Math.max(-0.5f, x + 0.5f - visibleRange());
        invalidate();
    }

    private int entryCount() {
        int n = 0;
        if (barData != null) {
            for (IBarDataSet set : barData.dataSets) {
                n = Math.max(n, set.barEntries().size());
            }
        }
        if (lineData != null) {
            for (LineDataSet set : lineData.dataSets) {
                n = Math.max(n, set.entries.size());
            }
        }
        return n;
    }

    private float visibleRange() {
        float range = Math.min(visibleMax, Math.max(1, entryCount()));
        return Math.max(range, Math.max(1f, visibleMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float unit = getWidth() / visibleRange();
                float shift = (lastTouchX - event.getX()) / unit;
                lastTouchX = event.getX();
                float maxStart = Math.max(-0.5f, entryCount() - 0.5f - visibleRange());
                windowStart = Math.max(-0.5f, Math.min(maxStart, windowStart + shift));
                invalidate();
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float labelHeight = xAxis.drawLabels ? 14 * density : 0f;
        float plotBottom = getHeight() - getPaddingBottom() - labelHeight;
        float plotTop = getPaddingTop();
        float plotHeight = Math.max(1f, plotBottom - plotTop);
        float unit = getWidth() / visibleRange();
        // The y range always runs from zero to 10% above the largest value; axis minimum, maximum,
        // label count and granularity are never read, though MPAndroidChart applies them.
        float maxY = maxY();

        if (barData != null) {
            for (IBarDataSet set : barData.dataSets) {
                int[] colors = set.barColors();
                for (BarEntry entry : set.barEntries()) {
                    float center = (entry.getX() - windowStart) * unit;
                    float half = unit * barData.barWidth / 2f;
                    float[] stack = entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
                    float base = 0f;
                    for (int i = 0; i < stack.length; i++) {
                        paint.setColor(colors[i % colors.length]);
                        float top = plotBottom - (base + stack[i]) / maxY * plotHeight;
                        float bottom = plotBottom - base / maxY * plotHeight;
                        canvas.drawRect(center - half, top, center + half, bottom, paint);
                        base += stack[i];
                    }
                }
            }
        }
        if (lineData != null) {
            for (LineDataSet set : lineData.dataSets) {
                paint.setColor(set.colors[0]);
                paint.setStrokeWidth(set.lineWidth * density);
                Entry previous = null;
                for (Entry entry : set.entries) {
                    float x = (entry.getX() - windowStart) * unit;
                    float y = plotBottom - entry.getY() / maxY * plotHeight;
                    if (previous != null) {
                        canvas.drawLine((previous.getX() - windowStart) * unit,
                                plotBottom - previous.getY() / maxY * plotHeight, x, y, paint);
                    }
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(x, y, set.circleRadius * density, paint);
                    paint.setColor(set.colors[0]);
                    previous = entry;
                }
            }
        }
        // Labels always sit below the plot here, unrotated, whatever XAxis position and rotation
        // angle are set; MPAndroidChart places and turns them by those settings.
        if (xAxis.drawLabels) {
            paint.setColor(xAxis.textColorValue());
            paint.setTextSize(10 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < entryCount(); i++) {
                float x = (i - windowStart) * unit;
                if (x >= 0 && x <= getWidth()) {
                    canvas.drawText(xAxis.label(i), x, getHeight() - getPaddingBottom() - 2 * density, paint);
                }
            }
        }
    }

    private float maxY() {
        float max = 0f;
        if (barData != null) {
            for (IBarDataSet set : barData.dataSets) {
                for (BarEntry entry : set.barEntries()) {
                    max = Math.max(max, entry.getY());
                }
            }
        }
        if (lineData != null) {
            for (LineDataSet set : lineData.dataSets) {
                for (Entry entry : set.entries) {
                    max = Math.max(max, entry.getY());
                }
            }
        }
        return max <= 0f ? 1f : max * 1.1f;
    }
}
