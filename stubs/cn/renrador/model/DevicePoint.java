// Stand-in for the pen SDK class cn.renrador.model.DevicePoint (cn.renrador, not served): one pen
// point (raw position, state byte, pressure) with the device geometry used to turn it into
// rotated, coordinate-system and window positions.
// State bytes, as the tree's parsers use them: 0x10 pen up (leave), 0x11 pen down (route), 0x00
// no pen.
package cn.renrador.model;

import cn.renrador.model.symbol.DeviceType;
import cn.renrador.model.symbol.RenraDorCoordinateSystem;
import pen.data.PenDataParser;

public class DevicePoint {
    public static final byte STATE_NONE = 0x00;
    public static final byte STATE_UP = 0x10;
    public static final byte STATE_DOWN = 0x11;
    /** Full pressure given to down points of the 5-byte sync records. */
    public static final short FULL_PRESSURE = 1023;

    private static boolean isC6JH = false;

    public float originalX;
    public float originalY;
    public byte stateValue;
    public short pressureValue;
    public DeviceType deviceType = DeviceType.TOUCH;
    public boolean isHorizontal;
    public int degree;
    public RenraDorCoordinateSystem coordinateSystem = RenraDorCoordinateSystem.NULL;

    public DevicePoint() {
    }

    /**
     * One 5-byte sync record at pointIndex: byte 0 the state flags, x in bytes 1-2 and y in bytes
     * 3-4, low byte first. An end-pattern record (PenDataParser.isEndPattern) is a pen-up, any
     * other a pen-down at full pressure. devMsg (the pen's version text) is not needed here.
     */
    public DevicePoint(DeviceType deviceType, byte[] buffer, int pointIndex, String devMsg) {
        this.deviceType = deviceType;
        this.originalX = (buffer[pointIndex + 1] & 0xFF) | (buffer[pointIndex + 2] & 0xFF) << 8;
        this.originalY = (buffer[pointIndex + 3] & 0xFF) | (buffer[pointIndex + 4] & 0xFF) << 8;
        if (PenDataParser.isEndPattern(buffer[pointIndex])) {
            this.stateValue = STATE_UP;
            this.pressureValue = 0;
        } else {
            this.stateValue = STATE_DOWN;
            this.pressureValue = FULL_PRESSURE;
        }
    }

    public static boolean isLeave(byte state) {
        return state == STATE_UP || state == STATE_NONE;
    }

    public static boolean isRoute(byte state) {
        return state == STATE_DOWN;
    }

    /** Width of the writing area; the flag swaps width and height (landscape). */
    public static float getWidth(DeviceType deviceType, boolean horizontal) {
        DeviceType t = deviceType == null ? DeviceType.TOUCH : deviceType;
        return horizontal ? t.getHeight() : t.getWidth();
    }

    public static float getHeight(DeviceType deviceType, boolean horizontal) {
        DeviceType t = deviceType == null ? DeviceType.TOUCH : deviceType;
        return horizontal ? t.getWidth() : t.getHeight();
    }

    /** Base stroke width for smoothing; the same for every device in this stand-in. */
    public static float getPenWidth(DeviceType deviceType) {
        return 1.0f;
    }

    public static void setIsC6JH(boolean c6jh) {
        isC6JH = c6jh;
    }

    public static boolean isC6JH() {
        return isC6JH;
    }

    public boolean isLeave() {
        return isLeave(stateValue);
    }

    public float getWidth() {
        return getWidth(deviceType, isHorizontal);
    }

    public float getHeight() {
        return getHeight(deviceType, isHorizontal);
    }

    /** The raw position turned by degree (0, 90, 180, 270) inside the writing area. */
    public float getRotateX() {
        switch (degree) {
            case 90:
                return deviceType.getHeight() - originalY;
            case 180:
                return deviceType.getWidth() - originalX;
            case 270:
                return originalY;
            default:
                return originalX;
        }
    }

    public float getRotateY() {
        switch (degree) {
            case 90:
                return originalX;
            case 180:
                return deviceType.getHeight() - originalY;
            case 270:
                return deviceType.getWidth() - originalX;
            default:
                return originalY;
        }
    }

    /** The position with the origin moved to the chosen corner (NULL and LEFT_TOP keep it). */
    public float getCoordinateX() {
        switch (coordinateSystem) {
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                return getWidth() - originalX;
            default:
                return originalX;
        }
    }

    public float getCoordinateY() {
        switch (coordinateSystem) {
            case LEFT_BOTTOM:
            case RIGHT_BOTTOM:
                return getHeight() - originalY;
            default:
                return originalY;
        }
    }

    /** The x position scaled to a window of the given width. */
    public float getWindowX(float windowWidth) {
        return originalX * windowWidth / getWidth();
    }

    public float getWindowY(float windowHeight) {
        return originalY * windowHeight / getHeight();
    }

    public float getOriginalX() { return originalX; }
    public void setOriginalX(float originalX) { this.originalX = originalX; }
    public float getOriginalY() { return originalY; }
    public void setOriginalY(float originalY) { this.originalY = originalY; }
    public byte getStateValue() { return stateValue; }
    public void setStateValue(byte stateValue) { this.stateValue = stateValue; }
    public short getPressureValue() { return pressureValue; }
    public void setPressureValue(short pressureValue) { this.pressureValue = pressureValue; }
    public DeviceType getDeviceType() { return deviceType; }
    public void setDeviceType(DeviceType deviceType) { this.deviceType = deviceType == null ? DeviceType.TOUCH : deviceType; }
    public void setDeviceType(int deviceVersion) { this.deviceType = DeviceType.toDeviceType(deviceVersion); }
    public boolean isHorizontal() { return isHorizontal; }
    public void setIsHorizontal(boolean horizontal) { this.isHorizontal = horizontal; }
    public int getDegree() { return degree; }
    public void setDegree(int degree) { this.degree = degree; }
    public RenraDorCoordinateSystem getCoordinateSystem() { return coordinateSystem; }
    public void setCoordinateSystem(RenraDorCoordinateSystem coordinateSystem) { this.coordinateSystem = coordinateSystem; }
}
