// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.HardwareOffset (cn.renrador, not
// served): the hardware compensation a matrix pen reports with 0x90 (HandleCMD_90 passes the
// 14-byte packet and the start index 3). Layout taken here, numbers low byte first: x (2), y (2),
// offset x (2, signed), offset y (2, signed), angle (2, signed), zoom (1).
package cn.renrador.pen.model.matrix;

public class HardwareOffset {
    public OriginalPosition hardwareInfo;
    public OffsetInfo hardOffset;

    public HardwareOffset(OriginalPosition hardwareInfo, OffsetInfo hardOffset) {
        this.hardwareInfo = hardwareInfo;
        this.hardOffset = hardOffset;
    }

    public HardwareOffset(byte[] data, int start) {
        if (data == null || data.length < start + 11) {
            return;
        }
        int x = (data[start] & 0xFF) | (data[start + 1] & 0xFF) << 8;
        int y = (data[start + 2] & 0xFF) | (data[start + 3] & 0xFF) << 8;
        short ox = (short) ((data[start + 4] & 0xFF) | (data[start + 5] & 0xFF) << 8);
        short oy = (short) ((data[start + 6] & 0xFF) | (data[start + 7] & 0xFF) << 8);
        short angle = (short) ((data[start + 8] & 0xFF) | (data[start + 9] & 0xFF) << 8);
        int zoom = data[start + 10] & 0xFF;
        hardwareInfo = new OriginalPosition(x, y);
        hardOffset = new OffsetInfo(ox, oy, angle, zoom);
    }

    public OriginalPosition getHardwareInfo() {
        return hardwareInfo;
    }

    public OffsetInfo getHardOffset() {
        return hardOffset;
    }
}
