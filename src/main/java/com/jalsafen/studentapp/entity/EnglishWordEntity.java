/*
 * Holds one word's content and two int settings.
 */
package com.jalsafen.studentapp.entity;

public class EnglishWordEntity {
    private String content;
    private int showNum=0;// 0单词显示两侧、1单词下方显示、2单词竖向显示；
    /**
     * The explicit 0 matches the int default, so an instance not set otherwise starts at the first
     * listed value of each field.
     */
    private int ismark=0;//0:头部;1:尾部

    public String getContent() {
        return content;
    }

    public int getIsmark() {
        return ismark;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsmark(int ismark) {
        this.ismark = ismark;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
}
