/*
 * Pairs a title with a list of ThePaperEntity items. The list is handed back by reference, or null
 * if setPaperlist was never called.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class HomeRecommendPaperDataEntity {

    private String title;
    private List<ThePaperEntity> paperlist;

    public List<ThePaperEntity> getPaperlist() {
        return paperlist;
    }

    public String getTitle() {
        return title;
    }

    public void setPaperlist(List<ThePaperEntity> paperlist) {
        this.paperlist = paperlist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
