/*
 * Turns a 0x90 reply into a HardwareOffset and reports it, forwarding every other command along
 * the chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.HardwareOffset;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_90 extends RobotHandler<byte[]> {

    public HandleCMD_90(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleDeviceState(byte[] bytes) {
        if (bytes.length > 3) {
            int length = bytes[2];
            // The declared length at index 2 may be at most the frame size minus 2; a length byte
            // of 11, for example, needs a frame of at least 13 bytes.
            if (bytes.length < length + 2) {
                return;
            }
            // Only a frame of exactly 14 bytes is parsed, with HardwareOffset reading from index 3
            // onward.
            if(bytes.length==14){
                HardwareOffset offset = new HardwareOffset(bytes,3);
                servicePresenter.reportOffsetData(offset);
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0x90) {
            handleDeviceState(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
