// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: LineDataSet, a line with a
// circle at each entry.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public int circleHoleColor;
    public int circleColor;
    public float circleRadius = 3f;
    public float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColor = colors[0];
        circleHoleColor = colors[0];
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /**
     * Stored as given; MPAndroidChart clamps the width and converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
