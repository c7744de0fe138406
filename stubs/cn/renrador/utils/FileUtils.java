// Stand-in for the pen SDK class cn.renrador.utils.FileUtils (cn.renrador, not served): file helper
// the note code calls.
package cn.renrador.utils;

import java.io.File;

public class FileUtils {
    /** Renames oldPath to newPath; false when oldPath is missing or the rename fails. */
    public static boolean fileRename(String oldPath, String newPath) {
        File from = new File(oldPath);
        return from.exists() && from.renameTo(new File(newPath));
    }
}
