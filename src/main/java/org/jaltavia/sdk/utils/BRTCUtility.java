/*
 * Holds static helpers for the SDK. They report the SDK version, list H.264 codec capabilities as
 * JSON, fit a size to a sample's aspect ratio with even sides, look up a device identifier, halve
 * and rotate a bitmap, check a view's type, map a rotation enum to degrees and draw a random
 * number with a set count of digits. The helpers do not depend on each other, except that
 * matchSizeRatio uses filterOddValue. The only shared state is one Random.
 */
package org.jaltavia.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baijiayun.Size;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.Random;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.webrtc.sdk.util.Utils;

import permission.PermissionUtils;

public class BRTCUtility {
    /**
     * This single Random is shared by every call to generateRandomDigits.
     */
    private static final Random random = new Random();

    public static String getSdkVersion() {
        return "3.10.4-uni";
    }


    // Collect the H264 codecs and their capabilities as JSON
    public static String getAvcMediaCodecInfo() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] mediaCodecInfos = mediaCodecList.getCodecInfos();
        JsonObject infoMap = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // Every encoder or decoder that lists video/avc becomes one JSON object. The MIME type is
        // compared without regard to case.
        for (MediaCodecInfo codecInfo : mediaCodecInfos) {
            if (codecInfo == null) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    JsonObject mediaCodecInfo = new JsonObject();
                    mediaCodecInfo.addProperty("name", codecInfo.getName());
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(type);
                    if (capabilities != null) {
                        mediaCodecInfo.addProperty("maxInstances", capabilities.getMaxSupportedInstances());
                        StringBuilder sb = new StringBuilder();
                        for (int colorFormat : capabilities.colorFormats) {
                            // Each color format is written in hex with a trailing comma and space,
                            // so 21 becomes "0x15, ".
                            sb.append("0x").append(Integer.toHexString(colorFormat)).append(", ");
                        }
                        mediaCodecInfo.addProperty("colorFormats", sb.toString());
                    }
                    // isSoftwareOnly and isHardwareAccelerated exist only from API 29, so older
                    // devices leave these keys out.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mediaCodecInfo.addProperty("isSoftwareOnly", codecInfo.isSoftwareOnly());
                        mediaCodecInfo.addProperty("isHardwareAccelerated", codecInfo.isHardwareAccelerated());
                    }
                    jsonArray.add(mediaCodecInfo);
                }
            }
        }
        // The result has the form {"video_avc":[...]}. When no AVC codec is found, it is an empty
        // string.
        if (jsonArray.size() > 0) {
            infoMap.add("video_avc", jsonArray);
            Gson gson = new Gson();
            return gson.toJson(infoMap);
        }
        return "";
    }

    /**
     * Odd values are rounded up to the next even number, so 7 becomes 8. A negative odd value has
     * remainder -1 and comes back unchanged, so -3 stays -3.
     */
    public static int filterOddValue(int value) {
        if (value % 2 == 1) {
            return value + 1;
        }
        return value;
    }

    /**
     * Changes outputSize in place and returns it, with both sides made even. For example, a
     * 1600x800 sample (ratio 2.0) with output 1000x600 caps the width at 800, giving 800x400. The
     * same sample with output 640x480 gives 640x320.
     */
    public static Size matchSizeRatio(Size sampleSize, Size outputSize) {
        double ratio = sampleSize.width * 1.0 / sampleSize.height;
        if (ratio > 1) {
            int sampleMinWidth = Math.min(sampleSize.width, sampleSize.height);
            int targetEstWidth = Math.min(outputSize.width, sampleMinWidth);
            if (targetEstWidth < outputSize.width) {
                int targetHeight = (int) (targetEstWidth / ratio);
                targetHeight = Math.min(targetHeight, Math.min(outputSize.height, sampleSize.height));
                outputSize.setSize(filterOddValue(targetEstWidth), filterOddValue(targetHeight));
                return outputSize;
            } else {
                int targetHeight = (int) (outputSize.width / ratio);
                outputSize.setSize(filterOddValue(outputSize.width), filterOddValue(targetHeight));
                return outputSize;
            }
        } else {
            int sampleMinWidth = Math.min(sampleSize.width, sampleSize.height);
            int targetEstHeight = Math.min(outputSize.height, sampleMinWidth);
            int targetWidth = (int) (targetEstHeight * ratio);
            targetWidth = Math.min(targetWidth, Math.min(outputSize.width, sampleSize.width));
            outputSize.setSize(filterOddValue(targetWidth), filterOddValue(targetEstHeight));
            return outputSize;
        }
    }

    public static String getDeviceId(Context context) {
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone state permission fall back to the Android ID
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            try {
                Method method = telephonyManager.getClass().getMethod("getImei");
                return (String) method.invoke(telephonyManager);
            } catch (Exception e) {
            }
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return "Unknown";
    }

    /**
     * Scales the bitmap by half and rotates it by 90 degrees.
     *
     * @param bitmap input bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix m = new Matrix();
        // postScale goes before postRotate, so the image is scaled first and then turned. A
        // 1000x600 bitmap comes out 300 wide and 500 tall.
        m.postScale(0.5f, 0.5f);
        m.postRotate(90);
        Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        return bm;
    }


    public static boolean checkVideoViewType(BRTCVideoView videoView) {
        // instanceof is false for null, so a null view returns false.
        if (videoView instanceof BRTCAdaptCanvas){
            return true;
        }
        return false;
    }

    /**
     * For 90 and 270, auto-rotate gives 0, and otherwise the same angle is returned. For 180, the
     * result depends on auto-rotate, the display rotation value and isOverseas, and falls back to
     * 180. Every other rotation gives 0.
     */
    public static int convertBRTCVideoRotationToInt(Context context, boolean isOverseas, BRTCDef.BRTCVideoRotation rotation) {
        boolean isAutoRotate = Utils.isAutoRotateOn(context);
        int orientation = Utils.getDisplayRotation(context);
        if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
            if (isAutoRotate) {
              return 0;
            }
            return 270;
        }
        else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
            if (isAutoRotate) {
                return 0;
            }
            return 90;
        }
        else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
            if (isAutoRotate) {
                if (isOverseas) {
                    if (orientation == 0) {
                        return 270;
                    }
                    return 90;
                } else {
                    if (orientation == 0) {
                        return 90;
                    }
                    return 270;
                }
            }
            if (orientation == 1) {
                if (isOverseas) {
                    return  90;
                }
                return 270;
            }
            return 180;
        }
        else {
            return 0;
        }
    }

    public static int generateRandomDigits(int digit) {
        // The range runs from l to h - 1. With digit 4, l is 1000 and h is 10000, so nextInt(9000)
        // + 1000 gives 1000 to 9999. Above 9 digits the powers clamp to Integer.MAX_VALUE, and
        // from 11 on the bound is 0, so nextInt throws.
        int l = (int) Math.pow(10, digit - 1);
        int h = (int) Math.pow(10, digit);
        return random.nextInt((h - 1) - l + 1) + l;
    }
}
