// Stand-in for the pen SDK class cn.renrador.pen.utils.DotMatrixPenCalcUtil (cn.renrador, not
// served): converts matrix-pen coordinates between code-point units (MATRIX) and millimetres
// (PHYSICS). One code point is taken as 1.524 mm for both decode types.
package cn.renrador.pen.utils;

import android.util.Pair;

import cn.renrador.pen.model.dmpen.DMpenValueUnits;
import cn.renrador.pen.model.matrix.MatrixDecodeType;

public class DotMatrixPenCalcUtil {
    public static final double MM_PER_CODE_POINT = 1.524;

    private static DotMatrixPenCalcUtil instance;

    public boolean parseRbtA5 = false;

    public static synchronized DotMatrixPenCalcUtil getInstance() {
        if (instance == null) {
            instance = new DotMatrixPenCalcUtil();
        }
        return instance;
    }

    public void setParseRbtA5(boolean parseRbtA5) {
        this.parseRbtA5 = parseRbtA5;
    }

    public Pair<Double, Double> convertPointUnits(double x, double y, MatrixDecodeType type, DMpenValueUnits from, DMpenValueUnits to) {
        if (from == to) {
            return new Pair<>(x, y);
        }
        double factor = from == DMpenValueUnits.MATRIX ? MM_PER_CODE_POINT : 1 / MM_PER_CODE_POINT;
        return new Pair<>(x * factor, y * factor);
    }
}
