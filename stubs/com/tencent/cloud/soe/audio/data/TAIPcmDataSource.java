// Stand-in for the Tencent SOE (smart oral evaluation) SDK interface
// com.tencent.cloud.soe.audio.data.TAIPcmDataSource (not served): where the recorder reads 16 kHz
// 16-bit mono PCM from.
package com.tencent.cloud.soe.audio.data;

import com.tencent.cloud.soe.entity.ClientException;

public interface TAIPcmDataSource {
    int SAMPLE_RATE = 16000;

    void start() throws ClientException;

    /** Fills buffer with samples (blocking as a microphone does); -1 at the end. */
    int read(short[] buffer);

    void stop();
}
