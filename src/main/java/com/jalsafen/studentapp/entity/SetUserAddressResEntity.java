/*
 * Reply carrying one addrid string, exposed read-only.
 */
package com.jalsafen.studentapp.entity;

public class SetUserAddressResEntity {
    private String addrid;

    public String getAddrid() {
        return addrid;
    }
}
