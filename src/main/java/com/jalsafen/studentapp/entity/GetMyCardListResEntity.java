/*
 * Wraps one list of AnKiCardGroupEntity under the generic field name list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetMyCardListResEntity {
    private List<AnKiCardGroupEntity> list;

    public List<AnKiCardGroupEntity> getList() {
        return list;
    }

    public void setList(List<AnKiCardGroupEntity> list) {
        this.list = list;
    }
}
