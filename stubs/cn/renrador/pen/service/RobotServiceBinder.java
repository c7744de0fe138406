// Stand-in for the pen SDK class cn.renrador.pen.service.RobotServiceBinder (cn.renrador, not
// served): the binder the pen service hands its clients (RenraDorActivity.getPenServiceBinder()).
// It passes the calls the tree makes to the service presenter; client callbacks are registered in
// the presenter's RemoteCallbackList. The methods declare RemoteException as their AIDL form does.
package cn.renrador.pen.service;

import android.os.Binder;
import android.os.RemoteException;

import java.util.List;

import cn.renrador.pen.IRemoteRobotServiceCallback;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.thread.ServicePresenterImpl;

public class RobotServiceBinder extends Binder {
    public final ServicePresenterImpl presenter;

    public RobotServiceBinder(ServicePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void registCallback(IRemoteRobotServiceCallback callback) throws RemoteException {
        presenter.callbacks.register(callback);
        presenter.registClient(callback);
    }

    public void unRegistCallback(IRemoteRobotServiceCallback callback) throws RemoteException {
        presenter.callbacks.unregister(callback);
        presenter.unregistClient(callback);
    }

    public RobotDevice getConnectedDevice() throws RemoteException {
        return presenter.getConnectedDevice();
    }

    public void changeReportOptimalPoint(boolean reportOptimalPoint) throws RemoteException {
        presenter.changeReportOptimalPoint(reportOptimalPoint);
    }

    public void setPenPointWidth(float width) throws RemoteException {
        presenter.setPenPointWidth(width);
    }

    public void startCalibration(OriginalPosition... positions) throws RemoteException {
        presenter.startCalibration(positions);
    }

    public void turnOffCalibration() throws RemoteException {
        presenter.turnOffCalibration();
    }

    public OffsetInfo getCalibrationOffset(List<OriginalPosition> list1, List<OriginalPosition> list2) throws RemoteException {
        return presenter.getCalibrationOffset(list1, list2);
    }

    /** Frames from the pen, as the BLE link would deliver them. */
    public void injectBleData(byte[] data) throws RemoteException {
        presenter.injectBleData(data);
    }

    /** Connects the pen with this Bluetooth address (DeviceConnectActivity). */
    public boolean connectDevice(String address) throws RemoteException {
        return presenter.connectBlutoothDevice(address);
    }

    /** Drops the connected pen (DeviceConnectActivity). */
    public void disconnectDevice() throws RemoteException {
        presenter.disconnectDevice(true);
    }

    /** Starts fetching the notes stored on the pen (DeviceConnectActivity). */
    public void startSyncOffLineNote() throws RemoteException {
        presenter.syncFirstMatrixData();
    }
}
