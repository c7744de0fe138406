/*
 * Logs the URL, code and message of every response whose status is not 200, then returns the
 * response unchanged.
 */
package com.baijiayun.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class GlobalExceptionInterceptor implements Interceptor {
    private static final String TAG = "globalException";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        // Codes other than 200 are logged even when they are successful, such as 204.
        if (response.code() != 200) {
            Log.e(TAG, "url=" + request.url() +
                    ", response.code=" + response.code() +
                    ", response.message=" + response.message());
        }
        return response;
    }
}
