// Stand-in for the pen SDK class cn.renrador.pen.thread.RunnableMsg (cn.renrador, not served): a
// point message for IRbtDataCallback, built with obtain(...)/obtainPoint(...) on the service
// thread; sendToTarget() delivers it on the main thread.
package cn.renrador.pen.thread;

import android.os.Handler;
import android.os.Looper;

import cn.renrador.pen.IRbtDataCallback;

public class RunnableMsg implements Runnable {
    private static Handler mainHandler;

    private final int kind;
    private final int deviceType;
    private final float x;
    private final float y;
    private final float pressure;
    private final float width;
    private final int state;
    private final int angle;
    private final int time;
    private final int pageIndex;
    private final long page;
    private final String data;
    private final IRbtDataCallback callback;

    private RunnableMsg(int kind, int deviceType, float x, float y, float pressure, float width, int state, int angle,
                        int time, int pageIndex, long page, String data, IRbtDataCallback callback) {
        this.kind = kind;
        this.deviceType = deviceType;
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.width = width;
        this.state = state;
        this.angle = angle;
        this.time = time;
        this.pageIndex = pageIndex;
        this.page = page;
        this.data = data;
        this.callback = callback;
    }

    /** A raw pen position. */
    public static RunnableMsg obtain(int deviceType, int x, int y, int pressure, byte state, IRbtDataCallback callback) {
        return new RunnableMsg(0, deviceType, x, y, pressure, 0, state, 0, 0, 0, 0, null, callback);
    }

    /** A mapped pen position with its time. */
    public static RunnableMsg obtain(int deviceType, float x, float y, int pressure, byte state, int time, IRbtDataCallback callback) {
        return new RunnableMsg(1, deviceType, x, y, pressure, 0, state, 0, time, 0, 0, null, callback);
    }

    /** A smoothed point. */
    public static RunnableMsg obtainPoint(int deviceType, float x, float y, float pressure, float width, int state, int angle,
                                          int time, int pageIndex, long page, String data, IRbtDataCallback callback) {
        return new RunnableMsg(2, deviceType, x, y, pressure, width, state, angle, time, pageIndex, page, data, callback);
    }

    public void sendToTarget() {
        synchronized (RunnableMsg.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(this);
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        switch (kind) {
            case 0:
                callback.onRemotePenPositionChanged(deviceType, (int) x, (int) y, (int) pressure, (byte) state);
                break;
            case 1:
                callback.onRemotePenPointPositionChanged(deviceType, x, y, (int) pressure, (byte) state, time);
                break;
            default:
                callback.onRemoteOptimalPoint(deviceType, x, y, pressure, width, (byte) state, angle, time, pageIndex, page, data);
                break;
        }
    }
}
