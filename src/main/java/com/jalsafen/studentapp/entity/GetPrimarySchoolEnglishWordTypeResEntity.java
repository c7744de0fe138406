/*
 * Reply wrapper around a dancitypelist of PrimarySchoolEnglishWordTypeEntity items; the getter
 * returns the held list itself.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPrimarySchoolEnglishWordTypeResEntity {
    private List<PrimarySchoolEnglishWordTypeEntity> dancitypelist;

    public List<PrimarySchoolEnglishWordTypeEntity> getDancitypelist() {
        return dancitypelist;
    }
}
