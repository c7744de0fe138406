/*
 * Decodes images from a path or a byte array, scaled down by a sample size, and re-encodes them as
 * JPEG until they fit a kilobyte cap. decodeScaledFile then turns the result upright from EXIF
 * using readExifRotation and rotateBitmap. decodeSampledBytes hands its decoded bitmap to
 * decodeCompressed instead. The instance method compressForUpload feeds that same byte path with a
 * fixed 600 KB cap. Separate helpers draw rounded corners and shift brightness. Each call returns
 * a new bitmap and keeps no state between calls.
 */
package app.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class ImageUtils {
    companion object {
        fun decodeScaledFile(
            imagePath: String,
            reqWidth: Int, reqHeight: Int, maxKB: Int
        ): Bitmap? {
            // The bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // computeSampleSize needs both.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            options.inJustDecodeBounds = false
            options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight)

            val bitmap = BitmapFactory.decodeFile(imagePath, options)
            return if (bitmap == null) {
                null
            } else {
                var quality = 100
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                // Kilobytes use integer division, so 1023 bytes count as 0. The check starts after
                // the quality-100 encode, so the first pass repeats 100 and each later pass is 10
                // lower. For example, 900 KB at a 500 KB cap is retried at 100, then 90, 80, and
                // so on until it fits.
                while (baos.toByteArray().size / 1024 > maxKB && quality >= 0) {
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    quality -= 10
                }

                val bais = ByteArrayInputStream(baos.toByteArray())
                // The sampled bitmap is freed once its JPEG bytes exist. The bitmap returned is a
                // fresh decode of those bytes, rotated.
                bitmap.recycle()
                rotateByExif(imagePath, BitmapFactory.decodeStream(bais))
            }
        }

        /**
         * exif旋转一个内存里的图片
         * @param imagePath
         * @param bmp
         * @return
         */
        fun rotateByExif(imagePath: String, bmp: Bitmap?): Bitmap? {
            val degrees = readExifRotation(imagePath)
            return rotateBitmap(bmp, degrees)
        }

        /**
         * 压缩图片
         */
        fun decodeCompressed(bmp: Bitmap?, maxKB: Int): Bitmap? {
            var quality = 100
            val baos = ByteArrayOutputStream()
            // bmp must be non-null, or the !! throws here.
            bmp!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            while (baos.toByteArray().size / 1024 > maxKB && quality >= 0) {
                baos.reset()
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                quality -= 10
            }

            val bais = ByteArrayInputStream(baos.toByteArray())
            return try {
                // An out-of-memory failure while decoding gives null instead of propagating.
                BitmapFactory.decodeStream(bais, null, null)
            } catch (e: OutOfMemoryError) {
                null
            }

        }

        /**
         * 旋转一个图片
         * @param bitmap
         * @param degrees
         * @return
         */
        fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
            if (bitmap == null) return null
            val w = bitmap.width
            val h = bitmap.height
            val mtx = Matrix()
            // For 90 or 270 degrees the output's width and height are swapped relative to the
            // source. The true flag filters the pixels while rotating.
            mtx.postRotate(degrees.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
        }

        /**
         * 获取照片旋转的角度
         * @param path
         * @return
         */
        fun readExifRotation(path: String): Int {
            var degree = 0
            try {
                val ei = ExifInterface(path)
                val orientation =
                    ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Only the three pure rotations map to degrees. Normal, mirrored or transposed
                // orientations, and a failed read, all leave 0.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return degree
        }

        /**
         * 从文件中读取图片
         * @param fileName
         * @return
         */
        fun decodeFromPath(fileName: String?): Bitmap? {
            var btmp: Bitmap? = null
            // 文件不存在，则返回null
            try {
                // use closes the stream. A missing file is caught and gives null, and an
                // undecodable one also yields null.
                btmp = FileInputStream(fileName).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            return btmp
        }

        // 圆角矩形
        fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap? {
            var output: Bitmap? = null

            try {
                // Same size as the source and ARGB_8888, so the cut-off corners can stay
                // transparent.
                output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                while (output == null) {
                    System.gc()
                    System.runFinalization()
                    output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                }
            }

            if (output == null) return null

            val canvas = Canvas(output)

            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            val roundX = radius.toFloat()
            val roundY = radius.toFloat()

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe

            // The rounded rectangle is drawn opaque first. SRC_IN then keeps source pixels only
            // where that shape has alpha, so the corners end up transparent.
            canvas.drawRoundRect(rectF, roundX, roundY, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        }

        /**
         * 创建提亮图像原理：创建一个空的Bitmap resultImg,
         * 将原图中的每个点的像素点都加亮亮度之后绘制到resultImg对应的位置即可。
         *
         * @param sourceImg
         * @param number
         * //亮度（可以为负数，表示减低亮度）
         */
        fun adjustBrightness(sourceImg: Bitmap, number: Int): Bitmap {
            val resultImg = Bitmap.createBitmap(
                sourceImg.width, sourceImg.height,
                Bitmap.Config.ARGB_8888
            )

            // 亮度矩阵
            val cm = ColorMatrix()
            // Adds number to each of R, G and B and leaves alpha unchanged. Results are clamped to
            // 0..255, so with number 30 a channel of 240 becomes 255.
            cm.set(
                floatArrayOf(
                    1f, 0f, 0f, 0f, number.toFloat(), //r
                    0f, 1f, 0f, 0f, number.toFloat(), //g
                    0f, 0f, 1f, 0f, number.toFloat(), //b
                    0f, 0f, 0f, 1f, 0f //a
                )
            )

            // 画笔
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(cm)

            //叠加
            val canvas = Canvas(resultImg)
            canvas.drawBitmap(sourceImg, 0f, 0f, paint)

            return resultImg
        }

        /**
         * 压缩图片
         */
        fun decodeSampledBytes(imageBytes: ByteArray?, reqWidth: Int, reqHeight: Int, maxKB: Int): Bitmap? {
            val bais = ByteArrayInputStream(imageBytes)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            BitmapFactory.decodeStream(bais, null, options)
            options.inJustDecodeBounds = false
            options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight)

            // 二进制分两次解码
            val bais2 = ByteArrayInputStream(imageBytes)
            val bitmap = BitmapFactory.decodeStream(bais2, null, options)
            return decodeCompressed(bitmap, maxKB)
        }

        /**
         * 根据目标宽高计算采样率
         * @param options
         * @param reqWidth
         * @param reqHeight
         * @return
         */
        fun computeSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // The sample size comes from the longer side, and a square uses the height branch. A
            // 4000x3000 image with reqWidth 1000 gives 4, while 800x600 with 1000x1000 stays 1.
            // BitmapFactory rounds values that are not powers of two down, so 3 acts as 2.
            val width = options.outWidth
            val height = options.outHeight
            var sampleSize = 1
            if (width > height && width > reqWidth) {
                sampleSize = width / reqWidth
            } else if (width <= height && height > reqHeight) {
                sampleSize = height / reqHeight
            }

            // Integer division can give 0 when a dimension is below the target, so the minimum is
            // forced to 1.
            if (sampleSize <= 0) {
                sampleSize = 1
            }
            return sampleSize
        }
    }

    // 超过1M时降低质量重新压缩，再按宽高采样缩放
    fun compressForUpload(srcBitmap: Bitmap, WHEN: Int, HEIGHT: Int): Bitmap? {
        // If the quality-100 JPEG exceeds 1024 KB, it is re-encoded once at 80. The bytes are then
        // sampled to WHEN by HEIGHT and capped at 600 KB by decodeSampledBytes.
        val baos = ByteArrayOutputStream()
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        if (baos.toByteArray().size / 1024 > 1024) {
            baos.reset()
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        }
        return decodeSampledBytes(baos.toByteArray(), WHEN, HEIGHT, 600)
    }
}
