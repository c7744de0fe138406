/*
 * Login reply bundling uid and ssotoken strings with a nested UserInfoEntity; all three are
 * read-only here.
 */
package com.jalsafen.studentapp.entity;

public class LoginResEntity {
    private String uid;
    private String ssotoken;
    private UserInfoEntity userinfo;

    public String getSsotoken() {
        return ssotoken;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoEntity getUserinfo() {
        return userinfo;
    }
}
