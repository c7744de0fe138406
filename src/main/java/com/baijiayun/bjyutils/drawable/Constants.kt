/*
 * Keeps one shared default color value for the drawable package.
 */
package com.baijiayun.bjyutils.drawable

class Constants {
    companion object {
        const val DEFAULT_COLOR = -0x459738
    }
}
