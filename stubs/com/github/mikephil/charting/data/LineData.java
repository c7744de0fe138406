// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: LineData, the line data sets of
// a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets = new ArrayList<>();
    public boolean drawValues = true;

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
