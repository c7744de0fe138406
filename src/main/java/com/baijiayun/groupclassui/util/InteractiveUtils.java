/*
 * Static helpers for the class UI: turning second counts into clock strings, naming client
 * platforms, checking a user's whiteboard, PPT-paging and screen-share permissions against lists
 * held by the live room, and writing a view snapshot to a PNG file. The methods share no state and
 * can be called in any order.
 */
package com.baijiayun.groupclassui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class InteractiveUtils {

    /**
     * Pads only values below 10: 7 gives "07", 42 gives "42", 123 stays "123".
     */
    private static String fillZeroToSize(long num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    public static String formatDuration(int durationSec) {
        String formatted = "";
        // Splits the absolute value and re-adds the sign at the end: -3725 gives h=1, m=2, s=5, so
        // "- 01:02:05"; 125 gives "02:05" with the hour field left out.
        long l = Math.abs(durationSec);
        long h, m, s;
        h = l / 3600;
        m = l % 3600 / 60;
        s = l % 3600 % 60;
        if (h > 0) {
            formatted = String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s);
        } else {
            formatted = String.format(Locale.ENGLISH, "%02d:%02d", m, s);
        }
        return durationSec >= 0 ? formatted : "- " + formatted;
    }

    /**
     * The argument is handled as seconds: 5 gives "5", 30 gives "00:30", 75 gives "01:15", 3725
     * gives "1:2:5"; apart from the "00:" prefix, only minutes below ten in the 60 to 3599 range
     * are zero-padded.
     */
    public static String formatTime(int mills) {
        if (mills < 10) {
            return mills + "";
        } else if (mills < 60) {
            return "00:" + mills;
        } else if (mills < 3600) {
            long min = mills / 60;
            return min < 10 ? ("0" + min + ":" + mills % 60) : (min + ":" + mills % 60);
        } else {
            long hours = mills / 3600;
            long min = mills % 3600 / 60;
            long second = mills % 3600 % 60;
            return hours + ":" + min + ":" + second;
        }
    }

    public static String formatTimeByLong(long mills) {
        // The sign is dropped and hours are not capped: 90061 gives hours 25, min 1, second 1, so
        // "25:01:01".
        mills = Math.abs(mills);

        long second = mills % 60;

        long min = mills % 3600 / 60;
        long hours = mills / 3600;

        return fillZeroToSize(hours) + ":" + fillZeroToSize(min) + ":" + fillZeroToSize(second);
    }

    public static String getEndTypeName(LPConstants.LPEndType type) {
        switch (type) {
            case Android:
                return "Android手机";
            case iOS:
                return "苹果手机";
            case PC_MAC_Client:
                return "Mac客户端";
            case PC_Client:
                return "电脑客户端";
            case PC_H5:
                return "网页";
            case PC_HTML:
                return "电脑网页";
            // Any other end type maps to the generic "电脑".
            default:
                return "电脑";
        }
    }


    /**
     * 判断用户是否有白板绘制权限
     */
    public static boolean hasDrawingAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (userModel == null) {
            return false;
        }
        // Teachers and assistants may always draw; any other user needs their number in the speak
        // queue's student drawing set.
        if (userModel.getType() == LPConstants.LPUserType.Teacher || userModel.getType() == LPConstants.LPUserType.Assistant)
            return true;
        Set<String> studentsDrawingAuthSet = liveRoom.getSpeakQueueVM().getStudentsDrawingAuthSet();
        return studentsDrawingAuthSet != null && studentsDrawingAuthSet.contains(userModel.getNumber());
    }

    /**
     * 判断用户是否有PPT翻页权限
     */
    public static boolean hasPPTAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (liveRoom == null) {
            return false;
        }
        List<String> list = liveRoom.getDocListVM().getPublishSubjectOfStudentPPTAuth().getValue();
        // The role check asks the room rather than userModel; otherwise userModel's number must be
        // in the latest value of the student PPT-auth subject.
        return liveRoom.isTeacherOrAssistant()
                || (list != null && list.contains(userModel.getNumber()));
    }

    /**
     * 判断用户是否有屏幕共享权限
     */
    public static boolean hasScreenShareAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (liveRoom == null) {
            return false;
        }
        List<String> list = liveRoom.getMediaVM().getStudentScreenShareList();
        // Same pattern as hasPPTAuth, matched against the media VM's student screen-share list.
        return liveRoom.isTeacherOrAssistant()
                || (list != null && list.contains(userModel.getNumber()));
    }

    /**
     * 传入View的快照bitmap,保存bitmap
     */
    public static void saveViewCapture(View view, String filePath) {
        // RGB_565 has no alpha channel, so transparent parts of the view come out opaque; a view
        // with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        //生成文件并存储图片
        File file = new File(filePath, "bjy_capture_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 80 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Write failures are only printed; the caller gets no result or exception.
            e.printStackTrace();
        }
    }

}
