package com.jalsafen.studentapp.tts;

import com.alibaba.fastjson.JSONObject;

import app.util.NuiUtils;

/**
 * Builds the ticket (credentials JSON) the speech engine is started with. The credentials are set
 * first (setAppKey, setToken, ...); getTicket then puts in the ones the chosen method uses.
 */
public class Auth {

    public enum GetTicketMethod {
        /** Only the app key is known here; the token has to come from the app's server. */
        GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES,
        /** app key + token held by the client. */
        GET_TOKEN_IN_CLIENT_FOR_ONLINE_FEATURES,
        /** app key + AccessKey id and secret held by the client. */
        GET_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES,
        /** app key + temporary (STS) AccessKey and its token. */
        GET_STS_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES
    }

    private static String appKey = "";
    private static String token = "";
    private static String accessKeyId = "";
    private static String accessKeySecret = "";
    private static String stsToken = "";

    public static void setAppKey(String value) {
        appKey = value == null ? "" : value;
    }

    public static void setToken(String value) {
        token = value == null ? "" : value;
    }

    public static void setAccessKeyId(String value) {
        accessKeyId = value == null ? "" : value;
    }

    public static void setAccessKeySecret(String value) {
        accessKeySecret = value == null ? "" : value;
    }

    public static void setStsToken(String value) {
        stsToken = value == null ? "" : value;
    }

    public static JSONObject getTicket(GetTicketMethod method) {
        JSONObject ticket = new JSONObject();
        ticket.put("app_key", appKey);
        ticket.put("device_id", NuiUtils.getDeviceId());
        switch (method) {
            case GET_TOKEN_IN_CLIENT_FOR_ONLINE_FEATURES:
                ticket.put("token", token);
                break;
            case GET_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES:
                ticket.put("ak_id", accessKeyId);
                ticket.put("ak_secret", accessKeySecret);
                break;
            case GET_STS_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES:
                ticket.put("ak_id", accessKeyId);
                ticket.put("ak_secret", accessKeySecret);
                ticket.put("sts_token", stsToken);
                break;
            case GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES:
            default:
                // A token set earlier (fetched from the app's server) is used; without one the
                // ticket has no token and the caller reports it.
                if (!token.isEmpty()) {
                    ticket.put("token", token);
                }
                break;
        }
        return ticket;
    }
}
