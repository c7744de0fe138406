package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSmallClassListResEntity {
    private List<SmallClassEntity> list;

    public List<SmallClassEntity> getList() {
        return list;
    }
}
