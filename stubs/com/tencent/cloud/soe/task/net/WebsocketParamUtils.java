// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.net.WebsocketParamUtils (not served): builds the evaluation
// websocket URL: <server>/soe/api/<appid>?<sorted, URL-encoded params>&signature=<HMAC-SHA1 of
// "<host>/soe/api/<appid>?<params>" with the secret key, Base64, URL-encoded>. The server is
// wss://soe.cloud.tencent.com unless serverBase is pointed elsewhere (the cloud stand-in,
// com.tencent.cloud.soe.stub.SoeCloudStandIn, does so).
package com.tencent.cloud.soe.task.net;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

public class WebsocketParamUtils {
    public static volatile String serverBase = "wss://soe.cloud.tencent.com";

    public static Map<String, String> buildWebsocketParams(String voiceId, OralEvaluationRequest request, UserInfo userInfo) {
        Map<String, String> params = new TreeMap<>();
        long now = System.currentTimeMillis() / 1000;
        params.put("secretid", userInfo.getSecretId() == null ? "" : userInfo.getSecretId());
        params.put("timestamp", String.valueOf(now));
        params.put("expired", String.valueOf(now + 24 * 60 * 60));
        params.put("nonce", String.valueOf((int) (Math.random() * 100000000)));
        params.put("voice_id", voiceId);
        if (request != null) {
            for (Map.Entry<String, Object> e : request.getApiParams().entrySet()) {
                params.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return params;
    }

    public static String buildServerUrl(Map<String, String> params, UserInfo userInfo, AbsCredentialProvider provider) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
                encoded.append('&');
            }
            query.append(e.getKey()).append('=').append(e.getValue());
            encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        String base = serverBase;
        String hostPath = base.replaceFirst("^wss?://", "") + "/soe/api/" + userInfo.getAppId();
        String signature = sign(hostPath + "?" + query, provider == null ? "" : provider.getSecretKey());
        return base + "/soe/api/" + userInfo.getAppId() + "?" + encoded + "&signature=" + URLEncoder.encode(signature, "UTF-8");
    }

    static String sign(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
