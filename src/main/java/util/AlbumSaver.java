/*
 * Writes a bitmap as a quality-100 JPEG into the shared Images collection through the
 * ContentResolver. It returns false on null input, a failed insert, a missing stream or a failed
 * compress, and on an IOException or SecurityException, instead of throwing.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 把位图保存到系统相册
 */
public class AlbumSaver {

    /**
     * @return 保存成功返回 true
     */
    public static boolean save(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists from Android 10; older versions leave the folder to MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // try-with-resources closes the stream, which ends the write before the result is
                // returned.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
