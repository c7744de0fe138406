/*
 * Answers any request whose Mock header is exactly "true" with a fixed 200 JSON response read from
 * an app asset, without calling the rest of the chain; all other requests proceed normally.
 */
package com.baijiayun.network.interceptor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

public class MockInterceptor implements Interceptor {

    private Context context;

    public MockInterceptor(Context context) {
        this.context = context;
    }

    /**
     * readLine drops line terminators, so the lines are joined without newlines, which leaves the
     * JSON valid. Both streams are closed even if reading fails.
     */
    private String readJsonFromAssets(Context context, String filePath) throws IOException {
        try (InputStream inputStream = context.getAssets().open(filePath);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String isMock = request.header("Mock");
        // The comparison is case-sensitive, and a missing header yields null, so that request goes
        // to the network.
        if (!"true".equals(isMock)) {
            return chain.proceed(request);
        }
        // Every mocked request gets the same file whatever its URL. If the asset is missing, open
        // throws an IOException out of intercept.
        String mockJson = readJsonFromAssets(context, "mock_response.json");
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), mockJson))
                .build();
    }

}
