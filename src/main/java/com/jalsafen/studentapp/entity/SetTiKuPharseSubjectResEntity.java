/*
 * Same shape as SetImTiKuPharseSubjectResEntity: one mypharsesubjectname string.
 */
package com.jalsafen.studentapp.entity;

public class SetTiKuPharseSubjectResEntity {
    private String mypharsesubjectname;

    public String getMypharsesubjectname() {
        return mypharsesubjectname;
    }
}
