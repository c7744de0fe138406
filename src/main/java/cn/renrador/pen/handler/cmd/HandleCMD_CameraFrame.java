/*
 * Handles one camera-frame command, fixed at construction, for the codes 0x75, 0x76 and 0x77. A
 * 0x75 reply is only logged. Payloads from 0x76 and 0x77 go to the presenter's one-piece image
 * buffer check, and only while the presenter reports that such an image is requested. Frames with
 * another command byte pass to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.utils.StringUtil;

import java.util.Locale;

public class HandleCMD_CameraFrame extends RobotHandler<byte[]>{
    private byte cmd;

    public HandleCMD_CameraFrame(byte cmd, RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
        this.cmd = cmd;
    }

    @Override
    public void handle(byte[] dataBuffer) {

        if (dataBuffer[1] == cmd) {
            if (cmd == 0x75) {
                int taskID = dataBuffer[4];
                int cmdID = dataBuffer[5];
                int nNum = dataBuffer[6] & 0xFF;
                int res = dataBuffer[7];
                servicePresenter.outputMyLog(String.format(Locale.CHINA, "[CMD 0x75]响应 长度:%d | taskID:%d, 一批次的报文数:%d, 单报文中有效数字节:%d, 响应结果:%d",
                        dataBuffer.length, taskID, cmdID, nNum, res));
            } else if (cmd == 0x76 && servicePresenter.isRequestOnePieceImg()) {
                // Byte 2 counts bytes from index 3 on. Taking away the three header bytes at 3–5
                // leaves a payload starting at index 6. For example, byte 2 = 23 gives 20 payload
                // bytes, accepted only if the array holds at least 26 bytes.
                int loadLen = (dataBuffer[2] & 0xFF) - 3;
                if (loadLen < 0 || loadLen > dataBuffer.length - 6) {
                    return;
                }

                byte []loadData = new byte[loadLen];

                System.arraycopy(dataBuffer, 6, loadData, 0, loadLen);

                // The three header bytes are passed unsigned, in the range 0–255.
                servicePresenter.checkOnePieceImgBuffer(dataBuffer[3] & 0xFF,dataBuffer[4] & 0xFF,dataBuffer[5] & 0xFF , loadData);
            } else if (dataBuffer[1] == 0x77&& dataBuffer.length > 6 && servicePresenter.isRequestOnePieceImg()) {
                // Builds a five-byte payload from a zero byte followed by bytes 3–6, and passes -1
                // for all three header values.
                byte []loadData = new byte[5];
                loadData[0] = 0;
                System.arraycopy(dataBuffer, 3, loadData, 1, 4);
                servicePresenter.outputMyLog("[CMD 0x77] 有效载荷:"+ StringUtil.byteToHexString(loadData));
                servicePresenter.checkOnePieceImgBuffer(-1,-1,-1 , loadData);
            }

        } else if (nextHandler != null){
            nextHandler.handle(dataBuffer);
        }
    }
}
