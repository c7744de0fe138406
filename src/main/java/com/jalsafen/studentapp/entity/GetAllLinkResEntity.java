/*
 * Holds all home links as HomeLinkEntity items together with userisvip. userisvip is an int, not a
 * boolean, so an unset value reads 0 and callers compare it to a number.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取所有链接
public class GetAllLinkResEntity {
    /**
     * allqlinklist
     * userisvip
     */
    private List<HomeLinkEntity> allqlinklist;
    private int userisvip;

    public List<HomeLinkEntity> getAllqlinklist() {
        return allqlinklist;
    }

    public int getUserisvip() {
        return userisvip;
    }

    public void setAllqlinklist(List<HomeLinkEntity> allqlinklist) {
        this.allqlinklist = allqlinklist;
    }

    public void setUserisvip(int userisvip) {
        this.userisvip = userisvip;
    }
}
