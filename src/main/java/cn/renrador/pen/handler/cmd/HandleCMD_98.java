/*
 * Handles command 0x98 by reporting counts of valid and invalid points, and passes other commands
 * to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_98 extends RobotHandler<byte[]> {
    public HandleCMD_98(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        if(bytes[1] == (byte)0x98){
            // Needs a declared length of at least 4 and bytes through index 6 for the two counts.
            if(bytes.length > 6 && bytes[2]>=4){
                // Each count is two bytes, low byte first: bytes[3] = 0x10 and bytes[4] = 0x02
                // give 0x0210, which is 528; masking with 0xFF stops negative bytes from
                // sign-extending.
                int validCount = (bytes[4] & 0xFF) << 8 | bytes[3] & 0xFF;
                int invalidCount =( (bytes[6] & 0xFF) << 8) | bytes[5] & 0xFF;

                servicePresenter.reportInvalidPointCount(validCount,invalidCount);
            }
        }else{
            if (nextHandler != null) {
                nextHandler.handle(bytes);
            }
        }
    }
}
