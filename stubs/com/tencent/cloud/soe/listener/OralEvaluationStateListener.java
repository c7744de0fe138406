// Stand-in for the Tencent SOE (smart oral evaluation) SDK interface
// com.tencent.cloud.soe.listener.OralEvaluationStateListener (not served): recording state and the
// recorded PCM samples.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.OralEvaluationRequest;

public interface OralEvaluationStateListener {
    void onStartRecord(OralEvaluationRequest request);

    void onStopRecord(OralEvaluationRequest request);

    void onAudioData(short[] data, int size);
}
