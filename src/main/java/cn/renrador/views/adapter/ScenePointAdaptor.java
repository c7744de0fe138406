/*
 * Turns points from the bezier engine into Android MotionEvents. It owns one RbtBezierAdapter,
 * which the constructor sets up with 1023 as maximum pressure and with an inner
 * OnBezierPointCallback as output. Raw points go in through the two in methods. The engine's
 * points come back to OnBezierPointCallback.onOutputPoint, which picks DOWN, MOVE, UP, CANCEL or
 * HOVER_MOVE using mDownTimer as the pen-down state. handlerOutputPoint then builds the event and
 * passes it, with pressure and width, to OnOutputCallback. Most setters forward to the adapter.
 * setDeviceType and setIsHorizontal go to mDevicePoint instead, and its device type becomes each
 * event's source.
 */
package cn.renrador.views.adapter;

import android.view.MotionEvent;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.symbol.DeviceType;

/**
 * 贝塞尔 Java 层适配
 *
 * @see RbtBezierAdapter
 */
@SuppressWarnings({"JniMissingFunction", "unused"})
public class ScenePointAdaptor {

    public static final String TAG = "ScenePointAdaptor";

    private RbtBezierAdapter mBezier;
    private OnOutputCallback mOutputCallback;
    private DevicePoint mDevicePoint;
    // 0 means the pen is up. Otherwise this holds the time of the stroke's DOWN event, which is
    // used as downTime for every MOVE and for the closing event of that stroke.
    private long mDownTimer = 0;

    public interface OnOutputCallback {
        /**
         * handlerOutputPoint passes pressure and width in the two float parameters.
         */
        void onOutputPoint(MotionEvent ev, float X, float Y);
    }

    public ScenePointAdaptor(OnOutputCallback callback) {
        this.mOutputCallback = callback;
        mDevicePoint = new DevicePoint();
        mBezier = new RbtBezierAdapter();
        // The engine gets its maximum pressure before any point is fed in.
        mBezier.setPointMaxPressure(1023);
        mBezier.setOutputCallback(new OnBezierPointCallback());
    }

    // The adapter's callback is cleared before its handle is released. With mOutputCallback null
    // afterwards, the four-argument in returns early.
    public void destroy() {
        mBezier.setOutputCallback(null);
        mBezier.destroy();
        mOutputCallback = null;
    }

    // Points are dropped when no output callback is set, for example after destroy. The byte
    // isLeave is widened to the engine's int flag.
    public void in(float x, float y, int press, byte isLeave) {
        if (null == mOutputCallback) {
            return;
        }
        mBezier.inPoint(x, y, press, isLeave);
    }

    public void setBaseWidth(float baseWidth) {
        this.mBezier.setBaseWidth(baseWidth);
    }

    public void setBezierSetting(RbtBezierSetting bezierSetting) {
        this.mBezier.setBezierSetting(bezierSetting);
    }

    public void setDeviceType(DeviceType deviceType) {
        this.mDevicePoint.setDeviceType(deviceType);
    }

    public void setEndWidth(float endWidth) {
        this.mBezier.setEndWidth(endWidth);
    }

    public void setIsFilterFly(boolean isFilterFly) {
        this.mBezier.setIsFilterFly(isFilterFly);
    }

    public void setIsFilterStart(boolean isFilterStart) {
        this.mBezier.setIsFilterStart(isFilterStart);
    }

    public void setIsPressure(boolean isPressure) {
    }

    public void setIsHorizontal(boolean isHorizontal) {
        this.mDevicePoint.setIsHorizontal(isHorizontal);
    }

    public void setIsSpeedMode(boolean isSpeedMode) {
        this.mBezier.setIsSpeedMode(isSpeedMode);
    }

    public void setPenWidth(float penWidth) {
        this.mBezier.setPenWidth(penWidth);
    }

    public void setPointDamping(float pointDamping) {
        this.mBezier.setPointDamping(pointDamping);
    }

    public void setPointDelay(float pointDelay) {
        this.mBezier.setPointDelay(pointDelay);
    }

    public void setPointFilterGap(float pointFilterGap) {
        this.mBezier.setPointFilterGap(pointFilterGap);
    }

    public void setPointRate(int pointRate) {
        this.mBezier.setPointRate(pointRate);
    }

    public void setPointSpeedLimit(float pointSpeedLimit) {
        this.mBezier.setPointSpeedLimit(pointSpeedLimit);
    }

    public void setPointSpeedLow(float pointSpeedLow) {
        this.mBezier.setPointSpeedLow(pointSpeedLow);
    }

    public void setStartBase(float startBase) {
        this.mBezier.setStartBase(startBase);
    }

    public void setStartGain(float startGain) {
        this.mBezier.setStartGain(startGain);
    }

    public void setWidthDecrease(float widthDecrease) {
        this.mBezier.setWidthDecrease(widthDecrease);
    }

    public double[] toPath(double[] points) {
        return this.mBezier.toPath(points);
    }

    public double[] toPoints(double[] points, double i) {
        return this.mBezier.toPoints(points, i);
    }

    // Always passes 3 as the int argument of toSpline.
    public double[] toSpline(double[] points) {
        return this.mBezier.toSpline(points, 3);
    }

    // Sends origin 0 and the sensor value as the device. Unlike the other in, this one does not
    // check mOutputCallback; after destroy the adapter's 0 handle makes the call do nothing.
    public void in(float rbtX, float rbtY, int press, byte isLeave, int sensor) {
        this.mBezier.inOriginPoint(rbtX, rbtY, press, isLeave, 0, sensor);
    }

    // Negative coordinates are clamped to 0 (x = -3.5 becomes 0). The event time is the current
    // time, while downTime comes from the caller, so all events of one stroke share the DOWN time.
    private void handlerOutputPoint(float x, float y, float pressure, float width, int action, long downTime) {
        x = x < 0 ? 0 : x;
        y = y < 0 ? 0 : y;
        MotionEvent ev = MotionEvent.obtain(downTime, System.currentTimeMillis(), action, x, y, 0);
        ev.setSource(this.mDevicePoint.getDeviceType().getValue());
        this.mOutputCallback.onOutputPoint(ev, pressure, width);
    }

    // Not static, so it can read and reset the outer mDownTimer.
    public class OnBezierPointCallback implements BezierPointCallback {

        /**
         * Created only by the ScenePointAdaptor constructor.
         */
        private OnBezierPointCallback() {
        }

        @Override
        public void onOutputOriginPoint(double x, double y, double p, int flag, int origin, int deviceId) {
            // not care now.
        }

        /**
         * Pressure above 0 gives DOWN if mDownTimer is 0 (and records the time), otherwise MOVE.
         * Pressure of 0 or less while a stroke is open ends it with UP, or with CANCEL when the
         * leave flag is set. With no open stroke it gives HOVER_MOVE (or CANCEL on leave) with
         * downTime set to now. Example: pressures 300, 400, 0 give DOWN, MOVE, UP, after which
         * mDownTimer is back to 0.
         */
        @Override
        public void onOutputPoint(double x, double y, double pressure, double width, int isLeave) {
            if (pressure > 0) {
                if (mDownTimer > 0) { // 移动
                    handlerOutputPoint((float) x, (float) y, (float) pressure, (float) width, MotionEvent.ACTION_MOVE, mDownTimer);
                } else { // 落笔
                    mDownTimer = System.currentTimeMillis();
                    handlerOutputPoint((float) x, (float) y, (float) pressure, (float) width, MotionEvent.ACTION_DOWN, mDownTimer);
                }
            } else { // 压力关闭
                if (mDownTimer > 0) { // 抬笔
                    // The int flag is narrowed to byte for DevicePoint.isLeave.
                    drawLineEnd((float) x, (float) y, (float) pressure, DevicePoint.isLeave((byte) isLeave) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP);
                } else { // 悬浮
                    handlerOutputPoint((float) x, (float) y, 0, 0,
                            DevicePoint.isLeave((byte) isLeave) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_HOVER_MOVE, System.currentTimeMillis());
                }
            }
        }

        @Override
        public void onRepeatedPointCount(int count) {
            // ignore this feature.
        }
    }

    // The closing event is sent with width 0 and the stroke's downTime before mDownTimer is reset.
    // Resetting first would send a downTime of 0, and the reset is what lets the next pressured
    // point start a new DOWN.
    private void drawLineEnd(float x, float y, float pressure, int mode) {
        handlerOutputPoint(x, y, pressure, 0, mode, mDownTimer);
        mDownTimer = 0;
    }
}
