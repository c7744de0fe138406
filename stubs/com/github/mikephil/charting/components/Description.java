// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: Description, the text in a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
