// Stand-in for the Alibaba NUI speech SDK (not served): the enums the app passes to and receives
// from NativeNui.
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent {
        EVENT_ASR_RESULT, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_ERROR, EVENT_SENTENCE_END,
        EVENT_TRANSCRIBER_COMPLETE
    }

    public enum AudioState {
        STATE_OPEN, STATE_PAUSE, STATE_CLOSE
    }

    public enum VadMode {
        TYPE_P2T, TYPE_VAD
    }

    public enum NuiVprEvent {
        VPR_EVENT_NONE
    }

    public enum ModeType {
        MODE_DIALOG, MODE_STREAM_INPUT_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE;

        public static int toInt(LogLevel level) {
            return level.ordinal();
        }
    }
}
