// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.AudioMessage (not served): a queued slice (end 0) or the stop
// marker (end 1, no data).
package com.tencent.cloud.soe.task;

public class AudioMessage {
    public final int end;
    public final AudioPcmData data;

    public AudioMessage(int end, AudioPcmData data) {
        this.end = end;
        this.data = data;
    }

    /** The slice's bytes; null for the stop marker. */
    public byte[] getBytePcmData() {
        return data == null ? null : data.getBytePcmData();
    }
}
