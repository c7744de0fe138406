/*
 * Groups a list of PublicVideoEntity under one module, named by moduleid and modulename, together
 * with an isvip int; the class only stores these values.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PublicVideoGroupEntity {



    /**
     * isvip : 0
     * moduleid : moduleid
     * modulename : modulename
     * videolist : [{"addtime":"addtime","coverurl":"coverurl","gradeid":"gradeid","isdel":"isdel","isrecommend":"isrecommend","pvid":"pvid","recommendtime":"recommendtime","sharevodid":"sharevodid","title":"title","videoid":"videoid","videoplayurl":"videoplayurl"}]
     */

    private int isvip;
    private String moduleid;
    private String modulename;
    /**
     * videolist keeps the reference passed to setVideolist, and getVideolist returns that same
     * list, which is null until set.
     */
    private List<PublicVideoEntity> videolist;

    /**
     * isvip is an int and reads 0 until setIsvip is called.
     */
    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public List<PublicVideoEntity> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<PublicVideoEntity> videolist) {
        this.videolist = videolist;
    }
}
