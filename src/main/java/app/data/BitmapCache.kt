/*
 * A shared singleton that holds bitmaps, an image path and small int arrays for screens to hand to
 * each other. recycleTempBitmaps frees only the two temporary slots.
 */
package app.data

import android.graphics.Bitmap

object BitmapCache {
    var sourceBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null
    var tempBitmap1: Bitmap? = null
    var tempBitmap2: Bitmap? = null
    var resultBitmap: Bitmap? = null
    var imagePath: String? = null

    var matrixValues = IntArray(2)
    var pixelsBuffer = IntArray(2)
    var offsetValues = IntArray(2)

    var enabled = true

    fun recycleTempBitmaps() {
        tempBitmap1?.let {
            if (!it.isRecycled) {
                it.recycle()
                // A slot whose bitmap was already recycled keeps its reference. Only live bitmaps
                // are recycled, and their slots cleared.
                tempBitmap1 = null
            }
        }
        tempBitmap2?.let {
            if (!it.isRecycled) {
                it.recycle()
                tempBitmap2 = null
            }
        }
    }
}
