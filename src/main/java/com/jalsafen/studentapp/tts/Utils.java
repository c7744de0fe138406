package com.jalsafen.studentapp.tts;

/**
 * Helpers of the speech (TTS) screens.
 */
public class Utils {

    /**
     * The text shown for an error code of the speech engine, e.g. "start 失败，错误码：240011". The
     * second argument names the step that failed or carries the engine's own message.
     */
    public static String getErrorMessage(int code, String message) {
        return message + " 失败，错误码：" + code;
    }
}
