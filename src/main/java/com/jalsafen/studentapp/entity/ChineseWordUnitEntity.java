/*
 * Groups a unitname with a list of ChineseWordEntity objects. Each of those objects also carries
 * its own unitname, which this class neither sets nor checks against its own.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 大单元内的单元
 */

public class ChineseWordUnitEntity {
    private String unitname;
    /**
     * The getter returns this list by reference, and it is null until set.
     */
    private List<ChineseWordEntity> wordEntityList;

    public String getUnitname() {
        return unitname;
    }

    public List<ChineseWordEntity> getWordEntityList() {
        return wordEntityList;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setWordEntityList(List<ChineseWordEntity> wordEntityList) {
        this.wordEntityList = wordEntityList;
    }
}
