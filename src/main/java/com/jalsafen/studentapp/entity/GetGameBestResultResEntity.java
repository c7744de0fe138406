/*
 * Wraps a single bestresult value kept as text, returned unchanged and null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetGameBestResultResEntity {
    private String bestresult;

    public String getBestresult() {
        return bestresult;
    }

    public void setBestresult(String bestresult) {
        this.bestresult = bestresult;
    }
}
