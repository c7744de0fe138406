// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.PositionInfo (cn.renrador, not
// served): the two reference positions of a camera frame and their offset.
package cn.renrador.pen.model.matrix;

public class PositionInfo {
    public OriginalPosition leftPos = new OriginalPosition();
    public OriginalPosition rightPos = new OriginalPosition();
    public OffsetInfo offsetInfo = new OffsetInfo();

    public OriginalPosition getLeftPos() {
        return leftPos;
    }

    public void setLeftPos(OriginalPosition leftPos) {
        this.leftPos = leftPos;
    }

    public OriginalPosition getRightPos() {
        return rightPos;
    }

    public void setRightPos(OriginalPosition rightPos) {
        this.rightPos = rightPos;
    }

    public OffsetInfo getOffsetInfo() {
        return offsetInfo;
    }

    public void setOffsetInfo(OffsetInfo offsetInfo) {
        this.offsetInfo = offsetInfo;
    }
}
