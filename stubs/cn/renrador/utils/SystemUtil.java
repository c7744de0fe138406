// Stand-in for the pen SDK class cn.renrador.utils.SystemUtil (cn.renrador, not served): number and
// device helpers the pen code calls.
package cn.renrador.utils;

import android.content.Context;
import android.hardware.Camera;

public class SystemUtil {
    /** Unsigned value, the first byte the most significant. */
    public static int bytesToInteger(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The bytes read most significant first, kept to the low 32 bits. */
    public static int toInt(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return (int) value;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Index of the front camera, or -1 when there is none. */
    public static int getFaceCameraIndex() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }
}
