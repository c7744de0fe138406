// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bar shadows are never drawn in this stub, whereas MPAndroidChart draws a shadow behind each
     * bar when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setData(BarData data) {
        barData = data;
        invalidate();
    }
}
