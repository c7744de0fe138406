/*
 * Handles command 0x92 by decoding a four-byte writing distance and reporting it to the presenter,
 * forwarding every other command.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;

/**
 * 高度数据收集
 */
public class HandleCMD_92 extends RobotHandler<byte[]> {
    public HandleCMD_92(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0x92) {
            RobotServiceContract.ServicePresenter mServicePresenter = servicePresenter;
            if (mServicePresenter != null && bytes.length > 2) {
                byte length = bytes[2];
                // Only a declared length of exactly 4, with bytes present through index 6, is
                // decoded; anything else is silently dropped.
                if (length == 4 && bytes.length > 6) {
                    byte data[] = new byte[length];
                    // The payload at indexes 3 to 6 is copied in reverse, so index 6 lands first;
                    // payload 10 00 00 00 becomes 00 00 00 10 before byteArrayToInt reads it.
                    data[0] = bytes[6];
                    data[1] = bytes[5];
                    data[2] = bytes[4];
                    data[3] = bytes[3];
                    int distance = BytesHelper.byteArrayToInt(data);
                    mServicePresenter.reportWritingDistance(distance);
                }
            }
        } else {
            nextHandler.handle(bytes);
        }
    }
}
