/*
 * Deletes a file or a whole directory tree given as a path and returns whether it worked, logging
 * each step. deletePath checks that the path exists and hands files to deleteSingleFile and
 * directories to deleteDirectory. deleteDirectory empties a directory depth first, recursing into
 * subdirectories, and removes the directory itself last.
 */
package app.util;

import java.io.File;

/**
 * 类名: 文件删除工具类
 */

public class FileDeleter {

  /**
   * 方法：删除
   *
   * @param path 目标路径
   * @return 是否成功
   */
  public static boolean deletePath(String path) {
    Logger.log("--Method--", "--Method--delete-删除目标=" + path);
    File file = new File(path);
    if (!file.exists()) {
      // A missing path counts as failure, not as something already deleted.
      return false;
    }
    if (file.isFile()) {
      return FileDeleter.deleteSingleFile(path);
    } else {
      return FileDeleter.deleteDirectory(path);
    }
  }

  /**
   * 删除目录及目录下的文件
   *
   * @param filePath 要删除的目录的文件路径
   * @return 目录删除成功返回true，否则返回false
   */
  public static boolean deleteDirectory(String filePath) {
    Logger.log("--Method--", "--Method--deleteDirectory-filePath=" + filePath);
    // 如果dir不以文件分隔符结尾，自动添加文件分隔符
    if (!filePath.endsWith(File.separator)) {
      // The appended separator does not change which directory File refers to, since File drops
      // trailing separators.
      filePath = filePath + File.separator;
    }
    File dirFile = new File(filePath);
    // 如果dir对应的文件不存在，或者不是一个目录，则退出
    if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
      Logger.log("--Method--", "--Method--dir对应的文件不存在，或者不是一个目录，则退出");
      return false;
    }
    boolean flag = true;
    // 删除文件夹中的所有文件包括子目录
    File[] files = dirFile.listFiles();
    if (files == null) {
      // listFiles returns null on an I/O error or a denied read, so nothing is deleted and false
      // is returned.
      return false;
    }
    for (File file : files) {
      // 删除子文件
      if (file.exists()) {
        if (file.isFile()) {
          file.delete();
          if (!flag) {
            break;
          }
        } else if (file.isDirectory()) {
          // For a/b/c, c is emptied and removed first, then b, then a; the first failing
          // subdirectory ends the loop and leaves later entries in place.
          flag = FileDeleter.deleteDirectory(file.getAbsolutePath());
          if (!flag) {
            break;
          }
        }
      }
    }
    // A failed subdirectory skips deleting this directory, which could not be removed while it
    // still has entries.
    if (!flag) {
      Logger.log("--Method--", "--Method--flag = false");
      return false;
    }
    // 删除当前目录
    if (dirFile.delete()) {
      Logger.log("--Method--", "--Method--Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
      return true;
    } else {
      Logger.log("--Method--", "--Method--Copy_Delete.deleteDirectory: 删除目录" + filePath + "失败！");
      return false;
    }
  }

  /**
   * 方法：删除单个文件
   *
   * @param filePath 被删除文件的路径
   * @return 单个文件删除成功返回true，否则返回false
   */
  public static boolean deleteSingleFile(String filePath) {
    File file = new File(filePath);
    // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
    if (file.exists() && file.isFile()) {
      if (file.delete()) {
        Logger.log("--Method--", "--Method--Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
        return true;
      } else {
        Logger.log("--Method--", "--Method--Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "失败！");
        return false;
      }
    } else {
      Logger.log("--Method--", "--Method--Copy_Delete.deleteSingleFile: 删除单个文件-不存在或者不是个文件" + filePath);
      return false;
    }
  }
}
