/*
 * Parses the 0xB7 frame that opens one offline block, collecting the block number, data length,
 * block length, checksum and a packed start time into a MatrixBlockInfo. The presenter is told a
 * sync is starting only when the block length is positive. Other command codes are forwarded along
 * the handler chain.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.BytesHelper;
import cn.renrador.pen.utils.MyLog;
import cn.renrador.utils.StringUtil;

import java.util.GregorianCalendar;
import java.util.TimeZone;

//处理点阵笔离线分包信息
public class HandleCMD_B7 extends RobotHandler<byte[]> {
    public HandleCMD_B7(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    public static void main(String args[]){
        System.out.print("t1:"+15+", t2:"+14);

    }
    private void handleMatrixOfflineInfo(byte[] bytes) {
        if (servicePresenter != null && bytes.length > 2) {
            byte[] data = bytes;
            int length = data[2];
            // Fields are read up to index 19, so the frame must hold at least 20 bytes and declare
            // a length of 17 or more.
            if (length >= 17 && data.length > 19) {
                MyLog.v("HandleCMD_B7", "data:" + StringUtil.byte2String(data));
                MatrixBlockInfo blockInfo = new MatrixBlockInfo();

                //离线包区块编号
                blockInfo.setBlockNum(BytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]));
                //数据长度
                blockInfo.setDataLen(data[7]);
                //区块长度
                blockInfo.setBlockLen(BytesHelper.bytesToInteger(data[10], data[9], data[8]));
                //校验和
                blockInfo.setChecksum(BytesHelper.bytesToInteger(data[14], data[13], data[12], data[11]));
                // The date is 16 bits across two bytes, with index 16 holding the high part: 7
                // bits of year offset added to 2000, 4 bits of month and 5 bits of day.
                byte year = data[16];
                byte mon = data[15];
                //年占7位，月占4位，日占5位
                int y = 2000 + ((year & 0xFE) >> 1);
                // The month's low three bits are the top three bits of index 15, giving 0 to 7
                // after masking. For index 15 = 0x4F this is 2, and with index 16's low bit set,
                // the month becomes 8 | 2 = 10.
                int d = (mon & 0xE0) >> 5 & 0xFF & 0x1F;
                int m = ((year & 0xFF & 0x01) << 3) | d;
                // The low five bits of index 15 are the day, for example 15 for 0x4F.
                int g = mon & 0x1F;
                int h = BytesHelper.bytesToInteger(data[17]);
                int i = BytesHelper.bytesToInteger(data[18]);
                int s = BytesHelper.bytesToInteger(data[19]);
                // Calendar months are zero-based, hence m - 1; hour, minute and second come from
                // the single bytes at 17, 18 and 19.
                GregorianCalendar calendar = new GregorianCalendar(y, m - 1, g, h, i, s);
                // The zone is switched to UTC before getTime() first computes the instant, so
                // these fields are read as UTC.
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                //封包初始时间
                blockInfo.setDate(calendar.getTime());
                MyLog.v("HandleCMD_B7", "info:"+blockInfo.toString());
                // A block length of zero or less reports nothing, although the info has already
                // been logged.
                if (blockInfo.getBlockLen() > 0) {
                    //通知开始
                    servicePresenter.reportMatrixDataSyncStart(blockInfo);
                }
            }
        }
    }

    @Override
    public void handle(byte[] bytes) {
        if (bytes[1] == (byte) 0xB7) {
            handleMatrixOfflineInfo(bytes);
        } else {
            nextHandler.handle(bytes);
        }
    }
}
