// Stand-in for the pen SDK class cn.renrador.pen.model.matrix.MatrixBlockInfo (cn.renrador, not
// served): the head of one offline data block (HandleCMD_B7) and the running checksum of the
// data received for it.
package cn.renrador.pen.model.matrix;

import java.util.Date;

public class MatrixBlockInfo {
    public int blockNum;
    public byte dataLen;
    public int blockLen;
    public int checksum;
    public int currChecksum;
    public Date date;

    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public byte getDataLen() {
        return dataLen;
    }

    public void setDataLen(byte dataLen) {
        this.dataLen = dataLen;
    }

    public int getBlockLen() {
        return blockLen;
    }

    public void setBlockLen(int blockLen) {
        this.blockLen = blockLen;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public int getCurrChecksum() {
        return currChecksum;
    }

    public void setCurrChecksum(int currChecksum) {
        this.currChecksum = currChecksum;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "MatrixBlockInfo{blockNum=" + blockNum + ", dataLen=" + dataLen + ", blockLen=" + blockLen
                + ", checksum=" + checksum + ", currChecksum=" + currChecksum + ", date=" + date + "}";
    }
}
