// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.MatrixOfflineInfo (cn.renrador, not
// served): the offline-storage summary a matrix pen reports with 0x93.
package cn.renrador.pen.model.matrix;

public class MatrixOfflineInfo {
    public int blockCount;
    public int dataLen;
    public int firstBlockNum;
    public int dataUse;

    public int getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getFirstBlockNum() {
        return firstBlockNum;
    }

    public void setFirstBlockNum(int firstBlockNum) {
        this.firstBlockNum = firstBlockNum;
    }

    public int getDataUse() {
        return dataUse;
    }

    public void setDataUse(int dataUse) {
        this.dataUse = dataUse;
    }
}
