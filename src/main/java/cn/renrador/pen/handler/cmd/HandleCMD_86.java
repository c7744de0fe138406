/*
 * Handles command 0x86 by reporting key event 0x62 or 0x63 for a key byte of 1 or 2 at index 3,
 * and forwards every other command down the chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_86 extends RobotHandler<byte[]> {
    public HandleCMD_86(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        // The cast matters because bytes[1] is signed: 0x86 read from the frame is negative, so
        // comparing it with the int 0x86 would never match.
        if(bytes[1] == (byte)0x86){
            // A frame needs at least four bytes to hold the key at index 3; key values other than
            // 1 and 2 are ignored.
            if (bytes.length <= 3) {
                return;
            }
            byte key = bytes[3];
            if(key == 0x01){
                servicePresenter.reportKeyEvent(0x62);
            }else if(key==0x02){
                servicePresenter.reportKeyEvent(0x63);
            }
        }else{
            if (nextHandler != null) {
                nextHandler.handle(bytes);
            }
        }

    }
}
