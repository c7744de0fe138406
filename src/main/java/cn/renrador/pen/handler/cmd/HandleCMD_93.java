/*
 * Decodes the 0x93 offline-package summary into a MatrixOfflineInfo and hands it to the presenter,
 * forwarding every other command down the chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.MatrixOfflineInfo;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;

//处理点阵笔离线包信息
public class HandleCMD_93 extends RobotHandler<byte[]> {
    public HandleCMD_93(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleMatrixOfflineInfo(byte[] bytes) {
        if (servicePresenter != null && bytes.length > 2) {
            byte[] data = bytes;
            int length = data[2];
            // Requires a declared length of at least 9 and a frame of at least 16 bytes, since the
            // fields run from index 3 through 15; shorter frames produce no report.
            if (length >= 9 && data.length > 15) {
                // Each four-byte field is passed to bytesToInteger from its highest index down:
                // block count from 3 to 6, data length from 7 to 10, first block number from 11 to
                // 14, and a single data-use byte at 15.
                MatrixOfflineInfo offlineInfo = new MatrixOfflineInfo();

                //离线包总数
                offlineInfo.setBlockCount(BytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]));
                //数据长度
                offlineInfo.setDataLen(BytesHelper.bytesToInteger(data[10], data[9], data[8], data[7]));
                //首个离线包编号
                offlineInfo.setFirstBlockNum(BytesHelper.bytesToInteger(data[14], data[13], data[12], data[11]));
                //数据使用
                offlineInfo.setDataUse(BytesHelper.bytesToInteger(data[15]));

                servicePresenter.reportMatrixOfflineInfo(offlineInfo);
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        // The cast is required because bytes[1] is a signed byte and 0x93 lies above 0x7F.
        if (bytes[1] == (byte) 0x93) {
            handleMatrixOfflineInfo(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
