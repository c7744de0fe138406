// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.OralEvaluationer (not served): the recorder of an evaluation. On a
// thread it reads the PCM source in slices of sliceTime ms; each slice goes to the state listener
// (audioDatas) and to the buffer listener (onSliceComplete), its volume (dB) to onVoiceDb at most
// every minVolumeCallbackTime ms. When the volume has stayed under vadDBThreshold for
// silentDetectTimeOut ms it reports onVad once. stop() ends recording; onFinish follows.
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.listener.OralEvaluationBufferListener;
import com.tencent.cloud.soe.listener.OralEvaluationListener;

public class OralEvaluationer {
    private final int minVolumeCallbackTime;
    private final int silentDetectTimeOut;
    private final int sliceTime;
    private final boolean silentDetectTimeOutAutoStop;
    private final float vadDBThreshold;
    private final int vadInterval;
    private final TAIPcmDataSource source;

    private OralEvaluationListener listener;
    private OralEvaluationBufferListener bufferListener;
    private volatile boolean recording;
    private Thread thread;

    private OralEvaluationer(Builder b) {
        this.minVolumeCallbackTime = b.minVolumeCallbackTime;
        this.silentDetectTimeOut = b.silentDetectTimeOut;
        this.sliceTime = b.sliceTime;
        this.silentDetectTimeOutAutoStop = b.silentDetectTimeOutAutoStop;
        this.vadDBThreshold = b.vadDBThreshold;
        this.vadInterval = b.vadInterval;
        this.source = b.source;
    }

    public void setOralEvaluationListener(OralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setOralEvaluationBufferListener(OralEvaluationBufferListener listener) {
        this.bufferListener = listener;
    }

    public boolean isSilentDetectTimeOutAutoStop() {
        return silentDetectTimeOutAutoStop;
    }

    public synchronized void start() throws ClientException {
        if (recording) {
            return;
        }
        if (source == null) {
            throw new ClientException(ClientExceptionType.AUDIO_SOURCE_DATA_NULL);
        }
        source.start();
        recording = true;
        thread = new Thread(this::record, "OralEvaluationer");
        thread.start();
    }

    public void stop() {
        recording = false;
        if (source != null) {
            source.stop();
        }
    }

    /** Volume in dB of a slice (20*log10 of the RMS amplitude, 0 for silence). */
    public static float volumeDb(short[] samples, int len) {
        double sum = 0;
        for (int i = 0; i < len; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = len == 0 ? 0 : Math.sqrt(sum / len);
        return rms < 1 ? 0f : (float) (20 * Math.log10(rms));
    }

    private void record() {
        OralEvaluationListener l = listener;
        if (l != null) {
            l.onStart();
        }
        int samplesPerSlice = Math.max(1, TAIPcmDataSource.SAMPLE_RATE * sliceTime / 1000);
        long lastVolume = 0;
        long silentSince = System.currentTimeMillis();
        boolean vadSent = false;
        while (recording) {
            short[] slice = new short[samplesPerSlice];
            int n = source.read(slice);
            if (n <= 0) {
                break;
            }
            short[] data = n == slice.length ? slice : java.util.Arrays.copyOf(slice, n);
            l = listener;
            if (l != null) {
                l.audioDatas(data, n);
            }
            if (bufferListener != null) {
                bufferListener.onSliceComplete(new AudioPcmData(data));
            }
            float db = volumeDb(data, n);
            long now = System.currentTimeMillis();
            if (l != null && now - lastVolume >= minVolumeCallbackTime) {
                lastVolume = now;
                l.onVoiceDb(db);
            }
            if (db >= vadDBThreshold) {
                silentSince = now;
                vadSent = false;
            } else if (!vadSent && now - silentSince >= silentDetectTimeOut) {
                vadSent = true;
                if (l != null) {
                    l.onVad();
                }
            }
        }
        recording = false;
        l = listener;
        if (l != null) {
            l.onFinish();
        }
    }

    public static class Builder {
        private int minVolumeCallbackTime = 80;
        private int silentDetectTimeOut = 3000;
        private int sliceTime = 40;
        private boolean silentDetectTimeOutAutoStop;
        private float vadDBThreshold = 20f;
        private int vadInterval = 3000;
        private TAIPcmDataSource source;

        public Builder minVolumeCallbackTime(int t) { this.minVolumeCallbackTime = t; return this; }
        public Builder silentDetectTimeOut(int t) { this.silentDetectTimeOut = t; return this; }
        public Builder sliceTime(int t) { this.sliceTime = t; return this; }
        public Builder setSilentDetectTimeOutAutoStop(boolean b) { this.silentDetectTimeOutAutoStop = b; return this; }
        public Builder setVadDBThreshold(float v) { this.vadDBThreshold = v; return this; }
        public Builder setVadInerval(int v) { this.vadInterval = v; return this; }
        public Builder pcmAudioDataSource(TAIPcmDataSource source) { this.source = source; return this; }

        public OralEvaluationer build() {
            return new OralEvaluationer(this);
        }
    }
}
