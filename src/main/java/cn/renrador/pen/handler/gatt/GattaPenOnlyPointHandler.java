/*
 * Repacks the position held in a 12-byte 0x80 frame into four bytes for the presenter. All other
 * frames pass to the next handler.
 */
package cn.renrador.pen.handler.gatt;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class GattaPenOnlyPointHandler extends RobotHandler<byte[]>{
    public GattaPenOnlyPointHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes.length == 12 && bytes[1] == (byte) 0x80) {
            byte[] xyData = new byte[4];
            // Byte 0 copies byte 7 and byte 1 keeps the low six bits of byte 6. Byte 2 is byte 5
            // shifted left two with the top two bits of byte 6 below it. Byte 3 is built the same
            // way from bytes 4 and 5, then cut to six bits.
            xyData[0] = bytes[7];
            xyData[1] = (byte) ((bytes[6] & 0x3F));
            xyData[2] = (byte) ((bytes[5] << 2) | (((bytes[6] & 0xFF) >>> 6)));
            xyData[3] = (byte) (((bytes[4] << 2) | (((bytes[5] & 0xFF) >>> 6))) & 0x3f);
            servicePresenter.reportPenOnlyPosition(xyData);
        } else if (nextHandler != null){
            nextHandler.handle(bytes);
        }
    }
}
