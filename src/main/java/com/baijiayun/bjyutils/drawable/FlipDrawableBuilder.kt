/*
 * Builds a FlipDrawable from the stored drawable and an orientation that defaults to 0; build()
 * throws unless drawable() was called first.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

class FlipDrawableBuilder : DrawableWrapperBuilder<FlipDrawableBuilder>() {
    private var orientation = 0

    fun orientation(orientation: Int): FlipDrawableBuilder {
        this.orientation = orientation
        return this
    }

    override fun build(): Drawable {
        return FlipDrawable(drawable!!, orientation)
    }
}
