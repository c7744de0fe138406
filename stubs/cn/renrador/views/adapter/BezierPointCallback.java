// Stand-in for the pen SDK interface cn.renrador.views.adapter.BezierPointCallback (cn.renrador, not
// served): the three outputs of the bezier engine that RbtBezierAdapter forwards.
package cn.renrador.views.adapter;

public interface BezierPointCallback {
    void onOutputOriginPoint(double x, double y, double pressure, int flag, int origin, int device);

    void onOutputPoint(double x, double y, double pressure, double width, int flag);

    void onRepeatedPointCount(int count);
}
