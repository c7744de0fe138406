/*
 * Queues PCM chunks from a producer and drains them on one background thread into a streaming
 * AudioTrack. writeData may run on any thread; play starts the drain loop, which polls every 50 ms
 * so it notices stop and the end mark without waiting on data. play, stop, release and the lazy
 * track creation are synchronized with each other. onPlayProgress and onPlayOver are called on the
 * playing thread, while onPlayStart and onPlayStop run on the caller's thread.
 */
package com.jalsafen.studentapp.tts;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays streamed speech synthesis audio (16 kHz mono 16-bit PCM) with an AudioTrack. Data is
 * queued with writeData as it arrives; play() starts a playing thread; once setDataEnd(true) was
 * called and the queue is empty, onPlayOver is reported. stop() drops what is queued.
 */
public class AudioPlayer {

    private static final int SAMPLE_RATE = 16000;

    private final AudioPlayerCallback callback;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private AudioTrack audioTrack;
    private Thread playThread;
    /**
     * Both flags are volatile so the loop thread sees changes made by stop and setDataEnd from
     * other threads.
     */
    private volatile boolean playing = false;
    private volatile boolean dataEnd = false;

    public AudioPlayer(AudioPlayerCallback callback) {
        this.callback = callback;
    }

    private synchronized AudioTrack track() {
        if (audioTrack == null) {
            int minBuf = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // Buffer of at least 3200 bytes: at 16000 samples/s and 2 bytes per sample that is 100
            // ms of audio.
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuf, 3200), AudioTrack.MODE_STREAM);
        }
        return audioTrack;
    }

    public void setDataEnd(boolean end) {
        // Only lasts if called after play(), because play resets it to false.
        dataEnd = end;
    }

    public void writeData(byte[] data) {
        // Null and empty chunks are dropped so they never count as data.
        if (data != null && data.length > 0) {
            queue.offer(data);
        }
    }

    public synchronized void play() {
        // A second play while running does nothing; chunks keep queuing for the running loop.
        if (playing) {
            return;
        }
        playing = true;
        // Cleared so an end mark left from earlier does not end this playback at once.
        dataEnd = false;
        final AudioTrack track = track();
        track.play();
        if (callback != null) {
            callback.onPlayStart();
        }
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int played = 0;
                while (playing) {
                    byte[] data;
                    try {
                        // The 50 ms timeout lets the loop recheck playing and dataEnd while no
                        // data arrives; an interrupt from stop ends the loop.
                        data = queue.poll(50, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        break;
                    }
                    if (data == null) {
                        // Playback is over only when the queue was empty for one poll and the end
                        // was marked; the loop then exits.
                        if (dataEnd) {
                            playing = false;
                            if (callback != null) {
                                callback.onPlayOver();
                            }
                        }
                        continue;
                    }
                    // In stream mode this blocks until the chunk fits in the track buffer.
                    track.write(data, 0, data.length);
                    // Counts bytes, not samples: 32000 bytes is one second of audio.
                    played += data.length;
                    if (callback != null) {
                        callback.onPlayProgress(played);
                    }
                }
            }
        }, "tts-audio-player");
        playThread.start();
    }

    public synchronized void stop() {
        boolean wasPlaying = playing;
        playing = false;
        queue.clear();
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
        if (audioTrack != null) {
            try {
                audioTrack.pause();
                // Pause then flush drops audio already in the track, not just in the queue; a
                // track in the wrong state throws IllegalStateException, which is ignored.
                audioTrack.flush();
            } catch (IllegalStateException ignored) {
            }
        }
        // After a natural end playing is already false, so no onPlayStop follows onPlayOver.
        if (wasPlaying && callback != null) {
            callback.onPlayStop();
        }
    }

    public synchronized void release() {
        stop();
        if (audioTrack != null) {
            audioTrack.release();
            // Cleared so that a later play builds a fresh track through track().
            audioTrack = null;
        }
    }
}
