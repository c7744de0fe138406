// Stand-in for the pen SDK enum cn.renrador.pen.model.PerformAction (cn.renrador, not served): the
// point states of pen-state devices that dispatchPoint compares with.
package cn.renrador.pen.model;

public enum PerformAction {
    DRAGON_POINT_SATE_NOPEN((byte) 0x00),
    DRAGON_POINT_SATE_RIGHT((byte) 0x20),
    DRAGON_POINT_SATE_RIGHT_ATYPIA((byte) 0x21);

    private final byte value;

    PerformAction(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
