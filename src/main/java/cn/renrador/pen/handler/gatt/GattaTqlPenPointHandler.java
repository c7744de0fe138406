/*
 * Decodes pen points from frames whose first byte is 0xFE (pen down) or 0xFC (pen move). Each
 * 10-byte block holds a type byte, a packet-number byte and eight data bytes, and a 20-byte frame
 * holds two blocks. A down point arrives as two blocks that are joined and decoded to an absolute
 * point, saved in downX and downY. Move blocks hold signed offsets from that saved point and are
 * decoded only after a down has been decoded. Both kinds report position, capped pressure, angle
 * and decode type to the presenter.
 */
package cn.renrador.pen.handler.gatt;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.MyLog;

import java.util.Arrays;

/**
 * 点坐标解析
 */
public class GattaTqlPenPointHandler extends RobotHandler<byte[]>{

    /**
     * Whole-unit coordinates of the last down point, without the 7-bit fraction; every move offset
     * is relative to them.
     */
    private double downX = 0;
    private double downY = 0;

    private boolean isPenDown = false;

    /**
     * Holds the first down block until the second arrives, and is cleared once the two are joined.
     */
    private byte[] penDownData;
    /**
     * Subtracted from Y whenever Y exceeds it.
     */
    private int fixOffset = 18500;

    public GattaTqlPenPointHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void dataAnalysis(byte[] data, byte type, byte allPackNum) {
        if (type == (byte) 0xFE) {
            // The char literal '\161' is octal, value 113, and counts as a first block just like
            // 1.
            if (allPackNum == 1 || allPackNum == '\161') {
                // 第一包，等待后续数据拼接
                penDownData = data;
            } else if (allPackNum == 2){
                // A second block with no stored first block is dropped.
                if (penDownData != null && penDownData.length != 0) {
                    byte[] allData = new byte[penDownData.length + data.length];

                    System.arraycopy(penDownData, 0, allData, 0, penDownData.length);
                    System.arraycopy(data, 0, allData, penDownData.length, data.length);

                    penDownData = null;
                    penDownAnalysis(allData);
                }
            }
        } else if (type == (byte) 0xFC && isPenDown) {
            penMoveAnalysis(data);
        }
    }

    private void penDownAnalysis(byte[] data) {


        // The high nibble must be 0xA, reported as TypeB, or 0x6, reported as TypeA. Bit 3 must be
        // zero.
        int flag = (data[0] & 0xF0) >> 4;
        int flyFlag = (data[0] & 0x8) >> 3;

        if (!(flag == 0x0A||flag == 0x06) || flyFlag != 0) {
            MyLog.e("TQL", "无效down点: flag:", flag, " flyFlag:", flyFlag);
            return;
        }

        // X is 23 bits from the low 7 bits of data[1], then data[2] and data[3]. Its 7-bit
        // fraction xp is the top seven bits of data[4].
        int x1 = (data[1] & 0x7F) << 16;
        x1 |= (data[2] & 0xFF) << 8;
        x1 |= data[3] & 0xFF;
        int xp = (data[4] & 0xFE) >> 1;

        // Y is 23 bits from bit 0 of data[4], data[5], data[6] and the top six bits of data[7].
        // Its fraction yp takes the low two bits of data[7] and the top five of data[8].
        int y1 = ((data[4] & 0x1) << 22);
        y1 |= ((data[5] & 0xFF) << 14);
        y1 |=  ((data[6] & 0xFF) << 6);
        y1 |= (data[7] & 0xFC) >> 2;
        int yp =  ((data[7] & 0x3) << 5);
        yp |= (data[8] & 0xF8) >> 3;

        downX = x1;
        downY = y1;
        // The angle is 9 bits and adc is 10 bits. Adc is capped at 256, so force tops out at 1024.
        int angle = ((data[8] & 0x7) << 6);
        angle |= ((data[9] & 0xFC) >> 2);
        int adc = ((data[9] & 0x3) << 8);
        adc |= (data[10] & 0xFF);

        if (adc > 256) {
            adc = 256;
        }

        int force = adc * 4;

        // A coordinate is the whole part times 128 plus the fraction; x1 = 100 with xp = 5 gives
        // 12805.
        double finalX = x1 * 128. + xp;
        double finalY = y1 * 128. + yp;

        MyLog.d("TQL","Down: x:", x1, " xp:", xp,"  y:", y1, " yp:" , yp,"  adc:" ,adc);

        if (finalY > fixOffset) {
            finalY -= fixOffset;
        }

        // Status byte 16 is sent when adc is zero, otherwise 17.
        servicePresenter.reportTqlOIDPosition((int)finalX, (int)finalY, force,(adc == 0 ? (byte) 16 : (byte) 17)
                ,  angle, 0,(flag == 0x0A ? MatrixDecodeType.TypeB : MatrixDecodeType.TypeA), data);

        // Enables move decoding, which stays on for later frames.
        isPenDown = true;
    }

    private void penMoveAnalysis(byte[] data) {

        int flag = (data[0] & 0xF0) >> 4;
        int flyFlag = (data[0] & 0x8) >> 3;

        if (!(flag == 0x0A||flag == 0x06) || flyFlag != 0) {
            MyLog.e("TQL", "无效move点: flag:", flag, " flyFlag:", flyFlag);
            return;
        }

        // Bit 2 of data[0] is the X sign. The 8-bit offset comes from the low two bits of data[0]
        // and the top six of data[1], followed by a 7-bit fraction. Y is laid out the same way
        // from data[2] to data[4].
        int xSign = (data[0] & 0x4) >> 2;
        int x1 = (data[0] & 0x3) << 6;
        x1 |= (data[1] & 0xFC) >> 2;

        int xp = ((data[1] & 0x3) << 5);
        xp |=( (data[2] & 0xF8) >> 3);

        int ySign = (data[2] & 0x4) >> 2;
        int y1 = ((data[2] & 0x3) << 6);
        y1 |= ((data[3] & 0xFC) >> 2);

        int yp = ((data[3] & 0x3) << 5) | ((data[4] & 0xF8) >> 3);

        int angle = ((data[4] & 0x7) << 6);
        angle |= ((data[5] & 0xFC) >> 2);

        int adc = ((data[5] & 0x3) << 8);
        adc |= (data[6] & 0xFF);

        if (adc > 256) {
            adc = 256;
        }

        int force = adc * 4;

        double finalX, finalY = 0;
        // Sign 1 adds the offset to the down point and sign 0 subtracts it. For example, downX
        // 100, x1 3, sign 0 and xp 10 give 97 * 128 + 10 = 12426.
        if (xSign == 1) {
            finalX = (downX + x1) * 128;
        } else {
            finalX = (downX - x1) * 128;
        }
        finalX += xp;

        if (ySign == 1) {
            finalY = (downY + y1) * 128;
        } else {
            finalY = (downY - y1) * 128;
        }
        finalY += yp;

        MyLog.d("TQL","Move: x:", x1, " xp:", xp,"  y:", y1, " yp:" , yp,"  adc:" , adc, "finalY:",finalY);

        if (finalY > fixOffset) {
            finalY -= fixOffset;
        }

        servicePresenter.reportTqlOIDPosition((int) finalX, (int) finalY, force, (adc == 0 ? (byte) 16 : (byte) 17),
                angle, 0, (flag == 0x0A ? MatrixDecodeType.TypeB : MatrixDecodeType.TypeA), data);
    }
    @Override
    public void handle(byte[] bytes) {

        if (bytes[0] == (byte) 0xFC ||bytes[0] == (byte) 0xFE) {
            // Any other length with these leading bytes is dropped, not passed on.
            if (bytes.length == 10) {
                byte typeNum =  bytes[1];
                byte type    =  bytes[0];
                byte[] data = Arrays.copyOfRange(bytes, 2, 10);
                dataAnalysis(data, type, typeNum);
            } else if (bytes.length == 20) {
                byte typeNum =  bytes[1];
                byte type    =  bytes[0];
                byte[] data = Arrays.copyOfRange(bytes, 2, 10);
                dataAnalysis(data, type, typeNum);

                // The second block starts at index 10; if its type byte is neither 0xFE nor 0xFC,
                // dataAnalysis ignores it.
                typeNum =  bytes[11];
                type    =  bytes[10];
                data = Arrays.copyOfRange(bytes, 12, 20);
                dataAnalysis(data, type, typeNum);
            }
        } else if (nextHandler != null){
            nextHandler.handle(bytes);
        }
    }

}
