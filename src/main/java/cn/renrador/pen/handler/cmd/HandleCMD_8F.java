/*
 * Reads the memory-size reply, command 0x8F, as a block count and reports it to the presenter,
 * forwarding other commands.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;

/**
 * 8F 获取内存数据
 */
public class HandleCMD_8F extends RobotHandler<byte[]> {
    public HandleCMD_8F(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] bytes) {
        if(bytes[1] == (byte)0x8F){
            // Frames of five bytes or fewer are dropped; the count comes from indexes 3 and 4,
            // passed with index 4 first.
            if (bytes.length <= 4) {
                return;
            }
            int blocks = BytesHelper.bytesToInteger(bytes[4],bytes[3]);
            servicePresenter.memorySizeCallBack(blocks);
        }else{
            if (nextHandler != null) {
                nextHandler.handle(bytes);
            }
        }
    }
}
