package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDictationCustomContentListResEntity {
    private List<DictationCustomContentEntity> customcontentlist;

    public List<DictationCustomContentEntity> getCustomcontentlist() {
        return customcontentlist;
    }
}
