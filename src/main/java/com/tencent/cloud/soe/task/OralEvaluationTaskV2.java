/*
 * Runs one live oral evaluation session, in which recorded audio is streamed to the server over a
 * websocket while it is captured. start() registers two recorder callbacks on the
 * OralEvaluationer, starts recording, and only then asks WebsocketHelper to connect with the
 * request. Each recorded slice goes through the buffer listener into the websocket, and server
 * replies and failures come back through networkListener to the TAIListener. isRecognizeDone lets
 * only the first stop() or cancel() wind the session down. stop() sends an end message if the
 * socket reported open, and cancel() closes the socket at once.
 */
package com.tencent.cloud.soe.task;

import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationBufferListener;
import com.tencent.cloud.soe.listener.OralEvaluationListener;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.WebsocketHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class OralEvaluationTaskV2 {

    private static final String TAG = OralEvaluationTaskV2.class.getName();
    /**
     * Set by whichever of stop() or cancel() runs first; later calls skip the socket work, so the
     * end message or the close happens once per task.
     */
    private final AtomicBoolean isRecognizeDone;
    private final OralEvaluationRequest audioRecognizeRequest;
    private final OralEvaluationer mAudioRecognizer;
    private final AtomicBoolean isCancel;
    WebsocketHelper websocketHelper;
    /**
     * Written only by the onOpen callback and read by stop(), so an end message is sent only on a
     * socket that actually opened.
     */
    private boolean isWebsocketOpened;
    private TAIListener taiListener;
    private long lastGetResponseTime;
    private long currentSilentTime;
    private OralEvaluationStateListener oralEvaluationStateListener;

    /**
     * Field initializers run before this body, so networkListener is already built when it is
     * handed to the helper below.
     */
    public OralEvaluationTaskV2(TAIListener listener, OralEvaluationRequest audioRecognizeRequest,
                                OralEvaluationer audioRecognizer,
                                UserInfo userInfo,
                                HttpConfig httpConfig, AbsCredentialProvider provider) {
        AAILogger.d(TAG, "init OralEvaluationTaskV2");
        this.taiListener = listener;
        this.audioRecognizeRequest = audioRecognizeRequest;
        this.mAudioRecognizer = audioRecognizer;
        websocketHelper = new WebsocketHelper(userInfo, httpConfig, audioRecognizer, provider);
        websocketHelper.setNetworkListener(networkListener);
        isRecognizeDone = new AtomicBoolean(false);
        isCancel = new AtomicBoolean(false);
    }

    /**
     * The recorder is stopped on every call, even after the session is done. Only the first
     * finishing call closes the socket, and it sends no end message, unlike stop().
     */
    public void cancel() {
        isCancel.set(true);
        mAudioRecognizer.stop();
        if (isRecognizeDone.get()) {
            return;
        }
        isRecognizeDone.set(true);
        if (websocketHelper != null) {
            websocketHelper.websocketCloseNow();
        }
    }

    public void setOralEvaluationStateListener(OralEvaluationStateListener l) {
        this.oralEvaluationStateListener = l;
    }

    /**
     * Receives callbacks from WebsocketHelper and maps them onto the TAIListener, stopping or
     * closing the session where needed.
     */
    WebsocketHelper.NetworkListener networkListener = new WebsocketHelper.NetworkListener() {

        @Override
        public void onOpen() {

            isWebsocketOpened = true;
        }

        // The full response is treated as the final result and is delivered through onFinish.
        @Override
        public void onAllMessage(String response) {

            if (taiListener != null) {
                taiListener.onFinish(response);
            }

        }

        @Override
        public void onFailure(OralEvaluationRequest request, ClientException clientException,
                              ServerException serverException, String errMsg) {
            Log.e(TAG, "onFailure error clientException");
            // Stopping first sends the end message while the socket still counts as opened; then
            // the error is reported. With no TAIListener only the stop happens.
            stop();
            if (taiListener == null) {
                return;
            }
            taiListener.onError(request, clientException, serverException, errMsg);

        }

        @Override
        public void onMessage(String response) {
            if (taiListener != null) {
                taiListener.onMessage(response);
            }
        }

        // A service-side cancel stops the recorder and closes the socket directly. It leaves
        // isRecognizeDone untouched, so a later stop() can still run.
        @Override
        public void onServiceCancel() {
            mAudioRecognizer.stop();
            if (websocketHelper == null) {
                return;
            }
            websocketHelper.websocketCloseNow();
        }
    };
    /**
     * Receives recorder events: start and stop go to the state listener, and errors, VAD and
     * volume go to the TAIListener.
     */
    OralEvaluationListener oralEvaluationListener = new OralEvaluationListener() {
        @Override
        public void onStart() {
            if (oralEvaluationStateListener != null) {
                oralEvaluationStateListener.onStartRecord(audioRecognizeRequest);
            }
        }

        // The 100 ms pause on the recorder's callback thread happens only when a state listener is
        // set; onStopRecord follows it.
        @Override
        public void onFinish() {
            if (oralEvaluationStateListener != null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    AAILogger.e(TAG, "onFinish sleep 100ms error:" + Log.getStackTraceString(e));
                }
                oralEvaluationStateListener.onStopRecord(audioRecognizeRequest);
            }
        }

        // The error is reported with no server exception and no message. onStopRecord is sent only
        // when both listeners are set, and cancel() runs in every case, so the socket is closed
        // without an end message.
        @Override
        public void onError(ClientException clientException) {
            AAILogger.e(TAG, "handle on error:" + clientException.toString());
            if (taiListener != null) {
                taiListener.onError(audioRecognizeRequest, clientException, null, null);
                AAILogger.d(TAG, "handle stop record");
                if (oralEvaluationStateListener != null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        AAILogger.e(TAG, "onStopRecord sleep 100ms error:" + Log.getStackTraceString(e));
                    }
                    oralEvaluationStateListener.onStopRecord(audioRecognizeRequest);
                }
            }
            cancel();

        }

        // When the recorder is set to stop after silence, VAD triggers the graceful stop(), which
        // sends the end message instead of closing the socket abruptly.
        @Override
        public void onVad() {
            if (taiListener != null) {
                taiListener.onVad();
            }
            if (mAudioRecognizer.isSilentDetectTimeOutAutoStop()) {
                stop();
            }
        }


        @Override
        public void onVoiceDb(float db) {
            if (taiListener != null) {
                taiListener.onVolumeDb(db);
            }
        }

        @Override
        public void audioDatas(short[] data, int size) {
            if (oralEvaluationStateListener != null) {
                oralEvaluationStateListener.onAudioData(data, size);
            }
        }
    };
    /**
     * Each completed PCM slice is wrapped in an AudioMessage of type 0 and queued on the
     * websocket. The callback always returns false.
     */
    OralEvaluationBufferListener oralEvaluationBufferListener = new OralEvaluationBufferListener() {

        @Override
        public boolean onSliceComplete(AudioPcmData pcmData) {
            websocketHelper.sendMessage(new AudioMessage(0, pcmData));
            return false;
        }

    };


    /**
     * Returns 0 on success or the AUDIO_RECORD_START_FAILED code. If recording fails to start, the
     * caught exception is replaced by a generic one for the listener and no connection is
     * attempted.
     */
    public int start() {
        AAILogger.d(TAG, "start OralEvaluationTaskV2");
        mAudioRecognizer.setOralEvaluationListener(oralEvaluationListener);
        mAudioRecognizer.setOralEvaluationBufferListener(oralEvaluationBufferListener);
        try {
            mAudioRecognizer.start();
        } catch (ClientException e) {
            AAILogger.e(TAG, "start record error:" + Log.getStackTraceString(e));
            if (taiListener != null) {
                taiListener.onError(audioRecognizeRequest, new ClientException(
                        ClientExceptionType.AUDIO_RECORD_START_FAILED, "AudioRecord start failed"), null, null);
            }
            return ClientExceptionType.AUDIO_RECORD_START_FAILED.code;
        }
        websocketHelper.websocketConnect(audioRecognizeRequest);
        return 0;
    }


    public void stop() {

        // compareAndSet lets only one of several concurrent stop() calls proceed. The finally
        // block still sends the end message if the recorder's stop throws.
        if (isRecognizeDone.compareAndSet(false, true)) {
            try {
                mAudioRecognizer.stop();
            } finally {
                if (isWebsocketOpened && websocketHelper != null) {
                    websocketHelper.sendEnd();
                }
            }

        }
    }

}
