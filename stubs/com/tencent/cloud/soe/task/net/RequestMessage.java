// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.net.RequestMessage (not served): one frame to send (audio or end).
package com.tencent.cloud.soe.task.net;

public class RequestMessage {
    private byte[] audioData;
    private boolean end;

    public byte[] getAudioData() { return audioData; }
    public void setAudioData(byte[] audioData) { this.audioData = audioData; }
    public boolean getEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
