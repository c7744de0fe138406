// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.TAIConfig (not served): the evaluation settings the app builds
// (account, API parameters, VAD, audio source).
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

import java.util.Map;
import java.util.TreeMap;

public class TAIConfig {
    public final int appID;
    public final String secretID;
    public final String secretKey;
    public final String token;
    public final Map<String, Object> apiParams;
    public final boolean enableVAD;
    public final boolean stopOnVadDetected;
    public final TAIPcmDataSource dataSource;

    private TAIConfig(Builder b) {
        this.appID = b.appID;
        this.secretID = b.secretID;
        this.secretKey = b.secretKey;
        this.token = b.token;
        this.apiParams = b.apiParams;
        this.enableVAD = b.enableVAD;
        this.stopOnVadDetected = b.stopOnVadDetected;
        this.dataSource = b.dataSource;
    }

    public static class Builder {
        private int appID;
        private String secretID;
        private String secretKey;
        private String token;
        private Map<String, Object> apiParams = new TreeMap<>();
        private boolean enableVAD;
        private boolean stopOnVadDetected;
        private TAIPcmDataSource dataSource;

        public Builder appID(int appID) { this.appID = appID; return this; }
        public Builder secretID(String secretID) { this.secretID = secretID; return this; }
        public Builder secretKey(String secretKey) { this.secretKey = secretKey; return this; }
        public Builder token(String token) { this.token = token; return this; }
        public Builder apiParams(Map<String, Object> params) { this.apiParams = params == null ? new TreeMap<>() : params; return this; }
        public Builder enableVAD(boolean enable) { this.enableVAD = enable; return this; }
        public Builder stopOnVadDetected(boolean stop) { this.stopOnVadDetected = stop; return this; }
        public Builder dataSource(TAIPcmDataSource source) { this.dataSource = source; return this; }

        public TAIConfig build() {
            return new TAIConfig(this);
        }
    }
}
