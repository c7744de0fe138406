/*
 * Collects shape, size, fill, stroke and per-corner radii through chained setters, and each build
 * call creates a new GradientDrawable from them. Size, fill and stroke are applied only when set,
 * while the radii are always applied and are zero if never set. The builder keeps its state after
 * build, so it can produce several drawables or be changed between builds.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable 构建器：形状、尺寸、填充、描边与圆角
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    /**
     * -1 marks the size as unset; build calls setSize only when both dimensions are 0 or more.
     */
    private int width = -1;
    private int height = -1;
    /**
     * Boxed so that null can mean no fill was chosen, which keeps it distinct from every colour
     * value, including 0.
     */
    private Integer solidColor;
    private int strokeWidth;
    private int strokeColor = Constants.DEFAULT_COLOR;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public DrawableBuilder shape(int shape) {
        this.shape = shape;
        return this;
    }

    public DrawableBuilder rectangle() {
        return shape(GradientDrawable.RECTANGLE);
    }

    public DrawableBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        return cornerRadii(radius, radius, radius, radius);
    }

    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
        this.bottomLeftRadius = bottomLeft;
        return this;
    }

    public DrawableBuilder topRightRadius(int radius) {
        this.topRightRadius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (width >= 0 && height >= 0) {
            drawable.setSize(width, height);
        }
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        // A stroke is drawn only for a positive width, so setting strokeColor alone has no effect.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // setCornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is written twice; cornerRadius(8) becomes eight
        // 8s.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        return drawable;
    }
}
