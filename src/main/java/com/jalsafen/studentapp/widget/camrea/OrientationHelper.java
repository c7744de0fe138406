/*
 * Tracks coarse device rotation: a nested OrientationEventListener subclass gets raw sensor
 * angles, snaps each to the nearest multiple of 90 degrees and, only when that differs from the
 * stored value, writes it into the helper and calls the helper's onOrientationChanged. That method
 * logs the value and forwards it to the optional callback. Helper and detector share the
 * orientation field through the static getOrientation2 and setOrientation accessors. Call enable
 * to start receiving readings and disable to stop them.
 */
package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import app.util.Logger;

/**
 * APP 侧的 Orientation 封装类，用于感应设备方向变动。
 */
public class OrientationHelper {
    /**
     * Starts at Surface.ROTATION_0, which is 0, so a first reading that rounds to 0 is never
     * reported.
     */
    private int orientation = Surface.ROTATION_0;
    private final OrientationHelper.OrientationChangeDetector listener;
    private OrientationHelper.MyOnOrientationChangedListener myOnOrientationChangedListener;

    public OrientationHelper(Context context) {
        // The detector is given the application context, not the context passed in.
        listener = new OrientationChangeDetector(context.getApplicationContext(), this);
    }

    public void setMyOnOrientationChangedListener(MyOnOrientationChangedListener myOnOrientationChangedListener) {
        this.myOnOrientationChangedListener = myOnOrientationChangedListener;
    }

    public void onOrientationChanged(int orientation) {
        Logger.log("onOrientationChanged", "------onOrientationChanged----orientation," +
                "=" + orientation);
        if (myOnOrientationChangedListener != null) {
            myOnOrientationChangedListener.onOrientation(orientation);
        }
    }


    /**
     * 开启对应的 Orientation 监听
     */
    public final void enable() {
        // When the sensor cannot report orientation, the listener is switched off instead of
        // enabled.
        if (listener.canDetectOrientation()) {
            listener.enable();
        } else {
            disable();
        }
    }

    public static class OrientationChangeDetector extends OrientationEventListener {
        public OrientationHelper helper;

        public OrientationChangeDetector(Context context, OrientationHelper helper) {
            super(context);
            this.helper = helper;
        }

        /**
         * 将角度取整到最近的 90 度倍数，360 视为 0。
         */
        public final int roundOrientation(int orientation) {
            // Integer division rounds to the nearest quarter turn: 44 gives 0, 45 gives 90, and
            // 315 gives 360, which the next line maps to 0.
            orientation = (orientation + 45) / 90 * 90;
            return orientation >= 360 ? 0 : orientation;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN must be skipped here, because rounding it would yield 0 and
            // report a false change.
            if (orientation == ORIENTATION_UNKNOWN) return;

            orientation = roundOrientation(orientation);
            int oldOrientation = OrientationHelper.getOrientation2(helper);
            // Readings that round to the stored value are dropped, so the callback fires only on a
            // real quarter-turn change.
            if (oldOrientation != orientation) {
                OrientationHelper.setOrientation(helper, orientation);
                helper.onOrientationChanged(orientation);
            }
        }
    }

    /**
     * 关闭对应的 Orientation 监听
     */
    public final void disable() {
        listener.disable();
    }

    /**
     * 获得当前的 orientation。
     *
     * @return 返回当前的 orientation。
     */
    public final int getOrientation() {
        return orientation;
    }

    public static int getOrientation2(OrientationHelper orientationHelper) {
        return orientationHelper.orientation;
    }


    public static void setOrientation(OrientationHelper orientationHelper, int orientation) {
        orientationHelper.orientation = orientation;
    }

    public interface MyOnOrientationChangedListener {
        void onOrientation(int orientation);
    }
}
