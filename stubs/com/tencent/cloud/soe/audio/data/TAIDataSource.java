// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.audio.data.TAIDataSource (not served): the microphone source. The device
// microphone is not part of the stand-in: it delivers silence in real time (as many zero samples
// as the elapsed time holds) until stopped. saveAudioRecordFiles is kept for the caller's record.
package com.tencent.cloud.soe.audio.data;

import com.tencent.cloud.soe.entity.ClientException;

public class TAIDataSource implements TAIPcmDataSource {
    public final boolean saveAudioRecordFiles;
    private volatile boolean running;

    public TAIDataSource(boolean saveAudioRecordFiles) {
        this.saveAudioRecordFiles = saveAudioRecordFiles;
    }

    @Override
    public void start() throws ClientException {
        running = true;
    }

    @Override
    public int read(short[] buffer) {
        if (!running) {
            return -1;
        }
        try {
            Thread.sleep(buffer.length * 1000L / SAMPLE_RATE);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
        java.util.Arrays.fill(buffer, (short) 0);
        return buffer.length;
    }

    @Override
    public void stop() {
        running = false;
    }
}
