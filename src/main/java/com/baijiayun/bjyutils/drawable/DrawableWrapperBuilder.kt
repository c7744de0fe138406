/*
 * Base for chained drawable builders: the self-typed parameter lets drawable() return the concrete
 * subclass, so calls chain before build().
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

abstract class DrawableWrapperBuilder<T : DrawableWrapperBuilder<T>> {
    var drawable: Drawable? = null

    fun drawable(drawable: Drawable): T {
        this.drawable = drawable
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    abstract fun build(): Drawable
}
