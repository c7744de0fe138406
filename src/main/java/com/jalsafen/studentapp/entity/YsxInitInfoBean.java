/*
 * Holds three string values with matching getters and setters. All start as null and none are
 * validated.
 */
package com.jalsafen.studentapp.entity;

public class YsxInitInfoBean {

    /**
     * Accessor names follow these field names letter for letter, including the capitals and the
     * underscore.
     */
    private String APP_Key ;
    private String APP_Secret;
    private String logintoken;

    public String getAPP_Key() {
        return APP_Key;
    }

    public String getAPP_Secret() {
        return APP_Secret;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setAPP_Key(String APP_Key) {
        this.APP_Key = APP_Key;
    }

    public void setAPP_Secret(String APP_Secret) {
        this.APP_Secret = APP_Secret;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }
}
