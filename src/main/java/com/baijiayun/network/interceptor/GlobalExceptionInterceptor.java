package com.baijiayun.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.c0_2;
import okhttp3.e0_2;
import okhttp3.w_2;

public class GlobalExceptionInterceptor implements w_2 {
    private static final String TAG = "globalException";

    @Override
    public e0_2 intercept(w_2.a_2 chain) throws IOException {
        c0_2 request = chain.T();
        e0_2 response = chain.c(chain.T());
        // Only an exact 200 counts as success, so other 2xx and 3xx codes are logged too. The
        // response is always returned unchanged.
        if (response.b0() != 200) {
            Log.e(TAG, "url=" + request.q() +
                    ", response.code=" + response.b0() +
                    ", response.message=" + response.B0());
        }
        return response;
    }
}
