// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.AudioPcmData (not served): one recorded slice of 16-bit PCM samples.
package com.tencent.cloud.soe.task;

public class AudioPcmData {
    private final short[] pcmData;

    public AudioPcmData(short[] pcmData) {
        this.pcmData = pcmData;
    }

    public short[] getPcmData() {
        return pcmData;
    }

    /** The samples as bytes, low byte first (the server's PCM format). */
    public byte[] getBytePcmData() {
        byte[] bytes = new byte[pcmData.length * 2];
        for (int i = 0; i < pcmData.length; i++) {
            bytes[2 * i] = (byte) pcmData[i];
            bytes[2 * i + 1] = (byte) (pcmData[i] >> 8);
        }
        return bytes;
    }
}
