/*
 * Holds the textbook covers as NoteSubjectCoverEntity items; getAllcoverlist() returns the same
 * list object that was passed to the setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取课本封面返回信息
public class GetAllCoversResEntity {
    /**
     * allcoverlist
     */

    private List<NoteSubjectCoverEntity> allcoverlist;

    public List<NoteSubjectCoverEntity> getAllcoverlist() {
        return allcoverlist;
    }

    public void setAllcoverlist(List<NoteSubjectCoverEntity> allcoverlist) {
        this.allcoverlist = allcoverlist;
    }
}
