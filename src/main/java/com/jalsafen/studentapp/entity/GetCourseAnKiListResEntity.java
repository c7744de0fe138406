/*
 * Wraps one list of course entries under ankilist, stored by reference and null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCourseAnKiListResEntity
{
    private List<CourseAnKiEntity> ankilist;

    public List<CourseAnKiEntity> getAnkilist()
    {
        return ankilist;
    }

    public void setAnkilist(List<CourseAnKiEntity> ankilist)
    {
        this.ankilist = ankilist;
    }
}
