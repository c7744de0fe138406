/*
 * Builds a ShapeDrawable that draws a Path scaled from its reference box to a fixed intrinsic
 * size. The setters only record values on the builder, and build turns them into a new drawable on
 * each call.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape

class PathShapeDrawableBuilder {

    /**
     * A value of -1 means not set. build leaves the drawable blank unless both width and height
     * are positive.
     */
    private var width = -1

    private var height = -1

    private var path: Path? = null

    /**
     * This is the coordinate box the path was drawn in. PathShape scales it to the drawable's
     * bounds, so a 100x100 path at size 48 is drawn at 0.48 scale.
     */
    private var pathStandardWidth: Float = 100F

    private var pathStandardHeight: Float = 100F

    fun size(size: Int): PathShapeDrawableBuilder {
        width(size)
                .height(size)
        return this
    }

    fun width(width: Int): PathShapeDrawableBuilder {
        this.width = width
        return this
    }

    fun height(height: Int): PathShapeDrawableBuilder {
        this.height = height
        return this
    }

    fun path(path: Path, pathStandardWidth: Float, pathStandardHeight: Float): PathShapeDrawableBuilder {
        this.path = path
        this.pathStandardWidth = pathStandardWidth
        this.pathStandardHeight = pathStandardHeight
        return this
    }

    fun build(customize: ((ShapeDrawable) -> Unit)? = null): ShapeDrawable {
        val drawable = ShapeDrawable()
        val path = this.path
        // If any value is missing, the result is an empty ShapeDrawable and customize is never
        // called.
        if (width > 0 && height > 0 && path != null) {
            drawable.shape = PathShape(path, pathStandardWidth, pathStandardHeight)
            drawable.intrinsicWidth = width
            drawable.intrinsicHeight = height
            customize?.invoke(drawable)
        }
        return drawable
    }
}
