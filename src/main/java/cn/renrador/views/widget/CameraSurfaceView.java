/*
 * A surface view that owns an android.hardware.Camera preview for its surface. The surface
 * callbacks drive the lifecycle: creation opens the camera and starts the preview, a size change
 * requests auto focus, and destruction releases the camera. A successful auto focus calls
 * openCamera again, which skips opening when a camera is held and repeats the preview setup.
 * focusAt maps a touch point in view coordinates to a focus area in the camera's -1000..1000
 * space, using the preview size chosen in openCamera.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.renrador.utils.SystemUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {

    public SurfaceHolder holder;

    /**
     * Null whenever no camera is held; the public camera actions check it before use, and
     * openCamera opens a new camera only when it is null.
     */
    public Camera camera;

    /** degrees旋转角度。*/
    public int degrees = 0;
    /** 预览画面的实际宽高。*/
    public int cameraWidth = 720;
    public int cameraHeight = 480;

    /** 是否为前置摄像头*/
    public boolean faceCamera;

    /** 聚焦范围。*/
    public final int focusRange;
    public static final String TAG = "CameraSurfaceView";
    public Camera.AutoFocusCallback autoFocusCallback;

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public int getDegrees() {
        return degrees;
    }

    public int getFocusRange() {
        return focusRange;
    }

    public CameraSurfaceView(Context context) {
        super(context);
        // 80 dp converted to pixels and rounded by adding 0.5 before truncation; it is the
        // half-size of the focus square built in focusAt.
        focusRange = (int) (SystemUtil.dip2px(context, 80.0F) + 0.5);

        setupHolder(context);
    }

    public boolean startAutoFocus() {
        if (camera != null) {
            camera.autoFocus(this);
            return true;
        }
        return false;
    }

    public boolean getIsFaceCamera(){
        return faceCamera;
    }

    public void setFaceCamera(boolean faceCamera){
        this.faceCamera = faceCamera;
        // Calls the surface callbacks directly, so the current camera is released and the other
        // one is opened on the same holder.
        surfaceDestroyed(holder);
        surfaceCreated(holder);
    }

    public final void openCamera() {
        if (camera == null) {
            // When no front camera index is found, the flag is cleared and the default camera is
            // opened instead, so getIsFaceCamera reports what was actually opened.
            if (faceCamera) {
                final int index = SystemUtil.getFaceCameraIndex();
                if (index >= 0){ //获取前置摄像头 index
                    camera = Camera.open(index);
                }else{ // 未找到前置摄像头
                    faceCamera = false;
                    camera = Camera.open();
                }
            }else{
                camera = Camera.open();
            }
            // The orientation from setupHolder is applied only when the camera is first opened.
            camera.setDisplayOrientation(degrees);
        }
        final Camera.Parameters parameters = camera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

        int previewWidth = parameters.getPreviewSize().width;
        int previewHeight = parameters.getPreviewSize().height;
        int selectedWidth = previewWidth;
        int selectedHeight = previewHeight;
        if (!faceCamera) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                int orientationCriterion = size.height;
                int portraitCriterion = size.width;
                // Accepts the first size whose height is 480 to 720 and whose height/width equals
                // 0.6666667, such as 720 × 480 (480 / 720 = 0.6666667).
                if (orientationCriterion >= 480 && orientationCriterion <= 720 && (float) orientationCriterion / (float) portraitCriterion == 0.6666667F) {
                    selectedWidth = size.width;
                    selectedHeight = size.height;
                    parameters.setPreviewSize(selectedWidth, selectedHeight);
                    try {
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the camera rejects the size, the recorded dimensions fall back to the
                        // size read before the loop.
                        selectedWidth = previewWidth;
                        selectedHeight = previewHeight;
                    }
                    break;
                }
            }
        }
        // These dimensions feed the coordinate mapping in focusAt.
        cameraWidth = selectedWidth;
        cameraHeight = selectedHeight;

        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Holder
     */
    public final void setupHolder(Context context) {
        // Portrait screens rotate the preview by 90 degrees; otherwise there is no rotation.
        degrees = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                90 : 0;

        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusCallback != null) {
            autoFocusCallback.onAutoFocus(success,camera);
        }

        // On success, focusing is cancelled and openCamera repeats the preview setup with the
        // camera that is already open.
        if (success) {
            camera.cancelAutoFocus();
            openCamera();
        }
    }

    public void setOnAutoFocusCallback(Camera.AutoFocusCallback autoFocusCallback) {
        this.autoFocusCallback = autoFocusCallback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startAutoFocus();

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public boolean requestPreviewFrame(Camera.PreviewCallback previewCallback) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(previewCallback);
            return true;
        }
        return false;
    }

    /**释放摄像头资源*/
    public final void releaseCamera() {
        if (camera == null) {
            return;
        }
        // Callbacks are cleared and the preview stopped before release. The field is then set to
        // null so openCamera opens a fresh camera next time.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * 对焦
     *
     * @param surfaceViewX SurfaceView 的X轴坐标
     * @param surfaceViewY SurfaceView 的Y轴坐标
     * @return 相机未打开时为false
     */
    public boolean focusAt(int surfaceViewX, int surfaceViewY) {

        if (camera == null) {
            return false;
        }

        Camera.Parameters parameters = camera.getParameters();
        // Without focus-area support, falls back to a plain auto focus.
        if (parameters.getMaxNumFocusAreas() <= 0) {
            return startAutoFocus();
        }
        /* 新建Area */
        int width = degrees == 90 ? cameraHeight : cameraWidth;
        int height = degrees == 90 ? cameraWidth : cameraHeight;
        float ratio1 = (float) width / (float) getWidth();
        float ratio2 = (float) height / (float) getHeight();
        // Scales view coordinates to preview pixels; for example, a tap at x 540 in a 1080-wide
        // view with a 480-wide rotated preview gives 240.
        int cameraX = (int) (surfaceViewX * ratio1);
        int cameraY = (int) (surfaceViewY * ratio2);

        List<Camera.Area> areaList = new ArrayList<Camera.Area>();
        // The focus square of ±focusRange around the mapped point is clamped to the preview
        // bounds.
        int left_diff = cameraX - focusRange < 0 ? 0 : cameraX - focusRange;
        int top_diff = cameraY - focusRange < 0 ? 0 : cameraY - focusRange;
        int right_diff = cameraX + focusRange > width ? width : cameraX + focusRange;
        int bottom_diff = cameraY + focusRange > height ? height : cameraY + focusRange;

        // Camera areas use -1000..1000 on each axis: with width 480, 0 maps to -1000, 240 to 0 and
        // 480 to 1000. The area weight is 100.
        areaList.add(new Camera.Area(
                new Rect(left_diff * 2000 / width - 1000, top_diff * 2000 / height - 1000,
                        right_diff * 2000 / width - 1000, bottom_diff * 2000 / height - 1000), 100));

        /* 设置Camera参数 */
        parameters.setFocusAreas(areaList);
        // The preview is stopped while parameters change and restarted in finally, even when
        // setParameters throws.
        camera.stopPreview();
        try{
            camera.setParameters(parameters);
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            camera.startPreview();
        }

        return true;
    }
}
