// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: LineData under the obfuscated name
// k8.m_2: a = addDataSet, J = setDrawValues.
package k8;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<LineDataSet> dataSets = new ArrayList<>();
    public boolean drawValues = true;

    public void a(LineDataSet set) {
        dataSets.add(set);
    }

    public void J(boolean enabled) {
        drawValues = enabled;
    }
}
