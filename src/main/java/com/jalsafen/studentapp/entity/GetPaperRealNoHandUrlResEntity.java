/*
 * Reply carrying only the realnohandurl string, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetPaperRealNoHandUrlResEntity {
    private String realnohandurl;

    public String getRealnohandurl() {
        return realnohandurl;
    }
}
