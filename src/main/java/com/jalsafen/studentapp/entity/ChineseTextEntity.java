/*
 * Holds one text record as plain fields: ids for the text, grade and semester, a title and
 * content, an addtime String and an int isopen flag. No field is checked or converted on the way
 * in or out.
 */
package com.jalsafen.studentapp.entity;

/**
 * 课文
 */
public class ChineseTextEntity  {

    /**
     * isopen is the only int, and it reads 0 until set. Every other field is a String, including
     * kwsortnum and addtime.
     */
    private int isopen;
    private String kwid;
    private String addtime;
    private String content;
    /**
     * gradeid and semesterid are bare Strings with no reference to ChineseBookGradeEntity or
     * ChineseBookSemesterEntity objects. Matching them to those objects is left to callers.
     */
    private String gradeid;
    /**
     * kwsortnum is text, so sorting by it directly puts "10" before "9" unless the caller parses
     * it as a number first.
     */
    private String kwsortnum;
    private String title;
    private String semesterid;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getGradeid() {
        return gradeid;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getKwid() {
        return kwid;
    }

    public String getKwsortnum() {
        return kwsortnum;
    }

    public String getSemesterid() {
        return semesterid;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setKwid(String kwid) {
        this.kwid = kwid;
    }

    public void setKwsortnum(String kwsortnum) {
        this.kwsortnum = kwsortnum;
    }

    public void setSemesterid(String semesterid) {
        this.semesterid = semesterid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
