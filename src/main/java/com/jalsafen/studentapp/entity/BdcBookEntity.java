/*
 * Holds one book record with bookid, bookname, edition, coverurl, booktype, a word count and a
 * total study count. It implements Serializable and has only String and int fields, so instances
 * serialize as they are.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class BdcBookEntity implements Serializable {
    private String bookid;
    private String bookname;
    private String edition;
    /**
     * wordcount and totalstudycount are ints with no range check; they hold whatever the setter
     * received and read 0 until set.
     */
    private int wordcount;
    private String coverurl;
    private String booktype;
    private int totalstudycount;
    /**
     * isin is a String, not an int flag like selected in BdcBookTypeEntity, so checks against it
     * use string equality and must allow for null.
     */
    private String isin;

    public String getBookid() {
        return bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public String getBooktype() {
        return booktype;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public String getEdition() {
        return edition;
    }

    public String getIsin() {
        return isin;
    }

    public int getTotalstudycount() {
        return totalstudycount;
    }

    public int getWordcount() {
        return wordcount;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setBooktype(String booktype) {
        this.booktype = booktype;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setTotalstudycount(int totalstudycount) {
        this.totalstudycount = totalstudycount;
    }

    public void setWordcount(int wordcount) {
        this.wordcount = wordcount;
    }
}
