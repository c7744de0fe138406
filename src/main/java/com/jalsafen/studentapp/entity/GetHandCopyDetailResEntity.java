/*
 * Carries a list of HandCopyFileEntity items in scbdetail, stored and returned by reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHandCopyDetailResEntity {
    private List<HandCopyFileEntity> scbdetail;

    public List<HandCopyFileEntity> getScbdetail() {
        return scbdetail;
    }

    public void setScbdetail(List<HandCopyFileEntity> scbdetail) {
        this.scbdetail = scbdetail;
    }
}
