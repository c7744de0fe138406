/*
 * Feeds raw BLE byte arrays into RobotGattCallback.handleBleData and checks what reaches the
 * service presenter. The presenter is a dynamic proxy that records every call, so each test reads
 * calls back by method name and checks their argument values. The tests cover TQL pen points split
 * across two-part frames, refusal of malformed frames, the writing-distance command with its
 * length check, and key and command-result reports.
 */
package cn.renrador.pen.handler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.service.RobotGattCallback;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * Frames from the pen, fed through the BLE link stand-in to the tree's packet handlers, which
 * report to the service presenter (here a recorder of its calls).
 */
@RunWith(RobolectricTestRunner.class)
public class PenPacketHandlersTest {

    /**
     * Each entry holds the method name first and then the arguments, so index 1 is the first
     * argument.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private RobotGattCallback link;

    @Before
    public void setUp() {
        RobotServiceContract.ServicePresenter presenter = (RobotServiceContract.ServicePresenter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RobotServiceContract.ServicePresenter.class},
                (proxy, method, args) -> {
                    Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                    call[0] = method.getName();
                    if (args != null) {
                        System.arraycopy(args, 0, call, 1, args.length);
                    }
                    calls.add(call);
                    // A proxy method with a primitive return type must not return null, because
                    // unboxing null throws a NullPointerException. Primitives therefore get false
                    // or zero.
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == byte.class) return (byte) 0;
                    return null;
                });
        // JUnit creates a new instance for each test, so calls starts empty and each test gets its
        // own link.
        link = new RobotGattCallback(presenter);
    }

    /**
     * Filters the recorded calls by method name and keeps their order.
     */
    private List<Object[]> calls(String name) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] c : calls) {
            if (c[0].equals(name)) {
                out.add(c);
            }
        }
        return out;
    }

    /** TQL down point: x 100 + 5/128, y 200 + 3/128, angle 10, adc 100, type B (flag 0xA). */
    private static final byte[] DOWN_DATA = {(byte) 0xA0, 0, 0, 100, 0x0A, 0, 3, 0x20, 24, 40, 100, 0, 0, 0, 0, 0};
    /** TQL move: x +3 (fine 10), y -2 (fine 7), angle 10, adc 100. */
    private static final byte[] MOVE_DATA = {(byte) 0xA4, 12, 80, 8, 56, 40, 100, 0};

    /**
     * A frame is 10 bytes: the type, the part number, then 8 data bytes copied from data starting
     * at from.
     */
    private static byte[] tqlFrame(int type, int part, byte[] data, int from) {
        byte[] f = new byte[10];
        f[0] = (byte) type;
        f[1] = (byte) part;
        System.arraycopy(data, from, f, 2, 8);
        return f;
    }

    @Test
    public void aStrokeFromTheTqlPenComesOutAsPoints() {
        // The two parts of the down point arrive together in one 20-byte write.
        byte[] down = new byte[20];
        System.arraycopy(tqlFrame(0xFE, 1, DOWN_DATA, 0), 0, down, 0, 10);
        System.arraycopy(tqlFrame(0xFE, 2, DOWN_DATA, 8), 0, down, 10, 10);
        link.handleBleData(down);
        link.handleBleData(tqlFrame(0xFC, 1, MOVE_DATA, 0));

        List<Object[]> points = calls("reportTqlOIDPosition");
        // There is one point for the down and one for the move.
        assertEquals(2, points.size());
        // x = 100 * 128 + 5; y = 200 * 128 + 3 - 18500 (the fixed y offset); force = adc * 4.
        Object[] p = points.get(0);
        assertEquals(12805, p[1]);
        assertEquals(7103, p[2]);
        assertEquals(400, p[3]);
        assertEquals((byte) 17, p[4]);
        assertEquals(10, p[5]);
        assertEquals(MatrixDecodeType.TypeB, p[7]);
        // The move is relative to the down point: (100 + 3) * 128 + 10, (200 - 2) * 128 + 7 - 18500.
        Object[] m = points.get(1);
        assertEquals(13194, m[1]);
        assertEquals(6851, m[2]);
        assertEquals(400, m[3]);
    }

    @Test
    public void malformedTqlFramesAreRefused() {
        // A second part without its first part, a move before any down, a frame of the wrong length.
        link.handleBleData(tqlFrame(0xFE, 2, DOWN_DATA, 8));
        link.handleBleData(tqlFrame(0xFC, 1, MOVE_DATA, 0));
        link.handleBleData(Arrays.copyOf(tqlFrame(0xFE, 1, DOWN_DATA, 0), 12));
        // A down point with the fly flag (bit 3) set.
        byte[] fly = DOWN_DATA.clone();
        fly[0] = (byte) 0xA8;
        byte[] down = new byte[20];
        System.arraycopy(tqlFrame(0xFE, 1, fly, 0), 0, down, 0, 10);
        System.arraycopy(tqlFrame(0xFE, 2, fly, 8), 0, down, 10, 10);
        // Apart from the flag byte, this write matches the valid down in the stroke test.
        link.handleBleData(down);

        assertTrue(calls("reportTqlOIDPosition").isEmpty());
    }

    @Test
    public void writingDistanceCommandIsParsedAndAWrongLengthIsRefused() {
        link.handleBleData(new byte[]{(byte) 0xAA, (byte) 0x92, 4, 0x01, 0x02, 0x03, 0x04});
        // This frame declares length 3 but carries four bytes, and it produces no report.
        link.handleBleData(new byte[]{(byte) 0xAA, (byte) 0x92, 3, 0x01, 0x02, 0x03, 0x04});

        List<Object[]> d = calls("reportWritingDistance");
        assertEquals(1, d.size());
        // The four bytes are low byte first: 0x04030201.
        assertEquals((float) 0x04030201, (Float) d.get(0)[1], 0f);
    }

    @Test
    public void keyAndResultCommandsReachThePresenter() {
        link.handleBleData(new byte[]{(byte) 0xAA, 0x3F, 2, 0, 1});
        // A result frame: command byte 0xBC, length 2, then the payload 7, 9.
        link.handleBleData(new byte[]{(byte) 0xAA, (byte) 0xBC, 2, 7, 9});

        assertEquals(111, calls("reportKeyEvent").get(0)[1]);
        Object[] result = calls("reportCommandExecutionResult").get(0);
        // The result report carries the command byte and the payload that follows the length byte.
        assertEquals((byte) 0xBC, result[1]);
        assertArrayEquals(new byte[]{7, 9}, (byte[]) result[2]);
    }
}
