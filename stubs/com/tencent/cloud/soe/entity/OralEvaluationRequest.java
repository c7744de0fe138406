// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.OralEvaluationRequest (not served): one evaluation request: the
// API parameters sent to the server, and the audio (a live PCM source or a recorded file).
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

import java.util.Map;
import java.util.TreeMap;

public class OralEvaluationRequest {
    private final Map<String, Object> apiParams = new TreeMap<>();
    private TAIPcmDataSource pcmAudioDataSource;
    private byte[] recordFileAudioData;

    public Map<String, Object> getApiParams() { return apiParams; }
    public void setApiParams(Map<String, Object> params) {
        apiParams.clear();
        if (params != null) {
            apiParams.putAll(params);
        }
    }
    public TAIPcmDataSource getPcmAudioDataSource() { return pcmAudioDataSource; }
    public void setPcmAudioDataSource(TAIPcmDataSource source) { this.pcmAudioDataSource = source; }
    public byte[] getRecordFileAudioData() { return recordFileAudioData; }
    public void setRecordFileAudioData(byte[] data) { this.recordFileAudioData = data; }
}
