/*
 * Starts and ends spoken-evaluation tasks for one caller and shares one OkHttpClient among all
 * instances of this class. The client is built by the first instance, counted under the class
 * lock, and dropped once every instance has been released. Streaming requests run either as a V2
 * task that starts itself or as a legacy task queued on a single-thread executor, and record-file
 * requests always use that executor. The cancel, stop and release calls all take the instance lock
 * and clear each task reference they act on.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.TAIOralController;
import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;
import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationConfiguration;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public final class TaskManager
{
    /**
     * Instance field, so it is set before the constructor body calls getOkHttpClient. It ignores
     * the hostname argument and checks the session against one fixed host name with the platform's
     * default verifier.
     */
    private HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier()
    {
        @Override
        public boolean verify(String hostname, SSLSession session)
        {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify("soe.cloud.tencent.com", session);
        }
    };
    
    private final static String TAG = TaskManager.class.getCanonicalName();

    private UserInfo userInfo;

    private HttpConfig httpConfig;

    /**
     * Shared by all instances, so only the HttpConfig of the instance that builds it sets its
     * timeouts. Later instances reuse it even if their config differs.
     */
    private static volatile OkHttpClient okHttpClient = null;
    
    // 用于统计okHttpClient对象的计数
    private volatile static int OkHttpClientCount = 0;

    private final AbsCredentialProvider credentialProvider;
    
    /**
     * A single thread runs submitted tasks one at a time in submission order, so a second start
     * waits until the running task ends.
     */
    private final ExecutorService taskExecutors;

    /**
     * Current legacy streaming task; null when none was started or after cancel, stop or release.
     */
    OralEvaluationTask oralEvaluationTask;
    
    RecordFileOralEvaluationTask recordFileOralEvaluationTask;

    private OralEvaluationTaskV2 oralEvaluationTaskV2;
    
    /**
     * Listener from the last start call; cancelOralEvaluation reports the cancel to it as an
     * error.
     */
    private TAIListener taiListener;

    public TaskManager(UserInfo userInfo, HttpConfig httpConfig, AbsCredentialProvider credentialProvider)
    {
        this.userInfo = userInfo;  
        this.httpConfig = httpConfig;      
        this.credentialProvider = credentialProvider;
        // Each construction increments the shared count, so each instance needs exactly one
        // matching release.
        okHttpClient =  getOkHttpClient();
        taskExecutors = Executors.newSingleThreadExecutor();
    }

    /**
     * The check and the build happen under the class lock, so only one client is built. For
     * example, A is constructed (count 1, client built), B reuses it (count 2), A is released
     * (count 1, client kept), and B is released (count 0, field cleared).
     */
    private OkHttpClient getOkHttpClient(){
        synchronized (TaskManager.class) {
            OkHttpClientCount ++;
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false)
                        .retryOnConnectionFailure(true).cache(null)
                        .hostnameVerifier(HOSTNAME_VERIFIER)
                        .connectTimeout(httpConfig.getHttpConnectTimeout(),TimeUnit.MILLISECONDS)
                        .readTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS)
                        .writeTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS);
                okHttpClient = builder.build();
            }

            return okHttpClient;
        }
    }


    /**
     * Returns true only when a legacy or record-file task was cancelled. It returns false when
     * there is no task, and also when the V2 task was the one cancelled.
     */
    public boolean cancelOralEvaluation()
    {
        synchronized (this)
        {
            if(taiListener != null){
                // The listener hears of the cancel before the task check, even when no task is
                // running.
                taiListener.onError(null,new ClientException(ClientExceptionType.ORAL_EVALUATION_CANCEL, "Oral evaluation is cancelled"),null ,null);
            }

            // Only one task kind is acted on per call: legacy first, then record-file, then V2.
            if (oralEvaluationTask == null)
            {
                if(recordFileOralEvaluationTask != null){
                    this.recordFileOralEvaluationTask.cancel();
                    this.recordFileOralEvaluationTask = null;
                    return true;
                }

                if(oralEvaluationTaskV2 != null){
                    oralEvaluationTaskV2.cancel();
                    this.oralEvaluationTaskV2 = null;
                }
                return false;
            }
            else
            {
                this.oralEvaluationTask.cancel();
                this.oralEvaluationTask = null;
            }
            
            return true;
        }
    }
    
    public void release()
    {
        synchronized (this)
        {
            if (oralEvaluationTask != null)
            {
                this.oralEvaluationTask.cancel();
                this.oralEvaluationTask = null;
            }
            
            if (recordFileOralEvaluationTask != null)
            {
                this.recordFileOralEvaluationTask.cancel();
              this.recordFileOralEvaluationTask = null;
            } 
            
            if (oralEvaluationTaskV2 != null)
            {
                this.oralEvaluationTaskV2.cancel();
                this.oralEvaluationTaskV2 = null;
            }
            
            // shutdown does not interrupt a running task. After it, submit throws
            // RejectedExecutionException, so this manager cannot start executor-based tasks again.
            taskExecutors.shutdown();
        }
        // A separate lock is taken because the client count is shared across instances. Clearing
        // the field only makes the next constructor build a new client; tasks already given the
        // old one keep their reference.
        synchronized (TaskManager.class){
            OkHttpClientCount --;
            if(okHttpClient != null && OkHttpClientCount < 1){
                okHttpClient = null;
            }
        }
    }
    
    /**
     * Any earlier task is not cancelled; its reference is simply replaced.
     */
    public void startOralEvaluation(OralEvaluationRequest req, TAIListener listener, OralEvaluationStateListener stateListener, OralEvaluationConfiguration configuration)
    {
        taiListener = listener;
        synchronized (this)
        {
            if (req == null)
            {
                listener.onError(req, new ClientException(ClientExceptionType.AUDIO_EVALUTION_REQUEST_NULL), null ,null);
                return;
            }
            
            TAIPcmDataSource pcmAudioDataSource = req.getPcmAudioDataSource();
            if (pcmAudioDataSource == null)
            {
                listener.onError(req, new ClientException(ClientExceptionType.AUDIO_SOURCE_DATA_NULL), null ,null);
                return;
            }

            OralEvaluationer oralEvaluationer = new OralEvaluationer.Builder()
                    .minVolumeCallbackTime(configuration.getMinVolumeCallbackTime())
                    .silentDetectTimeOut(configuration.getSilentDetectTimeOut())
                    .sliceTime(configuration.getSliceTime())
                    .setSilentDetectTimeOutAutoStop(configuration.isSilentDetectTimeOutAutoStop())
                    .setVadDBThreshold(configuration.getVadDBThreshold())
                    .setVadInerval(configuration.getVadInterval())
                    .pcmAudioDataSource(pcmAudioDataSource).build();

            // Mode 1 selects the V2 task, which gets the HttpConfig instead of the shared client
            // and is started directly. Every other value queues a legacy task that uses the shared
            // client.
            if(TAIOralController.SELECT_MODE == 1){
                oralEvaluationTaskV2 = new OralEvaluationTaskV2(listener, req, oralEvaluationer, userInfo, httpConfig,credentialProvider);
                oralEvaluationTaskV2.setOralEvaluationStateListener(stateListener);
                oralEvaluationTaskV2.start();
            }else {
                oralEvaluationTask = new OralEvaluationTask(req, oralEvaluationer, userInfo, okHttpClient, credentialProvider);
                oralEvaluationTask.setTAIListener(listener);
                oralEvaluationTask.setOralEvaluationStateListener(stateListener);
                taskExecutors.submit(oralEvaluationTask);
            }
        }
    }
    
    /**
     * The request goes to the task without a null check here.
     */
    public void startRecordFileOralEvaluation(OralEvaluationRequest req, TAIListener listener)
    {
        taiListener = listener;
        synchronized (this)
        {
            recordFileOralEvaluationTask =
                new RecordFileOralEvaluationTask(req, userInfo, okHttpClient, credentialProvider);
            recordFileOralEvaluationTask.setTAIListener(listener);
            taskExecutors.submit(recordFileOralEvaluationTask);
        }
    }

    /**
     * Mirrors cancelOralEvaluation but calls stop, with the same order and the same return values.
     */
    public boolean stopOralEvaluation()
    {
        synchronized (this)
        {
            if (this.oralEvaluationTask == null)
            {
                if(this.recordFileOralEvaluationTask != null){
                    this.recordFileOralEvaluationTask.stop();
                    this.recordFileOralEvaluationTask = null;
                    return true;
                }

                if(oralEvaluationTaskV2 != null){
                    oralEvaluationTaskV2.stop();
                    this.oralEvaluationTaskV2 = null;
                }
                return false;
            }
            else
            {
                this.oralEvaluationTask.stop();
                this.oralEvaluationTask = null;
            }
            
            return true;
        }
    }

}
