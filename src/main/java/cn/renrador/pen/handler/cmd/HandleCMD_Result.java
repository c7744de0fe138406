/*
 * Reports the execution result of one command code, set at construction, to the presenter. For
 * 0xBB, 0xBC and 0xBD the payload after byte 2 is copied whole, sized by length byte 2. For any
 * other code only byte 3 is sent. Frames with length 0 are dropped.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_Result extends RobotHandler<byte[]> {

    private byte cmd;

    public HandleCMD_Result(byte cmd, RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
        this.cmd = cmd;
    }

    @Override
    public void handle(byte[] dataBuffer) {
        if (dataBuffer[1] == cmd) {
            if ((dataBuffer[2] & 0xFF) < 1) {
                return;
            }

            if (cmd == (byte) 0xBD || cmd == (byte) 0xBC || cmd == (byte) 0xBB) {

                int dataLen = dataBuffer[2] & 0xFF;
                // Drops frames whose declared length runs past the array; a length of 10, for
                // example, needs at least 13 bytes.
                if (dataLen > dataBuffer.length - 3) {
                    return;
                }
                byte[] data = new byte[dataLen];
                System.arraycopy(dataBuffer, 3, data, 0, dataLen);
                servicePresenter.reportCommandExecutionResult(cmd, data);

            }else {//获取执行结果
                servicePresenter.reportCommandExecutionResult(cmd, new byte[]{dataBuffer[3]});
            }
        } else if (nextHandler != null){
            nextHandler.handle(dataBuffer);
        }
    }
}
