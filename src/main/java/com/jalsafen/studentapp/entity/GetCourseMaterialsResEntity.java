/*
 * Wraps a list of CourseMaterialsEntity items as a materials list result; the list reference
 * passes through the accessors without copying.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取材料列表
public class GetCourseMaterialsResEntity {

    private List<CourseMaterialsEntity> coursematerials;

    public List<CourseMaterialsEntity> getCoursematerials() {
        return coursematerials;
    }

    public void setCoursematerials(List<CourseMaterialsEntity> coursematerials) {
        this.coursematerials = coursematerials;
    }
}
