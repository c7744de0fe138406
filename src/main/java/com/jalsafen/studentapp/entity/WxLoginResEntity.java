/*
 * Holds three strings and a nested UserInfoEntity, with getters and setters that store and return
 * values as given, without checks or copying.
 */
package com.jalsafen.studentapp.entity;

public class WxLoginResEntity {

    private String openid;
    private String ssotoken;
    private String uid;
    /**
     * Stays null until setUserinfo is called. getUserinfo returns the same object, so edits made
     * through it change this entity's data.
     */
    private UserInfoEntity userinfo;

    public String getOpenid() {
        return openid;
    }

    public String getSsotoken() {
        return ssotoken;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoEntity getUserinfo() {
        return userinfo;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSsotoken(String ssotoken) {
        this.ssotoken = ssotoken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserinfo(UserInfoEntity userinfo) {
        this.userinfo = userinfo;
    }
}
