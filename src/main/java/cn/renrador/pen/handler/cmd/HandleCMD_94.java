/*
 * Reports the camera-information reply, command 0x94, from four payload bytes plus an optional
 * fifth distance byte, forwarding other commands.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 摄像头信息
 */
public class HandleCMD_94 extends RobotHandler<byte[]>{
    public HandleCMD_94(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0x94) {
            // At least seven bytes and a declared length of at least 4 are needed to reach indexes
            // 3 to 6.
            if (bytes.length < 7) {
                return;
            }
            byte length = bytes[2];
            if (length < 4) {
                return;
            }
            // Distance stays 0 unless the length exceeds 4 and index 7 exists, so a length-4 frame
            // reports a distance of 0.
            byte distance = 0;
            if (length > 4 && bytes.length > 7) {
                distance  = bytes[7];
            }
            servicePresenter.reportMatrixCameraInfo(bytes[3], bytes[4], bytes[5], bytes[6], distance);
        } else {
            nextHandler.handle(bytes);
        }

    }
}
