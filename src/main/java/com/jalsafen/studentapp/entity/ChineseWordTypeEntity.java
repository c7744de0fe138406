/*
 * Pairs a wordcontenttypeid with its wordcontenttypename. ChineseWordEntity carries the same two
 * fields as plain Strings, so linking a type to its words means comparing the id strings.
 */
package com.jalsafen.studentapp.entity;

public class ChineseWordTypeEntity {

    private String wordcontenttypeid;
    private String wordcontenttypename;

    public String getWordcontenttypeid() {
        return wordcontenttypeid;
    }

    public String getWordcontenttypename() {
        return wordcontenttypename;
    }

    public void setWordcontenttypeid(String wordcontenttypeid) {
        this.wordcontenttypeid = wordcontenttypeid;
    }

    public void setWordcontenttypename(String wordcontenttypename) {
        this.wordcontenttypename = wordcontenttypename;
    }
}
