/*
 * Runs one spoken-evaluation session: it starts the recorder (OralEvaluationer), queues the PCM
 * slices it reports, and streams them as binary frames over an OkHttp WebSocket, relaying server
 * replies and recording state to the listeners. run() first calls start(), which registers the
 * recorder callbacks, starts recording and opens the socket; the loop then polls the queue every
 * 40 ms once the socket is open. Stopping sets socketEnd, so an end text frame is sent and the
 * loop exits when the queue is empty. A final reply, a nonzero server code or a socket failure
 * calls cancel(), which stops the recorder and closes the socket. Volatile flags shared by the
 * recorder, socket and run threads coordinate this, and onStopRecord is raised only after
 * recording has stopped, and then only when the network side is done or no socket is open.
 */
package com.tencent.cloud.soe.task;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationBufferListener;
import com.tencent.cloud.soe.listener.OralEvaluationListener;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.RequestMessage;
import com.tencent.cloud.soe.task.net.VoiceIdFactory;
import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音评测相关任务
 * 与websocket的连接、断开、数据的传输、与录音线程的关联等相关逻辑处理
 */
public class OralEvaluationTask implements Runnable {

    private static final String TAG = OralEvaluationTask.class.getName();

    /**
     * Filled by the recorder callback with audio slices (end 0) and by handleStopRecord with a
     * stop marker (end 1); drained only by run().
     */
    private final BlockingQueue<AudioMessage> blockingQueue;
    /**
     * Stays null until onOpen accepts the socket, and run() does not poll the queue before then;
     * it is cleared under the lock on this in disConnectWebsocket and onOpen.
     */
    private WebSocket mSocket;
    private final OralEvaluationRequest oralEvaluationRequest;
    /**
     * Set by cancel(); it makes the loop exit and makes the slice callback drop new audio.
     */
    private volatile boolean isCancel = false;
    /**
     * Set by readyDisConnectWebsocket (from stop, cancel or VAD auto-stop); it makes the loop send
     * the end frame and exit once the queue is empty, and it mutes error callbacks from the
     * socket.
     */
    private volatile boolean socketEnd = false;
    private volatile boolean isExit = false;
    /**
     * Wall-clock milliseconds of the socket opening or of the latest text reply.
     */
    private long last_getReponse_time = 0;
    private final OralEvaluationer mOralEvaluationer;
    private final UserInfo userInfo;
    private final OkHttpClient okHttpClient;
    private Map<String, String> orderVoiceIdMap;
    private OralEvaluationStateListener oralEvaluationStateListener;
    private TAIListener taiListener;
    private final AbsCredentialProvider credentialProvider;
    /**
     * This flag and isNetworkReqDone are the two halves that decide who raises onStopRecord:
     * whichever side sees the other already done makes the call.
     */
    private volatile boolean isRecordStop = false;
    private volatile boolean isNetworkReqDone = false;
    // 同步对象
    private final Object syncObject = new Object();

    public OralEvaluationTask(OralEvaluationRequest oralEvaluationRequest, OralEvaluationer oralEvaluationer, UserInfo userInfo, OkHttpClient client, AbsCredentialProvider credentialProvider) {
        this.oralEvaluationRequest = oralEvaluationRequest;
        this.mOralEvaluationer = oralEvaluationer;
        this.userInfo = userInfo;
        // Each task keeps the client it was created with.
        this.okHttpClient = client;
        this.credentialProvider = credentialProvider;
        orderVoiceIdMap = new HashMap<>();
        blockingQueue = new LinkedBlockingDeque<>();
    }

    /**
     * Clears isCancel so that slices from this recording are queued again.
     */
    private void handleStartRecord() {
        AAILogger.d(TAG, "handle start record");
        isCancel = false;
        if (oralEvaluationStateListener != null) {
            oralEvaluationStateListener.onStartRecord(oralEvaluationRequest);
        }
    }

    /**
     * The marker is queued before the flag is set. If the put is interrupted, a RuntimeException
     * is thrown and the rest of the stop handling is skipped.
     */
    private void handleStopRecord() {
        try {
            blockingQueue.put(new AudioMessage(1, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        isRecordStop = true;
        // With no open socket there is no network reply to wait for, so the stop event is raised
        // here at once.
        if (isNetworkReqDone || mSocket == null) {
            realCallbackStopRecordEvent();
        }
    }

    private void handleVoiceDatas(short[] audioDatas, int voiceDatasLen) {
        if (oralEvaluationStateListener != null) {
            oralEvaluationStateListener.onAudioData(audioDatas, voiceDatasLen);
        }
    }

    private void handleVoiceDb(float db) {
        if (taiListener != null) {
            taiListener.onVolumeDb(db);
        }
    }

    /**
     * Blocks the calling thread for 100 ms before notifying, and only when a state listener is
     * set.
     */
    private void realCallbackStopRecordEvent() {
        AAILogger.d(TAG, "handle stop record");
        if (oralEvaluationStateListener != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            oralEvaluationStateListener.onStopRecord(oralEvaluationRequest);
        }

    }

    /**
     * isNetworkReqDone is set only when a result listener exists; cancel() runs either way.
     */
    private void handleOnError(ClientException exception) {
        AAILogger.e(TAG, "handle on error:" + exception.toString());
        if (taiListener != null) {
            taiListener.onError(oralEvaluationRequest, exception, null, null);
            isNetworkReqDone = true;
            if (isRecordStop) {
                realCallbackStopRecordEvent();
            }
        }
        cancel();
    }

    private void handleOnVad() {
        if (taiListener != null) {
            taiListener.onVad();
        }
        // With auto-stop enabled, silence ends the recording and marks the socket for the end
        // frame, just like stop().
        if (mOralEvaluationer.isSilentDetectTimeOutAutoStop()) {
            mOralEvaluationer.stop();
            readyDisConnectWebsocket();
        }
    }

    /**
     * 单次请求任务类
     */
    public class AudioSliceOralEvaluationTask {

        private final String TAG = AudioSliceOralEvaluationTask.class.getName();

        /**
         * The slice this task sends; null stands for "no slice, send the end frame if ending".
         */
        AudioMessage audioMessage;

        public AudioSliceOralEvaluationTask(AudioMessage message) {
            this.audioMessage = message;
        }

        /**
         * PCM bytes are copied in only when present and non-empty; otherwise the message carries
         * no audio, and start() then sends nothing unless it is an end message.
         */
        public RequestMessage getRequestMessage() {
            RequestMessage requestMessage = new RequestMessage();
            if (audioMessage != null) {
                byte[] audioData = audioMessage.getBytePcmData();
                if (audioData != null && audioData.length > 0) {
                    requestMessage.setAudioData(audioData);
                }
            }
            // socketEnd is read when the message is built. Once it is set, a task without a slice
            // sends the end frame, while a queued slice still sends its audio.
            requestMessage.setEnd(audioMessage == null && socketEnd);
            return requestMessage;
        }

        public void start() {
            RequestMessage requestMessage = getRequestMessage();
            AAILogger.i(TAG, "wss request start");
            byte[] audioData = requestMessage.getAudioData();
            // A local copy is taken because another thread can null mSocket between the check and
            // the send.
            WebSocket socket = mSocket;
            if (requestMessage.getEnd()) {
                //发送end包
                if (socket != null) {
                    // The end signal is a JSON text frame, unlike audio, which goes as binary.
                    socket.send("{\"type\": \"end\"}");
                } else {
                    AAILogger.e(TAG, "websocket is not connect...");
                    TAIListener listener = taiListener;
                    if (listener != null) {
                        // Without a socket no final reply can come, so the listener is finished
                        // with an empty result and the session is cancelled.
                        listener.onFinish("");
                    }
                    cancel();
                    return;
                }
            } else {
                // A data message without audio, such as an empty slice, is skipped.
                if (audioData == null) {
                    return;
                }
                // Audio built while the socket is null is dropped, not requeued.
                if (socket != null) {
                    ByteString sendData = ByteString.of(audioData);
                    socket.send(sendData);
                    AAILogger.i(TAG, "websocket send data ..." + audioData.length);
                }
            }
        }

    }


    /**
     * Unlike stop(), this also sets isCancel and closes the socket, so queued slices are not sent.
     */
    public boolean cancel() {
        readyDisConnectWebsocket();
        mOralEvaluationer.stop();
        AAILogger.d(TAG, "handle on cancel.");
        isCancel = true;
        AAILogger.i(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.d(TAG, "the cancel is over..");
        return true;
    }

    public void disConnectWebsocket() {
        // The result listener is cleared first, so no callback arriving after cancel reaches it.
        taiListener = null;
        synchronized (this) {
            if (mSocket != null) {
                // The socket is closed with code 4101 and then cancelled, so the connection is
                // torn down even if the close handshake never finishes.
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();
                mSocket = null;
                AAILogger.i(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    public void readyDisConnectWebsocket() {
        // 发送end命令
        socketEnd = true;
    }

    @Override
    public void run() {
        AAILogger.i(TAG, "current thread id = " + Thread.currentThread().getId());
        // start() returns an Object holding 0 or -1; any nonzero value ends the task before the
        // loop.
        if ((int) start() != 0) {
            AAILogger.e(TAG, "record thread start failed..");
            return;
        }
        while (true) {
            if (isExit) {
                break;
            }
            AudioMessage audioMessage = null;
            try {
                // Until the socket opens, audioMessage stays null and the step goes straight to
                // the checks, so a stop before open can still end the loop.
                if (mSocket != null) {
                    audioMessage = blockingQueue.poll(40L, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                // 线程打断阻塞，当前不处理，继续向下执行
                AAILogger.w(TAG, "the blocking queue poll() is interrupted while waiting..");
                audioMessage = null;
            }

            synchronized (syncObject) {
                // The stop marker sends the end frame directly from here.
                if (audioMessage != null && audioMessage.end == 1) {
                    // 发送end命令
                    WebSocket socket = mSocket;
                    if (socket != null) {
                        socket.send("{\"type\": \"end\"}");
                    }
                }
                // When socketEnd is set and no slice arrived, a task with no slice sends the end
                // frame; with no socket it calls onFinish("") and cancel() instead.
                if (audioMessage != null && !isCancel) {
                    new AudioSliceOralEvaluationTask(audioMessage).start();
                } else if (socketEnd) {
                    new AudioSliceOralEvaluationTask(null).start();
                }

                // Example: after stop() with two slices queued, the next two steps send them, and
                // the step that then finds the queue empty sets isExit. After cancel() the loop
                // exits on the next step whatever is queued.
                if ((socketEnd && blockingQueue.isEmpty()) || isCancel) {
                    isExit = true;
                    AAILogger.i(TAG, "the audio evaluation task is finished..");
                }
            }

        }
    }

    public void setOralEvaluationStateListener(OralEvaluationStateListener listener) {
        this.oralEvaluationStateListener = listener;
    }

    public void setTAIListener(TAIListener listener) {
        this.taiListener = listener;
    }

    public Object start() {
        synchronized (syncObject) {
            try {
                // Both listeners are registered before the recorder starts, so its first callbacks
                // are not lost.
                mOralEvaluationer.setOralEvaluationListener(new OralEvaluationListener() {
                    @Override
                    public void onError(ClientException exception) {
                        handleOnError(exception);
                    }

                    @Override
                    public void onStart() {
                        handleStartRecord();
                    }

                    @Override
                    public void audioDatas(short[] audioDatas, int voiceDatasLen) {
                        handleVoiceDatas(audioDatas, voiceDatasLen);
                    }

                    @Override
                    public void onVoiceDb(float db) {
                        handleVoiceDb(db);
                    }

                    @Override
                    public void onFinish() {
                        handleStopRecord();
                    }

                    @Override
                    public void onVad() {
                        handleOnVad();
                    }

                });
                mOralEvaluationer.setOralEvaluationBufferListener(new OralEvaluationBufferListener() {
                    @Override
                    public boolean onSliceComplete(AudioPcmData audioData) {
                        // end 0 marks a data slice. It returns true only when the slice was
                        // queued; it returns false when the task is cancelled or the put is
                        // interrupted.
                        AudioMessage message = new AudioMessage(0, audioData);
                        try {
                            if (!isCancel) {
                                blockingQueue.put(message);
                                AAILogger.i(TAG, "put a slice Complete Message ");
                                return true;
                            }
                        } catch (InterruptedException e) {
                            AAILogger.w(TAG, "the blocking queue is interrupted while waiting..");
                        }
                        return false;
                    }

                });
                mOralEvaluationer.start();
                websocketConnect(oralEvaluationRequest);
            } catch (ClientException e) {
                // A ClientException from the recorder start or the connect is reported through
                // handleOnError, which also cancels, and start() returns -1.
                handleOnError(e);
                return -1;
            }
        }
        return 0;
    }

    /**
     * A graceful stop: the socket stays open and isCancel stays false, so queued slices are still
     * sent, then the end frame. The socket is closed later by cancel() when the final reply
     * arrives.
     */
    public boolean stop() {
        readyDisConnectWebsocket();
        mOralEvaluationer.stop();
        AAILogger.i(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    public void websocketConnect(OralEvaluationRequest oralEvaluationRequest) {
        // 生成唯一标识
        String voiceId = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + voiceId);
        // 构建请求参数
        Map<String, String> params = WebsocketParamUtils.buildWebsocketParams(voiceId, oralEvaluationRequest, userInfo);
        String url = null;
        try {
            // 将参数全部URL编码并且拼接URL
            url = WebsocketParamUtils.buildServerUrl(params, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            // Encoding failures are reported without the request object and then cancel the task,
            // so no connection is attempted.
            if (taiListener != null) {
                taiListener.onError(null, new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()), null, null);
                isNetworkReqDone = true;
                if (isRecordStop) {
                    realCallbackStopRecordEvent();
                }
            }
            cancel();
            e.printStackTrace();
            return;
        }
        AAILogger.i(TAG, url);
        Request.Builder request = new Request.Builder();
        // 设置请求url
        request.url(url);
        // The token header is added only when a token is set.
        if (userInfo.getToken() != null) {
            request.header("X-TC-Token", userInfo.getToken());
        }
        // 设置SDK标记以及版本号
        String userAgent = String.format("Android-sdk-%s", "v2.0.9_9c41dd7");
        // Any existing User-Agent is removed first, so only the SDK value is sent.
        request.removeHeader("User-Agent").addHeader("User-Agent", userAgent);
        // 连接websocket
        Request build = request.build();
        AAILogger.i(TAG, "prepare send websocket connect." + url);
        // The connection opens asynchronously; the callbacks below run on OkHttp's threads, not on
        // the run() thread.
        okHttpClient.newWebSocket(build, new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);
                last_getReponse_time = System.currentTimeMillis();

                // If stop or cancel came before the socket opened, the new socket is closed with
                // 4102 instead of being published, and the session is cancelled under the same
                // lock as disConnectWebsocket.
                if (socketEnd) {
                    AAILogger.w(TAG, "evaluation is stopped before socket open");
                    webSocket.close(4102, "evaluation is stopped before socket open");
                    synchronized (OralEvaluationTask.this) {
                        mSocket = null;
                        response.close();
                        cancel();
                    }
                    return;
                }
                // Publishing the socket is what lets the run loop start polling and sending.
                mSocket = webSocket;
                AAILogger.i(TAG, "WebSocketListener onOpen" + response.message());
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket,
                                  @NotNull String response) {
                super.onMessage(webSocket, response);
                // Every text reply is passed on raw before it is parsed, including intermediate
                // results.
                if (taiListener != null) {
                    taiListener.onMessage(response);
                }
                last_getReponse_time = System.currentTimeMillis();
                AAILogger.i(TAG, "WebSocketListener onMessage String" + response);
                int code;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d(TAG, "jsonObject: " + jsonObject.toString());
                    code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // A reply whose "final" field equals "1" ends the session: the full reply goes
                    // to onFinish, then the socket is closed through cancel().
                    if (jsonObject.has("final") && TextUtils.equals(jsonObject.getString("final"), "1")) {
                        if (taiListener != null) {
                            taiListener.onFinish(response);
                            isNetworkReqDone = true;
                        }
                        if (isRecordStop) {
                            realCallbackStopRecordEvent();
                        }
                        cancel();
                        return;
                    }

                    if (code != 0) {
                        // A server error is reported only while the session is not already ending.
                        // The recorder is stopped and the session cancelled in both cases.
                        if (!socketEnd && taiListener != null) {
                            taiListener.onError(oralEvaluationRequest, null, new ServerException(code, message), response);
                        }
                        mOralEvaluationer.stop();
                        isNetworkReqDone = true;
                        if (isRecordStop) {
                            realCallbackStopRecordEvent();
                        }
                        cancel();
                        return;
                    }
                    // A code 0 reply that is not final has already reached the listener above and
                    // is only logged here.
                    AAILogger.e(TAG, "result json Parse error| json test=" + response);
                } catch (JSONException e) {
                    // Unparsable or incomplete JSON is only logged; the session continues.
                    AAILogger.e(TAG, "result json Parse error" + e + "| json test=" + response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary replies are only logged as UTF-8 and are not passed to any listener.
                AAILogger.i(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }

            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                // Failures are reported only if the session was not already ending. The recorder
                // is stopped and the task cancelled either way, and any HTTP response is closed.
                if (!socketEnd && taiListener != null) {
                    if (response != null) {
                        AAILogger.e(TAG, "WebSocketListener onFailure" + response.message());
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, response.message()), null, null);
                    } else {
                        AAILogger.e(TAG, "WebSocketListener onFailure throwable" + Log.getStackTraceString(t));
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, t != null ? t.toString() : null), null, null);
                    }
                    isNetworkReqDone = true;
                    if (isRecordStop) {
                        realCallbackStopRecordEvent();
                    }
                }
                mOralEvaluationer.stop();
                cancel();
                if (response != null) {
                    response.close();
                }
            }

            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                // Closing and closed events are only logged. Teardown happens through cancel(),
                // not through these callbacks.
                super.onClosing(webSocket, code, reason);

                AAILogger.d(TAG, "WebSocketListener onClosing" + reason);
            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                AAILogger.d(TAG, "WebSocketListener onClosed" + reason);
            }
        });
    }
}
