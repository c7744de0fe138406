package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

/**
 * The camera preview surface. CameraHelper draws the preview into its SurfaceTexture; the view
 * turns a tap into a focus request (onHandleFocus with the tap point and the view size) and a pinch
 * into a zoom scale between 1 and setMaxScale (onHandleZoom).
 */
public class CameraView extends TextureView {

    public interface OnCameraGestureListener {
        void onHandleFocus(float x, float y, int areaWidth, int areaHeight);

        void onHandleZoom(float newScale);
    }

    /** Receives the JPEG bytes of a taken picture; camera is null when no device took it. */
    public interface PictureCallback {
        void onPictureTaken(byte[] data, Camera camera);
    }

    private OnCameraGestureListener onCameraGestureListener;
    private float maxScale = 1f;
    private float scale = 1f;
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onCameraGestureListener != null) {
                    onCameraGestureListener.onHandleFocus(e.getX(), e.getY(), getWidth(), getHeight());
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                if (next != scale) {
                    scale = next;
                    if (onCameraGestureListener != null) {
                        onCameraGestureListener.onHandleZoom(scale);
                    }
                }
                return true;
            }
        });
    }

    public void setOnCameraGestureListener(OnCameraGestureListener listener) {
        onCameraGestureListener = listener;
    }

    /** The largest zoom scale a pinch may reach (1 = no zoom). */
    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        scale = Math.min(scale, this.maxScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            tapDetector.onTouchEvent(event);
        }
        return true;
    }
}
