/*
 * Holds a page's crop geometry: cropped and original corner points, two rectangles, a float
 * position list, an int width and height, and a batch-crop button status.
 */
package com.jalsafen.studentapp.entity;

import android.graphics.Point;
import android.graphics.RectF;

import java.io.Serializable;
import java.util.List;

public class PagePositionEntity implements Serializable {

    /**
     * Arrays are kept by reference; passing the same array to setPoints and setOriginPoints makes
     * edits to one show in the other, losing the uncropped copy.
     */
    private Point[] points; //裁剪状态的
    private Point[] originPoints; //原始未裁剪之前的
    /**
     * rectF and rectFEdit are separate objects as set; nothing here copies one into the other.
     */
    private RectF rectF,rectFEdit;
    private List<Float> position;
    /**
     * Width and height default to 0 and are not derived from the points or rectangles.
     */
    private int width;
    private int height;
    private int status; //批量裁剪按钮的状态

    public int getHeight() {
        return height;
    }

    public Point[] getOriginPoints() {
        return originPoints;
    }

    public Point[] getPoints() {
        return points;
    }

    public List<Float> getPosition() {
        return position;
    }

    public RectF getRectF() {
        return rectF;
    }

    public RectF getRectFEdit() {
        return rectFEdit;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginPoints(Point[] originPoints) {
        this.originPoints = originPoints;
    }

    public void setPoints(Point[] points) {
        this.points = points;
    }

    public void setPosition(List<Float> position) {
        this.position = position;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public void setRectFEdit(RectF rectFEdit) {
        this.rectFEdit = rectFEdit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
