/*
 * Mutable data holder with no logic of its own. It has a getter and setter pair for each of seven
 * fields, and two of those fields nest the static classes declared below: AdrversionInfoBean,
 * which in turn holds a VersionDescInfo. Lists and nested objects are stored and returned by
 * reference, so a caller that edits a returned list edits the list held here. Nothing is
 * validated, and no default is set beyond Java's own, so every field reads null until its setter
 * runs.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class SysInitInfoEntity {

    /**
     * Nested block of string-typed version fields. It reads null until set, so callers must check
     * it before dereferencing.
     */
    private AdrversionInfoBean adrversioninfo;
    /**
     * The list object passed to the setter is kept as is, with no copy and no null check, so an
     * unset field and an empty list are two different states.
     */
    private List<GradeEntity> allgradelist;
    private List<EditionEntity> alleditionlist;
    /**
     * msc, mhc and refreshtoken are plain strings with no format check, and an empty string is
     * kept apart from null.
     */
    private String msc;
    private String mhc;
    private String refreshtoken;
    private AliKsEntity aliks;

    public AdrversionInfoBean getAdrversioninfo() {
        return adrversioninfo;
    }

    public AliKsEntity getAliks() {
        return aliks;
    }

    public List<EditionEntity> getAlleditionlist() {
        return alleditionlist;
    }

    public List<GradeEntity> getAllgradelist() {
        return allgradelist;
    }

    public String getMhc() {
        return mhc;
    }

    public String getMsc() {
        return msc;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public void setAdrversioninfo(AdrversionInfoBean adrversioninfo) {
        this.adrversioninfo = adrversioninfo;
    }

    public void setAliks(AliKsEntity aliks) {
        this.aliks = aliks;
    }

    public void setAlleditionlist(List<EditionEntity> alleditionlist) {
        this.alleditionlist = alleditionlist;
    }

    public void setAllgradelist(List<GradeEntity> allgradelist) {
        this.allgradelist = allgradelist;
    }

    public void setMhc(String mhc) {
        this.mhc = mhc;
    }

    public void setMsc(String msc) {
        this.msc = msc;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    /**
     * Static nested class, so it can be created without a SysInitInfoEntity instance. All seven of
     * its fields are strings, including both version codes, so any numeric comparison must parse
     * them first and handle a parse failure.
     */
    public static class AdrversionInfoBean {
        private String apkdownurl;
        private String apkmd5;
        private String autoupdate;
        private String forceupdateversioncode;
        private String newversion;
        private String newversioncode;
        private VersionDescInfo versiondesc;

        public String getApkdownurl() {
            return apkdownurl;
        }

        public String getApkmd5() {
            return apkmd5;
        }

        public String getAutoupdate() {
            return autoupdate;
        }

        public String getForceupdateversioncode() {
            return forceupdateversioncode;
        }

        public String getNewversion() {
            return newversion;
        }

        public String getNewversioncode() {
            return newversioncode;
        }

        public VersionDescInfo getVersiondesc() {
            return versiondesc;
        }

        public void setApkdownurl(String apkdownurl) {
            this.apkdownurl = apkdownurl;
        }

        public void setApkmd5(String apkmd5) {
            this.apkmd5 = apkmd5;
        }

        public void setAutoupdate(String autoupdate) {
            this.autoupdate = autoupdate;
        }

        public void setForceupdateversioncode(String forceupdateversioncode) {
            this.forceupdateversioncode = forceupdateversioncode;
        }

        public void setNewversion(String newversion) {
            this.newversion = newversion;
        }

        public void setNewversioncode(String newversioncode) {
            this.newversioncode = newversioncode;
        }

        public void setVersiondesc(VersionDescInfo versiondesc) {
            this.versiondesc = versiondesc;
        }
    }

    /**
     * Two-string leaf of the nesting, reached through AdrversionInfoBean.getVersiondesc(); both
     * strings are null until set.
     */
    public static class VersionDescInfo {
        private String contentdesc;
        private String title;

        public String getContentdesc() {
            return contentdesc;
        }

        public String getTitle() {
            return title;
        }

        public void setContentdesc(String contentdesc) {
            this.contentdesc = contentdesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
