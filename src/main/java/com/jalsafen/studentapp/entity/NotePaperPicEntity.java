/*
 * Holds five url and path string pairs for one note paper picture (colorurl/colorpath,
 * whitecturl/whitectpath, framepicurl/framepicpath, camerapicurl/camerapicpath and
 * nohandurl/nohandpath). It is the element type of NotePaperEntity.picinfo. Every field is
 * independent, so setting a url never fills in its matching path, or the reverse.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

/**
 * All fields are Strings and the class implements Serializable, so an instance inside a serialized
 * NotePaperEntity is written with it. No serialVersionUID is declared, so changing the field list
 * changes the derived one.
 */
public class NotePaperPicEntity implements Serializable {

    /**
     * Each url field has a path field beside it; both start null and either can be set alone.
     */
    private String colorurl;
    private String colorpath;
    private String whitecturl;
    private String whitectpath;
    private String framepicurl;
    private String framepicpath;
    private String camerapicurl;
    private String camerapicpath;
    private String nohandurl;
    private String nohandpath;

    public String getCamerapicpath() {
        return camerapicpath;
    }

    public String getCamerapicurl() {
        return camerapicurl;
    }

    public String getColorpath() {
        return colorpath;
    }

    public String getColorurl() {
        return colorurl;
    }

    public String getFramepicpath() {
        return framepicpath;
    }

    public String getFramepicurl() {
        return framepicurl;
    }

    public String getNohandpath() {
        return nohandpath;
    }

    public String getNohandurl() {
        return nohandurl;
    }

    public String getWhitectpath() {
        return whitectpath;
    }

    public String getWhitecturl() {
        return whitecturl;
    }

    public void setCamerapicpath(String camerapicpath) {
        this.camerapicpath = camerapicpath;
    }

    public void setCamerapicurl(String camerapicurl) {
        this.camerapicurl = camerapicurl;
    }

    public void setColorpath(String colorpath) {
        this.colorpath = colorpath;
    }

    public void setColorurl(String colorurl) {
        this.colorurl = colorurl;
    }

    public void setFramepicpath(String framepicpath) {
        this.framepicpath = framepicpath;
    }

    public void setFramepicurl(String framepicurl) {
        this.framepicurl = framepicurl;
    }

    public void setNohandpath(String nohandpath) {
        this.nohandpath = nohandpath;
    }

    public void setNohandurl(String nohandurl) {
        this.nohandurl = nohandurl;
    }

    public void setWhitectpath(String whitectpath) {
        this.whitectpath = whitectpath;
    }

    public void setWhitecturl(String whitecturl) {
        this.whitecturl = whitecturl;
    }
}
