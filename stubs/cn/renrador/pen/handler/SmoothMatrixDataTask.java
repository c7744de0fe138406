// Stand-in for the pen SDK class cn.renrador.pen.handler.SmoothMatrixDataTask (cn.renrador, not
// served): turns the data of one synced offline block into strokes on a worker thread. The block
// data is read as the tree's 8-byte point records (PenDataParser.parsePoints: marker, state, x, y,
// pressure); bytes left over after the last whole record go back through onSurplusMatrixData so the
// next block can prepend them. Each pen-down run ending in a pen-up becomes one TrailsEntity, and
// the block's strokes are reported in one BlockEntity (page = block number).
package cn.renrador.pen.handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import pen.data.PenDataParser;

public class SmoothMatrixDataTask extends Thread {

    public interface SmoothMatrixDataCallback {
        void onHandlerMatrixDataComplete(int blockNum, List<BlockEntity> blocks, boolean isCache);

        void onSurplusMatrixData(MatrixBlockInfo syncBlockInfo, byte[] surplusData);
    }

    public final byte[] data;
    public final byte[] surplusData;
    public final MatrixBlockInfo blockInfo;
    public final int noteNum;
    public final SmoothMatrixDataCallback callback;

    public boolean isOptimal = true;
    public float mPenWidth = 1f;
    public MatrixDecodeType oid4DecodeType = MatrixDecodeType.TypeA;
    public boolean pointToPaged = true;
    public DMpenPagesInfo customPagesInfo;
    public DMpenPageLogic pageLogic = DMpenPageLogic.PRESET;
    public Double pointSimilarDensity;

    public SmoothMatrixDataTask(byte[] data, byte[] surplusData, MatrixBlockInfo blockInfo, int noteNum, SmoothMatrixDataCallback callback) {
        this.data = data;
        this.surplusData = surplusData;
        this.blockInfo = blockInfo;
        this.noteNum = noteNum;
        this.callback = callback;
    }

    public void setIsOptimal(boolean isOptimal) { this.isOptimal = isOptimal; }
    public void setmPenWidth(float penWidth) { this.mPenWidth = penWidth; }
    public void setOid4DecodeType(MatrixDecodeType type) { this.oid4DecodeType = type; }
    public void setPointToPaged(boolean pointToPaged) { this.pointToPaged = pointToPaged; }
    public void setCustomPagesInfo(DMpenPagesInfo customPagesInfo) { this.customPagesInfo = customPagesInfo; }
    public void setPageLogic(DMpenPageLogic pageLogic) { this.pageLogic = pageLogic; }
    public void setPointSimilarDensity(Double pointSimilarDensity) { this.pointSimilarDensity = pointSimilarDensity; }

    @Override
    public void run() {
        int prefix = surplusData == null ? 0 : surplusData.length;
        byte[] all = new byte[prefix + (data == null ? 0 : data.length)];
        if (prefix > 0) {
            System.arraycopy(surplusData, 0, all, 0, prefix);
        }
        if (data != null) {
            System.arraycopy(data, 0, all, prefix, data.length);
        }
        int whole = all.length - all.length % PenDataParser.POINT_LENGTH;
        if (whole < all.length) {
            callback.onSurplusMatrixData(blockInfo, Arrays.copyOfRange(all, whole, all.length));
        }

        long startTime = blockInfo != null && blockInfo.getDate() != null ? blockInfo.getDate().getTime() : System.currentTimeMillis();
        int blockNum = blockInfo != null ? blockInfo.getBlockNum() : 0;
        List<TrailsEntity> trails = new ArrayList<>();
        DevicePoint[] points = whole > 0 ? PenDataParser.parsePoints(Arrays.copyOf(all, whole)) : new DevicePoint[0];
        TrailsEntity trail = null;
        int time = 0;
        for (DevicePoint p : points) {
            if (p == null) {
                continue;
            }
            if (DevicePoint.isRoute(p.getStateValue())) {
                if (trail == null) {
                    trail = new TrailsEntity();
                    trail.setBlock(String.valueOf(blockNum));
                    trail.setStartTime(startTime + time);
                }
                PointEntity point = new PointEntity();
                point.setX(p.getOriginalX());
                point.setY(p.getOriginalY());
                point.setWidth(mPenWidth);
                point.setTime(time);
                trail.addTrail(point);
            } else if (trail != null) {
                trail.setEndTime(startTime + time);
                trails.add(trail);
                trail = null;
            }
            time += 10;
        }

        BlockEntity block = new BlockEntity();
        block.setBlockKey(String.valueOf(blockNum));
        block.setPageNumber((long) blockNum);
        block.setCreateTime(startTime);
        block.setTrails(trails);
        List<BlockEntity> blocks = new ArrayList<>();
        blocks.add(block);
        callback.onHandlerMatrixDataComplete(blockNum, blocks, false);
    }
}
