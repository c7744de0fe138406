// Stand-in for the pen SDK enum cn.renrador.pen.model.matrix.MatrixDecodeType (cn.renrador, not
// served): the code-point decoding of a matrix pen (TypeA / TypeB, as the TQL handler reports).
package cn.renrador.pen.model.matrix;

public enum MatrixDecodeType {
    TypeA(0),
    TypeB(1);

    private final int value;

    MatrixDecodeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give TypeA. */
    public static MatrixDecodeType fromValue(int value) {
        for (MatrixDecodeType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return TypeA;
    }
}
