/*
 * Reply carrying only an errmsg string, exposed through a getter.
 */
package com.jalsafen.studentapp.entity;

public class GetZwcAgainPgResEntity {
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
