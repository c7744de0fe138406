// Stand-in for the pen SDK class cn.renrador.utils.StringUtil (cn.renrador, not served): byte/text
// helpers for logs and the offline-sync JSON.
package cn.renrador.utils;

import android.util.Base64;

public class StringUtil {
    /** "AA 92 04 ..." (upper-case hex, space separated). */
    public static String byte2String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** "AA9204..." (upper-case hex, no separator). */
    public static String byteToHexString(byte[] bytes) {
        return byte2String(bytes).replace(" ", "");
    }

    /** Base64 without line breaks. */
    public static String encodeToString(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
