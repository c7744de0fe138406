// Stand-in for the pen SDK class cn.renrador.pen.Aliyun.MacSignature (cn.renrador, not served): the
// HMAC-SHA1 signature MQClient puts in the MQTT password ("signmethod=hmacsha1" in its client id),
// as lower-case hex.
package cn.renrador.pen.Aliyun;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacSignature {
    public static String macSignature(String text, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] raw = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
