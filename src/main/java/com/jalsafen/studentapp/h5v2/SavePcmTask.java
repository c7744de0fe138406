/*
 * Writes the first length samples of one captured chunk to the listener's PCM stream, read when
 * the task runs, on RecordStateListener's single-thread executor so chunks keep their order.
 */
package com.jalsafen.studentapp.h5v2;

import com.tencent.cloud.soe.audio.utils.WavCache;

public class SavePcmTask implements Runnable {
    public final RecordStateListener owner;
    public final short[] samples;
    public final int length;

    public SavePcmTask(RecordStateListener owner, short[] samples, int length) {
        this.owner = owner;
        this.samples = samples;
        this.length = length;
    }

    @Override
    public void run() {
        WavCache.savePcmData(owner.pcmStream, samples, length);
    }
}
