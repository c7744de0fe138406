// Stand-in for the pen SDK class cn.renrador.model.entity.note.PhotoEntity (cn.renrador, not
// served): a picture placed on a page, stored as the single point of a photo trail (x, y, width,
// height and rotation).
package cn.renrador.model.entity.note;

public class PhotoEntity extends PointEntity {
    public float height;
    public int rotate;

    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
    public int getRotate() { return rotate; }
    public void setRotate(int rotate) { this.rotate = rotate; }
}
