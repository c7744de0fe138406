/*
 * Static helpers with no shared state except a cached log directory. They find the largest key in
 * a SparseArray, reverse the colon-separated groups of a MAC string, append one line to a text
 * file under the app's external files directory, and extract a bit field from a byte.
 */
package cn.renrador.pen.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    /**
     * Set from the first Context passed to writeToTextFile; later calls reuse it and ignore their
     * own context.
     */
    private static String logPath = null;

    private static String getFilePath(Context context){
        // getExternalFilesDir returns null when shared storage is unavailable, in which case this
        // line throws a NullPointerException.
        return context.getExternalFilesDir(null).getPath();
    }

    public static int findMaxKey(SparseArray<byte[]> dataArray){
        // An empty array returns Integer.MIN_VALUE.
        int key = Integer.MIN_VALUE;
        for (int i = 0; i < dataArray.size(); i++) {
            if(dataArray.keyAt(i) > key){
                key = dataArray.keyAt(i);
            }
        }
        return key;
    }

    public static String reverseMac(String mac){
        // Reverses whole groups, not characters within them: "AA:BB:CC" becomes "CC:BB:AA".
        String[] strs = mac.split(":");
        StringBuffer sb = new StringBuffer();
        for(int i=strs.length -1; i>=0; i--){
            sb.append(strs[i]);
            if(i>0) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * 写入到txt文件中
     *
     * @param strcontent 内容
     * @param tag        文件名后缀
     * @param fileName   文件名
     */
    public static void writeToTextFile(String strcontent, String tag, String fileName, Context context) {
        if (logPath == null) {
            logPath = getFilePath(context) + "/data";
        }
        if (fileName == null) {
            //生成文件名
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            // The name comes from the current second with HH as a 24-hour field. A matching
            // existing file is appended to.
            fileName = sdf.format(new Date(System.currentTimeMillis()));
        }
        //换行
        String strContent = strcontent + "\r\n";

        String filePath;
        // A null or empty tag adds no suffix; fileName "log" with tag "A" gives logPath/log-A.txt.
        if (TextUtils.isEmpty(tag)) {
            filePath = logPath + "/" + fileName + ".txt";

        } else {
            filePath = logPath + "/" + fileName + "-" + tag + ".txt";
        }

        File dir = new File(logPath);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the directory cannot be made, the failure
            // shows up later as an IOException when the stream is opened.
            dir.mkdirs();
        }
        BufferedWriter bufferedWriter = null;
        try {
            //生成文件
            try {
                File file = new File(filePath);

                if (!file.exists()) {
                    // Failures here are only printed, and opening the stream below in append mode
                    // also creates the file.
                    file.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            //生成缓冲写入流
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true)));
            bufferedWriter.write(strContent);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing flushes the buffer; without it the line could stay in memory and
                    // never reach the file.
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int getBits(byte value, int offset, int len){
        int result = 0;
        // Shift binds tighter than &, so this is (value >> offset) & (0xff >> (8 - len)). For 0xB4
        // with offset 2 and len 3, the mask is 7 and the result is 5 (bits 2–4, 101). A len of 0
        // always gives 0.
        result = (value >> offset) & 0xff >> (8 - len);
        return result;
    }
}
