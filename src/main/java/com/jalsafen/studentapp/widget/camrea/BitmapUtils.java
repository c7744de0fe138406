package com.jalsafen.studentapp.widget.camrea;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files: PNG for a ".png" name, JPEG (quality 90) otherwise.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Saves bitmap to file; with overwrite, an existing file is replaced. Returns true on success. */
    public static boolean saveBitmap(Bitmap bitmap, File file, boolean overwrite) {
        if (bitmap == null || file == null) {
            return false;
        }
        if (file.exists() && !overwrite) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        boolean png = file.getName().toLowerCase().endsWith(".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
