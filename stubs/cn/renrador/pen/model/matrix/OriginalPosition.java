// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.OriginalPosition (cn.renrador, not
// served): one raw position (x, y) in pen units, as the calibration calls pass it.
package cn.renrador.pen.model.matrix;

public class OriginalPosition {
    public double x;
    public double y;

    public OriginalPosition() {
    }

    public OriginalPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "OriginalPosition{x=" + x + ", y=" + y + "}";
    }
}
