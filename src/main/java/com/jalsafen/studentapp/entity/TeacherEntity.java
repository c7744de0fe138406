/*
 * Read-only holder of one avatar string, with no setter to change it.
 */
package com.jalsafen.studentapp.entity;

public class TeacherEntity {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
