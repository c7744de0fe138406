/*
 * Plain data holder that pairs three strings (mypharseid, mysubjectid, mypharsesubjectname) with a
 * list of TiKuPharseSubjectEntity and a nested CanUseNewTiKuBean. Each accessor reads or writes
 * its field directly, with no validation or copying, so any field that is never set stays null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuPharseSubjectResEntity {
    private String mypharseid;
    /**
     * Stays null until setCanusenewtiku is called, so callers must check it for null before
     * calling getCanuse on it.
     */
    private CanUseNewTiKuBean canusenewtiku;

    public String getMypharseid() {
        return mypharseid;
    }

    public void setMypharseid(String mypharseid) {
        this.mypharseid = mypharseid;
    }

    private String mysubjectid;
    private String mypharsesubjectname;
    /**
     * The getter returns this same list reference, so changes a caller makes to the list show up
     * in this object.
     */
    private List<TiKuPharseSubjectEntity> pharsesubjecttitle;


    public CanUseNewTiKuBean getCanusenewtiku() {
        return canusenewtiku;
    }

    public void setCanusenewtiku(CanUseNewTiKuBean canusenewtiku) {
        this.canusenewtiku = canusenewtiku;
    }

    public String getMypharsesubjectname() {
        return mypharsesubjectname;
    }

    public void setMypharsesubjectname(String mypharsesubjectname) {
        this.mypharsesubjectname = mypharsesubjectname;
    }

    public List<TiKuPharseSubjectEntity> getPharsesubjecttitle() {
        return pharsesubjecttitle;
    }

    public void setPharsesubjecttitle(List<TiKuPharseSubjectEntity> pharsesubjecttitle) {
        this.pharsesubjecttitle = pharsesubjecttitle;
    }

    public String getMysubjectid() {
        return mysubjectid;
    }

    public void setMysubjectid(String mysubjectid) {
        this.mysubjectid = mysubjectid;
    }

    public static class CanUseNewTiKuBean {

        /**
         * Plain int with no range check here; it reads as 0 when it is never set.
         */
        private int canuse;
        private String tips;

        public int getCanuse() {
            return canuse;
        }

        public void setCanuse(int canuse) {
            this.canuse = canuse;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
