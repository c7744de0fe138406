// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: CombinedData under the obfuscated name
// k8.l_2: bars and lines in one chart. d0 = setData(LineData), a0 = setData(BarData).
package k8;

public class l_2 {
    public m_2 lineData;
    public a_2 barData;

    public void d0(m_2 data) {
        lineData = data;
    }

    public void a0(a_2 data) {
        barData = data;
    }
}
