/*
 * Builds two parts of a signed HTTP request: a Base64 HMAC-SHA1 digest of a string under a string
 * key, and a GMT date string for the current or a given time. The static helpers do all the work
 * and use no instance state.
 */
package com.jalsafen.studentapp.tts;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner {
    public static final String CHARSET_NAME = "UTF-8";
    public static final String HMAC_ALGORITHM = "HmacSHA1";

    public String getVersion() {
        return "1.0";
    }

    public String getSignatureMethod() {
        return "HMAC-SHA1";
    }

    public String getSecretKey() {
        return null;
    }

    public static String hmacSha1Base64(String data, String key) {
        try {
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes(CHARSET_NAME), HMAC_ALGORITHM));
            String result = Base64.encodeToString(mac.doFinal(data.getBytes(CHARSET_NAME)), Base64.DEFAULT);
            // Base64.DEFAULT ends its output with a newline. A SHA-1 MAC is 20 bytes, which
            // encodes to 28 characters plus that newline, so dropping the last character leaves
            // just the 28.
            return result.substring(0, result.length() - 1);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public static String currentHttpDate() {
        return formatHttpDate(new Date());
    }

    public static String formatHttpDate(Date date) {
        DateFormat format = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.UK);
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        String temp = format.format(date);
        // If the zone prints as an offset such as GMT+00:00, cutting the last six characters
        // leaves GMT.
        if (!temp.endsWith("GMT")) {
            temp = temp.substring(0, temp.length() - 6);
        }
        return temp;
    }
}
