/*
 * Wraps a single VodDoubtEntity as voddoubtinfo, which is null until the setter runs.
 */
package com.jalsafen.studentapp.entity;

public class GetVodDoubtDetailResEntity {
    private VodDoubtEntity voddoubtinfo;

    public VodDoubtEntity getVoddoubtinfo() {
        return voddoubtinfo;
    }

    public void setVoddoubtinfo(VodDoubtEntity voddoubtinfo) {
        this.voddoubtinfo = voddoubtinfo;
    }
}
