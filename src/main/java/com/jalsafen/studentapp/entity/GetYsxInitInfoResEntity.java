/*
 * Holds a single YsxInitInfoBean reference, which is null until setInitinfo stores one.
 */
package com.jalsafen.studentapp.entity;

public class GetYsxInitInfoResEntity {

    private YsxInitInfoBean initinfo;

    public YsxInitInfoBean getInitinfo() {
        return initinfo;
    }

    public void setInitinfo(YsxInitInfoBean initinfo) {
        this.initinfo = initinfo;
    }

}
