/*
 * Handles the 0xC5 command in a chain of byte-array handlers, using byte 3 to start or stop a
 * remote data speed test. Frames with any other command byte go to the next handler, if one is
 * set. Value 2 starts both the C6 speed counter and a shared send task, value 1 starts only the
 * counter, and any other value stops both.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.handler.SendTestDataTask;
import cn.renrador.pen.service.RobotServiceContract;

public class HandleCMD_C5 extends RobotHandler<byte[]>{

    /**
     * Static, so one send task is shared by every instance of this handler.
     */
    private static SendTestDataTask sendTestDataTask;

    public HandleCMD_C5(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }


    @Override
    public void handle(byte[] dataBuffer) {
        if (dataBuffer[1] == (byte) 0xC5) {
            handlerData(dataBuffer);
            return;
        }else if (nextHandler != null){
            nextHandler.handle(dataBuffer);
        }
    }

    private void handlerData(byte[] dataBuffer) {

        int datatType = dataBuffer[3];
        switch (datatType) {
            case 2:
                HandleCMD_C6.start();
                if (sendTestDataTask == null) {
                    // Created lazily on first start and set to null on stop, so the next start
                    // after a stop builds a new task.
                    sendTestDataTask = new SendTestDataTask(servicePresenter);
                }
                sendTestDataTask.start();
                break;
            case 1:
                HandleCMD_C6.start();
                break;

            default:
                HandleCMD_C6.stop();
                if (sendTestDataTask != null) {
                    sendTestDataTask.stopSend();
                    sendTestDataTask = null;
                }
                break;
        }
    }


}
