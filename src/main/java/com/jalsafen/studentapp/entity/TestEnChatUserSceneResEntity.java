/*
 * Single-field holder: beginsys is a string that reads null until set.
 */
package com.jalsafen.studentapp.entity;

public class TestEnChatUserSceneResEntity {

    private String beginsys;

    public String getBeginsys() {
        return beginsys;
    }

    public void setBeginsys(String beginsys) {
        this.beginsys = beginsys;
    }
}
