// Stand-in for the pen SDK class cn.renrador.views.sp.Cubic (cn.renrador, not served): one cubic
// polynomial a + b*t + c*t^2 + d*t^3, as SPoint sets and evaluates it for spline smoothing.
package cn.renrador.views.sp;

public class Cubic {
    public double a;
    public double b;
    public double c;
    public double d;

    public void setCoefficients(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public double evaluate(double t) {
        return ((d * t + c) * t + b) * t + a;
    }
}
