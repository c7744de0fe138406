// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarDataSet under the obfuscated name
// k8.b_2.
package k8;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class b_2 extends e_2<BarEntry> implements IBarDataSet {
    public String[] stackLabels;

    public b_2(List<BarEntry> entries, String label) {
        super(entries, label);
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
