// Stand-in for the Tencent SOE (smart oral evaluation) SDK interface
// com.tencent.cloud.soe.listener.OralEvaluationBufferListener (not served): receives each
// finished audio slice of the recorder; answers whether it took it.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.task.AudioPcmData;

public interface OralEvaluationBufferListener {
    boolean onSliceComplete(AudioPcmData audioData);
}
