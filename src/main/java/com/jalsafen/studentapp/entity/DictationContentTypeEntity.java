/*
 * Describes one selectable dictation content type with its id, display name and selection state,
 * all set and read directly.
 */
package com.jalsafen.studentapp.entity;

public class DictationContentTypeEntity {
    private String tctypeid; //字词选项值 1语文，2英语
    private String tctypename; //名称  语文 英语
    /**
     * A fresh instance reads 0 here, which is neither 1 nor 2, so it counts as unset rather than
     * unselected.
     */
    private int selected;//是否选中，1选中，2未选中

    public int getSelected() {
        return selected;
    }

    public String getTctypeid() {
        return tctypeid;
    }

    public String getTctypename() {
        return tctypename;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTctypeid(String tctypeid) {
        this.tctypeid = tctypeid;
    }

    public void setTctypename(String tctypename) {
        this.tctypename = tctypename;
    }
}
