// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: DataSet, a labelled list of
// entries and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    public final List<T> entries;
    public final String label;
    public int[] colors = {Color.parseColor("#3E69FF")};
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public float valueTextSize = 10f;
    public int valueTextColor = Color.DKGRAY;
    public boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        // Keeps the given array itself, whereas MPAndroidChart copies the colors into its own
        // list.
        this.colors = colors;
    }

    /**
     * Stored as given; MPAndroidChart converts the size from dp to pixels.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
