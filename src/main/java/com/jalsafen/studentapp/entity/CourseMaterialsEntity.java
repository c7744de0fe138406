/*
 * Describes one course material node as a plain bean: a content id, a title, an int file-node
 * marker and a state text. It has bare accessors and no logic.
 */
package com.jalsafen.studentapp.entity;

public class CourseMaterialsEntity {

    private String contentid;
    /**
     * This is a plain int that reads 0 until set. Nothing here restricts it to 0 or 1.
     */
    private int isfilenode;
    /**
     * The state is kept as display text only, and nothing here derives it from isfilenode or
     * checks the two against each other.
     */
    private String nodestatestr;
    private String title;

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public int getIsfilenode() {
        return isfilenode;
    }

    public void setIsfilenode(int isfilenode) {
        this.isfilenode = isfilenode;
    }

    public String getNodestatestr() {
        return nodestatestr;
    }

    public void setNodestatestr(String nodestatestr) {
        this.nodestatestr = nodestatestr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
