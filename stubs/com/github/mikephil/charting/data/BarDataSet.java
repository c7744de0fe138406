// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarDataSet, a data set of bars,
// plain or stacked.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public String[] stackLabels;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    @Override
    public List<BarEntry> barEntries() {
        return entries;
    }

    @Override
    public int[] barColors() {
        return colors;
    }
}
