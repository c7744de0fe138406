// Stand-in for the pen SDK class cn.renrador.model.entity.note.PointEntity (cn.renrador, not
// served): one smoothed point of a stroke (position, width, speed, time offset).
package cn.renrador.model.entity.note;

public class PointEntity {
    public float x;
    public float y;
    public float width;
    public float speed;
    public int time;

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
}
