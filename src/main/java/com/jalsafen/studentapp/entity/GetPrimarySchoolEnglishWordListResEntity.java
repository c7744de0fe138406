/*
 * Reply wrapper around a dancilist of PrimarySchoolEnglishWordEntity items, read-only since no
 * setter exists.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPrimarySchoolEnglishWordListResEntity {
    private List<PrimarySchoolEnglishWordEntity> dancilist;

    public List<PrimarySchoolEnglishWordEntity> getDancilist() {
        return dancilist;
    }
}
