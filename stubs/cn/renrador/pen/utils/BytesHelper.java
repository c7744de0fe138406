// Stand-in for the pen SDK class cn.renrador.pen.utils.BytesHelper (cn.renrador, not served): the
// byte/number conversions the tree's handlers and presenter call. The pen sends numbers low byte
// first; the callers pass the bytes most significant first (they reverse the packet order), so the
// bytesToInteger family reads its arguments big-endian, and integerTobytes/longToBytes write the
// pen's low-byte-first order for commands sent back to it.
package cn.renrador.pen.utils;

public class BytesHelper {

    /** Unsigned value of the bytes, the first argument most significant: (0x12, 0x34) -> 0x1234. */
    public static int bytesToInteger(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** 16-bit value, the first byte the high one. */
    public static int bytesToInteger16(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** Signed 32-bit value, the first byte the most significant one. */
    public static int getIntFromBytes(byte b3, byte b2, byte b1, byte b0) {
        return ((b3 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b1 & 0xFF) << 8) | (b0 & 0xFF);
    }

    /** The array read most significant byte first (HandleCMD_92 reverses the packet for this). */
    public static int byteArrayToInt(byte[] bytes) {
        return bytesToInteger(bytes);
    }

    /** Four bytes, low byte first, as the pen reads numbers. */
    public static byte[] integerTobytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Eight bytes, low byte first. */
    public byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** Upper-case hex of the bytes, two digits each, no separator; null gives "". */
    public String bytes2Str(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
