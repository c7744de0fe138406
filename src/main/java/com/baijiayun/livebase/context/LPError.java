/*
 * Immutable error value: code and message are final and set once; onLaunchError shows the message
 * in a toast.
 */
package com.baijiayun.livebase.context;

/**
 * 直播错误：错误码与说明
 */
public class LPError {
    public static final int CODE_ERROR_INVALID_PARAMS = -10;

    private final int code;
    private final String message;

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
