/*
 * Sits in an OkHttp chain and, whenever its level is anything but NONE, inspects each exchange
 * after the rest of the chain has produced a response. It prints the headers of the request as
 * sent over the network to standard output, with credential headers masked. It reports any non-200
 * status to the analytics agent. At BODY level it also reads the response text to cache two
 * endpoints' bodies in shared preferences and to post logout events on the event bus. The level is
 * read once per call, so a change made mid-request only affects later requests.
 */
package com.jalsafen.studentapp.net;

import event.EventBusHelper;
import okhttp3.internal.http.HttpHeaders;
import app.util.FileUtils3;
import app.util.SpUtil;
import app.util.StringUtils2;

import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * Fallback charset whenever a body's Content-Type names none.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Volatile so that a level set on one thread is seen by requests running on OkHttp's worker
     * threads; NONE turns intercept into a pass-through.
     */
    public volatile Level level = Level.NONE;
    /**
     * Receives only empty strings from intercept; defaults to NO_OP.
     */
    public Logger logger;

    public HttpLoggingInterceptor() {
        this(Logger.NO_OP);
    }

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * Samples at most the first 64 bytes and at most 16 UTF-8 code points of them, judging the
     * buffer binary as soon as one is an ISO control character that is not whitespace;
     * "{\"a\":1}\n" passes because newline is whitespace, while a NUL byte fails. An empty buffer
     * counts as plaintext, and reading happens on the copy in prefix so the caller's buffer keeps
     * its bytes.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Any Content-Encoding other than identity, compared ignoring case (gzip, for example), marks
     * the body as encoded so its bytes are not read as text; a missing header means not encoded.
     */
    public final boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    public Level getLevel() {
        return level;
    }

    /**
     * Returns this for chaining; null is rejected, so callers must pass NONE to switch processing
     * off.
     */
    public HttpLoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copying the volatile field into a local keeps one level for the whole exchange even if
        // setLevel runs concurrently.
        Level level = this.level;

        Request request = chain.request();
        // At NONE nothing below runs: no header printing, no analytics report, no caching and no
        // logout detection.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        // BODY implies header handling; BASIC leaves both flags false.
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // An application interceptor has no connection, so HTTP/1.1 is assumed for the start
        // message.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;

        if (!logHeaders && hasRequestBody) {
            requestBody.contentLength();
        }
        if (logHeaders) {
            if (hasRequestBody) {
                requestBody.contentType();
                requestBody.contentLength();
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                }
            }

            if (!logBody || !hasRequestBody) {
            } else if (hasEncodedBody(request.headers())) {
            } else {
                // The request body is written into a separate buffer, with its charset falling
                // back to UTF-8 when the content type names none.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                logger.log("");

                if (isPlaintext(buffer)) {
                } else {
                }
            }
        }

        long startNs = System.nanoTime();
        // Everything after this works on the completed response returned by the rest of the chain.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        // The network response's request is what went on the wire, so its headers can include ones
        // added further down the chain that chain.request() lacks.
        Response innerResponse = response.networkResponse();
        Request request1 = innerResponse.request();
        Headers headers1 = request1.headers();

        for (int i = 0; i < headers1.size(); i++) {
            String field = headers1.name(i);
            // get returns the last value for a name, so a repeated header prints that same value
            // on each of its lines.
            String value = headers1.get(field);
            // Names match ignoring case; these three print as asterisks instead of their values.
            if ("Authorization".equalsIgnoreCase(field) || "Cookie".equalsIgnoreCase(field)
                    || "ssotoken".equalsIgnoreCase(field)) {
                value = "***";
            }
            System.out.print("TAG----------->Name:" + field + "------------>Value:" + value + "\n");

        }

        ResponseBody responseBody = response.body();
        // Declared length, -1 when unknown; read before the body is consumed and used below only
        // to skip bodies declared empty.
        long contentLength = responseBody.contentLength();

        // Any status but 200 is reported, other 2xx codes included. The payload is
        // "<millis>_uid=<uid>,url=<url>".
        if (response.code() != 200) {
            // Runs at every level except NONE and before any body is read, so binary or encoded
            // responses are reported too.
            String shadow_request_error = "shadow_request_error";
            long timeStamp = System.currentTimeMillis();
            Map<String, Object> map = new HashMap<>();
            map.put("shadow_request_body", timeStamp + "_uid=" + FileUtils3.getUid() + ",url=" + response.request().url());
            MobclickAgent.onEventObject(BaseApp.getAppContext(), shadow_request_error, map);
        }

        if (!logHeaders) {
        } else {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
            }

            // Only BODY level, with a body that HttpHeaders.hasBody accepts and that is not
            // content-encoded, reaches the caching and logout checks.
            if (!logBody || !HttpHeaders.hasBody(response)) {
            } else if (hasEncodedBody(response.headers())) {
            } else {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // The buffer now holds the whole body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        // An unsupported charset returns the response untouched and skips caching
                        // and logout checks.
                        return response;
                    }
                }

                // Non-text bodies end processing here.
                if (!isPlaintext(buffer)) {
                    return response;
                }

                // Only a declared zero length skips; an unknown length (-1) still proceeds.
                if (contentLength != 0) {
                    logger.log("");
                    if (charset != null) {
                        // Reading a clone leaves the source buffer full, so whoever consumes the
                        // response body downstream still gets every byte.
                        String response_body = buffer.clone().readString(charset);

                        if (StringUtils2.isEmptyOrNull(response_body)) {
                            return response;
                        }

                        String GET_HOME_DATA_URL = "https://api.study-platform.example/index/getindexdata";
                        String GET_MY_NOTE_SUBJECT_LIST_URL = "https://api.study-platform.example/ctv2/getmysubjectlist";

                        // Concatenation yields the full URL string and the matches below are
                        // exact, so an added query string stops a match; a match stores the raw
                        // body under a fixed key, replacing the earlier value.
                        String requestUrl = "" + response.request().url();

                        if (requestUrl.equals(GET_HOME_DATA_URL)) {
                            SpUtil.put(BaseApp.getAppContext(), "GET_HOME_DATA", response_body);
                        }
                        if (requestUrl.equals(GET_MY_NOTE_SUBJECT_LIST_URL)) {
                            SpUtil.put(BaseApp.getAppContext(), "GET_MY_NOTE_SUBJECT_LIST", response_body);
                        }

                        // Checks run in order: needkicklogout equal to "1", then code 190003 or
                        // 191000, then an empty stored token; only the first that holds posts an
                        // event 10005. optString turns numbers into text, so
                        // {"code":190003,"needkicklogout":0} posts account_logout_by_timeout. The
                        // contains test is a plain substring match, so the word appearing inside
                        // any value also leads here.
                        if (response_body.contains("needkicklogout")) {
                            try {
                                JSONObject jsonObject = new JSONObject(response_body);
                                String needkicklogout_value = jsonObject.optString("needkicklogout");
                                if (needkicklogout_value.equals("1")) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_single"));
                                } else if (jsonObject.optString("code").equals("190003")) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_timeout"));
                                } else if (jsonObject.optString("code").equals("191000")) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_timeout"));
                                } else if (StringUtils2.isEmptyOrNull(FileUtils3.getToken())) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_token_null"));
                                }
                            } catch (JSONException e) {
                                // A body holding the word but not parsing as a JSON object, such
                                // as a top-level array, still gets the empty-token check.
                                e.printStackTrace();
                                if (StringUtils2.isEmptyOrNull(FileUtils3.getToken())) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_token_null"));
                                }
                            }
                        } else if (response_body.contains("code")) {
                            try {
                                JSONObject jsonObject = new JSONObject(response_body);
                                if (jsonObject.optString("code").equals("190003")) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_timeout"));
                                } else if (jsonObject.optString("code").equals("191000")) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_timeout"));
                                } else if (StringUtils2.isEmptyOrNull(FileUtils3.getToken())) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_token_null"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (StringUtils2.isEmptyOrNull(FileUtils3.getToken())) {
                                    EventBusHelper.getInstance().post(new MessageEvent(10005, "account_logout_by_token_null"));
                                }
                            }
                        }
                    }
                }
            }
        }
        return response;
    }

    /**
     * Beyond the header print and the analytics report, only BODY changes what intercept does, so
     * BASIC and HEADERS behave alike here.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    public interface Logger {
        void log(String message);

        /**
         * Discards every message; the no-argument constructor uses it.
         */
        Logger NO_OP = new Logger() {

            @Override
            public void log(String message) {
                // 静默模式
            }
        };
    }
}
