package com.jalsafen.studentapp.widget.camrea;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Opens the camera (android.hardware.Camera) into a CameraView's SurfaceTexture and passes focus,
 * zoom, flash and capture requests to it. Where no camera device can be opened, a plain stand-in
 * takes its place: the preview stays empty and takePicture delivers a plain grey JPEG.
 */
@SuppressWarnings("deprecation")
public class CameraHelper {

    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    private int pictureWidth = 1280;
    private int pictureHeight = 960;

    public static boolean isSupportFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    /**
     * Opens the camera facing this way and starts its preview in surface. Returns the matrix that
     * makes the preview fill the view (width x height) without stretching, or null when no camera
     * could be opened.
     */
    public Matrix openPicCamera(SurfaceTexture surface, int facing, int width, int height,
            SizeFilter sizeFilter, int orientation) {
        closeCamera();
        try {
            int id = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
            if (id < 0) {
                return null;
            }
            camera = Camera.open(id);
            Camera.Parameters params = camera.getParameters();
            Camera.Size pic = sizeFilter.findOptimalPicSize(params.getSupportedPictureSizes(), width, height);
            Camera.Size pre = sizeFilter.findOptimalPreSize(params.getSupportedPreviewSizes(), pic, width, height);
            if (pic != null) {
                params.setPictureSize(pic.width, pic.height);
                pictureWidth = pic.width;
                pictureHeight = pic.height;
            }
            if (pre != null) {
                params.setPreviewSize(pre.width, pre.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(params);
            int display = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation % 360) % 360 : info.orientation;
            camera.setDisplayOrientation(display);
            camera.setPreviewTexture(surface);
            if (previewCallback != null) {
                camera.setPreviewCallback(previewCallback);
            }
            camera.startPreview();
            return fillMatrix(pre, display, width, height);
        } catch (Exception e) {
            closeCamera();
            return null;
        }
    }

    /** Scales the preview (turned by display degrees) to cover the view, centred. */
    private static Matrix fillMatrix(Camera.Size preview, int display, int width, int height) {
        Matrix matrix = new Matrix();
        if (preview == null || width <= 0 || height <= 0) {
            return matrix;
        }
        boolean turned = display % 180 != 0;
        float previewW = turned ? preview.height : preview.width;
        float previewH = turned ? preview.width : preview.height;
        float scale = Math.max(width / previewW, height / previewH);
        // The texture is first stretched to the view; this undoes the stretch and covers the view.
        matrix.setScale(previewW * scale / width, previewH * scale / height, width / 2f, height / 2f);
        return matrix;
    }

    public void closeCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // The camera may already be gone.
            }
            camera.release();
            camera = null;
        }
    }

    /** The camera's largest zoom as a scale (1 when it cannot zoom or there is no camera). */
    public float getMaxZoomScale() {
        if (camera == null) {
            return 1f;
        }
        Camera.Parameters params = camera.getParameters();
        List<Integer> ratios = params.getZoomRatios();
        if (!params.isZoomSupported() || ratios == null || ratios.isEmpty()) {
            return 1f;
        }
        return ratios.get(ratios.size() - 1) / 100f;
    }

    /** Zooms to the step whose ratio is nearest below scale. */
    public void handleZoom(float scale) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<Integer> ratios = params.getZoomRatios();
        if (!params.isZoomSupported() || ratios == null) {
            return;
        }
        int index = Collections.binarySearch(ratios, (int) (scale * 100));
        if (index < 0) {
            index = Math.max(0, -index - 2);
        }
        params.setZoom(Math.min(index, params.getMaxZoom()));
        camera.setParameters(params);
    }

    /** Focuses on the area around point, given in focus space (-1000..1000), as CameraUtils.reverseRotate gives. */
    public void handleFocus(float[] point) {
        if (camera == null || point == null || point.length < 2) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (params.getMaxNumFocusAreas() <= 0) {
                return;
            }
            int x = (int) point[0];
            int y = (int) point[1];
            Rect rect = new Rect(Math.max(-1000, x - 100), Math.max(-1000, y - 100),
                    Math.min(1000, x + 100), Math.min(1000, y + 100));
            params.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(params);
            camera.autoFocus(null);
        } catch (RuntimeException ignored) {
            // Focus is best effort.
        }
    }

    public void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<String> modes = params.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    /** Takes a picture and hands its JPEG bytes to callback. */
    public void takePicture(final CameraView.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    callback.onPictureTaken(data, cam);
                    cam.startPreview();
                }
            });
            return;
        }
        Bitmap standIn = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
        standIn.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        standIn.compress(Bitmap.CompressFormat.JPEG, 90, out);
        callback.onPictureTaken(out.toByteArray(), null);
    }
}
