/*
 * Wraps a native coordinate-correction library behind one lazily created object that holds a
 * native handle. The static block loads the library, the private constructor asks the native side
 * for a handle, and every Java method forwards its arguments plus that handle to a matching native
 * method. The handle is the shared state: `destroyInstance` releases it, sets it to 0 and clears
 * the singleton, so the next `getInstance` builds a fresh object and handle. Some methods skip the
 * native call when the handle is 0, while others pass it on as it is. The byte-array
 * `getMatrixInfo` decodes two packed coordinates and remaps paper-type codes, and `rotaPoint` is
 * plain Java math.
 */
package cn.renrador.pen.utils;

import cn.renrador.pen.model.RobotPoint;
import cn.renrador.pen.model.matrix.MatrixInfo;
import cn.renrador.pen.model.matrix.MatrixPaperType;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.model.matrix.PointResult;
import cn.renrador.pen.model.matrix.PositionInfo;

import java.util.ArrayList;
import java.util.List;

public class TransformDataUtil {
    private static final String TAG = "TransformDataUtil";

    /**
     * Declared volatile so the double-checked locking in getInstance lets another thread see only
     * a fully constructed object, never a half-built one.
     */
    private static volatile TransformDataUtil instance = null;
    /**
     * Native handle owned by this object; 0 means no handle has been created or it has already
     * been released.
     */
    private long matrixInstance = 0;

    static {
        // Runs once when the class is initialised, before any native method can be called; if the
        // library cannot be found, class loading fails with an UnsatisfiedLinkError.
        System.loadLibrary("RobotPoint_lib");
    }

    private TransformDataUtil(){
        matrixInstance = GetMatrixInstance();
    }

    public static TransformDataUtil getInstance(){
        // The first check avoids taking the lock on every call, and the second check inside the
        // lock stops two racing threads from both creating a handle.
        if(instance == null){
            synchronized (TransformDataUtil.class){
                if(instance == null){
                    instance = new TransformDataUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 设置设备的宽高
     * @param width
     * @param height
     */
    public void setDeviceSize(int width, int height){
        // Sends the handle without checking it, so after destroyInstance the native side receives
        // 0.
        SetDeviceSize(matrixInstance, width, height);
    }

    /**
     * 设置自定义偏移量
     * @param offsetInfo
     */
    public void setCustomOffset(OffsetInfo offsetInfo){
        // A null offset sends nothing to the native side.
        if(offsetInfo != null) {
            SetCustomOffset(matrixInstance, offsetInfo.getOffset_x(), offsetInfo.getOffset_y(), offsetInfo.getOffset_angle(), offsetInfo.getOffset_zoom());
        }
    }

    /**
     * 释放单例
     */
    public void destroyInstance(){
        // Locks on the same monitor as getInstance, so releasing the handle cannot interleave with
        // creating a new instance.
        synchronized (TransformDataUtil.class){
            // Zeroing the handle after release makes a second call a no-op instead of releasing
            // the same native object twice.
            if(matrixInstance != 0){
                DestroyInstance(matrixInstance);
                matrixInstance = 0;
            }
            // Clears the singleton only when this object is still the current one, so an old
            // reference cannot null out a newer instance.
            if(instance == this){
                instance = null;
            }
        }
    }

    /**
     * 设置一个标准点
     * @param x
     * @param y
     */
    public void setStandardOnePoint(double x, double y){
        SetStandardOnePoint(matrixInstance, x, y);
    }

    /**
     * 设置两个标准点
     * @param leftX
     * @param leftY
     * @param rightX
     * @param rightY
     */
    public void setStandardTwoPoint(double leftX, double leftY, double rightX, double rightY){
        if(matrixInstance != 0)
            SetStandardTwoPoint(matrixInstance, leftX, leftY, rightX, rightY);
    }

    /**
     * 计算单个标准点的偏移位置
     * @param positionList
     * @return
     */
    public OffsetInfo calcuteStandardPointOffset(List<OriginalPosition> positionList){
        // A null or empty list returns null without calling native code; toArray fills the exactly
        // sized array.
        if(positionList != null && positionList.size() > 0){
            OriginalPosition[] array = new OriginalPosition[positionList.size()];
            return CalcuteStandardPointOffset(matrixInstance, positionList.toArray(array));
        }else {
            return null;
        }
    }

    /**
     * 计算两个标准点的偏移位置
     * @param leftList
     * @param rightList
     * @return
     */
    public OffsetInfo calcuteStandardTwoPointOffset(List<OriginalPosition> leftList, List<OriginalPosition> rightList){
        OriginalPosition[] leftArray;
        OriginalPosition[] rightArray;
        // Returns null if the handle has been released or if either list is null or empty; native
        // code runs only when both lists have at least one element.
        if(matrixInstance != 0) {
            if (leftList != null && leftList.size() > 0) {
                leftArray = new OriginalPosition[leftList.size()];
            } else {
                leftArray = null;
            }

            if (rightList != null && rightList.size() > 0) {
                rightArray = new OriginalPosition[rightList.size()];
            } else {
                rightArray = null;
            }

            if (rightArray != null && leftArray != null) {
                return CalcuteStandardTwoPointOffset(matrixInstance, leftList.toArray(leftArray), rightList.toArray(rightArray));
            } else {
                return null;
            }
        }else {
            return null;
        }
    }

    /**
     * 转换编码值成宽高
     * @param leftOriginalPosition
     * @param rightOriginalPosition
     * @param entropy
     * @param offsetInfo
     * @return
     */
    public MatrixInfo getMatrixInfo(OriginalPosition leftOriginalPosition, OriginalPosition rightOriginalPosition, int entropy, OffsetInfo offsetInfo){
        return GetMatrixInfo(matrixInstance, leftOriginalPosition, rightOriginalPosition, entropy, offsetInfo);
    }

    /**
     * 转换编码值成宽高
     * @param data
     * @param position
     * @param len
     * @param offsetInfo
     * @return
     */
    public MatrixInfo getMatrixInfo(byte[] data, int position, int len, OffsetInfo offsetInfo) {

        // Expects at least position + 14 bytes, otherwise an ArrayIndexOutOfBoundsException is
        // thrown. Left x is read from position..+2, left y from +3..+5, right x from +8..+10 and
        // right y from +11..+13, and bytes +6 and +7 are not read. With position 0, leftXByte
        // becomes {data[2], data[1], data[0]}.
        OriginalPosition rawLeft = new OriginalPosition();
        OriginalPosition rawRight = new OriginalPosition();

        // 按逆序取出每个坐标的3个字节，再转换成整数
        byte[] leftXByte = new byte[3];
        byte[] leftYByte = new byte[3];
        leftXByte[0] = data[position + 2];
        leftXByte[1] = data[position + 1];
        leftXByte[2] = data[position];
        leftYByte[0] = data[position + 5];
        leftYByte[1] = data[position + 4];
        leftYByte[2] = data[position + 3];

        rawLeft.setX(BytesHelper.bytesToInteger(leftXByte));
        rawLeft.setY(BytesHelper.bytesToInteger(leftYByte));

        byte[] rightXByte = new byte[3];
        byte[] rightYByte = new byte[3];
        rightXByte[0] = data[position + 10];
        rightXByte[1] = data[position + 9];
        rightXByte[2] = data[position + 8];
        rightYByte[0] = data[position + 13];
        rightYByte[1] = data[position + 12];
        rightYByte[2] = data[position + 11];

        rawRight.setX(BytesHelper.bytesToInteger(rightXByte));
        rawRight.setY(BytesHelper.bytesToInteger(rightYByte));

        // The len argument is passed as the entropy value. The native result must be non-null,
        // because the setters below dereference it.
        MatrixInfo matrixInfo = getMatrixInfo(rawLeft, rawRight, len, offsetInfo);
        matrixInfo.setRawLeft(rawLeft);
        matrixInfo.setRawRight(rawRight);
        // Native paper codes 1, 2, 4 and 5 are replaced by the matching MatrixPaperType values;
        // any other code, such as 3, is left as returned.
        if(matrixInfo.getPaperType() == 1){
            matrixInfo.setPaperType(MatrixPaperType.A4.getValue());
        }else if(matrixInfo.getPaperType() == 2){
            matrixInfo.setPaperType(MatrixPaperType.A5.getValue());
        }else if(matrixInfo.getPaperType() == 4){
            matrixInfo.setPaperType(MatrixPaperType.DCAMERA.getValue());
        }else if(matrixInfo.getPaperType() == 5){
            matrixInfo.setPaperType(MatrixPaperType.SCAMERA.getValue());
        }
        return matrixInfo;
    }

    /**
     * 计算两组点之间的距离
     * @param points1
     * @param points2
     * @return
     */
    public int getPointsDistance(ArrayList<RobotPoint> points1, ArrayList<RobotPoint> points2){
        // The loop runs over points1 and also indexes points2, so points2 must have at least as
        // many points as points1.
        int[] px1_input = new int[points1.size()];
        int[] py1_input = new int[points1.size()];
        int[] px2_input = new int[points2.size()];
        int[] py2_input = new int[points2.size()];
        for (int i = 0; i <points1.size() ; i++) {
            px1_input[i] = points1.get(i).getX();
            py1_input[i] = points1.get(i).getY();
            px2_input[i] = points2.get(i).getX();
            py2_input[i] = points2.get(i).getY();
        }

       // This native call takes no handle, so it works even after the instance has been destroyed.
       return CalcutePointsDistance(px1_input, py1_input, px2_input, py2_input);
    }

    /**
     * 根据左右两点编码值修正坐标
     * @param positionInfo
     * @param x
     * @param y
     * @param angle
     * @param zoom
     * @param len
     * @return
     */
    public PointResult correctPoint(PositionInfo positionInfo, int x, int y, int angle, int zoom, int len){
        // positionInfo and its left position, right position and offset info must all be non-null;
        // each is unpacked into primitives for the native call.
        return CorrectPoint(matrixInstance, positionInfo.getLeftPos().getX(), positionInfo.getLeftPos().getY(), positionInfo.getRightPos().getX(), positionInfo.getRightPos().getY(), positionInfo.getOffsetInfo().getOffset_x(),
                positionInfo.getOffsetInfo().getOffset_y(), positionInfo.getOffsetInfo().getOffset_angle(), positionInfo.getOffsetInfo().getOffset_zoom(), x, y, angle, zoom, len);
    }

    /**
     * 单个标准点修正
     * @param x
     * @param y
     * @param angle
     * @param zoom
     */
    public int[] correctPointToOneStandardPoint(int x, int y, int angle, int zoom){
        // Packs x, y, angle and zoom so the native side can write the corrected values back into
        // the same array; when the handle is 0, the input values come back unchanged.
        int[] points = new int[]{x, y, angle, zoom};
        if(matrixInstance != 0)
            CorrectPointToOneStandardPoint(matrixInstance, points);
        return points;
    }

    /**
     * 两个标准点的修正
     * @param x
     * @param y
     * @param angle
     * @param zoom
     */
    public int[] correctPointToTwoStandardPoint(int x, int y, int angle, int zoom){
        // Same in-place contract as the one-point version, but it uses the two-point standard set
        // through setStandardTwoPoint.
        int[] points = new int[]{x, y, angle, zoom};
        if(matrixInstance != 0)
            CorrectPointToTwoStandardPoint(matrixInstance, points);
        return points;
    }

    /**
     * 计算线的距离
     * @param px1_input
     * @param py1_input
     * @param px2_input
     * @param py2_input
     * @return
     */
    private native int CalcuteLineDistance(int[] px1_input,
                                           int[] py1_input,
                                           int[] px2_input,
                                           int[] py2_input);

    /**
     * 计算两组点之间的距离
     * @param xs
     * @param ys
     * @param px2_input
     * @param py2_input
     * @return
     */
    private native int CalcutePointsDistance(int[] xs,
                                             int[] ys,
                                             int[] px2_input,
                                             int[] py2_input);

    /**
     * 获取MatrixInstance
     */
    private native long GetMatrixInstance();

    /**
     * 释放MatrixInstance
     */
    private native void DestroyInstance(long instance);

    /**
     * 修改API宽高
     * @param instance
     * @param width
     * @param height
     */
    private native void SetDeviceSize(long instance, int width, int height);

    /**
     * 设置自定义偏移量
     * @param offset_x
     * @param offset_y
     * @param offset_angle
     * @param offset_zoom
     */
    private native void SetCustomOffset(long instance, double offset_x,
                                        double offset_y,
                                        double offset_angle,
                                        double offset_zoom);

    /**
     * 转换编码值成宽高
     * @param leftPosition
     * @param rightPosition
     * @param entropy
     * @param offsetInfo 偏移值
     * @return
     */
    private native MatrixInfo GetMatrixInfo(long instance, OriginalPosition leftPosition, OriginalPosition rightPosition, int entropy, OffsetInfo offsetInfo);

    /**
     * 计算单个标准点的偏移位置
     * @param originalPositions
     * @return
     */
    private native OffsetInfo CalcuteStandardPointOffset(long instance, OriginalPosition[] originalPositions);

    /**
     * 计算两个标准点的偏移位置
     * @param originalPositions
     * @param originalPositions1
     * @return
     */
    private native OffsetInfo CalcuteStandardTwoPointOffset(long instance, OriginalPosition[] originalPositions, OriginalPosition[] originalPositions1);

    /**
     * 根据左右两点编码值修正坐标
     * @param offset_x
     * @param offset_y
     * @param offset_angle
     * @param offset_zoom
     * @param x
     * @param y
     * @param angle
     * @param zoom
     * @param len
     * @return
     */
    private native PointResult CorrectPoint(long instance, double left_x, double left_y, double right_x, double right_y, double offset_x,
                                            double offset_y,
                                            double offset_angle,
                                            double offset_zoom,
                                            int x,
                                            int y,
                                            int angle,
                                            int zoom,
                                            int len);

    /**
     * 设置一个标准点
     * @param x
     * @param y
     */
    private native void SetStandardOnePoint(long instance, double x, double y);

    /**
     * 设置两个标准点
     * @param left_x
     * @param left_y
     * @param right_x
     * @param right_y
     */
    private native void SetStandardTwoPoint(long instance, double left_x, double left_y, double right_x, double right_y);

    /**
     * 单个标准点修正
     * @param points
     */
    private native void CorrectPointToOneStandardPoint(long instance, int[] points);

    /**
     * 两个标准点的修正
     * @param points
     */
    private native void CorrectPointToTwoStandardPoint(long instance, int[] points);


    /**
     * 以(centerX, centerY)为中心旋转点，结果写回rotaPoint
     * @param angle
     * @param centerX
     * @param centerY
     * @param rotaPoint
     */
    public void rotaPoint(double angle, double centerX, double centerY, double[] rotaPoint)
    {
        // The angle is in degrees, and only indexes 0 and 1 of the array are read and overwritten.
        // Both branches compute x' = cx + dx·cos a + dy·sin a and y' = cy + dy·cos a − dx·sin a
        // with the signed angle a.
        double X = rotaPoint[0], Y = rotaPoint[1];
        if(angle >= 0)
        {
            // For example, angle 90 with centre (0,0) maps (1,0) to about (0,-1); it is only
            // approximate because Math.cos(π/2) is not exactly 0.
            double rotaAngle = Math.toRadians(angle);
            double offset_y = Y-centerY;

            double result_x = offset_y*Math.sin(rotaAngle)+
                    (X-centerX)*Math.cos(rotaAngle);
            result_x+=centerX;

            double result_y = offset_y*Math.cos(rotaAngle)-
                    (X-centerX)*Math.sin(rotaAngle);
            result_y+=centerY;

            rotaPoint[0] = result_x;
            rotaPoint[1] = result_y;
        }
        else
        {
            // For example, angle -90 with centre (0,0) maps (1,0) to about (0,1), the opposite
            // turn to the positive case.
            double rotaAngle = Math.toRadians(-angle);
            double offset_y = (Y-centerY);
            double result_x = (X-centerX)*Math.cos(rotaAngle)-
                    offset_y*Math.sin(rotaAngle);
            result_x+=centerX;
            double result_y = offset_y*Math.cos(rotaAngle)+
                    (X-centerX)*Math.sin(rotaAngle);
            result_y+=centerY;

            rotaPoint[0] = result_x;
            rotaPoint[1] = result_y;
        }
    }

}
