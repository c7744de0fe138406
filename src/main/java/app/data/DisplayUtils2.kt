package app.data

import android.content.Context

/**
 * Display size and dp conversion, read from the context's display metrics.
 */
object DisplayUtils2 {
    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
