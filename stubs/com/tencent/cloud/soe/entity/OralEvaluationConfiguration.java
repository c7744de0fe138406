// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.OralEvaluationConfiguration (not served): recorder settings of one
// evaluation (slice length, volume callback interval, silence detection).
package com.tencent.cloud.soe.entity;

public class OralEvaluationConfiguration {
    private int sliceTime = 40;
    private int minVolumeCallbackTime = 80;
    private int silentDetectTimeOut = 3000;
    private boolean silentDetectTimeOutAutoStop = false;
    private float vadDBThreshold = 20f;
    private int vadInterval = 3000;

    public int getSliceTime() { return sliceTime; }
    public void setSliceTime(int sliceTime) { this.sliceTime = sliceTime; }
    public int getMinVolumeCallbackTime() { return minVolumeCallbackTime; }
    public void setMinVolumeCallbackTime(int t) { this.minVolumeCallbackTime = t; }
    public int getSilentDetectTimeOut() { return silentDetectTimeOut; }
    public void setSilentDetectTimeOut(int t) { this.silentDetectTimeOut = t; }
    public boolean isSilentDetectTimeOutAutoStop() { return silentDetectTimeOutAutoStop; }
    public void setSilentDetectTimeOutAutoStop(boolean b) { this.silentDetectTimeOutAutoStop = b; }
    public float getVadDBThreshold() { return vadDBThreshold; }
    public void setVadDBThreshold(float v) { this.vadDBThreshold = v; }
    public int getVadInterval() { return vadInterval; }
    public void setVadInterval(int v) { this.vadInterval = v; }
}
