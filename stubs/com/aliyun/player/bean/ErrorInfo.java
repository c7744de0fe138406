// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player.bean;

public class ErrorInfo {
    private final int code;
    private final String msg;
    private String extra = "";

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A plain int here, unlike Aliyun's ErrorCode enum.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
