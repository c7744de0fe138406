/*
 * Holds the textbook cover strings in bookcoverlist, which is stored and returned as the same list
 * object, with no copy.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//教材封面列表
public class GetAiJtAllBookCoverResEntity {
    /**
     * bookcoverlist
     */

    private List<String> bookcoverlist;

    public List<String> getBookcoverlist() {
        return bookcoverlist;
    }

    public void setBookcoverlist(List<String> bookcoverlist) {
        this.bookcoverlist = bookcoverlist;
    }
}
