/*
 * Parses a response body into the declared type. For LPShortResult values, it throws HttpException
 * when errNo differs from the configured success code.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应数据处理
 **/
final class LPGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public LPGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first JSON value, such as {}{}, is rejected instead of
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result instanceof LPShortResult) {
                LPShortResult s = (LPShortResult) result;
                // The check applies only when CODE_SUCCESS is 0 or more, so with the default -1
                // every result passes. With CODE_SUCCESS 0 and errNo 1, the call throws
                // HttpException(1, message).
                if (s.errNo != OkHttpClientSingleton.CODE_SUCCESS &&
                        (OkHttpClientSingleton.CODE_SUCCESS >= 0)) {
                    throw new HttpException(s.errNo, s.message);
                } else {
                    return result;
                }
            }
            return result;
        } finally {
            // The body is closed after success and after any exception.
            value.close();
        }
    }
}
