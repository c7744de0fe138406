/*
 * Gathers seven values under one object: appIdentifier, sessionId, token, uid and uuid strings, an
 * autoimageurl string and the int applianceplugin. Each field has its own getter and setter, and
 * none is checked or derived from another.
 */
package com.jalsafen.studentapp.entity;

public class GetSwWhiteBoardTokenResEntity {


    /**
     * appIdentifier : <APP_IDENTIFIER>
     * applianceplugin : 1
     * autoimageurl :
     * sessionId : <SESSION_ID>
     * token : <TOKEN>
     * uid : <UID>
     * uuid : <ROOM_UUID>
     */

    private String appIdentifier;
    /**
     * applianceplugin is an int, so it reads 0 when never set; the sample shows 1.
     */
    private int applianceplugin;
    private String autoimageurl;
    /**
     * sessionId and appIdentifier use camel case while the other fields are all lower case; getter
     * and setter names follow each field as written.
     */
    private String sessionId;
    private String token;
    private String uid;
    private String uuid;

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public int getApplianceplugin() {
        return applianceplugin;
    }

    public String getAutoimageurl() {
        return autoimageurl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setApplianceplugin(int applianceplugin) {
        this.applianceplugin = applianceplugin;
    }

    public void setAutoimageurl(String autoimageurl) {
        this.autoimageurl = autoimageurl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
