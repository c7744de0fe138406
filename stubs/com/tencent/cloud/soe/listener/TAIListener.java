// Stand-in for the Tencent SOE (smart oral evaluation) SDK interface
// com.tencent.cloud.soe.listener.TAIListener (not served): results and errors of an evaluation.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;

public interface TAIListener {
    void onError(OralEvaluationRequest request, ClientException clientError, ServerException serverError, String message);

    void onVad();

    void onMessage(String message);

    void onFinish(String message);

    void onVolumeDb(float volume);
}
