/*
 * Measures the rate of 0xC6 frames in bytes per second and reports it to the presenter after each
 * counted frame. All state is static and shared with C5, which calls start() and stop(). start()
 * clears the byte count and arms the timer, and the first frame after it sets both the start and
 * end times. A frame with byte 3 = 0 counts its own length against wall-clock time, while byte 3 =
 * 1 carries a device-measured time and byte count.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.utils.SystemUtil;

public class HandleCMD_C6 extends RobotHandler<byte[]>{

    public HandleCMD_C6(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private static boolean isStart = false;

    private static int packSize = 0;

    private static long startTime;
    private static long endTime;
    private static boolean waitStart = false;

    public static void start() {
        isStart = true;
        waitStart = true;
        packSize = 0;
    }

    public static void stop() {
        isStart = false;
        waitStart = false;
        //不必清空其他变量
    }

    public void handlerData(byte []dataBuffer) {

        if (dataBuffer[3] != 0 && dataBuffer[3] != 1) {
            return;
        }

        if (!isStart) {
            return;
        }

        if (waitStart) {
            waitStart = false;
            startTime = System.currentTimeMillis();
            endTime = startTime;
        }

        if (dataBuffer[3] == 0) {
            packSize += dataBuffer.length;
            endTime = System.currentTimeMillis();
            // Keeps the elapsed time above zero so the first frame does not divide by zero.
            if (endTime == startTime) {
                endTime++;
            }
        } else if (dataBuffer[2] >= 9) {
            // Only read when length byte 2 is at least 9. Bytes 4–7 give the time and bytes 8–11
            // the byte count, each passed highest index first.
            int time = SystemUtil.bytesToInteger(dataBuffer[7],dataBuffer[6],dataBuffer[5], dataBuffer[4]);
            int byteSize = SystemUtil.bytesToInteger(dataBuffer[11],dataBuffer[10],dataBuffer[9], dataBuffer[8]);
            packSize += byteSize;
            endTime += time;
        }

        // For example, 5000 bytes over 250 ms gives 5000 / 250 * 1000 = 20000.
        int speed = (int)((double)packSize / (endTime - startTime) * 1000d);


        servicePresenter.reportTestRemoteDataSpeed(speed, 0 , 0.0d);
    }

    @Override
    public void handle(byte[] dataBuffer) {
        if (dataBuffer[1] == (byte) 0xC6) {
            handlerData(dataBuffer);
            return;
        }else if (nextHandler != null){
            nextHandler.handle(dataBuffer);
        }
    }
}
