/*
 * Holds one video tag: an int start time, a tag name, a node type and an int canjump flag. All
 * four fields are set and read as is, with no checks.
 */
package com.jalsafen.studentapp.entity;

public class VideoTagEntity {

    /**
     * canjump : 0
     * nodetype : string
     * start_time : 10001
     * tag_name : string
     */

    private int canjump;
    private String nodetype;
    /**
     * start_time is an int; the class does no unit conversion and takes whatever value is set.
     */
    private int start_time;
    private String tag_name;

    public int getCanjump() {
        return canjump;
    }

    public String getNodetype() {
        return nodetype;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setCanjump(int canjump) {
        this.canjump = canjump;
    }

    public void setNodetype(String nodetype) {
        this.nodetype = nodetype;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
