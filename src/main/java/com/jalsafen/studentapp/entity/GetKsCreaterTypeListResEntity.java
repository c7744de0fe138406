/*
 * Holds three lists, of Integer counts, grade entries and type entries, each null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetKsCreaterTypeListResEntity {
    /**
     * Elements are boxed Integer, so an item can be null, and unboxing such an item into an int
     * throws NullPointerException; nothing here ties a count's position to the other lists.
     */
    private List<Integer> countlist;

    private List<KsCreaterGradeEntity> gradelist;

    private List<KsCreaterTypeEntity> kstypelist;

    public List<Integer> getCountlist() {
        return countlist;
    }

    public List<KsCreaterGradeEntity> getGradelist() {
        return gradelist;
    }

    public List<KsCreaterTypeEntity> getKstypelist() {
        return kstypelist;
    }

    public void setCountlist(List<Integer> countlist) {
        this.countlist = countlist;
    }

    public void setGradelist(List<KsCreaterGradeEntity> gradelist) {
        this.gradelist = gradelist;
    }

    public void setKstypelist(List<KsCreaterTypeEntity> kstypelist) {
        this.kstypelist = kstypelist;
    }
}
