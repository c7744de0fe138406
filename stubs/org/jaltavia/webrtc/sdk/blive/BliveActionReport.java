// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.blive.BliveActionReport (org.jaltavia,
// not served): one action report of the live player (type, name, result, times, error, JSON
// options), built with its Builder.
package org.jaltavia.webrtc.sdk.blive;

public class BliveActionReport {
    public enum BliveActionType {
        BLIVE_ACTION_TYPE_API,
        BLIVE_ACTION_TYPE_SDK
    }

    public enum BliveActionNameType {
        BLIVE_ACTION_NAME_START_PLAY,
        BLIVE_ACTION_NAME_STOP_PLAY,
        BLIVE_ACTION_NAME_RESUME_PLAY
    }

    public enum BliveActionResult {
        BLIVE_ACTION_RESULT_SUCCESS,
        BLIVE_ACTION_RESULT_FAIL
    }

    public final BliveActionType type;
    public final BliveActionNameType name;
    public final BliveActionResult result;
    public final long sendTimestamp;
    public final long recvTimestamp;
    public final String comment;
    public final int errCode;
    public final String jsonOption;

    private BliveActionReport(Builder b) {
        this.type = b.type;
        this.name = b.name;
        this.result = b.result;
        this.sendTimestamp = b.sendTimestamp;
        this.recvTimestamp = b.recvTimestamp;
        this.comment = b.comment;
        this.errCode = b.errCode;
        this.jsonOption = b.jsonOption;
    }

    public static class Builder {
        private BliveActionType type = BliveActionType.BLIVE_ACTION_TYPE_API;
        private BliveActionNameType name;
        private BliveActionResult result = BliveActionResult.BLIVE_ACTION_RESULT_SUCCESS;
        private long sendTimestamp;
        private long recvTimestamp;
        private String comment = "";
        private int errCode;
        private String jsonOption = "";

        public Builder type(BliveActionType type) { this.type = type; return this; }
        public Builder name(BliveActionNameType name) { this.name = name; return this; }
        public Builder result(BliveActionResult result) { this.result = result; return this; }
        public Builder sendTimestamp(long t) { this.sendTimestamp = t; return this; }
        public Builder recvTimestamp(long t) { this.recvTimestamp = t; return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder errCode(int errCode) { this.errCode = errCode; return this; }
        public Builder jsonOption(String json) { this.jsonOption = json; return this; }

        public BliveActionReport build() {
            return new BliveActionReport(this);
        }
    }
}
