// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: IBarDataSet, a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> barEntries();

    int[] barColors();
}
