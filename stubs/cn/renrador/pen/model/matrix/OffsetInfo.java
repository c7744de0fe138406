// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.OffsetInfo (cn.renrador, not
// served): a coordinate correction (shift, rotation, zoom) as the calibration code reads it.
package cn.renrador.pen.model.matrix;

public class OffsetInfo {
    public double offset_x;
    public double offset_y;
    public double offset_angle;
    public double offset_zoom;

    public OffsetInfo() {
    }

    public OffsetInfo(double offset_x, double offset_y, double offset_angle, double offset_zoom) {
        this.offset_x = offset_x;
        this.offset_y = offset_y;
        this.offset_angle = offset_angle;
        this.offset_zoom = offset_zoom;
    }

    public double getOffset_x() {
        return offset_x;
    }

    public void setOffset_x(double offset_x) {
        this.offset_x = offset_x;
    }

    public double getOffset_y() {
        return offset_y;
    }

    public void setOffset_y(double offset_y) {
        this.offset_y = offset_y;
    }

    public double getOffset_angle() {
        return offset_angle;
    }

    public void setOffset_angle(double offset_angle) {
        this.offset_angle = offset_angle;
    }

    public double getOffset_zoom() {
        return offset_zoom;
    }

    public void setOffset_zoom(double offset_zoom) {
        this.offset_zoom = offset_zoom;
    }
}
