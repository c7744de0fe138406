// Stand-in for the pen SDK enum cn.renrador.model.symbol.RenraDorDeviceRotationAngle (cn.renrador,
// not served): rotation of the output in degrees (360 counts as 0).
package cn.renrador.model.symbol;

public enum RenraDorDeviceRotationAngle {
    ANGLE_0(0),
    ANGLE_90(90),
    ANGLE_180(180),
    ANGLE_270(270);

    private final int value;

    RenraDorDeviceRotationAngle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RenraDorDeviceRotationAngle toRenraDorDeviceRotationAngle(int angle) {
        for (RenraDorDeviceRotationAngle a : values()) {
            if (a.value == angle % 360) {
                return a;
            }
        }
        return ANGLE_0;
    }
}
