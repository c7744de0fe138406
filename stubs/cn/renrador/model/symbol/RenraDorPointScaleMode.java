// Stand-in for the pen SDK enum cn.renrador.model.symbol.RenraDorPointScaleMode (cn.renrador, not
// served): how pen coordinates are scaled into the output size (mapToCoordinates).
package cn.renrador.model.symbol;

public enum RenraDorPointScaleMode {
    FIT_CENTER(0),
    FIT_XY(1),
    FIT_START(2),
    FIT_END(3),
    CENTER_CROP(4);

    private final int value;

    RenraDorPointScaleMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RenraDorPointScaleMode toRenraDorPointScaleMode(int value) {
        for (RenraDorPointScaleMode m : values()) {
            if (m.value == value) {
                return m;
            }
        }
        return FIT_CENTER;
    }
}
