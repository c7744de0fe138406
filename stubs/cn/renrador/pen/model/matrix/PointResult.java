// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.PointResult (cn.renrador, not
// served): a corrected point (x, y, pressure) as the matrix correction returns it.
package cn.renrador.pen.model.matrix;

public class PointResult {
    public int x;
    public int y;
    public int press;

    public PointResult() {
    }

    public PointResult(int x, int y, int press) {
        this.x = x;
        this.y = y;
        this.press = press;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPress() {
        return press;
    }
}
