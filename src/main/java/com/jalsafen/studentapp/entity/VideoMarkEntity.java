/*
 * Holds one video mark: its own id, the owning user, course and content ids, a time position in
 * two forms, the mark text, an icon picture, a time stamp and a screenshot URL. Every member is a
 * plain getter or setter. All ten fields are Strings that stay null until set.
 */
package com.jalsafen.studentapp.entity;

public class VideoMarkEntity {
    private String markid;
    private String uid;
    private String courseid;
    private String contentid;
    /**
     * timepositionstr and timeposition are both Strings and are set separately; the class does not
     * derive one from the other, so they agree only if the caller sets both.
     */
    private String timepositionstr;
    private String marktxt;
    private String iconpic;
    private String timeposition;
    /**
     * mtime is kept as an unparsed string, with no date handling here.
     */
    private String mtime;
    private String screenshoturl;

    public String getContentid() {
        return contentid;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getIconpic() {
        return iconpic;
    }

    public String getMarkid() {
        return markid;
    }

    public String getMarktxt() {
        return marktxt;
    }

    public String getMtime() {
        return mtime;
    }

    public String getScreenshoturl() {
        return screenshoturl;
    }

    public String getTimeposition() {
        return timeposition;
    }

    public String getTimepositionstr() {
        return timepositionstr;
    }

    public String getUid() {
        return uid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setIconpic(String iconpic) {
        this.iconpic = iconpic;
    }

    public void setMarkid(String markid) {
        this.markid = markid;
    }

    public void setMarktxt(String marktxt) {
        this.marktxt = marktxt;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setScreenshoturl(String screenshoturl) {
        this.screenshoturl = screenshoturl;
    }

    public void setTimeposition(String timeposition) {
        this.timeposition = timeposition;
    }

    public void setTimepositionstr(String timepositionstr) {
        this.timepositionstr = timepositionstr;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
