/*
 * Wraps a list of CourseHdAppEntity items; the list passed to setHdapplist is the one getHdapplist
 * returns, unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取接口功能列表结果实体
public class GetCourseHdAppListResEntity {

    private List<CourseHdAppEntity> hdapplist;

    public List<CourseHdAppEntity> getHdapplist() {
        return hdapplist;
    }

    public void setHdapplist(List<CourseHdAppEntity> hdapplist) {
        this.hdapplist = hdapplist;
    }

}
