// Stand-in for the pen SDK AIDL interface cn.renrador.pen.IRemoteRobotServiceCallback (cn.renrador,
// not served): what the pen service broadcasts to its clients, with the methods the tree's
// ServicePresenterImpl calls. Clients in this process implement it directly (see
// RenraDorActivity); asBinder() gives the Binder that RemoteCallbackList keys them by.
package cn.renrador.pen;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteRobotServiceCallback extends IInterface {
    boolean getIsReport() throws RemoteException;

    void checkPenPressureFinish(byte[] data) throws RemoteException;

    void checkPenPressusering() throws RemoteException;

    void onCleanDeviceDataWithType(int type) throws RemoteException;

    void onCloseReportedData(int code) throws RemoteException;

    void onOpneReportedData(int code) throws RemoteException;

    void onMemorySizeCallBack(int size) throws RemoteException;

    void onPageInfo(int width, int height) throws RemoteException;

    void onPageNumberAndCategory(long page, int category) throws RemoteException;

    void onPageNumberOnly(long page) throws RemoteException;

    void onPenPointPaperType(int deviceType, int x, int y, int pressure, byte state, long page, int angle, int paperType, int timeStamp, String data) throws RemoteException;

    void onReceiveCommand(byte cmd, byte[] data) throws RemoteException;

    void onRemoteD7ReadPoint(byte state, int rtc, int pressure) throws RemoteException;

    void onRemoteMatrixCustomPoint(int deviceType, double x, double y, int pressure, byte state, int angle, int timeStamp, int latticeType, String data) throws RemoteException;

    void onRemoteOffLineNoteHeadReceived(String json) throws RemoteException;

    void onRemoteOptimalMatrixCustomPoint(int deviceType, double x, double y, double width, double speed, byte state, int angle, int timeStamp, int latticeType, String data) throws RemoteException;

    void onRemoteOptimalPoint(int deviceType, float x, float y, float pressure, float width, int state, int angle, int timeStamp, int pageIndex, long page, String data) throws RemoteException;

    void onRemotePenPositionChanged(int deviceType, int x, int y, int pressure, byte state) throws RemoteException;

    void onRemotePenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long time) throws RemoteException;

    void onRemoteRobotKeyEvent(int key) throws RemoteException;

    void onRemoteSyncProgress(String address, int total, int received) throws RemoteException;

    void onRemoteUpdateFirmwareFinished() throws RemoteException;

    void onRemoteUpdateFirmwareProgress(int sent, int total, String version) throws RemoteException;

    void onRemoteUpdateModuleFinished() throws RemoteException;

    void onRemoteUpdateOneFirmwareFinished(String version) throws RemoteException;

    void onRemoteWritingDistance(float distance) throws RemoteException;

    void onReportInvalidPointCount(int all, int invalid) throws RemoteException;

    void onReportPointAnalyse(long in, long out, long repeated) throws RemoteException;

    void onSetMatrixDecodeType(boolean success) throws RemoteException;

    void onSetSyncPassWordWithOldPassWord(int code) throws RemoteException;

    void onSleeptimeCallBack(int time) throws RemoteException;

    void onStartSyncNoteWithPassWord(int code) throws RemoteException;

    void onTestRemoteDataSpeed(int speed, int time, double rate) throws RemoteException;

    void onWidthAndHeight(int width, int height) throws RemoteException;

    void onMatrixDataSyncStart(int blockNum) throws RemoteException;

    void onRemoteOffLineNoteSyncFinished(String head, byte[] data) throws RemoteException;

    void reportProtectInfo(String info) throws RemoteException;
}
