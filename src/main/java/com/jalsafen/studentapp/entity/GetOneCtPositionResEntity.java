/*
 * Pairs a showpicurl string with one GetOneCtPositionEntity; either may be null independently of
 * the other.
 */
package com.jalsafen.studentapp.entity;

public class GetOneCtPositionResEntity {
    private String showpicurl;
    private GetOneCtPositionEntity positioninfo;

    public GetOneCtPositionEntity getPositioninfo() {
        return positioninfo;
    }

    public String getShowpicurl() {
        return showpicurl;
    }
}
