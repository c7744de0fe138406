// Stand-in for the pen SDK class cn.renrador.model.RbtBezierSetting (cn.renrador, not served): the
// smoothing settings RbtBezierAdapter pushes into its engine. A null field means "not set" and is
// not pushed; updateValue(json) sets the fields the JSON names and leaves the others as they are.
package cn.renrador.model;

import org.json.JSONObject;

public class RbtBezierSetting {
    public Boolean isSpline;
    public Double penWidth;
    public Double pointDelay;
    public Double pointDamping;
    public Double baseWidth;
    public Double endWidth;
    public Double widthDecrease;
    public Integer pointRate;
    public Double speedLimit;
    public Double startGain;
    public Double startBase;
    public Boolean isFilterStart;
    public Boolean isFilterFly;
    public Double pointSpeedLow;
    public Double startExtend;
    public Double endExtend;
    public Double filterGap;
    public Boolean isSpeedMode;
    public Double pointResolution;
    public Integer pointMaxPressure;
    public Double pointSimilarDensity;

    public boolean isSplineValue() {
        return isSpline == null ? false : isSpline;
    }

    public double penWidthValue() {
        return penWidth == null ? 0 : penWidth;
    }

    public double pointDelayValue() {
        return pointDelay == null ? 0 : pointDelay;
    }

    public double pointDampingValue() {
        return pointDamping == null ? 0 : pointDamping;
    }

    public double baseWidthValue() {
        return baseWidth == null ? 0 : baseWidth;
    }

    public double endWidthValue() {
        return endWidth == null ? 0 : endWidth;
    }

    public double widthDecreaseValue() {
        return widthDecrease == null ? 0 : widthDecrease;
    }

    public int pointRateValue() {
        return pointRate == null ? 0 : pointRate;
    }

    public double speedLimitValue() {
        return speedLimit == null ? 0 : speedLimit;
    }

    public double startGainValue() {
        return startGain == null ? 0 : startGain;
    }

    public double startBaseValue() {
        return startBase == null ? 0 : startBase;
    }

    public boolean isFilterStartValue() {
        return isFilterStart == null ? false : isFilterStart;
    }

    public boolean isFilterFlyValue() {
        return isFilterFly == null ? false : isFilterFly;
    }

    public double pointSpeedLowValue() {
        return pointSpeedLow == null ? 0 : pointSpeedLow;
    }

    public double startExtendValue() {
        return startExtend == null ? 0 : startExtend;
    }

    public double endExtendValue() {
        return endExtend == null ? 0 : endExtend;
    }

    public double filterGapValue() {
        return filterGap == null ? 0 : filterGap;
    }

    public boolean isSpeedModeValue() {
        return isSpeedMode == null ? false : isSpeedMode;
    }

    public double pointResolutionValue() {
        return pointResolution == null ? 0 : pointResolution;
    }

    public int pointMaxPressureValue() {
        return pointMaxPressure == null ? 0 : pointMaxPressure;
    }

    public double pointSimilarDensityValue() {
        return pointSimilarDensity == null ? 0 : pointSimilarDensity;
    }

    public void updateValue(JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.has("isSpline")) {
            isSpline = json.optBoolean("isSpline");
        }
        if (json.has("penWidth")) {
            penWidth = json.optDouble("penWidth");
        }
        if (json.has("pointDelay")) {
            pointDelay = json.optDouble("pointDelay");
        }
        if (json.has("pointDamping")) {
            pointDamping = json.optDouble("pointDamping");
        }
        if (json.has("baseWidth")) {
            baseWidth = json.optDouble("baseWidth");
        }
        if (json.has("endWidth")) {
            endWidth = json.optDouble("endWidth");
        }
        if (json.has("widthDecrease")) {
            widthDecrease = json.optDouble("widthDecrease");
        }
        if (json.has("pointRate")) {
            pointRate = json.optInt("pointRate");
        }
        if (json.has("speedLimit")) {
            speedLimit = json.optDouble("speedLimit");
        }
        if (json.has("startGain")) {
            startGain = json.optDouble("startGain");
        }
        if (json.has("startBase")) {
            startBase = json.optDouble("startBase");
        }
        if (json.has("isFilterStart")) {
            isFilterStart = json.optBoolean("isFilterStart");
        }
        if (json.has("isFilterFly")) {
            isFilterFly = json.optBoolean("isFilterFly");
        }
        if (json.has("pointSpeedLow")) {
            pointSpeedLow = json.optDouble("pointSpeedLow");
        }
        if (json.has("startExtend")) {
            startExtend = json.optDouble("startExtend");
        }
        if (json.has("endExtend")) {
            endExtend = json.optDouble("endExtend");
        }
        if (json.has("filterGap")) {
            filterGap = json.optDouble("filterGap");
        }
        if (json.has("isSpeedMode")) {
            isSpeedMode = json.optBoolean("isSpeedMode");
        }
        if (json.has("pointResolution")) {
            pointResolution = json.optDouble("pointResolution");
        }
        if (json.has("pointMaxPressure")) {
            pointMaxPressure = json.optInt("pointMaxPressure");
        }
        if (json.has("pointSimilarDensity")) {
            pointSimilarDensity = json.optDouble("pointSimilarDensity");
        }
    }

    @Override
    public String toString() {
        return "RbtBezierSetting{"
                + "isSpline=" + isSpline
                + ", penWidth=" + penWidth
                + ", pointDelay=" + pointDelay
                + ", pointDamping=" + pointDamping
                + ", baseWidth=" + baseWidth
                + ", endWidth=" + endWidth
                + ", widthDecrease=" + widthDecrease
                + ", pointRate=" + pointRate
                + ", speedLimit=" + speedLimit
                + ", startGain=" + startGain
                + ", startBase=" + startBase
                + ", isFilterStart=" + isFilterStart
                + ", isFilterFly=" + isFilterFly
                + ", pointSpeedLow=" + pointSpeedLow
                + ", startExtend=" + startExtend
                + ", endExtend=" + endExtend
                + ", filterGap=" + filterGap
                + ", isSpeedMode=" + isSpeedMode
                + ", pointResolution=" + pointResolution
                + ", pointMaxPressure=" + pointMaxPressure
                + ", pointSimilarDensity=" + pointSimilarDensity
                + "}";
    }
}
