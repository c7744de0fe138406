/*
 * Reports the end of an offline block sync from a 0xB9 frame carrying a four-byte row count,
 * forwarding every other command along the chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;

//点阵笔离线包封包结束信息
public class HandleCMD_B9 extends RobotHandler<byte[]> {
    public HandleCMD_B9(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }
    private void handleMatrixOfflineEnd(byte[] bytes) {
        if (servicePresenter != null && bytes.length > 2) {
            byte[] data = bytes;
            int length = data[2];
            // Needs a positive declared length and bytes present through index 6; otherwise no
            // finish is reported.
            if (length > 0 && data.length > 6) {
                // The count comes from indexes 3 to 6 and is passed to bytesToInteger from index 6
                // down.
                int rowNum = BytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]);
                servicePresenter.reportMatrixDataSyncFinished(rowNum);
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0xB9) {
            handleMatrixOfflineEnd(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
