/*
 * Runs one WebSocket evaluation session: websocketConnect builds a client and a signed URL and
 * opens the socket, sendMessage and sendEnd stream audio and the end marker, and server text
 * frames are parsed and passed to a NetworkListener. Outgoing frames go through one single-thread
 * executor, so audio chunks and the end message leave in the order they were queued. The
 * isWebsocketClosed flag is shared by sendEnd, websocketCloseNow and onFailure. Once it is set,
 * new sends are refused and the executor is shut down. Nothing shown resets the flag, so each
 * helper serves one session.
 */
package com.tencent.cloud.soe.task.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.AudioMessage;
import com.tencent.cloud.soe.task.OralEvaluationer;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class WebsocketHelper {
    /**
     * Null until websocketConnect runs, and set back to null by websocketCloseNow.
     */
    private WebSocket mSocket;
    @NotNull
    private final UserInfo userInfo;
    @NotNull
    private final HttpConfig httpConfig;
    @NotNull
    private final AbsCredentialProvider credentialProvider;
    @NotNull
    private final OralEvaluationer audioRecognizeConfiguration;
    @NotNull
    private final ExecutorService executorService;
    @NotNull
    private final AtomicBoolean isWebsocketClosed;
    private static final String TAG = "WebsocketHelper";
    private OralEvaluationRequest audioRecognizeRequest;
    private NetworkListener networkListener;
    private boolean websocketClosed;
    /**
     * Built anew by each websocketConnect call rather than shared with other helpers.
     */
    private OkHttpClient okHttpClient = null;

    public WebsocketHelper(
            @NotNull UserInfo userInfo,
            @NotNull HttpConfig httpConfig,
            @NotNull OralEvaluationer audioRecognizeConfiguration,
            @NotNull AbsCredentialProvider credentialProvider) {
        this.userInfo = userInfo;
        this.httpConfig = httpConfig;
        this.credentialProvider = credentialProvider;
        this.audioRecognizeConfiguration = audioRecognizeConfiguration;
        this.executorService = Executors.newSingleThreadExecutor();
        this.isWebsocketClosed = new AtomicBoolean(false);
    }


    /**
     * The end message is queued behind any pending audio. Whether sending it succeeds or fails,
     * the finally block marks the session closed and shuts the executor, so no audio can follow
     * it.
     */
    public void sendEnd() {
        AAILogger.d(TAG, "send end");
        if (this.mSocket != null && !isWebsocketClosed.get()) {
            try {
                final WebsocketHelper websocketHelper = WebsocketHelper.this;
                executorService.submit(() -> {
                    try {
                        websocketHelper.mSocket.send("{\"type\": \"end\"}");
                        return;
                    } catch (Exception exception) {
                        AAILogger.e(TAG, "Send end message failed: " + exception.getMessage());
                        if (!isWebsocketClosed.get()) {
                            // Close is skipped if another path already marked the session closed.
                            mSocket.close(4102, "send end message failed");
                        }
                    } finally {
                        isWebsocketClosed.set(true);
                        executorService.shutdown();
                    }

                });
                return;
            } catch (Exception exception) {
                AAILogger.e(TAG, "Send message error:" + Log.getStackTraceString(exception));
                isWebsocketClosed.set(true);
                mSocket.close(4103, "submit send end task failed");
                executorService.shutdown();
                return;
            }
        }
    }


    /**
     * Each chunk becomes one binary frame. A chunk is silently dropped when there is no socket or
     * the session is closed, because the flag is checked only when the chunk is queued.
     */
    public void sendMessage(@NotNull final AudioMessage message) {
        if (mSocket != null &&  !isWebsocketClosed.get()) {
            try {
                final WebsocketHelper websocketHelper = WebsocketHelper.this;
                executorService.submit(() -> {
                    // Thread.interrupted also clears the interrupt flag. The check skips a chunk
                    // only if the executor thread was interrupted.
                    if (!Thread.interrupted()) {
                        ByteString byteString = ByteString.of(message.getBytePcmData());
                        websocketHelper.mSocket.send(byteString);
                        AAILogger.d(WebsocketHelper.TAG, "send message,size:" + byteString.size());
                    }
                });
            } catch (Exception e) {
                AAILogger.e(TAG, "Send message error:" + Log.getStackTraceString(e));
            }
        }
    }

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }


    /**
     * Graceful close only: unlike websocketCloseNow, it leaves the flag and the executor
     * untouched.
     */
    public void websocketClose(int code, String reason) {
        if (mSocket != null) {
            mSocket.close(code, reason);
        }
    }

    public void websocketCloseNow() {
        AAILogger.d(TAG, "websocket close now");
        if (mSocket != null) {
            // The flag is set first so concurrent sendMessage and sendEnd calls stop queuing
            // frames.
            isWebsocketClosed.set(true);
            try {
                mSocket.close(4101, "user cancel recognize");
            } finally {
                if(mSocket != null){
                    // cancel drops the connection at once instead of waiting for the close
                    // handshake.
                    mSocket.cancel();
                }
                mSocket = null;
                executorService.shutdown();
                if (okHttpClient != null){
                    // Stops the dispatcher threads of this helper's own client.
                    okHttpClient.dispatcher().executorService().shutdown();
                }

            }
        }
    }

    public void websocketConnect(final OralEvaluationRequest audioRecognizeRequest) {
        this.audioRecognizeRequest = audioRecognizeRequest;
        AAILogger.d(TAG, "Websocket connection initializing");

        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false)
                .retryOnConnectionFailure(true).cache(null)
                .hostnameVerifier(HOSTNAME_VERIFIER)
                .connectTimeout(httpConfig.getHttpConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS);

        okHttpClient = builder.build();
        // A fresh voice id per connection goes into the request parameters and is logged.
        String voiceId  = VoiceIdFactory.voiceId();
        AAILogger.i(TAG,"voiceId = " + voiceId);
        Map<String,String> params = WebsocketParamUtils.buildWebsocketParams(voiceId, audioRecognizeRequest, userInfo);

        String serverUrl;
        try {
            serverUrl = WebsocketParamUtils.buildServerUrl(params, userInfo, credentialProvider);
        }catch (UnsupportedEncodingException e){
            // On an encoding failure no socket is created, so later send calls do nothing.
            if(networkListener != null){
                networkListener.onFailure(null,new ClientException(ClientExceptionType.UNKNOWN_ERROR,e.toString()) ,null,null);
            }
            return;
        }

        Request.Builder b = new Request.Builder();
        b.url(serverUrl);
        // The token header is added only when the user info carries one.
        if (userInfo.getToken() != null){
            b.header("X-TC-Token",userInfo.getToken());
        }

        String customUserAgent = String.format("Android-sdk-%s", "v2.0.9_9c41dd7");
        // removeHeader then addHeader leaves exactly one User-Agent value.
        b.removeHeader("User-Agent").addHeader("User-Agent", customUserAgent);

        final Request request = b.build();

        AAILogger.d(TAG, "prepare send websocket connect." + serverUrl);
        // newWebSocket returns at once and connects asynchronously; the results arrive at
        // webSocketListener on OkHttp threads.
        this.mSocket = okHttpClient.newWebSocket(request, this.webSocketListener);
    }

    WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(final WebSocket webSocket, final Response response) {
            super.onOpen(webSocket, response);
            AAILogger.d(TAG, "onOpen");
            if (networkListener != null) {
                networkListener.onOpen();
            }
        }

        @Override
        public void onMessage(final WebSocket webSocket, final String text) {
            super.onMessage(webSocket, text);
            AAILogger.d(TAG, "WebSocketListener onMessage String" + text);

            try {
                JSONObject resJson = new JSONObject(text);
                int code = resJson.getInt("code");
                String message = resJson.getString("message");

                if(resJson.has("final") && TextUtils.equals(resJson.getString("final"),"1")){
                    if (networkListener != null) {
                        networkListener.onAllMessage(text);
                        networkListener.onServiceCancel();
                    }
                }else {
                    if(code == 0){
                        if(networkListener != null){
                            networkListener.onMessage(text);
                        }
                    }else {
                        if(networkListener != null){
                            networkListener.onFailure(audioRecognizeRequest, null, new ServerException(code, message) ,text);
                        }
                    }
                }

            } catch (Exception e) {
                AAILogger.e(TAG, "result json Parse json test=" + text + "| error=" + Log.getStackTraceString(e));
                if (networkListener != null) {
                    networkListener.onFailure(null ,new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,e.toString()) ,null,null);
                }
            }

        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            if (!isWebsocketClosed.get()) {
                AAILogger.d(TAG, "onFailure" + Log.getStackTraceString(t));
                isWebsocketClosed.set(true);
                executorService.shutdown();
                if (response != null) {
                    AAILogger.e(TAG, "WebSocketListener onFailure" + response.message() + ":" + Log.getStackTraceString(t));
                    if (networkListener != null){
                        networkListener.onFailure(null, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, response.message()),null ,null);
                    }
                }

                else {
                    AAILogger.e(TAG, "WebSocketListener onFailure throwable" + Log.getStackTraceString(t));
                    if (networkListener != null){
                        networkListener.onFailure(null, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, t.toString()),null ,null);
                    }
                }

                if (response != null) {
                    // Closing the response releases its body.
                    response.close();
                }
            }

        }




        @Override
        public void onClosing(final WebSocket webSocket, final int code, final String reason) {
            super.onClosing(webSocket, code, reason);
            AAILogger.d(TAG, "onClosing");
            // The socket is cancelled right away instead of answering the server's close with a
            // close frame.
            webSocket.cancel();

        }

        @Override
        public void onClosed(final WebSocket webSocket, final int code, final String reason) {
            super.onClosed(webSocket, code, reason);
            AAILogger.d(TAG, "onClosed");

        }
    };


    /**
     * Same check as in TaskManager. Field initializers run at construction, so it is ready before
     * websocketConnect reads it.
     */
    private HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify("soe.cloud.tencent.com", session);
        }
    };


    /* 网络回调监听器 */
    public interface NetworkListener {
        void onOpen();
        void onMessage(String message);
        /**
         * Calls in this file fill exactly one of the two exception arguments. The raw message text
         * is passed only with server errors.
         */
        void onFailure(OralEvaluationRequest req, ClientException clientException, ServerException serverException ,String message);
        /**
         * Receives the full text of the frame marked final, and onServiceCancel follows it.
         */
        void onAllMessage(String message);
        void onServiceCancel();
    }
}
