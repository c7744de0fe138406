// Stand-in for the Tencent SOE (smart oral evaluation) SDK enum
// com.tencent.cloud.soe.entity.ClientExceptionType (not served): client-side error kinds and codes.
package com.tencent.cloud.soe.entity;

public enum ClientExceptionType {
    AUDIO_EVALUTION_REQUEST_NULL(-100, "The evaluation request is null"),
    AUDIO_SOURCE_DATA_NULL(-101, "The audio data source is null"),
    AUDIO_RECORD_START_FAILED(-102, "AudioRecord start failed"),
    WEBSOCKET_NETWORK_FAILED(-103, "Websocket network failed"),
    ORAL_EVALUATION_CANCEL(-104, "Oral evaluation is cancelled"),
    UNKNOWN_ERROR(-199, "Unknown error");

    public final int code;
    public final String message;

    ClientExceptionType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
