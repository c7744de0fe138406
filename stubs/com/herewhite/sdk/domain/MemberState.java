// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class MemberState {
    private String currentApplianceName = "pencil";
    private int[] strokeColor = {0, 0, 0};
    private int[] textColor = {0, 0, 0};
    private Double strokeWidth = 4d;
    private Double textSize = 16d;
    private StrokeType strokeType = StrokeType.Normal;
    private Boolean dottedLine = false;

    public String getCurrentApplianceName() {
        return currentApplianceName;
    }

    public void setCurrentApplianceName(String currentApplianceName) {
        this.currentApplianceName = currentApplianceName;
    }

    public int[] getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int[] strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setTextColor(int[] textColor) {
        this.textColor = textColor;
    }

    public Double getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(double strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextSize(double textSize) {
        this.textSize = textSize;
    }

    public void setStrokeType(StrokeType strokeType) {
        this.strokeType = strokeType;
    }

    public void setDottedLine(Boolean dottedLine) {
        this.dottedLine = dottedLine;
    }
}
