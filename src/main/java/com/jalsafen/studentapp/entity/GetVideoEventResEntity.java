/*
 * Holds four lists and an int: viewdsectionlist of integer lists, allsecondlist of integers,
 * videotaglist, practicelist and videoduration. The accessors pass values through unchanged, and
 * no length or range rules are enforced between the lists and the duration.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVideoEventResEntity {
    /**
     * A list of integer lists; nothing here fixes how many values each inner list holds or checks
     * those values against videoduration.
     */
    private List<List<Integer>> viewdsectionlist;

    public List<List<Integer>> getViewdsectionlist() {
        return viewdsectionlist;
    }

    public void setViewdsectionlist(List<List<Integer>> viewdsectionlist) {
        this.viewdsectionlist = viewdsectionlist;
    }

    public List<Integer> getAllsecondlist() {
        return allsecondlist;
    }

    public void setAllsecondlist(List<Integer> allsecondlist) {
        this.allsecondlist = allsecondlist;
    }

    private List<Integer> allsecondlist;

    public List<VideoTagEntity> getVideotaglist() {
        return videotaglist;
    }

    public void setVideotaglist(List<VideoTagEntity> videotaglist) {
        this.videotaglist = videotaglist;
    }

    public List<VideoPracticeEntity> getPracticelist() {
        return practicelist;
    }

    public void setPracticelist(List<VideoPracticeEntity> practicelist) {
        this.practicelist = practicelist;
    }

    public int getVideoduration() {
        return videoduration;
    }

    public void setVideoduration(int videoduration) {
        this.videoduration = videoduration;
    }


    private List<VideoTagEntity> videotaglist;
    private List<VideoPracticeEntity> practicelist;
    /**
     * Plain int that reads as 0 when never set.
     */
    private  int videoduration;
}
