// Stand-in for the pen SDK class cn.renrador.pen.utils.Global (cn.renrador, not served): paper
// heights (pen units, the same as DeviceType's paper writing area) and the X10_B hardware shift.
package cn.renrador.pen.utils;

public class Global {
    public static final int A4_HEIGHT_NORMAL = 12300;
    public static final int A5_HEIGHT_NORMAL = 8700;
    public static final int HARDWARE_X_OFFSET = 0;
    public static final int HARDWARE_Y_OFFSET = 0;
}
