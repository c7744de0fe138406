// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: LineDataSet. m2/q2 = circle colours,
// s2 = setCircleRadius, e2 = setLineWidth.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends k8.e_2<Entry> {
    public int circleHoleColor;
    public int circleColor;
    public float circleRadius = 3f;
    public float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColor = colors[0];
        circleHoleColor = colors[0];
    }

    public void m2(int color) {
        circleHoleColor = color;
    }

    public void q2(int color) {
        circleColor = color;
    }

    public void s2(float radius) {
        circleRadius = radius;
    }

    public void e2(float width) {
        lineWidth = width;
    }
}
