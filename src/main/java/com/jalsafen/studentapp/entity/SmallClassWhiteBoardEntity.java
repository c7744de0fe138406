/*
 * Read-write holder for three independent strings, appIdentifier, uuid and token; each starts null
 * until its setter runs, and nothing checks that they are set together.
 */
package com.jalsafen.studentapp.entity;

public class SmallClassWhiteBoardEntity {
    private String appIdentifier;
    private String uuid;
    private String token;

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
