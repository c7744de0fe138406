// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.audio.utils.WavCache (not served): keeps recorded PCM in a file and turns
// it into a WAV file (16 kHz, 16-bit, mono) next to it, with the same name and ".wav".
package com.tencent.cloud.soe.audio.utils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WavCache {
    public static final int SAMPLE_RATE = 16000;

    /** Opens dir/name for writing (creating dir); null when it cannot be opened. */
    public static DataOutputStream creatPmcFileByPath(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        try {
            return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(folder, name))));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the first size samples, low byte first. */
    public static void savePcmData(DataOutputStream out, short[] data, int size) {
        if (out == null || data == null) {
            return;
        }
        try {
            for (int i = 0; i < Math.min(size, data.length); i++) {
                out.writeByte(data[i] & 0xFF);
                out.writeByte((data[i] >> 8) & 0xFF);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeDataOutputStream(DataOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes dir/<name>.wav from dir/<name>.pcm; false when the PCM file is missing. */
    public static boolean makePCMFileToWAVFile(String dir, String pcmName) {
        File pcm = new File(dir, pcmName);
        if (!pcm.exists()) {
            return false;
        }
        String wavName = pcmName.endsWith(".pcm") ? pcmName.substring(0, pcmName.length() - 4) + ".wav" : pcmName + ".wav";
        long dataLen = pcm.length();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(dir, wavName)))) {
            out.write(wavHeader(dataLen));
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static byte[] wavHeader(long dataLen) {
        long byteRate = SAMPLE_RATE * 2L;
        long riffLen = dataLen + 36;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, riffLen);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = 2;
        h[34] = 16;
        put(h, 36, "data");
        putInt(h, 40, dataLen);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, long v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
