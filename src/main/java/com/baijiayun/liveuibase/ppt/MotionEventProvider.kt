/*
 * Supplies a new LPMotionEvent each time it is invoked.
 */
package com.baijiayun.liveuibase.ppt

import com.baijiayun.livecore.models.LPMotionEvent

private object MotionEventProvider : () -> LPMotionEvent {
    override fun invoke(): LPMotionEvent {
        return LPMotionEvent()
    }

}
