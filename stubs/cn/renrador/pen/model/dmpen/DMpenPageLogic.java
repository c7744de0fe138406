// Stand-in for the pen SDK enum cn.renrador.pen.model.dmpen.DMpenPageLogic (cn.renrador, not
// served): how a matrix pen's pages are counted.
package cn.renrador.pen.model.dmpen;

public enum DMpenPageLogic {
    PRESET,
    A3,
    A4,
    A5,
    B5,
    CUSTOM
}
