// Stand-in for the pen SDK enum cn.renrador.pen.model.matrix.MatrixPaperType (cn.renrador, not
// served): paper types of a matrix pen.
package cn.renrador.pen.model.matrix;

public enum MatrixPaperType {
    A4(1),
    A5(2),
    DCAMERA(4),
    SCAMERA(5),
    CUSTOM(99);

    private final int value;

    MatrixPaperType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
