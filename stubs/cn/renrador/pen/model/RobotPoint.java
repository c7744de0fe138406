// Stand-in for the pen SDK class cn.renrador.pen.model.RobotPoint (cn.renrador, not served): one
// pen point (x, y, pressure, state) in pen units.
package cn.renrador.pen.model;

public class RobotPoint {
    public int x;
    public int y;
    public int pressure;
    public byte state;

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getPressure() { return pressure; }
    public void setPressure(int pressure) { this.pressure = pressure; }
    public byte getState() { return state; }
    public void setState(byte state) { this.state = state; }
}
