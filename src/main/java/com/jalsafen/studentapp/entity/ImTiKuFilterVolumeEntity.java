/*
 * Pairs a volumecode with its volumename; both are strings exposed by getters only.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuFilterVolumeEntity {
    private String volumecode;
    private String volumename;

    public String getVolumecode() {
        return volumecode;
    }

    public String getVolumename() {
        return volumename;
    }
}
