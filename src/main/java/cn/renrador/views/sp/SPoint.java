/*
 * A stroke point carrying action, pressure, index and time, plus per-axis Cubic coefficients used
 * by the spline smoother. Instances are recycled through a static singly linked free list. obtain,
 * obtainWithAction and obtainCopy pop the head and reinitialise it, or construct a new point when
 * the list is empty. recycle pushes a point back, up to POOL_LIMIT entries. A point must not be
 * used after recycle, because a later obtain call may hand the same object out again.
 */
package cn.renrador.views.sp;

import android.graphics.PointF;

public class SPoint extends PointF implements TracePoint {

    public static final int TYPE_START = 0;
    public static final int TYPE_MOVE = 1;
    public static final int TYPE_END = 2;
    public static final int TYPE_ERASE = 3;

    /**
     * Bit in state that marks a released point; each obtain method resets state to 0.
     */
    public static final int FLAG_POOLED = 1;

    public int action;
    public int pressure;
    public long timestamp;
    public int state;
    public int index;
    public static final Object POOL_LOCK = new Object();
    /**
     * Link to the next free point while this one sits in the pool; set to null once the point is
     * handed out.
     */
    public SPoint nextInPool;

    @Override
    public int getAction() {
        return action;
    }

    @Override
    public int getPressure() {
        return pressure;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public long getTime() {
        return timestamp;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    /**
     * Head of the free list; poolSize counts its entries.
     */
    public static SPoint sPool;
    public static int poolSize;
    public static final int POOL_LIMIT = 200;

    /**
     * Maps a command byte to an action: 16 gives TYPE_ERASE, 17 gives TYPE_MOVE, and every other
     * value gives TYPE_END. TYPE_START never comes from this mapping.
     */
    public static int actionFromCode(byte cmd) {
        int action;
        switch (cmd) {
            case 16:
                action = TYPE_ERASE;
                break;
            case 17:
                action = TYPE_MOVE;
                break;
            default:
                action = TYPE_END;
        }
        return action;
    }

    /**
     * Reuses the pool head when there is one, overwriting position, action, index and pressure.
     * The reused object keeps its existing Cubic objects.
     */
    public static SPoint obtain(float x, float y, byte cmd, int index, int pressure) {
        SPoint pointer = null;
        if (sPool != null) {
            pointer = sPool;
            sPool = pointer.nextInPool;
            pointer.nextInPool = null;
            pointer.state = 0;
            pointer.x = x;
            pointer.y = y;
            pointer.action = SPoint.actionFromCode(cmd);
            pointer.index = index;
            pointer.pressure = pressure;
            --poolSize;
        }
        return pointer != null ? pointer : new SPoint(x, y, cmd, index, pressure);
    }

    /**
     * Same as obtain, except the action is taken as given instead of being decoded from a byte.
     */
    public static SPoint obtainWithAction(float x, float y,  int actionCode, int index, int pressure) {
        SPoint pointer = null;
        if (sPool != null) {
            pointer = sPool;
            sPool = pointer.nextInPool;
            pointer.nextInPool = null;
            pointer.state = 0;
            pointer.x = x;
            pointer.y = y;
            pointer.action = actionCode;
            pointer.index = index;
            pointer.pressure = pressure;
            --poolSize;
        }
        return pointer != null ? pointer : new SPoint(x, y, actionCode, index, pressure);
    }

    /**
     * Copies position, action, index and pressure from another point into a pooled or new object;
     * the coefficients held by another are not copied.
     */
    public static SPoint obtainCopy(SPoint another) {
        SPoint pointer = null;
        if (sPool != null) {
            pointer = sPool;
            sPool = pointer.nextInPool;
            pointer.nextInPool = null;
            pointer.state = 0;
            pointer.x = another.x;
            pointer.y = another.y;
            pointer.action = another.action;
            pointer.index = another.index;
            pointer.pressure = another.pressure;
            --poolSize;
        }
        // another.action is an int, so this call selects the constructor that takes the action
        // unchanged.
        return pointer != null ? pointer : new SPoint(another.x, another.y, another.action, another.index, another.pressure);
    }

    /**
     * Decodes cmd through actionFromCode and stamps the creation time in milliseconds; each new
     * point gets its own pair of Cubic objects.
     */
    public SPoint(float x, float y, byte cmd, int index, int pressure) {
        this.x = x;
        this.y = y;
        this.action = actionFromCode(cmd);
        this.index = index;
        this.pressure = pressure;
        this.timestamp = System.currentTimeMillis();
        xCubic = new Cubic();
        yCubic = new Cubic();
    }

    public SPoint(float x, float y,  int actionCode, int index, int pressure) {
        this.x = x;
        this.y = y;
        this.action = actionCode;
        this.index = index;
        this.pressure = pressure;
        this.timestamp = System.currentTimeMillis();
        xCubic = new Cubic();
        yCubic = new Cubic();
    }

    /**
     * Recycle the pointer.
     * <p>
     * Do not use the pointer after calling this method.
     */
    public void recycle() {
        // The pooled flag stops a second recycle from linking the same point into the list twice,
        // which would make the list loop.
        if (!isPooled()) {
            releaseToPool();
        }
    }

    public final void releaseToPool() {
        // The flag is set even when the pool is full and the point is not kept, so a later recycle
        // of that point does nothing.
        this.state = FLAG_POOLED;
        synchronized (POOL_LOCK) {
            if (poolSize < POOL_LIMIT) {
                this.nextInPool = sPool;
                sPool = this;
                ++poolSize;
            }
        }
    }

    public final boolean isPooled() {
        return (this.state & FLAG_POOLED) == FLAG_POOLED;
    }

    /**
     * Drops every pooled point by forgetting the head; the pool is static and shared by all
     * instances.
     */
    public void clearPool() {
        synchronized (POOL_LOCK) {
            sPool = null;
            poolSize = 0;
        }
    }

    public Cubic xCubic;
    public Cubic yCubic;

    /**
     * Coefficients stored here are read back by interpolateX; Cubeline sets them before it
     * samples.
     */
    public void setXCoefficients(double p1, double p2, double p3, double p4) {
        xCubic.setCoefficients(p1, p2, p3, p4);
    }

    public float interpolateX(double parameter) {
        double interpolate = xCubic.evaluate(parameter);
        return (float) interpolate;
    }

    public void setYCoefficients(double p1, double p2, double p3, double p4) {
        yCubic.setCoefficients(p1, p2, p3, p4);
    }

    public float interpolateY(double parameter) {
        double interpolate = yCubic.evaluate(parameter);
        return (float) interpolate;
    }


    @Override
    public String toString() {
        // super.toString() supplies the PointF coordinates.
        return "SPoint{" +
                super.toString() +
                ",action=" + action +
                ", presure=" + pressure +
                '}';
    }

}
