/*
 * Shows a live camera preview with a focus frame on top and turns a preview frame into a Bitmap. A
 * finger lift asks the camera surface to focus at that point and, when focusAt returns true, moves
 * the frame there; the autofocus result then sets the frame's highlight. startCamera requests a
 * preview frame with this view as callback. onPreviewFrame hands the raw bytes to a background
 * task, and the decoded, rotated bitmap reaches the listener on the UI thread.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.renrador.utils.BitmapUtil;

import java.io.ByteArrayOutputStream;

/**
 * Class: PhotographView<br>
 * Description: 拍照界面<br>
 */
public class PhotographView extends RelativeLayout implements Camera.PreviewCallback, Camera.AutoFocusCallback {

    public static final String TAG = PhotographView.class.getSimpleName();
    public CameraSurfaceView surfaceView;
    public CameraFocusView focusView;
    public OnPhotographListener listener;

    public PhotographView(Context context) {
        super(context);
        surfaceView = new CameraSurfaceView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        surfaceView.setOnAutoFocusCallback(this);

        focusView = new CameraFocusView(context);
        // 设置对焦尺寸
        focusView.setFrameSize(surfaceView.getFocusRange() * 2, surfaceView.getFocusRange() * 2);
        setGravity(Gravity.CENTER);
        addView(surfaceView);
        addView(focusView);

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (surfaceView == null) {
                    return false;
                }
                // 手指离开，并且允许对焦时，对焦到指定点
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 获取触摸点坐标
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Every touch is consumed, whatever its action; only a lift can move the
                    // frame.
                    if (surfaceView.focusAt(x, y)) {
                        // 绘制聚焦框
                        focusView.setFrameOffset(x - surfaceView.getFocusRange(), y - surfaceView.getFocusRange());
                    }
                }
                return true;
            }
        });
    }

    /** 移除相机视图和对焦视图 */
    public void clearViews() {
        removeAllViews();
    }

    /** 请求预览帧 */
    public boolean startCamera() {
        // False when there is no surface or the surface declines the request.
        return surfaceView != null && surfaceView.requestPreviewFrame(this);
    }

    /** 切换摄像头 */
    public boolean switchCamera() {
        if (surfaceView != null) {
            // Returns true whenever a surface exists, whatever the flag change leads to.
            surfaceView.setFaceCamera(!surfaceView.getIsFaceCamera());
            return true;
        } else {
            return false;
        }
    }

    public int getCameraHeight() {
        return surfaceView != null ? surfaceView.getCameraHeight() : 0;
    }

    public int getCameraWidth() {
        return surfaceView != null ? surfaceView.getCameraWidth() : 0;
    }

    @Override
    public void onAutoFocus(boolean result, Camera camera) {
        // 更新聚焦状态
        focusView.setHighlighted(result);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // 将帧数据解码，并转换成Bitmap
        new FrameDecodeTask(data)
                .execute(surfaceView.getCameraWidth(), surfaceView.getCameraHeight(),
                        surfaceView.getIsFaceCamera() ? -surfaceView.getDegrees() : surfaceView.getDegrees());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Centers the focus frame. Example: width 1080 and range 100 give x 440, so the 200-wide
        // frame spans 440 to 640 around 540.
        int x = w / 2 - surfaceView.getFocusRange();
        int y = h / 2 - surfaceView.getFocusRange();
        focusView.setFrameOffset(x, y);
    }

    public void setOnPhotographListener(OnPhotographListener listener) {
        this.listener = listener;
    }

    public interface OnPhotographListener {
        void onCaptured(Bitmap image);
    }

    /**
     * Decodes one NV21 preview frame off the UI thread; the parameters are width, height and
     * angle, in that order.
     */
    public class FrameDecodeTask extends AsyncTask<Integer, Void, Bitmap> {

        public byte[] data;

        public FrameDecodeTask(byte[] data) {
            this.data = data;
        }

        @Override
        public Bitmap doInBackground(Integer... params) {
            Bitmap bitmap = null;
            // Missing data, a parameter count other than three, or a failed compression yields
            // null, which is still passed to the listener.
            if (data != null && params.length == 3) {
                YuvImage image = new YuvImage(data, ImageFormat.NV21, params[0], params[1], null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
                //将NV21格式图片，以质量100压缩成Jpeg，并得到JPEG数据流
                if (image.compressToJpeg(new Rect(0, 0, params[0], params[1]), 100, stream)) {
                    byte[] rawImage = stream.toByteArray();
                    //将rawImage转换成bitmap
                    bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
                    if (params[2] != 0) {
                        // The flag is true only for negative angles, which come from the face
                        // camera.
                        bitmap = BitmapUtil.rotateBitmapByDegree(bitmap, params[2], params[2] < 0);
                    }
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap image) {
            // Runs on the UI thread, so the listener may touch views directly.
            if (listener != null) {
                listener.onCaptured(image);
            }
        }
    }
}
