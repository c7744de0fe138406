/*
 * Small helpers for speech SDK setup. The device id comes from FileUtils3, and every directory
 * method funnels into createDir. Error text is built by joining an operation name and a numeric
 * code.
 */
package app.util;

import java.io.File;

/**
 * 阿里云智能语音（NUI）初始化用到的小工具：设备 id、调试目录、错误提示
 */
public class NuiUtils {

    /**
     * 传给 NUI 的 device_id：本机固定的设备码
     */
    public static String getDeviceId() {
        return FileUtils3.getDeviceCode();
    }

    /**
     * 创建目录（含父目录），已存在或创建成功返回 true
     */
    public static boolean createDir(String path) {
        if (StringUtils2.isEmptyOrNull(path)) {
            return false;
        }
        File dir = new File(path);
        // isDirectory is tested first because mkdirs returns false for a directory that already
        // exists. If a regular file sits at the path, both tests are false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDirectory(String path) {
        return createDir(path);
    }

    public static boolean ensureDirectory(String path) {
        return createDir(path);
    }

    public static boolean makeDirs(String path) {
        return createDir(path);
    }

    public static boolean prepareDir(String path) {
        return createDir(path);
    }

    public static boolean prepareDebugDir(String path) {
        return createDir(path);
    }

    public static boolean initDebugDir(String path) {
        return createDir(path);
    }

    /**
     * NUI 接口返回错误码时的提示，如 "init 失败，错误码：240011"
     */
    public static String getErrorMessage(int code, String operation) {
        return operation + " 失败，错误码：" + code;
    }

    public static String getMsgWithErrorCode(int code, String operation) {
        return getErrorMessage(code, operation);
    }
}
