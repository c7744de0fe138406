// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.HttpConfig (not served): connect and write timeouts (ms).
package com.tencent.cloud.soe.entity;

public class HttpConfig {
    private final int httpConnectTimeout;
    private final int httpWriteTimeout;

    public HttpConfig() {
        this(15000, 30000);
    }

    public HttpConfig(int httpConnectTimeout, int httpWriteTimeout) {
        this.httpConnectTimeout = httpConnectTimeout;
        this.httpWriteTimeout = httpWriteTimeout;
    }

    public int getHttpConnectTimeout() {
        return httpConnectTimeout;
    }

    public int getHttpWriteTimeout() {
        return httpWriteTimeout;
    }
}
