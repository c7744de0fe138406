/*
 * Mutable holder of four strings and one int count, each with a getter and setter and no logic.
 */
package com.jalsafen.studentapp.entity;

public class TiKuFavFolderEntity {

    /**
     * ctime and uid are plain strings with no format check.
     */
    private String ctime;
    private String folderid;
    private String foldername;
    /**
     * questioncount is a stored int, not counted from any list in this class. It changes only
     * through setQuestioncount and reads 0 until then.
     */
    private int questioncount;
    private String uid;

    public String getCtime() {
        return ctime;
    }

    public String getFolderid() {
        return folderid;
    }

    public String getFoldername() {
        return foldername;
    }

    public int getQuestioncount() {
        return questioncount;
    }

    public String getUid() {
        return uid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public void setQuestioncount(int questioncount) {
        this.questioncount = questioncount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
