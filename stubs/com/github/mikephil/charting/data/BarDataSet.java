// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarDataSet (its renamed calls are on
// k8.b_2 and k8.e_2).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends k8.b_2 {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }
}
