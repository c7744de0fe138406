package pen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import cn.renrador.model.DevicePoint;

/**
 * The pen's 8-byte point records (marker 2, state, x, y, pressure, low byte first) parsed into
 * points: a stroke in, its points out; a record without the start marker gives no point.
 */
public class PenDataParserTest {

    private static final byte DOWN = 0x11;
    private static final byte UP = 0x10;

    private static byte[] record(int marker, byte state, int x, int y, int pressure) {
        return new byte[]{(byte) marker, state, (byte) x, (byte) (x >> 8), (byte) y, (byte) (y >> 8),
                (byte) pressure, (byte) (pressure >> 8)};
    }

    private static byte[] join(byte[]... records) {
        byte[] all = new byte[records.length * PenDataParser.POINT_LENGTH];
        for (int i = 0; i < records.length; i++) {
            System.arraycopy(records[i], 0, all, i * PenDataParser.POINT_LENGTH, PenDataParser.POINT_LENGTH);
        }
        return all;
    }

    @Before
    public void startFromOrigin() {
        PenDataParser.lastX = 0;
        PenDataParser.lastY = 0;
    }

    @Test
    public void aStrokeBecomesItsPoints() {
        DevicePoint[] points = PenDataParser.parsePoints(join(
                record(2, DOWN, 1000, 2000, 512),
                record(2, DOWN, 1300, 2040, 700),
                record(2, UP, 1300, 2040, 0)));

        assertEquals(3, points.length);
        assertEquals(1000f, points[0].getOriginalX(), 0f);
        assertEquals(2000f, points[0].getOriginalY(), 0f);
        assertEquals(512, points[0].getPressureValue());
        assertEquals(DOWN, points[0].getStateValue());
        assertEquals(1300f, points[1].getOriginalX(), 0f);
        assertEquals(2040f, points[1].getOriginalY(), 0f);
        assertEquals(700, points[1].getPressureValue());
        // The pen-up record is kept even at the same place; it ends the stroke.
        assertNotNull(points[2]);
        assertEquals(UP, points[2].getStateValue());
        assertEquals(true, points[2].isLeave());
    }

    @Test
    public void aRepeatedPointOfTheStrokeIsDropped() {
        DevicePoint[] points = PenDataParser.parsePoints(join(
                record(2, DOWN, 500, 500, 300),
                record(2, DOWN, 501, 500, 300)));

        assertNotNull(points[0]);
        // One unit away from the last kept point: not more than 1, so no point.
        assertNull(points[1]);
    }

    @Test
    public void aRecordWithoutTheStartMarkerIsRefused() {
        DevicePoint[] points = PenDataParser.parsePoints(join(
                record(7, DOWN, 100, 100, 300),
                record(2, DOWN, 200, 100, 300)));

        assertNull(points[0]);
        assertEquals(200f, points[1].getOriginalX(), 0f);
    }
}
