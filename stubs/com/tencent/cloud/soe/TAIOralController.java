// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.TAIOralController (not served): the entry the app uses. It turns the
// TAIConfig into the request, account and recorder settings and runs the evaluation through the
// tree's TaskManager (SELECT_MODE 0: the classic OralEvaluationTask; 1: OralEvaluationTaskV2).
package com.tencent.cloud.soe;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationConfiguration;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.task.TaskManager;

public class TAIOralController {
    public static int SELECT_MODE = 0;

    public final TAIConfig config;
    private final TaskManager taskManager;

    public TAIOralController(TAIConfig config) {
        this.config = config;
        UserInfo userInfo = new UserInfo(config.appID, config.secretID, config.token);
        this.taskManager = new TaskManager(userInfo, new HttpConfig(), new AbsCredentialProvider.LocalCredentialProvider(config.secretKey));
    }

    public void startOralEvaluation(TAIListener listener, OralEvaluationStateListener stateListener) {
        OralEvaluationRequest request = new OralEvaluationRequest();
        request.setApiParams(config.apiParams);
        request.setPcmAudioDataSource(config.dataSource);
        OralEvaluationConfiguration configuration = new OralEvaluationConfiguration();
        configuration.setSilentDetectTimeOutAutoStop(config.enableVAD && config.stopOnVadDetected);
        taskManager.startOralEvaluation(request, listener, stateListener, configuration);
    }

    public boolean stopOralEvaluation() {
        return taskManager.stopOralEvaluation();
    }

    public boolean cancelOralEvaluation() {
        return taskManager.cancelOralEvaluation();
    }

    public void release() {
        taskManager.release();
    }
}
