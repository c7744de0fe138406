/*
 * Groups a list of EnglishWordEntity items, kept and returned as the same list reference and null
 * until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnglishResultWordGroupEntity {
    private List<EnglishWordEntity> stringList;

    public List<EnglishWordEntity> getStringList() {
        return stringList;
    }

    public void setStringList(List<EnglishWordEntity> stringList) {
        this.stringList = stringList;
    }
}
