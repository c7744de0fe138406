/*
 * Wraps one list of live Q&A type entries; the setter stores the given list reference and the
 * getter returns it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取直播答疑问题类型列表
 */
public class GetLiveQaTypeListResEntity {

    private List<LiveQaTypeEntity> qtypelist;

    public List<LiveQaTypeEntity> getQtypelist() {
        return qtypelist;
    }

    public void setQtypelist(List<LiveQaTypeEntity> qtypelist) {
        this.qtypelist = qtypelist;
    }
}
