/*
 * Holds one shared OkHttpClient with default settings, created when the nested enum is first
 * initialised. It also holds the global success code that the response converter checks.
 */
package com.baijiayun.network;

import okhttp3.OkHttpClient;

/**
 * 单例 OkHttpClient
 **/
public class OkHttpClientSingleton {

    // LPShortResult.errNo 的成功值；小于 0 时不校验 errNo
    public static int CODE_SUCCESS = -1;

    private OkHttpClientSingleton() {
    }

    public static OkHttpClient getInstance() {
        return SingletonEnum.INSTANCE.getInstance();
    }


    public enum SingletonEnum {
        INSTANCE;
        /**
         * The JVM initialises the enum once, so every caller gets this same client.
         */
        private final OkHttpClient instance;

        SingletonEnum() {
            instance = new OkHttpClient.Builder()
                    .build();
        }

        private OkHttpClient getInstance() {
            return instance;
        }
    }
}
