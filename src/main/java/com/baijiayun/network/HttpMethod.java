package com.baijiayun.network;

/**
 * http 请求方法
 **/
public enum HttpMethod {
    GET("GET"),
    POST("POST");

    final String method;

    HttpMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
