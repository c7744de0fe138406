package com.jalsafen.studentapp.widget.camrea;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Conversions between the preview view, the camera and captured pictures.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Maps a point of the preview view back into the camera's focus space (-1000..1000 on both
     * axes), undoing the preview matrix CameraHelper returned.
     */
    public static float[] reverseRotate(float x, float y, int areaWidth, int areaHeight, Matrix previewMatrix) {
        float[] point = {x, y};
        if (previewMatrix != null) {
            Matrix inverse = new Matrix();
            if (previewMatrix.invert(inverse)) {
                inverse.mapPoints(point);
            }
        }
        float width = Math.max(1, areaWidth);
        float height = Math.max(1, areaHeight);
        return new float[]{
                clamp(point[0] / width * 2000f - 1000f),
                clamp(point[1] / height * 2000f - 1000f)};
    }

    private static float clamp(float v) {
        return Math.max(-1000f, Math.min(1000f, v));
    }

    /** Decodes a JPEG picture and turns it upright for the device orientation (0/90/180/270). */
    public static Bitmap bytesToBitmap(byte[] data, Matrix previewMatrix, int orientation) {
        if (data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        return rotateBitmap(bitmap, orientation);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
