// Stand-in for the pen SDK enum cn.renrador.model.symbol.DeviceType (cn.renrador, not served): the
// pen models the tree names. Each has the int value the pen reports as its device version. The
// writing-area sizes are stand-in values (pen units): tablets 22600 x 16650, matrix/paper pens
// 8700 x 12300, touch 1080 x 1920; D7 and D10 are the matrix (code-point) pens; L10 reports its
// pen state by pressure.
package cn.renrador.model.symbol;

public enum DeviceType {
    TOUCH(0, Kind.TOUCH),
    T7P(1, Kind.PAD),
    T7P_NEW(2, Kind.PAD),
    K7W(3, Kind.PAD),
    K7_C5(4, Kind.PAD),
    D8C(5, Kind.PAD),
    D7(6, Kind.MATRIX),
    D10(7, Kind.MATRIX),
    A10(8, Kind.PAPER),
    T8A(9, Kind.PAPER),
    T8B(10, Kind.PAPER),
    T8X(11, Kind.PAPER),
    T8Pro(12, Kind.PAPER),
    X10_B(13, Kind.PAPER),
    X9(14, Kind.PAPER),
    X9_TAL(15, Kind.PAPER),
    W7(16, Kind.PAPER),
    W9_XF(17, Kind.PAPER),
    L10(18, Kind.PEN_STATE),
    J0_A4(19, Kind.PAPER),
    J0_A4_P(20, Kind.PAPER),
    J0_A5(21, Kind.PAPER),
    J0_T9(22, Kind.PAPER),
    T9_J0(23, Kind.PAPER),
    T9A(24, Kind.PAPER),
    T9A_EN(25, Kind.PAPER),
    T9E(26, Kind.PAPER),
    T9B_YD(27, Kind.PAPER),
    T9B_YD2(28, Kind.PAPER),
    T9B_ZXB(29, Kind.PAPER),
    T9W(30, Kind.PAPER),
    T9W_A_TY(31, Kind.PAPER),
    T9W_A_XF(32, Kind.PAPER),
    T9W_B(33, Kind.PAPER),
    T9W_B_KZ(34, Kind.PAPER),
    T9W_H(35, Kind.PAPER),
    T9W_H_TAL(36, Kind.PAPER),
    T9W_QX(37, Kind.PAPER),
    T9W_TAL(38, Kind.PAPER),
    T9W_TW(39, Kind.PAPER),
    T9W_TY(40, Kind.PAPER),
    T9W_WX(41, Kind.PAPER),
    T9W_YJ(42, Kind.PAPER),
    T9W_ZHL(43, Kind.PAPER);

    enum Kind {
        TOUCH(1080, 1920), PAD(22600, 16650), PAPER(8700, 12300), MATRIX(8700, 12300), PEN_STATE(8700, 12300);

        final int width;
        final int height;

        Kind(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final int value;
    private final Kind kind;

    DeviceType(int value, Kind kind) {
        this.value = value;
        this.kind = kind;
    }

    public int getValue() {
        return value;
    }

    /** The short name written into trail records. */
    public String getDeviceIdent() {
        return name();
    }

    public int getWidth() {
        return kind.width;
    }

    public int getHeight() {
        return kind.height;
    }

    public boolean isMatrixPen() {
        return kind == Kind.MATRIX;
    }

    public boolean isPenStateDevice() {
        return kind == Kind.PEN_STATE;
    }

    /** Unknown versions give TOUCH. */
    public static DeviceType toDeviceType(int value) {
        for (DeviceType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return TOUCH;
    }

    public static boolean isMatrixPen(int value) {
        return toDeviceType(value).isMatrixPen();
    }

    /** The BLE profile of a device version: the device type itself. */
    public static DeviceType getBleType(int value) {
        return toDeviceType(value);
    }

    /** 0: the upgrade needs no header (tablets); 3: header upgrade (paper and matrix pens). */
    public static int getUpgradeType(int value) {
        Kind kind = toDeviceType(value).kind;
        return kind == Kind.PAD || kind == Kind.TOUCH ? 0 : 3;
    }
}
