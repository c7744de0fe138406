package com.baijiayun.network.interceptor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Protocol;
import okhttp3.c0_2;
import okhttp3.e0_2;
import okhttp3.f0_2;
import okhttp3.w_2;
import okhttp3.x_2;

public class MockInterceptor implements w_2 {

    private Context context;

    public MockInterceptor(Context context) {
        this.context = context;
    }

    private String readJsonFromAssets(Context context, String filePath) throws IOException {
        InputStream inputStream = context.getAssets().open(filePath);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine drops line breaks, so the lines are joined with no separator.
            stringBuilder.append(line);
        }
        return stringBuilder.toString();
    }

    @Override
    public e0_2 intercept(w_2.a_2 chain) throws IOException {
        c0_2 request = chain.T();
        String isMock = request.i("Mock");
        // A missing header or any other value, including "TRUE", goes to the network.
        if (!"true".equals(isMock)) {
            return chain.c(request);
        }
        // Every mocked request gets the same asset, read again on each call and always returned
        // with status 200.
        String mockJson = readJsonFromAssets(context, "mock_response.json");
        return new e0_2.a_2()
                .E(request)
                .B(Protocol.HTTP_1_1)
                .g(200)
                .y("OK")
                .b(f0_2.create(x_2.j("application/json"), mockJson))
                .c();
    }

}
