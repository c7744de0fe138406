/*
 * Holds voice settings: a gender string plus lists of speed and style strings.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VoiceSetDataEntity {
    private String gender;
    /**
     * The list getters return the stored references, null until set, so edits made through them
     * change this object.
     */
    private List<String> speed;
    private List<String> style;

    public String getGender() {
        return this.gender;
    }

    public List<String> getSpeed() {
        return this.speed;
    }

    public List<String> getStyle() {
        return this.style;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSpeed(List<String> speed) {
        this.speed = speed;
    }

    public void setStyle(List<String> style) {
        this.style = style;
    }
}
