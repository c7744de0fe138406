// Stand-in for the Tencent SOE (smart oral evaluation) SDK interface
// com.tencent.cloud.soe.listener.OralEvaluationListener (not served): events of the recorder
// (OralEvaluationer) to its task.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;

public interface OralEvaluationListener {
    void onError(ClientException exception);

    void onStart();

    void audioDatas(short[] audioDatas, int voiceDatasLen);

    void onVoiceDb(float db);

    void onFinish();

    void onVad();
}
