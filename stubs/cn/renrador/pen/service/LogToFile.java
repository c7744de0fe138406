// Stand-in for the pen SDK class cn.renrador.pen.service.LogToFile (cn.renrador, not served): keeps
// large offline-sync data in files under <external storage>/RenraDor/syc/.
package cn.renrador.pen.service;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogToFile {
    public static boolean isExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSycDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/RenraDor/syc/";
    }

    /** Appends data to the file of that name in the sync directory. */
    public static void writeToFile(byte[] data, String fileName) {
        if (data == null || !isExternalStorage()) {
            return;
        }
        File dir = new File(getSycDirectory());
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName), true)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
