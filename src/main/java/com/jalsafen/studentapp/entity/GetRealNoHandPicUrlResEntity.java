/*
 * Reply carrying a single realnohandurl string, with a getter only.
 */
package com.jalsafen.studentapp.entity;

public class GetRealNoHandPicUrlResEntity {
    private String realnohandurl;

    public String getRealnohandurl() {
        return realnohandurl;
    }
}
