// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.MatrixOffsetData (cn.renrador, not
// served): a per-paper-type point offset (setPointOffsetWith).
package cn.renrador.pen.model.matrix;

public class MatrixOffsetData {
    public MatrixPaperType type;
    public int x;
    public int y;

    public MatrixOffsetData(MatrixPaperType type, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    public MatrixPaperType getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
