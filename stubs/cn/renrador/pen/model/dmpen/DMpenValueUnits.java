// Stand-in for the pen SDK enum cn.renrador.pen.model.dmpen.DMpenValueUnits (cn.renrador, not
// served): the two units of matrix-pen coordinates (code-point units and physical units).
package cn.renrador.pen.model.dmpen;

public enum DMpenValueUnits {
    MATRIX,
    PHYSICS
}
