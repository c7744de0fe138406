/*
 * Holds the allcttype list of CtTypeEntity items for notes; it is null until setAllcttype runs.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取笔记超图类型
public class GetAllCtTypeResEntity {
    /**
     * allcttype
     */

    private List<CtTypeEntity> allcttype;

    public List<CtTypeEntity> getAllcttype() {
        return allcttype;
    }

    public void setAllcttype(List<CtTypeEntity> allcttype) {
        this.allcttype = allcttype;
    }
}
