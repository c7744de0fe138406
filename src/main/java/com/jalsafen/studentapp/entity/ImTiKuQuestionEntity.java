/*
 * Question entry with id, composepaperscore and qtpye strings and isbasket, diff and isfav ints;
 * only composepaperscore and isbasket have setters, so those two alone can change after creation.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuQuestionEntity {
    private String id;
    private String composepaperscore;
    /**
     * An int flag that defaults to 0 and changes only through setIsbasket.
     */
    private int isbasket;
    private int diff;
    private String qtpye;
    private int isfav;

    public String getComposepaperscore() {
        return composepaperscore;
    }

    public int getDiff() {
        return diff;
    }

    public String getId() {
        return id;
    }

    public int getIsbasket() {
        return isbasket;
    }

    public int getIsfav() {
        return isfav;
    }

    public String getQtpye() {
        return qtpye;
    }

    public void setComposepaperscore(String composepaperscore) {
        this.composepaperscore = composepaperscore;
    }

    public void setIsbasket(int isbasket) {
        this.isbasket = isbasket;
    }
}
