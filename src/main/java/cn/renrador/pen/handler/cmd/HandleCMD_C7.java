/*
 * Turns a 0xC7 reply into a boolean for the set-matrix-decode-type result, where byte 3 equal to
 * zero reports true. Frames whose length byte is below 1 are dropped. Other frames are passed to
 * nextHandler without a null check.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_C7 extends RobotHandler<byte[]> {
    public HandleCMD_C7(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] dataBuffer) {
        if (dataBuffer[1] == (byte) 0xC7) {

            if (dataBuffer[2] < 1) {
                return;
            }

            boolean iscHavd = !(dataBuffer[3] != 0);

            servicePresenter.reportSetMatrixDecodeTypeRes(iscHavd);

            return;

        }
        nextHandler.handle(dataBuffer);
    }
}
