/*
 * Resolves and cleans up image files in two places. The first is a private app directory whose
 * path is set by initImageDir. The second is a temp directory under external storage, created on
 * demand. newTempFile stores a timestamped name in tempFileName, and getTempUri and
 * deleteTempImage later rebuild the path from that stored name. Call newTempFile before either of
 * them. saveBitmap writes JPEGs into the app directory under names from buildFileName and returns
 * the name it used.
 */
package app.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片临时存放地址
 */
object TempImageFiles {
    /**
     * Stays empty until initImageDir runs. Call that first, so getImageFile, loadBitmap,
     * saveBitmap and deleteImageByName resolve against the app directory.
     */
    var imageDirPath = ""
        private set

    const val imageDirName = "ct_images"
    const val tempDirPath = "/jalsafen/temp/"

    var tempFileNameFormat = "ct_temp%s.jpg"

    /**
     * Holds the raw pattern, with %s unreplaced, until the first newTempFile call.
     */
    private var tempFileName = tempFileNameFormat

    /** 初始化图片地址  */
    fun initImageDir(context: Context): File {
        // getDir creates the directory when missing, and stores its absolute path for the other
        // helpers.
        val r = context.getDir(imageDirName, Context.MODE_PRIVATE)
        imageDirPath = r.absolutePath
        return r
    }

    /** 获取图片文件  */
    fun getImageFile(fileName: String?): File {
        return File(imageDirPath, fileName)
    }

    fun getTempDirectory(context: Context?): String {
        // The context argument is not read, and the path always comes from the external storage
        // root.
        val sd = Environment.getExternalStorageDirectory()

        val temp = File(sd.absolutePath + tempDirPath)
        if (!temp.exists()) {
            temp.mkdirs()
        }
        return temp.absolutePath
    }

    fun newTempFile(context: Context?): File {
        // This records the concrete name, so getTempUri and deleteTempImage
        // address the file named by the latest call.
        tempFileName = String.format(tempFileNameFormat, System.currentTimeMillis())
        return File(getTempDirectory(context), tempFileName)
    }

    fun getTempUri(context: Context?): Uri {
        return Uri.fromFile(File(getTempDirectory(context), tempFileName))
    }

    /** 删除图片  */
    fun deleteImageByName(fileName: String?) {
        // Tries the name inside the app directory and then as a path of its own, so either a bare
        // name or a full path is removed.
        if (!TextUtils.isEmpty(fileName)) {
            var file = File(imageDirPath, fileName)
            if (file.exists()) {
                file.delete()
            }

            file = File(fileName)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun deleteTempImage(context: Context?) {
        val file = File(getTempDirectory(context), tempFileName)
        if (file.exists()) {
            file.delete()
        }
    }

    fun deleteFileAtPath(path: String?) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 加载图片
     * @param fileName
     * @return
     */
    fun loadBitmap(fileName: String?): Bitmap? {
        val file = File(imageDirPath, fileName)
        if (file.exists()) {
            try {
                val opts = BitmapFactory.Options()
                opts.inJustDecodeBounds = false
                // A file that cannot be decoded returns null.
                val bitmap = BitmapFactory.decodeFile(file.path, opts) ?: return null

                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.close()
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** 保存图片  */
    fun saveBitmap(bitmap: Bitmap, questionFlag: Int): String {
        var fos: FileOutputStream? = null
        val filePath = buildFileName(questionFlag)
        try {
            val file = File(imageDirPath, filePath)
            // An existing file is left as is, yet its name is still returned.
            if (!file.exists()) {
                fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (fos != null) {
                    fos.flush()
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return filePath
    }

    /**
     * Only builds the path, with a timestamped name; no file is created.
     */
    fun newCutImagePath(context: Context?): String {
        val file = File(
            getTempDirectory(context),
            "ct_cut_" + System.currentTimeMillis() + ".jpg"
        )
        return file.absolutePath
    }

    fun buildFileName(questionFlag: Int): String {
        // The flag picks the prefix, and a random value of 0 to 99999 follows the millisecond
        // time. For example, flag 2 gives a name like "wrong_anwser" plus time and random digits,
        // ending in ".jpg". Any other flag yields an empty string.
        when (questionFlag) {
            99 -> return "qrcode_" + System.currentTimeMillis() + (Math.random() * 100000).toInt() + ".jpg"
            100 -> return "banner_" + System.currentTimeMillis() + (Math.random() * 100000).toInt() + ".jpg"
            3 -> return "right_anwser" + System.currentTimeMillis() + (Math.random() * 100000).toInt() + ".jpg"
            2 -> return "wrong_anwser" + System.currentTimeMillis() + (Math.random() * 100000).toInt() + ".jpg"
            1 -> return "question" + System.currentTimeMillis() + (Math.random() * 100000).toInt() + ".jpg"
        }
        return ""
    }
}
