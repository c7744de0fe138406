/*
 * A runtime exception carrying a numeric code and a message for network failures. It is built from
 * an okhttp Response (status code and message), from another exception (code -4, original kept) or
 * from an explicit code. Local codes are negative, unlike HTTP status codes.
 */
package com.baijiayun.network;

import okhttp3.Response;

/**
 * http  返回异常类
 **/
public class HttpException extends RuntimeException {

    final public static int CODE_ERROR_DOWNLOAD_FILE = -5;
    final public static int CODE_ERROR_UNKNOWN = -4;
    final public static int CODE_ERROR_NETWORK_FAILURE = -1;

    public HttpException(Exception e) {
        code = CODE_ERROR_UNKNOWN;
        message = e.getMessage();
        originException = e;
        mResponse = null;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Returns the stored field, because no constructor passes the message to super.
        return message;
    }

    public Exception getOriginException() {
        return originException;
    }

    protected Exception originException;
    protected int code;
    protected String message;
    protected Response mResponse;

    public Response getResponse() {
        return mResponse;
    }

    public HttpException(Response response) {
        code = response.code();
        message = response.message();
        mResponse = response;
        originException = null;
    }


    public HttpException(int code, String message) {
        this.code = code;
        this.message = message;
        this.originException = null;
        this.mResponse = null;
    }
}
