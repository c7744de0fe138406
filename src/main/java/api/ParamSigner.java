/*
 * Builds the signature string for request parameters.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the non-empty entries sorted by key, joined as k1=v1&k2=v2, hashed
 * with MD5 and written as upper-case hex. With urlEncode the values are URL-encoded (UTF-8)
 * before joining.
 */
public class ParamSigner {

    /**
     * Example: {b="2", a="1", c=""} skips c and yields MD5 of "a=1&b=2". With urlEncode, "x y"
     * becomes "x+y" before joining. An empty map hashes the empty string. If encoding throws, the
     * unencoded value is used.
     */
    public static String sign(Map<String, String> params, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        // The copy into a TreeMap fixes the key order, so the same parameters always give the same
        // string whatever map the caller passes.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key == null || key.isEmpty() || value == null || value.isEmpty()) {
                continue;
            }
            if (urlEncode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(value);
        }
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0–255, so -1 becomes "FF". Each of
                // the 16 digest bytes becomes two hex digits, which gives a 32-character result.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
