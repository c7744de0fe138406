// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.UserInfo (not served): the account the evaluation runs under.
package com.tencent.cloud.soe.entity;

public class UserInfo {
    private final int appId;
    private final String secretId;
    private final String token;

    public UserInfo(int appId, String secretId, String token) {
        this.appId = appId;
        this.secretId = secretId;
        this.token = token;
    }

    public int getAppId() {
        return appId;
    }

    public String getSecretId() {
        return secretId;
    }

    /** The temporary-credential token, or null. */
    public String getToken() {
        return token;
    }
}
