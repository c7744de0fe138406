/*
 * Every public method calls build with a fixed or id-based directory and an extension. Keys
 * therefore differ only in their prefix and suffix and in the uid, time and random middle.
 */
package app.upload;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.util.FileUtils3;
import app.util.StringUtils2;

/**
 * 上传到 OSS 的 object key：目录/年/月/uid_毫秒时间戳_随机数.扩展名，
 * 例如 "bbs/image/2024/05/1001_1715400000000_4821.jpg"
 */
public class ObjectKeyBuilder {

    /**
     * A single generator is shared by all calls.
     */
    private static final Random RANDOM = new Random();

    private static String build(String dir, String ext) {
        String uid = FileUtils3.getUid();
        // A missing uid becomes "0", so the key never begins its file name with an empty segment.
        if (StringUtils2.isEmptyOrNull(uid)) {
            uid = "0";
        }
        // Locale.ROOT keeps the date digits in ASCII whatever the device locale, and the month
        // comes from the default time zone. A new formatter per call avoids sharing one between
        // threads. 1000 + nextInt(9000) is always four digits, from 1000 to 9999.
        return dir + "/" + new SimpleDateFormat("yyyy/MM", Locale.ROOT).format(new Date()) + "/"
                + uid + "_" + System.currentTimeMillis() + "_" + (1000 + RANDOM.nextInt(9000)) + ext;
    }

    /**
     * 通用上传目录
     */
    public static String getUploadDir() {
        // Returns a full key under "app/file" with no extension, exactly like buildKey, not just a
        // directory.
        return build("app/file", "");
    }

    public static String buildKey() {
        return build("app/file", "");
    }

    public static String imageKey() {
        return build("app/image", ".jpg");
    }

    public static String voiceKey() {
        return build("app/voice", ".mp3");
    }

    public static String appFeedbackImageKey() {
        return build("feedback/image", ".jpg");
    }

    public static String bbsImageKey() {
        return build("bbs/image", ".jpg");
    }

    public static String bbsVoiceKey() {
        return build("bbs/voice", ".mp3");
    }

    public static String checkOssImageKey() {
        return build("check/image", ".jpg");
    }

    public static String checkinWorkImageKey() {
        return build("clockin/image", ".jpg");
    }

    public static String checkinWorkVoiceKey() {
        return build("clockin/voice", ".mp3");
    }

    /**
     * The id is inserted verbatim, so id "42" gives "coursecard/42/image/…" and a null id gives
     * "coursecard/null/image/…".
     */
    public static String courseCardImageKey(String id) {
        return build("coursecard/" + id + "/image", ".jpg");
    }

    public static String courseCardVoiceKey(String id) {
        return build("coursecard/" + id + "/voice", ".mp3");
    }

    public static String finishImageKey() {
        return build("finish/image", ".jpg");
    }

    /**
     * IM 文件，保留原文件名的扩展名
     */
    public static String imFileKey(String fileName) {
        String ext = "";
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            // The extension keeps its dot and case: "a.PDF" gives ".PDF", "a." and "noext" give
            // none, and ".bashrc" gives ".bashrc" because the dot sits at index 0.
            if (dot >= 0 && dot < fileName.length() - 1) {
                ext = fileName.substring(dot);
            }
        }
        return build("im/file", ext);
    }

    public static String liveCameraKey() {
        return build("live/camera", ".jpg");
    }

    public static String liveRoomVoiceKey() {
        return build("live/voice", ".mp3");
    }

    public static String ocrImageKey() {
        return build("ocr/image", ".jpg");
    }

    public static String picocrImageKey() {
        return build("picocr/image", ".jpg");
    }

    public static String personalStudyImageKey() {
        return build("personalstudy/image", ".jpg");
    }

    public static String referImageKey() {
        return build("refer/image", ".jpg");
    }

    public static String tciclogArchiveKey() {
        return build("tciclog", ".zip");
    }

    /**
     * Uses the same directory and extension as txUserVoiceKey.
     */
    public static String txVoiceKey() {
        return build("tx/uservoice", ".wav");
    }

    public static String txUserVoiceKey() {
        return build("tx/uservoice", ".wav");
    }

    public static String userPaperCameraPicKey() {
        return build("userpaper/camerapic", ".jpg");
    }

    public static String userPaperColorKey() {
        return build("userpaper/color", ".jpg");
    }

    public static String userPaperFrameKey() {
        return build("userpaper/frame", ".jpg");
    }

    public static String userPaperNoHandKey() {
        return build("userpaper/nohand", ".jpg");
    }

    public static String userPaperWhiteKey() {
        return build("userpaper/white", ".jpg");
    }

    public static String videoCoverImageKey() {
        return build("video/cover", ".jpg");
    }
}
