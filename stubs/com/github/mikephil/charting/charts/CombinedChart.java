// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: CombinedChart, bars and lines together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored, as this stub highlights nothing; the library then highlights a whole stacked bar,
     * not one segment.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setData(CombinedData data) {
        barData = data.barData;
        lineData = data.lineData;
        invalidate();
    }
}
