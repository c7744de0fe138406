/*
 * Evaluates a prerecorded audio file over an OkHttp websocket, with the task itself meant to run
 * on a worker thread. run() starts an asynchronous connect and then polls until onOpen stores the
 * socket. It then sends the whole file as one binary frame followed by an end text message. Server
 * text replies are parsed as JSON: a final flag of "1" is reported with onFinish and a non-zero
 * code with onError, and both then cancel the task. stop() only marks the task as ended, while
 * cancel() also closes the socket and drops the listener. Reads and writes of mSocket in run() and
 * disConnectWebsocket() are synchronized on the task instance.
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
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.VoiceIdFactory;
import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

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

public class RecordFileOralEvaluationTask implements Runnable {

    private static final String TAG = RecordFileOralEvaluationTask.class.getName();
    private final OkHttpClient okHttpClient;
    private final OralEvaluationRequest oralEvaluationRequest;
    private final UserInfo userInfo;
    private final AbsCredentialProvider credentialProvider;
    /**
     * Set by stop() and cancel(). It ends the run loop when no socket exists yet, makes onOpen
     * close a socket that arrives too late, and stops onFailure from reporting errors.
     */
    private volatile boolean socketEnd = false;
    private WebSocket mSocket;
    private volatile boolean isExit = false;
    /**
     * Used only by startConnect(), so connects started from different threads do not overlap.
     */
    private final Object syncObject = new Object();
    private TAIListener taiListener;

    public RecordFileOralEvaluationTask(OralEvaluationRequest request, UserInfo userInfo, OkHttpClient client, AbsCredentialProvider credentialProvider) {
        this.oralEvaluationRequest = request;
        this.userInfo = userInfo;
        // Each task keeps the client it was created with.
        this.okHttpClient = client;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public void run() {

        AAILogger.i(TAG, "current thread id = " + Thread.currentThread().getId());

        // OkHttp's newWebSocket returns before the handshake completes, which is why the loop
        // below waits for onOpen.
        startConnect();
        // Polls until onOpen stores the socket; the loop ends after the data and the end
        // message are sent, or when the task ends before a socket is stored.
        while (!this.isExit) {
            synchronized (this) {
                if (mSocket != null) {
                    // The whole file is held in memory and sent as one frame. For example, a
                    // 64,000-byte buffer becomes a single 64,000-byte binary message.
                    byte[] data = this.oralEvaluationRequest.getRecordFileAudioData();

                    ByteString byteString = ByteString.of(data);

                    mSocket.send(byteString);
                    AAILogger.i(TAG, "websocket send record file data" + data.length);
                    mSocket.send("{\"type\": \"end\"}");
                    this.isExit = true;
                } else if (socketEnd) {
                    this.isExit = true;
                }
            }

        }

    }

    public void setTAIListener(TAIListener listener) {
        taiListener = listener;
    }

    public void startConnect() {
        synchronized (syncObject) {
            websocketConnect(this.oralEvaluationRequest);
        }
    }

    /**
     * Only the flag is set, so an open socket stays up and can still deliver the server's final
     * result.
     */
    public boolean stop() {
        readyDisConnectWebsocket();
        AAILogger.i(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    /**
     * Sets the flag, then closes with code 4101 and cancels, which drops any queued frames and
     * releases the connection at once.
     */
    public boolean cancel() {
        readyDisConnectWebsocket();
        AAILogger.i(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.d(TAG, "the cancel is over..");
        return true;
    }

    public void disConnectWebsocket() {
        // The listener is cleared first, so callbacks that run after this point report nothing to
        // the caller.
        taiListener = null;
        synchronized (this) {
            if (mSocket != null) {
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();
                mSocket = null;
                AAILogger.i(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    public void readyDisConnectWebsocket() {
        socketEnd = true;
    }


    /**
     * Each call draws a new voice id, builds the query parameters from the request and user info,
     * and signs them into the server URL with the credential provider.
     */
    public void websocketConnect(OralEvaluationRequest oralEvaluationRequest) {


        String voiceId = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + voiceId);
        Map<String, String> reqMap = WebsocketParamUtils.buildWebsocketParams(voiceId, oralEvaluationRequest, userInfo);

        String url;
        try {
            url = WebsocketParamUtils.buildServerUrl(reqMap, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            if (taiListener != null) {
                taiListener.onError(null, new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()),
                        null, null);
            }
            cancel();
            e.printStackTrace();
            return;
        }

        AAILogger.i(TAG, url);

        Request.Builder builder = new Request.Builder();
        builder.url(url);

        // The token header is added only when a token is present. The User-Agent header is then
        // replaced with the SDK's own value.
        if (userInfo.getToken() != null) {
            builder.addHeader("X-TC-Token", userInfo.getToken());
        }
        String userAgentValue = String.format("Android-sdk-%s", "v2.0.9_9c41dd7");
        builder.removeHeader("User-Agent").header("User-Agent", userAgentValue);

        Request request = builder.build();

        AAILogger.i(TAG, "prepare send websocket connect." + url);

        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);

                // A stop that arrived during the handshake wins: the new socket is closed with
                // code 4102, the response is released and the task is cancelled.
                if (socketEnd) {
                    AAILogger.w(TAG, "evaluation is stopped before socket open");
                    webSocket.close(4102, "evaluation is stopped before socket open");
                    synchronized (RecordFileOralEvaluationTask.this) {
                        mSocket = null;
                        response.close();
                        cancel();
                        return;
                    }
                }

                // Publishing the socket is what lets the run loop send the file.
                mSocket = webSocket;

                AAILogger.i(TAG, "WebSocketListener onOpen" + response.message());
            }


            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                super.onMessage(webSocket, text);
                if (taiListener != null) {
                    taiListener.onMessage(text);
                }
                AAILogger.i(TAG, "WebSocketListener onMessage String" + text);

                // The keys "code" and "message" must both be present; if either is missing, the
                // JSONException below is only logged. The final flag is checked first, so
                // {"code":4001,"message":"x","final":1} ends with onFinish.
                // {"code":4001,"message":"x"} instead yields onError with ServerException(4001,
                // "x").
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    Log.d(TAG, "jsonObject: " + jsonObject.toString());
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    // 如果是最终结果，则停止websocket
                    if (jsonObject.has("final") && TextUtils.equals(jsonObject.getString("final"),
                            "1")) {
                        if (taiListener != null) {
                            taiListener.onFinish(text);
                        }
                        cancel();
                        return;
                    }
                    // 如果是错误信息，则关闭websocket
                    if (code != 0) {
                        if (taiListener != null) {
                            taiListener.onError(oralEvaluationRequest,
                                    null,
                                    new ServerException(code, message), text);
                        }
                        cancel();
                        return;
                    }
                    AAILogger.w(TAG, "result json Parse error| json test=" + text);

                } catch (JSONException e) {
                    AAILogger.w(TAG, "result json Parse error" + e + "| json test=" + text);
                    e.printStackTrace();
                }
            }

            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosing(webSocket, code, reason);
                AAILogger.i(TAG, "WebSocketListener onClosing" + reason);

            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                AAILogger.i(TAG, "WebSocketListener onClosed" + reason);
            }

            // Network errors are reported only while the task is not already ended. Either way the
            // task is cancelled and any response body is closed.
            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t,
                                  @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                if (!socketEnd) {
                    if (taiListener != null) {

                        if (response != null) {
                            AAILogger.i(TAG, "WebSocketListener onFailure" + response.message());
                            taiListener.onError(oralEvaluationRequest, new ClientException(
                                            ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                            response.message()),
                                    null, null);

                        } else {
                            AAILogger.i(TAG, "WebSocketListener onFailure throwable" + t);

                            taiListener.onError(oralEvaluationRequest, new ClientException(
                                            ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                            t != null ? t.toString() : null), null,
                                    null);
                        }
                    }

                }

                cancel();

                if (response != null) {
                    response.close();
                }
            }

            // Binary replies are only logged and never reach the listener.
            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                AAILogger.i(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }
        });

    }

}
