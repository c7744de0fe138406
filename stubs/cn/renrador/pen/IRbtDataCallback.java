// Stand-in for the pen SDK interface cn.renrador.pen.IRbtDataCallback (cn.renrador, not served): the
// in-process data listener of the pen service (ServicePresenterImpl.setDataCallback). The point
// methods are the ones RunnableMsg delivers on the main thread.
package cn.renrador.pen;

import java.util.List;

import cn.renrador.model.entity.note.BlockEntity;

public interface IRbtDataCallback {
    void onRbtStateChanged(int state, String address);

    void onRbtPenError(String error);

    void onBatteryInfoChanged(int battery);

    void onRemotePenPositionChanged(int deviceType, int x, int y, int pressure, byte state);

    void onRemotePenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long time);

    void onRemoteOptimalPoint(int deviceType, float x, float y, float pressure, float width, byte state, int angle, int timeStamp, int pageIndex, long page, String data);

    void onMatrixOfflineInfo(int blockCount, int dataLen, int firstBlockNum, int dataUse);

    void onMatrixDataSyncStart(int blockNum);

    void onMatrixDataSyncFinished(int blockNum, List<BlockEntity> blocks, boolean isCache);

    void onMatrixDataSyncFailed(int blockNum);

    void onMatrixDataDelFinished(int blockNum);
}
