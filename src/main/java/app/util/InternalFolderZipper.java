/*
 * Packages the app's log folder, found under the app data root, into a timestamped ZIP in the
 * files directory and returns it. zipLogFolder locates the folder, makes sure the output directory
 * exists and picks a fresh file name. It then hands the folder to addToZip, which recurses through
 * subdirectories and streams each regular file into its own entry. Every failure is logged, passed
 * to the optional callback, and yields null instead of a file. The archive is written under
 * files/zip_files, outside the folder being packed, so it is not included in itself.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 应用内部存储tcic-log文件夹递归打包ZIP工具
 * 仅打包tcic-log文件夹及所有子文件/子目录
 */
public class InternalFolderZipper {
    // 要打包的应用内部相对路径
    public static final String LOG_FOLDER_PATH = "app_flutter/tcic-log";
    // ZIP文件存储目录名
    public static final String ZIP_FOLDER_NAME = "zip_files";
    // 日志TAG，便于在Logcat过滤
    public static final String TAG = "InternalFolderZipUtil";

    /**
     * 获取tcic-log文件夹File对象（内部核心工具）
     */
    public static File getLogFolder(Context context) {
        // 获取应用内部存储根目录
        File internalRoot = context.getFilesDir().getParentFile();
        // getFilesDir's parent is the app's private data root, and the target path is resolved
        // relative to it; the returned File may not exist, which zipLogFolder checks.
        if (internalRoot == null || !internalRoot.exists()) {
            Log.e(TAG, "获取应用内部存储根目录失败");
            return null;
        }
        // 拼接目标文件夹路径
        return new File(internalRoot, LOG_FOLDER_PATH);
    }

    /**
     * 递归将文件/目录添加到ZIP输出流
     * @param file 要添加的文件/目录
     * @param zipEntryPath ZIP内的相对路径（保留文件夹层级）
     * @param zos ZipOutputStream（Java原生API）
     */
    public static void addToZip(File file, String zipEntryPath, ZipOutputStream zos) throws IOException {
        // 1. 若是目录：递归添加所有子文件/子目录
        if (file.isDirectory()) {
            // Entry names use the platform separator with the folder's own name as the root
            // prefix, so a file at a/b.txt inside it becomes "tcic-log/a/b.txt". Directories get
            // no entry of their own, so empty ones leave nothing in the archive.
            String currentDirPath = zipEntryPath + File.separator;
            File[] subFiles = file.listFiles();
            // listFiles returns null when the directory cannot be read; that subtree is skipped
            // silently rather than failing the whole archive.
            if (subFiles == null) return;
            for (File subFile : subFiles) {
                // 递归添加子项（子路径=当前目录路径+子项名）
                addToZip(subFile, currentDirPath + subFile.getName(), zos);
            }
            return;
        }

        // 2. 若是文件：读取字节写入ZIP条目
        if (!file.exists()) {
            // A path that no longer exists when it is reached is logged and skipped.
            Log.w(TAG, "文件不存在，跳过：" + file.getAbsolutePath());
            return;
        }

        // try-with-resources：自动关闭文件输入流
        try (FileInputStream fis = new FileInputStream(file)) {
            // 创建ZIP条目
            ZipEntry entry = new ZipEntry(zipEntryPath);
            // Each entry is closed with closeEntry before the next putNextEntry; any IOException
            // here propagates to zipLogFolder and aborts the whole archive.
            zos.putNextEntry(entry);

            // 字节流拷贝（文件→ZIP）
            byte[] buffer = new byte[4096]; // 缓冲区大小
            int len;
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            while ((len = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }

            // 关闭当前ZIP条目
            zos.closeEntry();
        }
    }

    /**
     * 核心入口：打包tcic-log文件夹为ZIP
     * @param context Android上下文（Activity/Service/Application）
     * @param errorCallback 错误回调（可选，null则不回调）
     * @return 生成的ZIP File对象，失败返回null
     */
    public static File zipLogFolder(Context context, ErrorCallback errorCallback) {
        // 1. 获取tcic-log文件夹，校验有效性
        File logFolder = getLogFolder(context);
        // Any of these conditions means there is nothing to pack, so no output directory or file
        // is created.
        if (logFolder == null || !logFolder.exists() || !logFolder.isDirectory()) {
            String errMsg = "tcic-log文件夹不存在或不是目录：" + (logFolder == null ? "null" : logFolder.getAbsolutePath());
            Log.e(TAG, errMsg);
            if (errorCallback != null) errorCallback.onError(errMsg);
            return null;
        }

        // 2. 初始化ZIP存储目录（应用内部zip_files）
        File zipDir = new File(context.getFilesDir(), ZIP_FOLDER_NAME);
        // mkdirs runs only when the directory is missing; if it fails, the method stops before any
        // file is opened.
        if (!zipDir.exists() && !zipDir.mkdirs()) {
            String errMsg = "创建ZIP存储目录失败";
            Log.e(TAG, errMsg);
            if (errorCallback != null) errorCallback.onError(errMsg);
            return null;
        }

        // 3. 生成ZIP文件名（带时间戳，避免重复）
        long timestamp = System.currentTimeMillis();
        // The name carries the current epoch milliseconds, as in tcic-log-<millis>.zip; if a file
        // with that name is already present, it is deleted first.
        File zipFile = new File(zipDir, "tcic-log-" + timestamp + ".zip");
        // 检查ZIP文件是否已存在
        if (zipFile.exists() && !zipFile.delete()) {
            String errMsg = "ZIP文件已存在且删除失败";
            Log.e(TAG, errMsg);
            if (errorCallback != null) errorCallback.onError(errMsg);
            return null;
        }

        // 4. 原生API打包：logFolder→ZIP（自动关闭输出流）
        try (FileOutputStream fos = new FileOutputStream(zipFile);
             ZipOutputStream zos = new ZipOutputStream(fos)) {
            // 从tcic-log文件夹开始递归打包
            addToZip(logFolder, logFolder.getName(), zos);
            // Reached only after every file has been written; closing the streams afterwards
            // through try-with-resources completes the archive.
            Log.d(TAG, "ZIP打包成功，路径：" + zipFile.getAbsolutePath());
        } catch (IOException e) {
            // 打包异常（如IO错误、磁盘空间不足）
            String errMsg = "ZIP打包失败：" + e.getMessage();
            Log.e(TAG, errMsg);
            if (errorCallback != null) errorCallback.onError(errMsg);
            // 失败时删除不完整的ZIP文件
            if (zipFile.exists()) zipFile.delete();
            // The partial archive is deleted before the method returns null, so a failed run hands
            // the caller no file.
            return null;
        }

        // On success the caller receives the new file; older archives in zip_files are left in
        // place.
        return zipFile;
    }

}
