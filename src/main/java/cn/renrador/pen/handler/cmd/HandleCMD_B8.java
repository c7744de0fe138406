/*
 * Extracts the data portion of a 0xB8 offline data packet and reports it for syncing, forwarding
 * every other command down the chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

import java.util.Arrays;

//点阵笔数据包数据
public class HandleCMD_B8 extends RobotHandler<byte[]> {
    public HandleCMD_B8(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }
    private void handleMatrixOfflineData(byte[] bytes) {
        if (servicePresenter != null && bytes.length > 2) {
            byte[] data = bytes;
            //业务包数据长度
            int length = data[2];
            // The declared length at index 2 must be positive and fit the frame, which means the
            // frame size must be at least 3 + length.
            if (length >0 && data.length >= 3 + length) {
                //取出其中的数据部分
                byte[] resultData = Arrays.copyOfRange(data, 4, 3 + length);
                servicePresenter.reportMatrixDataSync(resultData);
            }
        }
    }
    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0xB8) {
            handleMatrixOfflineData(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
