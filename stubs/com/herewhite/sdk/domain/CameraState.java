// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class CameraState {
    private Double centerX = 0d;
    private Double centerY = 0d;
    private Double scale = 1d;

    public Double getCenterX() {
        return centerX;
    }

    public Double getCenterY() {
        return centerY;
    }

    public Double getScale() {
        return scale;
    }
}
