/*
 * Assembles StateListDrawables from per-state drawables in one of two ways. The first uses the
 * single-state setters with build, and the second uses multiState with multiBuild. Each build
 * reads only its own fields. StateListDrawable uses the first entry that matches the view's state,
 * so the order of addState calls sets the priority.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder {

    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)

    private var pressed: Drawable? = null

    private var disabled: Drawable? = null

    private var checked: Drawable? = null

    private var selected: Drawable? = null

    /**
     * Parallel arrays that are set together. Entry i of stateDrawables is shown for the state set
     * at index i of states.
     */
    private var states: Array<IntArray>? = null

    private var stateDrawables: Array<Drawable>? = null

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun checked(checked: Drawable?): StateListDrawableBuilder {
        this.checked = checked
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }

    fun multiState(states: Array<IntArray>, drawables: Array<Drawable>): StateListDrawableBuilder {
        // Arrays of different lengths are ignored without any error, and the previously stored
        // pair is kept.
        if (states.size != drawables.size) return this
        this.states = states
        this.stateDrawables = drawables
        return this
    }

    /**
     * Pressed wins over disabled, selected and checked because it is added first. Normal goes last
     * because the wildcard matches every state, so any entry added after it could never be picked.
     */
    private fun setupStateListDrawable(drawable: StateListDrawable) {
        pressed?.let { drawable.addState(intArrayOf(android.R.attr.state_pressed), it) }
        // A negative attribute means the state must be absent, so this entry matches a view that
        // is not enabled.
        disabled?.let { drawable.addState(intArrayOf(-android.R.attr.state_enabled), it) }
        selected?.let { drawable.addState(intArrayOf(android.R.attr.state_selected), it) }
        checked?.let { drawable.addState(intArrayOf(android.R.attr.state_checked), it) }
        drawable.addState(StateSet.WILD_CARD, normal)
    }

    fun build(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        setupStateListDrawable(stateListDrawable)
        return stateListDrawable
    }

    /**
     * Ignores normal and the single-state setters. If multiState was never called, this returns an
     * empty drawable.
     */
    fun multiBuild(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        states?.let {
            val len = it.size
            for (i in 0 until len) {
                // Array order is priority. For example, states [[pressed], []] with drawables A
                // and B shows A while pressed and B otherwise.
                stateListDrawable.addState(it[i], stateDrawables?.get(i))
            }
        }
        return stateListDrawable
    }
}
