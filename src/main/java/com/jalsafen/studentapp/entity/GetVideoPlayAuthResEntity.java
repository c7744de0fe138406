/*
 * Holds a playauth string and an isencryption int. The int is not limited to 0 or 1 here and reads
 * as 0 if never set.
 */
package com.jalsafen.studentapp.entity;

public class GetVideoPlayAuthResEntity {
    private String playauth;
    private int isencryption;

    public int getIsencryption() {
        return isencryption;
    }

    public void setIsencryption(int isencryption) {
        this.isencryption = isencryption;
    }

    public String getPlayauth() {
        return playauth;
    }

    public void setPlayauth(String playauth) {
        this.playauth = playauth;
    }
}
