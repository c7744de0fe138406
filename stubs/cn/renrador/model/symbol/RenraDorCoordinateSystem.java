// Stand-in for the pen SDK enum cn.renrador.model.symbol.RenraDorCoordinateSystem (cn.renrador, not
// served): where the origin of output coordinates lies. NULL keeps the pen's own coordinates.
package cn.renrador.model.symbol;

public enum RenraDorCoordinateSystem {
    NULL(0),
    LEFT_TOP(1),
    LEFT_BOTTOM(2),
    RIGHT_TOP(3),
    RIGHT_BOTTOM(4);

    private final int value;

    RenraDorCoordinateSystem(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RenraDorCoordinateSystem toRenraDorCoordinateSystem(int value) {
        for (RenraDorCoordinateSystem c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        return NULL;
    }
}
