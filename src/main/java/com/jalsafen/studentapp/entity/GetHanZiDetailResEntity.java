/*
 * Carries a list of ChineseWordWriteMethodEntity items in hanzidetail; the setter keeps the given
 * reference and the getter hands it back.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHanZiDetailResEntity {
    private List<ChineseWordWriteMethodEntity> hanzidetail;

    public List<ChineseWordWriteMethodEntity> getHanzidetail() {
        return hanzidetail;
    }

    public void setHanzidetail(List<ChineseWordWriteMethodEntity> hanzidetail) {
        this.hanzidetail = hanzidetail;
    }
}
