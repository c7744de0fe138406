/*
 * Smooths a stream of stroke points with a natural cubic spline. Each call to smooth copies the
 * new point into a sliding window of at most capacity points. It then fits x and y spline pieces
 * over the whole window and samples only the piece between the last two points into the reused
 * smoothed list. The window and the per-point Cubic coefficients are state shared by smooth,
 * computeCubicCoefficients and interpolate, so coefficients must be computed before interpolate
 * reads them.
 */
package cn.renrador.views.sp;

import java.util.LinkedList;
import java.util.List;

public class Cubeline {
    public enum PosField {
        X, Y, P
    }

    /**
     * Maximum window size; once it is exceeded, older points are dropped from the front.
     */
    public final int capacity;
    public LinkedList<SPoint> points;
    /**
     * Reused output list. It is cleared at the start of each smooth call, so callers must read it
     * before the next call.
     */
    public List<SPoint> smoothed;
    //计算插值数量
    public final int segmentLength(SPoint p1, SPoint p2) {

        // One sample per ten pixels of straight-line distance, truncated. From (0,0) to (30,40)
        // the distance is 50, ceil(51) is 51, and 51 / 10 is 5. Gaps under nine pixels give 0.
        int a = (int) Math.abs(p1.x - p2.x);
        int b = (int) Math.abs(p1.y - p2.y);
        double c = Math.sqrt((a * a) + (b * b));
        int length = (int) Math.ceil(c + 1);
        return length / 10;
    }

    public Cubeline() {
        this(6);
    }

    public Cubeline(int capacity) {
        this.capacity = capacity;
        points = new LinkedList<>();
        smoothed = new LinkedList<>();
    }

    //对输入点进行三次插值
    public List<SPoint> smooth(SPoint point) {

        smoothed.clear();
        // A copy goes into the window because computeCubicCoefficients writes coefficients into
        // the stored points.
        points.add(SPoint.obtainCopy(point));

        while (points.size() > capacity) {
            points.removeFirst();
        }
        //进行插值计算
        int segmentLength = 0;
        // A spline is fitted only once the window holds three points; until then the raw point is
        // passed through.
        if (points.size() > 2) {

            computeCubicCoefficients(PosField.Y, 0);
            computeCubicCoefficients(PosField.X, 0);

            int i = points.size();
            SPoint point1 = points.get(i - 2);
            SPoint point2 = points.get(i - 1);

            segmentLength = segmentLength(point1, point2);

            // Only the segment from the second-to-last point to the last point is sampled, using
            // the coefficients stored on the second-to-last point.
            interpolate(point1, segmentLength);
        } else {
            smoothed.add(point);
        }
        return smoothed;
    }
    /**
     * Solves the natural-spline tridiagonal system for a slope at every window point. It then
     * stores cubic coefficients on each point from startIndex up to the second-to-last. It reads
     * index 1, so the window needs at least two points.
     */
    public final void computeCubicCoefficients(PosField field, int startIndex) {
        int size = points.size();
        int lastIndex = size - 1;
        double[] gamma = new double[size];
        double[] result = new double[size];
        double[] delta = new double[size];

        // Natural cubic spline: solve the tridiagonal system for the derivative at each point
        int i;

        gamma[0] = 0.5;
        for (i = 1; i < lastIndex; i++) {
            gamma[i] = 1.0 / (4D - gamma[i - 1]);
        }
        // The natural end condition uses 2 instead of 4 on the diagonal. With three points, gamma
        // is 0.5, then 1/3.5 ≈ 0.286, then 1/(2 − 0.286) ≈ 0.583.
        gamma[lastIndex] = 1.0 / (2D - gamma[lastIndex - 1]);

        float p0 = coordinate(0, field);
        float p1 = coordinate(1, field);
        delta[0] = 3 * (p1 - p0) * gamma[0];

        for (i = 1; i < lastIndex; i++) {
            float pim1 = coordinate(i - 1, field);
            float pip1 = coordinate(i + 1, field);
            delta[i] = (3 * (pip1 - pim1) - delta[i - 1]) * gamma[i];
        }
        float pn = coordinate(lastIndex, field);
        float pnm1 = coordinate(lastIndex - 1, field);

        delta[lastIndex] = (3 * (pn - pnm1) - delta[lastIndex - 1]) * gamma[lastIndex];
        result[lastIndex] = delta[lastIndex];

        // Back substitution
        for (i = lastIndex - 1; i >= 0; i--) {
            // Back substitution turns the forward-eliminated values into the slopes result[i].
            result[i] = delta[i] - gamma[i] * result[i + 1];
        }

        for (i = startIndex; i < lastIndex; i++) {
            float pi = coordinate(i, field);
            float pip1 = coordinate(i + 1, field);
            SPoint point = points.get(i);
            if (field == PosField.X) {
                // Read as a + bt + ct² + dt³, these four values give a piece that starts at pi
                // with slope result[i] and reaches pip1 with slope result[i+1] at t = 1.
                point.setXCoefficients(pi, result[i], 3 * (pip1 - pi) - 2 * result[i] - result[i + 1], 2 * (pi - pip1) + result[i] + result[i + 1]);
            } else if (field == PosField.Y) {
                point.setYCoefficients(pi, result[i], 3 * (pip1 - pi) - 2 * result[i] - result[i + 1], 2 * (pi - pip1) + result[i] + result[i + 1]);
            }
        }
    }

    public final void interpolate(SPoint startPoint, int segmentLength) {
        // Samples the parameters step, 2·step, and so on up to segmentLength·step ≈ 1. With
        // segmentLength 0 the loop does not run and only the start point is output.
        float step = 1.0f / segmentLength;

        smoothed.add(startPoint);

        for (int i = 1; i <= segmentLength; ++i) {
            float currentParam = i * step;

            float x = startPoint.interpolateX(currentParam);
            float y = startPoint.interpolateY(currentParam);
            // Samples where either coordinate evaluates to NaN are skipped rather than emitted.
            if (Float.isNaN(x) || Float.isNaN(y)) {
                continue;
            }

            // currentParam lies in (0, 1], so the cast keeps the start pressure and adds one only
            // when the parameter reaches 1.
            int w = (int) (startPoint.pressure + currentParam);
            SPoint point = SPoint.obtainWithAction(x,y, SPoint.TYPE_MOVE, startPoint.getIndex(), w);
            smoothed.add(point);
        }
    }


    /**
     * X and Y select the coordinates; any other field, P, reads the pressure.
     */
    public final float coordinate(int index, PosField field) {
        if (field == PosField.X) {
            return points.get(index).x;
        } else if (field == PosField.Y) {
            return points.get(index).y;
        } else {
            return points.get(index).pressure;
        }
    }

    /**
     * Empties only the window; the smoothed list stays until the next smooth call clears it.
     */
    public void clear() {
        points.clear();
    }
}
