/*
 * Puts a 44-byte RIFF/WAVE header in front of raw PCM and copies the samples after it unchanged.
 * header builds the fixed fields from the sample rate, bit depth and channel count, and putInt
 * writes every multi-byte number little-endian; convert sizes the data chunk from the source file
 * length taken before copying.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录音得到的 PCM（16kHz、16 位）加上 WAV 文件头，转成可直接播放和上传的 WAV
 */
public class AudioConverter {

    /**
     * The header only describes the data, nothing is resampled, so the PCM must already be 16 kHz
     * and 16-bit.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int BITS_PER_SAMPLE = 16;

    /**
     * @param pcmPath 源 PCM 文件
     * @param wavPath 目标 WAV 文件（覆盖）
     * @param mono    true 为单声道，false 为双声道
     * @return 成功返回 true
     */
    public boolean convert(String pcmPath, String wavPath, boolean mono) {
        File pcm = new File(pcmPath);
        if (!pcm.exists()) {
            return false;
        }
        int channels = mono ? 1 : 2;
        // The data size is read from the file before copying.
        long dataLength = pcm.length();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wavPath)) {
            out.write(header(dataLength, channels));
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] header(long dataLength, int channels) {
        // Bytes per second: 16000 × 1 × 16 / 8 = 32000 for mono, 64000 for stereo.
        long byteRate = (long) SAMPLE_RATE * channels * BITS_PER_SAMPLE / 8;
        // The RIFF size counts everything after its own 8 bytes: the other 36 header bytes plus
        // the data.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        h[0] = 'R'; h[1] = 'I'; h[2] = 'F'; h[3] = 'F';
        putInt(h, 4, riffLength);
        h[8] = 'W'; h[9] = 'A'; h[10] = 'V'; h[11] = 'E';
        h[12] = 'f'; h[13] = 'm'; h[14] = 't'; h[15] = ' ';
        // A fmt chunk of 16 bytes with format code 1 marks plain PCM.
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[21] = 0;
        h[22] = (byte) channels;
        h[23] = 0;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        // Block align: 2 bytes per frame for mono, 4 for stereo.
        h[32] = (byte) (channels * BITS_PER_SAMPLE / 8);
        h[33] = 0;
        h[34] = BITS_PER_SAMPLE;
        h[35] = 0;
        h[36] = 'd'; h[37] = 'a'; h[38] = 't'; h[39] = 'a';
        putInt(h, 40, dataLength);
        return h;
    }

    /**
     * Low byte first, so 32000 (0x7D00) is written 00 7D 00 00; bits above the low 32 are dropped.
     */
    private static void putInt(byte[] b, int offset, long value) {
        b[offset] = (byte) (value & 0xff);
        b[offset + 1] = (byte) ((value >> 8) & 0xff);
        b[offset + 2] = (byte) ((value >> 16) & 0xff);
        b[offset + 3] = (byte) ((value >> 24) & 0xff);
    }
}
