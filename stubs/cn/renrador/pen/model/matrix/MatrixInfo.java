// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.MatrixInfo (cn.renrador, not
// served): camera information of a matrix pen (page, paper type, positions).
package cn.renrador.pen.model.matrix;

public class MatrixInfo {
    public long page;
    public int paperType;
    public PositionInfo positionInfo = new PositionInfo();
    public OriginalPosition rawLeft;
    public OriginalPosition rawRight;

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public PositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(PositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }

    public OriginalPosition getRawLeft() {
        return rawLeft;
    }

    public void setRawLeft(OriginalPosition rawLeft) {
        this.rawLeft = rawLeft;
    }

    public OriginalPosition getRawRight() {
        return rawRight;
    }

    public void setRawRight(OriginalPosition rawRight) {
        this.rawRight = rawRight;
    }
}
