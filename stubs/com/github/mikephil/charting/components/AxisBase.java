// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: AxisBase, the part of
// XAxis and YAxis the code uses.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Only stores settings; this stub's chart reads just drawLabels, the label text and its colour,
 * where MPAndroidChart applies each setting.
 */
public class AxisBase extends ComponentBase {
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public Float axisMinimum;
    public Float axisMaximum;
    public int labelCount = 6;
    public boolean forceLabels;
    public float granularity;
    public ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The text drawn for value. */
    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf((int) value);
    }
}
