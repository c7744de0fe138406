/*
 * Read-only position data: a Float list plus an int width and height.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetOneCtPositionEntity {
    /**
     * Boxed Float elements can be null, and unboxing a null element throws NullPointerException.
     */
    private List<Float> position;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public List<Float> getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }
}
