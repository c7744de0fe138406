/*
 * Holds one card set: a list of CourseCardEntity items plus a count, an id, a title, a source
 * string and three int flags. Fields are declared in mixed order between accessors, which has no
 * effect on behaviour. cardcount is stored separately and is not derived from allcardlist, so the
 * two can differ: a list of three cards can sit beside any count that was set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CourseCardSetEntity {
    /**
     * allcardlist is returned as the stored reference, so changes to the returned list show up in
     * this object.
     */
    private List<CourseCardEntity> allcardlist;

    public List<CourseCardEntity> getAllcardlist() {
        return allcardlist;
    }

    public void setAllcardlist(List<CourseCardEntity> allcardlist) {
        this.allcardlist = allcardlist;
    }

    private int cardcount;
    private String cardsetfrom;
    private String cardsetid;
    private String cardsettitle;

    public int getIsreviewed() {
        return isreviewed;
    }

    public void setIsreviewed(int isreviewed) {
        this.isreviewed = isreviewed;
    }

    private int isreviewed;

    public int getNeedreview() {
        return needreview;
    }

    public void setNeedreview(int needreview) {
        this.needreview = needreview;
    }

    private int needreview;

    private int isuserset;

    public int getCardcount() {
        return cardcount;
    }

    public String getCardsetfrom() {
        return cardsetfrom;
    }

    public String getCardsetid() {
        return cardsetid;
    }

    public String getCardsettitle() {
        return cardsettitle;
    }

    public int getIsuserset() {
        return isuserset;
    }

    public void setCardcount(int cardcount) {
        this.cardcount = cardcount;
    }

    public void setCardsetfrom(String cardsetfrom) {
        this.cardsetfrom = cardsetfrom;
    }

    public void setCardsetid(String cardsetid) {
        this.cardsetid = cardsetid;
    }

    public void setCardsettitle(String cardsettitle) {
        this.cardsettitle = cardsettitle;
    }

    public void setIsuserset(int isuserset) {
        this.isuserset = isuserset;
    }
}
