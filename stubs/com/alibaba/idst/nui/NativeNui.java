// Stand-in for the Alibaba NUI speech SDK (not served): the recognition engine. There is no speech
// service here, so it recognises nothing, but it drives the app's callbacks as the engine does:
// startDialog opens the app's recorder (onNuiAudioStateChanged STATE_OPEN) and pulls its audio
// (onNuiNeedAudioData, with the volume reported through onNuiAudioRMSChanged). The text it
// "recognises" is standInResult ("" unless a test sets it), answered as the engine does for the
// parameters set (setParams): once audio arrives, an EVENT_ASR_PARTIAL_RESULT when nls_config asks
// for enable_intermediate_result; on stopDialog the recorder pauses (STATE_PAUSE) and the sentence
// ends: for real-time transcription (service_type 4) EVENT_SENTENCE_END then
// EVENT_TRANSCRIBER_COMPLETE, for one-sentence recognition (other service types) the final
// EVENT_ASR_RESULT. release closes the recorder (STATE_CLOSE); a released engine refuses startDialog
// and stopDialog (240011). Streamed text-to-speech (startStreamInputTts) starts and completes
// through its callback, with no audio.
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeNui {
    private static final NativeNui INSTANCE = new NativeNui();

    /** The text the stand-in "recognises" in the final result of a dialog; "" by default. */
    public static volatile String standInResult = "";

    private INativeNuiCallback callback;
    private volatile boolean dialogRunning;
    private Thread audioThread;
    private int sentenceIndex;
    private volatile String params = "{}";

    private INativeStreamInputTtsCallback ttsCallback;

    public NativeNui() {
    }

    public NativeNui(Constants.ModeType modeType) {
    }

    /** Stream-input TTS: with no speech service nothing is synthesised; the task starts and ends. */
    public int startStreamInputTts(INativeStreamInputTtsCallback callback, String ticket, String parameters,
                                   String sessionId, int logLevel, boolean saveLog) {
        ttsCallback = callback;
        if (callback != null) {
            callback.onStreamInputTtsEventCallback(
                    INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_STARTED,
                    "", "", 0, "", "", "");
        }
        return 0;
    }

    public int sendStreamInputTts(String text) {
        return ttsCallback == null ? 240011 : 0;
    }

    public int asyncStopStreamInputTts() {
        INativeStreamInputTtsCallback cb = ttsCallback;
        ttsCallback = null;
        if (cb != null) {
            cb.onStreamInputTtsEventCallback(
                    INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_COMPLETE,
                    "", "", 0, "", "", "");
        }
        return 0;
    }

    public int cancelStreamInputTts() {
        ttsCallback = null;
        return 0;
    }

    public static NativeNui GetInstance() {
        return INSTANCE;
    }

    public String GetVersion() {
        return "stub";
    }

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setParams(String params) {
        this.params = params;
        return 0;
    }

    /** The nls_config and service_type of the parameters last set; read when results are sent, as the app may set them after startDialog. */
    private boolean intermediateResults() {
        try {
            JSONObject nls = new JSONObject(params).optJSONObject("nls_config");
            return nls != null && nls.optBoolean("enable_intermediate_result");
        } catch (JSONException e) {
            return false;
        }
    }

    private boolean transcriber() {
        try {
            return new JSONObject(params).optInt("service_type") == 4;
        } catch (JSONException e) {
            return false;
        }
    }

    private static AsrResult result(String name, String payload) {
        AsrResult result = new AsrResult();
        result.asrResult = "{\"header\":{\"status\":20000000,\"name\":\"" + name + "\"},\"payload\":" + payload + "}";
        return result;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String params) {
        final INativeNuiCallback cb = callback;
        if (cb == null) {
            return 240011;
        }
        if (dialogRunning) {
            return 0;
        }
        dialogRunning = true;
        final int index = sentenceIndex++;
        audioThread = new Thread(new Runnable() {
            @Override
            public void run() {
                cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
                byte[] buffer = new byte[640];
                boolean partialSent = false;
                while (dialogRunning) {
                    int n = cb.onNuiNeedAudioData(buffer, buffer.length);
                    if (n > 0) {
                        cb.onNuiAudioRMSChanged(rms(buffer, n));
                        if (!partialSent && intermediateResults()) {
                            partialSent = true;
                            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, 0, 0, null,
                                    result(transcriber() ? "TranscriptionResultChanged" : "RecognitionResultChanged",
                                            "{\"index\":" + index + ",\"result\":" + quote(standInResult) + "}"));
                        }
                    }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
                String sentence = "{\"index\":" + index + ",\"result\":" + quote(standInResult) + "}";
                if (transcriber()) {
                    cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, 0, 0, null, result("SentenceEnd", sentence));
                    cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, 0, 0, null, result("TranscriptionCompleted", "{}"));
                } else {
                    cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, result("RecognitionCompleted", sentence));
                }
            }
        }, "nui-stand-in");
        audioThread.start();
        return 0;
    }

    public synchronized int stopDialog() {
        if (callback == null) {
            return 240011;
        }
        dialogRunning = false;
        return 0;
    }

    public synchronized int release() {
        dialogRunning = false;
        // The dialog's last callbacks come before the recorder is closed.
        if (audioThread != null && audioThread != Thread.currentThread()) {
            try {
                audioThread.join(500);
            } catch (InterruptedException ignored) {
            }
        }
        audioThread = null;
        if (callback != null) {
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
        callback = null;
        return 0;
    }

    private static float rms(byte[] pcm, int len) {
        long sum = 0;
        int samples = len / 2;
        for (int i = 0; i + 1 < len; i += 2) {
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) s * s;
        }
        return samples == 0 ? 0f : (float) Math.sqrt(sum / (double) samples);
    }

    private static String quote(String s) {
        if (s == null) {
            s = "";
        }
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
