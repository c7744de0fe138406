/*
 * Wraps one list of edition entries; the setter keeps the caller's list reference, so later
 * changes to that list show through the getter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取智能题库用户教材版本列表
 */
public class GetImTiKuEditionListResEntity {
    private List<EditionEntity> editionlist;

    public List<EditionEntity> getEditionlist() {
        return editionlist;
    }

    public void setEditionlist(List<EditionEntity> editionlist) {
        this.editionlist = editionlist;
    }
}
