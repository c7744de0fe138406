/*
 * Handles command 0x3F in the byte-frame handler chain, turning the value at index 4 into one of
 * three key events and passing every other command on.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_3F extends RobotHandler<byte[]> {

    public HandleCMD_3F(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    public void frequency(byte[] bytes) {
        // Codes 0, 1 and 2 map to key events 110, 111 and 112; any other value, or a frame of five
        // bytes or fewer, reports nothing.
        if (bytes.length > 4) {
            int code = bytes[4];
            if (code == 0) {
                servicePresenter.reportKeyEvent(110);
            } else if (code == 1) {
                servicePresenter.reportKeyEvent(111);
            } else if (code == 2) {
                servicePresenter.reportKeyEvent(112);
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        // No cast is needed here because 0x3F is below 0x80 and fits a signed byte unchanged.
        if(bytes[1]==0x3F){
            frequency(bytes);
            return;
        }
        // Unmatched frames go to the next handler, or are dropped when this is the last one.
        if (nextHandler != null) {
            nextHandler.handle(bytes);
        }
    }

}
