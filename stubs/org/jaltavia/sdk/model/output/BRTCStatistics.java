// Stand-in for the BRTC SDK class org.jaltavia.sdk.model.output.BRTCStatistics (org.jaltavia, not
// served): the statistics the SDK reports to apps (totals plus one entry per local and remote
// stream).
package org.jaltavia.sdk.model.output;

import java.util.ArrayList;

public class BRTCStatistics {
    public static class BRTCLocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;
    }

    public static class BRTCRemoteStatistics {
        public String userId;
        public int finalLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int jitterBufferDelay;
        public int streamType;
    }

    public int upLoss;
    public int downLoss;
    public int rtt;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<BRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<BRTCRemoteStatistics> remoteArray = new ArrayList<>();
}
