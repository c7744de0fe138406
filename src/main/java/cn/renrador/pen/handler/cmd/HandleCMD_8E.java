/*
 * Parses the pen-state reply, command 0x8E, into the connected device record and reports the page
 * width and height. Certain device versions then get a follow-up 0x90 request, and every other
 * command is passed to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;

/**
 * 8E 处理笔状态指令
 */
public class HandleCMD_8E extends RobotHandler<byte[]>{


    public HandleCMD_8E(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    public void handleDeviceState(byte[] bytes){
        // Needs at least 11 bytes because fields are read from indexes 3 to 10; the two-byte
        // fields are passed with the higher index first, for example bytes[5] and then bytes[4]
        // for the Y origin.
        if (bytes.length <= 10) {
            return;
        }
        servicePresenter.getConnectedDevice().setOfflineRatio(BytesHelper.bytesToInteger(bytes[3]));
        servicePresenter.getConnectedDevice().setOriginalY(BytesHelper.bytesToInteger(bytes[5], bytes[4]));
        servicePresenter.getConnectedDevice().setOriginalX(BytesHelper.bytesToInteger(bytes[7], bytes[6]));
        servicePresenter.getConnectedDevice().setLpi(BytesHelper.bytesToInteger(bytes[9], bytes[8]));
        servicePresenter.getConnectedDevice().setPageDigit(BytesHelper.bytesToInteger(bytes[10]));

        // Width uses the same bytes stored as originalX and height the bytes stored as originalY,
        // so the report matches the record just updated.
        servicePresenter.reportWidthAndHeight(BytesHelper.bytesToInteger(bytes[7],bytes[6]),BytesHelper.bytesToInteger(bytes[5], bytes[4]) );

        //X10_B、T8X、T8Pro 设备再发送 0x90 指令
        if(servicePresenter.getConnectedDevice().getDeviceVersion() == DeviceType.X10_B.getValue() || servicePresenter.getConnectedDevice().getDeviceVersion() == DeviceType.T8X.getValue() || servicePresenter.getConnectedDevice().getDeviceVersion() == DeviceType.T8Pro.getValue()){
            // Only the three listed device versions get this request; 0x90 is the command code
            // that HandleCMD_90 matches.
            servicePresenter.execCommand((byte)0x90);
        }
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0x8E) {
            handleDeviceState(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
