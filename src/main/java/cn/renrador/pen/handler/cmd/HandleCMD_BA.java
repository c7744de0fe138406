/*
 * Reports the result of deleting offline matrix data from a 0xBA frame, where a status byte of 0
 * at index 3 means success and any other value means failure.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

//删除点阵笔离线数据包信息
public class HandleCMD_BA extends RobotHandler<byte[]> {
    public HandleCMD_BA(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }
    private void handleMatrixOfflineDel(byte[] bytes) {
        if (servicePresenter != null && bytes.length > 2) {
            byte[] data = bytes;
            int length = data[2];
            // Needs a positive declared length and a status byte at index 3; a shorter frame sends
            // no result at all, so the presenter hears neither success nor failure.
            if (length > 0 && data.length > 3) {
                //删除的结果0: 成功
                servicePresenter.reportMatrixDataDelFinished(data[3] == 0);
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0xBA) {
            handleMatrixOfflineDel(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
