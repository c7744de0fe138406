// Stand-in for the pen SDK activity cn.renrador.pen.callback.RenraDorActivity (cn.renrador, not
// served): the base of the pen screens. It binds to the pen service
// ("cn.renrador.app.penservice.RobotRemotePenService" in this app), keeps its binder
// (getPenServiceBinder(), null until the service is bound) and registers a callback that turns
// the service's broadcasts into the on* methods below, which the screens override. The pen service
// is the stand-in cn.renrador.pen.service.RobotRemotePenService (declared in the manifest); with no
// pen connected its binder reports no device and the screens write by touch.
package cn.renrador.pen.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.pen.IRemoteRobotServiceCallback;
import cn.renrador.pen.service.RobotServiceBinder;

public abstract class RenraDorActivity extends AppCompatActivity implements ServiceConnection {
    public static final String PEN_SERVICE_ACTION = "cn.renrador.app.penservice.RobotRemotePenService";

    private RobotServiceBinder penServiceBinder;
    private boolean bound = false;

    private final Binder callbackBinder = new Binder();

    /** Forwards the pen service's broadcasts to this screen. */
    public final IRemoteRobotServiceCallback serviceCallback = new IRemoteRobotServiceCallback() {
        @Override public IBinder asBinder() { return callbackBinder; }
        @Override public boolean getIsReport() { return true; }
        @Override public void checkPenPressureFinish(byte[] data) { onCheckPressureFinish(data == null || data.length == 0 ? 0 : data[0] & 0xFF); }
        @Override public void checkPenPressusering() { onCheckPressureing(); }
        @Override public void onCleanDeviceDataWithType(int type) { }
        @Override public void onCloseReportedData(int code) { }
        @Override public void onOpneReportedData(int code) { }
        @Override public void onMemorySizeCallBack(int size) { requetMemorySizeCallBack(size); }
        @Override public void onPageInfo(int width, int height) { RenraDorActivity.this.onPageInfo(width, height); }
        @Override public void onPageNumberAndCategory(long page, int category) { RenraDorActivity.this.onPageNumberAndCategory(page, category); }
        @Override public void onPageNumberOnly(long page) { RenraDorActivity.this.onPageNumberAndCategory(page, 0); }
        @Override public void onPenPointPaperType(int deviceType, int x, int y, int pressure, byte state, long page, int angle, int paperType, int timeStamp, String data) {
            RenraDorActivity.this.onPenPointPaperType(deviceType, x, y, pressure, state, page, angle, paperType, timeStamp, data);
        }
        @Override public void onReceiveCommand(byte cmd, byte[] data) { }
        @Override public void onRemoteD7ReadPoint(byte state, int rtc, int pressure) { onD7ReadPoint(rtc, pressure, state); }
        @Override public void onRemoteMatrixCustomPoint(int deviceType, double x, double y, int pressure, byte state, int angle, int timeStamp, int latticeType, String data) {
            onMatrixCustomPoint(deviceType, x, y, pressure, state, angle, timeStamp, latticeType, data);
        }
        @Override public void onRemoteOffLineNoteHeadReceived(String json) { }
        @Override public void onRemoteOptimalMatrixCustomPoint(int deviceType, double x, double y, double width, double speed, byte state, int angle, int timeStamp, int latticeType, String data) {
            onOptimalMatrixCustomPoint(deviceType, x, y, width, speed, state, angle, timeStamp, latticeType, data);
        }
        @Override public void onRemoteOptimalPoint(int deviceType, float x, float y, float pressure, float width, int state, int angle, int timeStamp, int pageIndex, long page, String data) {
            RenraDorActivity.this.onRemoteOptimalPoint(deviceType, x, y, pressure, width, state, angle, timeStamp, pageIndex, page, data);
        }
        @Override public void onRemotePenPositionChanged(int deviceType, int x, int y, int pressure, byte state) {
            onPenPositionChanged(deviceType, x, y, pressure, state);
        }
        @Override public void onRemotePenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long time) {
            onPenPointPositionChanged(deviceType, x, y, pressure, state, time);
        }
        @Override public void onRemoteRobotKeyEvent(int key) { }
        @Override public void onRemoteSyncProgress(String address, int total, int received) { }
        @Override public void onRemoteUpdateFirmwareFinished() { }
        @Override public void onRemoteUpdateFirmwareProgress(int sent, int total, String version) { }
        @Override public void onRemoteUpdateModuleFinished() { onCheckModuleUpdate(); }
        @Override public void onRemoteUpdateOneFirmwareFinished(String version) { }
        @Override public void onRemoteWritingDistance(float distance) { onWritingDistanceChange(distance); }
        @Override public void onReportInvalidPointCount(int all, int invalid) { }
        @Override public void onReportPointAnalyse(long in, long out, long repeated) { }
        @Override public void onSetMatrixDecodeType(boolean success) { RenraDorActivity.this.onSetMatrixDecodeType(success); }
        @Override public void onSetSyncPassWordWithOldPassWord(int code) { }
        @Override public void onSleeptimeCallBack(int time) { }
        @Override public void onStartSyncNoteWithPassWord(int code) { }
        @Override public void onTestRemoteDataSpeed(int speed, int time, double rate) { RenraDorActivity.this.onTestRemoteDataSpeed(speed, time, rate); }
        @Override public void onWidthAndHeight(int width, int height) { RenraDorActivity.this.onWidthAndHeight(width, height); }
        @Override public void onMatrixDataSyncStart(int blockNum) { RenraDorActivity.this.onMatrixDataSyncStart(blockNum); }
        @Override public void onRemoteOffLineNoteSyncFinished(String head, byte[] data) { }
        @Override public void reportProtectInfo(String info) { }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(PEN_SERVICE_ACTION);
        intent.setPackage(getPackageName());
        try {
            bound = bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (penServiceBinder != null) {
            try {
                penServiceBinder.unRegistCallback(serviceCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            penServiceBinder = null;
        }
        if (bound) {
            unbindService(this);
            bound = false;
        }
        super.onDestroy();
    }

    /** The pen service's binder, or null while none is bound. */
    public RobotServiceBinder getPenServiceBinder() {
        return penServiceBinder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof RobotServiceBinder) {
            penServiceBinder = (RobotServiceBinder) service;
            try {
                penServiceBinder.registCallback(serviceCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            penServiceBinder = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        penServiceBinder = null;
    }

    public void onStateChanged(int state, String address) { }
    public void onRenraDorState(int state) { }
    public void reportError(String error) { }
    public void onPenServiceError(String msg) { }
    public void onPenPositionChanged(int deviceType, int x, int y, int pressure, byte state) { }
    public void onPenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long page) { }
    public void onPenPointPaperType(int deviceType, int x, int y, int pressure, byte state, long page, int angle, int paperType, int timeStamp, String data) { }
    public void onRemoteOptimalPoint(int deviceType, float x, float y, float pressure, float width, int state, int angle, int timeStamp, int pageIndex, long page, String data) { }
    public void onMatrixCustomPoint(int deviceType, double x, double y, int pressure, int state, int angle, int timeStamp, int latticeType, String data) { }
    public void onOptimalMatrixCustomPoint(int deviceType, double x, double y, double width, double speed, int state, int angle, int timeStamp, int latticeType, String data) { }
    public void onD7ReadPoint(int rtc, int pressure, byte state) { }
    public void onCheckPressurePen() { }
    public void onCheckPressureFinish(int pressure) { }
    public void onCheckPressureing() { }
    public void onSupportPenPressureCheck(boolean support) { }
    public void onCheckModuleUpdate() { }
    public void onCheckModuleUpdateFinish(byte[] data) { }
    public void requetMemorySizeCallBack(int size) { }
    public void onPaperAngle(int angle) { }
    public void onWidthAndHeight(int width, int height) { }
    public void onPageInfo(int width, int height) { }
    public void onPageNumberAndCategory(long page, int category) { }
    public void onSetMatrixDecodeType(boolean success) { }
    public void onTestRemoteDataSpeed(int speed, int time, double rate) { }
    public void onWritingDistanceChange(float distance) { }
    public void onMatrixDataSyncStart(int blockNum) { }
    public void onMatrixDataSyncFinished(int status, List<BlockEntity> blocks, boolean isSupportPaperNumber) { }
    public void onMatrixDataDelFinished(int status) { }
    public void onMatrixOfflineInfo(int level, int elec, int timestamp, int size) { }
    public void onLargeOffLineNoteSyncFinished(String path, String fileName) { }
    public void onGetMatrixCameraInfo(int exposure, int energy, int cameraMode, int keyMode, int wordMode) { }
    public void onOnePieceImgData(byte[] data) { }
    public void onOnePieceImgTransFinished(int code) { }
    public void reportCameraUp(boolean up) { }
}
