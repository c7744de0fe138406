/*
 * Reply carrying one mypharsesubjectname string, with a getter only.
 */
package com.jalsafen.studentapp.entity;

public class SetImTiKuPharseSubjectResEntity {
    private String mypharsesubjectname;

    public String getMypharsesubjectname() {
        return mypharsesubjectname;
    }
}
