/*
 * Smooths touch input by replacing each DOWN or MOVE event with points on a quadratic curve.
 * process keeps the two previous events and hands them to interpolate. interpolate bends from the
 * midpoint of that older pair to the midpoint of lastEvent and the new event, with lastEvent as
 * the control point. Any other action flushes the curve up to lastEvent, clears the history and
 * passes the event through unchanged.
 */
package pen.data;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔迹平滑处理
 *
 */
public class MotionSmoother {
    public static final String TAG = "b";

    /**
     * The two most recent events; both are null between strokes, and interpolate needs both set.
     */
    public MotionEvent prevEvent = null;
    public MotionEvent lastEvent = null;

    /**
     * Updated only on ACTION_DOWN, so a stroke that starts with MOVE keeps the previous value or
     * 0.
     */
    public long downTime = 0;

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        float result = (float) Math.sqrt(x * x + y * y);
        return result;
    }

    public static float eventDistance(MotionEvent a, MotionEvent b) {
        float x = a.getX() - b.getX();
        float y = a.getY() - b.getY();
        float result = (float) Math.sqrt(x * x + y * y);
        return result;
    }

    /**
     * Emits points for t in (0, 1] and skips the start, which the previous call already emitted as
     * its end point.
     */
    public final List<MotionEvent> interpolate(MotionEvent event) {
        float controlX = (prevEvent.getX() + lastEvent.getX()) / 2;
        float controlY = (prevEvent.getY() + lastEvent.getY()) / 2;
        float controlPressure =
                (prevEvent.getPressure() + lastEvent.getPressure()) / 2;

        float endX = (event.getX() + lastEvent.getX()) / 2;
        float endY = (event.getY() + lastEvent.getY()) / 2;
        float endPressure =
                (event.getPressure() + lastEvent.getPressure()) / 2;

        int segments = 1;
        float distance = distance(controlX, controlY, endX, endY);
        // 按距离计算曲线段数，最多 10 段
        int rate = 2;
        // Example: a chord of 7 gives 3 segments, 30 gives 15 clamped to 10, and a chord of 1 or
        // less keeps one.
        if (distance > 1) {
            segments = (int) (distance / rate);
            if (segments < 1) {
                segments = 1;
            } else if (segments > 10) {
                segments = 10;
            }
        }
        List<MotionEvent> result = new ArrayList<MotionEvent>();
        for (int i = 1; i <= segments; i++) {
            float t = (float) (i * 1.0 / segments);
            float tp = 1.0f - t;
            float t2p = tp * t * 2.0f;
            float t22 = t * t;
            float tp2 = tp * tp;
            // Quadratic Bézier weights (1-t)², 2t(1-t) and t² are applied to start, lastEvent and
            // end; pressure is blended the same way.
            float x = controlX * tp2 + lastEvent.getX() * t2p + endX * t22;
            float y = controlY * tp2 + lastEvent.getY() * t2p + endY * t22;
            float p = controlPressure * tp2 + lastEvent.getPressure() * t2p + endPressure * t22;
            // Every output is a new event. It shares the downTime set in process and takes the
            // source event's time as its event time.
            MotionEvent e = MotionEvent.obtain(downTime,event.getEventTime(),event.getAction(),
                    x, y, p, event.getSize(), event.getMetaState(), event.getXPrecision(),
                    event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags());
            result.add(e);
        }
        return result;
    }

    public List<MotionEvent> process(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                downTime = event.getDownTime();
            }
            // Seeding both slots with copies of the event collapses the curve to one point at the
            // event itself.
            if (prevEvent == null) {
                prevEvent = MotionEvent.obtain(event);
                lastEvent = MotionEvent.obtain(event);
            }
            List<MotionEvent> smoothed= interpolate(event);
            // Shift the history only after interpolating, because interpolate reads the old pair.
            prevEvent = lastEvent;
            lastEvent = MotionEvent.obtain(event);
            return smoothed;
        } else {
            List<MotionEvent> result = new ArrayList<MotionEvent>();
            if (prevEvent != null) {
                // Using lastEvent as the end finishes the curve on the final sample; these points
                // carry lastEvent's action.
                List<MotionEvent> before = interpolate(lastEvent);
                result.addAll(before);
            }
            prevEvent = null;
            lastEvent = null;
            result.add(event);
            return result;
        }
    }
}
