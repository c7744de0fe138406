// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarData, the bar data sets of a
// chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    public final List<IBarDataSet> dataSets = new ArrayList<>();
    public float barWidth = 0.85f;
    /**
     * This stub draws no value text, so these value settings do nothing, unlike MPAndroidChart.
     */
    public boolean drawValues = true;
    public int valueTextColor = android.graphics.Color.DKGRAY;
    public ValueFormatter valueFormatter;

    public BarData() {
    }

    public BarData(List<IBarDataSet> dataSets) {
        for (IBarDataSet set : dataSets) {
            addDataSet(set);
        }
    }

    public void addDataSet(IBarDataSet set) {
        this.dataSets.add(set);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
