/*
 * Wraps a native bezier stroke engine behind a handle held in self_ptr: the constructors get the
 * handle from getBezier, each public method forwards to a private native method of the same name
 * with that handle, and destroy releases it and sets it to 0. Every public wrapper first checks
 * that the handle is nonzero, so after destroy the setters and point inputs do nothing and the to*
 * conversions return null. Points go in through inPoint or inOriginPoint, and the private callback
 * methods pass point values on to the BezierPointCallback given to the constructor or to
 * setOutputCallback.
 */
package cn.renrador.views.adapter;

import cn.renrador.model.RbtBezierSetting;

/**
 * Java wrapper for the native bezier library.
 */
@SuppressWarnings("JniMissingFunction")
public class RbtBezierAdapter {

    /**
     * The three mode values are set to 0, 1 and 2 in the static initializer; the fields are not
     * final, so any code can reassign them.
     */
    public static int BEZIER_MODE_DEFAULT;
    public static int BEZIER_MODE_FLY_FILTER;
    public static int BEZIER_MODE_DOUBLE_OPT;

    static {
        // Loading happens once, during class initialization and before any native method can run;
        // if the library cannot be found, an UnsatisfiedLinkError is thrown there and the class
        // cannot be used.
        System.loadLibrary("RbtBezierAdapter");

        BEZIER_MODE_DEFAULT = 0;
        BEZIER_MODE_FLY_FILTER = 1;
        BEZIER_MODE_DOUBLE_OPT = 2;
    }

    /**
     * Handle to the native engine; 0 means there is none (never obtained or already destroyed),
     * and every wrapper tests for 0 before calling native code.
     */
    private long self_ptr;
    /**
     * Holds the last object passed to setBezierSetting, null included; the single-value setters do
     * not update it, so after setPenWidth(...) this object may no longer match the engine's
     * values.
     */
    private RbtBezierSetting mBezierSetting;
    /**
     * May be null, in which case the callback methods below drop what they receive.
     */
    private BezierPointCallback mOutputCallback;

    /**
     * With this constructor no callback is set, so output is dropped until setOutputCallback is
     * called.
     */
    public RbtBezierAdapter() {
        self_ptr = getBezier();
    }

    public RbtBezierAdapter(BezierPointCallback callback) {
        self_ptr = getBezier();
        this.mOutputCallback = callback;
    }

    /**
     * Passing null stops forwarding without touching the native engine.
     */
    public void setOutputCallback(BezierPointCallback callback) {
        this.mOutputCallback = callback;
    }

    /**
     * Relays the origin point to the callback when one is set and returns 0 whether or not one is
     * set.
     */
    @SuppressWarnings("unused")
    private int onOriginPointCallback(double x, double y, double pressure, int flag, int origin, int device) {
        if (null != mOutputCallback) {
            mOutputCallback.onOutputOriginPoint(x, y, pressure, flag, origin, device);
        }
        return 0;
    }

    /**
     * Relays a point with its computed width to the callback when one is set, and returns 0 in
     * both cases.
     */
    @SuppressWarnings("unused")
    private int onPointCallBack(double x, double y, double pressure, double width, int flag) {
        if (null != mOutputCallback) {
            mOutputCallback.onOutputPoint(x, y, pressure, width, flag);
        }
        return 0;
    }

    /**
     * Relays the repeated-point count to the callback when one is set.
     */
    @SuppressWarnings("unused")
    private void onRepeatedPointCount(int count) {
        if (null != mOutputCallback) {
            mOutputCallback.onRepeatedPointCount(count);
        }
    }

    /**
     * Calling this more than once is harmless: the second call sees a 0 handle and skips
     * destroyBezier. No method obtains a new handle, so the instance cannot be reused afterwards.
     */
    public void destroy() {
        if (self_ptr != 0) {
            destroyBezier(self_ptr);
        }
        self_ptr = 0;
        mOutputCallback = null;
    }

    /**
     * Returns the stored object, not values read back from the engine.
     */
    public RbtBezierSetting getBezierSetting() {
        return mBezierSetting;
    }

    /**
     * Same as inPoint, but also passes the origin and device values through to the engine.
     */
    public void inOriginPoint(double x, double y, double p, int flag, int origin, int device) {
        if (self_ptr != 0) {
            inOriginPoint(self_ptr, x, y, p, flag, origin, device);
        }
    }

    public void inPoint(double x, double y, double p, int flag) {
        if (self_ptr != 0) {
            inPoint(self_ptr, x, y, p, flag);
        }
    }

    /**
     * Passes the on/off switch to the engine.
     */
    public void openRepeatedPointCountCallback(boolean isOpenRepeated) {
        if (self_ptr != 0) {
            openRepeatedPointCountCallback(self_ptr, isOpenRepeated);
        }
    }

    public void outAllPoints() {
        if (self_ptr != 0) {
            outAllPoints(self_ptr);
        }
    }

    public void setBaseWidth(double baseWidth) {
        if (self_ptr != 0) {
            setBaseWidth(self_ptr, baseWidth);
        }
    }

    /**
     * The setting object is stored even when the handle is 0, but it is only applied when a handle
     * exists; it is not applied again later. Each field is a nullable wrapper, and only non-null
     * fields are pushed, so fields left null keep their current engine values. Example: a setting
     * with only penWidth set to 2.0 leads to exactly one native call, setPenWidth(self_ptr, 2.0).
     * The filter-broken, filter-end and down/up status options are not part of the setting and can
     * only be changed with their own setters.
     */
    public void setBezierSetting(RbtBezierSetting setting) {
        this.mBezierSetting = setting;
        if (null != setting && self_ptr != 0) {
            if (setting.isSpline != null) {
                this.setIsSpline(self_ptr, setting.isSplineValue());
            }
            if (setting.penWidth != null) {
                this.setPenWidth(self_ptr, setting.penWidthValue());
            }
            if (setting.pointDelay != null) {
                this.setPointDelay(self_ptr, setting.pointDelayValue());
            }
            if (setting.pointDamping != null) {
                this.setPointDamping(self_ptr, setting.pointDampingValue());
            }
            if (setting.baseWidth != null) {
                this.setBaseWidth(self_ptr, setting.baseWidthValue());
            }
            if (setting.endWidth != null) {
                this.setEndWidth(self_ptr, setting.endWidthValue());
            }
            if (setting.widthDecrease != null) {
                this.setWidthDecrease(self_ptr, setting.widthDecreaseValue());
            }
            if (setting.pointRate != null) {
                this.setPointRate(self_ptr, setting.pointRateValue());
            }
            // The setting field speedLimit maps to the native setPointSpeedLimit, and filterGap
            // below maps to setPointFilterGap.
            if (setting.speedLimit != null) {
                this.setPointSpeedLimit(self_ptr, setting.speedLimitValue());
            }
            if (setting.startGain != null) {
                this.setStartGain(self_ptr, setting.startGainValue());
            }
            if (setting.startBase != null) {
                this.setStartBase(self_ptr, setting.startBaseValue());
            }
            if (setting.isFilterStart != null) {
                this.setIsFilterStart(self_ptr, setting.isFilterStartValue());
            }
            if (setting.isFilterFly != null) {
                this.setIsFilterFly(self_ptr, setting.isFilterFlyValue());
            }
            if (setting.pointSpeedLow != null) {
                this.setPointSpeedLow(self_ptr, setting.pointSpeedLowValue());
            }
            // startExtend and endExtend are only reachable through a setting object; there is no
            // public single-value setter for either.
            if (setting.startExtend != null) {
                this.setStartExtend(self_ptr, setting.startExtendValue());
            }
            if (setting.endExtend != null) {
                this.setEndExtend(self_ptr, setting.endExtendValue());
            }
            if (setting.filterGap != null) {
                this.setPointFilterGap(self_ptr, setting.filterGapValue());
            }
            if (setting.isSpeedMode != null) {
                this.setIsSpeedMode(self_ptr, setting.isSpeedModeValue());
            }
            if (setting.pointResolution != null) {
                this.setPointResolution(self_ptr, setting.pointResolutionValue());
            }
            if (setting.pointMaxPressure != null) {
                this.setPointMaxPressure(self_ptr, setting.pointMaxPressureValue());
            }
            if (setting.pointSimilarDensity != null) {
                this.setPointSimilarDensity(self_ptr, setting.pointSimilarDensityValue());
            }
        }
    }

    public void setEndWidth(double endWidth) {
        if (self_ptr != 0) {
            setEndWidth(self_ptr, endWidth);
        }
    }

    public void setIsFilterBroken(boolean isFilterBroken) {
        if (self_ptr != 0) {
            setIsFilterBroken(self_ptr, isFilterBroken);
        }
    }

    public void setIsFilterEnd(boolean isFilterEnd) {
        if (self_ptr != 0) {
            setIsFilterEnd(self_ptr, isFilterEnd);
        }
    }

    public void setIsFilterFly(boolean isFilterFly) {
        if (self_ptr != 0) {
            setIsFilterFly(self_ptr, isFilterFly);
        }
    }

    public void setIsFilterStart(boolean isFilterStart) {
        if (self_ptr != 0) {
            setIsFilterStart(self_ptr, isFilterStart);
        }
    }

    public void setIsSpeedMode(boolean isSpeedMode) {
        if (self_ptr != 0) {
            setIsSpeedMode(self_ptr, isSpeedMode);
        }
    }

    public void setIsSpline(boolean isSpline) {
        if (self_ptr != 0) {
            setIsSpline(self_ptr, isSpline);
        }
    }

    /**
     * Passes the isDown flag to the engine.
     */
    public void setOpenDownUpStatus(boolean isDown) {
        if (self_ptr != 0) {
            setOpenDownUpStatus(self_ptr, isDown);
        }
    }

    public void setPenWidth(double penWidth) {
        if (self_ptr != 0) {
            setPenWidth(self_ptr, penWidth);
        }
    }

    public void setPointDamping(double pointDamping) {
        if (self_ptr != 0) {
            setPointDamping(self_ptr, pointDamping);
        }
    }

    public void setPointDelay(double pointDelay) {
        if (self_ptr != 0) {
            setPointDelay(self_ptr, pointDelay);
        }
    }

    public void setPointFilterGap(double pointFilterGap) {
        if (self_ptr != 0) {
            setPointFilterGap(self_ptr, pointFilterGap);
        }
    }

    /**
     * Takes an int, unlike most setters here, which take doubles; ScenePointAdaptor passes 1023.
     */
    public void setPointMaxPressure(int pointMaxPressure) {
        if (self_ptr != 0) {
            setPointMaxPressure(self_ptr, pointMaxPressure);
        }
    }

    public void setPointRate(int pointRate) {
        if (self_ptr != 0) {
            setPointRate(self_ptr, pointRate);
        }
    }

    public void setPointResolution(double pointResolution) {
        if (self_ptr != 0) {
            setPointResolution(self_ptr, pointResolution);
        }
    }

    public void setPointSimilarDensity(double pointSimilarDensity) {
        if (self_ptr != 0) {
            setPointSimilarDensity(self_ptr, pointSimilarDensity);
        }
    }

    public void setPointSpeedLimit(double pointSpeedLimit) {
        if (self_ptr != 0) {
            setPointSpeedLimit(self_ptr, pointSpeedLimit);
        }
    }

    public void setPointSpeedLow(double pointSpeedLow) {
        if (self_ptr != 0) {
            setPointSpeedLow(self_ptr, pointSpeedLow);
        }
    }

    public void setStartBase(double startBase) {
        if (self_ptr != 0) {
            setStartBase(self_ptr, startBase);
        }
    }

    public void setStartGain(double startGain) {
        if (self_ptr != 0) {
            setStartGain(self_ptr, startGain);
        }
    }

    public void setWidthDecrease(double widthDecrease) {
        if (self_ptr != 0) {
            setWidthDecrease(self_ptr, widthDecrease);
        }
    }

    /**
     * Returns null once the handle is 0, so callers must handle a null result. The same holds for
     * the other to* methods below.
     */
    public double[] toPath(double[] points) {
        if (self_ptr != 0) {
            return toPath(self_ptr, points);
        }
        return null;
    }

    /**
     * The double argument is passed to the native parameter named tolerance.
     */
    public double[] toPoints(double[] points, double i) {
        if (self_ptr != 0) {
            return toPoints(self_ptr, points, i);
        }
        return null;
    }

    /**
     * The int argument is passed unchanged to the native call; ScenePointAdaptor always passes 3.
     */
    public double[] toSpline(double[] points, int i) {
        if (self_ptr != 0) {
            return toSpline(self_ptr, points, i);
        }
        return null;
    }

    public double[] toTrailsPath(double[] points) {
        if (self_ptr != 0) {
            return toTrailsPath(self_ptr, points);
        }
        return null;
    }

    /**
     * Returns the native handle stored in self_ptr; a returned 0 makes every wrapper act as if the
     * engine were destroyed.
     */
    private native long getBezier();

    /**
     * Must get a handle that has not already been destroyed; destroy makes sure of this by zeroing
     * self_ptr.
     */
    private native void destroyBezier(long ptr);

    private native void inPoint(long ptr, double x, double y, double p, int flag);

    /**
     * Takes the same point fields as inPoint, plus origin and device.
     */
    private native void inOriginPoint(long ptr, double x, double y, double p, int flag, int origin, int device);

    private native void outAllPoints(long ptr);

    private native void openRepeatedPointCountCallback(long ptr, boolean isOpenRepeated);

    // BezierSetting Start
    private native void setBaseWidth(long self_ptr, double baseWidth);

    private native void setEndExtend(long self_ptr, double endExtend);

    private native void setEndWidth(long self_ptr, double endWidth);

    private native void setIsFilterBroken(long self_ptr, boolean isFilterBroken);

    private native void setIsFilterEnd(long self_ptr, boolean isFilterEnd);

    private native void setIsFilterFly(long self_ptr, boolean isFilterFly);

    private native void setIsFilterStart(long self_ptr, boolean isFilterStart);

    private native void setIsSpeedMode(long self_ptr, boolean isSpeedMode);

    private native void setIsSpline(long ptr, boolean isSpline);

    private native void setOpenDownUpStatus(long self_ptr, boolean isDown);

    private native void setPenWidth(long self_ptr, double penWidth);

    private native void setPointDamping(long self_ptr, double pointDamping);

    private native void setPointDelay(long self_ptr, double pointDelay);

    private native void setPointFilterGap(long self_ptr, double pointFilterGap);

    private native void setPointMaxPressure(long self_ptr, int pointMaxPressure);

    private native void setPointRate(long self_ptr, int pointRate);

    private native void setPointResolution(long self_ptr, double pointResolution);

    private native void setPointSimilarDensity(long self_ptr, double pointSimilarDensity);

    private native void setPointSpeedLimit(long self_ptr, double pointSpeedLimit);

    private native void setPointSpeedLow(long self_ptr, double pointSpeedLow);

    private native void setStartBase(long self_ptr, double startBase);

    private native void setStartExtend(long self_ptr, double startExtend);

    private native void setStartGain(long self_ptr, double startGain);

    private native void setWidthDecrease(long self_ptr, double widthDecrease);
    // BezierSetting End

    private native double[] toPath(long ptr, double[] points);

    /**
     * The returned array is passed straight back to the caller.
     */
    private native double[] toPoints(long ptr, double[] points, double tolerance);

    private native double[] toSpline(long ptr, double[] points, int i);

    private native double[] toTrailsPath(long ptr, double[] points);
}
