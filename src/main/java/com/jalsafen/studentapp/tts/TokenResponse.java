/*
 * Carries a token, app key, result code and message. The fields are public and the getters and
 * setters reach the same fields, and code stays 0 until it is set.
 */
package com.jalsafen.studentapp.tts;

public class TokenResponse {

    public String token;
    public String appKey;
    public int code;
    public String message;

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
