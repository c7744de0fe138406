/*
 * Turns a granted screen capture permission, a result code plus its Intent, into one frame of the
 * screen. startScreenShot builds a projection and mirrors the display into an ImageReader sized to
 * the screen. On the main thread it takes the first frame, shuts the capture down and turns the
 * frame into a Bitmap, cropping any row padding. When asked, it stores the Bitmap as a PNG. The
 * listener gets the stored content address, null when not saving, or onError.
 */
package com.baijiayun.livebase.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * 用屏幕录制授权截一帧屏幕，可存入相册
 */
public class ScreenshotUtil {

    public interface OnShotListener {
        void onFinish(String path);

        void onError();
    }

    private final Context context;
    private final int resultCode;
    private final Intent data;
    private boolean saveToGallery;

    public ScreenshotUtil(Context context, int resultCode, Intent data) {
        this.context = context;
        this.resultCode = resultCode;
        this.data = data;
    }

    /** 启动截屏服务；ScreenshotService.resultCode/data 须已设好 */
    public static void startService(Context context) {
        Intent intent = new Intent(context, ScreenshotService.class);
        // From Android O on, the service is started as a foreground service; earlier versions use
        // a plain start.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public void setSaveToGallery(boolean saveToGallery) {
        this.saveToGallery = saveToGallery;
    }

    public void startScreenShot(OnShotListener listener) {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Without a manager or permission data, or if the system refuses the projection, the
        // caller gets onError and nothing is set up.
        MediaProjection projection = manager == null || data == null ? null : manager.getMediaProjection(resultCode, data);
        if (projection == null) {
            listener.onError();
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Room for one image suffices, since only the latest frame is taken.
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        VirtualDisplay display = projection.createVirtualDisplay("screenshot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        Handler handler = new Handler(Looper.getMainLooper());
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            // Capture is shut down before the image is checked, so the display and projection are
            // released even when no image came.
            display.release();
            projection.stop();
            if (image == null) {
                listener.onError();
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rows may be wider than the screen: width 1080, pixel stride 4 and row stride 4352
            // give 32 padding bytes, a 1088-pixel-wide bitmap, then a crop back to 1080.
            int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
            Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            if (rowPadding > 0) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            }
            image.close();
            r.close();
            String path = null;
            // When not saving, onFinish receives null.
            if (saveToGallery) {
                path = saveBitmap(bitmap);
                if (path == null) {
                    listener.onError();
                    return;
                }
            }
            listener.onFinish(path);
        }, handler);
    }

    /**
     * Writes a PNG row through MediaStore and returns its content URI as a string; a missing row,
     * a missing stream or any exception gives null.
     */
    private String saveBitmap(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) return null;
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return uri.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
